// Stand-in for the ad service's SDK, which is not served here (see README.md): no real ad.
package com.facebook.ads;

/** Why an ad failed to load. */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
