/* Stand-in for Firebase's ZombieEventManager (c.c.d.j.v.v0): the registrations, grouped by key. */
package c.c.d.j.v;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class v0 {

    public static final v0 b = new v0();

    public final Map<j, List<j>> a = new HashMap<>();

    /** Takes a registration out of each list that holds it, and drops the lists left empty. */
    public void c(j registration) {
        synchronized (a) {
            for (Iterator<List<j>> lists = a.values().iterator(); lists.hasNext(); ) {
                List<j> list = lists.next();
                list.remove(registration);
                if (list.isEmpty()) {
                    lists.remove();
                }
            }
        }
    }
}
