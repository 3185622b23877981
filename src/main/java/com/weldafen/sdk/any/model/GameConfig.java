/*
 * Holds the app id, key and agent, read once from meta-data, plus the sessid and token that
 * SytxSdk sets after a verified login.
 */
package com.weldafen.sdk.any.model;

import android.os.Bundle;

import com.weldafen.sdk.any.common.Constants;

/**
 * 游戏配置，AndroidManifest meta-data，以及登陆得到的sessid和token
 */
public class GameConfig {
	private final int appId;
	private final String appKey;
	private final String agent;
	private String sessid;
	private String token;

	public GameConfig(Bundle metaData) {
		// getInt gives 0 when the key is absent or its value is not an integer.
		appId = metaData.getInt(Constants.APPID);
		// get returns an Object, so String.valueOf turns an absent key into the text "null" and a
		// number into its digits.
		appKey = String.valueOf(metaData.get(Constants.APPKEY));
		agent = String.valueOf(metaData.get(Constants.AGENT));
	}

	public int getAppId() {
		return appId;
	}

	public String getAppKey() {
		return appKey;
	}

	public String getAgent() {
		return agent;
	}

	public String getSessid() {
		return sessid;
	}

	public void setSessid(String sessid) {
		this.sessid = sessid;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
