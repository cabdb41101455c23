/*
 * Copies the text shown in the withdraw screen's secret field to the system clipboard as plain
 * text and confirms with a long toast.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;
import com.sylelix.paybook.paybookclub.activities.WithdrawActivity;

public final class CopySecretListener implements View.OnClickListener {
  public final WithdrawActivity activity;

  @Override
  public final void onClick(View view) {
    WithdrawActivity activity = this.activity;
    try {
      ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clip = ClipData.newPlainText("Copied Text", activity.binding.secretText.getText().toString());
      Toast.makeText(activity, "Secret Copied", Toast.LENGTH_LONG).show();
      // A NullPointerException from a missing clipboard service or binding is caught and only
      // printed. The toast is shown before the clip is set, so it can appear even when this call
      // fails.
      clipboardManager.setPrimaryClip(clip);
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
  }

  public CopySecretListener(WithdrawActivity withdrawActivity) {
    this.activity = withdrawActivity;
  }
}
