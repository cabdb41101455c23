package com.sylelix.paybook.paybookclub.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;
import com.sylelix.paybook.paybookclub.R;

import app.listeners.LoginButtonListener;
import app.listeners.LoginCloseListener;
import app.listeners.OtpResetClickListener;
import app.ui.binding.LoginBinding;

/**
 * Log-in with the phone number (country code picker and number) and the password.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * Static and never assigned here, so it stays 0 unless set elsewhere.
     */
    public static int DEFAULT_FLAGS;

    public LoginBinding binding;
    public SharedPreferences prefs;
    public FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Built after setContentView because findViewById only finds views of the layout already
        // set. Each cast must match the view's type in activity_login, or it throws
        // ClassCastException.
        binding = new LoginBinding(findViewById(R.id.root), (CountryCodePicker) findViewById(R.id.login_ccp),
                (EditText) findViewById(R.id.login_phone_no), (EditText) findViewById(R.id.login_password));
        // The same "MyData" file the splash screen opens, so what is written here is what the
        // splash reads.
        prefs = getSharedPreferences("MyData", Context.MODE_PRIVATE);
        analytics = FirebaseAnalytics.getInstance(this);
        // The listeners get the activity itself, so binding, prefs and analytics are all set
        // before they are attached.
        findViewById(R.id.login).setOnClickListener(new LoginButtonListener(this));
        findViewById(R.id.forgot_password).setOnClickListener(new OtpResetClickListener(this));
        findViewById(R.id.close).setOnClickListener(new LoginCloseListener(this));
    }
}
