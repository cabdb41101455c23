package com.sylelix.paybook.paybookclub.activities;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCEditText;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

import app.listeners.PrivacyPolicyClickListener;
import app.listeners.UserConsentCloseClickListener;
import app.listeners.UserConsentNextClickListener;
import app.ui.binding.ToolbarFormBinding;

/**
 * Registration starts here: the user agrees to the terms and to data collection, may enter a promo
 * code, and goes on to phone verification.
 */
public class UserConsentActivity extends AppCompatActivity {
    public static int DEFAULT_MODE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_consent);
        // The arguments must follow ToolbarFormBinding's constructor order. Each cast must match
        // the view's type in activity_user_consent, or it throws ClassCastException.
        ToolbarFormBinding binding = new ToolbarFormBinding((LinearLayout) findViewById(R.id.root),
                (CheckBox) findViewById(R.id.remember_check), (PBCTextView) findViewById(R.id.privacy_policy),
                (PBCButton) findViewById(R.id.submit), (PBCEditText) findViewById(R.id.email),
                (PBCTextView) findViewById(R.id.error), (Toolbar) findViewById(R.id.toolbar),
                (PBCTextView) findViewById(R.id.title), (CheckBox) findViewById(R.id.terms_check));
        binding.toolbar.setNavigationOnClickListener(new UserConsentCloseClickListener(this));
        // The same view as the binding's policy text, looked up again by id.
        findViewById(R.id.privacy_policy).setOnClickListener(new PrivacyPolicyClickListener(this));
        // The next listener gets the whole binding rather than the activity's views, so it reads
        // the check boxes and the text field through it.
        binding.submitButton.setOnClickListener(new UserConsentNextClickListener(this, binding));
    }
}
