/*
 * Logs every interstitial event of a UrduMixActivity under that activity's logTag, using Log.e for
 * display, dismissal and errors and Log.d for the rest, and reloads the ad after each dismissal.
 */
package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial callbacks for UrduMixActivity. They use its interstitialAd and logTag fields.
 */
class UrduMixAdListener implements InterstitialAdListener {

    /**
     * The fields are read when each callback fires, so a dismissal reloads whichever instance
     * interstitialAd holds at that moment.
     */
    final UrduMixActivity activity;

    UrduMixAdListener(UrduMixActivity activity) {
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
        // Loads the next ad into the same instance, so a later show can succeed. This is the only
        // reload.
        activity.interstitialAd.loadAd();
    }

    /**
     * Logs only. There is no retry after a failed load, so no interstitial is shown.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
// Ad error callback
        Log.e(activity.logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    /**
     * After this fires, the activity's show check passes until the ad is shown or invalidated.
     */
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
