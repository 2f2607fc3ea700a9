/*
 * Stand-in for AppCompat's ActionBarDrawerToggle (b.b.k.c_2 in the shrunk build): the toolbar's
 * navigation button opens and closes the start drawer, and its arrow and description follow the
 * drawer.
 */
package b.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.DrawerListener {

    public final ToolbarButton a;
    public final DrawerLayout b;
    public final b.b.m.a.d_2 c;
    /** Is the drawer indicator shown. */
    public boolean e = true;
    /** The descriptions of the button while the drawer is closed (f) and open (g). */
    public final int f;
    public final int g;
    /** Has the hidden-button warning been logged. */
    public boolean i;

    public c_2(Activity activity, final DrawerLayout drawer, Toolbar toolbar, int openDescription, int closeDescription) {
        a = new ToolbarButton(toolbar);
        b = drawer;
        c = new b.b.m.a.d_2(activity);
        f = openDescription;
        g = closeDescription;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View start = drawer.e(Gravity.START);
                if (start != null && drawer.n(start)) {
                    drawer.b(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
            }
        });
    }

    /** Moves the indicator: 0 is the closed drawer's, 1 the open drawer's. */
    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerChanged(View drawer, boolean open) {
        e(open ? 1.0F : 0.0F);
        if (e) {
            a.a(c, open ? g : f);
        }
    }

    /** The toolbar's navigation button. */
    public static final class ToolbarButton {
        private final Toolbar toolbar;

        ToolbarButton(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Is the button shown: a toolbar always has room for it. */
        public boolean b() {
            return true;
        }

        public void a(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
