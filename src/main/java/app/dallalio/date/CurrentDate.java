/*
 * Reads the device's default-zone calendar once in the constructor, so the fields stay fixed
 * afterwards; Calendar's zero-based month is shifted up by one.
 */
package app.dallalio.date;

import java.util.Calendar;

/** Today's date; month runs from 1 to 12. */
public class CurrentDate {

    public final int day;
    public final int month;
    public final int year;

    public CurrentDate() {
        Calendar today = Calendar.getInstance();
        day = today.get(Calendar.DAY_OF_MONTH);
        month = today.get(Calendar.MONTH) + 1;
        year = today.get(Calendar.YEAR);
    }
}
