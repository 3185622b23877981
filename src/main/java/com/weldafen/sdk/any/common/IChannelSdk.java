/*
 * Contract a channel SDK implements so SytxSdk can drive it: init, login, paying a server-made
 * order, role reports, logout and exit, plus the inherited lifecycle calls. onAuthFinish comes
 * after the server verifies a sign-in.
 */
package com.weldafen.sdk.any.common;

import android.app.Activity;

import com.weldafen.sdk.any.model.LoginResult;
import com.weldafen.sdk.any.model.OrderInfo;
import com.weldafen.sdk.any.model.PaymentInfo;
import com.weldafen.sdk.any.model.RoleInfo;
import com.weldafen.sdk.any.model.SdkParams;

/**
 * 渠道sdk接口
 */
public interface IChannelSdk extends IActivityCallback {
	void init(Activity activity, SdkParams params);

	void login();

	void pay(PaymentInfo paymentInfo, OrderInfo orderInfo);

	void submitExtraData(RoleInfo roleInfo);

	boolean isChannelSdk();

	String getExtPayInfo();

	/**
	 * 服务器验证登陆完成
	 */
	void onAuthFinish(LoginResult loginResult);

	void logout();

	void exit();
}
