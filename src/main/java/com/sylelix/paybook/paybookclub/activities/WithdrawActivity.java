package com.sylelix.paybook.paybookclub.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sylelix.paybook.paybookclub.R;

import app.listeners.CopySecretListener;
import app.listeners.DismissListener;
import app.listeners.WithdrawBackClickListener;
import app.listeners.WithdrawCloseListener;
import app.listeners.WithdrawCopyKeyClickListener;
import app.listeners.WithdrawRequestListener;
import app.ui.binding.WithdrawActivityBinding;

/**
 * Cash-out: the phone number and password send the withdrawal; the result shows the account's
 * public key, the secret on the first withdrawal and the amount withdrawn.
 */
public class WithdrawActivity extends AppCompatActivity {
    /**
     * Nothing shown here reads or writes this counter.
     */
    public static int marker = 0;

    public WithdrawActivityBinding binding;
    public ProgressDialog progressDialog;
    public boolean firstTime;
    /** True while the result (details) is shown instead of the form. */
    public boolean showingDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        // The binding is built from the root view, so it must come after setContentView; before
        // that, findViewById finds nothing.
        binding = WithdrawActivityBinding.bind(findViewById(R.id.root));
        binding.withdrawButton.setOnClickListener(new WithdrawRequestListener(this));
        binding.copyKey.setOnClickListener(new WithdrawCopyKeyClickListener(this));
        binding.copySecret.setOnClickListener(new CopySecretListener(this));
        binding.back.setOnClickListener(new WithdrawBackClickListener(this));
    }

    /**
     * Back from the result: after a first withdrawal the secret is shown only this once, so the
     * user confirms before the screen closes; otherwise the form comes back.
     */
    public void hideDetails() {
        // The secret appears only in the result of a first withdrawal, so leaving that result
        // needs a confirmation.
        if (firstTime) {
            new AlertDialog.Builder(this).setTitle(R.string.secret_key)
                    .setMessage(R.string.secret_saved_question)
                    .setPositiveButton(R.string.close, new WithdrawCloseListener(this))
                    .setNegativeButton(R.string.not_yet, DismissListener.instance).show();
            // showingDetails stays true here: "not yet" only dismisses the dialog and the result
            // stays on screen.
            return;
        }
        // The flag is cleared before the layouts swap, so it always matches what is visible.
        showingDetails = false;
        binding.resultLayout.setVisibility(View.GONE);
        binding.formLayout.setVisibility(View.VISIBLE);
    }
}
