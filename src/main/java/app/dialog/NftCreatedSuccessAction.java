/*
 * Callback run when an NFT post succeeds. It puts the NftCreateDialog's form into its result
 * state: it hides the code and picker groups, sets the success title and description from string
 * resources, fills the copy view with the dialog's secretKey, and shows the phone group. Each step
 * reads the dialog's binding afresh. A null binding or secretKey throws
 * UninitializedPropertyAccessException and stops the change part way through.
 */
package app.dialog;

import android.view.View;
import app.model.PostTimelineResponse;
import app.ui.binding.ScrollFormBinding;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.copytext.CopyView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NftCreatedSuccessAction extends Lambda implements Function1 {
    public final NftCreateDialog fragment;

    public NftCreatedSuccessAction(NftCreateDialog nftCreateDialog) {
        super(1);
        this.fragment = nftCreateDialog;
    }

    @Override
    public Object invoke(Object value) {
        // The PostTimelineResponse is only checked for null; none of its content is read.
        Intrinsics.checkNotNullParameter((PostTimelineResponse) value, "it");
        ScrollFormBinding binding = this.fragment.binding;
        if (binding != null) {
            // The code and picker groups are both hidden before the result text is shown.
            binding.codeGroup.setVisibility(View.GONE);
            binding = this.fragment.binding;
            if (binding != null) {
                binding.pickerGroup.setVisibility(View.GONE);
                NftCreateDialog nftCreateDialog = this.fragment;
                binding = nftCreateDialog.binding;
                if (binding != null) {
                    // Strings are resolved through the dialog's getString, which needs the
                    // fragment to be attached to a context.
                    binding.submitLabel.setText(nftCreateDialog.getString(R.string.nft_created_successfully));
                    binding = nftCreateDialog.binding;
                    if (binding != null) {
                        binding.passwordLabel.setText(nftCreateDialog.getString(R.string.nft_created_desc));
                        binding = nftCreateDialog.binding;
                        if (binding != null) {
                            CopyView copyView = binding.copyView;
                            // secretKey has to be set on the dialog before a success arrives. If
                            // it is null, the groups are already hidden and the texts already
                            // changed when this throws.
                            String secretKey = nftCreateDialog.secretKey;
                            if (secretKey != null) {
                                copyView.setText(secretKey);
                                binding = this.fragment.binding;
                                if (binding != null) {
                                    // The phone group is shown only after the copy view holds the
                                    // key, so on this path it never appears with earlier text.
                                    binding.phoneGroup.setVisibility(View.VISIBLE);
                                    return Unit.INSTANCE;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("secret");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
