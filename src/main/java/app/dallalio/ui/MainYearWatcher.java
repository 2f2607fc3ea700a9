package app.dallalio.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.dallalio.util.DateFieldUtils;

import com.zallaria.agecalculator.R;

public class MainYearWatcher implements TextWatcher {

    public final MainActivity activity;

    public MainYearWatcher(MainActivity activityRef) {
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

        int length = DateFieldUtils.textLength(MainActivity.fromYearEdit);

        if (length == 4) {
            MainActivity.toDayEdit.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        activity.refreshFromDate();
    }
}
