// Stand-in for the ad service's SDK, which is not served here (see README.md): no real ad.
package com.facebook.ads;

/** Callbacks of an interstitial ad. */
public interface InterstitialAdListener {
    /**
     * This stub's InterstitialAd never calls it; the SDK calls it when a load fails.
     */
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
