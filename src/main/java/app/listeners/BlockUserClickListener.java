package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.sylelix.paybook.paybookclub.activities.ProfileActivity;

import app.network.api.ApiService;
import kotlin.jvm.internal.Intrinsics;
import network.client.ApiClientFactory;

public final class BlockUserClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    @Override
    public final void onClick(View view) {
        ProfileActivity profileActivity = this.activity;
        Intrinsics.checkNotNullParameter(profileActivity, "this$0");
        if (Intrinsics.areEqual(profileActivity.getStatusColor(), "36a66a")) {
            ApiService s = ApiClientFactory.create("https://api.service.example:8081/");
            String str = profileActivity.userId;
            if (str != null) {
                s.blockUser(str).enqueue(new BlockUserCallback(profileActivity));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(profileActivity);
        AlertController.AlertParams params = builder.a;
        params.e = "Block";
        params.g = "Do you want to block the user?";
        UserDeleteConfirmListener userDeleteConfirmListener = new UserDeleteConfirmListener(profileActivity);
        params.h = "Proceed";
        params.i = userDeleteConfirmListener;
        DialogDismissListener dialogDismissListener = DialogDismissListener.instance;
        params.j = "Cancel";
        params.k = dialogDismissListener;
        params.c = 17301543;
        builder.c();
    }

    public BlockUserClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }
}
