/*
 * Connects the game to one channel SDK. The game calls init, login, pay, submitExtraData, logout
 * and exit here. The channel reports back through the onSdk and onCreateOrder callbacks, which are
 * passed on to the game's ISdkEventListener. init must run first: it loads the config, the device
 * id and the channel implementation, and every other method uses the fields it sets. A channel
 * sign-in is checked by the server on a background thread. Its result is stored as the login
 * result and as the config's sessid and token before the game is told.
 */
package com.weldafen.sdk.any;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.weldafen.sdk.any.common.Constants;
import com.weldafen.sdk.any.common.IChannelSdk;
import com.weldafen.sdk.any.common.ISdkEventListener;
import com.weldafen.sdk.any.manager.PayManager;
import com.weldafen.sdk.any.manager.RoleInfoManager;
import com.weldafen.sdk.any.model.DeviceInfo;
import com.weldafen.sdk.any.model.GameConfig;
import com.weldafen.sdk.any.model.LoginResult;
import com.weldafen.sdk.any.model.OrderInfo;
import com.weldafen.sdk.any.model.PaymentInfo;
import com.weldafen.sdk.any.model.RoleInfo;
import com.weldafen.sdk.any.model.SdkParams;
import com.weldafen.sdk.any.model.UserInfo;
import com.weldafen.sdk.any.utils.JsonParser;
import com.weldafen.sdk.any.utils.LogUtil;
import com.weldafen.sdk.any.utils.MyHttpUtils;

import java.util.HashMap;

/**
 * sdk入口，游戏通过本类调用渠道sdk，渠道sdk通过本类回调游戏
 */
public class SytxSdk {
	/**
	 * Created on first use by getInstance and then shared for the rest of the process.
	 */
	private static SytxSdk instance;
	private Activity mActivity;
	private ISdkEventListener mListener;
	private IChannelSdk mChannelSdk;
	private SdkParams mSdkParams;
	private GameConfig mGameConfig;
	private DeviceInfo mDeviceInfo;
	private LoginResult mLoginResult;

	/**
	 * Double-checked: the lock is taken only while instance is still null, so later calls return
	 * it without synchronizing.
	 */
	public static SytxSdk getInstance() {
		if (instance == null) {
			synchronized (SytxSdk.class) {
				if (instance == null) {
					instance = new SytxSdk();
				}
			}
		}
		return instance;
	}

	/**
	 * 读取配置，加载渠道sdk并初始化
	 */
	public void init(Activity activity, ISdkEventListener listener) {
		// The listener is stored before anything can fail, because a failure below reports through
		// onSdkInitFail, which calls it.
		this.mActivity = activity;
		this.mListener = listener;
		try {
			// App id, key and agent come from the application's manifest meta-data. A null
			// metaData Bundle makes GameConfig throw, and that lands in the catch.
			mGameConfig = new GameConfig(activity.getPackageManager()
					.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData);
			mDeviceInfo = new DeviceInfo(activity);
			mSdkParams = new SdkParams();
			// The channel class is chosen by name at run time. It needs a public no-argument
			// constructor and must implement IChannelSdk, otherwise newInstance or the cast throws
			// and init fails.
			mChannelSdk = (IChannelSdk) Class.forName(Constants.CHANNEL_SDK_NAME).newInstance();
		} catch (Exception e) {
			e.printStackTrace();
			// On any failure the game gets initFail with the exception text, and mChannelSdk is
			// never initialized.
			onSdkInitFail(e.toString());
			return;
		}
		// This call sits outside the try, so an exception thrown by the channel's own init reaches
		// the caller instead of becoming initFail.
		mChannelSdk.init(activity, mSdkParams);
	}

	/**
	 * Requires a successful init; before that mChannelSdk is null.
	 */
	public void login() {
		mChannelSdk.login();
	}

	/**
	 * In this class the channel's billing is reached only through onCreateOrderSuccess, never
	 * directly from here.
	 */
	public void pay(PaymentInfo paymentInfo) {
		PayManager.createOrder(paymentInfo);
	}

	/**
	 * The channel gets the role first, then RoleInfoManager; both receive the same RoleInfo
	 * object.
	 */
	public void submitExtraData(RoleInfo roleInfo) {
		mChannelSdk.submitExtraData(roleInfo);
		RoleInfoManager.submitRoleInfo(roleInfo);
	}

	public void logout() {
		mChannelSdk.logout();
	}

	public void exit() {
		mChannelSdk.exit();
	}

	public Activity getActivity() {
		return mActivity;
	}

	public SdkParams getSdkParams() {
		return mSdkParams;
	}

	public GameConfig getGameConfig() {
		return mGameConfig;
	}

	public DeviceInfo getDeviceInfo() {
		return mDeviceInfo;
	}

	public LoginResult getLoginResult() {
		return mLoginResult;
	}

	public String getExtPayInfo() {
		return mChannelSdk.getExtPayInfo();
	}

	// //////渠道sdk回调//////////////////////////

	public void onSdkInitSuccess() {
		// These callbacks call the listener directly on the caller's thread; the ones reached from
		// auth run on its background thread.
		mListener.initSuccess();
	}

	public void onSdkInitFail(String msg) {
		mListener.initFail(msg);
	}

	/**
	 * 渠道登陆成功，由服务器验证，生成一个线程进行
	 */
	public void onSdkLoginSuccess(final HashMap<String, String> hashMap) {
		// Android does not allow network calls on the main thread, so verification runs on its own
		// thread. The game's loginSuccess or loginFail is therefore called off the UI thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				auth(hashMap);
			}
		}).start();
	}

	private void auth(HashMap<String, String> hashMap) {
		try {
			// The channel's map is copied so that the fields added below do not change it.
			HashMap<String, String> param = new HashMap<String, String>(hashMap);
			param.put("appid", mGameConfig.getAppId() + "");
			param.put("ver", mGameConfig.getAgent());
			param.put("device", "1");
			param.put("udid", mDeviceInfo.getUuid());
			param.put("sdkversion", Constants.SYAPP_VER);
			param.put("pkversion", mDeviceInfo.getAppVersion());
			// requestid is the current time in milliseconds, so two requests made in the same
			// millisecond share it.
			param.put("requestid", System.currentTimeMillis() + "");
			// The request is signed with the app key. A network error or an HTTP error status
			// throws and becomes loginFail.
			String result = MyHttpUtils.httpPost("https://api.vendor.example/Api/Member/FusionLogin", param, mGameConfig.getAppKey());
			LoginResult loginResult = JsonParser.parseLoginResult(result);
			// A reply without a uid, such as an error text, is passed to the game unchanged as the
			// failure message.
			if (null == loginResult) {
				onSdkLoginFail(result);
				return;
			}
			// These are stored before the game is told, so getLoginResult and the config's sessid
			// and token are already set when loginSuccess runs.
			mLoginResult = loginResult;
			mGameConfig.setSessid(loginResult.getSessid());
			mGameConfig.setToken(loginResult.getToken());
			// The channel is told first, then the game, which receives only the uid.
			mChannelSdk.onAuthFinish(loginResult);
			mListener.loginSuccess(new UserInfo(loginResult.getUid()));
		} catch (Exception e) {
			e.printStackTrace();
			onSdkLoginFail(e.toString());
		}
	}

	public void onSdkLoginFail(String msg) {
		mListener.loginFail(msg);
	}

	public void onCreateOrderSuccess(PaymentInfo paymentInfo, OrderInfo orderInfo) {
		mChannelSdk.pay(paymentInfo, orderInfo);
	}

	/**
	 * A failed order never reaches the channel; the game gets payFail with a fixed text.
	 */
	public void onCreateOrderFail() {
		onPayFail("create order fail");
	}

	public void onPayFinish(String msg) {
		mListener.payFinish(msg);
	}

	public void onPayFail(String msg) {
		mListener.payFail(msg);
	}

	public void onSdkLogout() {
		mListener.logout();
	}

	public void onSdkExit() {
		mListener.exit();
	}

	/**
	 * 退出确认框
	 */
	public void showExitDialog() {
		// The dialog is built on the UI thread, so this method can be called from any thread.
		// Cancel only closes the dialog; only the confirm button calls onSdkExit.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(mActivity).setMessage("确定退出游戏吗？")
						.setPositiveButton("退出", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								onSdkExit();
							}
						}).setNegativeButton("取消", null).show();
			}
		});
	}

	// //////activity lifecycle//////////////////////////

	public void onCreate() {
		// Each lifecycle call is passed on unchanged. All of them need mChannelSdk to have been
		// set by init.
		mChannelSdk.onCreate();
	}

	public void onStart() {
		mChannelSdk.onStart();
	}

	public void onResume() {
		mChannelSdk.onResume();
	}

	public void onPause() {
		mChannelSdk.onPause();
	}

	public void onStop() {
		mChannelSdk.onStop();
	}

	public void onDestroy() {
		mChannelSdk.onDestroy();
	}

	public void onRestart() {
		mChannelSdk.onRestart();
	}

	public void onBackPressed() {
		mChannelSdk.onBackPressed();
	}

	public void onNewIntent(Intent intent) {
		mChannelSdk.onNewIntent(intent);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		mChannelSdk.onActivityResult(requestCode, resultCode, data);
	}
}
