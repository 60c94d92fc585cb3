/*
 * Presents the subtraction section's six tests on a screen with a navigation drawer, a banner ad
 * and an interstitial ad. onCreate sets up the toolbar, the drawer toggle and both ads, and stores
 * the ads in fields that onDestroy and showInterstitialAd use later. onNavigationItemSelected
 * handles drawer taps: it shares the app, returns home, opens store pages or shows the about page.
 * Each test handler starts DisplayTestsActivity with a path-like name extra, and five of the six
 * then request the interstitial.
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

public class MathFourSubtractionActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    final String tag = MainActivity.class.getSimpleName();
    private DrawerLayout drawerLayout;

    private AdView bannerAd;
    InterstitialAd interstitialAd;

    /**
     * Creates a fresh interstitial for the unit id from resources, attaches a listener built with
     * this activity, and starts an asynchronous load. Until that load completes,
     * showInterstitialAd skips showing.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new FourSubtractionAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_four_subtraction);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawerLayout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(toggle);
        // Syncing after registering the listener makes the toolbar icon reflect whether the drawer
        // is currently open or closed.
        toggle.syncState();

        // Registers the device hash string from resources with the ads SDK as a test device, so
        // that device receives test ads. It runs before any ad is created here.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // Releases both ads before the superclass teardown. Both fields were set in onCreate, so
        // they are non-null on this path.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Stays null when a case launches its own activity or when the id matches no case. Only a
        // non-null value is started after the switch.
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.nav_share:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String shareBodyText = getString(R.string.share_txt);
                String shareSub = "Install App " + getString(R.string.app_name);
                String shareUrl = "https://play.google.com/store/apps/details?id=" +getPackageName();
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText + "\n" + shareUrl);
                intent =  Intent.createChooser(sendIntent, "Share using");
                break;

            case R.id.nav_menu1:
                intent = new Intent(this, MainActivity.class);
                break;

            case R.id.nav_menu2:
                try {
                    // The market scheme opens the store app. When no app handles it, startActivity
                    // throws ActivityNotFoundException and the catch prepares the web page
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                }
                break;

            case R.id.nav_menu3:
                try {
                    // Searches the store for the developer name. Its web fallback is started right
                    // in the catch rather than through intent.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.developer_name))));
                }
                break;

            case R.id.nav_menu4:
                intent = new Intent(this, DisplayTestsActivity.class);
                intent.putExtra("name", "about/about");
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }

        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true tells the navigation view to show the tapped item as selected.
        return true;
    }

    /**
     * Displays the interstitial only if it has loaded and is not invalidated. Otherwise it returns
     * without effect, so callers need no checks of their own.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            if (interstitialAd.isAdInvalidated()) {
                return;
            }
            interstitialAd.show();
        }
    }

    /**
     * The view argument is unused but fits the signature of an XML onClick handler. The test
     * starts first, so it opens whether or not an ad is then shown.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_4subtraction/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_4subtraction/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Unlike the other five handlers, this one starts its test without requesting the
     * interstitial.
     */
    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_4subtraction/test3");
        startActivity(intent);
    }

    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_4subtraction/test4");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test5Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_4subtraction/test5");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test6Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_4subtraction/test6");
        startActivity(intent);
        showInterstitialAd();
    }
}
