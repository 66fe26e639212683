/*
 * Resolves the string resource g_class_name by name at init and keeps it in a static field;
 * getMainActivity returns null until init has run.
 */
package com.lanvezo.sdk.executor;

import android.content.Context;

/**
 * 应用配置，主Activity类名取自字符串资源g_class_name
 */
public class AppConfig {
	private static String mainActivity;

	public static void init(Context context) {
		int id = context.getResources().getIdentifier("g_class_name", "string", context.getPackageName());
		mainActivity = context.getString(id);
	}

	public static String getMainActivity() {
		return mainActivity;
	}
}
