/*
 * Shared, stateless dialog button handler that only dismisses the dialog and does nothing when the
 * dialog reference is null.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
  public static final DialogDismissListener instance = new DialogDismissListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    if (dialogInterface != null) {
      dialogInterface.dismiss();
    }
  }

}
