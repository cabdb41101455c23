/*
 * Click handler that copies the public key shown on the withdraw screen to the system clipboard as
 * plain text labelled Copied Text, and shows a toast.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.sylelix.paybook.paybookclub.activities.WithdrawActivity;

import java.util.Objects;

public final class WithdrawCopyKeyClickListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    @Override
    public final void onClick(View view) {
        WithdrawActivity withdrawActivity = this.activity;
        Objects.requireNonNull(withdrawActivity);
        // Only NullPointerException is caught, for example from a null clipboard service or
        // binding; the stack trace is printed and nothing is copied.
        try {
            ClipboardManager clipboardManager = (ClipboardManager) withdrawActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The text is read at click time, so the copy holds whatever key the view shows at
            // that moment.
            ClipData clip = ClipData.newPlainText("Copied Text", withdrawActivity.binding.publicKeyText.getText().toString());
            // The toast is shown before the copy.
            Toast.makeText(withdrawActivity, "Public Key Copied", Toast.LENGTH_LONG).show();
            clipboardManager.setPrimaryClip(clip);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public WithdrawCopyKeyClickListener(WithdrawActivity withdrawActivity) {
        this.activity = withdrawActivity;
    }
}
