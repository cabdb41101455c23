package com.sylelix.paybook.paybookclub.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sylelix.paybook.paybookclub.R;

import app.ui.binding.TimelineActivityBinding;
import app.ui.common.AppUtils;
import app.ui.fragments.TimelinePagerFragment;

/**
 * Pages through the posts of TypeStore's current list (a profile's posts), opening at CARD_NUMBER.
 */
public final class TimelineActivity extends AppCompatActivity {
    public TimelineActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TimelineActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.toolbar);
        // Non-null because setSupportActionBar was called just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.stats.setText(AppUtils.getStatsText(this));
        // After recreation the restored fragment is kept, along with its page.
        if (savedInstanceState == null) {
            // The pager fragment reads CARD_NUMBER from its arguments when it resumes.
            TimelinePagerFragment fragment = new TimelinePagerFragment();
            // All extras are passed on, including CARD_NUMBER.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen rather than opening a parent activity.
        finish();
        return true;
    }
}
