/*
 * Stand-in for the Google Mobile Ads entry points that the shrunk build reaches through b.w.z:
 * no ad service is reached; both only log.
 */
package b.w;

import android.content.Context;
import android.util.Log;

public final class z {

    /** Initialises mobile ads for the app id. */
    public static void w(Context context, String appId) {
        Log.i("Ads", "Mobile ads stand-in: no ad service is reached (app id " + appId + ")");
    }

    public static void I1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
