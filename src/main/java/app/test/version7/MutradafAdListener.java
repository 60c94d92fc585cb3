/*
 * Logs each interstitial ad event from the Facebook Audience Network SDK, tagged with the owning
 * activity's className field. When an ad is dismissed, it starts loading the next ad on the
 * InterstitialAd object that the activity keeps.
 */
package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class MutradafAdListener implements InterstitialAdListener {

    final UrduMutradafActivity activity;

    MutradafAdListener(UrduMutradafActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
// Interstitial ad displayed callback
        Log.e(activity.className, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
// Interstitial dismissed callback
        Log.e(activity.className, "Interstitial ad dismissed.");
        // Starts a new load on the activity's own interstitialAd right after dismissal, so that
        // the next show request on that screen may find an ad loaded. The field is read through
        // the activity reference stored at construction.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
// Ad error callback
        Log.e(activity.className, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
// Interstitial ad is loaded and ready to be displayed
        Log.d(activity.className, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
// Ad clicked callback
        Log.d(activity.className, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
// Ad impression logged callback
        Log.d(activity.className, "Interstitial ad impression logged!");
    }
}
