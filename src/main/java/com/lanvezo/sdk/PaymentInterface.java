/*
 * Payment entry whose single instance is a PaymentExecutor: init keeps the activity and
 * BestvSdk.sdkListener, and payForProduct passes the order map plus that listener to the
 * subclass's thirdPay. Calling payForProduct before init hands thirdPay a null listener.
 */
package com.lanvezo.sdk;

import android.app.Activity;

import com.lanvezo.sdk.executor.PaymentExecutor;

import java.util.Map;

/**
 * SDK支付相关接口
 */
public abstract class PaymentInterface {
	private static final PaymentInterface instance = new PaymentExecutor();

	protected Activity activity;
	protected BestvSdkListener listener;

	public static PaymentInterface getInstance() {
		return instance;
	}

	public void init(Activity activity) {
		this.activity = activity;
		this.listener = BestvSdk.sdkListener;
	}

	public void payForProduct(Map<String, String> params) {
		thirdPay(params, listener);
	}

	/**
	 * 计费点即订单的商品编号
	 */
	public String getChargingPoint(Map<String, String> orders) {
		// Null when the map has no product_id entry.
		return orders.get("product_id");
	}

	public abstract void resetPayState();

	public abstract String getOrderId();

	public abstract void thirdPay(Map<String, String> orders, BestvSdkListener listener);
}
