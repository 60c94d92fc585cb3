/*
 * Logs every interstitial ad callback for a SubtractionActivity under its TAG. After the user
 * dismisses an ad, it calls loadAd on the activity's interstitialAd so the activity can show a new
 * ad on a later tap.
 */
package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class SubtractionAdListener implements InterstitialAdListener {
    final SubtractionActivity activity;

    SubtractionAdListener(SubtractionActivity activity) {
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
        // Without this reload, the dismissed ad would not be loaded again by anything in this
        // listener.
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
        // Only logs the error message; loading is not retried here.
        Log.e(activity.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }
}
