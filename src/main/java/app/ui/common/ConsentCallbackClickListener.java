/*
 * Dialog listener that calls onComplete on the VoidCallback given at construction.
 * showConsentDialog attaches it to OK, so the callback runs when OK is pressed.
 */
package app.ui.common;

import android.content.DialogInterface;

import app.network.api.VoidCallback;

public final class ConsentCallbackClickListener implements DialogInterface.OnClickListener {
    public final VoidCallback consentCallback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.consentCallback.onComplete();
    }

    public ConsentCallbackClickListener(VoidCallback voidCallback) {
        this.consentCallback = voidCallback;
    }
}
