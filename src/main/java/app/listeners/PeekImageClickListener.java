/*
 * Click handler on a profile that shows the loading bar and sends a peek-image request for the
 * viewed user on behalf of the logged-in user; PeekImageCallback receives the reply.
 */
package app.listeners;

import android.view.View;

import app.model.PeekRequest;
import app.network.ApiClientFactory;
import app.network.api.ApiService;
import app.ui.binding.PickerListBinding;

import com.sylelix.paybook.paybookclub.activities.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PeekImageClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    @Override
    public final void onClick(View view) {
        ProfileActivity profileActivity = this.activity;
        Intrinsics.checkNotNullParameter(profileActivity, "this$0");
        PickerListBinding pickerListBinding = profileActivity.binding;
        if (pickerListBinding != null) {
            pickerListBinding.loadingBar.setVisibility(View.VISIBLE);
            // A new ApiService is built on each click against the fixed API base address.
            ApiService apiService = ApiClientFactory.create("https://api.app.example:8081/");
            String loggedInUserId = profileActivity.getLoggedInUserId();
            String userId = profileActivity.userId;
            // A null userId or binding throws through Intrinsics instead of sending a request.
            if (userId != null) {
                // enqueue returns at once; the reply goes to PeekImageCallback on Retrofit's
                // callback executor, which on Android is the main thread.
                apiService.peekImage(loggedInUserId, new PeekRequest(userId)).enqueue(new PeekImageCallback(profileActivity));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public PeekImageClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }
}
