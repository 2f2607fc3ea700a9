package app.dallalio.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import app.dallalio.util.DateFieldUtils;
import app.dallalio.model.DateValidator;

import java.text.DecimalFormat;

public class DatePickerListener implements View.OnClickListener {
    public final EditText dayField;
    public final EditText monthField;
    public final EditText yearField;
    public final EditText submitField;

    public DatePickerListener(MainActivity activityRef, EditText dayField, EditText monthField, EditText yearField,
                              EditText submitField) {
        this.dayField = dayField;
        this.monthField = monthField;
        this.yearField = yearField;
        this.submitField = submitField;
    }

    @Override
    public void onClick(View v) {
        if (DateFieldUtils.parseWithPrefix(dayField, DateFieldUtils.newBuilder("0")) > 0 &&
                DateFieldUtils.parseWithPrefix(monthField, DateFieldUtils.newBuilder("0")) > 0 &&
                DateFieldUtils.parseWithPrefix(yearField, DateFieldUtils.newBuilder("0")) > 999) {
            String day = dayField.getText().toString();
            String month = monthField.getText().toString();
            String year = yearField.getText().toString();

            DateValidator control = new DateValidator(day, month, year);
            if (control.valid) {
                int dayInt = DateFieldUtils.parseWithPrefix(dayField, DateFieldUtils.newBuilder("0"));
                int monthInt =
                        Integer.parseInt(
                                DateFieldUtils.newBuilder("0").append(monthField.getText().toString())
                                        .toString())
                                - 1;
                int yearInt = DateFieldUtils.parseWithPrefix(yearField, DateFieldUtils.newBuilder("0"));
                // Create a new instance of DatePickerDialog

                DatePickerDialog dpd =
                        new DatePickerDialog(
                                MainActivity.appContext,
                                new DatePickerDialog.OnDateSetListener() {


                                    @Override
                                    public void onDateSet(DatePicker view, int year, int month, int day) {
                                        final DecimalFormat frmt = new DecimalFormat("00");
                                        MainActivity.savedDay = day;
                                        MainActivity.savedMonth = month + 1;
                                        MainActivity.savedYear = year;
                                        dayField.setText(frmt.format(MainActivity.savedDay) + "");
                                        monthField.setText(frmt.format(MainActivity.savedMonth) + "");
                                        yearField.setText(MainActivity.savedYear + "");
                                        submitField.requestFocus();
                                    }

                                },
                                yearInt,
                                monthInt,
                                dayInt);
                dpd.show();
                return;
            }
        }
        // No valid date entered: open the picker on the last picked date
        int dayInt = MainActivity.savedDay;
        int monthInt = MainActivity.savedMonth - 1;
        int yearInt = MainActivity.savedYear;
        DatePickerDialog dpd =
                new DatePickerDialog(
                        MainActivity.appContext,
                        new DatePickerDialog.OnDateSetListener() {


                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int day) {
                                final DecimalFormat frmt = new DecimalFormat("00");
                                MainActivity.savedDay = day;
                                MainActivity.savedMonth = month + 1;
                                MainActivity.savedYear = year;
                                dayField.setText(frmt.format(MainActivity.savedDay) + "");
                                monthField.setText(frmt.format(MainActivity.savedMonth) + "");
                                yearField.setText(MainActivity.savedYear + "");
                                submitField.requestFocus();
                            }

                        },
                        yearInt,
                        monthInt,
                        dayInt);
        dpd.show();
    }
}
