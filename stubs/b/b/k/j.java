/*
 * Stand-in for AppCompat's activity base (AppCompatActivity, b.b.k.j in the shrunk build): a
 * FragmentActivity with the delegate, action bar and back dispatcher that the screens reach.
 */
package b.b.k;

import androidx.fragment.app.FragmentActivity;

public class j extends FragmentActivity {

    /** The back dispatcher: a() does what the system back does. */
    public final Back g = new Back();
    private m delegate;

    /** The delegate, made on first use. */
    public m r() {
        if (delegate == null) {
            delegate = new m(this);
        }
        return delegate;
    }

    /** The action bar: the toolbar bar once one is installed, else the window decor's, if any. */
    public a_2 s() {
        m d = r();
        d.G();
        return d.j_2;
    }

    public final class Back {
        public void a() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
