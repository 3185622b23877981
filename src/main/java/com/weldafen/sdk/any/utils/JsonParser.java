/*
 * Turns the server's reply text into model objects. A reply that is not JSON or lacks the key
 * field counts as failure and gives null.
 */
package com.weldafen.sdk.any.utils;

import com.weldafen.sdk.any.model.LoginResult;
import com.weldafen.sdk.any.model.OrderInfo;

import org.json.JSONObject;

/**
 * 解析服务器返回
 */
public class JsonParser {
	/**
	 * 订单，返回不是订单时为null
	 */
	public static OrderInfo parseOrderInfo(String result) {
		try {
			String orderId = new JSONObject(result).optString("orderid");
			// optString gives "" for a missing key, so a JSON reply without orderid also yields
			// null.
			return orderId.isEmpty() ? null : new OrderInfo(orderId);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 登陆验证结果，返回不是登陆结果时为null
	 */
	public static LoginResult parseLoginResult(String result) {
		try {
			JSONObject json = new JSONObject(result);
			String uid = json.optString("uid");
			// Only uid is required; gameurl, sessid and token become "" when absent.
			return uid.isEmpty() ? null : new LoginResult(uid, json.optString("gameurl"), json.optString("sessid"), json.optString("token"));
		} catch (Exception e) {
			return null;
		}
	}
}
