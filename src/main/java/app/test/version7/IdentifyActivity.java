/*
 * Screen offering four tests behind a navigation drawer, with a banner ad and an interstitial ad.
 * onCreate inflates the layout, sets up the toolbar, drawer toggle and NavigationView listener,
 * then creates the banner and the interstitial. onDestroy releases both ads. Every test handler
 * starts DisplayTestsActivity with an eng_identify path in the "name" extra and then calls
 * showInterstitialAd. That call shows interstitialAd only when it is loaded and still valid.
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

public class IdentifyActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener
{

    /**
     * Evaluates to "MainActivity", not this class's name.
     */
    final String logTag = MainActivity.class.getSimpleName();
    private DrawerLayout drawerLayout;
    /**
     * Package-private; assigned only by loadInterstitialAd, which onCreate calls.
     */
    InterstitialAd interstitialAd;
    private AdView bannerAd;

    /**
     * Creates the interstitial for R.string.interstitial_ad with an IdentifyAdListener bound to
     * this activity, then requests a load whose result arrives through that listener.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new IdentifyAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent = null;
        switch (menuItem.getItemId()) {
            case R.id.nav_menu1:
                intent = new Intent(IdentifyActivity.this, MainActivity.class);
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
                // Runs a publisher search for R.string.developer_name in the store app, or over
                // http on the web if no app accepts market: URIs.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:"+getString(R.string.developer_name))));
                }
                break;
            case R.id.nav_menu4:
                // Opens DisplayTestsActivity on the about/about path, the same mechanism the test
                // handlers use.
                intent = new Intent(this, DisplayTestsActivity.class);
                intent.putExtra("name", "about/about");
                startActivity(intent);
                break;
            case R.id.nav_share:
                // Plain-text share: subject "Install App " plus app_name, and text share_txt, a
                // newline, then this package's store link, offered through a chooser.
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
     * Guard checks short-circuit in order: null, then not loaded, then invalidated. Only an ad
     * passing all three is shown.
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

        // Must come before the findViewById calls, which look inside this layout.
        setContentView(R.layout.activity_identify);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);

        this.setSupportActionBar(toolbar);
        drawerLayout =  findViewById(R.id.drawerLayout);
        NavigationView navigationView =  findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);

        ActionBarDrawerToggle actionBarDrawerToggle =
                new ActionBarDrawerToggle(this, drawerLayout, toolbar,R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));

        // The toggle receives drawer slide events, and syncState then draws its icon for the
        // current drawer state.
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        // Registers the hash in R.string.hash_device_id as an Audience Network test device, ahead
        // of creating any ad.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        // Creates a 50dp banner, adds it to banner_container and then loads it.
        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerAdContainer = findViewById(R.id.banner_container);
        bannerAdContainer.addView(bannerAd);
        bannerAd.loadAd();
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // Depends on both ads having been created in onCreate; frees them before the superclass
        // teardown.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Uses the android:onClick handler shape. The "name" extra eng_identify/test1 selects the test
     * content that DisplayTestsActivity opens.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_identify/test1");
        startActivity(intent);
        // Runs after the launch; every handler in this screen makes this call.
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_identify/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_identify/test3");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_identify/test4");
        startActivity(intent);
        showInterstitialAd();
    }
}
