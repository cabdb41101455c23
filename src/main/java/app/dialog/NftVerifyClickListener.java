/*
 * Starts payment verification for an NftCreateDialog when clicked. It hides the form group and
 * shows a progress label in the code group. It then sends an NFTVerifyPaymentRequest built from
 * the dialog's publicKey through the shared ApiConfig Retrofit service. The reply goes to a
 * PaymentCallback that wraps a RequestStateHandler for the same dialog, and the dialog's binding
 * and publicKey must be set first.
 */
package app.dialog;

import android.view.View;

import app.api.ApiConfig;
import app.api.PaymentCallback;
import app.ui.binding.ScrollFormBinding;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.models.NFTVerifyPaymentRequest;

import kotlin.jvm.internal.Intrinsics;

public final class NftVerifyClickListener implements View.OnClickListener {
    public final NftCreateDialog fragment;
    public NftVerifyClickListener (NftCreateDialog fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        NftCreateDialog dialog = this.fragment;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ScrollFormBinding binding = dialog.binding;
        NFTVerifyPaymentRequest paymentRequest;
        String publicKey;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The views are switched before the key is checked, so if publicKey is unset the progress
        // state is already on screen when the exception is thrown.
        binding.group.setVisibility(View.GONE);
        binding.codeLabel.setText(fragment.getString(R.string.nft_payment_verify_progress));
        binding.codeGroup.setVisibility(View.VISIBLE);
        publicKey = dialog.publicKey;
        if (publicKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publicKey");
            throw null;
        }
        RequestStateHandler callback = new RequestStateHandler(fragment);
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(callback, "callback");
        paymentRequest = new NFTVerifyPaymentRequest(publicKey);
        ApiConfig.retrofit.verifyPayment(paymentRequest).enqueue(new PaymentCallback(callback));


    }
}
