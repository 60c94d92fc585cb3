/*
 * Hosts a screen of fifteen test buttons inside a navigation drawer layout, with a banner ad and
 * an interstitial ad. onCreate wires the toolbar, drawer and both ads, and sets the drawerLayout,
 * adView and interstitialAd fields that the other methods rely on. Each test handler opens
 * DisplayTestsActivity with a "name" extra of the form urdu_fill_blanks/testN, and some of them
 * then try showInterstitialAd. Drawer picks are routed through onNavigationItemSelected, and
 * onDestroy releases both ads.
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

public class UrduFillBlanksActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate and used by onNavigationItemSelected to close the drawer after each pick, so
     * it must be assigned before any drawer item can be selected.
     */
    private DrawerLayout drawerLayout;
    final String logTag = MainActivity.class.getSimpleName();

    /**
     * Banner created and loaded in onCreate, then released in onDestroy.
     */
    private AdView adView;
    /**
     * Assigned once per activity by loadInterstitialAd from onCreate; showInterstitialAd still
     * checks for null in case it runs before that.
     */
    InterstitialAd interstitialAd;

    /**
     * Builds the interstitial from the unit id in resources, gives the listener this activity, and
     * starts the request; the ad only reports loaded once that request finishes, so early calls to
     * showInterstitialAd do nothing.
     */
    private void loadInterstitialAd() {

        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new FillBlanksAdListener(this));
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
        // Stays null for the two store items, which start their own activity inside a try block,
        // so only the home, about and share items reach the shared start at the end.
        Intent intent = null;

        // An id matching no case leaves intent null, so the only effect is closing the drawer.
        switch (id) {
            case R.id.nav_menu1: {
                intent = new Intent(this, MainActivity.class);
                break;
            }
            case R.id.nav_menu2: {
                // The market scheme needs a store app; when none can handle it, startActivity
                // throws ActivityNotFoundException and the catch opens the same page over https
                // instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                break;
            }
            case R.id.nav_menu3: {
                // Same fallback pattern as the rate item, but searching the store for the
                // publisher name taken from the developer_name string.
                try {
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
                // The about page reuses the test viewer, selected by the "about/about" path
                // instead of a test path.
                intent = new Intent(this, DisplayTestsActivity.class);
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
                // The shared text is the share_txt string, a line break, then the store link built
                // from this app's package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + storeLink);
                // Wrapping in a chooser asks the user to pick the target app each time instead of
                // reusing a default.
                intent = Intent.createChooser(shareIntent, "Share using");
                break;
            }

        }
        if (intent != null) {
            startActivity(intent);
        }
        // Runs for every item, including unmatched ids and the store items that already started
        // their own activity.
        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true shows the picked item as selected in the drawer.
        return true;
    }

    /**
     * Shows the interstitial only when it exists, has finished loading, and has not expired; any
     * other case returns silently, so callers never need their own checks.
     */
    public void showInterstitialAd(){
        // Check if interstitialAd has been loaded successfully
        if(interstitialAd == null || !interstitialAd.isAdLoaded()) {
            return;
        }
        // Check if ad is already expired or invalidated
        if(interstitialAd.isAdInvalidated()) {
            return;
        }
        // Show the ad
        interstitialAd.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_urdu_fill_blanks);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        // The toolbar becomes the action bar before the drawer toggle is attached to it.
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawerLayout);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // to make the Navigation drawer icon always appear on the action bar,this will highlight the hamburger icon.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Tints the drawer toggle icon with the colorMenu colour.
        drawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(drawerToggle);
        // Called after the listener is added so the icon matches whether the drawer is currently
        // open or closed.
        drawerToggle.syncState();


        //Banner Ads
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        // Banner uses the unit id from resources at the 50-high banner size.
        adView = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner is placed in banner_container before loading, so it appears there once
        // content arrives.
        adContainer.addView(adView);
        adView.loadAd();

        //Interstitial Ads
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // Both ads are released before the superclass teardown; both fields are assigned in
        // onCreate.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }



    //Fill in the Blanks test
    public void test1Activity(View view) {
        // The test screen is chosen only by the "name" extra; here it is urdu_fill_blanks/test1.
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_fill_blanks/test1");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_fill_blanks/test2");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_fill_blanks/test3");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    /**
     * Tests 4, 6, 8, 10, 12 and 14 open their test without trying the interstitial, while the
     * odd-numbered tests try it.
     */
    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_fill_blanks/test4");
        startActivity(intent);
    }

    public void test5Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_fill_blanks/test5");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    public void test6Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_fill_blanks/test6");
        startActivity(intent);
    }

    public void test7Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_fill_blanks/test7");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    public void test8Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_fill_blanks/test8");
        startActivity(intent);
    }

    /**
     * Same pattern as the other ad-showing handlers, with path urdu_fill_blanks/test9.
     */
    public void test9Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_fill_blanks/test9");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    public void test10Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_fill_blanks/test10");
        startActivity(intent);
    }

    public void test11Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_fill_blanks/test11");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    public void test12Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_fill_blanks/test12");
        startActivity(intent);
    }

    public void test13Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_fill_blanks/test13");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }

    public void test14Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_fill_blanks/test14");
        startActivity(intent);
    }


    /**
     * Last test handler; it tries the interstitial after opening urdu_fill_blanks/test15.
     */
    public void test15Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_fill_blanks/test15");
        startActivity(intent);

        //interstitial ad show
        showInterstitialAd();
    }
}
