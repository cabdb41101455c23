/*
 * Asks the user to confirm blocking the author of one timeline card. The click builds an alert
 * dialog whose Proceed button passes the card, its list position and the fragment to
 * ProceedClickListener, while Cancel uses the shared DismissDialogListener instance.
 */
package app.ui.fragments;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.model.Timeline;

public final class BlockUserClickListener implements View.OnClickListener {
    public final CardsFragment fragment;
    public final Timeline card;
    public final int position;

    public BlockUserClickListener(CardsFragment timelineFragment, Timeline timeline, int position) {
        this.fragment = timelineFragment;
        this.card = timeline;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CardsFragment timelineFragment = this.fragment;
        Timeline timeline = this.card;
        int position = this.position;
        // Because requireContext is used, a click that arrives after the fragment is detached
        // throws IllegalStateException instead of building a dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(timelineFragment.requireContext());
        builder.setTitle("Block");
        builder.setMessage("Do you want to block the user?");
        ProceedClickListener proceedClickListener = new ProceedClickListener(timeline, position, timelineFragment);
        builder.setPositiveButton("Proceed", proceedClickListener);
        builder.setNegativeButton("Cancel", DismissDialogListener.instance);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }
}
