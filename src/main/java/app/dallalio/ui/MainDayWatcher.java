package app.dallalio.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.dallalio.util.DateFieldUtils;

import com.zallaria.agecalculator.R;

public class MainDayWatcher implements TextWatcher {

    public final MainActivity activity;

    public MainDayWatcher(MainActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        activity.fromError.setText("");
        DateFieldUtils.applyTextColor(activity, R.color.colorcustom, activity.fromError);
        activity.clearAgeResults();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        int en = DateFieldUtils.textLength(MainActivity.fromDayEdit);
        if (en == 2) MainActivity.fromMonthEdit.requestFocus();

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A single digit above 3 cannot start a day, so pad it; otherwise cap at 31
        if (DateFieldUtils.textLength(MainActivity.fromDayEdit) == 1) {
            if (Integer.parseInt(MainActivity.fromDayEdit.getText().toString()) > 3)
                MainActivity.fromDayEdit.setText(DateFieldUtils.newBuilder("0").append(MainActivity.fromDayEdit.getText().toString()).toString());

        } else {
            if (DateFieldUtils.parseWithPrefix(MainActivity.fromDayEdit, DateFieldUtils.newBuilder("0")) > 31)
                MainActivity.fromDayEdit.setText("31");

        }


        activity.refreshFromDate();
    }
}
