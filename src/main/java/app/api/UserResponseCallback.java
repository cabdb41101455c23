/*
 * Retrofit callback for a user request. On success it replaces SessionManager.currentUser with the
 * returned user and reports that user as a Success. Error statuses become a Failure with a parsed
 * message, and transport failures become a Failure carrying only the value 1.
 */
package app.api;

import androidx.annotation.NonNull;

import app.model.UserDetail;
import app.ui.common.JsonErrorParser;
import app.ui.common.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserResponseCallback implements Callback<UserDetail> {
    //region properties.
    public final Function1<Result<UserDetail>, Unit> onResult;
    //endregion

    //region constructor.
    public UserResponseCallback(Function1<? super Result<UserDetail>, Unit> onResult) {
        this.onResult = (Function1<Result<UserDetail>, Unit>) onResult;
    }
    //endregion

    @Override
    public void onResponse(@NonNull Call<UserDetail> call, @NonNull Response<UserDetail> response) {
        if (response.isSuccessful()) {
            // Clearing first is what lets updateUserSession store the new body, since it only
            // writes when no user is set.
            SessionManager.currentUser = null;
            final UserDetail body = response.body();
            // A successful response with a null body throws here instead of storing a null user.
            Intrinsics.checkNotNull(body);
            updateUserSession(body);
            onResult.invoke(new Result.Success<>(SessionManager.currentUser));
        } else
            onResult.invoke(new Result.Failure(JsonErrorParser.parseErrorMessage(response)));
    }

    @Override
    public void onFailure(@NonNull Call<UserDetail> call, @NonNull Throwable t) {
        // The throwable is dropped; the Failure carries no message and the value 1, as in
        // SessionManager.blockUser.
        onResult.invoke(new Result.Failure(null, 1));
    }

    /**
     * Writes only into an empty slot, so it depends on the caller having cleared currentUser just
     * before.
     */
    private void updateUserSession(UserDetail user) {
        if (SessionManager.currentUser == null)
            SessionManager.currentUser = user;
    }
}
