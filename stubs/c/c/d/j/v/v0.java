/* Stand-in for Firebase's ZombieEventManager (c.c.d.j.v.v0): the registrations, grouped by key. */
package c.c.d.j.v;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class v0 {

    public static final v0 b = new v0();

    public final Map<j, List<j>> a = new HashMap<>();
}
