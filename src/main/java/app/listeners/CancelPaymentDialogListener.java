package app.listeners;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import com.sylelix.paybook.paybookclub.activities.CryptoPaymentActivity;

public class CancelPaymentDialogListener implements DialogInterface.OnClickListener {
    public final CryptoPaymentActivity activity;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ComponentActivity componentActivity = this.activity;
        // Going through the back-press dispatcher runs any registered back callbacks first, the
        // same as a hardware Back press.
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    public CancelPaymentDialogListener(CryptoPaymentActivity cryptoPaymentActivity) {
        this.activity = cryptoPaymentActivity;
    }
}
