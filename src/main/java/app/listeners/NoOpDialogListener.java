/*
 * A single shared instance serves as a dialog button listener that takes no action when clicked.
 */
package app.listeners;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
   public static final NoOpDialogListener instance = new NoOpDialogListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
   }
}
