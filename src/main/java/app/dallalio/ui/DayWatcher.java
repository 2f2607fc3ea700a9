/*
 * Watches a day field and, after each edit, pads or caps it, then shows the AgeCalculator2 result
 * for the three fields in a label when they form a valid date, or clears the label otherwise.
 * beforeTextChanged blanks the label and sets the plain text colour, and afterTextChanged refills
 * it and switches to the primary colour. onTextChanged moves focus to the month field once the day
 * has two characters.
 */
package app.dallalio.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.dallalio.model.AgeCalculator2;
import app.dallalio.date.DateValidator;
import app.common.DateFieldUtils;

import com.zallaria.agecalculator.R;

public class DayWatcher implements TextWatcher {

    public final EditText efrom;
    public final EditText emonth;
    public final EditText eyear;
    public final TextView AgeText;
    public final AgeCalculatorFragment mainActivity;

    /**
     * Arguments come in the order day, month, label, year, which is not the order the fields are
     * stored in; callers must match it.
     */
    public DayWatcher(AgeCalculatorFragment mainActivity, EditText efrom, EditText emonth, TextView AgeText, EditText eyear) {
        this.efrom = efrom;
        this.eyear = eyear;
        this.emonth = emonth;
        this.AgeText = AgeText;
        this.mainActivity = mainActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {

        // A single digit above 3 cannot start a day, so pad it; otherwise cap at 31
        if (DateFieldUtils.textLength(efrom) == 1) {
            // setText here re-enters this watcher, and the nested pass finds two characters no
            // greater than 31, so nothing changes and the recursion stops. Typing "5" becomes
            // "05", and the nested onTextChanged then sees two characters and moves focus to the
            // month field.
            if (Integer.parseInt(efrom.getText().toString()) > 3) {
                efrom.setText(DateFieldUtils.newStringBuilder("0").append(efrom.getText().toString()).toString());
            }
        } else {
            // Two-character values above 31, such as "45", are replaced by "31"; whether the day
            // fits the month is left to DateValidator.
            if (DateFieldUtils.parseField(efrom, DateFieldUtils.newStringBuilder("0")) > 31) {
                efrom.setText("31");
            }
        }


        // Day and month must be above zero and the year above 999; otherwise the label is cleared
        // without calling DateValidator.
        if (DateFieldUtils.parseField(efrom, DateFieldUtils.newStringBuilder("0")) > 0 && DateFieldUtils.parseField(emonth, DateFieldUtils.newStringBuilder("0")) > 0 && DateFieldUtils.parseField(eyear, DateFieldUtils.newStringBuilder("0")) > 999) {
            String efrom2 = efrom.getText().toString();
            String emonth2 = emonth.getText().toString();
            String eyear2 = eyear.getText().toString();

            DateValidator control1 = new DateValidator(efrom2, emonth2, eyear2);
            String result = "";
            if (control1.valid) {
                int day1 = DateFieldUtils.parseFieldOrZero(efrom, DateFieldUtils.newStringBuilder("0"));
                int month1 = DateFieldUtils.parseFieldOrZero(emonth, DateFieldUtils.newStringBuilder("0"));
                int year1 = Integer.parseInt(DateFieldUtils.newStringBuilder("0").append(eyear.getText().toString().trim()).toString());
                AgeCalculator2 age = new AgeCalculator2(day1, month1, year1);
                result = age.result;
            }
            AgeText.setText(result);
        } else {
            AgeText.setText("");
        }

        DateFieldUtils.setTextColorRes(mainActivity, R.color.colorPrimary, AgeText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        AgeText.setText("");
        DateFieldUtils.setTextColorRes(mainActivity, R.color.colorText, AgeText);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int en = DateFieldUtils.textLength(efrom);
        if (en == 2) {
            emonth.requestFocus();
        }
    }
}
