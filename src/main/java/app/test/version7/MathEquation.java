/*
 * Opens a menu of five tests, each button starting DisplayTestsActivity with its own "name" path
 * under math/math_equation. onCreate wires the toolbar, navigation drawer, a banner ad and an
 * interstitial ad, and onDestroy releases both ads. Drawer items lead to the main screen, store
 * pages, a share chooser or the about page. Four of the five test handlers also try the
 * interstitial, which appears only after the load started in onCreate completes.
 */
package app.test.version7;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

public class MathEquation extends androidx.appcompat.app.AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    final String tag = MainActivity.class.getSimpleName();
    private DrawerLayout drawerLayout;
    private AdView bannerAdView;
    /**
     * Stays null until onCreate calls loadInterstitialAd; showInterstitialAd guards against that.
     */
    InterstitialAd interstitialAd;

    /**
     * Creates a fresh interstitial for the unit id in resources, hooks up the listener bound to
     * this activity and begins loading; display happens later through showInterstitialAd.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new MathEquationAdListener(this));
        interstitialAd.loadAd();
    }

    /**
     * Store attempts launch inside try; remaining cases leave an Intent for the one start after
     * the switch. Returns true for every id, including ones no case handles.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.nav_menu1:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.nav_menu2:
                try {
                    // Tries the store app first; if nothing handles it, the catch keeps the https
                    // listing so the start below opens it in a browser.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                }
                catch(ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                }
                break;
            case R.id.nav_menu3:
                try {
                    // Same market-then-web order, but the fallback launches inside the catch,
                    // leaving intent null.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.developer_name))));
                }
                break;
            case R.id.nav_share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = getString(R.string.share_txt);
                String shareSub = "Install App " + getString(R.string.app_name);
                String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                // Text is the share string, a newline, then the listing link ending in this
                // package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + storeLink);
                intent = Intent.createChooser(shareIntent, "Share using");
                break;
            case R.id.nav_menu4:
                intent = new Intent(this, DisplayTestsActivity.class);
                intent.putExtra("name", "about/about");
                break;
        }
        // Null when a case launched its own activity or no case matched.
        if (intent != null) {
            startActivity(intent);
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    public void showInterstitialAd(){
        // Does nothing if the ad is missing, still loading or invalidated, so an early tap only
        // opens the test.
        if (interstitialAd != null && interstitialAd.isAdLoaded()){
            if (interstitialAd.isAdInvalidated()){
                return;
            }
            interstitialAd.show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_equation);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        // Must precede the drawer toggle, which places its icon on this toolbar.
        setSupportActionBar(toolbar);

        //---------------------Navigation Drawer ------------------------
        drawerLayout = findViewById(R.id.drawerLayout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(toggle);
        // Brings the icon in line with the drawer's current open or closed state.
        toggle.syncState();
        //--------------------Navigation Drawer Ends--------------------
        AdSettings.addTestDevice(this.getResources().getString(R.string.hash_device_id));
        // Instantiate an AdView view
        bannerAdView = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(bannerAdView);
        // Request an ad
        bannerAdView.loadAd();
        // load Interstitial ad
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // Both ads are created in onCreate and released ahead of the superclass teardown.
        bannerAdView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Public with one View parameter, as an android:onClick handler requires; passes the test1
     * path, then tries the interstitial.
     */
    public void test1Activity(View view){
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_equation/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test2Activity(View view){
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_equation/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test3Activity(View view){
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_equation/test3");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Unlike the other test handlers, opens its screen without trying the interstitial.
     */
    public void test4Activity(View view){
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_equation/test4");
        startActivity(intent);
    }

    /**
     * Same steps as test1, with the test5 path.
     */
    public void test5Activity(View view){
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_equation/test5");
        startActivity(intent);
        showInterstitialAd();
    }
}
