package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Logs interstitial events for MathWpAdditionActivity and reloads its ad after each dismissal. It
 * reads the activity's tag and interstitialAd fields.
 */
class WpAdditionAdListener implements InterstitialAdListener {

    final MathWpAdditionActivity activity;

    WpAdditionAdListener(MathWpAdditionActivity activity) {
        this.activity = activity;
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
        Log.e(activity.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(activity.tag, "Interstitial ad dismissed.");
        // Reloading here lets the next showInterstitialAd call find a loaded ad.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // Load failures are only logged. No retry is made.
        Log.e(activity.tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }
}
