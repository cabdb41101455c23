/*
 * Updates the NFT dialog when a request reports its Result. The progress in codeGroup is hidden
 * first on every outcome, and Success then reveals the picker group. Failure shows the failure
 * reason in passwordGroup, or the retry text when no reason is given, and shows group again.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.ScrollFormBinding;
import app.ui.common.Result;

import com.sylelix.paybook.paybookclub.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestStateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final NftCreateDialog dialog;

    /**
     * Entry point used through Function1; a value that is not a Result throws ClassCastException
     * on the cast.
     */
    @Override
    public Unit invoke(Object value) {
        invoke((Result) value);
        return Unit.INSTANCE;
    }

    /**
     * Result types other than Success and Failure only hide the progress.
     */
    public final void invoke(Result result) {
        ScrollFormBinding binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.codeGroup.setVisibility(View.GONE);
        if (result instanceof Result.Success) {
            binding = dialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.pickerGroup.setVisibility(View.VISIBLE);
        } else if (result instanceof Result.Failure) {
            NftCreateDialog nftCreateDialog = dialog;
            binding = nftCreateDialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding.passwordLabel;
            Result.Failure failure = (Result.Failure) result;
            String reason = failure.reason;
            if (reason == null) {
                reason = nftCreateDialog.getString(R.string.retry);
            }
            textView.setText(reason);
            binding = dialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.passwordGroup.setVisibility(View.VISIBLE);
            // The verify group comes back, so the payment can be checked again.
            binding.group.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The 1 passed to Lambda is the arity, matching the single argument of invoke.
     */
    public RequestStateHandler(NftCreateDialog nftCreateDialog) {
        super(1);
        this.dialog = nftCreateDialog;
    }
}
