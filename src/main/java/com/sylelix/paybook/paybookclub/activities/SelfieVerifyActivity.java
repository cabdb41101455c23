package com.sylelix.paybook.paybookclub.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.api.SessionManager;
import app.listeners.SelfieCloseClickListener;
import app.listeners.SelfieVerifyClickListener;
import app.model.ThreeSelfieResponse;
import app.network.ApiClientFactory;
import app.ui.binding.DetailBinding;
import app.ui.common.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the three selfies of the member in KEY_USER; its button verifies them (SelfieVerifyClickListener):
 * the moderator approves or disapproves the member, anyone else asks for the relation.
 */
public class SelfieVerifyActivity extends AppCompatActivity {
    public DetailBinding binding;
    /** The signed-in member's key. */
    public String userId;
    /** The member whose selfies are shown (KEY_USER). */
    public String memberId;
    /** Whether that member is approved already (KEY_APPROVE). */
    public boolean approved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read once at creation; a sign-in change afterwards is not seen by this screen.
        userId = SessionManager.getRegistrationKey();
        memberId = getIntent().getStringExtra("KEY_USER");
        // A missing extra counts as not approved.
        approved = getIntent().getBooleanExtra("KEY_APPROVE", false);
        binding.toolbar.setNavigationOnClickListener(new SelfieCloseClickListener(this));
        binding.button.setOnClickListener(new SelfieVerifyClickListener(this));
        // The spinner stays until one of the two callbacks hides it, whatever the result.
        binding.progress.setVisibility(View.VISIBLE);
        // Retrofit delivers these callbacks on the main thread on Android, so the views can be
        // touched directly.
        ApiClientFactory.create("https://api.app.example:8081/").getImages(memberId).enqueue(new Callback<ThreeSelfieResponse>() {
            @Override
            public void onResponse(Call<ThreeSelfieResponse> call, Response<ThreeSelfieResponse> response) {
                binding.progress.setVisibility(View.GONE);
                ThreeSelfieResponse selfies = response.body();
                // On a non-2xx response body() is null. Both cases show the generic error and
                // leave the three images empty.
                if (!response.isSuccessful() || selfies == null) {
                    AppUtils.showGenericError(SelfieVerifyActivity.this);
                    return;
                }
                // The order is first into back, second into image, third into icon; the view names
                // do not follow it.
                Glide.with(SelfieVerifyActivity.this).load(selfies.getFirstSelfie()).into(binding.back);
                Glide.with(SelfieVerifyActivity.this).load(selfies.getSecondSelfie()).into(binding.image);
                Glide.with(SelfieVerifyActivity.this).load(selfies.getThirdSelfie()).into(binding.icon);
            }

            @Override
            public void onFailure(Call<ThreeSelfieResponse> call, Throwable t) {
                binding.progress.setVisibility(View.GONE);
                AppUtils.showGenericError(SelfieVerifyActivity.this);
            }
        });
    }
}
