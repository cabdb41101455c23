package app.listeners;

import android.content.DialogInterface;

/**
 * Shared dialog button listener that reads a constant and does nothing else.
 */
public final class LoginDismissListener implements DialogInterface.OnClickListener {
   public static final LoginDismissListener instance = new LoginDismissListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
   }
}
