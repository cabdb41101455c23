package com.sylelix.paybook.paybookclub.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCTextView;
import com.sylelix.paybook.paybookclub.liquid_swipe.LiquidPager;

import java.util.Map;

import app.listeners.MemberCountCallback;
import app.listeners.OnboardingPagerAdapter;
import app.listeners.SplashStartRunnable;
import app.network.ApiClientFactory;
import app.ui.binding.ActivitySplashBinding;
import retrofit2.Callback;

/**
 * The launcher: shows the logo and title, asks the backend whether this version must be updated,
 * then opens home for a known user or the onboarding pager for a new one.
 */
public class SplashScreenActivity extends AppCompatActivity {
    public static int flags;

    public SharedPreferences preference;
    public ActivitySplashBinding binding;
    public Handler handler;
    public MediaPlayer player;
    public AlertDialog updateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        binding = new ActivitySplashBinding(findViewById(R.id.root), findViewById(R.id.content),
                (Guideline) findViewById(R.id.guideline1), (Guideline) findViewById(R.id.guideline2),
                (Guideline) findViewById(R.id.guideline3), (Guideline) findViewById(R.id.guideline4),
                (ImageView) findViewById(R.id.logo), (LiquidPager) findViewById(R.id.pager),
                (LottieAnimationView) findViewById(R.id.animation), (PBCTextView) findViewById(R.id.title));
        // The same "MyData" file LoginActivity uses.
        preference = getSharedPreferences("MyData", Context.MODE_PRIVATE);
        binding.pager.setAdapter(new OnboardingPagerAdapter(getSupportFragmentManager()));
        // MediaPlayer.create returns null when the sound cannot be prepared, which is why
        // onDestroy checks for null.
        player = MediaPlayer.create(this, R.raw.splash);
        ApiClientFactory.create("https://service.example/").getStats()
                .enqueue((Callback<Map<String, String>>) (Callback) new MemberCountCallback(this));
        handler = new Handler();
        // The start logic runs after 1000 ms, i.e. one second of splash.
        handler.postDelayed(new SplashStartRunnable(this), 1000);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Removes the pending SplashStartRunnable so it cannot start another screen after this
            // one is gone.
            handler.removeCallbacksAndMessages(null);
        }
        if (player != null) {
            // Frees the player's native resources; the player cannot be used after this.
            player.release();
        }
        super.onDestroy();
    }
}
