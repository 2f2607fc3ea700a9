/*
 * Watches a month field. After each edit it pads or caps the month, then puts the AgeCalculator2
 * result into the label when day, month and year pass the range checks and DateValidator, and
 * blanks the label otherwise. The label is cleared and given the plain text colour before each
 * edit and switched to the primary colour afterwards. A second month character moves focus to the
 * year field.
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

public class MonthWatcher implements TextWatcher {
    public final EditText dayField;
    public final EditText monthField;
    public final EditText yearField;
    public final TextView ageLabel;
    public final AgeCalculatorFragment mainActivity;


    /**
     * Arguments come in the order month, year, label, day; callers must keep to it, since all
     * three fields share one type and a swap would still compile.
     */
    public MonthWatcher(AgeCalculatorFragment activityRef, EditText monthField, EditText yearField, TextView ageLabel, EditText dayField) {
        this.dayField = dayField;
        this.yearField = yearField;
        this.monthField = monthField;
        this.ageLabel = ageLabel;
        mainActivity = activityRef;
    }

    @Override
    public void afterTextChanged(Editable s) {

        // A single digit above 1 cannot start a month, so pad it; otherwise cap at 12
        if (DateFieldUtils.textLength(monthField) == 1)
        {
            // Single digits above 1 are padded, so "3" becomes "03". setText re-enters this
            // watcher, which then finds a two-character value of at most 12 and leaves it.
            if (Integer.parseInt(monthField.getText().toString()) > 1)
                monthField.setText(DateFieldUtils.newStringBuilder("0").append(monthField.getText().toString()).toString());
        }
        else
        {
            if (DateFieldUtils.parseField(monthField, DateFieldUtils.newStringBuilder("0")) > 12)
                monthField.setText("12");
        }


        // Day and month must be above zero and the year above 999, so an incomplete year such as
        // "199" blanks the label without calling DateValidator.
        if (DateFieldUtils.parseField(dayField, DateFieldUtils.newStringBuilder("0")) > 0 && DateFieldUtils.parseField(monthField, DateFieldUtils.newStringBuilder("0")) > 0 && DateFieldUtils.parseField(yearField, DateFieldUtils.newStringBuilder("0")) > 999)
        {
            String day = dayField.getText().toString();
            String month = monthField.getText().toString();
            String year = yearField.getText().toString();
            DateValidator control = new DateValidator(day, month, year);

            // Stays empty when DateValidator rejects the date, so the label is cleared in that
            // case too.
            String ageStr="";
            if (control.valid)
            {
                int dayInt = DateFieldUtils.parseFieldOrZero(dayField, DateFieldUtils.newStringBuilder("0"));
                int monthInt =DateFieldUtils.parseFieldOrZero(monthField, DateFieldUtils.newStringBuilder("0"));
                int yearInt = Integer.parseInt(DateFieldUtils.newStringBuilder("0").append(yearField.getText().toString().trim()).toString());
                AgeCalculator2 age = new AgeCalculator2(dayInt, monthInt, yearInt);
                ageStr = age.result;

            }
            ageLabel.setText(ageStr);
        }
        else
        {
            ageLabel.setText("");
        }

        DateFieldUtils.setTextColorRes(mainActivity, R.color.colorPrimary, ageLabel);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        ageLabel.setText("");
        DateFieldUtils.setTextColorRes(mainActivity, R.color.colorText, ageLabel);

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {


        int length= DateFieldUtils.textLength(monthField);

        if (length==2){yearField.requestFocus();}

    }
}
