/* Stand-in for the Google Mobile Ads log that the shrunk build reaches through b.w.z. */
package b.w;

import android.util.Log;

public final class z {

    /** Logs a warning with its error. */
    public static void I1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
