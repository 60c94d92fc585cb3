/*
 * Builds a screen listing three geometry tests, with a navigation drawer, a banner ad and an
 * interstitial ad. onCreate configures the toolbar and drawer, then creates the banner and starts
 * loading the interstitial, keeping both in fields for showInterstitialAd and onDestroy.
 * onNavigationItemSelected routes drawer items to sharing, the home screen, store pages or the
 * about page. Every test handler launches DisplayTestsActivity with a path-like name extra and
 * then tries to show the interstitial.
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

public class MathGeometry extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    final String tag = MainActivity.class.getSimpleName();
    private DrawerLayout drawerLayout;
    InterstitialAd interstitialAd;
    private AdView bannerAd;

    /**
     * Replaces the interstitial field with a new ad for the resource unit id, hooks up a listener
     * constructed with this activity, and begins loading. The load finishes later, so
     * showInterstitialAd skips any request made before then.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new GeometryAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_geometry);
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
        // Must follow addDrawerListener so the toggle's icon starts in step with the drawer's
        // current open or closed state.
        toggle.syncState();

        // Marks the device identified by the resource hash as a test device for the ads SDK before
        // either ad is built.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        loadInterstitialAd();

    }

    @Override
    protected void onDestroy() {
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only cases that need one plain startActivity assign intent. The store cases may launch
        // directly, and unmatched ids leave intent null, so nothing starts.
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.nav_share:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String shareBodyText = getString(R.string.share_txt);
                String shareSub = "Install App " + getString(R.string.app_name);
                String shareUrl = "https://play.google.com/store/apps/details?id=" +getPackageName();
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                // The text is the share string, a newline, then the store link for the runtime
                // package name, for example id=a.b for package a.b.
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText + "\n" + shareUrl);
                intent =  Intent.createChooser(sendIntent, "Share using");
                break;

            case R.id.nav_menu1:
                intent = new Intent(this, MainActivity.class);
                break;

            case R.id.nav_menu2:
                try {
                    // If no app can handle the market URI, ActivityNotFoundException sends control
                    // to the catch, which sets intent to the equivalent web page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                }
                break;

            case R.id.nav_menu3:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (ActivityNotFoundException e) {
                    // The developer-search fallback is launched inside the catch itself, not
                    // through intent.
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
        return true;
    }

    /**
     * Requests display only when the ad has loaded and has not been invalidated. Otherwise it
     * returns quietly, so it can be called whether or not an ad is ready.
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
     * The test viewer is started before the ad request, so the test opens even when
     * showInterstitialAd finds no ready ad. The view parameter is unused.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_geometry/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_geometry/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_geometry/test3");
        startActivity(intent);
        showInterstitialAd();
    }
}
