package app.listeners;

import app.model.PushRegistration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sylelix.paybook.paybookclub.activities.HomeActivity;
import kotlin.jvm.internal.Intrinsics;
import app.network.ApiClientFactory;

public final class FcmTokenListener implements OnCompleteListener<String> {
    public final String savedToken;
    public final HomeActivity activity;

    @Override
    public final void onComplete(Task<String> task) {
        String savedToken = this.savedToken;
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed token task is dropped without a retry.
        if (task.isSuccessful()) {
            String fcmToken = task.getResult();
            // Uploads only when the token has changed; a null saved token always uploads.
            if (savedToken != null && Intrinsics.areEqual(savedToken, fcmToken)) {
                return;
            }
            Intrinsics.checkNotNullExpressionValue(fcmToken, "fcmToken");
            // Sent with platform "ANDROID", and the result goes to SilentUserCallback.
            ApiClientFactory.create("https://api.service.example:8081/").updatePushToken(homeActivity.userId, new PushRegistration("ANDROID", fcmToken)).enqueue(new SilentUserCallback());
        }
    }

    public FcmTokenListener(String savedToken, HomeActivity homeActivity) {
        this.savedToken = savedToken;
        this.activity = homeActivity;
    }
}
