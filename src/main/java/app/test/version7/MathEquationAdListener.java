/*
 * Handles interstitial ad events for a MathEquation, logging all six under its tag. Dismissal
 * triggers loadAd on its interstitialAd, whose outcome returns through onAdLoaded or onError.
 */
package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class MathEquationAdListener implements InterstitialAdListener {
	/**
	 * Held for the listener's whole life; tag and interstitialAd are read through it at each
	 * callback.
	 */
	final MathEquation activity;
	
	MathEquationAdListener(final MathEquation activity){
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
        Log.e(activity.tag, "Interstitial ad failed to load: " + error.getErrorMessage());                   
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(activity.tag, "Interstitial ad dismissed.");
        // interstitialAd must be assigned on the MathEquation before an ad can be dismissed, since
        // this call does not check for null.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    	// Interstitial ad displayed callback
        Log.e(activity.tag, "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    	// Interstitial ad impression logged callback
        Log.d(activity.tag, "Interstitial ad impression logged!");
    }
}
