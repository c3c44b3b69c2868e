package com.startapp.android.publish.adsCommon;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the StartApp ad SDK's interstitial (an ad service, not rebuilt here): an ad loads
 * only once the SDK is initialized, and shows as a plain dialog marked as an ad. No network.
 */
public class StartAppAd {
    private final Context context;
    private boolean loaded;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd() {
        loaded = StartAppSDK.initialized;
    }

    public boolean showAd() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        new AlertDialog.Builder(context).setTitle("Ad").setMessage("Interstitial ad (stand-in)")
                .setPositiveButton("Close", null).show();
        return true;
    }
}
