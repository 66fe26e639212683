/*
 * Login entry backed by one UserExecutor: init keeps the activity and BestvSdk.sdkListener, and
 * login forwards that listener to thirdLogin. isSupportFunction and callFunction let the game
 * reach extra named features. init must run before login.
 */
package com.lanvezo.sdk;

import android.app.Activity;

import com.lanvezo.sdk.executor.UserExecutor;

/**
 * SDK登录相关接口
 */
public abstract class UserInterface {
	private static final UserInterface instance = new UserExecutor();

	protected Activity activity;
	protected BestvSdkListener listener;

	public static UserInterface getInstance() {
		return instance;
	}

	public void init(Activity activity) {
		this.activity = activity;
		this.listener = BestvSdk.sdkListener;
	}

	public void login() {
		thirdLogin(listener);
	}

	public abstract String getUserId();

	public abstract void thirdLogin(BestvSdkListener listener);

	public abstract boolean isSupportFunction(String name);

	public abstract void callFunction(String name);

	public abstract void callFunction(String name, String[] args);
}
