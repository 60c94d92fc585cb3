/*
 * Logs interstitial ad callbacks for a MathAddSubtractActivity under its tag. Once a shown ad is
 * dismissed, it starts loading another through the activity's interstitialAd, and that load's
 * result is delivered back to onAdLoaded or onError.
 */
package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Implementing AdListener whenever interstitial ad is dismissed,load new one
 */
class MathAddSubtractAdListener implements InterstitialAdListener {
	/**
	 * Final reference fixed by the constructor; tag and interstitialAd are read from it afresh in
	 * each callback.
	 */
	final MathAddSubtractActivity activity;
	
	MathAddSubtractAdListener(final MathAddSubtractActivity activity){
		this.activity = activity;
	}

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.tag, "Interstitial ad clicked!");            
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.tag, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Failures are logged with the SDK's message only; nothing here retries the load.
        Log.e(activity.tag, "Interstitial ad failed to load: " + error.getErrorMessage());                   
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(activity.tag, "Interstitial ad dismissed.");
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(activity.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.tag, "Interstitial ad impression logged!");
    }
}
