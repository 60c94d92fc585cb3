/*
 * Handles interstitial ad events for a SpellingActivity and logs them with that activity's TAG
 * field. Displays, clicks and impressions are only recorded. Dismissal starts a fresh load of the
 * activity's interstitialAd, so the next request to show has an ad ready.
 */
package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class SpellingAdListener implements InterstitialAdListener {
    final SpellingActivity activity;

    SpellingAdListener(SpellingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.TAG, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(activity.TAG, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(activity.TAG, "Interstitial ad dismissed.");
        // Starts the reload through the activity's field rather than the Ad argument.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.TAG, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.TAG, "Interstitial ad impression logged!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // After an error nothing reloads, so the ad stays unloaded until dismissal logic or the
        // activity asks again.
        Log.e(activity.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }
}
