// Stand-in for the ad service's SDK, which is not served here (see README.md): no real ad.
package com.facebook.ads;

/** An ad object, as handed to the listener callbacks. */
public interface Ad {
}
