/*
 * Moves on from registration after the selfie submission request. A network failure shows the same
 * retry toast as an error status, so both leave the user on the registration screen to try again.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;
import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Goes to HomeActivity on a successful response and closes registration; an error status asks to try again.
 */
public class ThreeSelfiesCallback implements Callback<Map<String, String>> {
    public final RegistrationActivity activity;

    public ThreeSelfiesCallback(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
        // The response body is never read; only the status decides the outcome.
        if (!response.isSuccessful()) {
            Toast.makeText(activity, "Please try again", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        // Finishing after startActivity removes registration from the back stack, so pressing back
        // from the home screen does not return to it.
        activity.finish();
    }

    @Override
    public void onFailure(Call<Map<String, String>> call, Throwable throwable) {
        Toast.makeText(activity, "Please try again", Toast.LENGTH_LONG).show();
    }
}
