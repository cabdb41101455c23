/*
 * Stores a menu button, one sub button, its start and end points and a delay, so that
 * startItemAnimation can be posted and run later with exactly those values.
 */
package app.rewards.boom;

import android.graphics.PointF;

import app.rewards.boom.menu.BoomSubButton;

import com.sylelix.paybook.paybookclub.components.boommenu.BoomMenuButton;

import kotlin.jvm.internal.Intrinsics;

public final class BoomItemStartRunnable implements Runnable {
    public final BoomMenuButton button;
    public final BoomSubButton boomButton;
    public final PointF startPosition;
    public final PointF endPosition;
    /**
     * Passed on to startItemAnimation; this runnable does not wait on it itself.
     */
    public final int delay;

    public BoomItemStartRunnable(BoomMenuButton button, BoomSubButton boomButton, PointF startPosition, PointF endPosition, int delay) {
        this.button = button;
        this.boomButton = boomButton;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.delay = delay;
    }

    @Override
    public final void run() {
        BoomMenuButton button = this.button;
        BoomSubButton boomButton = this.boomButton;
        PointF startPosition = this.startPosition;
        PointF endPosition = this.endPosition;
        int delay = this.delay;
        int initialState = BoomMenuButton.INITIAL_STATE;
        // Each captured object is checked first. A null one throws before any animation starts.
        Intrinsics.checkNotNullParameter(button, "this$0");
        Intrinsics.checkNotNullParameter(boomButton, "$boomButton");
        Intrinsics.checkNotNullParameter(startPosition, "$startPosition");
        Intrinsics.checkNotNullParameter(endPosition, "$endPosition");
        // All five values go through unchanged, so whoever built the runnable decides the path and
        // timing.
        button.startItemAnimation(boomButton, startPosition, endPosition, delay);
    }
}
