/*
 * Stand-in for AndroidX's DrawerLayout: a FrameLayout whose children with a start
 * or end layout_gravity are drawers, hidden until opened.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {

    /** Told each time a drawer opens or closes. */
    public interface DrawerListener {
        void onDrawerChanged(View drawer, boolean open);
    }

    /** The listeners, or null while there are none. */
    public List<DrawerListener> listeners;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(((LayoutParams) child.getLayoutParams()).gravity) != 0) {
            child.setVisibility(GONE);
        }
    }

    /** The drawer child on the side of that gravity, or null. */
    public View findDrawerWithGravity(int gravity) {
        int side = side(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side != 0 && side(((LayoutParams) child.getLayoutParams()).gravity) == side) {
                return child;
            }
        }
        return null;
    }

    /** Is that drawer open. */
    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Closes the drawer of that gravity. */
    public void closeDrawer(int gravity) {
        setDrawerOpen(gravity, false);
    }

    public void openDrawer(int gravity) {
        setDrawerOpen(gravity, true);
    }

    private void setDrawerOpen(int gravity, boolean open) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer == null || isDrawerOpen(drawer) == open) {
            return;
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (listeners != null) {
            for (DrawerListener listener : listeners) {
                listener.onDrawerChanged(drawer, open);
            }
        }
    }

    /** Gravity.LEFT or Gravity.RIGHT for a drawer's gravity, else 0. */
    private int side(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return side == Gravity.LEFT || side == Gravity.RIGHT ? side : 0;
    }
}
