/*
 * Captures IMEI and screen size in pixels when built: the constructor calls init to read them,
 * then check, so once constructed imei is always a string, empty when it could not be read.
 */
package com.lanvezo.sdk.support;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.lanvezo.sdk.util.SystemUtil;

/**
 * 设备信息
 */
public class DeviceInfo {
	public String imei;
	public int screenWidth;
	public int screenHeight;

	public DeviceInfo(Context context) {
		init(context);
		check();
	}

	/**
	 * 读取IMEI（需读状态权限）和屏幕尺寸
	 */
	public void init(Context context) {
		// Without this permission the telephony service is not queried and imei stays null until
		// check.
		if (SystemUtil.isPhoneStateReadable(context)) {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			try {
				imei = tm.getDeviceId();
			} catch (SecurityException e) {
				// 新系统不再向普通应用提供IMEI
				imei = null;
			}
		}

		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}

	/**
	 * 读不到的字段置为空串
	 */
	public void check() {
		if (imei == null) {
			imei = "";
		}
	}
}
