/*
 * Gives the game only the server-assigned uid after a verified login.
 */
package com.weldafen.sdk.any.model;

/**
 * 登陆成功的用户
 */
public class UserInfo {
	private final String uid;

	public UserInfo(String uid) {
		this.uid = uid;
	}

	public String getUid() {
		return uid;
	}
}
