package app.dallalio.date;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * The span between the "from" date (today by default) and the "to" date (the birth date), the
 * later less the earlier, and the wait from the "from" date to the next birthday on or after it.
 */
public class AgeCalculator {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static int yearRemainder;
    public static int monthRemainder;
    public static int dayRemainder;
    public static int nextBirthdayMonths;
    public static int nextBirthdayDays;
    public static long years;
    public static long months;
    public static long weeks;
    public static long days;
    public static long hours;
    public static long minutes;
    public static long seconds;

    public AgeCalculator(int year, int month, int day, int toYear, int toMonth, int toDay) {
        GregorianCalendar from = calendar(year, month, day);
        GregorianCalendar to = calendar(toYear, toMonth, toDay);
        boolean toFirst = !to.after(from);
        GregorianCalendar start = toFirst ? to : from;
        GregorianCalendar end = toFirst ? from : to;

        int totalMonths = monthsBetween(start, end);
        yearRemainder = totalMonths / 12;
        monthRemainder = totalMonths % 12;
        dayRemainder = (int) daysBetween(plusMonths(start, totalMonths), end);
        years = yearRemainder;
        months = totalMonths;
        days = daysBetween(start, end);
        weeks = days / 7;
        hours = days * 24;
        minutes = hours * 60;
        seconds = minutes * 60;

        // A 29 February birthday falls on 28 February in other years
        GregorianCalendar birthday = calendar(year, toMonth, toDay);
        if (birthday.before(from)) {
            birthday = calendar(year + 1, toMonth, toDay);
        }
        int wait = monthsBetween(from, birthday);
        nextBirthdayMonths = wait;
        nextBirthdayDays = (int) daysBetween(plusMonths(from, wait), birthday);
    }

    /**
     * The date at midnight UTC on the Gregorian calendar, also before 1582; a day past the month's
     * end falls on its last day.
     */
    public static GregorianCalendar calendar(int year, int month, int day) {
        GregorianCalendar date = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        date.setGregorianChange(new Date(Long.MIN_VALUE));
        date.clear();
        date.set(year, month - 1, 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return date;
    }

    /** Whole months from start to end; a month ends on the same day, or on the last day of a shorter month. */
    private static int monthsBetween(GregorianCalendar start, GregorianCalendar end) {
        int count = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        return plusMonths(start, count).after(end) ? count - 1 : count;
    }

    private static GregorianCalendar plusMonths(GregorianCalendar date, int count) {
        GregorianCalendar result = (GregorianCalendar) date.clone();
        result.add(Calendar.MONTH, count);
        return result;
    }

    private static long daysBetween(GregorianCalendar start, GregorianCalendar end) {
        return (end.getTimeInMillis() - start.getTimeInMillis()) / DAY_MILLIS;
    }
}
