/*
 * Shared listener that ignores every scroll state change of a number picker; the age picker
 * installs it as its scroll listener.
 */
package app.ui.fragments;

import android.widget.NumberPicker;

public final class NoOpScrollListener implements NumberPicker.OnScrollListener {
    public static final NoOpScrollListener INSTANCE = new NoOpScrollListener();

    @Override
    public final void onScrollStateChange(NumberPicker numberPicker, int i) {
    }
}
