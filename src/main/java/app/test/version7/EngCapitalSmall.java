/*
 * Runs a test-list screen with a toolbar, a navigation drawer, a banner ad and one interstitial
 * ad. onCreate configures the toolbar and drawer, inserts and loads the banner, then loads the
 * interstitial. showInterstitialAd and onDestroy share that interstitial. onNavigationItemSelected
 * serves the drawer: home, the store, a publisher search, a share chooser or the about page, and
 * then it closes the drawer.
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
 * Screen listing the capital and small letters tests. Each test button opens DisplayTestsActivity
 * with a path under "english/eng_capital_small/"; the odd-numbered ones also try to show the
 * interstitial.
 */
public class EngCapitalSmall extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    final String tag = MainActivity.class.getSimpleName();
    /**
     * Written only by loadInterstitialAd, read by showInterstitialAd and destroyed in onDestroy.
     * It is package-private, not private.
     */
    InterstitialAd interstitialAd;

    private DrawerLayout drawerLayout;
    private AdView bannerAd;

    /**
     * Builds a new interstitial for the interstitial_ad resource id, sets an
     * EngCapitalSmallAdListener created with this activity, and starts loading. Any show attempted
     * before loading completes fails the isAdLoaded check and is skipped.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new EngCapitalSmallAdListener(this));
        interstitialAd.loadAd();
    }

    /**
     * Handles a drawer pick. An unmatched id starts nothing but the drawer is still closed, and
     * returning true marks the picked item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent;
        switch (menuItem.getItemId()) {
            case R.id.nav_menu1:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.nav_menu2:
                try {
                    // When no installed app handles the market: scheme, startActivity throws
                    // ActivityNotFoundException and the catch opens the same details page on the
                    // web.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.nav_menu3:
                try {
                    // Same fallback, for a publisher search on developer_name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.developer_name))));
                }
                break;
            case R.id.nav_share:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Install App " + getString(R.string.app_name));
                // The body holds share_txt, a newline, then the store link for this package. The
                // chooser lets the user choose the app to share with.
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_txt) + "\n"
                        + "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(intent, "Share using"));
                break;
            case R.id.nav_menu4:
                intent = new Intent(this, DisplayTestsActivity.class);
                intent.putExtra("name", "about/about");
                startActivity(intent);
                break;
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Shows the interstitial only if it exists, has finished loading and is not invalidated.
     * Otherwise it simply returns, and it never triggers another load.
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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_capital_small);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawerLayout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(toggle);
        // Comes after the toggle is registered as a drawer listener so the icon matches the
        // drawer's current state.
        toggle.syncState();

        // Registers the hash_device_id resource as a test device before any ad is created or
        // loaded below.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // onCreate always assigns interstitialAd, so it is not null here. Both ads are released
        // before super.onDestroy.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * The clicked View is ignored. The interstitial is tried after startActivity, so the ad is
     * requested once the test page has been launched.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_capital_small/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * No showInterstitialAd call here, so this test never triggers the interstitial.
     */
    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_capital_small/test2");
        startActivity(intent);
    }

    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_capital_small/test3");
        startActivity(intent);
        showInterstitialAd();
    }
}
