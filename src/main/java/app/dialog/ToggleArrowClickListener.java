package app.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.sylelix.paybook.paybookclub.R;

import app.ui.binding.ScrollEditBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the second container open or closed with an animated transition, and swaps the arrow
 * icon to match.
 */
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
        if (scrollEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The transition has to start before any visibility change, so that the changes below are
        // animated as one transition.
        TransitionManager.beginDelayedTransition(scrollEditBinding.detailsContainer, new AutoTransition());
        ScrollEditBinding scrollEditBinding2 = photoPostDialog.binding;
        if (scrollEditBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView;
        int arrowRes;
        // Only VISIBLE (0) counts as open. INVISIBLE or GONE both lead to the opening branch.
        if (scrollEditBinding2.containerTwo.getVisibility() == View.VISIBLE) {
            ScrollEditBinding scrollEditBinding3 = photoPostDialog.binding;
            if (scrollEditBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Collapsing shows the down arrow, which means the arrow always points toward the
            // action the next click will take.
            scrollEditBinding3.containerTwo.setVisibility(View.GONE);
            ScrollEditBinding scrollEditBinding4 = photoPostDialog.binding;
            if (scrollEditBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageView = scrollEditBinding4.avatarImage;
            arrowRes = R.drawable.ic_arrow_drop_down;
        } else {
            ScrollEditBinding scrollEditBinding5 = photoPostDialog.binding;
            if (scrollEditBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Expanding sets VISIBLE (0) and switches to the up arrow.
            scrollEditBinding5.containerTwo.setVisibility(View.VISIBLE);
            ScrollEditBinding scrollEditBinding6 = photoPostDialog.binding;
            if (scrollEditBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageView = scrollEditBinding6.avatarImage;
            arrowRes = R.drawable.ic_arrow_drop_up;
        }
        // Runs once after both branches, so exactly one icon is applied on each click.
        imageView.setImageResource(arrowRes);
    }
}
