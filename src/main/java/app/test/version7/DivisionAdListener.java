package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial callbacks for DivisionActivity. They use its interstitialAd field and tag for
 * logging.
 */
class DivisionAdListener implements InterstitialAdListener {

    final DivisionActivity activity;

    DivisionAdListener(DivisionActivity activity) {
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
        // Reloads the same instance after dismissal so the next show has an ad. This is the only
        // reload.
        activity.interstitialAd.loadAd();
    }

    /**
     * Logs only. A failed load is never retried, so interstitials stop appearing.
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
