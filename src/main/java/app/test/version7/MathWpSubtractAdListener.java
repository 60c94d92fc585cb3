/*
 * Receives the interstitial ad callbacks for a MathWpSubtractActivity and logs each one under that
 * activity's tag. On dismissal it also loads the activity's interstitialAd again, so an ad can be
 * ready for the next show. Load errors are only logged.
 */
package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class MathWpSubtractAdListener implements InterstitialAdListener {

    /**
     * The activity whose tag and interstitialAd field every callback reads; set once in the
     * constructor.
     */
    final MathWpSubtractActivity mathWpSubtractActivity;

    MathWpSubtractAdListener(MathWpSubtractActivity mathWpSubtractActivity) {
        this.mathWpSubtractActivity = mathWpSubtractActivity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(mathWpSubtractActivity.tag, "Interstitial ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(mathWpSubtractActivity.tag, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Logs the SDK's error message but does not retry, so the ad stays unloaded after a
        // failure.
        Log.e(mathWpSubtractActivity.tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(mathWpSubtractActivity.tag, "Interstitial ad dismissed.");
        // Reloads the same ad object as soon as it is dismissed.
        mathWpSubtractActivity.interstitialAd.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(mathWpSubtractActivity.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(mathWpSubtractActivity.tag, "Interstitial ad impression logged!");
    }
}
