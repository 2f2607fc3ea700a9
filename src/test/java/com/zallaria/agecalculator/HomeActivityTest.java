/*
 * Robolectric tests for HomeActivity: its toolbar and options menu, the buttons that start other
 * screens or store and share intents, the navigation drawer, and the database listener it
 * registers. Started intents are read back from the shadow activity instead of being launched.
 * Store links are checked as ACTION_VIEW intents with a market URI.
 */
package com.zallaria.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Toolbar;

import com.zallaria.agecalculator.ui.MainActivity1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Kept so tests can drive the lifecycle beyond setup, through recreate and destroy.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent click(int id) {
        // Returns the next intent the activity started after the click, or null if it started
        // none.
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertStore(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    /**
     * A share is expected as a chooser wrapping an ACTION_SEND whose text contains the app's store
     * link.
     */
    private static void assertShare(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.zallaria.agecalculator"));
    }

    @Test
    public void opensWithToolbarMenuAndDatabaseListener() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Age Calculator", toolbar.getTitle().toString());
        assertTrue(toolbar.getMenu().findItem(R.id.action_more).isVisible());
        // Listeners registered under /weblink_1 are read through the activity's database object;
        // the test keeps this list and checks its size after recreate and destroy.
        List<?> listeners = activity.database.repo.registrations.get("/weblink_1");
        assertFalse(listeners.isEmpty());
        // A recreated screen replaces its listener, and a destroyed one leaves none behind
        int count = listeners.size();
        controller.recreate();
        assertEquals(count, listeners.size());
        controller.pause().stop().destroy();
        assertEquals(count - 1, listeners.size());
    }

    @Test
    public void buttonsOpenTheirScreensAndIntents() {
        // Going by the expected targets, llAddSubDate opens AddDayToDate, llWorkingDays opens
        // Leapyear and llLeapYear opens the store page.
        assertEquals(AddDayToDate.class.getName(), click(R.id.llAddSubDate).getComponent().getClassName());
        assertEquals(Leapyear.class.getName(), click(R.id.llWorkingDays).getComponent().getClassName());
        assertStore("market://details?id=com.zallaria.agecalculator", click(R.id.llLeapYear));
        assertShare(click(R.id.sharemyapp));
        // No interstitial is ever loaded, so the age calculator opens at once
        assertEquals(MainActivity1.class.getName(), click(R.id.btnAgeCalculator).getComponent().getClassName());
    }

    @Test
    public void drawerOpensFromToolbarAndEachItemFiresAndCloses() {
        View drawer = activity.findViewById(R.id.nav_view);
        ArrayList<View> buttons = new ArrayList<>();
        // The drawer toggle is the toolbar child whose content description is the
        // navigation_drawer_open string.
        activity.findViewById(R.id.toolbar).findViewsWithText(buttons, activity.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        int[] items = {R.id.nav_share, R.id.nav_rate, R.id.nav_more, R.id.nav_update};
        // Each pass reopens the drawer and clicks one item, then expects the drawer closed and an
        // intent started. Share gives a chooser, more the publisher search, and rate and update
        // the app's store page.
        for (int item : items) {
            buttons.get(0).performClick();
            assertTrue(drawer.isShown());
            Intent intent = click(item);
            assertFalse(drawer.isShown());
            if (item == R.id.nav_share) {
                assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
            } else {
                assertStore(item == R.id.nav_more ? "market://search?q=pub:Example Studio" : "market://details?id=com.zallaria.agecalculator", intent);
            }
        }
    }

    @Test
    public void optionsMenuOpensStorePages() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction runs the item as if chosen, without opening the overflow menu.
        toolbar.getMenu().performIdentifierAction(R.id.action_more, 0);
        assertStore("market://search?q=pub:Example Studio", shadowOf(activity).getNextStartedActivity());
        toolbar.getMenu().performIdentifierAction(R.id.action_rate, 0);
        assertStore("market://details?id=com.zallaria.agecalculator", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storeButtonToastsWhenNoAppTakesTheIntent() {
        // checkActivities(true) makes startActivity fail when no activity resolves the intent; the
        // store button is expected to catch that and report it by toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.llLeapYear).performClick();
        assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
    }
}
