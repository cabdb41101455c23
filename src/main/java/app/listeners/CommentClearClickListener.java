/*
 * Shows the progress view and empties the comment input when clicked. The binding is read again
 * before each use. If it was never set, a Kotlin uninitialized-property exception is thrown
 * instead of a plain null pointer error.
 */
package app.listeners;

import android.view.View;

import app.ui.binding.WebViewBinding;
import com.sylelix.paybook.paybookclub.activities.CommentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CommentClearClickListener implements View.OnClickListener {
   public final CommentActivity commentActivity;

   public CommentClearClickListener(CommentActivity commentActivity) {
      this.commentActivity = commentActivity;
   }

   @Override
   public final void onClick(View view) {
      CommentActivity activity = this.commentActivity;
      WebViewBinding binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         // This throw is never reached, because the call above always throws; it only marks the
         // branch as ending.
         throw null;
      }
      // The progress view is shown before the text is cleared.
      binding.progress.setVisibility(View.VISIBLE);
      WebViewBinding currentBinding = activity.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      currentBinding.input.setText("");
   }
}
