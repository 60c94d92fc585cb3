/*
 * Receives interstitial ad events for a SlosEnglishActivity and logs each under that activity's
 * tag. On dismissal it starts loading the activity's interstitialAd again so a later show can find
 * a ready ad. A failed load is only logged, with the error message from the SDK, and this listener
 * does not retry it.
 */
package app.test.version7;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class SlosEnglishAdListener implements InterstitialAdListener
{
    final SlosEnglishActivity activity;

    SlosEnglishAdListener(SlosEnglishActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {
        Log.e(activity.tag, "Interstitial ad displayed.");
    }

    /**
     * Reloads through the activity's interstitialAd field at dismissal time, reusing that ad
     * object.
     */
    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        Log.e(activity.tag, "Interstitial ad dismissed.");
        // Prepare the next interstitial
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        Log.e(activity.tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        Log.d(activity.tag, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad)
    {
        Log.d(activity.tag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
        Log.d(activity.tag, "Interstitial ad impression logged!");
    }
}
