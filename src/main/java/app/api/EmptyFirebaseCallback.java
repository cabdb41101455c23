/*
 * Retrofit callback for a StatusResponse request that discards both the response and any failure,
 * so the call's outcome has no effect.
 */
package app.api;

import app.model.StatusResponse;
import com.sylelix.paybook.paybookclub.services.FireBaseNotificationService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmptyFirebaseCallback implements Callback<StatusResponse> {
    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
    }
    /**
     * The service argument is neither stored nor used.
     */
    public EmptyFirebaseCallback(FireBaseNotificationService fireBaseNotificationService) {

    }
}
