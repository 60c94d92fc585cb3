/*
 * Runs an English series-completion screen of four test buttons, plus a navigation drawer, a
 * banner ad and an interstitial ad. onCreate wires the toolbar, the drawer toggle and the
 * NavigationView listener to this activity, then creates and loads both ads, which onDestroy later
 * releases. onNavigationItemSelected handles drawer picks and closes the drawer after each one.
 * The test handlers start DisplayTestsActivity with an "english/eng_complete_series/testN" key.
 * Only the odd-numbered tests then try to show the interstitial.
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

public class EnglishSeries extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate and used by the navigation handler to close the drawer.
     */
    private DrawerLayout drawerLayout;

    /**
     * Banner owned from onCreate to onDestroy.
     */
    private AdView bannerAd;

    /**
     * The single interstitial for this screen. It is null before onCreate calls
     * loadInterstitialAd.
     */
    InterstitialAd interstitialAd;

    /**
     * Creates and starts loading the interstitial with a listener built with this activity. Until
     * the load completes, showInterstitialAd skips showing.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new EnglishSeriesAdListener(this));
        interstitialAd.loadAd();
    }

    //We need to override the method onNavigationItemSelected,
    //this method will have the parameter menuItem so we can check which item is clicked and we can do the action we want like launching new activity

    final String className = MainActivity.class.getSimpleName();

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        // Holds an intent to start after the switch. Branches that start their own activity, or
        // ids that match no case, leave it null.
        Intent intent = null;

        switch (menuItem.getItemId()) {
            case R.id.nav_menu1:
                intent = new Intent(this, MainActivity.class);
                break;
            // Rate-app item. It first tries the market scheme, and if no app handles it, it
            // prepares the https store page for the same package name.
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
            // The publisher search runs its fallback right inside the catch, so this branch never
            // sets intent.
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

            // The about screen is DisplayTestsActivity with the "about/about" key.
            case R.id.nav_menu4: {
                intent = new Intent(this, DisplayTestsActivity.class);
                intent.putExtra("name", "about/about");
                break;
            }

            // The share text is share_txt followed by a newline and the store link for this
            // package. The subject is "Install App " followed by the app name.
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
        // Starts the chooser, the about or home screen, or the web store fallback, whichever was
        // built above.
        if (intent != null)
            startActivity(intent);

        //Closing drawer on item click
        drawerLayout.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * Shows the interstitial only when it is non-null, loaded and not invalidated. Otherwise it
     * returns without effect.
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
        // The layout set here must contain the toolbar, drawerLayout, nav_view and
        // banner_container ids used below.
        setContentView(R.layout.activity_english_series);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        // apply the toolbar title style
        myToolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(myToolbar);

        drawerLayout = findViewById(R.id.drawerLayout);

        NavigationView navigationView = findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);
        // Links the drawer to the toolbar's menu icon so that tapping the icon opens the drawer
        // and the icon follows its state.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, myToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // apply the menu colour to the drawer toggle icon
        mDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(mDrawerToggle);
        // sync the toggle with the drawer state
        mDrawerToggle.syncState();

        //load banner ads
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        // A 50dp banner. It is added to banner_container and loaded below.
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
        // Frees both ads before super.onDestroy, relying on onCreate having created them.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Handler with the (View) signature android:onClick requires. It starts test1 and then
     * attempts the interstitial.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_complete_series/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Test2 starts without an interstitial attempt.
     */
    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_complete_series/test2");
        startActivity(intent);
    }

    /**
     * Test3 repeats the test1 pattern: start the test, then show the ad if it is ready.
     */
    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_complete_series/test3");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Test4, like test2, only starts the test.
     */
    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_complete_series/test4");
        startActivity(intent);
    }


}
