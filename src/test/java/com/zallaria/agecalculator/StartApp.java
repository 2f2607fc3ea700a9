/*
 * Runs as a test so Robolectric can host the app without a device. The intent comes either from
 * the package manager's launch intent or from a class name. The activity class is then loaded by
 * reflection from the intent's component and built through setup. print walks the decor view depth
 * first, indenting two spaces per level.
 */
package com.zallaria.agecalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, as the README says: the manifest's launcher activity, or the one
 * that -Dactivity names (".Leapyear", ".ui.MainActivity1", or a full class name), and prints each
 * shown view of its screen, a line each: its id, then its text (or its description).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
        // asSubclass throws ClassCastException if the named class is not an Activity, so the run
        // fails before anything is built.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling lets posted work, such as fragment transactions, finish before the tree is
        // printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + type.getName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped with its whole subtree, since isShown is false for children of
        // a hidden parent.
        if (!view.isShown()) {
            return;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (text == null || text.length() == 0) {
            // Empty or missing text falls back to the content description, which may itself be
            // null.
            text = view.getContentDescription();
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                // An id with no resource entry, such as one generated at run time, is printed as #
                // and hex.
                id = "#" + Integer.toHexString(view.getId());
            }
        }
        // A view with neither id nor text prints nothing but is still descended into.
        if (!id.isEmpty() || text != null) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + (text != null ? " \"" + text + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
