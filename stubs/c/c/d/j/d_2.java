/* Stand-in for Firebase's DatabaseReference (c.c.d.j.d_2): a repo, a path and query params. */
package c.c.d.j;

import c.c.d.j.v.l;
import c.c.d.j.v.o;

public final class d_2 {

    public final o a;
    public final l b;
    public final c.c.d.j.v.z0.j c_4 = c.c.d.j.v.z0.j.i;

    public d_2(o repo, l path) {
        a = repo;
        b = path;
    }

    /** Removes a value listener (removeEventListener): its registrations stop. */
    public void e(r listener) {
        a.m(() -> a.b(listener));
    }
}
