/*
 * Backs an English comprehension screen of thirteen test buttons, together with a navigation
 * drawer, a banner ad and an interstitial ad. onCreate sets up the toolbar, the drawer and the
 * NavigationView listener, then creates and loads both ads. Those ads are shared state for the
 * click handlers and for onDestroy. A drawer selection either opens a store page directly or
 * builds an intent that is started after the switch. Each testNActivity handler starts
 * DisplayTestsActivity with an "english/eng_comprehension/testN" key in the "name" extra. Eight of
 * the thirteen handlers then call showInterstitialAd, which shows the single interstitial only if
 * it is ready.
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

public class EnglishComprehension extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Found in onCreate. It is used only to close the start-side drawer after each navigation
     * pick.
     */
    private DrawerLayout drawerLayout;

    /**
     * Lives from onCreate to onDestroy, where destroy is called on it.
     */
    private AdView bannerAd;

    /**
     * Null until loadInterstitialAd runs from onCreate. Every later show attempt uses this one
     * instance.
     */
    InterstitialAd interstitialAd;

    /**
     * Creates the interstitial for the placement id in resources and gives it a listener built
     * with this activity. loadAd starts an asynchronous request, so the ad is not ready right
     * after this returns.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new EnglishComprehensionAdListener(this));
        interstitialAd.loadAd();
    }

    //We need to override the method onNavigationItemSelected,
    //this method will have the parameter menuItem so we can check which item is clicked and we can do the action we want like launching new activity

    final String className = MainActivity.class.getSimpleName();

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        // Only some branches assign this. When it is still null after the switch, nothing more is
        // started, but the drawer still closes.
        Intent intent = null;

        switch (menuItem.getItemId()) {
            case R.id.nav_menu1:
                intent = new Intent(this, MainActivity.class);
                break;
            // The market URI opens the store app on this package's page. If no activity can handle
            // it, the ActivityNotFoundException path falls back to the web page through the intent
            // started below.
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
            // Searches the store for the publisher named in developer_name. The web fallback is
            // launched inside the catch, not through the shared intent variable.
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

            // The about page goes through the same display activity, keyed "about/about".
            case R.id.nav_menu4: {
                intent = new Intent(this, DisplayTestsActivity.class);
                intent.putExtra("name", "about/about");
                break;
            }

            // Builds a plain-text share. The subject is "Install App " plus the app name, and the
            // text is share_txt with the store link for this package on a new line.
            case R.id.nav_share:
                intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                final String shareBody = getString(R.string.share_txt);
                final String shareSub = "Install App " + getString(R.string.app_name);
                String urlToShare = "https://play.google.com/store/apps/details?id=" + getPackageName();
            /* place link of your own app which you want to share */

                intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                intent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + urlToShare);
                // Replacing the intent with a chooser makes the system show its app picker for the
                // share.
                intent = Intent.createChooser(intent, "Share using");
                break;
        }
        if (intent != null)
            startActivity(intent);

        //Closing drawer on item click
        drawerLayout.closeDrawer(GravityCompat.START);

        // True tells the NavigationView the item was handled and should show as selected.
        return true;
    }

    /**
     * Three checks guard show(): the ad exists, has loaded and has not been invalidated. If any
     * check fails, the method does nothing and the click still opens the test normally.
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
        // The findViewById lookups that follow depend on this layout holding toolbar,
        // drawerLayout, nav_view and banner_container.
        setContentView(R.layout.activity_english_comprehension);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        // apply the toolbar title style
        myToolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(myToolbar);

        drawerLayout = findViewById(R.id.drawerLayout);

        NavigationView navigationView = findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);
        // The drawer toggle drives the toolbar's menu icon. addDrawerListener keeps the icon
        // animating with the drawer, and syncState matches it to the drawer's current state.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, myToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // apply the menu colour to the drawer toggle icon
        mDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(mDrawerToggle);

        // sync the toggle with the drawer state
        mDrawerToggle.syncState();

        //load banner ads
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        // Builds a 50dp banner for the banner placement id. Below it is put into the container and
        // asked to load.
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
        // Both ads are destroyed ahead of super.onDestroy, assuming onCreate created them.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Click handler with the (View) signature that android:onClick requires. It starts test1, then
     * tries the interstitial.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_comprehension/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Starts test2 with no interstitial attempt. The handlers for tests 5, 7, 9 and 11 do the
     * same.
     */
    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_comprehension/test2");
        startActivity(intent);
    }

    /**
     * Test3 follows the test1 pattern: start the test, then show the ad if it is ready.
     */
    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_comprehension/test3");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_comprehension/test4");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test5Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_comprehension/test5");
        startActivity(intent);
    }

    public void test6Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_comprehension/test6");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * No ad attempt for test7.
     */
    public void test7Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_comprehension/test7");
        startActivity(intent);
    }

    /**
     * Test8 shows the interstitial after starting, like test6.
     */
    public void test8Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_comprehension/test8");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test9Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_comprehension/test9");
        startActivity(intent);
    }

    /**
     * Test10 starts its test, then calls showInterstitialAd.
     */
    public void test10Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_comprehension/test10");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Test11 only starts its test.
     */
    public void test11Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_comprehension/test11");
        startActivity(intent);
    }

    public void test12Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_comprehension/test12");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Tests 12 and 13 both call showInterstitialAd. The checks in that method decide whether an ad
     * actually appears.
     */
    public void test13Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_comprehension/test13");
        startActivity(intent);
        showInterstitialAd();
    }


}
