package app.listeners;

import android.content.DialogInterface;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

/**
 * Intentional no-op click handler for dialog actions in {@link HomeActivity}.
 */
public final class HomeDialogNoOpListener implements DialogInterface.OnClickListener {

    /**
     * Use INSTANCE; this listener keeps no state.
     */
    public HomeDialogNoOpListener() {
    }

    /**
     * A single shared instance works for every dialog.
     */
    public static final HomeDialogNoOpListener INSTANCE = new HomeDialogNoOpListener();

    /**
     * Empty; the dialog closes by itself on click.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

}
