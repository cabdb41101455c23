package app.ui.fragments;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
  public final static DismissDialogListener instance = new DismissDialogListener();

  @Override public final void onClick(DialogInterface dialog, int which) {
    int defaultFlags = CardsFragment.DEFAULT_FLAGS;
    if (null != dialog) {
      dialog.dismiss();
    }
  }
}
