/*
 * Shows a drawer-based menu of tests and opens DisplayTestsActivity for the chosen one, with a
 * banner ad and an interstitial ad around it. Each testNActivity handler sends a path under the
 * extra key "name" and starts DisplayTestsActivity. Some handlers then try showInterstitialAd,
 * which only shows an interstitial that has loaded and is still valid. onCreate builds the drawer
 * and creates both ads, and the interstitial gets an ArkanMilanaAdListener holding this activity.
 * onDestroy releases both ads.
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
 * Registered in onCreate as the navigation view's item listener, so drawer taps arrive at
 * onNavigationItemSelected.
 */
public class UrduArkanMilana extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate; onNavigationItemSelected closes it after each tap.
     */
    private DrawerLayout drawerLayout;
    private AdView bannerAd;
    /**
     * Package-private so that the listener built in loadInterstitialAd can reach it; null until
     * that method runs.
     */
    InterstitialAd interstitialAd;
    /**
     * Tag string named after MainActivity's simple class name, exposed at package level for the ad
     * listener.
     */
    final String tag = MainActivity.class.getSimpleName();

    /**
     * Builds the interstitial from the interstitial_ad resource id, hands the listener this
     * activity, and starts an asynchronous load. Until the load completes, showInterstitialAd
     * returns without showing anything.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new ArkanMilanaAdListener(UrduArkanMilana.this));
        interstitialAd.loadAd();

    }

    /**
     * The View parameter is unused; the public void (View) shape is what a layout onClick
     * attribute requires. The test is launched before the ad check, so a missing ad never blocks
     * it.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_arkan_milana/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_arkan_milana/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_arkan_milana/test3");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Unlike tests 1, 2, 3, 5, 7 and 9, this handler and those for tests 6, 8 and 10 launch the
     * test without trying the interstitial.
     */
    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_arkan_milana/test4");
        startActivity(intent);
    }

    public void test5Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_arkan_milana/test5");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test6Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_arkan_milana/test6");
        startActivity(intent);
    }

    public void test7Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_arkan_milana/test7");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test8Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_arkan_milana/test8");
        startActivity(intent);
    }

    public void test9Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        // Every handler builds its value the same way, folder prefix plus test name; test9 sends
        // "urdu/urdu_arkan_milana/test9".
        intent.putExtra("name", "urdu/urdu_arkan_milana/test9");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test10Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_arkan_milana/test10");
        startActivity(intent);
    }

    /**
     * Chooses an action by menu item id. An id without a case falls through, and the drawer still
     * closes with true returned.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent;
        switch (menuItem.getItemId()) {

            case R.id.nav_menu1:
                intent = new Intent(UrduArkanMilana.this, MainActivity.class);
                startActivity(intent);
                break;

            case R.id.nav_menu2:
                // Tries the store app's market URI first. When no activity can handle it, the
                // ActivityNotFoundException is caught and the store's web page for the same
                // package opens instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))); //Market (Google play) links
                }
                break;

            case R.id.nav_menu3:
                // Publisher search using the developer_name string, with the same app-then-web
                // fallback.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.developer_name))));
                }
                break;

            case R.id.nav_menu4:
                intent = new Intent(UrduArkanMilana.this, DisplayTestsActivity.class);
                // The about screen is the test display activity given the "about/about" value.
                intent.putExtra("name", "about/about");
                startActivity(intent);
                break;

            case R.id.nav_share:
                // Plain-text share: the subject is "Install App " plus app_name, and the text is
                // share_txt, a newline and the https store link. With app_name "Quiz", the subject
                // would read "Install App Quiz".
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                final String shareBody = getString(R.string.share_txt);
                final String shareSub = "Install App " + getString(R.string.app_name);
                final String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();

                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + storeLink);
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
                break;
        }
        // Reached after every case. Returning true marks the tapped item as selected in the
        // navigation view.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Returns early if the ad was never created, has not finished loading, or has been invalidated
     * by the library, so callers can invoke it at any time.
     */
    public void showInterstitialAd() {
        if (interstitialAd == null
                || !interstitialAd.isAdLoaded()) {
            return;
        }

        // Do not show an ad that has expired or been invalidated
        if (interstitialAd.isAdInvalidated()) {
            return;
        }

        // Show the ad
        interstitialAd.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which look up views in this layout.
        setContentView(R.layout.activity_urdu_arkan_milana);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawerLayout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Ties the drawer to the toolbar's menu icon. As a drawer listener it animates the icon
        // with the drawer, and syncState sets the icon to match whether the drawer is open now.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Marks the device whose hashed id is in resources as a test device for the ads library.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        // The view joins the container first, and loading follows.
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        // load Interstitial Ad
        loadInterstitialAd();

    }

    @Override
    protected void onDestroy() {
        // Releases both ads before the superclass teardown; onCreate created both.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
