package app.dallalio.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.dallalio.model.AgeCalculator2;
import app.dallalio.model.DateValidator;
import app.dallalio.util.DateFieldUtils;

import com.zallaria.agecalculator.R;

public class MonthWatcher implements TextWatcher {
    public final EditText dayField;
    public final EditText monthField;
    public final EditText yearField;
    public final TextView ageLabel;
    public final MainActivity mainActivity;


    public MonthWatcher(MainActivity activityRef, EditText monthField, EditText yearField, TextView ageLabel, EditText dayField) {
        this.dayField = dayField;
        this.yearField = yearField;
        this.monthField = monthField;
        this.ageLabel = ageLabel;
        mainActivity = activityRef;
    }

    @Override
    public void afterTextChanged(Editable s) {

        // A single digit above 1 cannot start a month, so pad it; otherwise cap at 12
        if (DateFieldUtils.textLength(monthField) == 1)
        {
            if (Integer.parseInt(monthField.getText().toString()) > 1)
                monthField.setText(DateFieldUtils.newBuilder("0").append(monthField.getText().toString()).toString());
        }
        else
        {
            if (DateFieldUtils.parseWithPrefix(monthField, DateFieldUtils.newBuilder("0")) > 12)
                monthField.setText("12");
        }


        if (DateFieldUtils.parseWithPrefix(dayField, DateFieldUtils.newBuilder("0")) > 0 && DateFieldUtils.parseWithPrefix(monthField, DateFieldUtils.newBuilder("0")) > 0 && DateFieldUtils.parseWithPrefix(yearField, DateFieldUtils.newBuilder("0")) > 999)
        {
            String day = dayField.getText().toString();
            String month = monthField.getText().toString();
            String year = yearField.getText().toString();
            DateValidator control = new DateValidator(day, month, year);

            String ageStr="";
            if (control.valid)
            {
                int dayInt = DateFieldUtils.parseTrimmedWithPrefix(dayField, DateFieldUtils.newBuilder("0"));
                int monthInt =DateFieldUtils.parseTrimmedWithPrefix(monthField, DateFieldUtils.newBuilder("0"));
                int yearInt = Integer.parseInt(DateFieldUtils.newBuilder("0").append(yearField.getText().toString().trim()).toString());
                AgeCalculator2 age = new AgeCalculator2(dayInt, monthInt, yearInt);
                ageStr = age.result;

            }
            ageLabel.setText(ageStr);
        }
        else
        {
            ageLabel.setText("");
        }

        DateFieldUtils.applyTextColor(mainActivity, R.color.colorPrimary, ageLabel);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        ageLabel.setText("");
        DateFieldUtils.applyTextColor(mainActivity, R.color.colorText, ageLabel);

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {


        int length= DateFieldUtils.textLength(monthField);

        if (length==2){yearField.requestFocus();}

    }
}
