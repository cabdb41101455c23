/*
 * Calls reset on the stored boom menu button when run, so that a reset can be posted to happen
 * later.
 */
package app.rewards.boom;

import com.sylelix.paybook.paybookclub.components.boommenu.BoomMenuButton;

import kotlin.jvm.internal.Intrinsics;

public final class BoomResetRunnable implements Runnable {
    public final BoomMenuButton button;

    public BoomResetRunnable(BoomMenuButton button) {
        this.button = button;
    }

    @Override
    public final void run() {
        BoomMenuButton button = this.button;
        int initialState = BoomMenuButton.INITIAL_STATE;
        // Throws before reset if the stored button is null.
        Intrinsics.checkNotNullParameter(button, "this$0");
        button.reset();
    }
}
