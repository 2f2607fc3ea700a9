package app.dallalio.date;

import java.text.DateFormatSymbols;
import java.util.Locale;

/** The English name of a month given as text, "05" is "May". */
public class MonthName {

    public final String name;

    public MonthName(String month) {
        name = new DateFormatSymbols(Locale.ENGLISH).getMonths()[Integer.parseInt(month.trim()) - 1];
    }
}
