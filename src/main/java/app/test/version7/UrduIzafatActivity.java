/*
 * Hosts a screen of eight test buttons inside a navigation drawer layout, with a banner ad and an
 * interstitial ad. onCreate sets up the toolbar, drawer and both ads, assigning the fields that
 * the drawer handler, showInterstitialAd and onDestroy depend on. Each test handler opens
 * DisplayTestsActivity with a "name" extra under urdu/urdu_ka_ki_ko, and six of them then try the
 * interstitial. Drawer items either start a screen, open the store, or share a link.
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

public class UrduIzafatActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate; onNavigationItemSelected closes it after every pick.
     */
    private DrawerLayout drawerLayout;
    final String logTag = MainActivity.class.getSimpleName();

    /**
     * Banner view, created and loaded in onCreate and destroyed in onDestroy.
     */
    private AdView adView;
    /**
     * Created by loadInterstitialAd; null only before onCreate runs, which showInterstitialAd
     * guards against.
     */
    InterstitialAd interstitialAd;

    /**
     * Creates the interstitial from the interstitial_ad unit id, attaches an IzafatAdListener
     * holding this activity, and starts loading; until loading completes, isAdLoaded reports
     * false.
     */
    private void loadInterstitialAd() {

        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new IzafatAdListener(this));
        // Load ads into Interstitial Ads
        interstitialAd.loadAd();

    }

    /**
     * Handles a click on a navigation drawer menu item.
     * @param menuItem - Current selected navigation drawer menu item
     * @return always true
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();
        // Only the home, about and share cases set this; the store cases launch directly, so the
        // null check below skips a second start for them.
        Intent intent = null;

        switch (id) {
            case R.id.nav_menu1: {
                intent = new Intent(this, MainActivity.class);
                break;
            }
            case R.id.nav_menu2: {
                try {
                    // Tries the store app first; without one, ActivityNotFoundException sends the
                    // same details page to the browser over https.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                break;
            }
            case R.id.nav_menu3: {
                try {
                    // Publisher search uses the developer_name string, with the same fallback to
                    // the web store when no app handles the market scheme.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://search?q=pub:" +
                                    getString(R.string.developer_name))));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("http://play.google.com/store/search?q=pub:" +
                                    getString(R.string.developer_name))));
                }
                break;
            }
            case R.id.nav_menu4: {
                intent = new Intent(this, DisplayTestsActivity.class);
                // About is shown by the test viewer using the "about/about" path.
                intent.putExtra("name", "about/about");

                break;
            }

            case R.id.nav_share: {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = getString(R.string.share_txt);
                String shareSubject = "Install App " + getString(R.string.app_name);
                String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                // Body text and store link are joined with a newline; the subject is "Install App
                // " followed by the app_name string.
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + storeLink);
                // The chooser lets the user pick where to send the text.
                intent = Intent.createChooser(shareIntent, "Share using");
                break;
            }

        }
        if (intent != null) {
            startActivity(intent);
        }
        // Closes the drawer on every call, whether or not an item matched.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Three gates in order: the ad must exist, must have finished loading, and must not be
     * invalidated; failing any of them returns without showing anything.
     */
    public void showInterstitialAd() {
        // Check if interstitialAd has been loaded successfully
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            return;
        }
        // Check if ad is already expired or invalidated
        if (interstitialAd.isAdInvalidated()) {
            return;
        }
        // Show the ad
        interstitialAd.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content view first, so the toolbar, drawer and navigation view lookups below can find
        // their views.
        setContentView(R.layout.activity_urdu_izafat);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawerLayout);

        NavigationView navigationView = findViewById(R.id.nav_view);
        // This activity receives drawer item clicks through onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
        // to make the Navigation drawer icon always appear on the action bar,this will highlight the hamburger icon.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(drawerToggle);
        // Syncs the toggle icon to the drawer's current state after the listener is registered.
        drawerToggle.syncState();


        //Banner Ads
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        // Banner at the 50-high size, using the banner_ad unit id.
        adView = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        // The banner is attached to banner_container before loading so it can display once filled.
        adView.loadAd();

        //Interstitial Ads
        loadInterstitialAd();

    }

    @Override
    protected void onDestroy() {
        // Releases the banner and the interstitial; both are non-null here because onCreate
        // assigns them.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }


    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        // The test viewer picks its content from this path; the handler takes the clicked View,
        // the form an XML onClick handler needs.
        intent.putExtra("name", "urdu/urdu_ka_ki_ko/test1");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_ka_ki_ko/test2");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_ka_ki_ko/test3");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    /**
     * Tests 4 and 6 only open their test; the other six handlers also try the interstitial.
     */
    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_ka_ki_ko/test4");
        startActivity(intent);

    }

    public void test5Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_ka_ki_ko/test5");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    public void test6Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_ka_ki_ko/test6");
        startActivity(intent);

    }

    public void test7Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_ka_ki_ko/test7");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    /**
     * Last handler; opens urdu/urdu_ka_ki_ko/test8 and then tries the interstitial.
     */
    public void test8Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_ka_ki_ko/test8");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }
}
