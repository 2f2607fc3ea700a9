/*
 * Robolectric test that fills AddDayToDate's four inputs, presses add or subtract and reads the
 * result text: days cross February's end in a leap and a common year, and 31 April shows Invalid
 * date.
 */
package com.zallaria.agecalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddDayToDateTest {

    private final AddDayToDate activity = Robolectric.buildActivity(AddDayToDate.class).setup().get();

    /**
     * Each call overwrites all four inputs before clicking, so earlier calls leave nothing behind.
     */
    private String result(String day, String month, String year, String days, int button) {
        activity.dayInput.setText(day);
        activity.monthInput.setText(month);
        activity.yearInput.setText(year);
        activity.daysInput.setText(days);
        activity.findViewById(button).performClick();
        return activity.resultView.getText().toString();
    }

    @Test
    public void addsAndSubtractsDaysAcrossMonthEnds() {
        assertEquals("29 February 2024, Thursday", result("28", "02", "2024", "1", R.id.btnAdd));
        assertEquals("28 February 2023, Tuesday", result("01", "03", "2023", "1", R.id.btnSubtract));
        assertEquals("Invalid date", result("31", "04", "2023", "1", R.id.btnAdd));
    }
}
