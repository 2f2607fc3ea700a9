/*
 * Shifts a typed date by a typed number of days. Both buttons call showDate with a sign. showDate
 * checks the day, month and year text with DateValidator and builds a UTC Gregorian date with
 * AgeCalculator.calendar. It then adds the sign times the day count and writes the day, English
 * month name, year and weekday to resultView. Input that fails the check shows the invalid_date
 * string instead.
 */
package com.zallaria.agecalculator;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.common.DateFieldUtils;
import app.dallalio.date.AgeCalculator;
import app.dallalio.date.DateValidator;
import app.dallalio.date.MonthName;
import app.dallalio.date.WeekdayName;

/** Adds a number of days to a date, or subtracts them, and shows the resulting date and weekday. */
public class AddDayToDate extends AppCompatActivity {

    public EditText dayInput;
    public EditText monthInput;
    public EditText yearInput;
    public EditText daysInput;
    public TextView resultView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_day_to_date);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Add/Sub Date");

        dayInput = (EditText) findViewById(R.id.etDay);
        monthInput = (EditText) findViewById(R.id.etMonth);
        yearInput = (EditText) findViewById(R.id.etYear);
        daysInput = (EditText) findViewById(R.id.etDays);
        resultView = (TextView) findViewById(R.id.tvResult);
        findViewById(R.id.btnAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate(1);
            }
        });
        findViewById(R.id.btnSubtract).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate(-1);
            }
        });
    }

    /** Shows the date moved by the number of days, forward for sign 1 and back for sign -1. */
    public void showDate(int sign) {
        // The result is read from the static DateValidator.isValid, so the check must be built
        // just before that read; text that fails it stops here before any parsing below.
        new DateValidator(dayInput.getText().toString(), monthInput.getText().toString(), yearInput.getText().toString());
        if (!DateValidator.isValid) {
            resultView.setText(R.string.invalid_date);
            return;
        }
        // Each field is parsed behind a "0" prefix, so "05" becomes "005", which is 5, and an
        // empty days field counts as 0 days.
        GregorianCalendar date = AgeCalculator.calendar(DateFieldUtils.parseFieldOrZero(yearInput, DateFieldUtils.newStringBuilder("0")),
                DateFieldUtils.parseFieldOrZero(monthInput, DateFieldUtils.newStringBuilder("0")),
                DateFieldUtils.parseFieldOrZero(dayInput, DateFieldUtils.newStringBuilder("0")));
        // Calendar.add carries across month and year ends: 28 February 2024 plus 1 gives 29
        // February, and 1 March 2023 minus 1 gives 28 February.
        date.add(Calendar.DAY_OF_MONTH, sign * DateFieldUtils.parseFieldOrZero(daysInput, DateFieldUtils.newStringBuilder("0")));
        int day = date.get(Calendar.DAY_OF_MONTH);
        // The +1 turns Calendar's zero-based month back into 1 to 12, the form MonthName and
        // WeekdayName take.
        int month = date.get(Calendar.MONTH) + 1;
        int year = date.get(Calendar.YEAR);
        resultView.setText(day + " " + new MonthName(String.valueOf(month)).name + " " + year + ", " + new WeekdayName(day, month, year).result);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
