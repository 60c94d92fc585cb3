/*
 * Handles every event from MathGeometry's interstitial and logs each one under MathGeometry's tag.
 * Dismissal is the only event with an effect: it reloads the same ad object the activity holds, so
 * that field must be set before any dismissal arrives.
 */
package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial callbacks for MathGeometry: whenever its interstitial ad is
 * dismissed, load a new one.
 */
class GeometryAdListener implements InterstitialAdListener {
	/**
	 * Supplies the tag used for every log line and the ad that is reloaded on dismissal.
	 */
	final MathGeometry activity;
	
	/**
	 * Stores the activity; tag and interstitialAd are read from it each time a callback runs.
	 */
	GeometryAdListener(final MathGeometry activity){
		this.activity = activity;
	}

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.tag, "Interstitial ad clicked!");            
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only logs; showing stays with the activity, which checks isAdLoaded first.
        Log.d(activity.tag, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // The error is logged but no retry is made.
        Log.e(activity.tag, "Interstitial ad failed to load: " + error.getErrorMessage());                   
    }

    /**
     * Calls loadAd on the ad object in the activity's field rather than replacing it, so the
     * activity's next show uses the reloaded ad.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(activity.tag, "Interstitial ad dismissed.");
        // Load the next ad right after this one closes, so one can be ready the next time the
        // activity shows it.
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
