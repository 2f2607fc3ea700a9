/* Stand-in for Firebase's QuerySpec (c.c.d.j.v.z0.k): a path and query params. */
package c.c.d.j.v.z0;

import c.c.d.j.v.l;

public final class k {

    public final l a;
    private final j params;

    public k(l path, j params) {
        a = path;
        this.params = params;
    }

    /** The default query at the path. */
    public static k a(l path) {
        return new k(path, j.i);
    }

    /** Is it the default query. */
    public boolean b() {
        return params == j.i;
    }
}
