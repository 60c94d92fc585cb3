/*
 * Receives interstitial ad callbacks for the UrduArkanMilana screen and logs each one under that
 * activity's tag. When the ad is dismissed, it asks the activity's interstitialAd to load again,
 * so a fresh ad is ready for the next show attempt.
 */
package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class ArkanMilanaAdListener implements InterstitialAdListener {

    final UrduArkanMilana activity;

    ArkanMilanaAdListener(UrduArkanMilana activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(activity.tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.tag, "Interstitial ad is loaded and ready to be displayed!");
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
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(activity.tag,"Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(activity.tag,"Interstitial ad dismissed.");
        // This reloads the same instance the activity holds. The activity's next check for a
        // loaded ad can then succeed, instead of finding only the ad that was just dismissed.
        activity.interstitialAd.loadAd();
    }
}
