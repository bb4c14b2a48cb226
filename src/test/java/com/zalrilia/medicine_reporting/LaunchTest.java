/*
 * Launches SplashActivity and checks where it leads. With permission and a matching version it
 * opens login; without a network it shows a no-internet dialog; with another version it offers an
 * update whose button queues an https download; with permission denied its warning's Negative
 * button finishes the splash. launch runs the main looper 1.5 seconds past setup so the splash's
 * delayed work has run. The version the backend reports is set through a system property that is
 * cleared after each test.
 */
package com.zalrilia.medicine_reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class LaunchTest extends AppTestBase {

    @After
    public void resetVersion() {
        System.clearProperty("backend.appVersion");
    }

    static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 1.5 seconds of simulated time lets the splash's timed step run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return splash;
    }

    @Test
    public void launchWithPermissionAndCurrentVersionOpensLogin() {
        grantLocation();
        launch();
        waitFor(() -> started(LoginActivity.class));
        assertTrue(AppController.getInstance().hasInternetAccess);
    }

    @Test
    public void noNetworkSaysSoAndMerlinReportsIt() {
        // A null active network makes the connectivity check report no internet.
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        grantLocation();
        launch();
        assertTrue(dialogShows("No internet access, Please connect your internet and try again!"));
        assertFalse(AppController.getInstance().hasInternetAccess);
    }

    @Test
    public void anotherVersionOffersTheUpdate() {
        System.setProperty("backend.appVersion", "1.0.7");
        grantLocation();
        launch();
        waitFor(() -> dialogShows("Update Available!"));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Request 0 is the first download queued, and only its scheme is checked.
        DownloadManager.Request request = shadowOf(app().getSystemService(DownloadManager.class)).getRequest(0);
        assertEquals("https", shadowOf(request).getUri().getScheme());
    }

    @Test
    public void deniedPermissionWarnsWithItsArtAndDenyCloses() {
        SplashActivity splash = launch();
        assertTrue(dialogShows("Warning"));
        LottieAnimationView art = dialog().findViewById(R.id.animation);
        // Waits until the dialog's Lottie animation has loaded its composition.
        waitFor(() -> art.getComposition() != null);
        dialog().findViewById(R.id.Negative).performClick();
        assertTrue(splash.isFinishing());
    }
}
