/*
 * Watches a year field. After each edit it shows the AgeCalculator2 result for the day, month and
 * year fields in a label when they pass the range checks and DateValidator, and blanks the label
 * otherwise. The label is cleared with the plain text colour before each edit and switched to the
 * primary colour afterwards. Once the year has four characters, focus moves to nextField; the year
 * text is neither padded nor capped.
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

public class YearWatcher implements TextWatcher {

    public final EditText yearField;
    public final EditText nextField;
    public final EditText dayField;
    public final EditText monthField;
    public final TextView ageLabel;
    public final AgeCalculatorFragment activity;

    /**
     * Arguments come in the order year, next field, label, day, month; callers must match it, as
     * the fields share one type.
     */
    public YearWatcher(AgeCalculatorFragment activity, EditText yearField, EditText nextField, TextView ageLabel,EditText dayField, EditText monthField) {
        this.yearField = yearField;
        this.nextField = nextField;
        this.ageLabel = ageLabel;
        this.dayField = dayField;
        this.monthField = monthField;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {

        // The year must be above 999, so the label stays empty until four digits are typed: "199"
        // gives nothing, while "1990" goes on to DateValidator.
        if (DateFieldUtils.parseField(dayField, DateFieldUtils.newStringBuilder("0")) > 0 && DateFieldUtils.parseField(monthField, DateFieldUtils.newStringBuilder("0")) > 0 && DateFieldUtils.parseField(yearField, DateFieldUtils.newStringBuilder("0"))>999)
        {
            String day = dayField.getText().toString();
            String month = monthField.getText().toString();
            String year = yearField.getText().toString();
            DateValidator control = new DateValidator(day, month, year);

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




        DateFieldUtils.setTextColorRes(activity, R.color.colorPrimary, ageLabel);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        ageLabel.setText("");
        DateFieldUtils.setTextColorRes(activity, R.color.colorText, ageLabel);


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {

        int length= DateFieldUtils.textLength(yearField);

        // Only a length of exactly four moves focus; typing a fifth character does not move it
        // again.
        if (length==4){nextField.requestFocus();}

    }
}
