/*
 * Stand-in for AppCompat's ActionBar (b.b.k.a_2 in the shrunk build): hands on to the framework's
 * action bar.
 */
package b.b.k;

import android.app.ActionBar;

public abstract class a_2 {

    public final ActionBar a;

    a_2(ActionBar bar) {
        a = bar;
    }

    /**
     * Releases the bar before another takes its place. The framework already releases its own bar
     * when a toolbar replaces it, so nothing is left to do here.
     */
    public void h() {
    }

    /** Shows the Up arrow. */
    public void m(boolean showHomeAsUp) {
        a.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void n(boolean homeButtonEnabled) {
        a.setHomeButtonEnabled(homeButtonEnabled);
    }

    public void s(CharSequence title) {
        a.setTitle(title);
    }
}
