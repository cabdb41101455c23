package app.ui.fragments;

import android.view.View;

import androidx.appcompat.app.AlertController;

import app.model.Timeline;

/**
 * Asks for confirmation before blocking the author of one timeline card.
 */
public final class BlockUserClickListener implements View.OnClickListener {
    public final TimelineFragment fragment;
    public final Timeline card;
    public final int position;

    public BlockUserClickListener(TimelineFragment timelineFragment, Timeline timeline, int position) {
        this.fragment = timelineFragment;
        this.card = timeline;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TimelineFragment timelineFragment = this.fragment;
        Timeline timeline = this.card;
        int position = this.position;
        int flags = TimelineFragment.DEFAULT_FLAGS;
        b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(timelineFragment.q0());
        AlertController.b_2 params = builder.a;
        params.e = "Block";
        params.g = "Do you want to block the user?";
        // The card and its position go to the proceed handler so it can act on the right list
        // entry.
        ProceedClickListener proceedClickListener = new ProceedClickListener(timeline, position, timelineFragment);
        AlertController.b_2 params2 = builder.a;
        params2.h = "Proceed";
        params2.i = proceedClickListener;
        // One shared listener closes the dialog on Cancel without any other action.
        DismissDialogListener instance = DismissDialogListener.instance;
        AlertController.b_2 params3 = builder.a;
        params3.j = "Cancel";
        params3.k = instance;
        params3.c = android.R.drawable.ic_dialog_alert;
        // Nothing is blocked until the user taps Proceed in the dialog shown here.
        builder.c();
    }
}
