/*
 * Bridges SDK payments to cn.cmgame GameInterface billing: init starts the billing library and
 * reports code 205 to the inherited listener, and thirdPay sends one order, then maps the billing
 * result to 200, 202 or 201 on the listener passed in.
 */
package com.lanvezo.sdk.executor;

import android.app.Activity;
import android.text.TextUtils;

import cn.cmgame.billing.api.GameInterface;

import com.lanvezo.sdk.BestvSdkListener;
import com.lanvezo.sdk.PaymentInterface;

import java.util.Map;

/**
 * SDK支付相关操作
 */
public class PaymentExecutor extends PaymentInterface {
	/**
	 * Last order id sent to billing, returned by getOrderId.
	 */
	private String orderId;

	@Override
	public void resetPayState() {
		// TODO 游戏重置支付状态
	}

	@Override
	public String getOrderId() {
		return orderId;
	}

	@Override
	public void init(Activity activity) {
		super.init(activity);
		GameInterface.initializeApp(activity);

		// 第三方SDK初始化完成，通知BestvSdk
		listener.onCallBack(205, null);
	}

	@Override
	public void thirdPay(final Map<String, String> orders,
			final BestvSdkListener listener) {
		boolean windowFlag = "1".equals(orders.get("rs_data_ext"));
		String chargingPoint = getChargingPoint(orders);
		// Prefers trade_code and falls back to order_id when that is null or empty.
		orderId = orders.get("trade_code");
		if (TextUtils.isEmpty(orderId))
			orderId = orders.get("order_id");

		GameInterface.doBilling(this.activity, true, windowFlag, chargingPoint, orderId,
				new GameInterface.IPayCallback() {
					@Override
					public void onResult(int resultCode, String billingIndex,
							Object obj) {
						switch (resultCode) {
						case 1: // 成功
							listener.onCallBack(200, orders.get("client_callback"));
							break;
						case 3: // 取消
							listener.onCallBack(202, "取消支付");
							break;
						default:
							// Any other result code, including unknown ones, is reported as a
							// failure carrying the text of obj.
							listener.onCallBack(201, "支付失败，" + obj);
							break;
						}
					}
				});
	}
}
