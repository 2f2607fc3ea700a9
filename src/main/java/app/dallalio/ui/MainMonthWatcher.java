/*
 * Watches the from-month field through static fields of AgeCalculatorFragment. Each edit first
 * clears the from-date error and the age results. A second character moves focus to the from-year
 * field, and afterTextChanged pads or caps the month before calling refreshFromDate.
 */
package app.dallalio.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.common.DateFieldUtils;

import com.zallaria.agecalculator.R;

public class MainMonthWatcher implements TextWatcher {

    public final AgeCalculatorFragment activity;

    public MainMonthWatcher(AgeCalculatorFragment activityRef) {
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


        int length = DateFieldUtils.textLength(AgeCalculatorFragment.fromMonthEdit);

        if (length == 2) {
            AgeCalculatorFragment.fromYearEdit.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        // A single digit above 1 cannot start a month, so pad it; otherwise cap at 12
        if (DateFieldUtils.textLength(AgeCalculatorFragment.fromMonthEdit) == 1) {
            // Any single digit from 2 to 9 is padded, so "7" becomes "07". "0" and "1" are left
            // alone, because a second digit may follow. The setText call re-enters this watcher,
            // and its nested pass changes nothing.
            if (Integer.parseInt(AgeCalculatorFragment.fromMonthEdit.getText().toString()) > 1)
                AgeCalculatorFragment.fromMonthEdit.setText(DateFieldUtils.newStringBuilder("0").append(AgeCalculatorFragment.fromMonthEdit.getText().toString()).toString());
        } else {
            // Two-digit months above 12, such as "19", become "12".
            if (DateFieldUtils.parseField(AgeCalculatorFragment.fromMonthEdit, DateFieldUtils.newStringBuilder("0")) > 12)
                AgeCalculatorFragment.fromMonthEdit.setText("12");
        }


        activity.refreshFromDate();
    }
}
