package app.dallalio.model;

import app.dallalio.date.AgeCalculator;
import app.dallalio.date.CurrentDate;

/** The age today of someone born on the given date, in years, months and days, one line. */
public class AgeCalculator2 {

    public final String result;

    public AgeCalculator2(int day, int month, int year) {
        CurrentDate today = new CurrentDate();
        new AgeCalculator(today.year, today.month, today.day, year, month, day);
        result = AgeCalculator.yearRemainder + " Years " + AgeCalculator.monthRemainder + " Months "
                + AgeCalculator.dayRemainder + " Days";
    }
}
