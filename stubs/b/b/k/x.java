/* Stand-in for AppCompat's WindowDecorActionBar (b.b.k.x): the framework's window action bar. */
package b.b.k;

import android.app.ActionBar;

public class x extends a_2 {

    public x(ActionBar bar) {
        super(bar);
    }
}
