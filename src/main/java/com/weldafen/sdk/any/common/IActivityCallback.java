/*
 * Lists the Activity lifecycle events that SytxSdk passes on to the channel SDK, named after the
 * Activity methods they follow.
 */
package com.weldafen.sdk.any.common;

import android.content.Intent;

/**
 * activity生命周期
 */
public interface IActivityCallback {
	void onCreate();

	void onStart();

	void onRestart();

	void onResume();

	void onPause();

	void onStop();

	void onDestroy();

	void onBackPressed();

	void onNewIntent(Intent intent);

	void onActivityResult(int requestCode, int resultCode, Intent data);
}
