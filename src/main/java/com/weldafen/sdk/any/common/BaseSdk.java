/*
 * Abstract base for channel SDKs that keeps one shared state machine in sdkState (DEFAULT 0,
 * INITING 1, INITED 2, LOGINED 3, LOGOUT 4) plus an isLogining flag. The public init, login and
 * pay entry points check that state and hand the real work to the subclass's doSdk* hooks.
 * Subclasses report back through the onSdk* methods, which update the state and forward the result
 * to the SytxSdk singleton. The intended order is init, then onSdkInitSuccess, then login, then
 * onSdkLoginSuccess, then pay.
 */
package com.weldafen.sdk.any.common;

import android.app.Activity;
import android.content.Intent;

import com.weldafen.sdk.any.SytxSdk;
import com.weldafen.sdk.any.model.LoginResult;
import com.weldafen.sdk.any.model.OrderInfo;
import com.weldafen.sdk.any.model.PaymentInfo;
import com.weldafen.sdk.any.model.RoleInfo;
import com.weldafen.sdk.any.model.SdkParams;
import com.weldafen.sdk.any.utils.LogUtil;
import com.weldafen.sdk.any.utils.Utils;

import java.util.HashMap;

/**
 * 基础渠道接口实现，其他渠道sdk可以继承此类，来实现渠道sdk的接口
 */
public abstract class BaseSdk implements IChannelSdk {
	/**
	 * 当前activity
	 */
	public Activity mActivity;
	/**
	 * 维护渠道特殊参数
	 */
	public HashMap<String, String> mHashMap = new HashMap<String, String>();
	/**
	 * 渠道sdk状态
	 */
	public int sdkState = Constants.STATE_DEFAULT;
	/**
	 * 是否在登陆请求中
	 */
	public boolean isLogining = false;

	/**
	 * 子类完成最终的渠道初始化
	 */
	public abstract void doSdkInit(Activity activity, SdkParams params);

	/**
	 * 设置渠道sdk回调
	 */
	public abstract void initSdkCallBack();

	/**
	 * 子类完成最终的登陆操作
	 */
	public abstract void doSdkLogin();

	/**
	 * 子类完成最终的支付操作
	 */
	public abstract void doSdkPay(PaymentInfo paymentInfo, OrderInfo orderInfo);

	/**
	 * 初始化sdk
	 */
	@Override
	public void init(Activity activity, SdkParams params) {
		LogUtil.info("init>>>>activity=" + activity);
		this.mActivity = activity;
		// Only an init already in progress is skipped; any other state, including INITED or
		// LOGINED, starts init again.
		if (sdkState == Constants.STATE_INITING) {
			LogUtil.warning("The sdk is initing,return");
		} else {
			sdkState = Constants.STATE_INITING;
			// 初始化回调
			this.initSdkCallBack();
			this.doSdkInit(mActivity, params);
		}
	}

	/**
	 * 登陆sdk
	 */
	@Override
	public void login() {
		LogUtil.info("login>>>>sdkState=" + sdkState);
		// The flag blocks a second login until onSdkLoginSuccess, onSdkLoginFail or onResume
		// clears it.
		if (isLogining) {
			LogUtil.warning("The sdk is logining");
		} else {
			// States below INITED (0 or 1) start init instead of logging in, and this login
			// request is dropped, so login must be called again after init succeeds; LOGOUT (4)
			// passes this check and goes straight to doSdkLogin.
			if (sdkState < Constants.STATE_INITED) {
				LogUtil.warning("The sdk is not inited,now to init the sdk");
				init(SytxSdk.getInstance().getActivity(), SytxSdk.getInstance().getSdkParams());
			} else {
				isLogining = true;
				this.doSdkLogin();
			}
		}
	}

	/**
	 * 支付
	 */
	@Override
	public void pay(PaymentInfo paymentInfo, OrderInfo orderInfo) {
		LogUtil.info("pay>>>>sdkState=" + sdkState);
		// Only LOGINED (3) allows payment; in any other state login() is started and this payment
		// is not queued, so the caller must pay again after login.
		if (sdkState != Constants.STATE_LOGINED) {
			// 当前用户不是登陆状态
			LogUtil.warning("Current user is not login,now to login");
			login();
		} else {
			this.doSdkPay(paymentInfo, orderInfo);
		}
	}

	/**
	 * 上报游戏信息(角色相关)
	 */
	@Override
	public void submitExtraData(RoleInfo roleInfo) {
		LogUtil.warning("submitExtraData>>>>" + roleInfo);
	}

	@Override
	public boolean isChannelSdk() {
		return true;
	}
	
	@Override
	public String getExtPayInfo() {
		// Returns whatever channel parameters subclasses have put into mHashMap, serialized as
		// JSON.
		return Utils.hashMapToJson(mHashMap);
	}


	/**
	 * activity lifecycle
	 */
	@Override
	public void onStart() {
	}

	@Override
	public void onRestart() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
		// Clearing the flag here lets a login flow that returned to the activity without a
		// callback stop blocking later login calls.
		isLogining = false;
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void onBackPressed() {
	}

	// //////activity lifecycle//////////////////////////

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onNewIntent(Intent intent) {
	}

	@Override
	public void onAuthFinish(LoginResult loginResult) {
	}
	
	@Override
	public void onCreate() {
		
	}

	/**
	 * 以下方法对子类公开，子类可以在合适的时机调用,以便兼容性更好
	 */

	/**
	 * 子类初始化成功后，请保证回调本方法
	 */
	public void onSdkInitSuccess() {
		LogUtil.info("onInitSuccess>>>>");
		// The state is set before forwarding, so a login() made from the forwarded callback
		// already passes the INITED check.
		sdkState = Constants.STATE_INITED;
		SytxSdk.getInstance().onSdkInitSuccess();
	}

	/**
	 * 子类初始化失败时，请保证回调本方法
	 */
	public void onSdkInitFail(String msg) {
		LogUtil.info("onSdkInitFail>>>>" + msg);
		// Resetting to DEFAULT means the next init or login starts initialization again.
		sdkState = Constants.STATE_DEFAULT;
		SytxSdk.getInstance().onSdkInitFail(msg);
	}

	/**
	 * 子类登陆成功时，请保证回调本方法
	 */
	public void onSdkLoginSuccess(HashMap<String, String> hashMap) {
		LogUtil.info("onSdkLoginSuccess>>>>");
		sdkState = Constants.STATE_LOGINED;
		SytxSdk.getInstance().onSdkLoginSuccess(hashMap);
		// The flag is cleared only after forwarding, so a login() made from the forwarded callback
		// is still ignored.
		isLogining = false;
	}

	/**
	 * 子类登陆失败时，请保证回调本方法
	 */
	public void onSdkLoginFail(String msg) {
		LogUtil.info("onSdkLoginFail>>>>" + msg);
		// sdkState is left unchanged on failure, so an INITED SDK stays INITED and login can be
		// retried.
		SytxSdk.getInstance().onSdkLoginFail(msg);
		isLogining = false;
	}

	/**
	 * 支付请求发送完毕
	 */
	public void onSdkPayFinish(String msg) {
		LogUtil.info("onSdkPayFinish>>>>" + msg);
		SytxSdk.getInstance().onPayFinish(msg);
	}

	/**
	 * 支付请求发送失败
	 */
	public void onSdkPayFail(String msg) {
		LogUtil.info("onSdkPayFail>>>>" + msg);
		SytxSdk.getInstance().onPayFail(msg);
	}

	/**
	 * 注销事件
	 */
	public void onSdkLogoutGame() {
		LogUtil.info("onSdkLogoutGame>>>>");
		SytxSdk.getInstance().onSdkLogout();
		// The state changes only after forwarding, so during the logout callback sdkState still
		// holds its earlier value; afterwards pay() triggers a new login.
		sdkState = Constants.STATE_LOGOUT;
	}
	
	
	/**
	 * 退出游戏
	 */
	public void onSdkExitGame(){
		LogUtil.info("onSdkExitGame>>>>");
		SytxSdk.getInstance().onSdkExit();
	}

	@Override
	public void logout() {
		LogUtil.info("logout>>>>");
		// Logout only updates local state and notifies SytxSdk; no subclass hook is called.
		onSdkLogoutGame();
	}
	
	@Override
	public void exit() {
		LogUtil.info("exit>>>>");
		SytxSdk.getInstance().showExitDialog();
	}

}
