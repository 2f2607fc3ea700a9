/*
 * Robolectric tests for the Leapyear screen. Typing a year into yearInput updates the leap-year
 * answer, the day total and the month day counts with no button press. An empty year hides
 * monthsLayout, and Up finishes the screen.
 */
package com.zallaria.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeapyearTest {

    private final Leapyear activity = Robolectric.buildActivity(Leapyear.class).setup().get();

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsLeapYearTotalsAndMonths() {
        assertEquals("Leap Year", activity.getActionBar().getTitle().toString());
        activity.yearInput.setText("2024");
        assertEquals("Is a Leap Year? Yes", text(R.id.LeerYearYes));
        assertEquals("Total Days in the year: 366", text(R.id.totalDay));
        // nexttwoday shows February's length, which follows the year, while twentyday shows a
        // 31-day month.
        assertEquals("29 Days", text(R.id.nexttwoday));
        assertEquals("31 Days", text(R.id.twentyday));
        assertTrue(activity.monthsLayout.isShown());

        activity.yearInput.setText("2023");
        assertEquals("Is a Leap Year? No", text(R.id.LeerYearYes));
        assertEquals("Total Days in the year: 365", text(R.id.totalDay));
        assertEquals("28 Days", text(R.id.nexttwoday));

        // Century years: only those divisible by 400 are leap years
        activity.yearInput.setText("1900");
        assertEquals("Is a Leap Year? No", text(R.id.LeerYearYes));
        assertEquals("28 Days", text(R.id.nexttwoday));
        activity.yearInput.setText("2000");
        assertEquals("Is a Leap Year? Yes", text(R.id.LeerYearYes));

        // Clearing the year drops the Yes or No from the answer and hides the month list.
        activity.yearInput.setText("");
        assertEquals("Is a Leap Year?", text(R.id.LeerYearYes));
        assertFalse(activity.monthsLayout.isShown());
    }

    @Test
    public void upClosesTheScreen() {
        // clickMenuItem on android.R.id.home is expected to finish the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
