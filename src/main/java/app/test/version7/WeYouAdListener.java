/*
 * Records interstitial ad events of an IWeYouActivity in the log under its logTag. A dismissal
 * also requests a new ad from the activity's interstitialAd, and the result of that request comes
 * back as onAdLoaded or onError.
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
class WeYouAdListener implements InterstitialAdListener {
	/**
	 * Typed as IWeYouActivity; each callback reads logTag and interstitialAd from it.
	 */
	final IWeYouActivity activity;
	
	WeYouAdListener(final IWeYouActivity activity){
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
        // The interstitialAd field is read at this moment, so whichever ad object the activity
        // holds then is the one reloaded.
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
