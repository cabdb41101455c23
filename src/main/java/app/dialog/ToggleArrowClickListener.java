/*
 * Click listener that expands or collapses the PhotoPostDialog's second container with an animated
 * transition and swaps the arrow drawable to match: up when open, down when closed.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.sylelix.paybook.paybookclub.R;

import app.ui.binding.ScrollEditBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleArrowClickListener implements View.OnClickListener {
    public final PhotoPostDialog fragment;

    public ToggleArrowClickListener(PhotoPostDialog photoPostDialog) {
        this.fragment = photoPostDialog;
    }

    @Override
    public final void onClick(View view) {
        PhotoPostDialog photoPostDialog = this.fragment;
        Intrinsics.checkNotNullParameter(photoPostDialog, "this$0");
        ScrollEditBinding scrollEditBinding = photoPostDialog.binding;
        // The binding is read again before each use. A null at any read throws before later views
        // are touched, so a failure part way through can leave the container changed but the arrow
        // not.
        if (scrollEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The transition records detailsContainer's current layout now and animates to whatever
        // layout follows, so it has to run before the visibility change.
        TransitionManager.beginDelayedTransition(scrollEditBinding.detailsContainer, new AutoTransition());
        scrollEditBinding = photoPostDialog.binding;
        if (scrollEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView;
        int arrowRes;
        // Only VISIBLE counts as open: a container left INVISIBLE is treated as closed and becomes
        // visible on this click.
        if (scrollEditBinding.containerTwo.getVisibility() == View.VISIBLE) {
            scrollEditBinding = photoPostDialog.binding;
            if (scrollEditBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            scrollEditBinding.containerTwo.setVisibility(View.GONE);
            scrollEditBinding = photoPostDialog.binding;
            if (scrollEditBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The arrow is drawn in the binding's avatarImage view; collapsing shows the drop-down
            // arrow.
            imageView = scrollEditBinding.avatarImage;
            arrowRes = R.drawable.ic_arrow_drop_down;
        } else {
            scrollEditBinding = photoPostDialog.binding;
            if (scrollEditBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            scrollEditBinding.containerTwo.setVisibility(View.VISIBLE);
            scrollEditBinding = photoPostDialog.binding;
            if (scrollEditBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageView = scrollEditBinding.avatarImage;
            arrowRes = R.drawable.ic_arrow_drop_up;
        }
        // Both branches set only imageView and arrowRes; this single call applies the chosen
        // drawable.
        imageView.setImageResource(arrowRes);
    }
}
