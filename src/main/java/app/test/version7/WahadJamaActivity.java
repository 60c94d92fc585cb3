/*
 * Shows a screen of test buttons inside a navigation drawer, with a Facebook Audience Network
 * banner and an interstitial ad. onCreate wires up the toolbar, the drawer toggle and the menu
 * listener, then loads the banner and creates the interstitial. Each test handler opens
 * DisplayTestsActivity with a "name" extra, and some handlers then try to show the interstitial.
 * onDestroy releases both ads, which relies on onCreate having finished so that neither field is
 * null.
 */
package app.test.version7;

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

public class WahadJamaActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private DrawerLayout drawerLayout;
    private AdView adView;
    /**
     * Holds MainActivity's simple name rather than this class's, so anything logged with this tag
     * appears under MainActivity.
     */
    final String tag = MainActivity.class.getSimpleName();

    /**
     * Handles drawer menu taps: each known id opens a screen, a store page or a share chooser.
     * Every path, including an unknown id, ends by closing the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.nav_menu1:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_menu2:
                // The market: URI opens the store app. If no app handles it, startActivity throws
                // ActivityNotFoundException and the same page is opened as a web URL instead.
                try {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }
                break;
            case R.id.nav_menu3:
                try {
                    // Searches the store for the publisher named in the developer_name string,
                    // with a web search as the fallback when no app accepts the market: URI.
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + getString(R.string.developer_name)));
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.developer_name))));
                }
                break;
            case R.id.nav_menu4:
                intent = new Intent(this, DisplayTestsActivity.class);
                // DisplayTestsActivity learns which content to show from the "name" extra; here it
                // is the about entry.
                intent.putExtra("name", "about/about");
                startActivity(intent);
                break;
            case R.id.nav_share:
                Intent textShare = new Intent(Intent.ACTION_SEND);
                textShare.setType("text/plain");
                String shareMsg = getString(R.string.share_txt);
                String subject = "Install App " + getString(R.string.app_name);
                String shareUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
                textShare.putExtra(Intent.EXTRA_SUBJECT, subject);
                textShare.putExtra(Intent.EXTRA_TEXT, shareMsg + "\n" + shareUrl);
                // The chooser lets the user pick any app that accepts text/plain. The text sent is
                // the share message, a newline, then this app's store link.
                Intent shareIntent = Intent.createChooser(textShare, "Share using");
                startActivity(shareIntent);
                break;
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as handled.
        return true;
    }

    /**
     * Stays null until onCreate calls loadInterstitialAd, which is why showInterstitialAd checks
     * for null.
     */
    InterstitialAd interstitialAd;

    private void loadInterstitialAd() {
        // Builds a new ad from the unit id in the interstitial_ad string. The listener is attached
        // before loadAd, so load, error and dismissal callbacks all reach it.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new WahadJamaAdListener(this));
        // Load ads into Interstitial Ads
        interstitialAd.loadAd();
    }

    /**
     * Shows the interstitial only when it has finished loading and has not been invalidated, and
     * does nothing otherwise, so the test handlers can call it without checks.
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
        setContentView(R.layout.activity_wahad_jama);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawerLayout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        // Registers this device, by the hashed id stored in resources, as a test device for the
        // ads SDK.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        // Facebook AdView
        adView = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);

        adContainer.addView(adView);
        adView.loadAd();
        // Starts the interstitial load during creation, so an ad may already be ready by the first
        // test tap.
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }



    /**
     * Opens the first test, then asks for an interstitial. test2, test4 and test6 do the same,
     * while test3 and test5 open their test without asking for an ad.
     */
    public void test1Activity(View v) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_wahd_jama/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test2Activity(View v) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_wahd_jama/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test3Activity(View v) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_wahd_jama/test3");
        startActivity(intent);
    }

    public void test4Activity(View v) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_wahd_jama/test4");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test5Activity(View v) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_wahd_jama/test5");
        startActivity(intent);
    }

    public void test6Activity(View v) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_wahd_jama/test6");
        startActivity(intent);
        showInterstitialAd();
    }
}
