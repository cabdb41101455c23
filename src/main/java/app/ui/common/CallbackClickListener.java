/*
 * Dialog listener that forwards every click, from any button, to the wrapped Callback's onConfirm;
 * showMessageDialog attaches it to OK.
 */
package app.ui.common;

import android.content.DialogInterface;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final Callback callback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.callback.onConfirm();
    }

    public CallbackClickListener(Callback callback) {
        this.callback = callback;
    }
}
