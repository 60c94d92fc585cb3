/*
 * Runs the math_readtime test menu, with a navigation drawer, a banner ad and an interstitial ad
 * managed the same way as the other menu activities. onCreate builds the drawer and both ads, and
 * onDestroy releases them. Fifteen button handlers each start DisplayTestsActivity with
 * "math/math_readtime/testN" as the "name" extra. Ten of them then call showInterstitialAd: tests
 * 1, 2, 4, 6, 7, 8, 10, 12, 13 and 15. Tests 3, 5, 9, 11 and 14 only start the test.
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

public class ReadTimeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * The tag comes from MainActivity's simple name, so this screen's log lines carry that name.
     */
    final String tag = MainActivity.class.getSimpleName();
    private DrawerLayout drawerLayout;
    private AdView adView;
    /**
     * Package-private so classes in this package can reach the ad. It is null until onCreate calls
     * loadInterstitialAd.
     */
    InterstitialAd interstitialAd;

    /**
     * Creates a fresh interstitial for the interstitial_ad resource id and sets a
     * ReadTimeAdListener before calling loadAd.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new ReadTimeAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        // Every path, including unknown ids, ends by closing the drawer and returning true so the
        // tapped item shows as selected.
        switch (item.getItemId()) {
            case R.id.nav_menu1:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            // The store-app link is tried first. An ActivityNotFoundException means no app handles
            // market: links, so the https listing is opened instead.
            case R.id.nav_menu2:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + this.getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                            + this.getPackageName()));
                    startActivity(intent);
                }
                break;
            // Searches the store by publisher using the developer_name string, with the same
            // catch-and-retry through a web URL.
            case R.id.nav_menu3:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.developer_name))));
                }
                break;
            case R.id.nav_menu4:
                intent = new Intent(this, DisplayTestsActivity.class);
                intent.putExtra("name", "about/about");
                startActivity(intent);
                break;
            // Builds a plain-text send intent whose subject is "Install App " plus app_name and
            // whose body ends with this package's store link after a newline.
            case R.id.nav_share:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String shareBodyText = getString(R.string.share_txt);
                String shareSubjectText = "Install App " + getString(R.string.app_name);
                shareBodyText = shareBodyText + "\n" + "https://play.google.com/store/apps/details?id=" + this.getPackageName();
                intent.putExtra(Intent.EXTRA_SUBJECT, shareSubjectText);
                intent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                // Wrapping the intent in a chooser means the user picks a target each time.
                intent = Intent.createChooser(intent, "Share using");
                startActivity(intent);
                break;
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Only a non-null, loaded and still valid ad is shown. Otherwise the method returns quietly
     * and the test that was just started stays in front.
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
        // The layout has to be set before the toolbar, drawer, navigation view and banner
        // container lookups.
        setContentView(R.layout.activity_read_time);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawerLayout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Adds the hashed test device id from resources to the ad SDK before any request.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        adView = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner is added to the layout's banner_container, and only then is its load started.
        adContainer.addView(adView);
        adView.loadAd();
        // Starting the interstitial load here gives it time to finish before the first button tap.
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        // Needs interstitialAd set, which onCreate does on its last line.
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Handlers for tests 10 to 15 come before those for 1 to 9. Order does not matter, since each
     * is found by its name.
     */
    public void test10Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_readtime/test10");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * This handler skips the interstitial and only starts test11.
     */
    public void test11Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_readtime/test11");
        startActivity(intent);
    }

    public void test12Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_readtime/test12");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test13Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_readtime/test13");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test14Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_readtime/test14");
        startActivity(intent);
    }

    public void test15Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_readtime/test15");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Has the public void (View) signature that a layout onClick attribute expects, and shows the
     * interstitial after starting test1.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_readtime/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_readtime/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_readtime/test3");
        // No interstitial follows test3, and the same holds for tests 5 and 9.
        startActivity(intent);
    }

    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_readtime/test4");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test5Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_readtime/test5");
        startActivity(intent);
    }

    public void test6Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_readtime/test6");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test7Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_readtime/test7");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test8Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_readtime/test8");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * The last handler, test9, also skips showInterstitialAd.
     */
    public void test9Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_readtime/test9");
        startActivity(intent);
    }
}
