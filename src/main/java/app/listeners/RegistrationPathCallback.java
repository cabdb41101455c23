/*
 * Handles the Retrofit reply to an upload request. A successful response body becomes a path
 * string for the registration flow; any HTTP error or network failure shows a slow-connection
 * toast instead.
 */
package app.listeners;

import android.widget.Toast;

import app.network.api.UploadCallback;
import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

import java.util.Map;

public class RegistrationPathCallback implements retrofit2.Callback<Map<String, String>> {
    public final UploadCallback callback;

    /**
     * The upload callback must be a RegistrationActivity.RegistrationUploadCallback, because every
     * branch casts it to that type; any other type throws ClassCastException.
     */
    public RegistrationPathCallback(RegistrationActivity registrationActivity, UploadCallback uploadCallback) {
        this.callback = uploadCallback;
    }

    @Override
    public void onResponse(retrofit2.Call<Map<String, String>> call, retrofit2.Response<Map<String, String>> response) {
        if (response.isSuccessful()) {
            Map<String, String> map = response.body();
            UploadCallback uploadCallback = this.callback;
            // A missing body or a missing "path" key yields an empty string; a key that is present
            // with a null value forwards null.
            String path = map != null && map.containsKey("path") ? map.get("path") : "";
            ((RegistrationActivity.RegistrationUploadCallback) uploadCallback).successCallback.onSuccess(path);
            return;
        }
        Toast.makeText(((RegistrationActivity.RegistrationUploadCallback) this.callback).activity, "Your DATA connection seems to be slow. Please use WiFi for your connection or try another phone.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(retrofit2.Call<Map<String, String>> call, Throwable th) {
        Toast.makeText(((RegistrationActivity.RegistrationUploadCallback) this.callback).activity, "Your DATA connection seems to be slow. Please use WiFi for your connection or try another phone.", Toast.LENGTH_LONG).show();
    }
}
