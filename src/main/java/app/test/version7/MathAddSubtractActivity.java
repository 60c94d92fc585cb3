/*
 * Hosts a screen of twelve test buttons, a navigation drawer and two ads, and launches
 * DisplayTestsActivity with "name" set to "math/math_addition_subtraction/testN" for N from 1 to
 * 12. onCreate sets up the toolbar, the drawer, a banner ad and an interstitial load bound to a
 * MathAddSubtractAdListener; onDestroy releases both ads. Odd-numbered handlers call
 * showInterstitialAd after the launch, which shows the interstitial only if it has loaded and is
 * not invalidated. Drawer items open the main screen, store pages, a share chooser or the about
 * page, then close the drawer.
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
 * Registered as its own NavigationView's item listener in onCreate, so drawer taps arrive at
 * onNavigationItemSelected below.
 */
public class MathAddSubtractActivity extends AppCompatActivity
    implements NavigationView.OnNavigationItemSelectedListener{

    /**
     * The log tag is MainActivity's simple name; it is package-visible, so same-package classes
     * can read it.
     */
    final String tag = MainActivity.class.getSimpleName();
    /**
     * Null until onCreate calls loadInterstitialAd; package-visible, so same-package classes can
     * reach it.
     */
    InterstitialAd interstitialAd;

    private DrawerLayout drawerLayout;
    private AdView bannerAd;

    /**
     * Each call makes a new InterstitialAd for the placement id in resources and sets a
     * MathAddSubtractAdListener bound to this activity before loading. It then starts an
     * asynchronous load whose result goes to that listener.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));

        interstitialAd.setAdListener(new MathAddSubtractAdListener(this));

        interstitialAd.loadAd();
    }

    /**
     * Unmatched ids skip the switch; the drawer still closes, and returning true marks the item as
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent;
        switch (menuItem.getItemId()) {
            case (R.id.nav_menu1):
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            case (R.id.nav_menu2):
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }
                break;
            case (R.id.nav_menu3):
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.developer_name))));
                }
                break;
            case (R.id.nav_share):
                // Sends share_txt, a newline and the store web link as text, with "Install App "
                // plus app_name as subject, through a chooser.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = getString(R.string.share_txt);
                String shareSub = "Install App " + getString(R.string.app_name);
                String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + storeLink);
                startActivity(Intent.createChooser(sharingIntent, "Share using"));

                break;
            case (R.id.nav_menu4):
                intent = new Intent(this, DisplayTestsActivity.class);
                intent.putExtra("name", "about/about");
                startActivity(intent);
                break;
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Returns without showing when the ad is absent, still loading or invalidated, so handlers can
     * call it unconditionally.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            if (interstitialAd.isAdInvalidated()) {
                return;
            }
            interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView comes first so the views below can be found. Calling syncState after
        // adding the toggle makes the icon match the drawer state.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_add_subtract);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawerLayout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // The test-device hash is registered before any ad request in this activity.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        // Sets the interstitialAd field that showInterstitialAd and onDestroy rely on.
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // Releases both ads before the superclass teardown; both are assigned in onCreate.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * The View argument is unused and only fits Android's click-handler form. Even-numbered tests
     * such as 10 launch with no ad attempt.
     */
    public void test10Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_addition_subtraction/test10");
        startActivity(intent);
    }

    /**
     * Odd-numbered tests call showInterstitialAd after startActivity, so the ad attempt follows
     * the launch request.
     */
    public void test11Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_addition_subtraction/test11");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test12Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_addition_subtraction/test12");
        startActivity(intent);
    }

    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_addition_subtraction/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_addition_subtraction/test2");
        startActivity(intent);
    }

    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_addition_subtraction/test3");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_addition_subtraction/test4");
        startActivity(intent);
    }

    public void test5Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_addition_subtraction/test5");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test6Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_addition_subtraction/test6");
        startActivity(intent);
    }
    public void test7Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_addition_subtraction/test7");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test8Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_addition_subtraction/test8");
        startActivity(intent);
    }

    /**
     * Path values run from "test1" to "test12" under the same folder prefix, and odd numbers try
     * the interstitial.
     */
    public void test9Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_addition_subtraction/test9");
        startActivity(intent);
        showInterstitialAd();
    }


}
