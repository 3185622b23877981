package com.evtalix.mhsg;

import android.view.View;
import android.webkit.WebView;

import com.weldafen.mhsg.R;
import com.weldafen.sdk.any.SytxSdk;
import com.weldafen.sdk.any.common.Constants;
import com.weldafen.sdk.channel.ChannelSdk;
import com.weldafen.sdk.server.VendorServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

import static com.evtalix.mhsg.AppStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs, through MainActivity as the app runs them, against the vendor server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private VendorServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView page;

    @Before
    public void setUp() throws Exception {
        // a fresh process: no SDK singleton, the channel stand-in as it ships
        Field instance = SytxSdk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ChannelSdk.account = "guest";
        ChannelSdk.billingPays = false;
        server = AppStart.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        page = AppStart.page(activity);
    }

    private String url() {
        return shadowOf(page).getLastLoadedUrl();
    }

    private boolean logged(String start) {
        return ShadowLog.getLogsForTag(Constants.TAG).stream().anyMatch(log -> log.msg.startsWith(start));
    }

    private void loggedIn() throws Exception {
        launch();
        await(() -> url() != null);
    }

    @Test
    public void launchLogsInAndLoadsTheGameUrl() throws Exception {
        loggedIn();
        assertTrue(url().startsWith("https://api.vendor.example/game/index.html?uid=10000&sessid="));
        assertTrue(url().endsWith(SytxSdk.getInstance().getGameConfig().getSessid()));
        View splash = activity.findViewById(R.id.img_splash_game);
        assertEquals(View.VISIBLE, splash.getVisibility());
        shadowOf(page).getWebViewClient().onPageFinished(page, url());
        assertEquals(View.GONE, splash.getVisibility());
    }

    @Test
    public void signInThatTheServerRefusesEndsInLoginFail() throws Exception {
        ChannelSdk.account = "";
        launch();
        await(() -> logged("game>>>>loginFail>>>>>msg=ERROR:1002"));
        assertNull(url());
        assertNull(SytxSdk.getInstance().getLoginResult());
    }

    @Test
    public void resumeClearsASignInClosedWithoutAnAnswer() throws Exception {
        ChannelSdk.account = null;
        launch();
        await(() -> logged("login>>>>sdkState=2"));
        ChannelSdk.account = "guest";
        View splash = activity.findViewById(R.id.img_splash_game);
        splash.performClick();
        assertTrue(logged("The sdk is logining"));
        controller.pause().resume();
        splash.performClick();
        await(() -> url() != null);
    }
}
