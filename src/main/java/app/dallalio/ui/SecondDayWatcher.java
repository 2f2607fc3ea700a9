package app.dallalio.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.dallalio.util.DateFieldUtils;

import com.zallaria.agecalculator.R;

public class SecondDayWatcher implements TextWatcher {

    public final MainActivity activity;

    public SecondDayWatcher(MainActivity activityRef) {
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


        int length = DateFieldUtils.textLength(MainActivity.toDayEdit);

        if (length == 2) {
            MainActivity.toMonthEdit.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A single digit above 3 cannot start a day, so pad it; otherwise cap at 31
        if (DateFieldUtils.textLength(MainActivity.toDayEdit) == 1) {
            if (Integer.parseInt(MainActivity.toDayEdit.getText().toString()) > 3)
                MainActivity.toDayEdit.setText(DateFieldUtils.newBuilder("0").append(MainActivity.toDayEdit.getText().toString()).toString());
        } else {
            if (DateFieldUtils.parseWithPrefix(MainActivity.toDayEdit, DateFieldUtils.newBuilder("0")) > 31)
                MainActivity.toDayEdit.setText("31");
        }
        activity.refreshToDate();
    }
}
