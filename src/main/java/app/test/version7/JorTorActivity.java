/*
 * Hosts a screen of test buttons, a navigation drawer and two ads, and turns each button tap into
 * a launch of DisplayTestsActivity. Each launch carries a "name" extra that picks a test under
 * "urdu/urdu_jor_tor/". onCreate wires up the toolbar, the drawer and its item listener, places a
 * banner ad in the banner container and starts loading an interstitial; onDestroy releases both
 * ads. Odd-numbered test handlers also call showInterstitialAd after the launch, and it shows the
 * interstitial only if one has finished loading and is still valid. Drawer items open the main
 * screen, store pages, a share chooser or the about page, then close the drawer.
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
 * The activity is its own drawer item listener, so onCreate must register it with
 * setNavigationItemSelectedListener(this) before any drawer tap reaches onNavigationItemSelected.
 */
public class JorTorActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener{

    /**
     * The log tag is MainActivity's simple name, not this class's. It is final and
     * package-visible, so same-package classes can read it.
     */
    final String tag = MainActivity.class.getSimpleName();
    /**
     * Package-visible and null until loadInterstitialAd runs from onCreate; showInterstitialAd
     * guards against that null.
     */
    InterstitialAd interstitialAd;

    /**
     * Set in onCreate and used by onNavigationItemSelected to close the drawer after an item tap.
     */
    private DrawerLayout drawerLayout;
    /**
     * Created and attached to the layout in onCreate; onDestroy destroys it to free the ad view's
     * resources.
     */
    private AdView bannerAd;

    /**
     * Each call builds a new InterstitialAd from the placement id in resources, attaches a
     * JorTorAdListener bound to this activity, and starts an asynchronous load. Until that load
     * completes, isAdLoaded is false, so an immediate showInterstitialAd call shows nothing.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));

        // The listener is attached before loadAd so the load's outcome is delivered to it.
        interstitialAd.setAdListener(new JorTorAdListener(this));

        interstitialAd.loadAd();
    }

    /**
     * Runs for every drawer item tap. Ids outside the five cases skip the switch and only close
     * the drawer, and returning true marks the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent;
        switch (menuItem.getItemId()) {
            case (R.id.nav_menu1):
                // Opens MainActivity with a plain intent carrying no extras.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            case (R.id.nav_menu2):
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }
                break;
            case (R.id.nav_menu3):
                // Uses the same two-step fallback for the developer listing, searching with "pub:"
                // followed by the developer_name string resource.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.developer_name))));
                }
                break;
            case (R.id.nav_share):
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = getString(R.string.share_txt);
                String shareSub = "Install App " + getString(R.string.app_name);
                String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + storeLink);
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
                break;
            case (R.id.nav_menu4):
                // Reuses DisplayTestsActivity with the same "name" extra key the test handlers
                // use, but the value points at "about/about" instead of a test.
                intent = new Intent(this, DisplayTestsActivity.class);
                intent.putExtra("name", "about/about");
                startActivity(intent);
                break;
        }
        // Sits after the switch, so the drawer closes after each handled tap, whether or not the
        // id matched a case.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Shows the interstitial only when the field is set, its load has completed and the SDK has
     * not invalidated it. In every other case it returns silently, so callers need no checks of
     * their own.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            // A loaded ad that the SDK reports as invalidated is skipped rather than shown.
            if (interstitialAd.isAdInvalidated()) {
                return;
            }
            interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first so the findViewById calls below can find the toolbar,
        // drawer, navigation view and banner container.
        setContentView(R.layout.activity_jor_tor);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Applies the toolbartitlefont style to the title before the toolbar becomes the support
        // action bar.
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawerLayout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The toggle ties the toolbar's menu icon to the drawer and is recoloured with colorMenu.
        // Adding it as a drawer listener lets it follow the drawer's movement, and syncState sets
        // the icon to match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Registers the device hash from resources as a test device with the ads SDK before any ad
        // in this activity is requested.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        // Creates a banner 50 dp tall for the banner_ad placement id. It is added to the container
        // view before loadAd is called.
        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        // Starts the interstitial load after the banner; showInterstitialAd depends on the field
        // this sets.
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // Both ads are destroyed before the superclass teardown. Both fields are assigned only in
        // onCreate, so this relies on onCreate having finished.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Each testNActivity takes the tapped View to match Android's click-handler signature but
     * ignores it. It launches DisplayTestsActivity with "name" set to "urdu/urdu_jor_tor/testN";
     * here N is 10, which is even, so no interstitial is attempted.
     */
    public void test10Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test10");
        startActivity(intent);
    }

    /**
     * Odd-numbered handlers like this one request the test launch first and then call
     * showInterstitialAd, so the ad attempt follows the launch. Even-numbered handlers skip the
     * ad.
     */
    public void test11Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test11");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test12Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test12");
        startActivity(intent);
    }

    public void test13Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test13");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test14Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test14");
        startActivity(intent);
    }

    public void test15Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test15");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test16Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test16");
        startActivity(intent);
    }

    public void test17Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test17");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test18Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test18");
        startActivity(intent);
    }

    public void test19Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test19");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * test1 follows the odd-number rule and tries the interstitial, like test3 up to test39.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test20Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test20");
        startActivity(intent);
    }

    public void test21Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test21");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test22Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test22");
        startActivity(intent);
    }

    public void test23Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test23");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test24Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test24");
        startActivity(intent);
    }

    public void test25Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test25");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test26Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test26");
        startActivity(intent);
    }

    public void test27Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test27");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test28Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test28");
        startActivity(intent);
    }

    public void test29Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test29");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test2");
        startActivity(intent);
    }

    /**
     * test30 is even, so it launches its test with no ad attempt, the same as test2 up to test38.
     */
    public void test30Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test30");
        startActivity(intent);
    }

    public void test31Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test31");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test32Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test32");
        startActivity(intent);
    }

    public void test33Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test33");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test34Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test34");
        startActivity(intent);
    }

    public void test35Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test35");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test36Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test36");
        startActivity(intent);
    }

    public void test37Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test37");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test38Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test38");
        startActivity(intent);
    }

    public void test39Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test39");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test3");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test4");
        startActivity(intent);
    }

    public void test5Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test5");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test6Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test6");
        startActivity(intent);
    }

    public void test7Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test7");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test8Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test8");
        startActivity(intent);
    }

    /**
     * Every path value follows the pattern "urdu/urdu_jor_tor/test" plus the handler's number,
     * covering 1 through 39.
     */
    public void test9Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_jor_tor/test9");
        startActivity(intent);
        showInterstitialAd();
    }

}
