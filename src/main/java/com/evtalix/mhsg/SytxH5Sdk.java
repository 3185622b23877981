/*
 * Bridges the game page's JavaScript and the activity lifecycle to the SytxSdk singleton. The page
 * calls the @JavascriptInterface methods with JSON strings, and JsonParser turns them into
 * RoleInfo or PaymentInfo before they reach the SDK. MainActivity calls initSdk once in onCreate
 * and forwards each lifecycle event to the matching method.
 */
package com.evtalix.mhsg;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.weldafen.sdk.any.SytxSdk;
import com.weldafen.sdk.any.common.IActivityCallback;
import com.weldafen.sdk.any.common.ISdkEventListener;
import com.weldafen.sdk.any.model.PaymentInfo;
import com.weldafen.sdk.any.model.RoleInfo;
import com.weldafen.sdk.any.utils.LogUtil;

public class SytxH5Sdk implements IActivityCallback {
    private static SytxH5Sdk instance;

    /**
     * Lazily creates one shared instance, checking again inside the class lock so two threads
     * racing on the first call still get the same object.
     */
    public static SytxH5Sdk getInstance() {
        if (instance == null) {
            synchronized (SytxH5Sdk.class) {
                if (instance == null) {
                    instance = new SytxH5Sdk();
                }
            }
        }
        return instance;
    }

    /**
     * The listener receives all SDK results; MainActivity supplies one that posts to its handler.
     */
    public void initSdk(Activity activity, ISdkEventListener listener) {
        SytxSdk.getInstance().init(activity, listener);
    }

    @JavascriptInterface
    public void login() {
        SytxSdk.getInstance().login();
    }

    @JavascriptInterface
    public void pay(String info) {
        log("pay>>>>" + info);
        try {
            PaymentInfo paymentInfo = JsonParser.parserPaymentInfo(info);
            // A null result means the JSON was malformed or had no roleInfo object, so the SDK is
            // told of the failure instead of receiving a payment.
            if (paymentInfo == null) {
                SytxSdk.getInstance().onPayFail("payment info error");
                return;
            }
            SytxSdk.getInstance().pay(paymentInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void submitExtraData(String info) {
        log("submitExtraData>>>>" + info);
        try {
            RoleInfo mRoleInfo = JsonParser.parserRoleInfo(info);
            // Text that is not a JSON object is dropped without any report to the page or the SDK.
            if (mRoleInfo != null) {
                SytxSdk.getInstance().submitExtraData(mRoleInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setRoleInfo and submitOrder are alternative names that delegate to submitExtraData and pay,
     * so the page may call either name.
     */
    @JavascriptInterface
    public void setRoleInfo(String data) {
        log("setRoleInfo>>>>data=========" + data);
        submitExtraData(data);
    }

    @JavascriptInterface
    public void submitOrder(String data) {
        pay(data);
    }

    @JavascriptInterface
    public void logout() {
        SytxSdk.getInstance().logout();
    }

    @JavascriptInterface
    public void exit() {
        SytxSdk.getInstance().exit();
    }

    @JavascriptInterface
    public void getExtInfo() {
    }

    public void log(String msg) {
        LogUtil.info(msg);
    }

    public void onCreate() {
        SytxSdk.getInstance().onCreate();
    }

    public void onStart() {
        SytxSdk.getInstance().onStart();
    }

    public void onResume() {
        SytxSdk.getInstance().onResume();
    }

    public void onPause() {
        SytxSdk.getInstance().onPause();
    }

    public void onStop() {
        SytxSdk.getInstance().onStop();
    }

    public void onDestroy() {
        SytxSdk.getInstance().onDestroy();
    }

    public void onRestart() {
        SytxSdk.getInstance().onRestart();
    }

    public void onBackPressed() {
        SytxSdk.getInstance().onBackPressed();
    }

    public void onNewIntent(Intent intent) {
        SytxSdk.getInstance().onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        SytxSdk.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
