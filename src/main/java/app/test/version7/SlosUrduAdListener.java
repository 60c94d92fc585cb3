/*
 * Listens to a SlosUrduActivity's interstitial ad and writes every callback to the log under that
 * activity's tag. Dismissal is the only event that acts: it asks the activity's ad to load again
 * so another one can be shown later.
 */
package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class SlosUrduAdListener implements InterstitialAdListener {
    final SlosUrduActivity activity;

    SlosUrduAdListener(SlosUrduActivity slosUrduActivity) {
        activity = slosUrduActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.tag, "Interstitial ad is loaded and ready to be displayed!");
    }


    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(activity.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(activity.tag, "Interstitial ad dismissed.");
        // Reads interstitialAd straight from the activity, which works because that field is
        // package-visible.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.tag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.tag, "Interstitial ad impression logged!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A load failure logs the SDK's error message and does not trigger another attempt.
        Log.e(activity.tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }
}
