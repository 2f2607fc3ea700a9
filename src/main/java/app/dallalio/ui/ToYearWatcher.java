/*
 * A TextWatcher whose callbacks act on an AgeCalculatorFragment. Before each edit it blanks the
 * fragment's toError view, sets its colour back to colorText and calls clearAgeResults. Once the
 * year field holds four characters it hides the soft keyboard. After each edit it calls
 * refreshToDate.
 */
package app.dallalio.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.common.DateFieldUtils;

import com.zallaria.agecalculator.R;

public class ToYearWatcher implements TextWatcher {

    public final AgeCalculatorFragment activity;

    public ToYearWatcher(AgeCalculatorFragment activityRef) {
        activity = activityRef;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        activity.toError.setText("");
        // Runs on every keystroke, so an error colour left by an earlier check never outlives the
        // next edit.
        DateFieldUtils.setTextColorRes(activity, R.color.colorText, activity.toError);
        activity.clearAgeResults();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // The year is the last field: once it is whole, the keyboard goes
        if (DateFieldUtils.textLength(AgeCalculatorFragment.toYearEdit) == 4) {
            activity.inputManager.hideSoftInputFromWindow(AgeCalculatorFragment.toYearEdit.getWindowToken(), 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.refreshToDate();
    }
}
