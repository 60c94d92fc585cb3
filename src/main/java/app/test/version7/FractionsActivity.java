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
 * Screen listing the fraction tests, with the side drawer, a banner ad and one interstitial. Tests
 * 1, 2 and 4 try to show the interstitial after opening. Test 3 never does.
 */
public class FractionsActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{
    /**
     * Uses MainActivity's simple name, so log lines share MainActivity's tag.
     */
    final String tag = MainActivity.class.getSimpleName();
    private DrawerLayout drawerLayout;
    private AdView bannerAd;
    /**
     * Package-private so FractionsAdListener can reload it after each dismissal.
     */
    InterstitialAd interstitialAd;

    /**
     * Builds a fresh interstitial and starts loading it, with the listener set first. Called once,
     * from onCreate.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new FractionsAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent = null;
        switch (menuItem.getItemId()) {
            case R.id.nav_menu1:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.nav_menu2:
                String packageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    break;
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    break;
                }
            case R.id.nav_menu3:
                String developerName = getString(R.string.developer_name);
                try {
                    // Same fallback, searching by the publisher name from R.string.developer_name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + developerName)));
                    break;
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + developerName)));
                    break;
                }
            case R.id.nav_menu4:
                intent = new Intent(this, DisplayTestsActivity.class);
                intent.putExtra("name", "about/about");
                break;
            case R.id.nav_share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareText = getString(R.string.share_txt);
                String subject = "Install App " + getString(R.string.app_name);
                String appLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText + "\n" + appLink);
                // Share text is share_txt, a newline, then the store web link for this package.
                intent = Intent.createChooser(shareIntent, "Share using");
                break;
            default:
                break;
        }
        // Store links are started inside their own cases
        if (intent != null) {
            startActivity(intent);
        }
        this.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled and selected.
        return true;
    }

    /**
     * Does nothing unless the ad is loaded and not invalidated.
     */
    public void showInterstitialAd() {
        if (this.interstitialAd != null && this.interstitialAd.isAdLoaded() && !this.interstitialAd.isAdInvalidated()) {
            this.interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before the findViewById calls below.
        setContentView(R.layout.activity_fractions);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(toolbar);
        this.drawerLayout = findViewById(R.id.drawerLayout);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        this.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // Registers this device hash so the ad SDK serves test ads to it.
        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        this.bannerAd = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAd);
        this.bannerAd.loadAd();
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * A public void method taking one View is the shape android:onClick requires. Each method
     * passes DisplayTestsActivity a path under the "name" extra.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_fractions/test1");
        startActivity(intent);
        // The test screen starts first, so it opens even when no ad is ready.
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_fractions/test2");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_fractions/test3");
        startActivity(intent);
    }

    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "math/math_fractions/test4");
        startActivity(intent);
        showInterstitialAd();
    }
}
