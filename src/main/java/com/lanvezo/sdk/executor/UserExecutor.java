/*
 * Exposes extra SDK functions backed by GameInterface: more games, exit confirmation and a
 * music-enabled query; login is not used, so thirdLogin does nothing and getUserId returns null.
 */
package com.lanvezo.sdk.executor;

import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.lanvezo.sdk.BestvSdkListener;
import com.lanvezo.sdk.UserInterface;

/**
 * SDK登录相关操作
 */
public class UserExecutor extends UserInterface {
	private static final String TAG = "UserExecutor";

	public static final String FUNCTION_IS_MUSIC_ENABLED = "isMusicEnabled";
	public static final String FUNCTION_MORE = "more";

	@Override
	public String getUserId() {
		// TODO 通过接口返回当前登录用户ID
		return null;
	}

	@Override
	public void thirdLogin(BestvSdkListener listener) {
		// 无需第三方登录
	}

	@Override
	public boolean isSupportFunction(String name) {
		// isMusicEnabled is supported only through the two-argument callFunction.
		return FUNCTION_MORE.equals(name) || FUNCTION_IS_MUSIC_ENABLED.equals(name) || "exit".equals(name);
	}

	@Override
	public void callFunction(String name) {
		if (FUNCTION_MORE.equals(name)) {
			GameInterface.viewMoreGames(activity);

		} else if ("exit".equals(name)) {
			GameInterface.exit(activity, new GameInterface.GameExitCallback() {
				@Override
				public void onConfirmExit() {
					// Confirmed exit is reported as code 112; cancelling reports nothing.
					listener.onCallBack(112, null);
				}

				@Override
				public void onCancelExit() {
				}
			});
		}
	}

	@Override
	public void callFunction(String name, String[] args) {
		if (FUNCTION_IS_MUSIC_ENABLED.equals(name)) {
			if (args == null || args.length == 0) {
				Log.e(TAG, "参数错误");
			} else {
				// The result goes back through args[0] as "true" or "false", so callers pass an
				// array of length one or more.
				args[0] = String.valueOf(GameInterface.isMusicEnabled());
			}
		}
}
}
