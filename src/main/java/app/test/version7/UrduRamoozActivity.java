/*
 * Controls the Urdu quiz menu for the urdu_ramooz_okaf tests, combining a navigation drawer, a
 * banner ad, an interstitial ad and seven test launchers. onCreate lays out the toolbar and
 * drawer, registers this activity for drawer taps, then creates both ads. Each testNActivity
 * handler starts DisplayTestsActivity with a "name" path extra; test4 and test6 open their test
 * without an interstitial, and the others then call showInterstitialAd. onDestroy frees the ads
 * created in onCreate, so it expects onCreate to have completed.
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
 * Serves as the NavigationView listener, so onNavigationItemSelected receives this screen's drawer
 * taps.
 */
public class UrduRamoozActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    final String className = MainActivity.class.getSimpleName();
    /**
     * Stays null until onCreate calls loadInterstitialAd, so showInterstitialAd checks for null
     * first.
     */
    InterstitialAd interstitialAd;
    private AdView bannerAd;
    /**
     * Needed after onCreate so the drawer can be closed once a drawer item has been handled.
     */
    private DrawerLayout drawerLayout;

    private void loadInterstitialAd() {
        // The ad's placement id is read from the interstitial_ad resource, and a new object
        // replaces any previous one.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));

        // UrduRamoozAdListener receives this activity for callbacks; its event handling is defined
        // in that class.
        interstitialAd.setAdListener(new UrduRamoozAdListener(this));
        // Asynchronous; showInterstitialAd only succeeds once this load has finished.
        interstitialAd.loadAd();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent_nav;
        // Unrecognised ids match no case and only lead to the drawer closing.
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
                    // Searches the store by the publisher in developer_name, with the same web
                    // fallback when no store app exists.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.developer_name))));
                }
                break;
            case R.id.nav_menu4:
                intent_nav = new Intent(this, DisplayTestsActivity.class);
                // The about screen is served by DisplayTestsActivity using the about/about path.
                intent_nav.putExtra("name", "about/about");
                startActivity(intent_nav);
                break;
            case R.id.nav_share:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String sharebody = getString(R.string.share_txt);
                String subject = "Install App " + getString(R.string.app_name);
                // The share text becomes share_txt, a newline, then this package's listing URL.
                sharebody += "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, sharebody);
                // Shows a "Share using" picker built from the apps that accept text/plain.
                startActivity(Intent.createChooser(intent, "Share using"));
                break;

        }

        // A single close after the switch covers every branch, including ids that matched nothing.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            // Invalidated ads are skipped so that only a ready, valid interstitial gets shown.
            if (interstitialAd.isAdInvalidated()) {
                return;
            }
            interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toolbar, drawerLayout, nav_view and banner_container must all exist in this layout for
        // the setup below to work.
        setContentView(R.layout.activity_urdu_ramooz);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawerLayout);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Links the toolbar's menu icon to the drawer and tints it with colorMenu.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // After being added as a listener the icon animates with the drawer, and syncState sets
        // its starting state.
        actionBarDrawerToggle.syncState();

        // Tells the ad SDK to treat the device with this stored hash as a test device.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        // The 50dp banner is made in code and added to banner_container before loadAd is called.
        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);

// Add the ad view to your activity layout
        LinearLayout banner_container = findViewById(R.id.banner_container);
        banner_container.addView(bannerAd);

// Request an ad
        bannerAd.loadAd();

        // Loading starts at creation so the interstitial may be ready when a test is tapped.
        loadInterstitialAd();


    }

    @Override
    protected void onDestroy() {
        // Both ads are destroyed ahead of super.onDestroy to free the SDK resources bound to this
        // activity.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * The single View parameter matches what android:onClick in a layout expects; it is not read.
     * The interstitial call comes after startActivity and does nothing without a loaded ad.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_ramooz_okaf/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_ramooz_okaf/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test3Activity(View view) {
        Intent intent = new Intent      (this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_ramooz_okaf/test3");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Starts test4 and never calls showInterstitialAd.
     */
    public void test4Activity(View view) {
        Intent intent = new Intent      (this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_ramooz_okaf/test4");
        startActivity(intent);
    }
    public void test5Activity(View view) {
        Intent intent = new Intent      (this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_ramooz_okaf/test5");
        startActivity(intent);
        showInterstitialAd();
    }
    /**
     * The extra block only scopes the intent; no interstitial follows this test.
     */
    public void test6Activity(View view) {
        {
            Intent intent = new Intent(this, DisplayTestsActivity.class);
            intent.putExtra("name", "urdu/urdu_ramooz_okaf/test6");
            startActivity(intent);

        }
    }
    /**
     * Opens test7 and then tries to show the interstitial.
     */
    public void test7Activity(View view) {
        {
            Intent intent = new Intent(this, DisplayTestsActivity.class);
            intent.putExtra("name", "urdu/urdu_ramooz_okaf/test7");
            startActivity(intent);
            showInterstitialAd();
        }
    }
}
