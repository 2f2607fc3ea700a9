/* Stand-in for Firebase's ParsedUrl (c.c.d.j.v.y0.f_2): the host and the path of a database URL. */
package c.c.d.j.v.y0;

import c.c.d.j.v.l;

public final class f_2 {

    public final String a;
    public final l b;

    f_2(String host, l path) {
        a = host;
        b = path;
    }
}
