/*
 * Error callback for posting an NFT. It shows the StatusResponse message in an alert on the
 * NftCreateDialog's context, then makes the picker group visible and hides the code group, the
 * same steps CreateNftErrorAction takes.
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

public final class PostNftErrorAction extends Lambda implements Function1 {
    public final NftCreateDialog fragment;

    public PostNftErrorAction(NftCreateDialog nftCreateDialog) {
        super(1);
        this.fragment = nftCreateDialog;
    }

    @Override
    public Object invoke(Object value) {
        StatusResponse statusResponse = (StatusResponse) value;
        Intrinsics.checkNotNullParameter(statusResponse, "it");
        // The alert uses requireContext, so the dialog must still be attached when the error
        // arrives.
        AppUtils.showAlertWithOptionalInstall(this.fragment.requireContext(), "Uh-oh!", statusResponse.getMessage(), false);
        ScrollFormBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.pickerGroup.setVisibility(View.VISIBLE);
            binding = this.fragment.binding;
            if (binding != null) {
                // The picker group is shown before the code group is hidden; a null binding at the
                // second read leaves the picker visible and throws.
                binding.codeGroup.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
