/*
 * Runs a menu screen that has a navigation drawer, a banner ad at the bottom and a preloaded
 * interstitial ad. Each test button starts DisplayTestsActivity with its own "name" extra.
 * onCreate sets up the toolbar, the drawer toggle and both ads, and onNavigationItemSelected
 * handles drawer entries and then closes the drawer. onDestroy releases both ads. The interstitial
 * is created once and given a MissingWordsAdListener. test1Activity and test3Activity try to show
 * it right after starting their test; test2Activity and test4Activity never do.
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

public class MissingWordsActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * The log tag is MainActivity's simple name, not this class's name. It is package-visible so
     * classes in the same package can read it.
     */
    final String tag = MainActivity.class.getSimpleName();
    private DrawerLayout drawerLayout;
    private AdView adView;
    /**
     * This field is package-private so code in the same package can reach it. It stays null until
     * loadInterstitialAd runs at the end of onCreate.
     */
    InterstitialAd interstitialAd;

    /**
     * Builds the interstitial from the interstitial_ad string resource and attaches the listener
     * before loading, so no load callback arrives without a listener. Nothing is shown here.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new MissingWordsAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        // Ids that match no case still close the drawer and return true, which marks the item as
        // selected.
        switch (item.getItemId()) {
            case R.id.nav_menu1:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_menu2:
                // The market: scheme opens the store app. If no app on the device handles it,
                // startActivity throws ActivityNotFoundException and the same listing opens as a
                // web page instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + this.getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                            + this.getPackageName()));
                    startActivity(intent);
                }
                break;
            case R.id.nav_menu3:
                // Uses the same fallback, but searches the store for apps published under the
                // developer_name string.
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
            case R.id.nav_share:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String shareBodyText = getString(R.string.share_txt);
                String shareSubjectText = "Install App " + getString(R.string.app_name);
                // The body is the share_txt string, then a newline, then the store web link for
                // this package.
                shareBodyText = shareBodyText + "\n" + "https://play.google.com/store/apps/details?id=" + this.getPackageName();
                intent.putExtra(Intent.EXTRA_SUBJECT, shareSubjectText);
                intent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                // A chooser shows the picker every time instead of reusing a remembered default
                // target.
                intent = Intent.createChooser(intent, "Share using");
                startActivity(intent);
                break;
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    public void showInterstitialAd() {
        // Shows the ad only if it exists, has loaded and is not invalidated. In every other case
        // the call silently does nothing, so a tap never waits on an ad.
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
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_missing_words);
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
        // syncState runs after the listener is added so the toolbar icon matches the drawer's
        // current open or closed state.
        toggle.syncState();

        AdSettings.addTestDevice(getResources().getString(R.string.hash_device_id));
        adView = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner goes into banner_container before loading so it has somewhere to render.
        adContainer.addView(adView);
        adView.loadAd();
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        // This assumes onCreate has already created interstitialAd.
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * The public void (View) signature fits a layout onClick attribute. The test starts first, and
     * the interstitial, if ready, is shown over it.
     */
    public void test1Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_missing_words/test1");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test2Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_missing_words/test2");
        startActivity(intent);
    }

    public void test3Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_missing_words/test3");
        startActivity(intent);
        showInterstitialAd();
    }

    public void test4Activity(View view) {
        Intent intent = new Intent(this, DisplayTestsActivity.class);
        intent.putExtra("name", "eng_missing_words/test4");
        startActivity(intent);
    }
}
