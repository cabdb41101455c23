package com.sylelix.paybook.paybookclub.activities;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.sylelix.paybook.paybookclub.R;

import app.listeners.ChangePasswordClickListener;

/**
 * New password for the number verified on the OTP screen (intent extra "no"); ChangePasswordClickListener sends it.
 */
public class ConfirmPassActivity extends AppCompatActivity {
    /**
     * These fields are public so that ChangePasswordClickListener, which receives this activity,
     * can read them.
     */
    public EditText passwordInput;
    public EditText confirmInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_pass);
        passwordInput = findViewById(R.id.password_input);
        confirmInput = findViewById(R.id.confirm_input);
        // Both fields are looked up before the listener is attached, so a click always finds them
        // set.
        findViewById(R.id.change_password).setOnClickListener(new ChangePasswordClickListener(this));
    }
}
