// Stand-in for the ad service's SDK, which is not served here (see README.md): a plain View that
// draws no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner. Loading it reserves the height of its size; nothing is drawn there. */
public class AdView extends View implements Ad {
    private final AdSize adSize;

    /**
     * placementId is ignored here; the SDK uses it to choose which ad to request.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void loadAd() {
        setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
        requestLayout();
    }

    /** Releases the ad: the banner no longer reserves its height. */
    public void destroy() {
        setMinimumHeight(0);
        requestLayout();
    }

    /** As tall as the reserved height (none before loadAd), never the whole height offered. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
