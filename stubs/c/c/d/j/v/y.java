/* Stand-in for Firebase's RepoManager (c.c.d.j.v.y): one repo per host. */
package c.c.d.j.v;

import java.util.HashMap;
import java.util.Map;

public final class y {

    private static final Map<String, o> repos = new HashMap<>();

    public static synchronized o a(c.c.d.c_2 app, String host, c.c.d.j.g_2 database) {
        o repo = repos.get(host);
        if (repo == null) {
            repo = new o();
            repos.put(host, repo);
        }
        return repo;
    }
}
