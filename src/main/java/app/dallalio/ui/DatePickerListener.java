/*
 * Opens a date picker when its view is clicked, starting either from the three typed date fields
 * or from the last picked date kept in static fields of AgeCalculatorFragment. The typed fields
 * are used only when day and month are above zero, the year is above 999 and DateValidator accepts
 * the text; otherwise the stored date is used. Both branches install the same callback. It stores
 * the chosen date back into those static fields, writes it into the three fields and focuses the
 * submit field, so the next click without a usable typed date opens on the last pick.
 */
package app.dallalio.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import app.common.DateFieldUtils;
import app.dallalio.date.DateValidator;

import java.text.DecimalFormat;

public class DatePickerListener implements View.OnClickListener {
    public final EditText dayField;
    public final EditText monthField;
    public final EditText yearField;
    public final EditText submitField;

    public DatePickerListener(AgeCalculatorFragment activityRef, EditText dayField, EditText monthField, EditText yearField,
                              EditText submitField) {
        this.dayField = dayField;
        this.monthField = monthField;
        this.yearField = yearField;
        this.submitField = submitField;
    }

    @Override
    public void onClick(View v) {
        // The range checks run before DateValidator, so partly typed input, such as a three-digit
        // year, falls through to the stored date instead of seeding the dialog.
        if (DateFieldUtils.parseField(dayField, DateFieldUtils.newStringBuilder("0")) > 0 &&
                DateFieldUtils.parseField(monthField, DateFieldUtils.newStringBuilder("0")) > 0 &&
                DateFieldUtils.parseField(yearField, DateFieldUtils.newStringBuilder("0")) > 999) {
            String day = dayField.getText().toString();
            String month = monthField.getText().toString();
            String year = yearField.getText().toString();

            DateValidator control = new DateValidator(day, month, year);
            if (control.valid) {
                int dayInt = DateFieldUtils.parseField(dayField, DateFieldUtils.newStringBuilder("0"));
                // The picker counts months from 0 to 11, so the typed month is lowered by one: a
                // field holding "03" seeds index 2, which the picker shows as March.
                int monthInt =
                        Integer.parseInt(
                                DateFieldUtils.newStringBuilder("0").append(monthField.getText().toString())
                                        .toString())
                                - 1;
                int yearInt = DateFieldUtils.parseField(yearField, DateFieldUtils.newStringBuilder("0"));
                // Create a new instance of DatePickerDialog

                DatePickerDialog dpd =
                        new DatePickerDialog(
                                AgeCalculatorFragment.appContext,
                                new DatePickerDialog.OnDateSetListener() {


                                    @Override
                                    public void onDateSet(DatePicker view, int year, int month, int day) {
                                        // DecimalFormat "00" pads day and month to two digits, so
                                        // 7 becomes "07"; the year is written unpadded. Setting
                                        // the text fires any TextWatcher attached to these fields.
                                        final DecimalFormat frmt = new DecimalFormat("00");
                                        AgeCalculatorFragment.savedDay = day;
                                        // The picker's month is 0-based, so it is raised by one
                                        // before storing: index 11 is saved and shown as 12.
                                        AgeCalculatorFragment.savedMonth = month + 1;
                                        AgeCalculatorFragment.savedYear = year;
                                        dayField.setText(frmt.format(AgeCalculatorFragment.savedDay) + "");
                                        monthField.setText(frmt.format(AgeCalculatorFragment.savedMonth) + "");
                                        yearField.setText(AgeCalculatorFragment.savedYear + "");
                                        submitField.requestFocus();
                                    }

                                },
                                yearInt,
                                monthInt,
                                dayInt);
                dpd.show();
                // Returning skips the fallback dialog below, so only one dialog opens per click.
                return;
            }
        }
        // No valid date entered: open the picker on the last picked date
        int dayInt = AgeCalculatorFragment.savedDay;
        // savedMonth holds a month from 1 to 12, so it is lowered by one for the picker, the
        // reverse of the step in the callback.
        int monthInt = AgeCalculatorFragment.savedMonth - 1;
        int yearInt = AgeCalculatorFragment.savedYear;
        DatePickerDialog dpd =
                new DatePickerDialog(
                        AgeCalculatorFragment.appContext,
                        new DatePickerDialog.OnDateSetListener() {


                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int day) {
                                final DecimalFormat frmt = new DecimalFormat("00");
                                AgeCalculatorFragment.savedDay = day;
                                AgeCalculatorFragment.savedMonth = month + 1;
                                AgeCalculatorFragment.savedYear = year;
                                dayField.setText(frmt.format(AgeCalculatorFragment.savedDay) + "");
                                monthField.setText(frmt.format(AgeCalculatorFragment.savedMonth) + "");
                                yearField.setText(AgeCalculatorFragment.savedYear + "");
                                submitField.requestFocus();
                            }

                        },
                        yearInt,
                        monthInt,
                        dayInt);
        dpd.show();
    }
}
