/*
 * Screen that lists a set of tests under a navigation drawer and shows a banner ad and an
 * interstitial ad. onCreate wires the toolbar, drawer toggle and NavigationView, with this
 * activity as the item listener, and then creates both ads. onDestroy releases both ads, so it
 * depends on onCreate having set them. Each testNActivity handler starts DisplayTestsActivity with
 * a path in the "name" extra. Tests 1, 3 and 5 then call showInterstitialAd, which shows the
 * shared interstitialAd only if it has loaded and is still valid.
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

public class HisHerActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener
{

    /**
     * Resolves to the string "MainActivity", the simple name of that class rather than of this
     * one.
     */
    final String logTag = MainActivity.class.getSimpleName();
    private DrawerLayout drawerLayout;
    /**
     * Package-private, so other code in app.test.version7 can reach it; it stays null until
     * loadInterstitialAd runs from onCreate.
     */
    InterstitialAd interstitialAd;
    private AdView bannerAd;

    /**
     * Builds a new interstitial for the placement id in R.string.interstitial_ad, attaches a
     * HisHerAdListener that holds this activity, and starts loading. Nothing is displayed here;
     * display waits until showInterstitialAd finds the ad loaded.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new HisHerAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent = null;
        switch (menuItem.getItemId()) {
            case R.id.nav_menu1:
                intent = new Intent(HisHerActivity.this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_menu2:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
                    startActivity(intent);
                }
                break;
            case R.id.nav_menu3:
                // Uses the same fallback pattern for a publisher search keyed by
                // R.string.developer_name; the web fallback here is an http link.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (ActivityNotFoundException anfe) {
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
                // Sends plain text through a chooser titled "Share using". The subject is "Install
                // App " plus the app name, and the body is share_txt, a newline, then the store
                // link for this package.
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
     * Does nothing when the ad is null, not yet loaded, or invalidated. Callers can therefore
     * invoke it at any time, and their own navigation still goes ahead.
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
        setContentView(R.layout.activity_his_her);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        this.setSupportActionBar(toolbar);
        drawerLayout =  findViewById(R.id.drawerLayout);
        NavigationView navigationView =  findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);

        ActionBarDrawerToggle actionBarDrawerToggle =
                new ActionBarDrawerToggle(this, drawerLayout, toolbar,R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        // The toggle listens to drawer slides to animate its icon; syncState then sets the icon to
        // match whether the drawer is currently open or closed.
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        // Registers the device hash from R.string.hash_device_id with the Audience Network SDK as
        // a test device.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        // Creates a 50dp-high banner for the R.string.banner_ad placement. It is added to
        // banner_container before loading so it has somewhere to render.
        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerAdContainer = findViewById(R.id.banner_container);
        bannerAdContainer.addView(bannerAd);
        bannerAd.loadAd();
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // Both ads are assigned in onCreate, so this relies on onCreate having run to completion;
        // the ads are released before super.onDestroy.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * The public void (View) form is the one android:onClick handlers need. The path
     * eng_his_her/test1 is passed under the "name" key, and both key and path must match what
     * DisplayTestsActivity reads.
     */
    public void test1Activity(View view) {

        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_his_her/test1");
        startActivity(intent);
        // Called after startActivity; if no ad is ready, the test screen simply opens without one.
        showInterstitialAd();
    }

    /**
     * No interstitial call here, and none in tests 4 and 6 either.
     */
    public void test2Activity(View view) {

        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_his_her/test2");
        startActivity(intent);
    }

    public void test3Activity(View view) {

        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_his_her/test3");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test4Activity(View view) {

        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_his_her/test4");
        startActivity(intent);
    }

    public void test5Activity(View view) {

        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_his_her/test5");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test6Activity(View view) {

        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_his_her/test6");
        startActivity(intent);
    }
}
