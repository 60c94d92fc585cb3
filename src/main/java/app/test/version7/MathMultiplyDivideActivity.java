/*
 * Runs the multiplication-and-division section's screen: eleven test entries, a navigation drawer,
 * a banner ad and an interstitial ad. onCreate prepares the toolbar, the drawer toggle and both
 * ads, and keeps the ads in fields read by showInterstitialAd and onDestroy.
 * onNavigationItemSelected sends drawer picks to a share chooser, the home screen, store pages or
 * the about page. Each test handler starts DisplayTestsActivity with a name extra of the form
 * math/math_multiplication_division/testN. The handlers for tests 4 to 11 also request the
 * interstitial, while those for tests 1 to 3 do not.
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

public class MathMultiplyDivideActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    final String tag = MainActivity.class.getSimpleName();
    private DrawerLayout drawerLayout;
    InterstitialAd interstitialAd;
    private AdView bannerAd;

    /**
     * Creates the interstitial for the resource unit id, gives it a listener built with this
     * activity, and begins an asynchronous load. showInterstitialAd checks whether that load has
     * completed.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new MultiplyDivideAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define toolbar, drawerLayout, nav_view and banner_container, since each
        // lookup below is dereferenced without a null check.
        setContentView(R.layout.activity_math_mutiply_divide);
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
        // Called after addDrawerListener so the icon shows the drawer's current state from the
        // start.
        toggle.syncState();

        // Registers the device hash from resources as an ads test device before any ad is created
        // here.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        loadInterstitialAd();

    }

    @Override
    protected void onDestroy() {
        // Releases the banner and interstitial before the superclass teardown. onCreate set both,
        // so neither is null here.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Non-null only when a case leaves launching to the shared check after the switch.
        // Unmatched ids and store cases that launch directly keep it null.
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.nav_share:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String shareBodyText = getString(R.string.share_txt);
                String shareSub = "Install App " + getString(R.string.app_name);
                String shareUrl = "https://play.google.com/store/apps/details?id=" +getPackageName();
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText + "\n" + shareUrl);
                // Sending through a chooser titled Share using makes the system offer a picker
                // rather than a default app.
                intent =  Intent.createChooser(sendIntent, "Share using");
                break;

            case R.id.nav_menu1:
                intent = new Intent(this, MainActivity.class);
                break;

            case R.id.nav_menu2:
                try {
                    // A market URI targets the store app. If nothing handles it,
                    // ActivityNotFoundException routes control to the catch, which sets intent to
                    // the web page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                }
                break;

            case R.id.nav_menu3:
                try {
                    // Opens the developer search in the store app, falling back to a web search
                    // that is launched directly in the catch.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.developer_name))));
                }
                break;

            case R.id.nav_menu4:
                intent = new Intent(this, DisplayTestsActivity.class);
                // The about page is opened by the same viewer as the tests, with the key
                // about/about.
                intent.putExtra("name", "about/about");
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }

        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Does nothing unless the ad has loaded and is not invalidated, so callers may invoke it at
     * any point in the load.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            if (interstitialAd.isAdInvalidated()) {
                return;
            }
            interstitialAd.show();
        }
    }

    /**
     * Starts test 1 without requesting the interstitial. As in the other handlers, the view
     * parameter is unused.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_multiplication_division/test1");
        startActivity(intent);
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_multiplication_division/test2");
        startActivity(intent);
    }

    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_multiplication_division/test3");
        startActivity(intent);
    }

    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_multiplication_division/test4");
        // The test is launched before showInterstitialAd, so it opens whether or not an ad is
        // ready to show.
        startActivity(intent);
        showInterstitialAd();
    }

    public void test5Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_multiplication_division/test5");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test6Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_multiplication_division/test6");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test7Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_multiplication_division/test7");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test8Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_multiplication_division/test8");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test9Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_multiplication_division/test9");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test10Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_multiplication_division/test10");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test11Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_multiplication_division/test11");
        startActivity(intent);
        showInterstitialAd();
    }
}
