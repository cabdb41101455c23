package com.sylelix.paybook.paybookclub.activities;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.sylelix.paybook.paybookclub.R;

import java.util.List;
import java.util.Map;

import app.api.SessionManager;
import app.api.TypeStore;
import app.listeners.CommentClearClickListener;
import app.listeners.CommentCloseListener;
import app.listeners.WordSearchRunnable;
import app.listeners.CommentSubmitListener;
import app.listeners.TagListCallback;
import app.model.Timeline;
import app.model.Word;
import app.network.ApiClientFactory;
import app.ui.binding.WebViewBinding;
import app.ui.common.AppUtils;
import com.sylelix.paybook.paybookclub.models.Comment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Comments of one post (CARD_NUMBER, an index into TypeStore): the words given so far, sized by
 * count, and a word picker searched as the user types. A user who has commented sees no picker.
 */
public final class CommentActivity extends AppCompatActivity {
    public static int DEFAULT_FLAGS = 0;
    public static int marker = 0;
    public WebViewBinding binding;
    public ProgressDialog progressDialog;
    public Timeline timeline;
    public Word selectedWord;
    public Drawable selectedTagBackground;
    public Drawable unselectedTagBackground;
    public int selectedTagTextColor;
    public int unselectedTagTextColor;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable searchTask = new WordSearchRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing CARD_NUMBER extra falls back to 0, the first item in TypeStore.
        timeline = (Timeline) TypeStore.getItem(getIntent().getIntExtra("CARD_NUMBER", 0));
        selectedTagBackground = ContextCompat.getDrawable(this, R.drawable.rounded_2x_cadbury);
        unselectedTagBackground = ContextCompat.getDrawable(this, R.drawable.rounded_2x_cadbury_stroke);
        selectedTagTextColor = ContextCompat.getColor(this, R.color.white);
        unselectedTagTextColor = ContextCompat.getColor(this, R.color.cadbury);

        // This needs the timeline from the lookup above, so that lookup must stay first.
        binding.title.setText(timeline.getTitle());
        binding.subtitle.setText(timeline.getDescription());
        binding.back.setOnClickListener(new CommentCloseListener(this));
        binding.image.setOnClickListener(new CommentClearClickListener(this));
        binding.button.setOnClickListener(new CommentSubmitListener(this));
        // The word list is searched for the typed text 1 s after typing stops.
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancelling the pending search first means a burst of typing ends in one request,
                // made for the final text.
                handler.removeCallbacks(searchTask);
                handler.postDelayed(searchTask, 1000);
            }
        });
        refreshTimeline();
        ApiClientFactory.create("https://api.service.example:8081/")
                .getComments(timeline.getId(), SessionManager.getRegistrationKey())
                .enqueue(new Callback<List<Comment>>() {
                    @Override
                    public void onResponse(Call<List<Comment>> call, Response<List<Comment>> response) {
                        List<Comment> comments = response.body();
                        // An error status shows the generic error, whatever the body holds; a
                        // non-empty list only hides the spinner.
                        if (!response.isSuccessful()) {
                            binding.progress.setVisibility(View.GONE);
                            AppUtils.showGenericError(CommentActivity.this);
                        } else if (comments != null && !comments.isEmpty()) {
                            binding.progress.setVisibility(View.GONE);
                        } else {
                            // A null or empty list loads the picker with an empty query, and the
                            // spinner stays on for that search.
                            searchWords(CommentActivity.this, "");
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Comment>> call, Throwable t) {
                        // A failure hides the spinner and shows the generic error; the picker is
                        // not loaded.
                        binding.progress.setVisibility(View.GONE);
                        AppUtils.showGenericError(CommentActivity.this);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Drops any pending search so it cannot run after the activity is destroyed.
        handler.removeCallbacks(searchTask);
        super.onDestroy();
    }

    /** Loads the words that match the text into the picker (TagListCallback fills it). */
    public static void searchWords(CommentActivity activity, String text) {
        activity.binding.progress.setVisibility(View.VISIBLE);
        ApiClientFactory.create("https://api.service.example:8081/")
                .getCensorWords(text)
                .enqueue((Callback) new TagListCallback(activity));
    }

    /** Shows the post's comment count and its words, each sized by how often it was given. */
    public void refreshTimeline() {
        // The words are shown as centered HTML in the web view, rebuilt in full on each call.
        StringBuilder html = new StringBuilder("<html><body style=\"text-align:center\">");
        Map<String, Long> counts = timeline.getWordCount();
        // A null word map leaves an empty page, but the comment count is still shown below it.
        if (counts != null) {
            for (Map.Entry<String, Long> entry : counts.entrySet()) {
                // Font size grows 2 px per use and stops at 34 px: 3 uses give 20 px, and 10 or
                // more give 34 px. Words are HTML-escaped so they show as plain text.
                html.append("<span style=\"font-size:").append(14 + 2 * Math.min(entry.getValue(), 10))
                        .append("px\">").append(TextUtils.htmlEncode(entry.getKey())).append(" (")
                        .append(entry.getValue()).append(")</span> ");
            }
        }
        binding.webView.loadData(html.append("</body></html>").toString(), "text/html", "UTF-8");
        // The footer's count comes from getChats, not from the number of words.
        binding.footer.setText(getString(R.string.comment_count, timeline.getChats()));
    }
}
