/*
 * Handles the result of loading the signed-in user on the home screen. On success it stores the
 * user's key, name, picture path and email in shared preferences, records the user id on
 * HomeActivity and switches to the Content screen. It also starts an FCM token check, fills the
 * drawer header and rebuilds the drawer's navigation list from the session's user status. On
 * failure it shows either a blocked-account alert or a generic error. The progress bar is hidden
 * in every case, and any other Result subtype changes nothing else.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.activities.HomeActivity;

import java.util.ArrayList;

import app.api.SessionManager;
import app.model.NavOption;
import app.model.UserDetail;
import app.ui.adapter.MenuAdapter;
import app.ui.binding.DrawerHomeBinding;
import app.ui.common.AppUtils;
import app.ui.common.Result;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.util.Helpers;

public final class HomeLoginResultHandler extends Lambda implements Function1 {
    public final HomeActivity activity;

    public HomeLoginResultHandler(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        Result result = (Result) value;
        Intrinsics.checkNotNullParameter(result, "result");

        DrawerHomeBinding binding = this.activity.binding;
        // Throws if the activity has not yet assigned binding, so this handler must not run before
        // that.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.progressBar.setVisibility(View.GONE);

        if (result instanceof Result.Success) {
            Object data = ((Result.Success) result).data;
            HomeActivity homeActivity = this.activity;
            UserDetail userDetail = (UserDetail) data;

            // Prefers the profile picture URL and falls back to the self image, the same choice
            // that is stored under profileimagepath below.
            String imagePath = userDetail.getProfilePicUrl();
            if (imagePath == null) {
                imagePath = userDetail.getSelfImage();
            }
            SharedPreferences prefs = homeActivity.sharedPreferences;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            SharedPreferences.Editor editor = prefs.edit()
                    .putString("registrationkey", userDetail.getUserId())
                    .putString("firstname", userDetail.getName());
            String profileImagePath = userDetail.getProfilePicUrl();
            editor.putString("profileimagepath", profileImagePath == null ? userDetail.getSelfImage() : profileImagePath)
                    .putString("email", userDetail.getEmail())
                    .apply();
            homeActivity.userId = userDetail.getUserId();
            HomeActivity.showScreen(homeActivity, "Content");

            // The android token from UserDetail goes to FcmTokenListener, which receives the
            // device's current token when the getToken task completes.
            String androidToken = userDetail.getAndroidToken();
            FirebaseMessaging messaging;
            messaging = FirebaseMessaging.getInstance();
            Task<String> tokenTask = messaging.getToken();
            tokenTask.addOnCompleteListener(new FcmTokenListener(androidToken, homeActivity));

            // Glide crops the image to a circle and shows the placeholder drawable while it loads.
            RequestBuilder request = Glide.with(homeActivity).load(imagePath).circleCrop()
                    .apply(new RequestOptions().placeholder(R.drawable.person_black_24a39a));
            request.into(binding.avatarImage);

            TextView nameText = binding.nameText;
            String name = userDetail.getName();
            // Falls back to the user id when the name is blank
            nameText.setText(name != null && !StringsKt.isBlank(name) ? userDetail.getName() : userDetail.getUserId());

            binding.contentLayout.setOnClickListener(new HomeProfileClickListener(homeActivity));
            // new Handler() binds to the current thread's looper, so HomeStartupTask runs on this
            // thread 500 ms later.
            new Handler().postDelayed(new HomeStartupTask(homeActivity), 500L);

            // A fresh list replaces any earlier one, so a repeated success does not duplicate
            // entries.
            ArrayList<NavOption> navOptions = new ArrayList<>();
            Intrinsics.checkNotNullParameter(navOptions, "<set-?>");
            homeActivity.navOptions = navOptions;

            // Any status other than exactly SIGNED UP USER puts Register at the top of the list.
            if (!Intrinsics.areEqual(SessionManager.getUserStatus(), "SIGNED UP USER")) {
                homeActivity.getNavOptions().add(
                        new NavOption("Register (3 selfies)", R.drawable.account)
                );
            }

            // Entries are appended innermost call first
            if (!Intrinsics.areEqual(SessionManager.getUserStatus(), "DEMO USER")) {
                // Non-demo users therefore get Members, Connections, Account, Wallet, Cash Out and
                // then Trade Token.
                Helpers.addNavOption("Cash Out", R.drawable.dollar_outline,
                        Helpers.addNavOption("Wallet", R.drawable.wallet,
                        Helpers.addNavOption("Account", R.drawable.account,
                        Helpers.addNavOption("Connections", R.drawable.friends,
                        Helpers.addNavOption("Members", R.drawable.globe, homeActivity.getNavOptions(), homeActivity), homeActivity),
                        homeActivity), homeActivity), homeActivity)
                        .add(new NavOption("Trade Token", R.drawable.chart));
            }
            // Every status gets How It Works, Share, Support, Privacy Policy & TOS and Delete My
            // account, with Logout last.
            Helpers.addNavOption("Delete My account", R.drawable.bin,
                    Helpers.addNavOption("Privacy Policy & TOS", R.drawable.accept,
                    Helpers.addNavOption("Support", R.drawable.help,
                    Helpers.addNavOption("Share", R.drawable.share,
                    Helpers.addNavOption("How It Works", R.drawable.settings, homeActivity.getNavOptions(), homeActivity), homeActivity),
                    homeActivity), homeActivity), homeActivity).add(new NavOption("Logout", R.drawable.exit));

            binding.listView.setLayoutManager(new LinearLayoutManager(homeActivity, LinearLayoutManager.VERTICAL, false));

            // A fixed size lets RecyclerView skip re-measuring itself when items change; the list
            // is built once per result.
            binding.listView.setHasFixedSize(true);

            // Taps on entries go to HomeNavOptionHandler, which shows the screen named by the
            // option.
            binding.listView.setAdapter(
                    new MenuAdapter(homeActivity, homeActivity.getNavOptions(), new HomeNavOptionHandler(homeActivity))
            );
        } else if (result instanceof Result.Failure) {
            // Only the exact reason BLOCKED gets the blocked alert; every other failure reason
            // gets the generic error.
            if (Intrinsics.areEqual(((Result.Failure) result).reason, "BLOCKED")) {
                AppUtils.showAlertWithOptionalInstall(this.activity, "Blocked",
                        "Your account has been BLOCKED for violating the Terms of Service", false);
            } else {
                AppUtils.showGenericError(this.activity);
            }
        }
        // Returns Unit because the class acts as a Kotlin one-argument function.
        return Unit.INSTANCE;
    }
}
