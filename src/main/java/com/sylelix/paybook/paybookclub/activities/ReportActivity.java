package com.sylelix.paybook.paybookclub.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sylelix.paybook.paybookclub.R;

import app.api.SessionManager;
import app.api.TypeStore;
import app.listeners.ReportCloseListener;
import app.listeners.ReportReasonClickListener;
import app.listeners.ReportSubmitListener;
import app.model.Timeline;
import app.ui.binding.ReportActivityBinding;

/**
 * Report of one post (CARD_NUMBER, an index into TypeStore): the post, the reason tags and an
 * optional description.
 */
public final class ReportActivity extends AppCompatActivity {
    public ReportActivityBinding binding;
    /** Null until a reason tag is clicked. */
    public String reason;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReportActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing CARD_NUMBER gives index 0. TypeStore must still hold the list this screen was
        // opened from, and that item must be a Timeline, or the cast throws.
        Timeline card = (Timeline) TypeStore.getItem(getIntent().getIntExtra("CARD_NUMBER", 0));

        binding.header.setText("Report Post");
        binding.reasonHeader.setText("Select your reason to report this post for abuse or violation of content policy");
        binding.titleText.setText(card.getTitle());
        binding.description.setText(card.getDescription());
        // The placeholder also shows while the image loads and when the URL is null.
        Glide.with(this)
                .load(card.getImageUrl())
                .apply(new RequestOptions().placeholder(R.drawable.paybookclubback))
                .into(binding.postPic);
        binding.back.setOnClickListener(new ReportCloseListener(this));

        // The reasons appear in this order in reasonFlex.
        String[] reasons = {"Nudity", "Violence", "Harassment", "Self-Injury", "Fake News", "Spam",
                "Unauthorized Ads", "Hate Speech", "Terrorism", "Something Else"};
        for (String tag : reasons) {
            // Inflated without a parent, so the layout params of tag_view's root are dropped and
            // reasonFlex applies its own.
            View tagView = getLayoutInflater().inflate(R.layout.tag_view, null);
            ((TextView) tagView.findViewById(R.id.tag)).setText(tag);
            binding.reasonFlex.addView(tagView);
            // Each listener holds its own tag and view, so a click sets reason to that tag and can
            // mark that view.
            tagView.setOnClickListener(new ReportReasonClickListener(this, tag, tagView));
        }
        // The report is sent in the name of the signed-in user's registration key.
        binding.submitButton.setOnClickListener(new ReportSubmitListener(this, card, SessionManager.getRegistrationKey()));
    }
}
