/*
 * Callback carrying a result code and an optional string; executors report through it and the game
 * receives it.
 */
package com.lanvezo.sdk;

/**
 * SDK回调接口
 */
public interface BestvSdkListener {
	void onCallBack(int what, String callbackStr);
}
