package app.listeners;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

import java.util.Map;

import app.network.api.StringCallback;
import app.network.api.VoidCallback;
import app.ui.common.JsonErrorParser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the registration key response. A successful response stores the returned userId in the
 * activity's preferences and then calls successListener, and an error status passes the parsed
 * server message to errorListener.
 */
public class RegistrationKeyCallback implements Callback<Map<String, String>> {
    public final RegistrationActivity activity;
    public final VoidCallback successListener;
    public final StringCallback errorListener;

    public RegistrationKeyCallback(RegistrationActivity activity, VoidCallback successListener, StringCallback errorListener) {
        this.activity = activity;
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    @Override
    public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
        if (response.isSuccessful()) {
            Map<String, String> body = response.body();
            // apply writes to disk in the background, but the in-memory preferences already hold
            // the key, so reads made once successListener runs see the new value.
            activity.preferences.edit().putString("registrationkey", body.get("userId")).apply();
            successListener.onComplete();
        } else {
            errorListener.onResult(JsonErrorParser.parseErrorMessage(response));
        }
    }

    /**
     * A network failure goes to activity.showError with no message rather than to errorListener.
     */
    @Override
    public void onFailure(Call<Map<String, String>> call, Throwable throwable) {
        activity.showError(null);
    }
}
