/*
 * Provides a random per-install id, kept in private shared preferences, and the app's version
 * name; SytxSdk sends both with the login request.
 */
package com.weldafen.sdk.any.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldafen.sdk.any.common.Constants;

import java.util.UUID;

/**
 * 设备信息
 */
public class DeviceInfo {
	private final String uuid;
	private final String appVersion;

	public DeviceInfo(Context context) throws Exception {
		SharedPreferences prefs = context.getSharedPreferences(Constants.PREFS_FILE, Context.MODE_PRIVATE);
		String id = prefs.getString(Constants.DEVICE_ID, null);
		if (id == null) {
			// 首次启动生成设备id并保存
			id = UUID.randomUUID().toString();
			prefs.edit().putString(Constants.DEVICE_ID, id).apply();
		}
		uuid = id;
		appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
	}

	public String getUuid() {
		return uuid;
	}

	public String getAppVersion() {
		return appVersion;
	}
}
