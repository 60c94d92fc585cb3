// Stand-in for the ad service's SDK, which is not served here (see README.md): no real ad.
package com.facebook.ads;

/** A banner's size; its width follows the container. */
public enum AdSize {
    BANNER_HEIGHT_50(50);

    /** Height in dp. */
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
