/*
 * Starts a selfie capture for one slot when its view is tapped, handing the slot to the fragment,
 * which does the capture.
 */
package app.ui.fragments;

import android.view.View;

public final class SelfieSlotClickListener implements android.view.View.OnClickListener {
    public final SelfieFragment holder;
    public final SelfieFragment.SelfieSlot item;

    @Override
    public void onClick(final View view) {
        holder.captureSelfie(item);
    }

    public SelfieSlotClickListener(final SelfieFragment holder, final SelfieFragment.SelfieSlot item) {
        this.holder = holder;
        this.item = item;
    }
}
