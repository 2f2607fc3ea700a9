package app.dallalio.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.dallalio.util.DateFieldUtils;

import com.zallaria.agecalculator.R;

public class MainMonthWatcher implements TextWatcher {

    public final MainActivity activity;

    public MainMonthWatcher(MainActivity activityRef) {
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


        int length = DateFieldUtils.textLength(MainActivity.fromMonthEdit);

        if (length == 2) {
            MainActivity.fromYearEdit.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        // A single digit above 1 cannot start a month, so pad it; otherwise cap at 12
        if (DateFieldUtils.textLength(MainActivity.fromMonthEdit) == 1) {
            if (Integer.parseInt(MainActivity.fromMonthEdit.getText().toString()) > 1)
                MainActivity.fromMonthEdit.setText(DateFieldUtils.newBuilder("0").append(MainActivity.fromMonthEdit.getText().toString()).toString());
        } else {
            if (DateFieldUtils.parseWithPrefix(MainActivity.fromMonthEdit, DateFieldUtils.newBuilder("0")) > 12)
                MainActivity.fromMonthEdit.setText("12");
        }


        activity.refreshFromDate();
    }
}
