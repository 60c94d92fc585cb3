/*
 * Presents a drawer menu of tests and starts DisplayTestsActivity for the selected one, with a
 * banner ad and an interstitial ad on this screen. Each testNActivity handler passes a path under
 * the extra key "name" and starts DisplayTestsActivity. Some handlers then call
 * showInterstitialAd, which displays the interstitial only when it is loaded and not invalidated.
 * onCreate sets up the drawer and both ads, and a CorrectSentencesAdListener holding this activity
 * receives the interstitial's events. onDestroy releases both ads.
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
 * Implements the drawer item listener itself; onCreate registers it with the navigation view.
 */
public class UrduCorrectSentences extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate and used by onNavigationItemSelected to close the drawer after a tap.
     */
    private DrawerLayout drawerLayout;
    /**
     * Kept as a field so onDestroy can release the banner created in onCreate.
     */
    private AdView bannerAd;
    /**
     * Package-private so that the listener given this activity can reach it; it stays null until
     * loadInterstitialAd runs.
     */
    InterstitialAd interstitialAd;
    /**
     * Takes MainActivity's simple class name; package-private for use by the ad listener.
     */
    final String tag = MainActivity.class.getSimpleName();

    /**
     * Creates the interstitial for the interstitial_ad resource id, gives its listener this
     * activity, and begins loading. showInterstitialAd does nothing until that load has finished.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new CorrectSentencesAdListener(UrduCorrectSentences.this));
        interstitialAd.loadAd();

    }

    /**
     * The unused View argument lets a layout onClick attribute bind to this public void method.
     * This one opens test10 with no interstitial, as do the handlers for tests 12, 5 and 7.
     */
    public void test10Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_correct_sentences/test10");
        startActivity(intent);
    }

    public void test11Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_correct_sentences/test11");
        startActivity(intent);
        // The test launch is requested first, so the screen opens even when the ad check below
        // returns early.
        showInterstitialAd();
    }

    public void test12Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_correct_sentences/test12");
        startActivity(intent);
    }

    public void test13Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_correct_sentences/test13");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Each handler differs only in the value it sends; test1 sends
     * "urdu/urdu_correct_sentences/test1".
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_correct_sentences/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_correct_sentences/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_correct_sentences/test3");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_correct_sentences/test4");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test5Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_correct_sentences/test5");
        startActivity(intent);
    }

    public void test6Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_correct_sentences/test6");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test7Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_correct_sentences/test7");
        startActivity(intent);
    }

    public void test8Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_correct_sentences/test8");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test9Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "urdu/urdu_correct_sentences/test9");
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Handles a tapped drawer item by its id. Ids without a case do nothing, but the drawer is
     * closed and true is returned regardless.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent;
        switch (menuItem.getItemId()) {

            case R.id.nav_menu1:
                intent = new Intent(UrduCorrectSentences.this, MainActivity.class);
                startActivity(intent);
                break;

            case R.id.nav_menu2:
                // The market URI goes to the store app. When nothing can handle it,
                // ActivityNotFoundException is caught and the web address for the same package is
                // opened. For package p, that web link ends with details?id=p.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))); //Market (Google play) links
                }
                break;

            case R.id.nav_menu3:
                // Searches the store for the publisher in the developer_name string, falling back
                // to the web search the same way.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.developer_name))));
                }
                break;

            case R.id.nav_menu4:
                intent = new Intent(UrduCorrectSentences.this, DisplayTestsActivity.class);
                // "about/about" makes the test display screen show the about content.
                intent.putExtra("name", "about/about");
                startActivity(intent);
                break;

            case R.id.nav_share:
                // Sends plain text through a chooser titled "Share using". The text is share_txt,
                // then a newline, then the https store link, and the subject is "Install App "
                // followed by app_name.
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
        // Runs for every id. The true result makes the navigation view show the tapped item as
        // selected.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Three early exits cover an ad not yet created, one still loading or failed, and one the
     * library has invalidated. Only a ready ad reaches show, and callers never block.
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
        // Sets the layout that the findViewById lookups below search.
        setContentView(R.layout.activity_urdu_correct_sentences);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        // The toolbar is installed as the action bar before the drawer toggle uses it.
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawerLayout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The toggle links the toolbar's menu icon to the drawer. Registering it as a drawer
        // listener keeps the icon in step while the drawer moves, and syncState aligns the icon
        // with the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Registers the hashed id from resources so that the ads library serves test ads on that
        // device.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        // The banner is attached to its container before it starts loading.
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        // load Interstitial Ad
        loadInterstitialAd();

    }

    @Override
    protected void onDestroy() {
        // Releases the banner and the interstitial, both created in onCreate, before the
        // superclass finishes destroying the activity.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
