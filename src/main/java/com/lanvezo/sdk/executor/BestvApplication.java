/*
 * Loads the native library megjb when the application process starts.
 */
package com.lanvezo.sdk.executor;

import android.app.Application;

/**
 * 应用入口，加载本地库
 */
public class BestvApplication extends Application {
	public void onCreate() {
		System.loadLibrary("megjb");
	}
}
