/* Stand-in for FirebaseDatabase (c.c.d.j.g_2): its host, its app and its repo, made lazily. */
package c.c.d.j;

import c.c.d.j.v.o;

public final class g_2 {

    public final String a;
    public final c.c.d.c_2 b;
    public o c;

    g_2(c.c.d.c_2 app, String host) {
        a = host;
        b = app;
    }
}
