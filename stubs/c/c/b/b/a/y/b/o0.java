/* Stand-in for the Google Play services precondition helper (c.c.b.b.a.y.b.o0). */
package c.c.b.b.a.y.b;

public final class o0 {

    /** The not-null check. */
    public static <T> T j(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
