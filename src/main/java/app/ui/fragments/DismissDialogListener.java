/*
 * Shared stateless dialog button listener that dismisses the dialog it was clicked in. A null
 * dialog is ignored rather than causing an exception.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
  public final static DismissDialogListener instance = new DismissDialogListener();

  @Override public final void onClick(DialogInterface dialog, int which) {
    if (null != dialog) {
      dialog.dismiss();
    }
  }
}
