/*
 * Static session state: an API client built once when the class loads, a demo flag and the current
 * user. From these, getters derive the email, name, registration key and a status label. blockUser
 * sends a block request for a given id carrying the registration key and reports a boolean Result
 * through its callback. The getters read currentUser at call time, so they reflect whatever
 * UserResponseCallback last stored there.
 */
package app.api;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.model.BlockUserRequest;
import app.model.UserDetail;
import app.network.api.ApiService;
import app.ui.common.JsonErrorParser;
import app.ui.common.Result;
import app.network.ApiClientFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the currently logged in user and the API used for user requests.
 */
public final class SessionManager {

    //region properties.
    public static SharedPreferences prefs = AppPreferences.getInstance().preferences;
    public static final ApiService api;
    static {
        // The client is created once during class initialization; the check throws if the factory
        // returns null, which makes class loading fail.
        final ApiService apiService = ApiClientFactory.create("https://api.service.example:8081/");
        Intrinsics.checkNotNullExpressionValue(apiService, "getInstance(Config.API_BASE_URL)");
        api = apiService;
    }
    public static final SessionManager instance = null;
    public static boolean demoMode;
    public static UserDetail currentUser;
    //endregion

    public static void blockUser(
            String userId,
            Function1<? super Result<Boolean>, Unit> callback) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The request body carries the registration key, so the key is resolved from currentUser
        // or the preferences at the moment of the call.
        final Call<Void> blockUser = api.blockUser(
                userId,
                new BlockUserRequest(getRegistrationKey()));

        blockUser.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call,
                                   @NonNull Response<Void> response) {
                // A 2xx status yields Success(true); any other status becomes a Failure whose
                // message is parsed from the error response.
                if (response.isSuccessful())
                    callback.invoke(new Result.Success<>(true));
                else {
                    callback.invoke(new Result.Failure<>(JsonErrorParser.parseErrorMessage(response)));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                // Transport failures report a Failure with no message and the value 1, dropping
                // the throwable.
                callback.invoke(new Result.Failure<>(null, 1));
            }
        });
    }

    public static String getUserEmail() {
        final UserDetail userDetail;
        String email;
        if ((userDetail = currentUser) != null)
            email = userDetail.getEmail();
        else email = null;
        // Throws when there is no current user or the user's email is null, so callers need a
        // loaded user.
        Intrinsics.checkNotNull(email);
        return email;
    }

    /**
     * Prefers the current user's id. Only when there is no user or no id does it read the stored
     * registrationkey preference, returning the given default string if that key was never saved.
     */
    public static String getRegistrationKey() {
        final UserDetail userDetail;
        String userId;
        if ((userDetail = currentUser) == null)
            userId = null;
        else userId = userDetail.getUserId();

        if (userId == null) {
            userId = prefs.getString("registrationkey", "REGISTRATION_KEY_PLACEHOLDER");
            Intrinsics.checkNotNull(userId);
        }
        return userId;
    }

    /**
     * Returns the user's name and throws when currentUser or its name is null.
     */
    public static String getUserName() {
        final UserDetail userDetail;
        String name = null;
        if ((userDetail = currentUser) != null)
            name = userDetail.getName();
        Intrinsics.checkNotNull(name);
        return name;
    }

    /**
     * Demo mode overrides everything. Otherwise a missing user also reads as DEMO USER, a user
     * whose first selfie is null or blank is PENDING USER, and any other user is SIGNED UP USER.
     * Example: demoMode false with firstSelfie "  " gives PENDING USER, since isBlank treats
     * whitespace-only text as blank.
     */
    public static String getUserStatus() {
        String status;
        if (demoMode)
            status = "DEMO USER";
        else {
            final UserDetail userDetail;
            if ((userDetail = currentUser) != null) {
                final String firstSelfie;
                final boolean notHasFirstSelfie =
                        (firstSelfie = userDetail.getFirstSelfie()) == null
                                || StringsKt.isBlank(firstSelfie);
                if (notHasFirstSelfie)
                    status = "PENDING USER";
                else status = "SIGNED UP USER";
            } else status = "DEMO USER";
        }
        return status;
    }
}
