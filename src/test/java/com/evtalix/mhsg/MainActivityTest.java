/*
 * Drives MainActivity end to end under Robolectric against a fresh local VendorServer for each
 * test. It checks the loaded page URL, the splash view, the SDK's log lines and what the server
 * recorded. Each test starts with no SytxSdk singleton and the channel stub's default account and
 * unpaid billing. await then polls until the asynchronous login or server call has taken effect.
 */
package com.evtalix.mhsg;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static com.evtalix.mhsg.AppStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the app does, through MainActivity as the app runs it, against the vendor server stand-in.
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
        // The stub's static fields keep their values across tests in the same JVM, so they are
        // reset here.
        ChannelSdk.account = "guest";
        ChannelSdk.billingPays = false;
        // A new server per test starts with empty orders, roles and sessions.
        server = AppStart.startServer();
    }

    @After
    public void tearDown() {
        // Frees the server's fixed port for the next test.
        server.stop();
    }

    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        page = AppStart.page(activity);
    }

    /**
     * null until the page has loaded anything; after a logout the tests wait for it to become "".
     */
    private String url() {
        return shadowOf(page).getLastLoadedUrl();
    }

    private boolean logged(String start) {
        // Matches by prefix against every line logged under the SDK's tag.
        return ShadowLog.getLogsForTag(Constants.TAG).stream().anyMatch(log -> log.msg.startsWith(start));
    }

    /** the role JSON that the page sends */
    private static String role(int scene) {
        return "{\"roleId\":\"r1\",\"roleName\":\"hero\",\"roleLevel\":12,\"serverId\":\"s1\","
                + "\"severName\":\"one\",\"vip\":3,\"balance\":50,\"scene_Id\":" + scene + "}";
    }

    /** the payment JSON that the page sends */
    private static String payment(int amount) {
        // cp-1 is the game's own order id, which the server records as billno; the role goes along
        // as a nested object.
        return "{\"amount\":" + amount + ",\"orderId\":\"cp-1\",\"productName\":\"gems\",\"extension\":\"x\","
                + "\"roleInfo\":" + role(0) + "}";
    }

    /**
     * A loaded URL is taken as the sign that login finished.
     */
    private void loggedIn() throws Exception {
        launch();
        await(() -> url() != null);
    }

    @Test
    public void launchLogsInAndLoadsTheGameUrl() throws Exception {
        loggedIn();
        // The default account is the first one this new server sees, and uids start at 10000 plus
        // the number already known, so its uid is 10000.
        assertTrue(url().startsWith("https://api.vendor.example/game/index.html?uid=10000&sessid="));
        // The URL ends with the sessid that SytxSdk stored in GameConfig from the same reply.
        assertTrue(url().endsWith(SytxSdk.getInstance().getGameConfig().getSessid()));
        View splash = activity.findViewById(R.id.img_splash_game);
        assertEquals(View.VISIBLE, splash.getVisibility());
        // The splash stays until the page reports it has finished loading, so the test calls
        // onPageFinished itself.
        shadowOf(page).getWebViewClient().onPageFinished(page, url());
        assertEquals(View.GONE, splash.getVisibility());
    }

    @Test
    public void signInThatTheServerRefusesEndsInLoginFail() throws Exception {
        // The server refuses an empty account with ERROR:1002. That text has no uid, so JsonParser
        // gives null and the raw reply becomes the loginFail message.
        ChannelSdk.account = "";
        launch();
        await(() -> logged("game>>>>loginFail>>>>>msg=ERROR:1002"));
        // Nothing was loaded and no login result was stored.
        assertNull(url());
        assertNull(SytxSdk.getInstance().getLoginResult());
    }

    @Test
    public void resumeClearsASignInClosedWithoutAnAnswer() throws Exception {
        // With null the stub's sign-in returns without any callback, so the login is left open.
        ChannelSdk.account = null;
        launch();
        await(() -> logged("login>>>>sdkState=2"));
        ChannelSdk.account = "guest";
        View splash = activity.findViewById(R.id.img_splash_game);
        splash.performClick();
        // A tap while that sign-in is open is turned away. After pause and resume, the next tap
        // signs in with the restored account.
        assertTrue(logged("The sdk is logining"));
        controller.pause().resume();
        splash.performClick();
        await(() -> url() != null);
    }

    @Test
    public void payEndsInTheChannelBillingOrInPayFail() throws Exception {
        loggedIn();
        // Billing is unpaid by default, so the server makes the order and the channel answers
        // payFail with "unpaid" and the order id.
        SytxH5Sdk.getInstance().pay(payment(600));
        await(() -> logged("game>>>>payFail>>>>>msg=unpaid"));
        // The recorded form shows what reached the server: the amount as text, orderId as billno,
        // and the role's roleId as roleid.
        Map<String, String> order = server.orders.get(0);
        assertEquals("600", order.get("amount"));
        assertEquals("cp-1", order.get("billno"));
        assertEquals("r1", order.get("roleid"));
        assertTrue(logged("game>>>>payFail>>>>>msg=unpaid " + order.get("orderid")));

        ChannelSdk.billingPays = true;
        // With billingPays set, the same flow through submitOrder ends in payFinish carrying the
        // second order's id.
        SytxH5Sdk.getInstance().submitOrder(payment(600));
        await(() -> server.orders.size() == 2
                && logged("game>>>>payFinish>>>>>msg=" + server.orders.get(1).get("orderid")));

        // "0" fails the server's amount pattern [1-9][0-9]* with ERROR:1004, so no order is
        // recorded and the game gets "create order fail".
        SytxH5Sdk.getInstance().pay(payment(0));
        await(() -> logged("game>>>>payFail>>>>>msg=create order fail"));
        assertEquals(2, server.orders.size());

        // a payment without its role is not handed to the SDK
        SytxH5Sdk.getInstance().pay("{\"amount\":600,\"orderId\":\"cp-1\"}");
        await(() -> logged("game>>>>payFail>>>>>msg=payment info error"));
        // Neither refused payment added an order.
        assertEquals(2, server.orders.size());
    }

    @Test
    public void payAfterLogoutStartsALogin() throws Exception {
        loggedIn();
        String first = url();
        SytxH5Sdk.getInstance().logout();
        // After logout the page is set to "" rather than left on the old game.
        await(() -> "".equals(url()));
        // A payment made after logout starts a new sign-in instead of reaching billing, so no pay
        // line is logged and a new session's URL loads.
        SytxH5Sdk.getInstance().pay(payment(600));
        await(() -> url().startsWith("https://"));
        assertNotEquals(first, url());
        assertFalse(logged("game>>>>pay"));
    }

    @Test
    public void roleReportsReachTheServerWithTheirScene() throws Exception {
        loggedIn();
        SytxH5Sdk.getInstance().submitExtraData(role(2));
        SytxH5Sdk.getInstance().setRoleInfo(role(0));
        // The server accepts a report only when its uid matches the session named by sessid and
        // token, so both arriving proves the logged-in session was used.
        await(() -> server.roles.size() == 2);
        Set<String> scenes = new HashSet<>();
        for (Map<String, String> report : server.roles) {
            scenes.add(report.get("scene_id"));
            assertEquals("r1", report.get("roleid"));
            assertEquals("hero", report.get("rolename"));
            assertEquals("12", report.get("rolelevel"));
            assertEquals("s1", report.get("serverid"));
            assertEquals(SytxSdk.getInstance().getLoginResult().getUid(), report.get("uid"));
        }
        // The scene sent as 2 arrives as createRole and the one sent as 0 as levelUp; comparing
        // sets ignores arrival order.
        assertEquals(Set.of("createRole", "levelUp"), scenes);
    }

    @Test
    public void noRoleReportBeforeLogin() throws Exception {
        ChannelSdk.account = "";
        launch();
        await(() -> logged("game>>>>loginFail"));
        SytxH5Sdk.getInstance().submitExtraData(role(2));
        // With the sign-in refused there is no session. The half-second sleep gives any stray
        // report time to arrive before the list is checked.
        Thread.sleep(500);
        assertTrue(server.roles.isEmpty());
    }

    @Test
    public void logoutShowsTheSplashAndLogsInAgain() throws Exception {
        loggedIn();
        String first = url();
        shadowOf(page).getWebViewClient().onPageFinished(page, first);
        SytxH5Sdk.getInstance().logout();
        await(() -> "".equals(url()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_splash_game).getVisibility());
        // Advances the main looper's clock by 1.5 seconds so that work the activity posted with a
        // delay can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        await(() -> url().startsWith("https://"));
        assertNotEquals(first, url());
    }

    @Test
    public void backKeyAsksBeforeExit() throws Exception {
        loggedIn();
        // The back key opens a confirm dialog instead of leaving; cancel closes it and the
        // activity keeps running.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // exit shows the exit dialog; confirming ends the process with status 0, which the manager
        // below turns into an exception the test can catch.
        SytxH5Sdk.getInstance().exit();
        AlertDialog exitDialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            SecurityException exit = assertThrows(SecurityException.class, () -> {
                exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            });
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Removed in finally so later tests run with no security manager.
            System.setSecurityManager(null);
        }
        // The confirm also left the activity finishing.
        assertTrue(activity.isFinishing());
    }
}
