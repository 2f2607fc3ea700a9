/* Stand-in for Firebase's database component (c.c.d.j.h_2): one database per host. */
package c.c.d.j;

import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {

    private final c.c.d.c_2 app;
    private final Map<String, FirebaseDatabase> instances = new HashMap<>();

    public h_2(c.c.d.c_2 app) {
        this.app = app;
    }

    public synchronized FirebaseDatabase a(String host) {
        FirebaseDatabase database = instances.get(host);
        if (database == null) {
            database = new FirebaseDatabase(app, host);
            instances.put(host, database);
        }
        return database;
    }
}
