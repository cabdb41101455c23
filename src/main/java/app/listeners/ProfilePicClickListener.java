package app.listeners;

import android.view.View;
import android.widget.ImageView;

import app.api.EventBus;
import app.api.ZoomImage;
import app.ui.binding.PickerListBinding;
import com.sylelix.paybook.paybookclub.activities.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * On a tap, posts a ZoomImage event to EventBus that carries the profile screen's image view, and
 * leaves the zoomed display to the event's receivers.
 */
public final class ProfilePicClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfilePicClickListener(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity profileActivity = activity;
        Intrinsics.checkNotNullParameter(profileActivity, "this$0");
        PickerListBinding binding = profileActivity.binding;
        // throwUninitializedPropertyAccessException always throws, so the click fails here when
        // binding has not been set, and the lines below run only with a real binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        ImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.profilepic");
        EventBus.post(new ZoomImage(imageView));
    }
}
