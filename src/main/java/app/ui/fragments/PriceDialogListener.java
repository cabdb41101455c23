package app.ui.fragments;

import android.content.DialogInterface;
import android.widget.EditText;

import app.api.SessionManager;
import app.api.TypeStore;
import app.api.VoidStringCallback;
import app.model.PurchaseRequest;
import app.model.Timeline;
import app.ui.common.AppUtils;
import app.ui.common.Result;

/**
 * Reads the offered price from the dialog and buys the card at that price.
 */
public final class PriceDialogListener implements DialogInterface.OnClickListener {
    public final EditText priceInput;
    public final CardsFragment fragment;
    public final Timeline card;

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        EditText inputEditTextField = this.priceInput;
        final CardsFragment fragment = this.fragment;
        final Timeline card = this.card;

        int price;
        try {
            // Negative numbers parse, and are refused with zero below.
            price = Integer.parseInt(inputEditTextField.getText().toString());
        } catch (NumberFormatException e) {
            // Empty or non-numeric input counts as an invalid price
            price = 0;
        }
        // Zero, negative, empty or non-numeric input shows an alert and sends no request.
        if (price <= 0) {
            AppUtils.showAlertWithOptionalInstall(fragment.getContext(), "", "Please enter a valid price", false);
        } else {
            PostResultHandler callback = new PostResultHandler(fragment, card, price);
            // In demo mode no request is sent and the call succeeds at once
            if (SessionManager.demoMode) {
                callback.invoke(new Result.Success<>(""));
            } else {
                // The request carries the current user's id and key together with the price.
                TypeStore.api.purchaseTimeline(card.getId(), new PurchaseRequest(SessionManager.getUserEmail(), price, SessionManager.getRegistrationKey()))
                        .enqueue(new VoidStringCallback(callback));
            }
        }
    }

    public PriceDialogListener(final EditText inputEditTextField, final CardsFragment fragment, final Timeline card) {
        priceInput = inputEditTextField;
        this.fragment = fragment;
        this.card = card;
    }
}
