/*
 * Handles the result of a Retrofit request with no response body made from CommentActivity. Both
 * outcomes first dismiss the activity's progress dialog if one exists. A successful response hides
 * the scroll view and button, adds one to the timeline's chat count and to the count for the
 * selected word, writes the counts back and asks the activity to redraw the timeline. An
 * unsuccessful response or a network failure shows the generic error instead.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;

import app.model.Timeline;
import app.model.Word;
import app.ui.binding.WebViewBinding;
import app.ui.common.AppUtils;

import com.sylelix.paybook.paybookclub.activities.CommentActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tracks API response for posting a comment from {@link CommentActivity}.
 */
public final class CommentCallback implements Callback<Void> {
	public final CommentActivity commentActivity;

	public CommentCallback(CommentActivity activity) {
		this.commentActivity = activity;
	}

	@Override
	public void onResponse(Call<Void> call, Response<Void> response) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(response, "response");

		final CommentActivity activity = this.commentActivity;
		ProgressDialog progressDialog = activity.progressDialog;
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		if (response.isSuccessful()) {
			WebViewBinding binding = activity.binding;
			if (binding == null) {
				// The binding is a Kotlin lateinit field; the helper always throws, so the throw
				// null after it is never reached.
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			binding.scroll.setVisibility(View.GONE);
			binding = activity.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			binding.button.setVisibility(View.GONE);
			Timeline timeline = activity.timeline;
			if (timeline == null) {
				Intrinsics.throwUninitializedPropertyAccessException("timeline");
				throw null;
			}

			Map<String, Long> wordCount = timeline.getWordCount();
			// The counts are copied into a mutable map before editing, and a timeline with no map
			// gets a new LinkedHashMap below, so the update works either way.
			Map updatedCounts = wordCount == null ? null : kotlin.collections.MapsKt.toMutableMap(wordCount);

			if (updatedCounts == null) {
				updatedCounts = new LinkedHashMap();
			}

			Word word = activity.selectedWord;
			Intrinsics.checkNotNull(word);
			String key;
			// A selected word whose id is "1" is counted under "Others" rather than under its own
			// value; every other word is counted under its value.
			if (Intrinsics.areEqual(word.getId(), "1")) {
				key = "Others";
			} else {
				word = activity.selectedWord;
				Intrinsics.checkNotNull(word);

				key = word.getValue();
			}

			// A key not yet present starts at 0 so the increment below gives 1; for example,
			// {"Others": 2} becomes {"Others": 3} and a new key "A" becomes 1.
			if (!updatedCounts.containsKey(key)) {
				updatedCounts.put(key, 0L);
			}

			Object count = updatedCounts.get(key);
			Intrinsics.checkNotNull(count);
			updatedCounts.put(key, (Long) count + 1L);
			timeline = activity.timeline;
			if (timeline == null) {
				Intrinsics.throwUninitializedPropertyAccessException("timeline");
				throw null;
			}

			timeline.setChats(timeline.getChats() + 1);
			timeline = activity.timeline;
			if (timeline == null) {
				Intrinsics.throwUninitializedPropertyAccessException("timeline");
				throw null;
			}

			// The edited copy replaces the timeline's map before refreshTimeline runs, so the
			// redraw sees the new counts.
			timeline.setWordCount(updatedCounts);
			activity.refreshTimeline();
		} else {
			AppUtils.showGenericError(activity);
		}
	}


	@Override
	public void onFailure(Call<Void> call, Throwable t) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(t, "t");
		final CommentActivity activity = this.commentActivity;
		ProgressDialog progressDialog = activity.progressDialog;

		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		AppUtils.showGenericError(activity);
	}

}
