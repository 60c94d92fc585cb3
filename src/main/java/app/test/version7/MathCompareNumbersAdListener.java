/*
 * Receives interstitial ad events for a MathCompareNumbersActivity and writes each to the log
 * under the activity's tag. On dismissal it calls loadAd on the activity's interstitialAd, and
 * that request later reports here via onAdLoaded or onError.
 */
package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Implementing AdListener
 * whenever interstitial ad is dismissed,
 * load new one
 */
class MathCompareNumbersAdListener implements InterstitialAdListener {
	/**
	 * Points back at the owning activity, whose tag and interstitialAd fields every callback
	 * dereferences.
	 */
	final MathCompareNumbersActivity activity;
	
	MathCompareNumbersAdListener(final MathCompareNumbersActivity activity){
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
        // Runs after the dismissal is logged, so the log shows the close before any result of the
        // new load.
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
