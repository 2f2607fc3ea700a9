package com.zallaria.agecalculator;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.NumberFormat;
import java.text.ParseException;

public class Leapyear extends AppCompatActivity {

    public AdView adView;
    public TextView augustDaysView;
    public TextView augustLabel;
    public TextView aprilDaysView;
    public TextView aprilLabel;

    public TextView decemberDaysView;
    public TextView decemberLabel;
    public View divider;
    public TextView februaryDaysView;
    public TextView februaryLabel;
    public TextView januaryDaysView;
    public TextView januaryLabel;
    public TextView julyDaysView;
    public TextView julyLabel;
    public TextView juneDaysView;
    public TextView juneLabel;

    /**
     * Hidden together with divider whenever the field is empty, and shown together with it once an
     * answer is drawn.
     */
    public LinearLayout monthsLayout;
    public TextView marchDaysView;
    public TextView marchLabel;
    public TextView mayDaysView ;
    public TextView mayLabel ;
    public TextView novemberDaysView;
    public TextView novemberLabel;
    public TextView octoberDaysView;
    public TextView octoberLabel;

    public TextView septemberDaysView;
    public TextView septemberLabel;
    public TextView totalDaysView ;

    public TextView leapYearResult;
    public EditText yearInput ;


    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All of the findViewById lookups below depend on this layout having been set first.
        setContentView((int) R.layout.leap);

        MobileAds.initialize(this, getString(R.string.app_id));
        adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());


        // Enabling the home button as Up makes a tap arrive in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Leap Year");





        this.leapYearResult = (TextView) findViewById(R.id.LeerYearYes);
        this.totalDaysView = (TextView) findViewById(R.id.totalDay);
        this.yearInput = (EditText) findViewById(R.id.yearET);
        this.monthsLayout = (LinearLayout) findViewById(R.id.Month);
        this.divider = (View) findViewById(R.id.view);
        this.januaryLabel = (TextView) findViewById(R.id.nextone);
        this.februaryLabel = (TextView) findViewById(R.id.nexttwo);
        this.marchLabel = (TextView) findViewById(R.id.nextthree);
        this.aprilLabel = (TextView) findViewById(R.id.nextfour);
        this.mayLabel = (TextView) findViewById(R.id.nextfive);
        this.juneLabel = (TextView) findViewById(R.id.nextsix);
        this.julyLabel = (TextView) findViewById(R.id.nextseven);
        this.augustLabel = (TextView) findViewById(R.id.nexteight);
        this.septemberLabel = (TextView) findViewById(R.id.nextnine);
        this.octoberLabel = (TextView) findViewById(R.id.nextten);
        this.novemberLabel = (TextView) findViewById(R.id.eleven);
        this.decemberLabel = (TextView) findViewById(R.id.twenty);
        this.januaryDaysView = (TextView) findViewById(R.id.nextoneday);
        this.februaryDaysView = (TextView) findViewById(R.id.nexttwoday);
        this.marchDaysView = (TextView) findViewById(R.id.nextthreeday);
        this.aprilDaysView = (TextView) findViewById(R.id.nextfourday);
        this.mayDaysView = (TextView) findViewById(R.id.nextfiveday);
        this.juneDaysView = (TextView) findViewById(R.id.nextsixday);
        this.julyDaysView = (TextView) findViewById(R.id.nextsevenday);
        this.augustDaysView = (TextView) findViewById(R.id.nexteightday);
        this.septemberDaysView = (TextView) findViewById(R.id.nextnineday);
        this.octoberDaysView = (TextView) findViewById(R.id.nexttenday);
        this.novemberDaysView = (TextView) findViewById(R.id.elevenday);
        this.decemberDaysView = (TextView) findViewById(R.id.twentyday);
        // Only onTextChanged does work; it reads the whole field again rather than using the
        // changed characters it is given.
        this.yearInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            @SuppressLint("WrongConstant")
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String s = Leapyear.this.yearInput.getText().toString();
                // An empty field resets the texts to their placeholders and hides the month block;
                // visibility 8 is View.GONE.
                if (s.equals("")) {
                    Leapyear.this.leapYearResult.setText("Is a Leap Year?");
                    Leapyear.this.totalDaysView.setText("Total Days in the year:000");
                    Leapyear.this.monthsLayout.setVisibility(8);
                    Leapyear.this.divider.setVisibility(8);
                    return;
                }


                int yearNumber = 0;
                try {
                    // NumberFormat reads a leading number, so "2024" gives 2024; a ParseException
                    // leaves yearNumber at 0.
                    yearNumber = NumberFormat.getInstance().parse(s).intValue();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Fractional digits of year / 4; zero means a leap year
                int modeStringtoInt = 0;
                try {
                    // The year is divided by 4.0 as a float, and the digits after the decimal
                    // point are parsed: 2024 gives "506.0", digits "0", value 0 (leap); 2023 gives
                    // "505.75", digits "75", value 75 (not leap).
                    modeStringtoInt = NumberFormat.getInstance().parse(String.valueOf(yearNumber / 4.0F).split("\\.")[1]).intValue();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A century year is a leap year only when it is divisible by 400, so 1900 is not.
                if (yearNumber % 100 == 0 && yearNumber % 400 != 0) {
                    modeStringtoInt = 1;
                }




                // Zero marks a leap year: both views become visible (0 is View.VISIBLE), the total
                // becomes 366 and February shows 29 days.
                if (modeStringtoInt == 0) {

                    Leapyear.this.monthsLayout.setVisibility(0);
                    Leapyear.this.divider.setVisibility(0);
                    Leapyear.this.leapYearResult.setText("Is a Leap Year? Yes");
                    Leapyear.this.totalDaysView.setText("Total Days in the year: 366");
                    Leapyear.this.januaryLabel.setText("January");
                    Leapyear.this.februaryLabel.setText("February");
                    Leapyear.this.marchLabel.setText("March");
                    Leapyear.this.aprilLabel.setText("April");
                    Leapyear.this.mayLabel.setText("May");
                    Leapyear.this.juneLabel.setText("June");
                    Leapyear.this.julyLabel.setText("July");
                    Leapyear.this.augustLabel.setText("August");
                    Leapyear.this.septemberLabel.setText("September");
                    Leapyear.this.octoberLabel.setText("October");
                    Leapyear.this.novemberLabel.setText("November");
                    Leapyear.this.decemberLabel.setText("December");
                    Leapyear.this.januaryDaysView.setText("31 Days");
                    Leapyear.this.februaryDaysView.setText("29 Days");
                    Leapyear.this.marchDaysView.setText("31 Days");
                    Leapyear.this.aprilDaysView.setText("30 Days");
                    Leapyear.this.mayDaysView.setText("31 Days");
                    Leapyear.this.juneDaysView.setText("30 Days");
                    Leapyear.this.julyDaysView.setText("31 Days");
                    Leapyear.this.augustDaysView.setText("31 Days");
                    Leapyear.this.septemberDaysView.setText("30 Days");
                    Leapyear.this.octoberDaysView.setText("31 Days");
                    Leapyear.this.novemberDaysView.setText("30 Days");
                } else {
                    // A positive value marks a common year: the same layout with a total of 365
                    // and February at 28 days.
                    if (modeStringtoInt > 0) {

                        Leapyear.this.monthsLayout.setVisibility(0);
                        Leapyear.this.divider.setVisibility(0);
                        Leapyear.this.leapYearResult.setText("Is a Leap Year? No");
                        Leapyear.this.totalDaysView.setText("Total Days in the year: 365");
                        Leapyear.this.januaryLabel.setText("January");
                        Leapyear.this.februaryLabel.setText("February");
                        Leapyear.this.marchLabel.setText("March");
                        Leapyear.this.aprilLabel.setText("April");
                        Leapyear.this.mayLabel.setText("May");
                        Leapyear.this.juneLabel.setText("June");
                        Leapyear.this.julyLabel.setText("July");
                        Leapyear.this.augustLabel.setText("August");
                        Leapyear.this.septemberLabel.setText("September");
                        Leapyear.this.octoberLabel.setText("October");
                        Leapyear.this.novemberLabel.setText("November");
                        Leapyear.this.decemberLabel.setText("December");
                        Leapyear.this.januaryDaysView.setText("31 Days");
                        Leapyear.this.februaryDaysView.setText("28 Days");
                        Leapyear.this.marchDaysView.setText("31 Days");
                        Leapyear.this.aprilDaysView.setText("30 Days");
                        Leapyear.this.mayDaysView.setText("31 Days");
                        Leapyear.this.juneDaysView.setText("30 Days");
                        Leapyear.this.julyDaysView.setText("31 Days");
                        Leapyear.this.augustDaysView.setText("31 Days");
                        Leapyear.this.septemberDaysView.setText("30 Days");
                        Leapyear.this.octoberDaysView.setText("31 Days");
                        Leapyear.this.novemberDaysView.setText("30 Days");
                    } else {
                        Leapyear.this.leapYearResult.setText("Is a Leap Year?");
                        Leapyear.this.totalDaysView.setText("Total Days in the year:000");
                        Leapyear.this.monthsLayout.setVisibility(8);
                        Leapyear.this.divider.setVisibility(8);
                        return;
                    }
                }
                // Set after the branches because the leap and common cases both fall through to
                // it, while the two reset paths return before reaching it.
                Leapyear.this.decemberDaysView.setText("31 Days");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is routed to the activity's back dispatcher, so any registered callbacks run before
        // the default handling.
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button is treated as Back; super is still called for every item and its result
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
