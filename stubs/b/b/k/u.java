/*
 * Stand-in for AppCompat's ToolbarActionBar (b.b.k.u): installs the toolbar as the framework's
 * action bar of the activity whose window callback it is given, so that the toolbar shows the title
 * and the options menu, and a chosen item reaches the activity's onOptionsItemSelected.
 */
package b.b.k;

import android.app.ActionBar;
import android.app.Activity;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class u extends a_2 {

    /** The window callback that passes menu events to the toolbar bar. */
    public final Window.Callback c;

    public u(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        super(install(toolbar, (Activity) callback));
        a.setTitle(title);
        c = ((Activity) callback).getWindow().getCallback();
    }

    private static ActionBar install(Toolbar toolbar, Activity activity) {
        activity.setActionBar(toolbar);
        return activity.getActionBar();
    }
}
