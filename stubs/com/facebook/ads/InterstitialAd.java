// Stand-in for the ad service's SDK, which is not served here (see README.md): it loads with no
// network and draws no ad.
package com.facebook.ads;

import android.content.Context;
import android.os.SystemClock;

/**
 * A full-screen ad. loadAd() reports onAdLoaded at once; show() reports displayed, then
 * dismissed, and leaves the ad unloaded until the next loadAd(); destroy() unloads it and drops
 * its listener. A loaded ad that was not shown within an hour is invalidated.
 */
public class InterstitialAd implements Ad {
    static final long VALID_MILLIS = 60 * 60 * 1000;

    private InterstitialAdListener listener;
    private boolean loaded;
    private long loadedAt;

    /**
     * Context and placementId are ignored here; the SDK uses the placement ID to request the ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        loadedAt = SystemClock.elapsedRealtime();
        if (listener != null) {
            // Called at once inside loadAd here; the SDK calls it later, after loading over the
            // network.
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return loaded && SystemClock.elapsedRealtime() - loadedAt > VALID_MILLIS;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }

    /** Releases the ad and its listener: it is no longer loaded and reports nothing more. */
    public void destroy() {
        loaded = false;
        listener = null;
    }
}
