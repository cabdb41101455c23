/*
 * Bridges Retrofit's wallet response to a Result callback, as used by
 * BalanceRepository.fetchAccount. A successful response passes its non-null body as Success, and
 * an HTTP error passes the message JsonErrorParser reads from the response. A transport failure
 * passes a Failure that carries nothing from the throwable.
 */
package app.api;

import app.model.UserWallet;
import app.ui.common.JsonErrorParser;
import app.ui.common.Result;
import app.util.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes the fetched wallet, or an error message, to the callback.
 * */
public final class FetchAccountCallback implements Callback<UserWallet> {
    public final Function1<Result<? extends UserWallet>, Unit> callback;


    public void onResponse(
            final Call<UserWallet> call,
            final Response<UserWallet> response) {
        if (Helpers.isSuccessful(call, "call", response, "response")) {
            UserWallet userWallet = response.body();
            // An empty body on a successful response throws here rather than handing null to the
            // callback.
            Intrinsics.checkNotNull(userWallet);
            this.callback.invoke(new Result.Success(userWallet));
        } else {
            this.callback.invoke(
                    new Result.Failure(
                            JsonErrorParser.parseErrorMessage(response)));
        }

    }

    @Override
    public void onFailure(final Call<UserWallet> call, final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        this.callback.invoke(
                new Result.Failure(null, 1));
    }

    public FetchAccountCallback(
            final Function1<? super Result<? extends UserWallet>, Unit> callback
    ) {
        // The unchecked cast lets a callback declared for a supertype of Result be stored under
        // the field's narrower type.
        this.callback = (Function1) callback;
    }
}
