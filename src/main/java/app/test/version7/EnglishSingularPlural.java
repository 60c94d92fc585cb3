/*
 * Drives an English singular-and-plural screen of five test buttons, together with a navigation
 * drawer, a banner ad and an interstitial ad. onCreate builds the toolbar and drawer wiring and
 * registers this activity as the NavigationView listener, then creates both ads. The ads stay in
 * fields until onDestroy frees them. Drawer items open store pages, the home or about screen, or a
 * share chooser. Each test handler starts DisplayTestsActivity with an "english/eng_plurals/testN"
 * key, and every handler except test3 then tries to show the interstitial.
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

public class EnglishSingularPlural extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate. After every navigation pick the start-side drawer is closed through
     * it.
     */
    private DrawerLayout drawerLayout;

    /**
     * Built and loaded in onCreate, destroyed in onDestroy.
     */
    private AdView bannerAd;

    /**
     * Null until onCreate runs loadInterstitialAd. showInterstitialAd reads it on each test click.
     */
    InterstitialAd interstitialAd;

    /**
     * Sets up the interstitial for the placement id and listener, then requests it. The request
     * finishes asynchronously, which is why showing checks isAdLoaded.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new EnglishSingularPluralAdListener(this));
        interstitialAd.loadAd();
    }

    //We need to override the method onNavigationItemSelected,
    //this method will have the parameter menuItem so we can check which item is clicked and we can do the action we want like launching new activity

    final String className = MainActivity.class.getSimpleName();

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        // Left null by nav_menu3, by a successful store-app launch in nav_menu2, and by unknown
        // ids. In those cases only the drawer closes afterwards.
        Intent intent = null;

        switch (menuItem.getItemId()) {
            case R.id.nav_menu1:
                intent = new Intent(this, MainActivity.class);
                break;
            // The market scheme is tried first. Its ActivityNotFoundException means no store app
            // is present, so the https page for this package is queued instead.
            case R.id.nav_menu2: {

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" +
                                    getPackageName()));
                }

                break;
            }
            // Publisher search by developer_name. Both the market attempt and the https fallback
            // are started here, so nothing reaches the shared intent.
            case R.id.nav_menu3: {

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=" + "pub:" + getString(R.string.developer_name))));

                } catch (android.content.ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=" + "pub:" + getString(R.string.developer_name))));
                }

                break;
            }

            // The about page goes through DisplayTestsActivity with the "about/about" key.
            case R.id.nav_menu4: {
                intent = new Intent(this, DisplayTestsActivity.class);
                intent.putExtra("name", "about/about");
                break;
            }

            // Plain-text share of share_txt plus the store link on a new line, with "Install App "
            // and the app name as the subject.
            case R.id.nav_share:
                intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                final String shareBody = getString(R.string.share_txt);
                final String shareSub = "Install App " + getString(R.string.app_name);
                String urlToShare = "https://play.google.com/store/apps/details?id=" + getPackageName();
            /* place link of your own app which you want to share */

                intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                intent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + urlToShare);
                intent = Intent.createChooser(intent, "Share using");
                break;
        }
        // Runs whichever intent a branch built. This is the chooser in the share case.
        if (intent != null)
            startActivity(intent);

        //Closing drawer on item click
        drawerLayout.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * Does nothing unless the ad exists, has loaded and is not invalidated, so a click before the
     * load finishes shows no ad.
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
        // Every view lookup below relies on this layout providing its toolbar, drawer, navigation
        // view and banner container.
        setContentView(R.layout.activity_english_singular_plural);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        // apply the toolbar title style
        myToolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(myToolbar);

        drawerLayout = findViewById(R.id.drawerLayout);

        NavigationView navigationView = findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);
        // The toggle shows the menu icon on the toolbar. Once registered as a drawer listener and
        // synced, the icon matches the drawer's open or closed state.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, myToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // apply the menu colour to the drawer toggle icon
        mDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(mDrawerToggle);
        // sync the toggle with the drawer state
        mDrawerToggle.syncState();

        //load banner ads
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        // Creates a 50dp banner, which is inserted into banner_container and loaded below.
        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(bannerAd);

        // Request an ad
        bannerAd.loadAd();

        //load interstitial ad
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // Destroys the banner and the interstitial before super.onDestroy. Both are expected to
        // exist from onCreate.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * android:onClick-style handler. It starts test1, then attempts the interstitial.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_plurals/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_plurals/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Test3 starts its test without calling showInterstitialAd.
     */
    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_plurals/test3");
        startActivity(intent);
    }

    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_plurals/test4");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Test5 follows the test1 pattern. Whether an ad appears depends only on the checks in
     * showInterstitialAd.
     */
    public void test5Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_plurals/test5");
        startActivity(intent);
        showInterstitialAd();
    }


}
