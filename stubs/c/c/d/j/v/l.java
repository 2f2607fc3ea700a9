/* Stand-in for Firebase's Path (c.c.d.j.v.l): "/"-separated keys. */
package c.c.d.j.v;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class l {

    /** The root. */
    public static final l f = new l("");

    private final List<String> keys = new ArrayList<>();

    public l(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** This path followed by the child path. */
    public l o(l child) {
        l path = new l("");
        path.keys.addAll(keys);
        path.keys.addAll(child.keys);
        return path;
    }

    @Override
    public String toString() {
        return "/" + TextUtils.join("/", keys);
    }
}
