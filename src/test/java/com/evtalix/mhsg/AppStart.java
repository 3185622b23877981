/*
 * Runs one full launch against a local VendorServer and prints the result. Its static helpers are
 * shared with MainActivityTest: startServer keys the server with the app's own id and key, page
 * reaches the inner WebView, and await polls while running the main looper.
 */
package com.evtalix.mhsg;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;

import com.weldafen.mhsg.R;
import com.weldafen.sdk.any.model.GameConfig;
import com.weldafen.sdk.server.VendorServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the host's part. It runs the vendor server stand-in with the manifest's app id and
 * key, launches MainActivity under Robolectric and prints the SDK's log until the game URL is loaded.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Robolectric's log goes to standard output, so the SDK's log lines appear while the test
        // runs.
        ShadowLog.stream = System.out;
        // The server is stopped in finally because it holds a fixed port that the next run needs.
        VendorServer server = startServer();
        try {
            // setup takes the activity through create, start and resume.
            WebView page = page(Robolectric.buildActivity(MainActivity.class).setup().get());
            // The sign-in runs on a background thread, so the URL appears only after several
            // polls.
            await(() -> shadowOf(page).getLastLoadedUrl() != null);
            System.out.println("game URL loaded: " + shadowOf(page).getLastLoadedUrl());
        } finally {
            server.stop();
        }
    }

    static VendorServer startServer() throws Exception {
        // Reads the same meta-data that SytxSdk.init reads, so the server accepts the app's
        // signatures.
        GameConfig config = new GameConfig(RuntimeEnvironment.getApplication().getPackageManager()
                .getApplicationInfo("com.weldafen.mhsg", PackageManager.GET_META_DATA).metaData);
        return new VendorServer(config.getAppId() + "", config.getAppKey());
    }

    /** the system WebView under the X5 WebView of the activity */
    static WebView page(MainActivity activity) {
        // Casting getView's result to the system WebView lets Robolectric's shadow report the last
        // loaded URL.
        return (WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.web_main_game)).getView();
    }

    /** runs the main looper until the condition holds, for at most 10 seconds */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Each round checks the condition, then the deadline, idles the main looper, and sleeps 20
        // ms. Idling runs posted UI work, while background threads keep running in real time.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
