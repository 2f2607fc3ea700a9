package app.dallalio.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.dallalio.util.DateFieldUtils;

import com.zallaria.agecalculator.R;

public class SecondMonthWatcher implements TextWatcher {

    public final MainActivity activity;

    public SecondMonthWatcher(MainActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        activity.toError.setText("");
        DateFieldUtils.applyTextColor(activity, R.color.colorText, activity.toError);
        activity.clearAgeResults();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        int length = DateFieldUtils.textLength(MainActivity.toMonthEdit);

        if (length == 2) {
            MainActivity.toYearEdit.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        // A single digit above 1 cannot start a month, so pad it; otherwise cap at 12
        if (DateFieldUtils.textLength(MainActivity.toMonthEdit) == 1) {
            if (Integer.parseInt(MainActivity.toMonthEdit.getText().toString()) > 1)
                MainActivity.toMonthEdit.setText(DateFieldUtils.newBuilder("0").append(MainActivity.toMonthEdit.getText().toString()).toString());
        } else {
            if (DateFieldUtils.parseWithPrefix(MainActivity.toMonthEdit, DateFieldUtils.newBuilder("0")) > 12)
                MainActivity.toMonthEdit.setText("12");
        }
        activity.refreshToDate();
    }
}
