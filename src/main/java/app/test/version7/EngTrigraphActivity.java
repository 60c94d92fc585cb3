/*
 * Runs a screen of six English trigraph test buttons with a navigation drawer, a banner ad and an
 * interstitial ad. onCreate must run first. It inflates the layout, wires the toolbar, drawer
 * toggle and NavigationView to this activity, then creates and loads both ads. Drawer picks go
 * through onNavigationItemSelected, which either opens a store page or builds an intent that is
 * started once the switch is done. Each testNActivity click starts DisplayTestsActivity with a
 * path-like key in the "name" extra, and five of the six then try to show the interstitial loaded
 * in onCreate. onDestroy releases both ads.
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

public class EngTrigraphActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate. onNavigationItemSelected closes the start-side drawer through it after
     * every item, whatever the item was.
     */
    private DrawerLayout drawerLayout;

    /**
     * Created and loaded in onCreate and destroyed in onDestroy.
     */
    private AdView bannerAd;

    /**
     * Stays null until onCreate calls loadInterstitialAd, which replaces it. showInterstitialAd
     * checks for that null.
     */
    InterstitialAd interstitialAd;

    /**
     * Builds the interstitial with the placement id from resources, attaches a listener
     * constructed with this activity, then starts an asynchronous load. The ad can be shown only
     * after isAdLoaded reports true. onCreate is the only caller in this class.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new EngTrigraphAdListener(this));
        interstitialAd.loadAd();
    }

    //We need to override the method onNavigationItemSelected,
    //this method will have the parameter menuItem so we can check which item is clicked and we can do the action we want like launching new activity

    final String className = MainActivity.class.getSimpleName();

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        // Stays null when nothing is left to launch: for nav_menu3, when the store app opens in
        // nav_menu2, and for any id not listed.
        Intent intent = null;

        switch (menuItem.getItemId()) {
            case R.id.nav_menu1:
                intent = new Intent(this, MainActivity.class);
                break;
            // Tries the store app's market scheme first. Only when no app handles it does the
            // catch prepare the web page intent, and that intent is started after the switch.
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
            // Opens a publisher search built from the developer_name string. Here the web fallback
            // is started inside the catch itself, so intent stays null.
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

            case R.id.nav_menu4: {
                // Reuses the test display screen with the "about/about" key in place of a test
                // key.
                intent = new Intent(this, DisplayTestsActivity.class);
                intent.putExtra("name", "about/about");
                break;
            }

            // The subject is "Install App " plus the app name. The text is share_txt, a newline,
            // then the store link. For package name p, the link ends in details?id=p.
            case R.id.nav_share:
                intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                final String shareBody = getString(R.string.share_txt);
                final String shareSub = "Install App " + getString(R.string.app_name);
                String urlToShare = "https://play.google.com/store/apps/details?id=" + getPackageName();
            /* place link of your own app which you want to share */

                intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                intent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + urlToShare);
                // The chooser makes the system ask which app to share with, instead of going
                // straight to a default app.
                intent = Intent.createChooser(intent, "Share using");
                break;
        }
        if (intent != null)
            startActivity(intent);

        //Closing drawer on item click
        drawerLayout.closeDrawer(GravityCompat.START);

        // Returning true marks the item as the selected one in the NavigationView.
        return true;
    }

    /**
     * Shows the ad only when it exists, has finished loading and is not invalidated. Otherwise it
     * returns silently, so the click handlers can call it without checking anything first.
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
        // Must come before the findViewById calls below. This layout has to provide the toolbar,
        // drawerLayout, nav_view and banner_container ids.
        setContentView(R.layout.activity_eng_punctuations);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        // apply the toolbar title style
        myToolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(myToolbar);

        drawerLayout = findViewById(R.id.drawerLayout);

        NavigationView navigationView = findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);
        // The toggle ties the toolbar's menu icon to the drawer. Registering it as a drawer
        // listener lets the icon follow the drawer as it opens and closes.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, myToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // apply the menu colour to the drawer toggle icon
        mDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(mDrawerToggle);
        // sync the toggle with the drawer state
        mDrawerToggle.syncState();

        //load banner ads
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        // A 50dp-high banner for the banner placement id. It shows nothing until it is added to
        // the container and loadAd is called below.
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
        // Releases both ads before the superclass tears the activity down. This relies on onCreate
        // having created them.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Click handler for the first test. The public (View) signature is the one an android:onClick
     * attribute needs, and the view is unused. The test screen is requested first, then the
     * interstitial is shown if it is ready.
     */
    public void test1Activity(View view){
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name","english/eng_trigraph/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test2Activity(View view){
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name","english/eng_trigraph/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test3Activity(View view){
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name","english/eng_trigraph/test3");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test4Activity(View view){
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name","english/eng_trigraph/test4");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Unlike the other test handlers in this class, this one starts the test without calling
     * showInterstitialAd.
     */
    public void test5Activity(View view){
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name","english/eng_trigraph/test5");
        startActivity(intent);
    }

    /**
     * Same pattern as test1Activity, with the test6 key.
     */
    public void test6Activity(View view){
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name","english/eng_trigraph/test6");
        startActivity(intent);
        showInterstitialAd();
    }


}
