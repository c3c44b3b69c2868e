package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for the StartApp ad SDK's entry point (an ad service, not rebuilt here): it only
 * records that the app has initialized it. No network.
 */
public class StartAppSDK {
    static boolean initialized;

    public static void init(Context context, String appId, boolean returnAds) {
        initialized = true;
    }
}
