/* Stand-in for Google Mobile Ads' entry point: no ad service is reached. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {

    /** Initialises mobile ads for the app id: the stand-in only logs. */
    public static void initialize(Context context, String appId) {
        Log.i("Ads", "Mobile ads stand-in: no ad service is reached (app id " + appId + ")");
    }
}
