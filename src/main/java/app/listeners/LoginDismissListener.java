package app.listeners;

import android.content.DialogInterface;

/**
 * Shared dialog button listener that does nothing; the dialog closes by itself.
 */
public final class LoginDismissListener implements DialogInterface.OnClickListener {
   public static final LoginDismissListener instance = new LoginDismissListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
   }
}
