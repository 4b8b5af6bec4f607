/*
 * Hosts the printer screens in activity_layout and ends itself when back is pressed.
 */
package com.ixvilio.printer.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvilio.printer.R;

public class PrinterActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Finishing first ends the activity even when the default back handling would only pop a
        // fragment.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout);
    }
}
