/*
 * One-argument callback for a failed NFT request: it shows the StatusResponse message in an alert
 * on the dialog's context, then restores the picker group and hides the code group.
 */
package app.dialog;

import android.view.View;
import app.model.StatusResponse;
import app.ui.binding.ScrollFormBinding;
import app.ui.common.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateNftErrorAction extends Lambda implements Function1 {
    public final NftCreateDialog fragment;

    public CreateNftErrorAction(NftCreateDialog nftCreateDialog) {
        super(1);
        this.fragment = nftCreateDialog;
    }

    @Override
    public Object invoke(Object value) {
        // The cast assumes the caller passes a StatusResponse; any other type throws
        // ClassCastException.
        StatusResponse statusResponse = (StatusResponse) value;
        Intrinsics.checkNotNullParameter(statusResponse, "it");
        AppUtils.showAlertWithOptionalInstall(this.fragment.requireContext(), "Uh-oh!", statusResponse.getMessage(), false);
        // The binding field is read again before each view change rather than kept in a local, so
        // each step checks it afresh.
        ScrollFormBinding binding = this.fragment.binding;
        if (binding != null) {
            // The picker group is made visible before the code group is hidden. If the
            // binding is null at either step, an uninitialized-property exception is thrown.
            binding.pickerGroup.setVisibility(View.VISIBLE);
            binding = this.fragment.binding;
            if (binding != null) {
                binding.codeGroup.setVisibility(View.GONE);
                // Unit.INSTANCE is the no-value result that Function1 callers receive.
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
