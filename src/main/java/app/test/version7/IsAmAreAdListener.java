/*
 * Logs every interstitial ad event of an IsAmAreActivity under that activity's logTag. Dismissal
 * is the one event that acts: it restarts loading on the activity's interstitialAd, so the next
 * result arrives through onAdLoaded or onError.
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
class IsAmAreAdListener implements InterstitialAdListener {
	/**
	 * Fields are read through this reference at call time, so if the activity replaces
	 * interstitialAd, the new object is the one reloaded.
	 */
	final IsAmAreActivity activity;
	
	IsAmAreAdListener(final IsAmAreActivity activity){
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
        // A failed load is only logged; no retry starts from this listener.
        Log.e(activity.logTag, "Interstitial ad failed to load: " + error.getErrorMessage());                   
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    	Log.e(activity.logTag, "Interstitial ad dismissed.");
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
