/*
 * Stateless no-op dialog button handler, shared through its static INSTANCE;
 * UserConsentNextClickListener uses it in its data collection policy alert.
 */
package app.listeners;

import android.content.DialogInterface;

/**
 * Dialog button listener; clicking has no effect.
 */
public final class UserConsentDismissListener implements DialogInterface.OnClickListener {
    public static final UserConsentDismissListener INSTANCE = new UserConsentDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
