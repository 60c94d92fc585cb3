// Stand-in for the ad service's SDK, which is not served here (see README.md): no real ad.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

/** Settings shared by every ad: the devices that get test ads. */
public class AdSettings {
    private static final Set<String> testDevices = new HashSet<>();

    /**
     * This stub only stores the hash; the SDK marks that device to receive test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}
