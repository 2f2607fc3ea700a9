/*
 * Watches the to-day field through static fields of AgeCalculatorFragment. Before each edit it
 * clears the to-date error, gives it the plain text colour and clears the age results. Two
 * characters move focus to the to-month field, and after each edit the day is padded or capped
 * before refreshToDate runs.
 */
package app.dallalio.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.common.DateFieldUtils;

import com.zallaria.agecalculator.R;

public class SecondDayWatcher implements TextWatcher {

    public final AgeCalculatorFragment activity;

    public SecondDayWatcher(AgeCalculatorFragment activityRef) {
        activity = activityRef;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        activity.toError.setText("");
        DateFieldUtils.setTextColorRes(activity, R.color.colorText, activity.toError);
        activity.clearAgeResults();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {


        int length = DateFieldUtils.textLength(AgeCalculatorFragment.toDayEdit);

        if (length == 2) {
            AgeCalculatorFragment.toMonthEdit.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A single digit above 3 cannot start a day, so pad it; otherwise cap at 31
        if (DateFieldUtils.textLength(AgeCalculatorFragment.toDayEdit) == 1) {
            // Digits 4 to 9 become "04" to "09". setText re-enters the watcher, whose nested pass
            // also calls refreshToDate. Two-character values above 31, such as "40", become "31".
            if (Integer.parseInt(AgeCalculatorFragment.toDayEdit.getText().toString()) > 3)
                AgeCalculatorFragment.toDayEdit.setText(DateFieldUtils.newStringBuilder("0").append(AgeCalculatorFragment.toDayEdit.getText().toString()).toString());
        } else {
            if (DateFieldUtils.parseField(AgeCalculatorFragment.toDayEdit, DateFieldUtils.newStringBuilder("0")) > 31)
                AgeCalculatorFragment.toDayEdit.setText("31");
        }
        activity.refreshToDate();
    }
}
