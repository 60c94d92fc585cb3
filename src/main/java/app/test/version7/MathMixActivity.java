/*
 * Displays the mixed-math section with eight tests, along with a navigation drawer, a banner ad
 * and an interstitial ad. onCreate sets up the toolbar and drawer and creates both ads, whose
 * fields showInterstitialAd and onDestroy read afterwards, so onCreate must have run first. The
 * drawer handler shares the app, navigates home, or opens store pages or the about page. All eight
 * test handlers follow one pattern: start DisplayTestsActivity with a name extra of the form
 * math/math_mix/testN, then ask for the interstitial.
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

public class MathMixActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    final String tag = MainActivity.class.getSimpleName();
    private DrawerLayout drawerLayout;
    InterstitialAd interstitialAd;
    private AdView bannerAd;

    /**
     * Each call replaces interstitialAd with a newly built ad and starts loading it. The listener
     * receives this activity at construction.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new MixAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_mix);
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
        // Syncing after the listener is registered makes the drawer icon match the drawer's
        // initial state.
        toggle.syncState();

        // The device hash from resources is registered as an ads test device before the banner and
        // interstitial are requested.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner is placed in banner_container, which the layout must declare as a
        // LinearLayout.
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // Both ads are destroyed before the superclass call. Neither is null here once onCreate
        // has set them.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Filled only by cases that leave launching to the shared check below. Null means there is
        // nothing more to start.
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
                // The chooser titled Share using lets the user pick the receiving app each time.
                intent =  Intent.createChooser(sendIntent, "Share using");
                break;

            case R.id.nav_menu1:
                intent = new Intent(this, MainActivity.class);
                break;

            case R.id.nav_menu2:
                try {
                    // Tries the store app's market URI first. ActivityNotFoundException means no
                    // app handles it, and the catch falls back to the web URL through intent.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                }
                break;

            case R.id.nav_menu3:
                try {
                    // Opens the store's developer search. The web fallback here is started
                    // directly in the catch.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.developer_name))));
                }
                break;

            case R.id.nav_menu4:
                intent = new Intent(this, DisplayTestsActivity.class);
                // The about screen is shown by the test viewer under the key about/about.
                intent.putExtra("name", "about/about");
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }

        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    public void showInterstitialAd() {
        // Shows nothing unless the ad has loaded and is not invalidated, so calling it before
        // loading finishes has no effect.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            if (interstitialAd.isAdInvalidated()) {
                return;
            }
            interstitialAd.show();
        }
    }

    /**
     * The view argument is unused. The test is launched before the ad request, so it opens whether
     * or not an ad is ready.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_mix/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_mix/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_mix/test3");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_mix/test4");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test5Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_mix/test5");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test6Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_mix/test6");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test7Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_mix/test7");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test8Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_mix/test8");
        startActivity(intent);
        showInterstitialAd();
    }
}
