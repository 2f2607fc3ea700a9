/*
 * Unit tests for AgeCalculator and DateValidator that read results from the static fields each
 * constructor overwrites, so every assertion follows its own construction. The age helper joins
 * years, months and days of the span with the wait to the next birthday into one string.
 */
package app.dallalio.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateRulesTest {

    /** Age from the birth date to the "from" date, then the wait to the next birthday. */
    private static String age(int year, int month, int day, int birthYear, int birthMonth, int birthDay) {
        new AgeCalculator(year, month, day, birthYear, birthMonth, birthDay);
        return AgeCalculator.yearRemainder + "y" + AgeCalculator.monthRemainder + "m" + AgeCalculator.dayRemainder + "d next "
                + AgeCalculator.nextBirthdayMonths + "m" + AgeCalculator.nextBirthdayDays + "d";
    }

    @Test
    public void borrowsAcrossMonthEnds() {
        // 31 January plus one month ends on 29 February 2024, one day short of 1 March
        assertEquals("0y1m1d next 10m30d", age(2024, 3, 1, 2024, 1, 31));
        // 20 August 1990 to 18 December 2024: 411 whole months (34 years 3 months) end on 20
        // November 2024, leaving 28 days; the next birthday, 20 August 2025, is 8 months then 2
        // days from 18 August.
        assertEquals("34y3m28d next 8m2d", age(2024, 12, 18, 1990, 8, 20));
        assertEquals(34, AgeCalculator.years);
        assertEquals(34 * 12 + 3, AgeCalculator.months);
        assertEquals(12539, AgeCalculator.days);
        assertEquals(12539 / 7, AgeCalculator.weeks);
        assertEquals(12539L * 24 * 60 * 60, AgeCalculator.seconds);
    }

    @Test
    public void leapDayBirthdaysFallOnTheLastDayOfFebruary() {
        // calendar clamps 29 February 2023 to the 28th, and adding 276 months to 29 February 2000
        // also lands on 28 February 2023, so the age is whole and the birthday is today.
        assertEquals("23y0m0d next 0m0d", age(2023, 2, 28, 2000, 2, 29));
        // In 2024 the birthday is 29 February, one day ahead; 288 months from 29 February 2000
        // overshoot, so 287 months reach 29 January 2024, leaving 30 days.
        assertEquals("23y11m30d next 0m1d", age(2024, 2, 28, 2000, 2, 29));
        assertEquals("24y0m0d next 0m0d", age(2024, 2, 29, 2000, 2, 29));
    }

    @Test
    public void nextBirthdayTodayIsNoWait() {
        assertEquals("36y0m0d next 0m0d", age(2026, 12, 18, 1990, 12, 18));
        // The day after, this year's birthday is past, so the wait runs to 18 December 2027: 11
        // months reach 19 November, then 29 days.
        assertEquals("36y0m1d next 11m29d", age(2026, 12, 19, 1990, 12, 18));
    }

    @Test
    public void laterToDateGivesTheSameSpan() {
        // Giving the later date as the birth date swaps start and end, so the span is the same as
        // in borrowsAcrossMonthEnds.
        new AgeCalculator(2024, 1, 31, 2024, 3, 1);
        assertEquals(1, AgeCalculator.monthRemainder);
        assertEquals(1, AgeCalculator.dayRemainder);
        assertEquals(30, AgeCalculator.days);
    }

    @Test
    public void validatorCountsLeapYears() {
        assertTrue(new DateValidator("29", "02", "2024").valid);
        assertTrue(DateValidator.isValid);
        assertTrue(new DateValidator("29", "02", "2000").valid);
        // 1900 is a century year not divisible by 400, so February has 28 days; the static isValid
        // follows this latest check.
        assertFalse(new DateValidator("29", "02", "1900").valid);
        assertFalse(DateValidator.isValid);
        assertFalse(new DateValidator("29", "02", "2023").valid);
        assertFalse(new DateValidator("31", "04", "2023").valid);
        assertFalse(new DateValidator("01", "13", "2023").valid);
        // An empty year makes parseInt throw, which the validator treats as invalid.
        assertFalse(new DateValidator("01", "01", "").valid);
    }
}
