/*
 * Stand-in for AppCompat's ToolbarActionBar: installs the toolbar as the framework's action bar of
 * the activity whose window callback it is given, so that the toolbar shows the title and the
 * options menu, and a chosen item reaches the activity's onOptionsItemSelected.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class ToolbarActionBar extends ActionBar {

    /** The window callback that passes menu events to the toolbar bar. */
    public final Window.Callback windowCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        super(install(toolbar, (Activity) callback));
        frameworkActionBar.setTitle(title);
        windowCallback = ((Activity) callback).getWindow().getCallback();
    }

    private static android.app.ActionBar install(Toolbar toolbar, Activity activity) {
        activity.setActionBar(toolbar);
        return activity.getActionBar();
    }
}
