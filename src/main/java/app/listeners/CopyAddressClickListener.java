package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;

import java.util.Objects;

public final class CopyAddressClickListener implements View.OnClickListener {
    public final AccountActivity activity;

    @Override
    public final void onClick(View view) {
        AccountActivity accountActivity = this.activity;
        Objects.requireNonNull(accountActivity);
        try {
            ClipboardManager clipboardManager = (ClipboardManager) accountActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // If login_address is missing, an empty string is copied instead of failing.
            ClipData clip = ClipData.newPlainText("Copied BTC Address", accountActivity.prefs.getString("login_address", ""));
            // The toast shows before the clip is set, so it appears even if setting the clip
            // throws.
            Toast.makeText(accountActivity, "Copied to keyboard", Toast.LENGTH_SHORT).show();
            clipboardManager.setPrimaryClip(clip);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public CopyAddressClickListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }
}
