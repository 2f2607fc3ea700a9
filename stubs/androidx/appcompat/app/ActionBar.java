/* Stand-in for AppCompat's ActionBar: hands on to the framework's action bar. */
package androidx.appcompat.app;

public abstract class ActionBar {

    public final android.app.ActionBar frameworkActionBar;

    ActionBar(android.app.ActionBar bar) {
        frameworkActionBar = bar;
    }

    /**
     * Releases the bar before another takes its place. The framework already releases its own bar
     * when a toolbar replaces it, so nothing is left to do here.
     */
    public void onDestroy() {
    }

    /** Shows the Up arrow. */
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        frameworkActionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setHomeButtonEnabled(boolean homeButtonEnabled) {
        frameworkActionBar.setHomeButtonEnabled(homeButtonEnabled);
    }

    public void setTitle(CharSequence title) {
        frameworkActionBar.setTitle(title);
    }
}
