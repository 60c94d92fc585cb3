package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial callbacks for EngAdjectiveActivity. They use its interstitialAd field and its tag
 * for logging.
 */
class EngAdjectiveAdListener implements InterstitialAdListener {

    final EngAdjectiveActivity activity;

    EngAdjectiveAdListener(EngAdjectiveActivity activity) {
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
        // Reloads the same instance so the next show finds an ad. This is the only reload path.
        activity.interstitialAd.loadAd();
    }

    /**
     * Only logs. A failed load is not retried, so no interstitial follows.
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
