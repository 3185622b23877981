/*
 * Turns a string map into JSON object text, e.g. {a=1} becomes {"a":"1"}.
 */
package com.weldafen.sdk.any.utils;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * 工具类
 */
public class Utils {
	public static String hashMapToJson(HashMap<String, String> hashMap) {
		return new JSONObject(hashMap).toString();
	}
}
