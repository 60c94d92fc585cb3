/*
 * Logs each interstitial ad event from the Facebook Audience Network SDK under the owning
 * activity's logTag. After the user dismisses an ad, it starts loading the next one on the same
 * InterstitialAd object that the activity holds.
 */
package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FillBlanksAdListener implements InterstitialAdListener {

    final UrduFillBlanksActivity activity;

    FillBlanksAdListener(UrduFillBlanksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
// Interstitial ad displayed callback
        Log.e(activity.logTag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
// Interstitial dismissed callback
        Log.e(activity.logTag, "Interstitial ad dismissed.");
        // Loads a fresh ad into the activity's interstitialAd so that a later show can find one
        // ready. This reads the field through the activity, so the field must already hold the ad
        // that this listener was attached to.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
// Ad error callback
        Log.e(activity.logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
// Interstitial ad is loaded and ready to be displayed
        Log.d(activity.logTag, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
// Ad clicked callback
        Log.d(activity.logTag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
// Ad impression logged callback
        Log.d(activity.logTag, "Interstitial ad impression logged!");
    }
}
