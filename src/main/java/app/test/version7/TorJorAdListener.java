/*
 * Receives interstitial ad events for TorJorActivity and logs each one under that activity's tag.
 * Its only action beyond logging is in onInterstitialDismissed, which loads the activity's
 * interstitial again so that a later showInterstitialAd call can find a ready ad.
 */
package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class TorJorAdListener implements InterstitialAdListener {
    /**
     * Held so that the callbacks can read the activity's tag and its package-private interstitial
     * field.
     */
    final TorJorActivity activity;
    TorJorAdListener(TorJorActivity activity) {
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
        // Reloads the same InterstitialAd object the activity created, so the next isAdLoaded
        // check in showInterstitialAd can pass again.
        activity.interstitialAd.loadAd();
    }

    /**
     * Only logs the message. No retry is made here, so after a failed load showInterstitialAd
     * keeps returning early.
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
