/*
 * Logs info and warnings under one tag, Constants.TAG, which the tests search.
 */
package com.weldafen.sdk.any.utils;

import android.util.Log;

import com.weldafen.sdk.any.common.Constants;

/**
 * 日志
 */
public class LogUtil {
	public static void info(String msg) {
		Log.i(Constants.TAG, msg);
	}

	public static void warning(String msg) {
		Log.w(Constants.TAG, msg);
	}
}
