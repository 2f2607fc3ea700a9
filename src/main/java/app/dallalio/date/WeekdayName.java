/*
 * Builds a UTC Gregorian date through AgeCalculator.calendar and uses its DAY_OF_WEEK value, 1 for
 * Sunday through 7, to index English weekday names stored from index 1.
 */
package app.dallalio.date;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/** The English name of a date's weekday. */
public class WeekdayName {

    public final String result;

    public WeekdayName(int day, int month, int year) {
        result = new DateFormatSymbols(Locale.ENGLISH).getWeekdays()[AgeCalculator.calendar(year, month, day).get(Calendar.DAY_OF_WEEK)];
    }
}
