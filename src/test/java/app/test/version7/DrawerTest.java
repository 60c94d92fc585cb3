/*
 * For every screen from Screens.drawerScreens, selects each of the five drawer items through
 * select and checks the intent the screen then started: home, this app's store page, the publisher
 * search, the about page through DisplayTestsActivity, and a chooser around a plain-text share.
 * The second test turns on activity checking, under which startActivity throws when nothing
 * resolves an intent, and registers a browser for http and https only. A market: link then has no
 * handler, and the expected web URLs show the screen retrying on the web.
 */
package app.test.version7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The drawer's five items on every screen that has it, through the NavigationView's own menu. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * Host and path shared by the expected web fallback and the share text.
     */
    private static final String DETAILS = "play.google.com/store/apps/details?id=app.test.version7";
    private static final String SEARCH = "play.google.com/store/search?q=pub:Practice Tests Developers";

    /** Opens the drawer, selects the item and lets the drawer's closing run to its end. */
    private static Intent select(Activity activity, int itemId) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs pending main-thread work first, so the activity has settled before the drawer is
        // touched.
        looper.idle();
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawerLayout);
        // Opened without animation, so the drawer is open at once when the item's listener runs.
        drawerLayout.openDrawer(GravityCompat.START, false);
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // performIdentifierAction goes through the menu's callback, the path a tap takes, so the
        // NavigationView's item listener runs.
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        // A second of clock lets a close animation started by the listener run out; computeScroll
        // lets the drawer settle to its end position as a drawn frame would, and the last idle
        // runs what that posts.
        looper.idleFor(Duration.ofSeconds(1));
        drawerLayout.computeScroll();
        looper.idle();
        assertFalse(activity.getClass().getSimpleName(), drawerLayout.isDrawerOpen(GravityCompat.START));
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // selection started, or null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void everyDrawerItemOpensItsTargetAndClosesTheDrawer() throws Exception {
        for (Class<? extends Activity> screen : Screens.drawerScreens()) {
            // One activity serves all five items, so each select must leave the drawer closed and
            // consume its intent before the next.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            String name = screen.getSimpleName();

            assertEquals(name, MainActivity.class.getName(),
                    select(activity, R.id.nav_menu1).getComponent().getClassName());
            assertEquals(name, "market://details?id=app.test.version7",
                    select(activity, R.id.nav_menu2).getDataString());
            assertEquals(name, "market://search?q=pub:Practice Tests Developers",
                    select(activity, R.id.nav_menu3).getDataString());

            Intent about = select(activity, R.id.nav_menu4);
            assertEquals(name, DisplayTestsActivity.class.getName(), about.getComponent().getClassName());
            assertEquals(name, "about/about", about.getStringExtra("name"));

            Intent chooser = select(activity, R.id.nav_share);
            assertEquals(name, Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the send intent as its EXTRA_INTENT extra.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(name, Intent.ACTION_SEND, share.getAction());
            assertEquals(name, "text/plain", share.getType());
            assertEquals(name, "Install App Practice Tests", share.getStringExtra(Intent.EXTRA_SUBJECT));
            // The text is the share_txt string, a newline, then the https store page.
            assertEquals(name, activity.getString(R.string.share_txt) + "\nhttps://" + DETAILS,
                    share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    /** With no store app, Rate and More apps fall back to the web pages. */
    @Test
    public void withoutAStoreAppRateAndMoreAppsOpenTheWebPages() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).checkActivities(true);
        // A made-up browser; the shadow package manager only needs it to resolve VIEW intents for
        // http and https.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        // startActivity adds CATEGORY_DEFAULT to implicit intents before resolving them, so a
        // filter without it would match nothing.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(browser, web);

        for (Class<? extends Activity> screen : Screens.drawerScreens()) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            String name = screen.getSimpleName();
            assertEquals(name, "https://" + DETAILS, select(activity, R.id.nav_menu2).getDataString());
            // Details is expected over https but the search over http; the browser accepts both
            // schemes.
            assertEquals(name, "http://" + SEARCH, select(activity, R.id.nav_menu3).getDataString());
        }
    }
}
