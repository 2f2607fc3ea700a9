/* Stand-in for Firebase's ValueEventRegistration (c.c.d.j.v.r0): a repo, a listener and a query. */
package c.c.d.j.v;

import com.google.firebase.database.ValueEventListener;
import c.c.d.j.v.z0.k;

public final class r0 extends j {

    public final o d;
    public final ValueEventListener e;
    public final k f;

    public r0(o repo, ValueEventListener listener, k query) {
        d = repo;
        e = listener;
        f = query;
    }
}
