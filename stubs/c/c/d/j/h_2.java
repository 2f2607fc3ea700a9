/* Stand-in for Firebase's database component (c.c.d.j.h_2): one database per host. */
package c.c.d.j;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {

    private final c.c.d.c_2 app;
    private final Map<String, g_2> instances = new HashMap<>();

    public h_2(c.c.d.c_2 app) {
        this.app = app;
    }

    public synchronized g_2 a(String host) {
        g_2 database = instances.get(host);
        if (database == null) {
            database = new g_2(app, host);
            instances.put(host, database);
        }
        return database;
    }
}
