/*
 * Watches the from-day field, reaching it through static fields of AgeCalculatorFragment rather
 * than through the text passed in. Before each edit it clears the from-date error and the age
 * results. Two characters move focus to the from-month field, and after each edit the day is
 * padded or capped before the fragment refreshes the from-date.
 */
package app.dallalio.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.common.DateFieldUtils;

import com.zallaria.agecalculator.R;

public class MainDayWatcher implements TextWatcher {

    public final AgeCalculatorFragment activity;

    public MainDayWatcher(AgeCalculatorFragment activityRef) {
        activity = activityRef;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        activity.fromError.setText("");
        DateFieldUtils.setTextColorRes(activity, R.color.colorcustom, activity.fromError);
        activity.clearAgeResults();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        int en = DateFieldUtils.textLength(AgeCalculatorFragment.fromDayEdit);
        if (en == 2) AgeCalculatorFragment.fromMonthEdit.requestFocus();

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A single digit above 3 cannot start a day, so pad it; otherwise cap at 31
        if (DateFieldUtils.textLength(AgeCalculatorFragment.fromDayEdit) == 1) {
            // Padding "4" to "04" re-enters this watcher through setText. The nested pass finds
            // two characters no greater than 31 and calls refreshFromDate, which then runs again
            // when this outer call finishes.
            if (Integer.parseInt(AgeCalculatorFragment.fromDayEdit.getText().toString()) > 3)
                AgeCalculatorFragment.fromDayEdit.setText(DateFieldUtils.newStringBuilder("0").append(AgeCalculatorFragment.fromDayEdit.getText().toString()).toString());

        } else {
            if (DateFieldUtils.parseField(AgeCalculatorFragment.fromDayEdit, DateFieldUtils.newStringBuilder("0")) > 31)
                AgeCalculatorFragment.fromDayEdit.setText("31");

        }


        activity.refreshFromDate();
    }
}
