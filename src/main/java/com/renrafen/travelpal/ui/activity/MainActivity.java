/*
 * Shows the main layout and immediately launches the registration screen on top of it.
 */
package com.renrafen.travelpal.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.ui.activity.registraion.RegistrationActivity;

import compat.BaseCompatActivity;

public final class MainActivity extends BaseCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This runs on every onCreate, so a recreated main screen launches registration again.
        Intent intent = new Intent(MainActivity.this, RegistrationActivity.class);
        startActivity(intent);
    }
}
