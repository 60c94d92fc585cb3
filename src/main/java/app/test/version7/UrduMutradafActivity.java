/*
 * Runs one Urdu quiz menu screen that opens tests, navigates from a side drawer and shows ads.
 * onCreate inflates the layout, wires a toolbar and a navigation drawer whose taps come back to
 * onNavigationItemSelected, adds a banner ad and starts loading an interstitial ad. Each
 * testNActivity handler starts DisplayTestsActivity with a "name" extra holding a path under
 * urdu/urdu_mutradf, and most of them then call showInterstitialAd. The bannerAd and
 * interstitialAd fields are set in onCreate and released in onDestroy, so every handler relies on
 * onCreate having run first.
 */
package app.test.version7;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

/**
 * Registered as the NavigationView listener in onCreate, so drawer taps arrive here and not in a
 * separate listener object.
 */
public class UrduMutradafActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    final String className = MainActivity.class.getSimpleName();
    /**
     * Package-private and assigned only in loadInterstitialAd; it stays null until onCreate
     * reaches that call, which is why showInterstitialAd checks for null.
     */
    InterstitialAd interstitialAd;
    private AdView bannerAd;
    /**
     * Kept as a field because onNavigationItemSelected closes the drawer after each tap, long
     * after onCreate's local views are gone.
     */
    private DrawerLayout drawerLayout;

    private void loadInterstitialAd() {
        // A new InterstitialAd is built on each call, with its placement id read from the
        // interstitial_ad string resource.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));

        // The listener is given this activity so it can call back into it; how it reacts to ad
        // events lives in MutradafAdListener.
        interstitialAd.setAdListener(new MutradafAdListener(this));
        // Loading is asynchronous; until it finishes, isAdLoaded is false and showInterstitialAd
        // does nothing.
        interstitialAd.loadAd();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent_nav;
        // An id with no matching case skips the switch but still closes the drawer below.
        switch (menuItem.getItemId()) {
            case R.id.nav_menu1:
                intent_nav = new Intent(this, MainActivity.class);
                startActivity(intent_nav);
                break;
            case R.id.nav_menu2:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    intent_nav = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent_nav);
                }
                break;
            case R.id.nav_menu3:
                try {
                    // Same fallback as nav_menu2, but it searches the store for the publisher
                    // named in developer_name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.developer_name))));
                }
                break;
            case R.id.nav_menu4:
                intent_nav = new Intent(this, DisplayTestsActivity.class);
                // Reuses the test screen with the about/about path in place of a quiz path.
                intent_nav.putExtra("name", "about/about");
                startActivity(intent_nav);
                break;
            case R.id.nav_share:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String sharebody = getString(R.string.share_txt);
                String subject = "Install App " + getString(R.string.app_name);
                // The store link goes after a newline, so the shared text reads as the share_txt
                // message followed by the app's listing URL.
                sharebody += "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, sharebody);
                // createChooser makes the system list the apps that accept text/plain under the
                // "Share using" title, instead of sending straight to a remembered default.
                startActivity(Intent.createChooser(intent, "Share using"));
                break;

        }

        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView that the tap was handled, so the tapped item is
        // shown as selected.
        return true;
    }

    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            // An ad that has loaded but expired is skipped silently, not shown.
            if (interstitialAd.isAdInvalidated()) {
                return;
            }
            interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain toolbar, drawerLayout, nav_view and banner_container, or
        // findViewById returns null and the calls below throw.
        setContentView(R.layout.activity_urdu_mutradaf);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawerLayout);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The toggle ties the toolbar's menu icon to the drawer. Adding it as a drawer listener
        // animates the icon as the drawer slides, and syncState makes the icon match the drawer's
        // current state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        // Registers the device hash from hash_device_id so the ad SDK serves test ads on that
        // device.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        // The banner is built in code at a fixed 50dp height and added to banner_container, so the
        // layout only needs an empty container.
        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);

// Add the ad view to your activity layout
        LinearLayout banner_container = findViewById(R.id.banner_container);
        banner_container.addView(bannerAd);

// Request an ad
        bannerAd.loadAd();

        // Started at creation so an interstitial has time to load before the user taps a test.
        loadInterstitialAd();


    }

    @Override
    protected void onDestroy() {
        // Both ad objects are destroyed before super.onDestroy to release the SDK resources held
        // for this activity.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Public with a single View parameter, the form android:onClick in a layout needs; the view
     * itself is unused. The ad is requested after startActivity and is skipped if none has loaded
     * yet.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_mutradf/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_mutradf/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test3Activity(View view) {
        Intent intent = new Intent      (this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_mutradf/test3");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Opens test4 without calling showInterstitialAd, so this handler never shows an interstitial.
     */
    public void test4Activity(View view) {
        Intent intent = new Intent      (this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_mutradf/test4");
        startActivity(intent);
    }
    public void test5Activity(View view) {
        Intent intent = new Intent      (this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_mutradf/test5");
        startActivity(intent);
        showInterstitialAd();
    }
    /**
     * The extra braces only form an inner block; like test4, this handler shows no interstitial.
     */
    public void test6Activity(View view) {
        {
            Intent intent = new Intent(this, DisplayTestsActivity.class);
            intent.putExtra("name", "urdu/urdu_mutradf/test6");
            startActivity(intent);

        }
    }
    public void test7Activity(View view) {
        {
            Intent intent = new Intent(this, DisplayTestsActivity.class);
            intent.putExtra("name", "urdu/urdu_mutradf/test7");
            startActivity(intent);
            showInterstitialAd();
        }
    }
    /**
     * Same shape as test6: it opens test8 with no interstitial.
     */
    public void test8Activity(View view) {
        {
            Intent intent = new Intent(this, DisplayTestsActivity.class);
            intent.putExtra("name", "urdu/urdu_mutradf/test8");
            startActivity(intent);

        }
    }
}
