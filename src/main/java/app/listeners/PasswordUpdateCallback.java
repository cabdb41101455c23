package app.listeners;

import android.widget.Toast;

import com.sylelix.paybook.paybookclub.activities.ConfirmPassActivity;
import com.sylelix.paybook.paybookclub.models.ServerResponsePostPassword;

import app.ui.common.JsonErrorParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * On a successful response reports success and closes the screen; an error response shows the server's message.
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

		if (!response.isSuccessful()) {
			Toast.makeText(confirmPassActivity, JsonErrorParser.parseErrorMessage(response), Toast.LENGTH_SHORT).show();
			return;
		}
		Toast.makeText(confirmPassActivity, "Password Updated Successfully", Toast.LENGTH_SHORT).show();
		confirmPassActivity.finish();

    }

	/**
	 * A network failure tells the user and leaves the screen open.
	 */
	@Override
	public void onFailure(Call<ServerResponsePostPassword> call, Throwable error) {
		Toast.makeText(confirmPassActivity, "Please try again", Toast.LENGTH_SHORT).show();
	}
}
