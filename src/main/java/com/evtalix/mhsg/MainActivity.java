/*
 * Hosts the game page in a WebView and drives an SDK's init, login, logout and exit flow around
 * it. onCreate builds the views and the SDK event listener, then hands that listener to SytxH5Sdk.
 * The SDK callbacks post GameConstants codes to mHandler: init success triggers login, login
 * success loads the game URL from the login result, and logout clears the page and logs in again.
 * The page reaches the SDK through SytxH5Sdk, which is exposed to JavaScript as AndroidH5WebView,
 * and every lifecycle call is forwarded through the same singleton.
 */
package com.evtalix.mhsg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.weldafen.sdk.any.SytxSdk;
import com.weldafen.sdk.any.common.ISdkEventListener;
import com.weldafen.sdk.any.model.UserInfo;
import com.weldafen.sdk.any.utils.LogUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

@SuppressLint({"HandlerLeak"})
public class MainActivity extends Activity {
    // URL from the last login. It is set in the listener before CODE_LOGIN_SUCCESS is posted, so
    // the handler reads the fresh value.
    private String gameUrl;
    private Activity mActivity;
    private ISdkEventListener mEventListener;
    private ImageView mImageView;
    private SytxH5Sdk mSytxH5Sdk;
    private WebView mWebView;
    // True between a login callback and a logout callback. onPageFinished hides the splash only
    // while it is set, so pages loaded before login, and the blank page loaded on logout, keep the
    // splash visible.
    private boolean isLogined = false;
    // Created with no Looper argument while the activity is constructed, so it runs on the main
    // thread; SDK callbacks go through it so that WebView and view work happens there.
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GameConstants.CODE_INIT_SUCCESS:
                    MainActivity.this.login();
                    return;
                case GameConstants.CODE_LOGIN_SUCCESS:
                    MainActivity.this.mWebView.loadUrl(MainActivity.this.gameUrl);
                    return;
                case GameConstants.CODE_LOGOUT_SUCCESS:
                    MainActivity.this.logout();
                    return;
                default:
                    return;
            }
        }
    };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mActivity = this;
        // The layout is looked up by name at runtime rather than through a generated R field.
        setContentView(this.mActivity.getResources().getIdentifier("activity_main", "layout", this.mActivity.getPackageName()));
        this.mSytxH5Sdk = SytxH5Sdk.getInstance();
        initView();
        initWebView();
        // Must run before initSdk on the wrapper below, because that call receives mEventListener;
        // in the reverse order it would receive null.
        initSdk();
        this.mSytxH5Sdk.initSdk(this, this.mEventListener);
        this.mSytxH5Sdk.onCreate();
    }

    private void initSdk() {
        this.mEventListener = new ISdkEventListener() {
            public void initSuccess() {
                LogUtil.info("game>>>>initSuccess>>>>>");
                MainActivity.this.mHandler.sendEmptyMessage(GameConstants.CODE_INIT_SUCCESS);
            }

            public void initFail(String msg) {
                LogUtil.info("game>>>>initFail>>>>>msg=" + msg);
            }

            public void loginSuccess(UserInfo userInfo) {
                LogUtil.info("game>>>>loginSuccess>>>>>");
                MainActivity.this.isLogined = true;
                // The URL comes from the SDK's login result, not from the userInfo argument.
                MainActivity.this.gameUrl = SytxSdk.getInstance().getLoginResult().getGameurl();
                MainActivity.this.mHandler.sendEmptyMessage(GameConstants.CODE_LOGIN_SUCCESS);
            }

            public void loginFail(String msg) {
                LogUtil.info("game>>>>loginFail>>>>>msg=" + msg);
            }

            public void logout() {
                LogUtil.info("game>>>>logout>>>>>");
                MainActivity.this.isLogined = false;
                MainActivity.this.mHandler.sendEmptyMessage(GameConstants.CODE_LOGOUT_SUCCESS);
            }

            public void payFinish(String extra) {
                LogUtil.info("game>>>>payFinish>>>>>msg=" + extra);
            }

            public void payFail(String msg) {
                LogUtil.info("game>>>>payFail>>>>>msg=" + msg);
            }

            public void exit() {
                LogUtil.info("game>>>>exit>>>>>");
                // Finishes the activity and then ends the whole process with status 0.
                MainActivity.this.mActivity.finish();
                System.exit(0);
            }
        };
    }

    private void initView() {
        int resIdWeb = getWidgetId("web_main_game");
        int resIdImg = getWidgetId("img_splash_game");
        this.mWebView = findViewById(resIdWeb);
        this.mImageView = findViewById(resIdImg);
        // Tapping the splash retries login, since initFail and loginFail only log.
        this.mImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivity.this.login();
            }
        });
    }

    // Returns 0 when no view of that name exists in the package, as Resources.getIdentifier does.
    private int getWidgetId(String name) {
        return this.mActivity.getResources().getIdentifier(name, "id", this.mActivity.getPackageName());
    }

    public void login() {
        this.mSytxH5Sdk.login();
    }

    private void logout() {
        // Loading the empty URL clears the game page and the splash is shown again. After 1500 ms
        // the timer's onFinish calls login; the 1000 ms ticks do nothing.
        this.gameUrl = "";
        this.mWebView.loadUrl(this.gameUrl);
        this.mImageView.setVisibility(View.VISIBLE);
        new CountDownTimer(1500, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                MainActivity.this.login();
            }
        }.start();
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private void initWebView() {
        WebSettings webSetting = this.mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Even though the app cache is enabled above, this mode has content loaded from the
        // network rather than from the cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The page calls the @JavascriptInterface methods of SytxH5Sdk through the global name
        // AndroidH5WebView.
        this.mWebView.addJavascriptInterface(this.mSytxH5Sdk, "AndroidH5WebView");
        this.mWebView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                if (MainActivity.this.isLogined && MainActivity.this.mImageView != null) {
                    MainActivity.this.mImageView.setVisibility(View.GONE);
                }
            }
        });
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the SDK's exit instead of closing the activity; returning true
        // keeps super from handling it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SytxH5Sdk.getInstance().exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Each lifecycle override calls super first and then forwards the same event to the SDK
    // through SytxH5Sdk.
    protected void onStart() {
        super.onStart();
        SytxH5Sdk.getInstance().onStart();
    }

    protected void onResume() {
        super.onResume();
        SytxH5Sdk.getInstance().onResume();
    }

    protected void onPause() {
        super.onPause();
        SytxH5Sdk.getInstance().onPause();
    }

    protected void onStop() {
        super.onStop();
        SytxH5Sdk.getInstance().onStop();
    }

    protected void onDestroy() {
        super.onDestroy();
        SytxH5Sdk.getInstance().onDestroy();
    }

    protected void onRestart() {
        super.onRestart();
        SytxH5Sdk.getInstance().onRestart();
    }

    public void onBackPressed() {
        super.onBackPressed();
        SytxH5Sdk.getInstance().onBackPressed();
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SytxH5Sdk.getInstance().onNewIntent(intent);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SytxH5Sdk.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
