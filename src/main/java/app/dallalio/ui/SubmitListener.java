/*
 * Checks a typed date, a name and a category when its view is clicked. Day and month must be at
 * least 1, the year at least 1000, and DateValidator must accept the text. If any of these fails,
 * the invalid-date string is written in red to the error view and focus returns to the day field.
 * With a valid date, an empty name or an empty category is passed as a message to rl1.r, and the
 * click then ends without touching the error view.
 */
package app.dallalio.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import c.c.b.b.g.a.rl1;

import app.dallalio.date.DateValidator;
import app.common.DateFieldUtils;

import com.zallaria.agecalculator.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.Calendar;

public class SubmitListener implements View.OnClickListener {
    public final EditText dayField;
    public final EditText monthField;
    public final EditText yearField;
    public final EditText nameField;
    public final MaterialBetterSpinner categorySpinner;
    public final TextView errorView;
    public final AgeCalculatorFragment activity;

    public SubmitListener(AgeCalculatorFragment activityRef, EditText dayField, EditText monthField, EditText yearField, EditText nameField,
                          MaterialBetterSpinner categorySpinner, TextView errorView) {
        this.dayField = dayField;
        this.monthField = monthField;
        this.yearField = yearField;
        this.nameField = nameField;
        this.categorySpinner = categorySpinner;
        this.errorView = errorView;
        activity = activityRef;
    }

    @Override
    public void onClick(View v) {
        // These bounds of >= 1 and >= 1000 accept the same integers as the > 0 and > 999 checks in
        // the watchers.
        if (DateFieldUtils.parseField(dayField, DateFieldUtils.newStringBuilder("0")) >= 1 && DateFieldUtils.parseField(monthField, DateFieldUtils.newStringBuilder("0")) >= 1 && DateFieldUtils.parseField(yearField, DateFieldUtils.newStringBuilder("0")) >= 1000) {
            String day = dayField.getText().toString();
            String month = monthField.getText().toString();
            String year = yearField.getText().toString();
            DateValidator control = new DateValidator(day, month, year);
            if (control.valid) {
                // The name is checked before the category, so when both are empty only the name
                // message is sent.
                if (DateFieldUtils.textLength(nameField) == 0)
                    rl1.r(AgeCalculatorFragment.appContext, "Enter name", Boolean.valueOf(false), Boolean.valueOf(false));
                else {

                    int length = categorySpinner.getText().toString().length();
                    if (length == 0)
                        rl1.r(AgeCalculatorFragment.appContext, "Select category", Boolean.valueOf(false), Boolean.valueOf(false));
                    else {
                        try {

                            String name = nameField.getText().toString().trim();
                            int dayint = Integer.parseInt("0" + dayField.getText().toString().trim());
                            int monthint = Integer.parseInt("0" + monthField.getText().toString().trim());
                            String yearText = "0" + yearField.getText().toString().trim();
                            Calendar c = Calendar.getInstance();
                            int system_day = c.get(Calendar.DAY_OF_MONTH);
                            int system_month = c.get(Calendar.MONTH);
                            int system_year = c.get(Calendar.YEAR);
                        } catch (Exception e) {
                            rl1.r(AgeCalculatorFragment.appContext, "Some error occurred", Boolean.valueOf(false), Boolean.valueOf(false));
                            e.printStackTrace();
                        }
                    }
                }
                // Returning here keeps a valid date from reaching the invalid-date branch,
                // whatever the name and category checks found.
                return;
            }
        }

        // Reached when a range check fails or DateValidator rejects the text.
        errorView.setText(R.string.invalid_date);
        DateFieldUtils.setTextColorRes(activity, R.color.colorRed, errorView);
        dayField.requestFocus();
    }
}
