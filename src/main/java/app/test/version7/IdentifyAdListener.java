/*
 * Routes interstitial ad events for an IdentifyActivity to the log under its logTag. It answers
 * each dismissal by starting a fresh load on the activity's interstitialAd, and the result of that
 * load comes back through onAdLoaded or onError.
 */
package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Implementing AdListener
 * whenever interstitial ad is dismissed, load new one
 */
class IdentifyAdListener implements InterstitialAdListener {
	/**
	 * Set once; every callback reads logTag and interstitialAd through it.
	 */
	final IdentifyActivity activity;
	
	IdentifyAdListener(final IdentifyActivity activity){
		this.activity = activity;
	}

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.logTag, "Interstitial ad clicked!");            
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.logTag, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.e(activity.logTag, "Interstitial ad failed to load: " + error.getErrorMessage());                   
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(activity.logTag, "Interstitial ad dismissed.");
        // interstitialAd must already be assigned, as it is dereferenced here without a check.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    	Log.e(activity.logTag, "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    	Log.d(activity.logTag, "Interstitial ad impression logged!");
    }
}
