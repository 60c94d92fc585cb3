/*
 * Presents a list of test buttons in a navigation drawer, with a Facebook Audience Network banner
 * at the bottom and an interstitial ad. onCreate sets up the toolbar, the drawer toggle and the
 * menu listener, then adds and loads the banner and creates and loads the interstitial. Each test
 * handler starts DisplayTestsActivity with a "name" extra naming a test, and some handlers follow
 * that with a show request. onDestroy destroys both ads and expects onCreate to have assigned
 * them.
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

public class WordProblemActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private DrawerLayout drawerLayout;
    private AdView adView;
    /**
     * Uses MainActivity's simple name, not this class's, as the log tag.
     */
    final String tag = MainActivity.class.getSimpleName();
    /**
     * Routes each drawer menu item to a screen, a store page or a share chooser. Whatever the id,
     * including one that matches no case, the drawer is closed and the item reported as handled.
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
                // Tries the store app first through the market: scheme. ActivityNotFoundException
                // means no app can open it, so the same details page is opened over https instead.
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
                // Opens a store search for the developer_name publisher, falling back to the web
                // search page when no store app handles the market: link.
                try {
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
                // The "name" extra tells DisplayTestsActivity which content to load; this item
                // loads the about entry.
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
                // The chooser lists every app that accepts plain text. The shared text is the
                // share_txt message, a newline, and this app's store link; the subject is built
                // from the app_name string.
                Intent shareIntent = Intent.createChooser(textShare, "Share using");
                startActivity(shareIntent);
                break;
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Null until loadInterstitialAd runs in onCreate; showInterstitialAd and onDestroy both rely
     * on it being set by then, and only the first checks for null.
     */
    InterstitialAd interstitialAd;

    private void loadInterstitialAd() {
        // Each call builds a new ad for the interstitial_ad unit id and attaches a
        // WordProblemAdListener before loading, so no load callback is missed.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new WordProblemAdListener(this));
        // Load ads into Interstitial Ads
        interstitialAd.loadAd();
    }

    /**
     * Displays the ad only when it is loaded and not invalidated. In every other case it returns
     * quietly, so a tap never fails just because no ad is ready.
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
        setContentView(R.layout.activity_word_problem);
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

        // Marks this device, by the hashed id from resources, as a test device for the ads SDK.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        // Facebook AdView
        adView = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);

        adContainer.addView(adView);
        adView.loadAd();
        // Loads the interstitial during creation, so one may be ready before the first test is
        // opened.
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Opens test1 and then requests the interstitial. Tests 2, 4, 6 and 7 follow the same pattern;
     * tests 3, 5 and 8 open their test with no ad request.
     */
    public void test1Activity(View v) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "wordproblem/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test2Activity(View v) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "wordproblem/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test3Activity(View v) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "wordproblem/test3");
        startActivity(intent);
    }

    public void test4Activity(View v) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "wordproblem/test4");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test5Activity(View v) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "wordproblem/test5");
        startActivity(intent);
    }

    public void test6Activity(View v) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "wordproblem/test6");
        startActivity(intent);
        showInterstitialAd();
    }
    /**
     * The "name" extra follows the pattern wordproblem/testN, which DisplayTestsActivity uses to
     * pick the content to show.
     */
    public void test7Activity(View v) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "wordproblem/test7");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test8Activity(View v) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "wordproblem/test8");
        startActivity(intent);
    }

}
