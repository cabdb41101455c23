/*
 * Retrofit callback for a manual login request that turns the server status into an outcome. On
 * SUCCESS it stores the number and user id in the login activity's preferences, logs a login
 * analytics event, leaves demo mode, clears the cached session user and starts HomeActivity.
 * INVALID and BLOCKED each show their own alert. Any other status, an unsuccessful HTTP reply or a
 * network failure ends in the same generic error alert. The progress dialog passed in is dismissed
 * first on both callback paths.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import app.api.SessionManager;
import app.model.ApiResponse;
import app.model.UserProfile;
import app.ui.common.AppUtils;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;
import com.sylelix.paybook.paybookclub.activities.LoginActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginResponseCallback implements Callback<ApiResponse<UserProfile>> {
    public final LoginActivity activity;
    public final ProgressDialog dialog;

    public LoginResponseCallback(LoginActivity loginActivity, ProgressDialog progressDialog) {
        this.activity = loginActivity;
        this.dialog = progressDialog;
    }

    @Override
    public void onResponse(Call<ApiResponse<UserProfile>> call, Response<ApiResponse<UserProfile>> response) {
        try {
            this.dialog.dismiss();
            if (!response.isSuccessful()) {
                // Throwing sends non-2xx replies into the catch below, which shows the generic
                // error.
                throw new Exception();
            }
            // A null body or null status throws NullPointerException here, which also lands in the
            // generic error branch.
            ApiResponse<UserProfile> body = response.body();
            String status = body.getStatus();
            // Java's string switch form: the hash comparison only narrows the choice, and equals
            // on the literal decides the branch.
            int hashCode = status.hashCode();
            if (hashCode != -1617199657) {
                if (hashCode != -1149187101) {
                    if (hashCode == 696544716 && status.equals("BLOCKED")) {
                        AppUtils.showAlertWithOptionalInstall(this.activity, "Blocked", "Your account has been BLOCKED for violating the Terms of Service", false);
                        return;
                    }
                    throw new Exception();
                } else if (status.equals("SUCCESS")) {
                    UserProfile result = body.getResult();
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background, so later reads of the same preferences already see the new
                    // number and key.
                    this.activity.prefs.edit().putString("no", result.getNumber()).putString("registrationkey", result.getUserId()).apply();
                    Bundle bundle = new Bundle();
                    bundle.putString("method", "Manual Login");
                    this.activity.analytics.logEvent("login", bundle);
                    SessionManager.demoMode = false;
                    // and replaces the session's user, so Home loads the one who logged in
                    SessionManager.currentUser = null;
                    Intent intent = new Intent(this.activity, HomeActivity.class);
                    intent.setFlags(268468224);
                    this.activity.startActivity(intent);
                    return;
                } else {
                    throw new Exception();
                }
            } else if (status.equals("INVALID")) {
                AppUtils.showAlertWithOptionalInstall(this.activity, "Error", "Enter correct phone number and password", false);
                return;
            } else {
                throw new Exception();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showAlertWithOptionalInstall(this.activity, "Error", "Something went wrong!! Please try again.", false);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse<UserProfile>> call, Throwable t) {
        this.dialog.dismiss();
        AppUtils.showAlertWithOptionalInstall(this.activity, "Error", "Something went wrong!! Please try again.", false);
    }
}
