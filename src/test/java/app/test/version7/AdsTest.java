/*
 * Robolectric tests that check the banner and interstitial through the log lines the ad listeners
 * write under the tag "MainActivity". They count displayed and dismissed messages after clicks or
 * direct showInterstitialAd calls, and they inspect the ad objects through the screens'
 * package-private fields.
 */
package app.test.version7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;

/** The banner and the interstitial of the screens with a drawer. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static final String DISPLAYED = "Interstitial ad displayed.";
    private static final String DISMISSED = "Interstitial ad dismissed.";

    /**
     * Empties the captured log so each test's counts start from zero.
     */
    @Before
    public void clearLog() {
        ShadowLog.clear();
    }

    /**
     * Counts entries under "MainActivity" whose message equals the text exactly, so one show adds
     * one to the count.
     */
    private static long logged(String message) {
        return ShadowLog.getLogsForTag("MainActivity").stream().filter(item -> item.msg.equals(message)).count();
    }

    @Test
    public void bannerIsAddedToItsContainerAndLoaded() {
        JorTorActivity jorTor = Robolectric.buildActivity(JorTorActivity.class).setup().get();
        LinearLayout container = jorTor.findViewById(R.id.banner_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertTrue(container.getChildAt(0).getMinimumHeight() > 0);
    }

    @Test
    public void oddTestShowsTheLoadedInterstitialAndTheListenerLoadsANewOne() {
        JorTorActivity jorTor = Robolectric.buildActivity(JorTorActivity.class).setup().get();
        InterstitialAd ad = jorTor.interstitialAd;
        assertTrue(ad.isAdLoaded());

        // The first button asks for the interstitial. One display and one dismissal are logged,
        // and the same instance is loaded again by its listener.
        Screens.buttons(jorTor).get(0).performClick();
        assertEquals(1, logged(DISPLAYED));
        assertEquals(1, logged(DISMISSED));
        assertTrue(ad.isAdLoaded());

        // The second button makes no request, so the display count stays at 1.
        Screens.buttons(jorTor).get(1).performClick();
        assertEquals(1, logged(DISPLAYED));
    }

    @Test
    public void interstitialIsNotShownWhenMissingUnloadedOrInvalidated() {
        JorTorActivity jorTor = Robolectric.buildActivity(JorTorActivity.class).setup().get();
        InterstitialAd loaded = jorTor.interstitialAd;

        jorTor.interstitialAd = null;
        jorTor.showInterstitialAd();

        // A new instance that never loaded fails the isAdLoaded check, so nothing is shown.
        jorTor.interstitialAd = new InterstitialAd(jorTor, "unloaded");
        jorTor.interstitialAd.setAdListener(new JorTorAdListener(jorTor));
        jorTor.showInterstitialAd();
        assertEquals(0, logged(DISPLAYED));

        jorTor.interstitialAd = loaded;
        // Idling two hours makes the ad report itself invalidated while it stays loaded, which
        // isolates the invalidation check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        assertTrue(loaded.isAdInvalidated());
        jorTor.showInterstitialAd();
        assertEquals(0, logged(DISPLAYED));
        assertTrue(loaded.isAdLoaded());
    }

    /**
     * Every screen loads its banner, its own listener reloads the interstitial after it is shown,
     * and destroying the screen destroys both ads.
     */
    @Test
    public void everyScreenLoadsReloadsAndDestroysItsAds() throws Exception {
        for (Class<? extends Activity> screen : Screens.drawerScreens()) {
            ShadowLog.clear();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            Activity activity = controller.get();
            LinearLayout container = activity.findViewById(R.id.banner_container);
            assertTrue(screen.getSimpleName(), container.getChildAt(0).getMinimumHeight() > 0);

            // getDeclaredField and field.get work without setAccessible because the field is
            // package-private and the test shares its package; getMethod needs showInterstitialAd
            // to be public.
            Field field = screen.getDeclaredField("interstitialAd");
            InterstitialAd ad = (InterstitialAd) field.get(activity);
            screen.getMethod("showInterstitialAd").invoke(activity);
            assertEquals(screen.getSimpleName(), 1, logged(DISPLAYED));
            assertEquals(screen.getSimpleName(), 1, logged(DISMISSED));
            assertTrue(screen.getSimpleName(), ad.isAdLoaded());

            // Destroying the screen unloads the interstitial and leaves the banner with zero
            // minimum height.
            controller.destroy();
            assertFalse(screen.getSimpleName(), ad.isAdLoaded());
            assertEquals(screen.getSimpleName(), 0, container.getChildAt(0).getMinimumHeight());
        }
    }
}
