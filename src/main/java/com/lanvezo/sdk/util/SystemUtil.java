/*
 * Reads device and network facts from Android services: app label, screen orientation, mobile
 * proxy and a network type code. getNetWorkType combines getNetworkOperator and
 * getNetworkStandard, both of which return their unknown value when isPhoneStateReadable reports
 * READ_PHONE_STATE as not granted.
 */
package com.lanvezo.sdk.util;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import org.apache.http.HttpHost;

/**
 * 工具类
 */
public class SystemUtil {
	/**
	 * UNKNOW covers missing permission, a null or short IMSI, a country code other than 460, and
	 * unlisted network codes.
	 */
	enum Operator {
		UNKNOW, MOBILE, TELECOM, UNICOM
	}

	/**
	 * TYPE_XX covers missing permission and every network type not listed as 2G or 3G, including
	 * LTE.
	 */
	enum Standard {
		TYPE_XX, TYPE_2G, TYPE_3G
	}

	/**
	 * Codes returned by getNetWorkType.
	 */
	public static final int NERWORK_TYPE_WIFI = 0;
	public static final int NETWORK_TYPE_GSM = 1;
	public static final int NETWORK_TYPE_CDMA = 2;
	public static final int NETWORK_TYPE_CDMA2000 = 3;
	public static final int NETWORK_TYPE_WCDMA = 4;
	public static final int NETWORK_TYPE_TDSCDMA = 5;

	/**
	 * 获取应用名称
	 */
	public static String getAppName(Context context) {
		// Stays null if the package lookup throws; the stack trace is printed and null returned.
		String name = null;
		try {
			PackageManager manager = context.getPackageManager();

			ApplicationInfo applicationInfo = manager
					.getApplicationInfo(context.getPackageName(), 0);

			name = manager.getApplicationLabel(applicationInfo).toString();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return name;
	}

	/**
	 * 获取屏幕方向
	 */
	public static int getScreenOrient(Activity activity) {
		// Explicit landscape or portrait requests are returned as set; any other value, such as
		// unspecified or sensor, is decided from the current display size.
		int screenOrient = activity.getRequestedOrientation();
		if (screenOrient == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				|| screenOrient == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			return screenOrient;
		}

		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		// Example: 1080 by 1920 pixels gives portrait; a square display gives landscape because
		// equal sizes fail the strict less-than.
		if (dm.widthPixels < dm.heightPixels) {
			screenOrient = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		} else {
			screenOrient = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		}

		return screenOrient;
	}

	/**
	 * 获取网络代理
	 */
	public static HttpHost getProxy(Context context) {
		HttpHost proxy = null;
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo network = cm.getActiveNetworkInfo();
		// Only an available mobile connection gets a proxy; wifi or no active network returns
		// null.
		if (network != null && network.isAvailable()
				&& network.getType() == ConnectivityManager.TYPE_MOBILE) {
			String host = Proxy.getDefaultHost();
			int port = Proxy.getDefaultPort();
			// A null host or port -1 means no default proxy is set.
			if (host != null && port != -1)
				proxy = new HttpHost(host, port);
		}

		return proxy;
	}

	/**
	 * 获取网络运营商
	 */
	public static Operator getNetworkOperator(Context context) {
		if (!isPhoneStateReadable(context)) {
			return Operator.UNKNOW;
		}

		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// 获取SIM卡的IMSI码
		String imsi = tm.getSubscriberId();

		// Fewer than 10 characters is treated as unusable, which also keeps the substring calls
		// below in range.
		if (imsi == null || imsi.length() < 10) {
			return Operator.UNKNOW;
		}

		// The configuration's mcc and, below, mnc are used first; the IMSI is parsed only when a
		// value is 0.
		int mcc = context.getResources().getConfiguration().mcc;
		if (mcc == 0)
			mcc = Integer.valueOf(imsi.substring(0, 3));

		int mnc = context.getResources().getConfiguration().mnc;
		if (mnc == 0)
			mnc = Integer.valueOf(imsi.substring(4, 5));

		if (mcc != 460)
			return Operator.UNKNOW;

		// Example: mcc 460 with mnc 3 gives TELECOM; mcc 460 with mnc 5 gives UNKNOW.
		switch (mnc) {
			case 7:
			case 0:
			case 2:
				return Operator.MOBILE;

			case 3:
				return Operator.TELECOM;

			case 1:
				return Operator.UNICOM;

			default:
				return Operator.UNKNOW;
		}
	}

	/**
	 * 获取网络制式
	 */
	public static Standard getNetworkStandard(Context context) {
		if (!isPhoneStateReadable(context)) {
			return Standard.TYPE_XX;
		}

		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		int type = tm.getNetworkType();

		switch (type) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_1xRTT:
				return Standard.TYPE_2G;

			case TelephonyManager.NETWORK_TYPE_UMTS:
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
			case TelephonyManager.NETWORK_TYPE_HSDPA:
			case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_HSPA:
			case TelephonyManager.NETWORK_TYPE_HSPAP:
				return Standard.TYPE_3G;

			default:
				// IDEN
				// LTE
				// EHRPD
				// EVDO_B
				return Standard.TYPE_XX;
		}
	}

	/**
	 * 获取移动网络类型，wifi可用时返回NERWORK_TYPE_WIFI
	 */
	public static final int getNetWorkType(Context context) {
		// Starts at NERWORK_TYPE_WIFI, so an unmatched mobile combination also returns it.
		int type = NERWORK_TYPE_WIFI;
		WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wm.getConnectionInfo();

		// wifi不可用
		if (wifiInfo.getIpAddress() == 0) {
			Operator operator = getNetworkOperator(context);
			Standard standard = getNetworkStandard(context);

			// Example: 3G with TELECOM gives NETWORK_TYPE_CDMA2000, which is 3; 2G with UNICOM
			// gives NETWORK_TYPE_GSM, which is 1.
			if (standard == Standard.TYPE_2G
					&& (operator == Operator.MOBILE || operator == Operator.UNICOM)) {
				type = NETWORK_TYPE_GSM; // 中国移动|中国联通2G
			} else if (standard == Standard.TYPE_2G && operator == Operator.TELECOM) {
				type = NETWORK_TYPE_CDMA; // 中国电信2G
			} else if (standard == Standard.TYPE_3G && operator == Operator.MOBILE) {
				type = NETWORK_TYPE_TDSCDMA; // 中国移动3G
			} else if (standard == Standard.TYPE_3G && operator == Operator.UNICOM) {
				type = NETWORK_TYPE_WCDMA; // 中国联通3G
			} else if (standard == Standard.TYPE_3G && operator == Operator.TELECOM) {
				type = NETWORK_TYPE_CDMA2000; // 中国电信3G
			}
		}

		return type;
	}

	/**
	 * 读状态权限判断
	 */
	public static boolean isPhoneStateReadable(Context context) {
		PackageManager pm = context.getPackageManager();
		String pkgName = context.getPackageName();
		// Returns true only when PackageManager reports PERMISSION_GRANTED; any other result
		// counts as not readable.
		int result = pm.checkPermission(permission.READ_PHONE_STATE, pkgName);

		return (result == PackageManager.PERMISSION_GRANTED);
	}
}
