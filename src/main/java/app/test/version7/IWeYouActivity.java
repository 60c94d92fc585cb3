/*
 * Test-selection screen with a navigation drawer, a banner ad and an interstitial ad. onCreate
 * sets up the toolbar and drawer toggle, makes this activity the NavigationView item listener,
 * then creates the banner and the interstitial. onDestroy frees both ads, so it needs onCreate to
 * have finished. Seven handlers each open DisplayTestsActivity with their own path under
 * eng_i_we_you in the "name" extra. Tests 1, 2, 3 and 5 also call showInterstitialAd, which
 * displays interstitialAd only if it is loaded and not invalidated.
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

public class IWeYouActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener
{

    /**
     * Holds "MainActivity", the simple name of the class referenced here by its full package name.
     */
    final String logTag = app.test.version7.MainActivity.class.getSimpleName();
    private DrawerLayout drawerLayout;
    /**
     * Package-private and null until loadInterstitialAd runs from onCreate.
     */
    InterstitialAd interstitialAd;
    private AdView bannerAd;

    /**
     * Replaces interstitialAd with a fresh ad for the R.string.interstitial_ad placement, attaches
     * a WeYouAdListener holding this activity, and begins loading. Display happens later, through
     * showInterstitialAd.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new WeYouAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent = null;
        switch (menuItem.getItemId()) {
            case R.id.nav_menu1:
                intent = new Intent(IWeYouActivity.this, app.test.version7.MainActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_menu2:
                // Opens the store listing through the market: scheme. When nothing can handle that
                // scheme, ActivityNotFoundException is caught and the https web listing for the
                // same package id opens instead.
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
                // Searches the store for the publisher named in R.string.developer_name, falling
                // back to an http web search when no app handles market: links.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:"+getString(R.string.developer_name))));
                }
                break;
            case R.id.nav_menu4:
                intent = new Intent(this, DisplayTestsActivity.class);
                intent.putExtra("name", "about/about");
                startActivity(intent);
                break;
            case R.id.nav_share:
                // Builds a plain-text share with subject "Install App " plus app_name and body
                // share_txt followed by a newline and the store link; createChooser lets the user
                // pick the target app.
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
     * Returns without showing anything when the ad is null, still loading, or invalidated, so a
     * tap never waits on the ad.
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

        // The layout must be inflated before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_iwe_you);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        this.setSupportActionBar(toolbar);
        drawerLayout =  findViewById(R.id.drawerLayout);
        NavigationView navigationView =  findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);

        ActionBarDrawerToggle actionBarDrawerToggle =
                new ActionBarDrawerToggle(this, drawerLayout, toolbar,R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Tints the toggle's drawer icon with R.color.colorMenu.
        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Brings the toggle icon in line with the drawer's present state after it has been
        // registered as a listener.
        actionBarDrawerToggle.syncState();

        // Marks the device whose hash is stored in R.string.hash_device_id as an Audience Network
        // test device.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerAdContainer = findViewById(R.id.banner_container);
        // The banner is placed in banner_container before loadAd, so it can show once it arrives.
        bannerAdContainer.addView(bannerAd);
        bannerAd.loadAd();
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner and the interstitial created in onCreate, before calling the
        // superclass.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Fits the android:onClick handler form. It passes eng_i_we_you/test1 as the "name" extra,
     * which DisplayTestsActivity must recognise.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_i_we_you/test1");
        startActivity(intent);
        // Attempted after the test screen is launched; with no ready ad, navigation is unaffected.
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_i_we_you/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_i_we_you/test3");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * No interstitial call for tests 4, 6 and 7.
     */
    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_i_we_you/test4");
        startActivity(intent);
    }

    public void test5Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_i_we_you/test5");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test6Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_i_we_you/test6");
        startActivity(intent);
    }

    public void test7Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_i_we_you/test7");
        startActivity(intent);
    }
}
