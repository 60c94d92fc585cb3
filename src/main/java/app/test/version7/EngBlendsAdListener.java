package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial callbacks for EngBlendsActivity. They use its interstitialAd field and tag for
 * logging.
 */
class EngBlendsAdListener implements InterstitialAdListener {

    final EngBlendsActivity activity;

    EngBlendsAdListener(EngBlendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
// Interstitial ad displayed callback
        Log.e(activity.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
// Interstitial dismissed callback
        Log.e(activity.tag, "Interstitial ad dismissed.");
        // Loads the next ad into the same instance for a later show. No other callback reloads.
        activity.interstitialAd.loadAd();
    }

    /**
     * Logs only. A failed load is never retried, so no interstitial appears afterward.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
// Ad error callback
        Log.e(activity.tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
// Interstitial ad is loaded and ready to be displayed
        Log.d(activity.tag, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
// Ad clicked callback
        Log.d(activity.tag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
// Ad impression logged callback
        Log.d(activity.tag, "Interstitial ad impression logged!");
    }
}
