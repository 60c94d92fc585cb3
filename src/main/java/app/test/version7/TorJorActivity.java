/*
 * Hosts a screen with a navigation drawer, a banner ad and an interstitial ad, and opens
 * DisplayTestsActivity for whichever test the user picks. Each testNActivity handler puts a
 * path-like string under the extra key "name" and starts DisplayTestsActivity. Some handlers then
 * call showInterstitialAd, which shows the interstitial only when it is loaded and still valid.
 * onCreate has to run first: it builds the drawer, adds and loads the banner, and creates and
 * loads the interstitial, whose listener TorJorAdListener reloads it after each dismissal.
 * onDestroy releases both ad objects.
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

/**
 * Acts as its own drawer item listener, registered in onCreate, so every tap in the navigation
 * view reaches onNavigationItemSelected.
 */
public class TorJorActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate and closed at the end of onNavigationItemSelected, so that method relies on
     * onCreate having run.
     */
    private DrawerLayout drawerLayout;
    /**
     * Created in onCreate and released in onDestroy; it is kept as a field only for that release.
     */
    private AdView bannerAd;
    /**
     * Package-private rather than private because TorJorAdListener reaches it to reload the same
     * ad object after a dismissal; it is null until loadInterstitialAd runs.
     */
    InterstitialAd interstitialAd;
    /**
     * Log tag read by TorJorAdListener; its value is MainActivity's simple class name, so log
     * lines from this screen appear under that name.
     */
    final String tag = MainActivity.class.getSimpleName();

    /**
     * Creates the interstitial with the unit id from resources, attaches a listener that holds
     * this activity, and starts loading. The ad can be shown only after the load finishes, which
     * showInterstitialAd checks.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new TorJorAdListener(TorJorActivity.this));
        interstitialAd.loadAd();
    }

    /**
     * Each test handler has the public void (View) shape that a layout onClick attribute needs,
     * and the view argument is unused. The launch is requested before the ad check, so the test
     * opens whether or not an ad is ready.
     */
    public void test10Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_tor_jor/test10");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Same as test10Activity but shows no interstitial; the handlers for tests 3, 9, 11, 13 and 15
     * also skip the ad.
     */
    public void test11Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_tor_jor/test11");
        startActivity(intent);
    }

    public void test12Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_tor_jor/test12");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test13Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_tor_jor/test13");
        startActivity(intent);
    }

    public void test14Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_tor_jor/test14");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test15Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_tor_jor/test15");
        startActivity(intent);
    }

    public void test16Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_tor_jor/test16");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Only the value after the folder prefix differs among the handlers; for example, test1 passes
     * "urdu_tor_jor/test1" as the only extra.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_tor_jor/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_tor_jor/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_tor_jor/test3");
        startActivity(intent);
    }

    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_tor_jor/test4");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test5Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_tor_jor/test5");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test6Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_tor_jor/test6");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test7Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_tor_jor/test7");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test8Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_tor_jor/test8");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test9Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu_tor_jor/test9");
        startActivity(intent);
    }

    /**
     * Dispatches drawer taps by item id. An id that no case matches does nothing, but the drawer
     * is still closed and true is still returned.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent;
        switch (menuItem.getItemId()) {

            case R.id.nav_menu1:
                intent = new Intent(TorJorActivity.this, MainActivity.class);
                startActivity(intent);
                break;

            case R.id.nav_menu2:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))); //Market (Google play) links
                }
                break;

            case R.id.nav_menu3:
                // Same fallback pattern, here searching for the publisher named by the
                // developer_name string resource.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.developer_name))));
                }
                break;

            case R.id.nav_menu4:
                intent = new Intent(TorJorActivity.this, DisplayTestsActivity.class);
                // Reuses the test display screen with the "about/about" value rather than a
                // separate activity.
                intent.putExtra("name", "about/about");
                startActivity(intent);
                break;

            case R.id.nav_share:
                // Builds a plain-text share and lets the user pick the receiving app through the
                // chooser. If share_txt were "Try this", the text would be "Try this", a newline,
                // then the https store link, and the subject would be "Install App " plus
                // app_name.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                final String shareBody = getString(R.string.share_txt);
                final String shareSub = "Install App " + getString(R.string.app_name);
                final String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();

                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + storeLink);
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
                break;
        }
        // Runs after every case, including unmatched ids. Returning true tells NavigationView to
        // show the item as selected.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Returns silently in three states: no ad object yet, a load that has not finished or has
     * failed, and a loaded ad the library marks invalid. Callers therefore never wait for an ad.
     */
    public void showInterstitialAd() {
        if (interstitialAd == null
                || !interstitialAd.isAdLoaded()) {
            return;
        }

        // Do not show an ad that has expired or been invalidated
        if (interstitialAd.isAdInvalidated()) {
            return;
        }

        // Show the ad
        interstitialAd.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.activity_tor_jor);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        // The toolbar becomes the action bar before the drawer toggle is tied to it.
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawerLayout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The toggle draws the menu icon on the toolbar and opens or closes the drawer. Adding it
        // as a drawer listener keeps the icon moving with the drawer, and syncState matches the
        // icon to the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Registers this hashed device id with the ads library so that this device is served test
        // ads.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        // The banner view is placed in the container before loading, so it already has a spot in
        // the layout when the ad arrives.
        adContainer.addView(bannerAd);
        bannerAd.loadAd();


        // load Interstitial Ad
        loadInterstitialAd();

    }

    @Override
    protected void onDestroy() {
        // Both ad objects are released before the superclass teardown; both were assigned in
        // onCreate.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
