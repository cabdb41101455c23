package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sylelix.paybook.paybookclub.activities.ProfileActivity;

import app.model.BlockUserRequest;
import app.network.ApiClientFactory;
import app.network.api.ApiService;
import kotlin.jvm.internal.Intrinsics;

/**
 * Profile block action. One specific logged-in id blocks straight away; every other user must
 * confirm in a dialog first.
 */
public final class BlockUserClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    @Override
    public final void onClick(View view) {
        ProfileActivity profileActivity = this.activity;
        Intrinsics.checkNotNullParameter(profileActivity, "this$0");
        // Only an exact match with this literal skips the dialog. Any other value, including null,
        // takes the dialog path.
        if (Intrinsics.areEqual(profileActivity.getLoggedInUserId(), "36a66a")) {
            ApiService api = ApiClientFactory.create("https://api.service.example:8081/");
            String userId = profileActivity.userId;
            // userId is set late, so clicking before it is assigned throws
            // UninitializedPropertyAccessException.
            if (userId != null) {
                api.blockUser(userId, new BlockUserRequest(profileActivity.getLoggedInUserId())).enqueue(new BlockUserCallback(profileActivity));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(profileActivity);
        builder.setTitle("Block");
        builder.setMessage("Do you want to block the user?");
        BlockUserConfirmListener confirmListener = new BlockUserConfirmListener(profileActivity);
        builder.setPositiveButton("Proceed", confirmListener);
        DialogDismissListener dialogDismissListener = DialogDismissListener.instance;
        builder.setNegativeButton("Cancel", dialogDismissListener);
        builder.setIcon(17301543);
        builder.show();
    }

    public BlockUserClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }
}
