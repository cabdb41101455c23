/*
 * Shared dialog button handler that dismisses the dialog. It has no null check, so a null dialog
 * throws.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
  public static final DismissListener instance = new DismissListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
  }

}
