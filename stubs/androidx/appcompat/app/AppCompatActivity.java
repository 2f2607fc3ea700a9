/*
 * Stand-in for AppCompat's AppCompatActivity: a FragmentActivity with the delegate, action bar and
 * back dispatcher that the screens reach.
 */
package androidx.appcompat.app;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    /** The back dispatcher: its onBackPressed() does what the system back does. */
    public final OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
    private AppCompatDelegateImpl delegate;

    /** The delegate, made on first use. */
    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    /** The action bar: the toolbar bar once one is installed, else the window decor's, if any. */
    public ActionBar getSupportActionBar() {
        AppCompatDelegateImpl d = getDelegate();
        d.initWindowDecorActionBar();
        return d.actionBar;
    }
}
