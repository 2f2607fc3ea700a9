/*
 * Stand-in for AppCompat's delegate (AppCompatDelegateImpl, b.b.k.m in the shrunk build), with the
 * fields and methods that HomeActivity and b.b.k.j use.
 */
package b.b.k;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class m {

    /** The host. */
    public final Object e;
    public final Window g;
    /** The window's own callback, before any action bar wraps it. */
    public final Window.Callback h;
    /** The action bar, or null. */
    public a_2 j_2;
    public MenuInflater k;
    public final CharSequence l_2;

    public m(Activity activity) {
        e = activity;
        g = activity.getWindow();
        h = g.getCallback();
        l_2 = activity.getTitle();
    }

    /** Puts the window decor's action bar, where the theme gives one, behind j_2. */
    public void G() {
        if (j_2 == null && e instanceof Activity && ((Activity) e).getActionBar() != null) {
            j_2 = new x(((Activity) e).getActionBar());
        }
    }

    /** Builds the options menu anew. */
    public void g() {
        ((Activity) e).invalidateOptionsMenu();
    }
}
