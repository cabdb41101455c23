/*
 * Reads a sell price from the dialog's text field and, when it lies in the allowed range, sends a
 * sell request for the card, passing the price and outcome to an UpdateResultHandler. Out-of-range
 * or unreadable input produces an alert and sends no request.
 */
package app.ui.fragments;

import android.content.DialogInterface;
import android.widget.EditText;

import app.api.SessionManager;
import app.api.TypeStore;
import app.api.VoidCallback;
import app.model.PriceRequest;
import app.model.Timeline;
import app.ui.common.AppUtils;
import app.ui.common.Result;

public final class PriceRangeDialogListener implements DialogInterface.OnClickListener {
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
            price = Integer.parseInt(inputEditTextField.getText().toString());
        } catch (NumberFormatException e) {
            // Empty or non-numeric input counts as an invalid price
            price = 0;
        }
        // Zero, empty or non-numeric input gets the enter-a-valid-price alert.
        if (price == 0) {
            AppUtils.showAlertWithOptionalInstall(fragment.getContext(), "", "Please enter a valid price", false);
        } else if (1000 <= price && 10000 >= price) {
            UpdateResultHandler callback = new UpdateResultHandler(fragment, card, price);
            // In demo mode no request is sent and the call succeeds at once
            if (SessionManager.demoMode) {
                callback.invoke(new Result.Success<>(""));
            } else {
                TypeStore.api.sellTimeline(card.getId(), new PriceRequest(price)).enqueue(new VoidCallback(callback));
            }
        } else {
            // Every other value, negative ones included, reaches this range alert; for example, -5
            // passes the zero check because it is not zero and then fails the range.
            AppUtils.showAlertWithOptionalInstall(fragment.requireContext(), "Uh-oh!", "Sell Price should be between 1000 and 10000 PAYBOS", false);
        }
    }

    public PriceRangeDialogListener(final EditText inputEditTextField, final CardsFragment fragment, final Timeline card) {
        priceInput = inputEditTextField;
        this.fragment = fragment;
        this.card = card;
    }
}
