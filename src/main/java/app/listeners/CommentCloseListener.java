/*
 * Close-button listener for the comment screen. A tap finishes the comment activity without
 * submitting anything.
 */
package app.listeners;

import android.view.View;
import com.sylelix.paybook.paybookclub.activities.CommentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CommentCloseListener implements View.OnClickListener {
	public final CommentActivity activity;

	@Override
	public final void onClick(View view) {
		CommentActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.finish();
	}

	public CommentCloseListener(CommentActivity activity) {
		this.activity = activity;
	}
}
