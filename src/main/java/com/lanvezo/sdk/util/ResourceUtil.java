/*
 * Whole-file read and write helpers over the app's private file storage, addressed by file name.
 */
package com.lanvezo.sdk.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 应用私有文件读写
 */
public class ResourceUtil {
	/**
	 * 读取私有文件，文件不存在时返回null
	 */
	public static byte[] readByteData(Context context, String name) {
		try (FileInputStream in = context.openFileInput(name)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			// Copies in 1 KB chunks until read returns -1, so files larger than the buffer are
			// read whole.
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			return out.toByteArray();
		} catch (IOException e) {
			// Any I/O failure ends here, not only a missing file, so null does not tell the two
			// apart.
			return null;
		}
	}

	/**
	 * 写入私有文件
	 */
	public static void writeByteData(Context context, String name, byte[] data) {
		// MODE_PRIVATE replaces any existing content; a failed write is only printed, so callers
		// get no signal.
		try (FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
			out.write(data);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
