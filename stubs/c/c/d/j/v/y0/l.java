/* Stand-in for Firebase's Validation (c.c.d.j.v.y0.l): keys may not hold . # $ [ or ]. */
package c.c.d.j.v.y0;

import com.google.firebase.database.DatabaseException;

public final class l {

    /** Checks a path. */
    public static void a(String path) {
        if (!path.matches("[^.#$\\[\\]]*")) {
            throw new DatabaseException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /** Checks a path from the root, where the .info branch is allowed too. */
    public static void b(String path) {
        a(path.startsWith(".info") ? path.substring(5) : path);
    }
}
