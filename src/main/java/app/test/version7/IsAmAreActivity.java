/*
 * Screen listing ten tests, with a navigation drawer, a bottom-of-layout banner container and an
 * interstitial ad. onCreate sets up the toolbar, drawer toggle and NavigationView listener, then
 * creates and loads both ads. onDestroy frees both ads, relying on onCreate having created them.
 * Each handler opens DisplayTestsActivity with an english/eng_is_am_are path in the "name" extra.
 * Tests 1, 2, 3, 5, 7, 8 and 10 then call showInterstitialAd, which displays interstitialAd only
 * if loaded and not invalidated; tests 4, 6 and 9 skip it.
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

public class IsAmAreActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener
{

    /**
     * Holds the literal "MainActivity", taken from that class rather than this one.
     */
    final String logTag = MainActivity.class.getSimpleName();
    private DrawerLayout drawerLayout;
    /**
     * Package-private and null before onCreate calls loadInterstitialAd.
     */
    InterstitialAd interstitialAd;
    private AdView bannerAd;

    /**
     * Makes a new interstitial for the R.string.interstitial_ad placement, gives it an
     * IsAmAreAdListener holding this activity, and starts loading. The ad can be shown only after
     * the load completes.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new IsAmAreAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent = null;
        switch (menuItem.getItemId()) {
            case R.id.nav_menu1:
                intent = new Intent(IsAmAreActivity.this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_menu2:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
                    startActivity(intent);
                }
                break;
            case R.id.nav_menu3:
                // Same two-step pattern for the publisher search by R.string.developer_name; the
                // web fallback uses http.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:"+getString(R.string.developer_name))));
                }
                break;
            case R.id.nav_menu4:
                // The about page reuses DisplayTestsActivity, with the path about/about.
                intent = new Intent(this, DisplayTestsActivity.class);
                intent.putExtra("name", "about/about");
                startActivity(intent);
                break;
            case R.id.nav_share:
                // Shares plain text through a "Share using" chooser. For app_name X the subject is
                // "Install App X", and the text is share_txt, then a newline, then the store link.
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBodyText = getString(R.string.share_txt);
                String shareBodySub = "Install App " + (  getString(R.string.app_name));
                String storeLink = "https://play.google.com/store/apps/details?id=" + this.getPackageName();
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareBodySub);
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBodyText+ "\n" + storeLink);
                startActivity(Intent.createChooser(shareIntent, "Share using"));
                break;

        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Silently skips the ad when it is null, unloaded or invalidated, so the handlers that call it
     * never fail for lack of an ad.
     */
    public void showInterstitialAd(){
        if (interstitialAd!=null&&interstitialAd.isAdLoaded()){
            if(interstitialAd.isAdInvalidated()){
                return;
            }
            interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that every following findViewById depends on.
        setContentView(R.layout.activity_is_am_are);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        this.setSupportActionBar(toolbar);
        drawerLayout =  findViewById(R.id.drawerLayout);
        NavigationView navigationView =  findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);

        ActionBarDrawerToggle actionBarDrawerToggle =
                new ActionBarDrawerToggle(this, drawerLayout, toolbar,R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Colours the drawer toggle icon with R.color.colorMenu.
        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState runs after the listener is added so the icon matches the drawer's current
        // state.
        actionBarDrawerToggle.syncState();
        // Registers the device hash in R.string.hash_device_id as an Audience Network test device
        // before any ad is requested.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        // Builds a 50dp banner for R.string.banner_ad, places it in banner_container, and then
        // calls loadAd.
        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerAdContainer = findViewById(R.id.banner_container);
        bannerAdContainer.addView(bannerAd);
        bannerAd.loadAd();
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // Frees both ads before the superclass teardown; both were assigned in onCreate.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * The android:onClick-compatible handler sends english/eng_is_am_are/test1 in the "name"
     * extra, and DisplayTestsActivity must know that path.
     */
    public void test1Activity(View view) {

        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_is_am_are/test1");
        startActivity(intent);
        // Called after launching the test; with no ready ad, nothing extra appears.
        showInterstitialAd();
    }

    public void test2Activity(View view) {

        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_is_am_are/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test3Activity(View view) {

        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_is_am_are/test3");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Opens test 4 without an interstitial, as tests 6 and 9 do.
     */
    public void test4Activity(View view) {

        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_is_am_are/test4");
        startActivity(intent);
    }

    public void test5Activity(View view) {

        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_is_am_are/test5");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test6Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_is_am_are/test6");
        startActivity(intent);
    }

    public void test7Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_is_am_are/test7");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test8Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_is_am_are/test8");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test9Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_is_am_are/test9");
        startActivity(intent);
    }

    /**
     * The tenth path ends in test10; the handler name and path number line up for every test here.
     */
    public void test10Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "english/eng_is_am_are/test10");
        startActivity(intent);
        showInterstitialAd();
    }
}
