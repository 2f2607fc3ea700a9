/*
 * Computes the age, or the plain difference, between a "from" date and a "to" date, each entered
 * as day, month and year fields, and fills result views with the total years, months, weeks, days,
 * hours, minutes and seconds plus year, month and day remainders. onCreateView binds the views,
 * fills the from fields with the current date, and attaches text watchers and click handlers for
 * the two calendar buttons, reset and calculate. When the from date equals the current date, the
 * screen works as an age: a next-birthday panel, seven upcoming birthdays with weekdays and a save
 * dialog appear; otherwise the heading switches to a difference and those panels hide. The static
 * nested date picker and the fragment pass the target, starting date and edit fields through
 * static fields, which must be set before the picker is shown. DateValidator and AgeCalculator
 * return their results through static fields, which are read right after each constructor call.
 */
package app.dallalio.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zallaria.agecalculator.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;

import app.common.DateFieldUtils;
import app.dallalio.date.AgeCalculator;
import app.dallalio.date.CurrentDate;
import app.dallalio.date.DateValidator;
import app.dallalio.date.MonthName;
import app.dallalio.date.WeekdayName;

/**
 * Most view references are instance fields, but the six date edits, the profile image and the
 * context are static so the static DatePickerFragment can reach them; onDestroyView clears these
 * so they do not outlive the view.
 */
public class AgeCalculatorFragment extends Fragment {

    /**
     * Choices offered by the save dialog's category spinner, listed in this order.
     */
    public static String[] categories = {"Birthday", "Anniversary"};
    /**
     * pickerDay, pickerMonth and pickerYear hold the date the picker dialog opens on, with a
     * 1-based month; the calendar click handlers write them just before the picker is shown.
     */
    public static int pickerDay;
    // 1 = the "from" date fields, 2 = the "to" date fields
    public static int pickerTarget;
    public static int pickerMonth;
    public static int pickerYear;
    public static Context appContext;
    /**
     * todayDay, todayMonth and todayYear start as the current date, but a valid calculation or a
     * from-date pick overwrites them with the from fields' values; the from calendar button falls
     * back to them when its fields are not a valid date.
     */
    public static int todayDay;
    public static int todayMonth;
    public static int todayYear;
    /**
     * toDay, toMonth and toYear start as the current date and are replaced on each valid
     * calculation or to-date pick; the to calendar button falls back to them, and the save dialog
     * copies them.
     */
    public static int toDay;
    public static int toMonth;
    public static int toYear;
    /**
     * The date copied into the save dialog when it is built; if any part is zero, the dialog's
     * date fields are left empty.
     */
    public static int savedDay;
    public static int savedMonth;
    public static int savedYear;
    public ViewGroup container;

    public TextView ageDayRemainder;
    public TextView ageMonthRemainder;
    public TextView ageYearRemainder;
    public static EditText fromDayEdit;
    public static EditText fromMonthEdit;
    public static EditText fromYearEdit;
    public TextView fromError;
    public TextView toError;
    public static EditText toDayEdit;
    public static EditText toMonthEdit;
    public static EditText toYearEdit;
    public static CircleImageView profileImage;
    public TextView nextBirthdayDays;
    public TextView nextBirthdayMonths;
    public LinearLayout upcomingHolder;
    public LinearLayout nextBirthdayHolder;
    public TextView upcomingDateOne;
    public TextView upcomingDateTwo;
    public TextView upcomingDateThree;
    public TextView upcomingDateFour;
    public TextView upcomingDateFive;
    public TextView upcomingDateSix;
    public TextView upcomingDateSeven;
    public TextView upcomingDayOne;
    public TextView upcomingDayTwo;
    public TextView upcomingDayThree;
    public TextView upcomingDayFour;
    public TextView upcomingDayFive;
    public TextView upcomingDaySix;
    public TextView upcomingDaySeven;
    public TextView calculateButton;
    public TextView resetButton;
    public TextView ageHeading;
    public TextView ageYears;
    public TextView ageMonths;
    public TextView ageWeeks;
    public TextView ageDays;
    public TextView ageHours;
    public TextView ageMinutes;
    public TextView ageSeconds;
    public InputMethodManager inputManager;
    public CurrentDate currentDate;
    public static Boolean calculating;

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching, as a fragment's root view must be; the fragment system
        // attaches the returned view itself.
        View root = inflater.inflate(R.layout.age_calculatore, container, false);
        // Kept statically so the save dialog's inflater and spinner adapter can use it later;
        // onDestroyView sets it back to null.
        appContext = getContext();
        this.container = container;
        inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        fromDayEdit = (EditText) root.findViewById(R.id.etF_dd);
        fromMonthEdit = (EditText) root.findViewById(R.id.etF_mm);
        fromYearEdit = (EditText) root.findViewById(R.id.etF_yyyy);

        toDayEdit = (EditText) root.findViewById(R.id.etT_dd);
        toMonthEdit = (EditText) root.findViewById(R.id.etT_mm);
        toYearEdit = (EditText) root.findViewById(R.id.etT_yyyy);

        final LinearLayout calendarFrom = (LinearLayout) root.findViewById(R.id.llCalendarButton1);
        final LinearLayout calendarTo = (LinearLayout) root.findViewById(R.id.llCalendarButton2);
        upcomingHolder = (LinearLayout) root.findViewById(R.id.llUpcomingBHolder);
        nextBirthdayHolder = (LinearLayout) root.findViewById(R.id.llNextBDHolder);

        calculateButton = (TextView) root.findViewById(R.id.btnCalculate);
        resetButton = (TextView) root.findViewById(R.id.btnReset);
        fromError = (TextView) root.findViewById(R.id.tvFDayOrError);
        toError = (TextView) root.findViewById(R.id.tvTDayOrError);
        ageHeading = (TextView) root.findViewById(R.id.tvAgeHeading);
        ageDayRemainder = (TextView) root.findViewById(R.id.tvARday);
        ageMonthRemainder = (TextView) root.findViewById(R.id.tvARmonth);
        ageYearRemainder = (TextView) root.findViewById(R.id.tvARyear);
        nextBirthdayDays = (TextView) root.findViewById(R.id.tvNBRday);
        nextBirthdayMonths = (TextView) root.findViewById(R.id.tvNBRmonth);
        ageYears = (TextView) root.findViewById(R.id.tvAIYResult);
        ageMonths = (TextView) root.findViewById(R.id.tvAIMResult);
        ageWeeks = (TextView) root.findViewById(R.id.tvAIWResult);
        ageDays = (TextView) root.findViewById(R.id.tvAIDResult);
        ageHours = (TextView) root.findViewById(R.id.tvAIHResult);
        ageMinutes = (TextView) root.findViewById(R.id.tvAIMinResult);
        ageSeconds = (TextView) root.findViewById(R.id.tvAISResult);
        upcomingDateOne = (TextView) root.findViewById(R.id.tvUB_DateOne);
        upcomingDateTwo = (TextView) root.findViewById(R.id.tvUB_DateTwo);
        upcomingDateThree = (TextView) root.findViewById(R.id.tvUB_DateThree);
        upcomingDateFour = (TextView) root.findViewById(R.id.tvUB_DateFour);
        upcomingDateFive = (TextView) root.findViewById(R.id.tvUB_DateFive);
        upcomingDateSix = (TextView) root.findViewById(R.id.tvUB_DateSix);
        upcomingDateSeven = (TextView) root.findViewById(R.id.tvUB_DateSeven);
        upcomingDayOne = (TextView) root.findViewById(R.id.tvUB_DayOne);
        upcomingDayTwo = (TextView) root.findViewById(R.id.tvUB_DayTwo);
        upcomingDayThree = (TextView) root.findViewById(R.id.tvUB_DayThree);
        upcomingDayFour = (TextView) root.findViewById(R.id.tvUB_DayFour);
        upcomingDayFive = (TextView) root.findViewById(R.id.tvUB_DayFive);
        upcomingDaySix = (TextView) root.findViewById(R.id.tvUB_DaySix);
        upcomingDaySeven = (TextView) root.findViewById(R.id.tvUB_DaySeven);

        // The labels under each date row show either that date's weekday or an error; both start
        // empty in the neutral colour.
        fromError.setText("");
        DateFieldUtils.setTextColorRes(this, R.color.colorcustom, fromError);
        toError.setText("");
        toError.setTextColor(getResources().getColor(R.color.colorcustom));

        // Resolves a ripple background for the calendar buttons: first the bounded
        // selectableItemBackground, then on API 21 and later the borderless variant overwrites it
        // in the same TypedValue.
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
        }
        calendarFrom.setClickable(true);
        calendarTo.setClickable(true);

        // Both buttons share the resolved resource id, so they get the same ripple.
        calendarFrom.setBackgroundResource(outValue.resourceId);
        calendarTo.setBackgroundResource(outValue.resourceId);

        // Both dates start as the current date; only the from fields are filled here, and the to
        // fields stay empty until the user types or picks a date.
        currentDate = new CurrentDate();
        todayDay = currentDate.day;
        todayMonth = currentDate.month;
        todayYear = currentDate.year;
        toDay = currentDate.day;
        toMonth = currentDate.month;
        toYear = currentDate.year;
        DecimalFormat formatter = new DecimalFormat("00");
        upcomingHolder.setVisibility(View.GONE);
        // Day and month go through formatNumber with a "00" DecimalFormat, a pattern that pads 7
        // to "07"; the year is appended as it is.
        fromDayEdit.setText(DateFieldUtils.formatNumber(formatter, currentDate.day, DateFieldUtils.newStringBuilder(""), ""));
        fromMonthEdit.setText(DateFieldUtils.formatNumber(formatter, currentDate.month, DateFieldUtils.newStringBuilder(""), ""));
        fromYearEdit.setText(DateFieldUtils.newStringBuilder("").append(currentDate.year).append("").toString());

        // Called explicitly because the watchers are attached only below, so the setText calls
        // above do not run them; this call shows the from date's weekday and picks age or
        // difference mode.
        refreshFromDate();
        // Focus starts on the to day field because the from fields are already filled.
        toDayEdit.requestFocus();

        // Each watcher receives this fragment. They are registered after the initial fill, so that
        // fill does not trigger them.
        fromDayEdit.addTextChangedListener(new MainDayWatcher(this));
        fromMonthEdit.addTextChangedListener(new MainMonthWatcher(this));
        fromYearEdit.addTextChangedListener(new MainYearWatcher(this));
        toDayEdit.addTextChangedListener(new SecondDayWatcher(this));
        toMonthEdit.addTextChangedListener(new SecondMonthWatcher(this));
        toYearEdit.addTextChangedListener(new ToYearWatcher(this));

        // Opens the picker on the from fields' date when they pass the checks and the validator;
        // otherwise it opens on the stored todayDay, todayMonth and todayYear.
        calendarFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field must parse above 0, and the year above 999, before DateValidator is
                // called. For example, year 999 fails and year 1000 passes, so only four-digit
                // years reach the validator.
                if(DateFieldUtils.parseField(fromDayEdit, DateFieldUtils.newStringBuilder("0")) > 0){
                    if(DateFieldUtils.parseField(fromMonthEdit, DateFieldUtils.newStringBuilder("0")) >0){
                        if(DateFieldUtils.parseField(fromYearEdit, DateFieldUtils.newStringBuilder("0")) > 999){
                            // The validator's verdict is read from the static
                            // DateValidator.isValid, so it must be checked right after this
                            // construction, before any other DateValidator is built.
                            new DateValidator(fromDayEdit.getText().toString(), fromMonthEdit.getText().toString(), fromYearEdit.getText().toString());
                            if(DateValidator.isValid){
                                int day = DateFieldUtils.parseField(fromDayEdit, DateFieldUtils.newStringBuilder("0"));
                                int month = DateFieldUtils.parseField(fromMonthEdit, DateFieldUtils.newStringBuilder("0"));
                                int year = DateFieldUtils.parseField(fromYearEdit, DateFieldUtils.newStringBuilder("0"));
                                // pickerTarget and the picker date must be set before show,
                                // because DatePickerFragment reads them in onCreateDialog.
                                pickerTarget = 1;
                                pickerDay = day;
                                pickerMonth = month;
                                pickerYear = year;

                                DatePickerFragment datePickerFragment = new DatePickerFragment();
                                datePickerFragment.show(getFragmentManager(), "DatePicker");
                                // Returning here keeps the fallback below from opening a second
                                // picker.
                                return;
                            }
                        }
                    }
                }

                // Fallback for incomplete or invalid fields: the picker opens on the last stored
                // from date.
                int day = todayDay;
                int month = todayMonth;
                int year = todayYear;
                pickerTarget = 1;
                pickerDay = day;
                pickerMonth = month;
                pickerYear = year;
                DatePickerFragment datePicker = new DatePickerFragment();
                datePicker.show(getFragmentManager(), "DatePicker");
            }
        });

        // Works like the from button but with the to fields and target 2, and falls back to the
        // stored toDay, toMonth and toYear; after the picker is shown, focus moves to the
        // calculate button.
        calendarTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(DateFieldUtils.parseField(toDayEdit, DateFieldUtils.newStringBuilder("0")) > 0){
                    if(DateFieldUtils.parseField(toMonthEdit, DateFieldUtils.newStringBuilder("0")) >0){
                        if(DateFieldUtils.parseField(toYearEdit, DateFieldUtils.newStringBuilder("0")) > 999){
                            new DateValidator(toDayEdit.getText().toString(), toMonthEdit.getText().toString(), toYearEdit.getText().toString());
                            if(DateValidator.isValid){
                                int day = DateFieldUtils.parseField(toDayEdit, DateFieldUtils.newStringBuilder("0"));
                                int month = DateFieldUtils.parseField(toMonthEdit, DateFieldUtils.newStringBuilder("0"));
                                int year = DateFieldUtils.parseField(toYearEdit, DateFieldUtils.newStringBuilder("0"));
                                pickerTarget = 2;
                                pickerDay = day;
                                pickerMonth = month;
                                pickerYear = year;
                                DatePickerFragment datePickerFragment = new DatePickerFragment();
                                datePickerFragment.show(getFragmentManager(), "DatePicker");
                                calculateButton.requestFocus();
                                return;
                            }
                        }
                    }
                }

                int day = toDay;
                int month = toMonth;
                int year = toYear;
                pickerTarget = 2;
                pickerDay = day;
                pickerMonth = month;
                pickerYear = year;
                DatePickerFragment datePicker = new DatePickerFragment();
                datePicker.show(getFragmentManager(), "DatePicker");
                calculateButton.requestFocus();
            }
        });

        // Reset empties the to fields and refills the from fields with a new current date. The
        // watchers are attached by now, so each of these setText calls runs them.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDayEdit.setText("");
                toMonthEdit.setText("");
                toYearEdit.setText("");
                toDayEdit.requestFocus();
                // The current date is read again, so the reset uses the date at the moment of the
                // click rather than the date when the view was created.
                currentDate = new CurrentDate();
                todayDay = currentDate.day;
                todayMonth = currentDate.month;
                todayYear = currentDate.year;
                DecimalFormat formatter = new DecimalFormat("00");
                fromDayEdit.setText(DateFieldUtils.newStringBuilder("").append(todayDay).append("").toString());
                fromMonthEdit.setText(DateFieldUtils.formatNumber(formatter, todayMonth, DateFieldUtils.newStringBuilder(""), ""));
                fromYearEdit.setText(DateFieldUtils.newStringBuilder("").append(todayYear).append("").toString());
                // Results go back to their zero placeholders, and the screen returns to age mode
                // with the next-birthday panel shown.
                clearAgeResults();
                nextBirthdayHolder.setVisibility(View.VISIBLE);
                ageHeading.setText(R.string.age);
            }
        });

        // Calculate checks the from date and then the to date, using the same day, month and
        // four-digit-year tests as the calendar buttons (>= 1 and >= 1000 here equal > 0 and > 999
        // for ints). A failed from check falls through to the from error at the end. Once the from
        // date is valid, a failed to check falls through to the to error block.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Seven slots, one for each upcoming birthday row filled below.
                String[] upcomingBirthDates = new String[7];
                String[] upcomingBirthDays = new String[7];

                if(DateFieldUtils.parseField(fromDayEdit, DateFieldUtils.newStringBuilder("0")) >= 1){
                    if(DateFieldUtils.parseField(fromMonthEdit, DateFieldUtils.newStringBuilder("0")) >= 1){
                        if(DateFieldUtils.parseField(fromYearEdit, DateFieldUtils.newStringBuilder("0")) >= 1000){
                            new DateValidator(fromDayEdit.getText().toString(), fromMonthEdit.getText().toString(), fromYearEdit.getText().toString());
                            if(DateValidator.isValid){
                                if(DateFieldUtils.parseField(toDayEdit, DateFieldUtils.newStringBuilder("0")) >= 1){
                                    if(DateFieldUtils.parseField(toMonthEdit, DateFieldUtils.newStringBuilder("0")) >= 1){
                                        if(DateFieldUtils.parseField(toYearEdit, DateFieldUtils.newStringBuilder("0")) >= 1000){
                                            // Building a second validator replaces the static
                                            // isValid set for the from date, which has already
                                            // been consumed above.
                                            new DateValidator(toDayEdit.getText().toString(), toMonthEdit.getText().toString(), toYearEdit.getText().toString());
                                            if(DateValidator.isValid){
                                                // Both dates are stored back into the static fields,
                                                // so the calendar buttons later open on them.
                                                todayDay = DateFieldUtils.parseField(fromDayEdit, DateFieldUtils.newStringBuilder("0"));
                                                todayMonth = DateFieldUtils.parseField(fromMonthEdit, DateFieldUtils.newStringBuilder("0"));
                                                todayYear = DateFieldUtils.parseField(fromYearEdit, DateFieldUtils.newStringBuilder("0"));
                                                toDay = DateFieldUtils.parseField(toDayEdit, DateFieldUtils.newStringBuilder("0"));
                                                toMonth = DateFieldUtils.parseField(toMonthEdit, DateFieldUtils.newStringBuilder("0"));
                                                toYear = DateFieldUtils.parseField(toYearEdit, DateFieldUtils.newStringBuilder("0"));
                                                int year = todayYear;
                                                int month = todayMonth;
                                                int day = todayDay;

                                                // Each label under a date row now shows that date's
                                                // weekday name in the neutral colour.
                                                fromError.setText(new WeekdayName(todayDay, todayMonth, todayYear).result);
                                                DateFieldUtils.setTextColorRes(AgeCalculatorFragment.this, R.color.colorcustom, fromError);
                                                toError.setText(new WeekdayName(toDay, toMonth, toYear).result);
                                                toError.setTextColor(getResources().getColor(R.color.colorcustom));

                                                // AgeCalculator takes year, month and day for the
                                                // from date and then for the to date. It leaves its
                                                // results in static fields, which are read at once
                                                // below.
                                                new AgeCalculator(year, month, day, toYear, toMonth, toDay);
                                                ageYearRemainder.setText(DateFieldUtils.newStringBuilder("").append(AgeCalculator.yearRemainder).append("").toString());
                                                ageMonthRemainder.setText((DateFieldUtils.newStringBuilder("").append(AgeCalculator.monthRemainder).append("").toString()));
                                                ageDayRemainder.setText(DateFieldUtils.newStringBuilder("").append(AgeCalculator.dayRemainder).append("").toString());
                                                nextBirthdayMonths.setText((DateFieldUtils.newStringBuilder("").append(AgeCalculator.nextBirthdayMonths).append("").toString()));
                                                nextBirthdayDays.setText((DateFieldUtils.newStringBuilder("").append(AgeCalculator.nextBirthdayDays).append("").toString()));
                                                ageYears.setText(DateFieldUtils.newStringBuilder("").append(AgeCalculator.years).append("").toString());
                                                ageMonths.setText(DateFieldUtils.newStringBuilder("").append(AgeCalculator.months).append("").toString());
                                                ageWeeks.setText(DateFieldUtils.newStringBuilder("").append(AgeCalculator.weeks).append("").toString());
                                                ageDays.setText(DateFieldUtils.newStringBuilder("").append(AgeCalculator.days).append("").toString());
                                                ageHours.setText(DateFieldUtils.newStringBuilder("").append(AgeCalculator.hours).append("").toString());
                                                ageMinutes.setText(DateFieldUtils.newStringBuilder("").append(AgeCalculator.minutes).append("").toString());
                                                ageSeconds.setText(DateFieldUtils.newStringBuilder("").append(AgeCalculator.seconds).append("").toString());

                                                // The fields are read again here for the age-mode
                                                // test and the upcoming birthday list.
                                                int fromDayCurrent = DateFieldUtils.parseField(fromDayEdit, DateFieldUtils.newStringBuilder("0"));
                                                int fromMonthCurrent = DateFieldUtils.parseField(fromMonthEdit, DateFieldUtils.newStringBuilder("0"));
                                                int fromYearCurrent = DateFieldUtils.parseField(fromYearEdit, DateFieldUtils.newStringBuilder("0"));
                                                int toDayCurrent = DateFieldUtils.parseField(toDayEdit, DateFieldUtils.newStringBuilder("0"));
                                                int toMonthCurrent = DateFieldUtils.parseField(toMonthEdit, DateFieldUtils.newStringBuilder("0"));
                                                // Age mode is chosen only when the from date equals
                                                // the current date read at this moment; any other
                                                // from date is shown as a plain difference.
                                                currentDate = new CurrentDate();
                                                if(fromDayCurrent == currentDate.day && fromMonthCurrent == currentDate.month && fromYearCurrent == currentDate.year ){
                                                    upcomingHolder.setVisibility(View.VISIBLE);
                                                    nextBirthdayHolder.setVisibility(View.VISIBLE);
                                                    ageHeading.setText(R.string.age);

                                                    // 1 when this year's birthday is already behind the current date
                                                    int passYear = fromMonthCurrent >= toMonthCurrent
                                                            && (fromMonthCurrent != toMonthCurrent || fromDayCurrent >= toDayCurrent && fromDayCurrent != toDayCurrent) ? 1 : 0;

                                                    // Years run from the from year plus passYear. For
                                                    // example, from month 8 day 15 with to month 3 day
                                                    // 10 gives passYear 1, so the rows cover the from
                                                    // year + 1 through + 7. To month 8 day 20, or day 15
                                                    // itself, gives 0, so the list starts at the from
                                                    // year.
                                                    for(int i = 0; i < 7; i++){
                                                        // The month name comes from the to month field's
                                                        // text, and the weekday from the numeric to day and
                                                        // month with each candidate year.
                                                        String monthName = new MonthName(toMonthEdit.getText().toString()).name;
                                                        int birthdayYear = i + passYear + fromYearCurrent;
                                                        // The day is the int toDayCurrent, so it carries no
                                                        // leading zero; day, month name and year are
                                                        // separated by two spaces.
                                                        upcomingBirthDates[i] = toDayCurrent + "  " + monthName + "  " + birthdayYear;
                                                        upcomingBirthDays[i] = new WeekdayName(toDayCurrent, toMonthCurrent, birthdayYear).result;
                                                    }

                                                    upcomingDateOne.setText(upcomingBirthDates[0]);
                                                    upcomingDateTwo.setText(upcomingBirthDates[1]);
                                                    upcomingDateThree.setText(upcomingBirthDates[2]);
                                                    upcomingDateFour.setText(upcomingBirthDates[3]);
                                                    upcomingDateFive.setText(upcomingBirthDates[4]);
                                                    upcomingDateSix.setText(upcomingBirthDates[5]);
                                                    upcomingDateSeven.setText(upcomingBirthDates[6]);

                                                    upcomingDayOne.setText(upcomingBirthDays[0]);
                                                    upcomingDayTwo.setText(upcomingBirthDays[1]);
                                                    upcomingDayThree.setText(upcomingBirthDays[2]);
                                                    upcomingDayFour.setText(upcomingBirthDays[3]);
                                                    upcomingDayFive.setText(upcomingBirthDays[4]);
                                                    upcomingDaySix.setText(upcomingBirthDays[5]);
                                                    upcomingDaySeven.setText(upcomingBirthDays[6]);

                                                    // A new save dialog is built from its own layout on
                                                    // every age-mode calculation and shown at the end of
                                                    // this branch.
                                                    LayoutInflater inflater = LayoutInflater.from(appContext);
                                                    View saveToForm = inflater.inflate(R.layout.dialogbox_savetolist, null);
                                                    final TextView saveToDialogError = (TextView) saveToForm.findViewById(R.id.tvSDDayOrError);
                                                    final EditText saveToDialogEditDay = (EditText) saveToForm.findViewById(R.id.etSD_dd);
                                                    final EditText saveToDialogEditMonth = (EditText) saveToForm.findViewById(R.id.etSD_mm);
                                                    final EditText saveToDialogEditYear = (EditText) saveToForm.findViewById(R.id.etSD_yyyy);
                                                    final LinearLayout saveToDialogDateAndCalendar = (LinearLayout)saveToForm.findViewById(R.id.llSD_CalendarButton);
                                                    final EditText dialogName = (EditText) saveToForm.findViewById(R.id.etds_name);
                                                    final EditText dialogMobileNo = (EditText) saveToForm.findViewById(R.id.etds_mobileno);
                                                    final TextView dialogDiscard = (TextView) saveToForm.findViewById(R.id.tvds_discard);
                                                    // The dialog's image view goes into a static field,
                                                    // so it always refers to the most recently built
                                                    // dialog.
                                                    profileImage = (CircleImageView) saveToForm.findViewById(R.id.imgds_profile);
                                                    final MaterialBetterSpinner dialogSpinner = (MaterialBetterSpinner) saveToForm.findViewById(R.id.spnds_category);
                                                    final Button dialogSave = (Button) saveToForm.findViewById(R.id.btnds_save);

                                                    // The discard label gets the bounded ripple. The
                                                    // calendar row then gets the borderless one on API
                                                    // 21 and later, reusing the same TypedValue after it
                                                    // is overwritten.
                                                    TypedValue outValue = new TypedValue();
                                                    getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                                                    dialogDiscard.setClickable(true);
                                                    dialogDiscard.setBackgroundResource(outValue.resourceId);

                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                                                        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
                                                    }
                                                    saveToDialogDateAndCalendar.setClickable(true);
                                                    saveToDialogDateAndCalendar.setBackgroundResource(outValue.resourceId);

                                                    // The dialog's date starts as the to date just
                                                    // calculated and is also kept in the static saved
                                                    // fields.
                                                    savedDay = toDay;
                                                    savedMonth = toMonth;
                                                    savedYear = toYear;
                                                    saveToDialogError.setText("");
                                                    saveToDialogError.setTextColor(getResources().getColor(R.color.colorText));
                                                    // With a full date, the fields are filled (day and
                                                    // month padded to two digits) and focus goes to the
                                                    // name field; otherwise they stay blank and focus
                                                    // goes to the day field.
                                                    if(savedDay != 0 && savedMonth != 0 && savedYear != 0){
                                                        DecimalFormat formatter = new DecimalFormat("00");
                                                        saveToDialogEditDay.setText(DateFieldUtils.formatNumber(formatter, savedDay, DateFieldUtils.newStringBuilder(""), ""));
                                                        saveToDialogEditMonth.setText(DateFieldUtils.formatNumber(formatter, savedMonth, new StringBuilder().append(""), ""));
                                                        saveToDialogEditYear.setText("" + savedYear);
                                                        dialogName.requestFocus();
                                                    } else {
                                                        saveToDialogEditDay.setText("");
                                                        saveToDialogEditMonth.setText("");
                                                        saveToDialogEditYear.setText("");
                                                        saveToDialogEditDay.requestFocus();
                                                    }

                                                    // The adapter shows categories in array order, using
                                                    // the platform's simple dropdown item layout.
                                                    ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(appContext, android.R.layout.simple_spinner_dropdown_item, categories);
                                                    dialogSpinner.setAdapter(spinnerAdapter);

                                                    // weekdayShown records whether the prefilled date
                                                    // passed the checks and had its weekday shown, so
                                                    // the label is cleared below only when it did not.
                                                    boolean weekdayShown = false;
                                                    if(DateFieldUtils.parseField(saveToDialogEditDay, DateFieldUtils.newStringBuilder("0")) > 0){
                                                        if(DateFieldUtils.parseField(saveToDialogEditMonth, DateFieldUtils.newStringBuilder("0")) > 0){
                                                            if(DateFieldUtils.parseField(saveToDialogEditYear, DateFieldUtils.newStringBuilder("0")) > 999){
                                                                new DateValidator(saveToDialogEditDay.getText().toString(), saveToDialogEditMonth.getText().toString(), saveToDialogEditYear.getText().toString());
                                                                if(DateValidator.isValid){
                                                                    int day2 = DateFieldUtils.parseFieldOrZero(saveToDialogEditDay, DateFieldUtils.newStringBuilder("0"));
                                                                    int month2 = DateFieldUtils.parseFieldOrZero(saveToDialogEditMonth, DateFieldUtils.newStringBuilder("0"));
                                                                    int year2 = Integer.parseInt(DateFieldUtils.newStringBuilder("0").append(saveToDialogEditYear.getText().toString().trim()).toString());
                                                                    // A valid prefilled date shows its weekday in the
                                                                    // primary colour, not the neutral colour the label
                                                                    // was given above.
                                                                    saveToDialogError.setText(new WeekdayName(day2, month2, year2).result);
                                                                    saveToDialogError.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                    weekdayShown = true;

                                                                    saveToDialogEditDay.addTextChangedListener(new DayWatcher(AgeCalculatorFragment.this, saveToDialogEditDay, saveToDialogEditMonth, saveToDialogError, saveToDialogEditYear));
                                                                    saveToDialogEditMonth.addTextChangedListener(new MonthWatcher(AgeCalculatorFragment.this, saveToDialogEditMonth, saveToDialogEditYear, saveToDialogError, saveToDialogEditDay));
                                                                    saveToDialogEditYear.addTextChangedListener(new YearWatcher(AgeCalculatorFragment.this, saveToDialogEditYear, dialogName, saveToDialogError, saveToDialogEditDay, saveToDialogEditMonth));
                                                                    dialogMobileNo.addTextChangedListener(new KeyboardHideWatcher(AgeCalculatorFragment.this, dialogMobileNo, saveToForm));

                                                                    saveToDialogDateAndCalendar.setOnClickListener(new DatePickerListener(AgeCalculatorFragment.this, saveToDialogEditDay,
                                                                            saveToDialogEditMonth, saveToDialogEditYear, dialogName));
                                                                    dialogSave.setOnClickListener(new SubmitListener(AgeCalculatorFragment.this, saveToDialogEditDay,
                                                                            saveToDialogEditMonth, saveToDialogEditYear, dialogName,
                                                                            dialogSpinner, saveToDialogError));

                                                                }
                                                            }
                                                        }
                                                    }
                                                    // If the prefilled date did not produce a weekday,
                                                    // the label stays blank in the primary colour.
                                                    if(!weekdayShown){
                                                        saveToDialogError.setText("");
                                                        saveToDialogError.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                    }

                                                    // The text watchers, the calendar row and the save
                                                    // button are wired to this dialog's views.
                                                    // DatePickerListener gets the three date fields and
                                                    // the name field; SubmitListener also gets the
                                                    // spinner and the label, so it can read the category
                                                    // and report on the date.
                                                    saveToDialogEditDay.addTextChangedListener(new DayWatcher(AgeCalculatorFragment.this, saveToDialogEditDay, saveToDialogEditMonth, saveToDialogError, saveToDialogEditYear));
                                                    saveToDialogEditMonth.addTextChangedListener(new MonthWatcher(AgeCalculatorFragment.this, saveToDialogEditMonth, saveToDialogEditYear, saveToDialogError, saveToDialogEditDay));
                                                    saveToDialogEditYear.addTextChangedListener(new YearWatcher(AgeCalculatorFragment.this, saveToDialogEditYear, dialogName, saveToDialogError, saveToDialogEditDay, saveToDialogEditMonth));
                                                    dialogMobileNo.addTextChangedListener(new KeyboardHideWatcher(AgeCalculatorFragment.this, dialogMobileNo, saveToForm));

                                                    saveToDialogDateAndCalendar.setOnClickListener(new DatePickerListener(AgeCalculatorFragment.this, saveToDialogEditDay,
                                                            saveToDialogEditMonth, saveToDialogEditYear, dialogName));
                                                    dialogSave.setOnClickListener(new SubmitListener(AgeCalculatorFragment.this, saveToDialogEditDay,
                                                            saveToDialogEditMonth, saveToDialogEditYear, dialogName,
                                                            dialogSpinner, saveToDialogError));

                                                    // show() builds and displays the dialog in one call.
                                                    // The discard handler needs that instance to dismiss
                                                    // it, so it is attached afterwards.
                                                    final AlertDialog saveDialog = new AlertDialog.Builder(getContext()).setView(saveToForm).show();
                                                    dialogDiscard.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            saveDialog.dismiss();
                                                        }
                                                    });

                                                    calculating = false;
                                                    return;
                                                } else {
                                                    // Difference mode hides both birthday panels and
                                                    // changes the heading; no save dialog is offered.
                                                    upcomingHolder.setVisibility(View.GONE);
                                                    nextBirthdayHolder.setVisibility(View.GONE);
                                                    ageHeading.setText(R.string.difference);
                                                    calculating = false;
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached when the from date is valid but the to date fails any
                                // check. The to label shows the error in red, focus returns to the
                                // to day field and every result goes back to its placeholder.
                                toError.setText(R.string.invalid_date);
                                DateFieldUtils.setTextColorRes(AgeCalculatorFragment.this, R.color.colorRed, toError);
                                toDayEdit.requestFocus();
                                ageDayRemainder.setText("00");
                                ageMonthRemainder.setText("00");
                                ageYearRemainder.setText("00");
                                nextBirthdayDays.setText("00");
                                nextBirthdayMonths.setText("00");
                                ageYears.setText("0");
                                ageMonths.setText("0");
                                ageWeeks.setText("0");
                                ageDays.setText("0");
                                ageHours.setText("0");
                                ageMinutes.setText("0");
                                ageSeconds.setText("0");
                                // Only the upcoming list is hidden; the next-birthday panel keeps
                                // its current visibility.
                                upcomingHolder.setVisibility(View.GONE);
                                return;
                            }
                        }
                    }
                }
                // Reached when any from check fails, before the to date is examined. The from
                // label turns red with the error, and the results reset as in the to error block.
                fromError.setText(R.string.invalid_date);
                DateFieldUtils.setTextColorRes(AgeCalculatorFragment.this, R.color.colorRed, fromError);
                fromDayEdit.requestFocus();
                ageDayRemainder.setText("00");
                ageMonthRemainder.setText("00");
                ageYearRemainder.setText("00");
                nextBirthdayDays.setText("00");
                nextBirthdayMonths.setText("00");
                ageYears.setText("0");
                ageMonths.setText("0");
                ageWeeks.setText("0");
                ageDays.setText("0");
                ageHours.setText("0");
                ageMinutes.setText("0");
                ageSeconds.setText("0");
                upcomingHolder.setVisibility(View.GONE);
                return;
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, focus returns to the to day field.
        toDayEdit.requestFocus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fields are static: let go of this view's fields and context with it
        fromDayEdit = fromMonthEdit = fromYearEdit = null;
        toDayEdit = toMonthEdit = toYearEdit = null;
        profileImage = null;
        appContext = null;
    }

    /**
     * Recomputes the from label and the screen mode from the from fields. A valid date shows its
     * weekday; if it equals the current date, the next-birthday panel and age heading are shown,
     * otherwise both birthday panels hide and the heading reads difference. Incomplete or invalid
     * input only clears the label and leaves the panels and heading as they were.
     */
    @SuppressLint("WrongConstant")
    public void refreshFromDate(){
        if(DateFieldUtils.parseField(fromDayEdit, DateFieldUtils.newStringBuilder("0")) > 0){
            if(DateFieldUtils.parseField(fromMonthEdit, DateFieldUtils.newStringBuilder("0")) >0){
                if(DateFieldUtils.parseField(fromYearEdit, DateFieldUtils.newStringBuilder("0")) > 999){
                    // As in the click handlers, isValid must be read right after this
                    // construction.
                    new DateValidator(fromDayEdit.getText().toString(), fromMonthEdit.getText().toString(), fromYearEdit.getText().toString());
                    if(DateValidator.isValid){
                        int day1 = DateFieldUtils.parseFieldOrZero(fromDayEdit, DateFieldUtils.newStringBuilder("0"));
                        int month1 = DateFieldUtils.parseFieldOrZero(fromMonthEdit,  DateFieldUtils.newStringBuilder("0"));
                        int year = Integer.parseInt(DateFieldUtils.newStringBuilder("0").append(fromYearEdit.getText().toString().trim()).toString());
                        fromError.setText(new WeekdayName(day1, month1, year).result);
                        fromError.setTextColor(getResources().getColor(R.color.colorcustom));
                        currentDate = new CurrentDate();
                        if(Integer.parseInt(fromDayEdit.getText().toString().trim()) == currentDate.day && Integer.parseInt(fromMonthEdit.getText().toString().trim()) == currentDate.month && Integer.parseInt(fromYearEdit.getText().toString().trim()) == currentDate.year ){
                            // In age mode only the next-birthday panel is shown here; the upcoming
                            // list appears only after a calculation fills it.
                            nextBirthdayHolder.setVisibility(View.VISIBLE);
                            ageHeading.setText(R.string.age);
                        } else {
                            upcomingHolder.setVisibility(View.GONE);
                            nextBirthdayHolder.setVisibility(View.GONE);
                            ageHeading.setText(R.string.difference);
                        }
                        return;
                    }
                }
            }
        }
        // Reached on any failed check: the label is emptied in the neutral colour.
        fromError.setText("");
        DateFieldUtils.setTextColorRes(this, R.color.colorcustom, fromError);
        return;
    }

    /**
     * Shows the to date's weekday in the primary colour when the to fields pass the checks and the
     * validator, and otherwise empties the label; unlike refreshFromDate, it never changes the
     * mode or the panels.
     */
    public void refreshToDate(){
        String result = "";
        if(DateFieldUtils.parseField(toDayEdit, DateFieldUtils.newStringBuilder("0")) > 0){
            if(DateFieldUtils.parseField(toMonthEdit, DateFieldUtils.newStringBuilder("0")) > 0){
                if(DateFieldUtils.parseField(toYearEdit, DateFieldUtils.newStringBuilder("0")) > 999){
                    new DateValidator(toDayEdit.getText().toString(), toMonthEdit.getText().toString(), toYearEdit.getText().toString());
                    if(DateValidator.isValid){
                        int day2 = DateFieldUtils.parseFieldOrZero(toDayEdit, DateFieldUtils.newStringBuilder("0"));
                        int month2 = DateFieldUtils.parseFieldOrZero(toMonthEdit,  DateFieldUtils.newStringBuilder("0"));
                        int year2 = Integer.parseInt(DateFieldUtils.newStringBuilder("0").append(toYearEdit.getText().toString().trim()).toString());
                        toError.setText(new WeekdayName(day2, month2, year2).result);
                        DateFieldUtils.setTextColorRes(this, R.color.colorPrimary, toError);
                        return;
                    }
                }
            }
        }
        // result is still the empty string here, so this path clears the label.
        toError.setText(result);
        DateFieldUtils.setTextColorRes(this, R.color.colorPrimary, toError);
        return;
    }

    /**
     * Puts every result view back to its placeholder (remainders as "00", totals as "0") and hides
     * the upcoming birthday list; the next-birthday panel and heading are left alone.
     */
    @SuppressLint("WrongConstant")
    public void clearAgeResults(){
        ageDayRemainder.setText("00");
        ageMonthRemainder.setText("00");
        ageYearRemainder.setText("00");
        nextBirthdayDays.setText("00");
        nextBirthdayMonths.setText("00");
        ageYears.setText("0");
        ageMonths.setText("0");
        ageWeeks.setText("0");
        ageDays.setText("0");
        ageHours.setText("0");
        ageMinutes.setText("0");
        ageSeconds.setText("0");
        upcomingHolder.setVisibility(View.GONE);
    }

    /**
     * Date picker shared by both calendar buttons. Being a static class, it holds no reference to
     * the fragment; it reads pickerDay, pickerMonth, pickerYear and pickerTarget from the static
     * fields the click handlers set, and writes into the static edits.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            int day = pickerDay;
            // stored months are 1-based, the dialog expects 0-based
            int month = pickerMonth - 1;
            int year = pickerYear;
            // The fragment itself is passed as the listener, so onDateSet below receives the
            // user's choice.
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // The dialog reports a 0-based month, so it is shifted back to 1-based; for example, 0
            // becomes 1.
            int newMonth = month + 1;
            DecimalFormat formatter = new DecimalFormat("00");
            EditText newDay;
            EditText newMonth1;
            EditText newYear;

            // pickerTarget chooses which edits and which stored date receive the choice; any value
            // other than 1 or 2 leaves both unchanged.
            switch (pickerTarget){

                case 1:
                    newDay = fromDayEdit;
                    newMonth1 = fromMonthEdit;
                    newYear = fromYearEdit;
                    // The stored from date is updated along with the fields, so the from button's
                    // fallback opens on this choice even if the fields are later edited into an
                    // invalid date.
                    todayDay = day;
                    todayMonth = newMonth;
                    todayYear = year;
                    // Setting the text runs the watchers on these edits, just as typing would.
                    newDay.setText(DateFieldUtils.formatNumber(formatter, day, DateFieldUtils.newStringBuilder(""), ""));
                    newMonth1.setText(DateFieldUtils.formatNumber(formatter, newMonth, DateFieldUtils.newStringBuilder(""), ""));
                    newYear.setText(new StringBuilder().append("").append(year).append("").toString());
                    break;

                case 2:
                    newDay = toDayEdit;
                    newMonth1 = toMonthEdit;
                    newYear = toYearEdit;
                    // The stored to date is updated here, so the to button's fallback and the next
                    // save dialog start from the picked date.
                    toDay = day;
                    toMonth = newMonth;
                    toYear = year;
                    newDay.setText(DateFieldUtils.formatNumber(formatter, day, DateFieldUtils.newStringBuilder(""), ""));
                    newMonth1.setText(DateFieldUtils.formatNumber(formatter, newMonth, DateFieldUtils.newStringBuilder(""), ""));
                    newYear.setText(new StringBuilder().append("").append(year).append("").toString());
                    break;


            }
        }
    }
}
