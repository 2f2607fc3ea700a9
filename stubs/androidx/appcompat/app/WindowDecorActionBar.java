/* Stand-in for AppCompat's WindowDecorActionBar: the framework's window action bar. */
package androidx.appcompat.app;

public class WindowDecorActionBar extends ActionBar {

    public WindowDecorActionBar(android.app.ActionBar bar) {
        super(bar);
    }
}
