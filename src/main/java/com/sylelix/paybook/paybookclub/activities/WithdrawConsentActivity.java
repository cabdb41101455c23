package com.sylelix.paybook.paybookclub.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sylelix.paybook.paybookclub.R;

import app.listeners.WithdrawConsentClickListener;
import app.ui.binding.WithdrawConsentBinding;

/**
 * The cash-out terms; the user ticks the check box to go on to WithdrawActivity.
 */
public class WithdrawConsentActivity extends AppCompatActivity {
    public WithdrawConsentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_consent);
        // The binding is built from the root view, so it must follow setContentView.
        binding = WithdrawConsentBinding.bind(findViewById(R.id.root));
        binding.proceedButton.setOnClickListener(new WithdrawConsentClickListener(this));
    }
}
