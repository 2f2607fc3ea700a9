package app.dallalio.date;

/** Checks that day, month and year text name a date that exists, leap years counted. */
public class DateValidator {

    /** The result of the last check. */
    public static boolean isValid;
    public final boolean valid;

    public DateValidator(String day, String month, String year) {
        boolean exists;
        try {
            int d = Integer.parseInt(day.trim());
            int m = Integer.parseInt(month.trim());
            int y = Integer.parseInt(year.trim());
            exists = y >= 1 && m >= 1 && m <= 12 && d >= 1 && d <= daysInMonth(m, y);
        } catch (NumberFormatException e) {
            exists = false;
        }
        valid = exists;
        isValid = exists;
    }

    private static int daysInMonth(int month, int year) {
        if (month == 2) {
            return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0) ? 29 : 28;
        }
        return month == 4 || month == 6 || month == 9 || month == 11 ? 30 : 31;
    }
}
