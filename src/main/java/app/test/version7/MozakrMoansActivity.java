/*
 * Runs a drawer-based menu screen for the urdu_mozakr_moans tests and keeps a banner ad and an
 * interstitial ad alive for its lifetime. onCreate wires the toolbar, drawer and ads and ends by
 * loading the interstitial with a MozakrMoansAdListener. The drawer handler opens the home screen,
 * the store listing, the developer's store search, the about page or a share sheet. Of the three
 * test buttons, only test1Activity and test3Activity follow the launch with showInterstitialAd.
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

public class MozakrMoansActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Holds MainActivity's simple name for logging; the field is final and readable across the
     * package.
     */
    final String tag = MainActivity.class.getSimpleName();
    private DrawerLayout drawerLayout;
    private AdView adView;
    /**
     * Not private, so same-package classes can use it. It is assigned only in loadInterstitialAd.
     */
    InterstitialAd interstitialAd;

    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        // The listener gets this activity, so its callbacks can reach the fields above.
        interstitialAd.setAdListener(new MozakrMoansAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.nav_menu1:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_menu2:
                // If the store app cannot take the market: link, ActivityNotFoundException is
                // caught and a browser opens the https listing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + this.getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                            + this.getPackageName()));
                    startActivity(intent);
                }
                break;
            case R.id.nav_menu3:
                // The publisher search falls back to an http web URL the same way when no store
                // app is present.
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
                // The about page reuses DisplayTestsActivity, with "about/about" passed as the
                // name.
                intent.putExtra("name", "about/about");
                startActivity(intent);
                break;
            case R.id.nav_share:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String shareBodyText = getString(R.string.share_txt);
                String shareSubjectText = "Install App " + getString(R.string.app_name);
                // The share text is share_txt, a newline and this package's store link, with an
                // "Install App" subject line.
                shareBodyText = shareBodyText + "\n" + "https://play.google.com/store/apps/details?id=" + this.getPackageName();
                intent.putExtra(Intent.EXTRA_SUBJECT, shareSubjectText);
                intent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                intent = Intent.createChooser(intent, "Share using");
                startActivity(intent);
                break;
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    public void showInterstitialAd() {
        // An ad that has not loaded, or that the SDK has invalidated, is skipped without any retry
        // here.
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
        setContentView(R.layout.activity_mozakr_moans);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawerLayout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Tints the drawer arrow icon with the colorMenu resource.
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Marks the hashed device id from resources as an ad test device before the ad requests
        // below.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        adView = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        // The interstitial loads last, after the banner request has been made.
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        // Destroys both ads before super.onDestroy.
        interstitialAd.destroy();
        super.onDestroy();
    }

    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        // The name extra has the form folder/test, here urdu_mozakr_moans/test1.
        intent.putExtra("name", "urdu_mozakr_moans/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Unlike test1 and test3, this one never calls showInterstitialAd.
     */
    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_mozakr_moans/test2");
        startActivity(intent);
    }

    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_mozakr_moans/test3");
        startActivity(intent);
        showInterstitialAd();
    }
}
