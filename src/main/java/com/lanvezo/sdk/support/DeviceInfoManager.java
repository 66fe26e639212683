/*
 * Keeps a device id and a cached DeviceInfo in static fields; init reads an AES-encrypted id from
 * stored "device" data, or if none is found builds one from IMEI and screen size, hashes it and
 * stores it encrypted for later runs.
 */
package com.lanvezo.sdk.support;

import android.content.Context;
import android.text.TextUtils;

import com.lanvezo.sdk.util.ResourceUtil;
import com.lanvezo.sdk.util.SecurityUtil;

/**
 * 设备信息管理
 *
 */
public class DeviceInfoManager {
	protected static final String TAG = "DeviceInfoManage";
	private static DeviceInfo deviceInfo;
	private static String deviceId;

	/**
	 * 初始化设备信息
	 */
	public static void init(Context context) {
		byte[] data = ResourceUtil.readByteData(context, "device");
		if (data != null && data.length > 0) {
			deviceId = new String(SecurityUtil.aesDecrypt(data, "<AES-KEY-16BYTE>"));
		}

		// Must run before the fallback below, which reads deviceInfo fields.
		getDeviceInfo(context);

		if (TextUtils.isEmpty(deviceId)) {
			deviceId = String.format("%s-%d-%d", deviceInfo.imei, deviceInfo.screenWidth, deviceInfo.screenHeight);
			deviceId = SecurityUtil.md5(deviceId, 16);
			data = SecurityUtil.aesEncrypt(deviceId, "<AES-KEY-16BYTE>");
			ResourceUtil.writeByteData(context, "device", data);
		}
	}

	/**
	 * 获取设备唯一编号
	 */
	public static String getDeviceId(Context context) {
		// Null until init has run; the context is unused.
		return deviceId;
	}

	/**
	 * 获取设备信息
	 */
	public static synchronized DeviceInfo getDeviceInfo(Context context) {
		if (deviceInfo == null) {
			deviceInfo = new DeviceInfo(context);
		} else {
			deviceInfo.init(context);
			deviceInfo.check();
		}

		return deviceInfo;
	}

	/**
	 * Clears only deviceInfo; deviceId stays, and the next getDeviceInfo creates a new instance.
	 */
	public static void release() {
		deviceInfo = null;
	}
}
