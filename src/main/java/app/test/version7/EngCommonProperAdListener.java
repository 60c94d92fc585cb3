/*
 * Relays interstitial ad events from the Audience Network SDK for an EngCommonProperActivity to
 * the Android log under the activity's tag. The SDK calls each method, and the class keeps no
 * state beyond the activity reference. Apart from logging, its only action is to reload the ad
 * once the user closes it.
 */
package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class EngCommonProperAdListener implements InterstitialAdListener {
    /**
     * Owning activity, read for its log tag and for the interstitialAd that is reloaded.
     */
    final EngCommonProperActivity activity ;
    EngCommonProperAdListener(EngCommonProperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial displayed callback
        Log.e(activity.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e(activity.tag, "Interstitial ad dismissed.");
        // A shown interstitial must be loaded again before it can be shown again, so the fetch
        // starts as soon as this one is closed.
        activity.interstitialAd.loadAd();
    }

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
