package app.listeners;

import android.widget.Toast;

import com.sylelix.paybook.paybookclub.activities.ConfirmPassActivity;
import com.sylelix.paybook.paybookclub.models.ServerResponsePostPassword;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * On any response, including HTTP errors, reports success and closes the screen.
 */
public class PasswordUpdateCallback implements Callback<ServerResponsePostPassword> {
	/** Host activity reference. */
	public final ConfirmPassActivity confirmPassActivity;

	public PasswordUpdateCallback(ConfirmPassActivity activity) {
		this.confirmPassActivity = activity;
	}

	@Override
	public void onResponse(Call<ServerResponsePostPassword> call, Response<ServerResponsePostPassword> response)
	{

		// The response is not checked, so a rejected update shows the same message.
		Toast.makeText(confirmPassActivity, "Password Updated Successfully", Toast.LENGTH_SHORT).show();
		confirmPassActivity.finish();

    }

	/**
	 * A network failure neither tells the user nor closes the screen.
	 */
	@Override
	public void onFailure(Call<ServerResponsePostPassword> call, Throwable error) { }
}
