/*
 * Entry point the game calls: init hands the activity to DeviceInfoManager, then to the user and
 * payment singletons, which pick up sdkListener, so executor callbacks reach the game's listener
 * only through it. setListener must run before any callback fires.
 */
package com.lanvezo.sdk;

import android.app.Activity;

import com.lanvezo.sdk.support.DeviceInfoManager;

/**
 * SDK入口，把执行者的回调转给游戏
 */
public class BestvSdk {
	private static final BestvSdk instance = new BestvSdk();
	private static BestvSdkListener gameListener;

	// 第三方SDK初始化完成(205)转为SDK初始化完成(100)，其余原样转给游戏
	static final BestvSdkListener sdkListener = new BestvSdkListener() {
		@Override
		public void onCallBack(int what, String callbackStr) {
			gameListener.onCallBack(what == 205 ? 100 : what, callbackStr);
		}
	};

	public static BestvSdk getInstance() {
		return instance;
	}

	public static void setListener(BestvSdkListener listener) {
		gameListener = listener;
	}

	public void init(Activity activity) {
		DeviceInfoManager.init(activity);
		UserInterface.getInstance().init(activity);
		PaymentInterface.getInstance().init(activity);
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onStop() {
	}

	public void release() {
		DeviceInfoManager.release();
	}
}
