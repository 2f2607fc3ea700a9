/*
 * Robolectric tests that drive AgeCalculatorFragment inside MainActivity1 through its views. They
 * type into the birth-date fields and press calculate, reset and the calendar buttons, then check
 * the texts, colours, focus and dialogs that follow. Expected values come from CurrentDate at run
 * time, so the tests hold on any day. Two tests set the birth date exactly 28 years back, making
 * today a birthday so every remainder is zero.
 */
package app.dallalio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zallaria.agecalculator.R;
import com.zallaria.agecalculator.ui.MainActivity1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.dallalio.date.CurrentDate;

@RunWith(RobolectricTestRunner.class)
public class AgeCalculatorFragmentTest {

    /**
     * Read once per test instance; every expected date below derives from it.
     */
    private final CurrentDate today = new CurrentDate();
    private MainActivity1 activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity1.class).setup().get();
        // Idling the main looper runs posted work, such as pending fragment transactions and focus
        // changes, before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private String text(int id) {
        return text((TextView) activity.findViewById(id));
    }

    private void type(String day, String month, String year) {
        field(R.id.etT_dd).setText(day);
        field(R.id.etT_mm).setText(month);
        field(R.id.etT_yyyy).setText(year);
    }

    /**
     * A reference weekday from the JVM's own calendar with an English pattern; month is taken as 1
     * to 12 and shifted to Calendar's zero-based month.
     */
    private static String weekday(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        date.set(year, month - 1, day);
        return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date.getTime());
    }

    /** Birth date 28 years before today, so that the birthday is today. */
    private Dialog calculateBirthdayToday() {
        // Day and month are zero-padded as the fields show them, and the year is 28 back, so the
        // age is exactly 28 years and the next birthday is today.
        type(String.format("%02d", today.day), String.format("%02d", today.month), "" + (today.year - 28));
        activity.findViewById(R.id.btnCalculate).performClick();
        // For a birthday-today age the latest dialog is expected to be the save form that
        // calculate opens.
        return ShadowDialog.getLatestDialog();
    }

    private DatePickerDialog pick(int button, int year, int month, int day) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, hence month - 1; the positive button delivers the
        // date to the fragment, and the second idle lets the fields fill before returning.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    @Test
    public void fromDateShowsTodayAndItsWeekday() {
        // The from-day is compared as a number, so padding does not matter, while the month is
        // expected as two digits.
        assertEquals(today.day, Integer.parseInt(text(R.id.etF_dd)));
        assertEquals(String.format("%02d", today.month), text(R.id.etF_mm));
        assertEquals("" + today.year, text(R.id.etF_yyyy));
        assertEquals(weekday(today.year, today.month, today.day), text(R.id.tvFDayOrError));
        assertTrue(field(R.id.etT_dd).isFocused());
    }

    @Test
    public void typingBirthDateMovesPadsCapsAndShowsWeekday() {
        // A single digit is padded to two and focus moves to the month; 45 is capped at 31 and
        // month 13 at 12, after which focus reaches the year.
        field(R.id.etT_dd).setText("5");
        assertEquals("05", text(R.id.etT_dd));
        assertTrue(field(R.id.etT_mm).isFocused());
        field(R.id.etT_dd).setText("45");
        assertEquals("31", text(R.id.etT_dd));
        field(R.id.etT_mm).setText("13");
        assertEquals("12", text(R.id.etT_mm));
        assertTrue(field(R.id.etT_yyyy).isFocused());

        type("15", "08", "1990");
        assertEquals("Wednesday", text(R.id.tvTDayOrError));
    }

    @Test
    public void calculateShowsAgeNextBirthdaysTotalsAndSaveForm() {
        Dialog saveForm = calculateBirthdayToday();
        assertEquals("28", text(R.id.tvARyear));
        assertEquals("0", text(R.id.tvARmonth));
        assertEquals("0", text(R.id.tvARday));
        assertEquals("0", text(R.id.tvNBRmonth));
        assertEquals("0", text(R.id.tvNBRday));
        // 28 years is 336 months; the day total depends on how many 29 Februarys the span holds,
        // so 6 to 8 extra days are accepted, and seconds must be that total times 86400.
        assertEquals("336", text(R.id.tvAIMResult));
        long days = Long.parseLong(text(R.id.tvAIDResult));
        assertTrue(days >= 28 * 365 + 6 && days <= 28 * 365 + 8);
        assertEquals("" + days * 24 * 60 * 60, text(R.id.tvAISResult));

        assertTrue(activity.findViewById(R.id.llUpcomingBHolder).isShown());
        String month = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(Calendar.getInstance().getTime());
        // Upcoming birthdays read day, two spaces, English month name, two spaces, year, with an
        // unpadded day; the first is today and the seventh six years on.
        assertEquals(today.day + "  " + month + "  " + today.year, text(R.id.tvUB_DateOne));
        assertEquals(weekday(today.year, today.month, today.day), text(R.id.tvUB_DayOne));
        assertEquals(today.day + "  " + month + "  " + (today.year + 6), text(R.id.tvUB_DateSeven));

        assertTrue(saveForm.isShowing());
        // The save form is prefilled with the birth year.
        assertEquals("" + (today.year - 28), text((TextView) saveForm.findViewById(R.id.etSD_yyyy)));
        saveForm.findViewById(R.id.tvds_discard).performClick();
        assertFalse(saveForm.isShowing());
    }

    @Test
    public void fromDateOtherThanTodayGivesTheDifference() {
        // A from-year other than today's relabels the result as Difference and hides the
        // next-birthday block before any calculation; a birth 11 years back against a from-date
        // one year back gives 10 years, with no upcoming birthdays and no dialog.
        field(R.id.etF_yyyy).setText("" + (today.year - 1));
        assertEquals("Difference", text(R.id.tvAgeHeading));
        assertFalse(activity.findViewById(R.id.llNextBDHolder).isShown());
        type(String.format("%02d", today.day), String.format("%02d", today.month), "" + (today.year - 11));
        activity.findViewById(R.id.btnCalculate).performClick();
        assertEquals("10", text(R.id.tvARyear));
        assertEquals("Difference", text(R.id.tvAgeHeading));
        assertFalse(activity.findViewById(R.id.llUpcomingBHolder).isShown());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void invalidOrIncompleteBirthDateShowsTheErrorInRed() {
        // 31 February 2001 does not exist, so the weekday view shows the error in colorRed.
        type("31", "02", "2001");
        activity.findViewById(R.id.btnCalculate).performClick();
        assertEquals("Invalid date", text(R.id.tvTDayOrError));
        assertEquals(activity.getResources().getColor(R.color.colorRed), ((TextView) activity.findViewById(R.id.tvTDayOrError)).getCurrentTextColor());

        // An empty year is also rejected, and the year total reads 0.
        type("15", "08", "");
        activity.findViewById(R.id.btnCalculate).performClick();
        assertEquals("Invalid date", text(R.id.tvTDayOrError));
        assertEquals("0", text(R.id.tvAIYResult));
    }

    @Test
    public void resetClearsTheBirthDateAndPutsTodayBack() {
        field(R.id.etF_yyyy).setText("2001");
        type("15", "08", "1990");
        // Reset clears the birth date, restores today's from-date, and brings back the Age heading
        // and next-birthday block that the changed from-year had replaced.
        activity.findViewById(R.id.btnReset).performClick();
        assertEquals("", text(R.id.etT_dd) + text(R.id.etT_mm) + text(R.id.etT_yyyy));
        assertEquals(today.day, Integer.parseInt(text(R.id.etF_dd)));
        assertEquals("" + today.year, text(R.id.etF_yyyy));
        assertEquals("Age", text(R.id.tvAgeHeading));
        assertTrue(activity.findViewById(R.id.llNextBDHolder).isShown());
    }

    @Test
    public void calendarButtonsOpenPickersThatFillTheirFields() {
        // llCalendarButton2 fills the birth-date fields and llCalendarButton1 the from-date
        // fields, day and month padded to two digits.
        pick(R.id.llCalendarButton2, 1990, 8, 15);
        assertEquals("15 08 1990", text(R.id.etT_dd) + " " + text(R.id.etT_mm) + " " + text(R.id.etT_yyyy));
        pick(R.id.llCalendarButton1, 2020, 1, 2);
        assertEquals("02 01 2020", text(R.id.etF_dd) + " " + text(R.id.etF_mm) + " " + text(R.id.etF_yyyy));
    }

    @Test
    public void saveFormShowsAgeAndChecksNameCategoryAndDate() {
        Dialog saveForm = calculateBirthdayToday();
        TextView error = saveForm.findViewById(R.id.tvSDDayOrError);
        ((EditText) saveForm.findViewById(R.id.etSD_yyyy)).setText("" + (today.year - 30));
        // Editing the form's year recomputes the age into tvSDDayOrError in the "X Years Y Months
        // Z Days" wording: a birthday today, 30 years back, gives 30 whole years.
        assertEquals("30 Years 0 Months 0 Days", text(error));

        saveForm.findViewById(R.id.btnds_save).performClick();
        // An empty name is reported first by toast; once a name is set, the missing category is
        // reported next.
        assertEquals("Enter name", ShadowToast.getTextOfLatestToast());
        ((EditText) saveForm.findViewById(R.id.etds_name)).setText("Ann");
        saveForm.findViewById(R.id.btnds_save).performClick();
        assertEquals("Select category", ShadowToast.getTextOfLatestToast());

        ((EditText) saveForm.findViewById(R.id.etSD_dd)).setText("31");
        ((EditText) saveForm.findViewById(R.id.etSD_mm)).setText("02");
        saveForm.findViewById(R.id.btnds_save).performClick();
        // After 31 February is typed and save is pressed, the same view reads Invalid date.
        assertEquals("Invalid date", text(error));

        saveForm.findViewById(R.id.llSD_CalendarButton).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
