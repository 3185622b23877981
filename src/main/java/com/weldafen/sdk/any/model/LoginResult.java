/*
 * Holds the server's answer to a verified sign-in. JsonParser builds it, and SytxSdk copies its
 * sessid and token into GameConfig.
 */
package com.weldafen.sdk.any.model;

/**
 * 服务器登陆验证结果
 */
public class LoginResult {
	/**
	 * uid is never empty when JsonParser builds this; the other three fields may be "".
	 */
	private final String uid;
	private final String gameurl;
	private final String sessid;
	private final String token;

	public LoginResult(String uid, String gameurl, String sessid, String token) {
		this.uid = uid;
		this.gameurl = gameurl;
		this.sessid = sessid;
		this.token = token;
	}

	public String getUid() {
		return uid;
	}

	public String getGameurl() {
		return gameurl;
	}

	public String getSessid() {
		return sessid;
	}

	public String getToken() {
		return token;
	}
}
