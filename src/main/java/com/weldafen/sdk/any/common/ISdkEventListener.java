/*
 * Implemented by the game; SytxSdk calls it for each outcome of init, login, payment, logout and
 * exit.
 */
package com.weldafen.sdk.any.common;

import com.weldafen.sdk.any.model.UserInfo;

/**
 * sdk事件回调，游戏实现
 */
public interface ISdkEventListener {
	void initSuccess();

	void initFail(String msg);

	void loginSuccess(UserInfo userInfo);

	void loginFail(String msg);

	void logout();

	void payFinish(String extra);

	void payFail(String msg);

	void exit();
}
