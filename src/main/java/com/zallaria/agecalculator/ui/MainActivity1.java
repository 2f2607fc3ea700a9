/*
 * Hosts AgeCalculatorFragment as the whole content view, adding it only on a fresh start, because
 * after recreation the fragment manager restores the one already there.
 */
package com.zallaria.agecalculator.ui;

import android.os.Bundle;

import app.dallalio.ui.AgeCalculatorFragment;

import androidx.appcompat.app.AppCompatActivity;

/** The age calculator screen: shows AgeCalculatorFragment. */
public class MainActivity1 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AgeCalculatorFragment()).commit();
        }
    }
}
