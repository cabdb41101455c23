package com.sylelix.paybook.paybookclub.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sylelix.paybook.paybookclub.R;

import app.api.EventBus;
import app.api.SessionManager;
import app.api.ShowContentBox;
import app.listeners.ContentBoxEventConsumer;
import app.model.ContentBox;
import app.network.ApiClientFactory;
import app.network.api.ApiService;
import app.ui.common.AppUtils;
import app.ui.fragments.SignupFragment;
import io.reactivex.disposables.Disposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The logged-in user's content box: shows the active box, or the form that creates one when the
 * user has none. Either way the box arrives as a ShowContentBox event, which puts it on screen.
 */
public final class ContentBoxActivity extends AppCompatActivity {
    public static int value = 0;
    public Disposable subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_box);
        // Subscribed before the request goes out, so the ShowContentBox posted by the response
        // always reaches the consumer.
        this.subscription = EventBus.observeEvent(ShowContentBox.class)
                .subscribe(new ContentBoxEventConsumer(this));
        ApiService apiService = ApiClientFactory.create("https://api.site.example:8081/");
        apiService.getContent(SessionManager.getRegistrationKey()).enqueue(new Callback<ContentBox>() {
            @Override
            public void onResponse(Call<ContentBox> call, Response<ContentBox> response) {
                ContentBox box = response.body();
                // A failed status and an empty body both lead to the create form.
                if (response.isSuccessful() && box != null) {
                    EventBus.post(new ShowContentBox(box));
                } else {
                    // No active box yet: the create form goes into the container instead.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.frame_layout, new SignupFragment(), "CreateContentBox")
                            .commit();
                }
            }

            @Override
            public void onFailure(Call<ContentBox> call, Throwable t) {
                // A network failure only shows the error; neither the box nor the form appears.
                AppUtils.showGenericError(ContentBoxActivity.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposing stops events from reaching this destroyed activity; onCreate always sets the
        // subscription before this runs.
        this.subscription.dispose();
        super.onDestroy();
    }
}
