/*
 * Logs each interstitial ad event from the Facebook Audience Network SDK, using the owning
 * activity's className as the log tag. After a dismissal, it starts loading the next ad on the
 * InterstitialAd object that the activity holds.
 */
package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class MutzadAdListener implements InterstitialAdListener {

    final UrduMutzadActivity activity;

    MutzadAdListener(UrduMutzadActivity activity) {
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
        // Reloads through the activity's interstitialAd field rather than the ad passed to this
        // callback, so a later show on that activity has a freshly loaded ad to check for.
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
