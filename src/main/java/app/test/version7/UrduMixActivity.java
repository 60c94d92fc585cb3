/*
 * Hosts a screen of fourteen test buttons inside a navigation drawer layout, with a banner ad and
 * an interstitial ad. onCreate builds the toolbar and drawer, then creates both ads and stores
 * them in fields used later by showInterstitialAd and onDestroy. Each test handler opens
 * DisplayTestsActivity with a "name" extra of urdu/urdu_mix/testN, and some follow that with an
 * interstitial attempt. The drawer handler starts in-app screens, opens store pages with a web
 * fallback, or shares a store link.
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

public class UrduMixActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    final String logTag = MainActivity.class.getSimpleName();
    /**
     * Closed by onNavigationItemSelected after each drawer pick; assigned in onCreate.
     */
    private DrawerLayout drawerLayout;

    /**
     * Banner view owned by this activity from onCreate until onDestroy.
     */
    private AdView adView;
    /**
     * Interstitial built in loadInterstitialAd; showInterstitialAd tolerates it being null or not
     * yet loaded.
     */
    InterstitialAd interstitialAd;

    /**
     * Creates the interstitial with the interstitial_ad unit id and a UrduMixAdListener that
     * receives this activity, then requests an ad, which is not showable until the load finishes.
     */
    private void loadInterstitialAd() {

        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new UrduMixAdListener(this));
        // Load ads into Interstitial Ads
        interstitialAd.loadAd();

    }

    /**
     * Handles a click on a navigation drawer menu item.
     * @param menuItem - Current selected navigation drawer menu item
     * @return always true
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();
        // Remains null for the store cases and for unknown ids, so the bottom check starts an
        // activity only for home, about and share.
        Intent intent = null;

        switch (id) {
            case R.id.nav_menu1: {
                intent = new Intent(this, MainActivity.class);
                break;
            }
            case R.id.nav_menu2: {
                try {
                    // The market scheme opens the store app's details page for this package; if no
                    // app handles it, the catch opens the https page instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                break;
            }
            case R.id.nav_menu3: {
                try {
                    // Publisher search with the developer_name string, falling back to the http
                    // store search when the market scheme is unhandled.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://search?q=pub:" +
                                    getString(R.string.developer_name))));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("http://play.google.com/store/search?q=pub:" +
                                    getString(R.string.developer_name))));
                }
                break;
            }
            case R.id.nav_menu4: {
                intent = new Intent(this, DisplayTestsActivity.class);
                // The about screen goes through the same viewer as the tests, selected by
                // "about/about".
                intent.putExtra("name", "about/about");

                break;
            }

            case R.id.nav_share: {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = getString(R.string.share_txt);
                String shareSubject = "Install App " + getString(R.string.app_name);
                // Store link built from this app's package name, so it follows the installed
                // package.
                String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                // Shared text is share_txt, then a newline, then the store link.
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + storeLink);
                // Chooser title is "Share using"; the user picks the target app.
                intent = Intent.createChooser(shareIntent, "Share using");
                break;
            }

        }
        if (intent != null) {
            startActivity(intent);
        }
        // Drawer closes after any selection, including ids with no case.
        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true marks the item as selected in the drawer.
        return true;
    }

    /**
     * Shows the ad only after it exists, has loaded and is still valid; otherwise it returns
     * quietly, so test buttons can call it at any time.
     */
    public void showInterstitialAd() {
        // Check if interstitialAd has been loaded successfully
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            return;
        }
        // Check if ad is already expired or invalidated
        if (interstitialAd.isAdInvalidated()) {
            return;
        }
        // Show the ad
        interstitialAd.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout is set first so the views found below exist.
        setContentView(R.layout.activity_urdu_mix);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        // Toolbar is installed as the action bar before the drawer toggle is built on it.
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawerLayout);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // to make the Navigation drawer icon always appear on the action bar,this will highlight the hamburger icon.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle icon takes the colorMenu colour.
        drawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState runs after the listener is added so the icon shows the drawer's present state.
        drawerToggle.syncState();

        //Banner Ads
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        // Banner at the 50-high size with the banner_ad unit id.
        adView = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner is added to banner_container before loading, so filled content shows in
        // place.
        adContainer.addView(adView);
        adView.loadAd();

        //Interstitial Ads
        loadInterstitialAd();

    }

    @Override
    protected void onDestroy() {
        // Destroys both ads before the superclass teardown; onCreate guarantees both are assigned.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        // Chooses urdu/urdu_mix/test1 through the "name" extra; the View parameter is the clicked
        // button, matching the XML onClick form.
        intent.putExtra("name", "urdu/urdu_mix/test1");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_mix/test2");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    /**
     * Tests 3, 5, 9, 11 and 13 only open their test; the other nine handlers also try the
     * interstitial.
     */
    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_mix/test3");
        startActivity(intent);

    }

    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_mix/test4");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    public void test5Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_mix/test5");
        startActivity(intent);

    }

    public void test6Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_mix/test6");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    public void test7Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_mix/test7");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    public void test8Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_mix/test8");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    /**
     * Opens urdu/urdu_mix/test9 with no ad attempt.
     */
    public void test9Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_mix/test9");
        startActivity(intent);
    }

    public void test10Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_mix/test10");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    public void test11Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_mix/test11");
        startActivity(intent);

    }

    public void test12Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_mix/test12");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    public void test13Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_mix/test13");
        startActivity(intent);

    }

    /**
     * Last handler; opens urdu/urdu_mix/test14 and then tries the interstitial.
     */
    public void test14Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_mix/test14");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

}
