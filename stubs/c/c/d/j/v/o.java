/* Stand-in for Firebase's Repo (c.c.d.j.v.o): in memory, it holds the registrations by path. */
package c.c.d.j.v;

import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class o {

    /** The registrations, by path. */
    public final Map<String, List<j>> registrations = new HashMap<>();

    /** Runs the task now: no server is waited for. */
    public void m(Runnable task) {
        task.run();
    }

    /** Adds a registration. */
    public synchronized void a(r0 registration) {
        String path = registration.f.a.toString();
        if (!registrations.containsKey(path)) {
            registrations.put(path, new ArrayList<j>());
        }
        registrations.get(path).add(registration);
    }

    /** Removes each registration of the listener, here and from its manager. */
    public synchronized void b(ValueEventListener listener) {
        for (List<j> list : registrations.values()) {
            for (Iterator<j> it = list.iterator(); it.hasNext(); ) {
                j registration = it.next();
                if (((r0) registration).e == listener) {
                    it.remove();
                    if (registration.b != null) {
                        registration.b.c(registration);
                    }
                }
            }
        }
    }
}
