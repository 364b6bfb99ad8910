// Stand-in for the ad SDK's entry point: no network call; it logs the app id it is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    static final String TAG = "MobileAds";

    public static void initialize(Context context, String appId) {
        Log.i(TAG, "initialize " + appId);
    }
}
