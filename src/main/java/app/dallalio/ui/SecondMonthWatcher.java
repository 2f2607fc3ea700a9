/*
 * Watches the to-month field through static fields of AgeCalculatorFragment. Before each edit it
 * clears the to-date error and the age results. A second character moves focus to the to-year
 * field, and after each edit the month is padded or capped before refreshToDate runs.
 */
package app.dallalio.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.common.DateFieldUtils;

import com.zallaria.agecalculator.R;

public class SecondMonthWatcher implements TextWatcher {

    public final AgeCalculatorFragment activity;

    public SecondMonthWatcher(AgeCalculatorFragment activityRef) {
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
        int length = DateFieldUtils.textLength(AgeCalculatorFragment.toMonthEdit);

        if (length == 2) {
            AgeCalculatorFragment.toYearEdit.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        // A single digit above 1 cannot start a month, so pad it; otherwise cap at 12
        if (DateFieldUtils.textLength(AgeCalculatorFragment.toMonthEdit) == 1) {
            // A single digit above 1, such as "8", is padded to "08", and the nested pass started
            // by setText sees two characters and leaves them. Two-digit values above 12 are
            // replaced by "12".
            if (Integer.parseInt(AgeCalculatorFragment.toMonthEdit.getText().toString()) > 1)
                AgeCalculatorFragment.toMonthEdit.setText(DateFieldUtils.newStringBuilder("0").append(AgeCalculatorFragment.toMonthEdit.getText().toString()).toString());
        } else {
            if (DateFieldUtils.parseField(AgeCalculatorFragment.toMonthEdit, DateFieldUtils.newStringBuilder("0")) > 12)
                AgeCalculatorFragment.toMonthEdit.setText("12");
        }
        activity.refreshToDate();
    }
}
