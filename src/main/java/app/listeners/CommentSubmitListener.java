/*
 * Submits the word comment chosen on the comment screen. If no word was picked, the text typed
 * into the input is validated and turned into a word. In demo mode the comment is applied only to
 * the in-memory timeline, whose counts are updated before the screen is refreshed. Otherwise a
 * progress dialog is shown and the comment is sent asynchronously, with CommentCallback handling
 * the reply.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;
import app.api.SessionManager;
import app.model.CommentRequest;
import app.model.Timeline;
import app.model.Word;
import app.network.api.ApiService;
import app.ui.binding.WebViewBinding;
import com.sylelix.paybook.paybookclub.activities.CommentActivity;
import app.network.ApiClientFactory;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CommentSubmitListener implements View.OnClickListener {
  public final CommentActivity activity;

  @Override
  public final void onClick(View view) {
    CommentActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // A word picked from the list skips validation. Typed text is trimmed first, so "  hi  "
    // becomes "hi". Blank text is refused, lengths up to 15 are accepted, and 16 or more
    // characters are refused.
    if (activity.selectedWord == null) {
      WebViewBinding binding = activity.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      String trimmed = String.valueOf(binding.input.getText()).trim();
      if (StringsKt.isBlank(trimmed)) {
        Toast.makeText(activity, "Please select a word", Toast.LENGTH_LONG).show();
        return;
      } else if (trimmed.length() > 15) {
        Toast.makeText(activity, "Word must be less than 15 characters", Toast.LENGTH_LONG).show();
        return;
      } else {
        // Free-typed words always get id "1" and language "en"; the demo path relies on that id.
        activity.selectedWord = new Word("1", trimmed, "en");
      }
    }
    // In demo mode the comment is only counted locally
    if (SessionManager.demoMode) {
      WebViewBinding binding = activity.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // Hides the scroll area and the button so the demo comment cannot be sent
      // twice.
      binding.scroll.setVisibility(View.GONE);
      binding.button.setVisibility(View.GONE);
      Timeline timeline = activity.timeline;
      if (timeline != null) {
        // toMutableMap returns a new map, so the timeline's current map is not changed until
        // setWordCount replaces it. A null map starts as an empty one.
        Map<String, Long> wordCount = timeline.getWordCount();
        Map mutableMap = wordCount == null ? null : MapsKt.toMutableMap(wordCount);
        if (mutableMap == null) {
                    mutableMap = new LinkedHashMap();
                }

        Word word = activity.selectedWord;
        Intrinsics.checkNotNull(word);
        // Words with id "1" are counted under "Others" and listed words under their own value. For
        // example, typing "hello" with "Others" absent stores 0 and then 1; a listed word "great"
        // at 4 becomes 5.
        String value = Intrinsics.areEqual(word.getId(), "1") ? "Others" : word.getValue();
        if (!mutableMap.containsKey(value)) {
                    mutableMap.put(value, 0L);
                }

        Long count = (Long) mutableMap.get(value);
        Intrinsics.checkNotNull(count);
        mutableMap.put(value, count + 1L);

        timeline = activity.timeline;
        if (timeline != null) {
          // Each demo submission adds one to the chat count and writes the new word-count map
          // back, and then refreshTimeline redraws from the updated timeline.
          timeline.setChats(timeline.getChats() + 1);
          timeline = activity.timeline;
          if (timeline != null) {
            timeline.setWordCount(mutableMap);
            activity.refreshTimeline();
            return;
          }
          Intrinsics.throwUninitializedPropertyAccessException("timeline");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeline");
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("timeline");
      throw null;
    }
    // Non-demo path. The dialog cannot be cancelled by the user and is stored on the activity,
    // where the asynchronous callback can reach it.
    activity.progressDialog = ProgressDialog.show(activity, "Submitting", "Please wait", true, false);
    ApiService api = ApiClientFactory.create("https://api.service.example:8081/");
    Timeline timeline = activity.timeline;
    if (timeline != null) {
      String id = timeline.getId();
      String registrationKey = SessionManager.getRegistrationKey();
      Word word = activity.selectedWord;
      Intrinsics.checkNotNull(word);
      String value = word.getValue();
      String wordId = word.getId();
      // The request carries the session's registration key and the selected word's value, id and
      // language. enqueue returns at once, and CommentCallback receives the response.
      api.addTimelineComment(id, new CommentRequest(registrationKey, value, wordId, word.getLanguage()))
          .enqueue(new CommentCallback(activity));
      return;
    }
    // A null timeline on the network path throws after the progress dialog is already showing.
    Intrinsics.throwUninitializedPropertyAccessException("timeline");
    throw null;
  }

  public CommentSubmitListener(CommentActivity activity) {
    this.activity = activity;
  }
}
