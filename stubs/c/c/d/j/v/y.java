/* Stand-in for Firebase's RepoManager (c.c.d.j.v.y): makes a database's repo, which it keeps. */
package c.c.d.j.v;

import com.google.firebase.database.FirebaseDatabase;

public final class y {

    public static o a(c.c.d.c_2 app, String host, FirebaseDatabase database) {
        return new o();
    }
}
