/*
 * Hides the soft keyboard through the fragment's inputManager as soon as the watched field holds
 * exactly ten characters; the other two callbacks do nothing.
 */
package app.dallalio.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.common.DateFieldUtils;

public class KeyboardHideWatcher implements TextWatcher {
    public final EditText inputField;
    public final View rootView;
    public final AgeCalculatorFragment activity;

    public KeyboardHideWatcher(AgeCalculatorFragment activity, EditText inputField, View rootView) {
        this.inputField = inputField;
        this.rootView = rootView;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, so each edit that leaves the text at ten characters hides the
        // keyboard again; shorter or longer text is ignored.
        if (DateFieldUtils.textLength(inputField) == 10)
            activity.inputManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }
}
