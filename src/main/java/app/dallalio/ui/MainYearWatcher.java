/*
 * Watches the from-year field: before each edit it clears the from-date error and the age results,
 * a fourth character moves focus on to the to-day field, and every edit ends with refreshFromDate.
 * Unlike the day and month watchers, it neither pads nor caps the text.
 */
package app.dallalio.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.common.DateFieldUtils;

import com.zallaria.agecalculator.R;

public class MainYearWatcher implements TextWatcher {

    public final AgeCalculatorFragment activity;

    public MainYearWatcher(AgeCalculatorFragment activityRef) {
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

        int length = DateFieldUtils.textLength(AgeCalculatorFragment.fromYearEdit);

        if (length == 4) {
            AgeCalculatorFragment.toDayEdit.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        activity.refreshFromDate();
    }
}
