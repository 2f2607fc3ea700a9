/* Stand-in for Firebase's Utilities (c.c.d.j.v.y0.k). */
package c.c.d.j.v.y0;

import java.net.URI;

import com.google.firebase.database.DatabaseException;
import c.c.d.j.v.l;

public final class k {

    /** Parses a database URL. */
    public static f_2 e(String url) {
        // Only the host and path are kept here, while Firebase's URL parser also records the
        // scheme and the database namespace.
        try {
            URI uri = new URI(url);
            if (uri.getHost() == null) {
                throw new DatabaseException("Invalid Firebase Database url specified: " + url);
            }
            return new f_2(uri.getHost(), new l(uri.getPath() == null ? "" : uri.getPath()));
        } catch (java.net.URISyntaxException e) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
    }

    /** The hard assertion. */
    public static void d(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
