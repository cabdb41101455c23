/*
 * Sends connection requests, and accept or decline answers, to the backend through one shared
 * ApiService built when the class loads. Each method checks its arguments first and may answer at
 * once without a network call: in demo mode, or for a pending user on new requests. Otherwise it
 * enqueues a Retrofit call whose anonymous callback maps the outcome to a Result<String>. That is
 * Success with an empty string, Failure with the parsed server message for HTTP errors, or Failure
 * without a message when the request cannot complete.
 */
package app.api;

import app.model.ConnectRequest;
import app.model.RespondToConnectRequest;
import app.network.api.ApiService;
import app.relation.RelationType;
import app.ui.common.JsonErrorParser;
import app.ui.common.Result;
import app.network.ApiClientFactory;
import app.util.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConnectionApi {

    public static final ConnectionApi INSTANCE = null;
    public static final ApiService apiService;

    static {
        ApiService service = ApiClientFactory.create("https://api.backend.example:8081/");
        // If the factory returned null, this throws during class initialisation, and every later
        // use of ConnectionApi fails with an initialisation error.
        Intrinsics.checkNotNullExpressionValue(service, "getInstance(Config.API_BASE_URL)");
        apiService = service;
    }

    /**
     * The callback runs exactly once. It runs synchronously for the demo and pending-user cases,
     * and later from Retrofit otherwise.
     */
    public static final void sendConnectRequest(
            String loggedInUserId,
            String userId,
            RelationType type,
            Function1<? super Result<String>, Unit> callback) {

        Intrinsics.checkNotNullParameter(loggedInUserId, "loggedInUserId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Demo mode is checked before the user status, so in demo mode even a pending user gets
        // Success and no request is sent.
        if (SessionManager.demoMode) {
            callback.invoke(new Result.Success<>(""));
            return;
        }

        // A user whose status is "PENDING USER" gets the failure code "PENDING_USER" here, without
        // a server round trip.
        if (Intrinsics.areEqual(SessionManager.getUserStatus(), "PENDING USER")) {
            callback.invoke(new Result.Failure<>("PENDING_USER"));
            return;
        }

        // type.apiValue supplies the relation type in the form sent to the server.
        apiService.connect(
                new ConnectRequest(loggedInUserId, userId, type.apiValue)
        ).
                enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(final Call<Void> call, final Response<Void> response) {
                        if (Helpers.isSuccessful(call, "call", response, "response")) {

                            callback.invoke(new Result.Success<>(""));
                            return;

                        }

                        callback.invoke(
                                new Result.Failure<>(
                                        JsonErrorParser.parseErrorMessage(response)));
                    }

                    @Override
                    public void onFailure(
                            Call<Void> call,
                            Throwable t
                    ) {
                        // The throwable is dropped, so network errors reach the caller as a
                        // Failure with no message from t.
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(t, "t");
                        callback.invoke(
                                new Result.Failure<>(null, 1));
                    }
                });
    }


    /**
     * enable is sent as the answer to the connection request identified by connectionId. Unlike
     * sendConnectRequest, there is no pending-user check here.
     */
    public static final void setConnectionEnabled(
            final String connectionId,
            final boolean enable,
            final kotlin.jvm.functions.Function1<? super Result<String>, Unit> callback) {

        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        if (SessionManager.demoMode) {
            callback.invoke(new Result.Success<>(""));
            return;
        }

        apiService.acceptRequest(
                connectionId, new RespondToConnectRequest(enable))
                .enqueue(new Callback<Void>() {

                    @Override
                    public void onResponse(
                            final Call<Void> call,
                            final Response<Void> response) {
                        if (Helpers.isSuccessful(call, "call", response, "response")) {

                            callback.invoke(new Result.Success<>(""));
                            return;
                        }

                        // For an error response, JsonErrorParser extracts the message from the
                        // response before it is handed on.
                        callback.invoke(new Result.Failure<>(JsonErrorParser.parseErrorMessage(response)));
                    }


                    @Override
                    public void onFailure(
                            final Call<Void> call,
                            final Throwable t
                    ) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(t, "t");

                        callback.invoke(new Result.Failure<>(null, 1));
                    }
                });
    }

}
