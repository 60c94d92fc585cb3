/*
 * Hosts a drawer-based screen of six tests with a banner ad and an interstitial ad. onCreate sets
 * up the toolbar, drawer toggle, test-device registration and banner, then creates and loads the
 * interstitial. Each testN handler opens DisplayTestsActivity with a content path in the "name"
 * extra. Tests 1, 2, 4 and 6 then call showInterstitialAd, which displays the ad only if it is
 * loaded and still valid. Drawer items route through onNavigationItemSelected, and onDestroy
 * releases both ads.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

public class UrduVerbActivity extends androidx.appcompat.app.AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener {
    /**
     * MainActivity's simple name, shared as the log tag for this screen. It is package-visible so
     * other classes in the package can use it.
     */
    final String tag = MainActivity.class
            .getSimpleName();
    private DrawerLayout drawerLayout;
    private AdView bannerAd;
    /**
     * Stays null until loadInterstitialAd runs in onCreate; it is package-visible rather than
     * private.
     */
    InterstitialAd interstitialAd;

    /**
     * Replaces any previous instance with a new interstitial for the resource placement id. It
     * attaches a listener given this activity and starts loading; a show attempt succeeds only
     * after isAdLoaded becomes true.
     */
    private void loadInterstitialAd() {
        // Instantiate the interstitial ad
        interstitialAd = new InterstitialAd(this,
                getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new UrduVerbAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent;
        // An unmatched id skips every case, but the drawer still closes and true is returned.
        switch (menuItem.getItemId()) {
            case R.id.nav_menu1:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;

            case R.id.nav_menu2:
                // The market: URI opens the store app. When nothing can handle it, the
                // ActivityNotFoundException branch opens the https details page for the same
                // package instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;

            case R.id.nav_menu3:
                // Store search by the developer_name publisher, with the same app-then-web
                // fallback as the rating entry.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.developer_name))));
                }
                break;

            case R.id.nav_menu4:
                intent = new Intent(this, DisplayTestsActivity.class);
                // The about page is shown through the same DisplayTestsActivity, by passing its
                // path as the "name" extra.
                intent.putExtra("name", "about/about");
                startActivity(intent);
                break;

            case R.id.nav_share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = getString(R.string.share_txt);
                String shareSub = "Install App " + getString(R.string.app_name);
                String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                // The body and the store link are joined by a newline, so the link lands on its
                // own line in the shared text.
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + storeLink);
                intent = Intent.createChooser(shareIntent, "Share using");

                startActivity(intent);
                break;
        }
        drawerLayout.closeDrawer(GravityCompat.START);    // Close the drawer
        return true;
    }

    /**
     * Needs three conditions before showing: the field is set, the ad has loaded, and it is not
     * invalidated. In any other case it returns without effect.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            if (interstitialAd.isAdInvalidated())
                return;
            interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_verb);

        // Initialize toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(toolbar);

        // Initializing Drawer Layout and ActionBarToggle
        drawerLayout = findViewById(R.id.drawerLayout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Connects the drawer to the toolbar icon. addDrawerListener lets the toggle react to
        // drawer movement, and syncState sets the icon for the drawer's current state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        // Register the configured device as an ad test device
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));

        // Facebook banner ad
        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad),
                AdSize.BANNER_HEIGHT_50);
        // The banner goes into its container before loadAd is called.
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(bannerAd);
        bannerAd.loadAd();

        // Created after the banner, as the final step of onCreate.
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // Both ads are torn down before super.onDestroy. The fields come from onCreate, which must
        // have run to completion.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * The handler signature, taking a View, fits an android:onClick attribute. The "name" extra
     * carries this test's content path.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_identify_verb/test1");
        startActivity(intent);
        // Shows the interstitial, if one is ready, after the test activity is started.
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_identify_verb/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * test3, like test5, opens its test without a show attempt.
     */
    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_identify_verb/test3");
        startActivity(intent);
    }

    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_identify_verb/test4");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test5Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_identify_verb/test5");
        startActivity(intent);
    }

    public void test6Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_identify_verb/test6");
        startActivity(intent);
        // The last test follows its launch with a show attempt.
        showInterstitialAd();
    }
}
