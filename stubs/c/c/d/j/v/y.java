/* Stand-in for Firebase's RepoManager (c.c.d.j.v.y): makes a database's repo, which it keeps. */
package c.c.d.j.v;

public final class y {

    public static o a(c.c.d.c_2 app, String host, c.c.d.j.g_2 database) {
        return new o();
    }
}
