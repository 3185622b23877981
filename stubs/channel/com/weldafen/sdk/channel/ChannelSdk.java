/*
 * Stand-in for the channel SDK (Constants.CHANNEL_SDK_NAME), not the channel's own code: its sign-in
 * answers the account below with a fresh token, and its billing answers unpaid unless a test's own
 * call sets billingPays.
 */
package com.weldafen.sdk.channel;

import android.app.Activity;

import com.weldafen.sdk.any.common.BaseSdk;
import com.weldafen.sdk.any.model.OrderInfo;
import com.weldafen.sdk.any.model.PaymentInfo;
import com.weldafen.sdk.any.model.SdkParams;

import java.util.HashMap;
import java.util.UUID;

public class ChannelSdk extends BaseSdk {
	/**
	 * the account that the sign-in answers; null: the sign-in is closed without an answer
	 */
	public static String account = "guest";
	/**
	 * billing pays only when a test sets this
	 */
	public static boolean billingPays = false;

	@Override
	public void doSdkInit(Activity activity, SdkParams params) {
		onSdkInitSuccess();
	}

	@Override
	public void initSdkCallBack() {
	}

	@Override
	public void doSdkLogin() {
		if (account == null) {
			return;
		}
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("channeluid", account);
		hashMap.put("channeltoken", UUID.randomUUID().toString());
		onSdkLoginSuccess(hashMap);
	}

	@Override
	public void doSdkPay(PaymentInfo paymentInfo, OrderInfo orderInfo) {
		if (billingPays) {
			onSdkPayFinish(orderInfo.getOrderId());
		} else {
			onSdkPayFail("unpaid " + orderInfo.getOrderId());
		}
	}
}
