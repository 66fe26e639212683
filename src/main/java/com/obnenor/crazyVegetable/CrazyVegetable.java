/*
 * Hosts a Cocos2d-x game in an Android activity, loading its native library and forwarding
 * activity pause, resume, stop and destroy to the BestvSdk singleton. Purchases start in payCode,
 * which hops to the UI thread, where payCodeUI turns the numeric code into a product name, price
 * and item id, and payWithBtv hands them to PaymentInterface as a string map. Results arrive later
 * through the listener set in initSdk, which reads m_payCode back to tell native code which
 * purchase succeeded. STATIC_REF exposes the running activity statically.
 */
package com.obnenor.crazyVegetable;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.WindowManager;

import com.lanvezo.sdk.BestvSdk;
import com.lanvezo.sdk.BestvSdkListener;
import com.lanvezo.sdk.PaymentInterface;
import com.lanvezo.sdk.UserInterface;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class CrazyVegetable extends Cocos2dxActivity {
	static {
		// The native methods declared below resolve against this library, so it must be loaded
		// before any of them is called.
		System.loadLibrary("cocos2dcpp");
	}

	public static native void payFail();

	public static native void paySuccess(int code);

	public static native void payForAddMoveSuccess();

	public static native void payForJihuoAllGuankiaSuccess();

	private native void setUpBreakpad(String url);

	private native void nativeCrash();

	private ProgressDialog mProgressDialog;

	/**
	 * Assigned in onCreate before initSdk runs; until then getInstance and getContext return null.
	 */
	public static Context STATIC_REF = null;

	private void initSdkProxy() {
	}

	boolean logined = false;

	/**
	 * 0 when the user SDK does not offer isMusicEnabled, 1 when it reports any value other than
	 * "false" (case ignored), 2 when it reports "false".
	 */
	int musicState = 0;

	public int getMusicState(int i) {
		return musicState;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 屏幕常亮，不能锁屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		STATIC_REF = this;
		initSdk();

		if (UserInterface.getInstance().isSupportFunction("isMusicEnabled")) {
			// Single-element array passed as an out-parameter for callFunction to fill; if it
			// stays empty the state becomes 1.
			String[] value = { "" };
			UserInterface.getInstance()
					.callFunction("isMusicEnabled", value);
			Log.i("TAG", "music is " + value[0]);
			if (value[0].equalsIgnoreCase("false")) {
				musicState = 2;
			} else {
				musicState = 1;
			}
		} else {
			musicState = 0;
			Log.i("TAG", "not support isMusicEnabled!!!");
		}
	}

	private void initTakingData() {
	}

	public static Object getInstance() {
		return STATIC_REF;
	}

	public static Context getContext() {
		return STATIC_REF;
	}

	protected void onPause() {
		super.onPause();
		BestvSdk.getInstance().onPause();
	}

	protected void onResume() {
		super.onResume();
		BestvSdk.getInstance().onResume();
	}

	protected void onDestroy() {
		super.onDestroy();
		BestvSdk.getInstance().release();

	}

	protected void onStop() {
		super.onStop();
		BestvSdk.getInstance().onStop();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// CrazyVegetable should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	/**
	 * Holds the most recent requested code; the success callback reports this value, so a second
	 * request made before the first result arrives overwrites it.
	 */
	public int m_payCode = 0;

	private void payCodeUI(int payCode) {
		String name = "";
		String desc = "";
		// These defaults (empty name and description, price 2, item 2903) apply to any code
		// outside 1 to 11, since the switch has no default branch.
		int price = 2;
		String extraInfo = payCode + "";
		String itemId = "2903";
		m_payCode = payCode;

		switch (payCode) {

		case 1:
			name = "增加9步";
			desc = "增加9步";
			price = 4;
			itemId = "2901";
			break;
		case 2:
			name = "幸运大礼包";
			desc = "狼牙棒*2、拳套*2、肉*2、锤子*2、30000金币";
			price = 10;
			break;
		case 3:
			name = "道具礼包";
			desc = "狼牙棒*1、拳套*1、肉*1、锤子*1";
			price = 10;
			break;
		case 4:
			name = "激活大招";
			desc = "激活获得强力大招，一次性释放一大片恐龙";
			price = 8;
			itemId = "2902";
			break;
		case 5:
			name = "限时礼包";
			desc = "每30秒免费获得100金币";
			price = 10;
			itemId = "2902";
			break;
		case 6:
			name = "5000金币";
			desc = "5000金币";
			price = 2;
			itemId = "2903";
			break;
		case 7:
			name = "12000金币";
			desc = "12000金币";
			price = 4;
			itemId = "2904";
			break;
		case 8:
			name = "20000金币";
			desc = "20000金币";
			price = 6;
			itemId = "2905";
			break;
		case 9:
			name = "30000金币";
			desc = "30000金币";
			price = 8;
			itemId = "2906";
			break;
		case 10:
			name = "80000金币";
			desc = "80000金币";
			price = 10;
			itemId = "2907";
			break;
		case 11:
			name = "200000金币";
			desc = "200000金币";
			price = 20;
			itemId = "2908";
			break;

		}
		Log.e("TAG", name + ", " + desc + ", " + price + ", " + extraInfo);

		// Milliseconds since boot, converted to text, serve as the order id.
		String orderId = SystemClock.elapsedRealtime() + "";
		// The price is multiplied by 100 before being sent as text; for example code 7 yields item
		// 2904 with price 4, sent as "400".
		payWithBtv(orderId, itemId, name, price * 100 + "");
	}

	/**
	 * Payment UI must run on the UI thread, so the request is posted there.
	 */
	public void payCode(final int payCode) {
		Log.e("TAG", "payCode = " + payCode);
		this.runOnUiThread(new Runnable() {

			public void run() {
				payCodeUI(payCode);
			}
		});

	}


	public void takingData(final String eventStr) {

	}

	private void showProgressDialog() {
		// The dialog is created once and reused; the isShowing check keeps show from being called
		// on a dialog already visible.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("支付中.....");
		}
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	public void dismissProgressDialog() {
		// Does nothing when no dialog was ever created or it is already hidden.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}



	private void initSdk() {
		BestvSdk.setListener(new BestvSdkListener() {
			@Override
			public void onCallBack(int what, String callbackStr) {
				// 100 triggers login unless logined is set, 200 reports success to native code
				// with the remembered m_payCode, 112 ends the process, and other values are
				// ignored.
				switch (what) {
				case 100:
					if (!logined) {
                        UserInterface.getInstance().login();
					}
					break;
				case 200:
					paySuccess(m_payCode);
					break;
				case 112: {
					System.exit(0);

				}
					break;
				default:
					break;
				}
			}
		});
		BestvSdk.getInstance().init(this);
	}


	
	private void payWithBtv(String orderId, String productId,
			String productName, String price) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("order_id", orderId);
		params.put("product_id", productId);
		params.put("product_name", productName);
		params.put("product_price", price);
		// Each payment request is for a single unit.
		params.put("product_count", "1");
		PaymentInterface.getInstance().payForProduct(params);
	}
	
	public void exitGame(final int enterType) {
		runOnUiThread(new Runnable() {
			public void run() {
				// Uses the SDK's own exit function when it offers one; otherwise shows a yes/no
				// dialog where yes ends the process and no only closes the dialog.
				if(UserInterface.getInstance().isSupportFunction("exit")){
					 UserInterface.getInstance().callFunction("exit");
				}else{
					new AlertDialog.Builder(CrazyVegetable.this)
					.setTitle("退出游戏")
					.setMessage("确定吗？")
					.setPositiveButton("是",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									System.exit(0);
								}
							})
					.setNegativeButton("否",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();

								}
							}).show();
				}
			}
		});
	}
}
