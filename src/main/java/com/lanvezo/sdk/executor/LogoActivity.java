/*
 * Shows a splash layout for 1.5 seconds, then opens the activity class named by AppConfig and
 * closes itself; AppConfig.init runs first so that class is available when the delayed message
 * arrives.
 */
package com.lanvezo.sdk.executor;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * 启动屏幕Activity
 */
public class LogoActivity extends Activity implements Handler.Callback {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppConfig.init(this);

		int layoutId = getResources().getIdentifier("third_logo_layout", "layout", getPackageName());
		setContentView(layoutId);

		new Handler(this).sendEmptyMessageDelayed(0, 1500);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Skips the launch if the splash was closed during the delay.
		if (!isFinishing()) {
			ComponentName cn = new ComponentName(this, AppConfig.getMainActivity());
			Intent intent = new Intent();
			intent.setComponent(cn);
			startActivity(intent);
			finish();
		}
		return false;
	}
}
