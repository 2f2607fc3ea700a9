/*
 * Stand-in for AppCompat's delegate (AppCompatDelegateImpl), with the fields and methods that
 * HomeActivity and AppCompatActivity use.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class AppCompatDelegateImpl {

    public final Object host;
    public final Window window;
    /** The window's own callback, before any action bar wraps it. */
    public final Window.Callback appCompatWindowCallback;
    /** The action bar, or null. */
    public ActionBar actionBar;
    public MenuInflater menuInflater;
    public final CharSequence title;

    public AppCompatDelegateImpl(Activity activity) {
        host = activity;
        window = activity.getWindow();
        appCompatWindowCallback = window.getCallback();
        title = activity.getTitle();
    }

    /** Puts the window decor's action bar, where the theme gives one, behind actionBar. */
    public void initWindowDecorActionBar() {
        if (actionBar == null && host instanceof Activity && ((Activity) host).getActionBar() != null) {
            actionBar = new WindowDecorActionBar(((Activity) host).getActionBar());
        }
    }

    /** Builds the options menu anew. */
    public void invalidateOptionsMenu() {
        ((Activity) host).invalidateOptionsMenu();
    }
}
