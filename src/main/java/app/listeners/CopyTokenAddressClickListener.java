/*
 * Copies the token address shown in the account activity's payboKeyText view to the system
 * clipboard as plain text and shows a short toast. A NullPointerException along the way is logged
 * instead of crashing the app.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;

public final class CopyTokenAddressClickListener implements View.OnClickListener {
    public final AccountActivity activity;

    public CopyTokenAddressClickListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AccountActivity activity = this.activity;
        try {
            ClipboardManager clipboardManager =
                    (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(
                    "Copied Token Address", activity.payboKeyText.getText().toString()
            );
            Toast.makeText(activity, "Copied to keyboard", Toast.LENGTH_SHORT).show();
            clipboardManager.setPrimaryClip(clipData);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
