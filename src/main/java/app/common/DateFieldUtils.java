package app.common;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.NumberFormat;

/** Helpers for the day, month and year fields. */
public final class DateFieldUtils {

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    /** The number that prefix + the field's text spells; an empty field with prefix "0" is 0. */
    public static int parseField(EditText field, StringBuilder prefix) {
        return Integer.parseInt(prefix.append(field.getText().toString()).toString());
    }

    /** As parseField, with the field's text trimmed. */
    public static int parseFieldOrZero(EditText field, StringBuilder prefix) {
        return Integer.parseInt(prefix.append(field.getText().toString().trim()).toString());
    }

    public static int textLength(EditText field) {
        return field.getText().length();
    }

    /** builder + format(number) + suffix. */
    public static String formatNumber(NumberFormat format, int number, StringBuilder builder, String suffix) {
        return builder.append(format.format(number)).append(suffix).toString();
    }

    /** Sets the view's text colour from the colour resource. */
    public static void setTextColorRes(Fragment fragment, int colorRes, TextView view) {
        view.setTextColor(fragment.getResources().getColor(colorRes));
    }
}
