/*
 * Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens and closes
 * the start drawer, and its arrow and description follow the drawer.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    public final ToolbarCompatDelegate activityImpl;
    public final DrawerLayout drawerLayout;
    public final DrawerArrowDrawable slider;
    public boolean drawerIndicatorEnabled = true;
    /** The descriptions of the button while the drawer is closed (open...) and open (close...). */
    public final int openDrawerContentDescRes;
    public final int closeDrawerContentDescRes;
    /** Has the hidden-button warning been logged. */
    public boolean warnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, final DrawerLayout drawer, Toolbar toolbar, int openDescription, int closeDescription) {
        activityImpl = new ToolbarCompatDelegate(toolbar);
        drawerLayout = drawer;
        slider = new DrawerArrowDrawable(activity);
        openDrawerContentDescRes = openDescription;
        closeDrawerContentDescRes = closeDescription;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View start = drawer.findDrawerWithGravity(Gravity.START);
                if (start != null && drawer.isDrawerOpen(start)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
            }
        });
    }

    /** Moves the indicator: 0 is the closed drawer's, 1 the open drawer's. */
    public void setPosition(float position) {
        slider.setProgress(position);
    }

    @Override
    public void onDrawerChanged(View drawer, boolean open) {
        setPosition(open ? 1.0F : 0.0F);
        if (drawerIndicatorEnabled) {
            activityImpl.setActionBarUpIndicator(slider, open ? closeDrawerContentDescRes : openDrawerContentDescRes);
        }
    }

    /** The toolbar's navigation button. */
    public static final class ToolbarCompatDelegate {
        private final Toolbar toolbar;

        ToolbarCompatDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Is the button shown: a toolbar always has room for it. */
        public boolean isNavigationVisible() {
            return true;
        }

        public void setActionBarUpIndicator(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
