package app.listeners;

import app.ui.binding.WebViewBinding;
import com.sylelix.paybook.paybookclub.activities.CommentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts the current input text as a comment.
 */
public final class CommentPostRunnable implements Runnable {
   public final CommentActivity commentActivity;

   public CommentPostRunnable(CommentActivity commentActivity) {
      this.commentActivity = commentActivity;
   }

   @Override
   public final void run() {
      CommentActivity activity = this.commentActivity;
      WebViewBinding binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // String.valueOf turns a null Editable into "null", not an empty string.
      CommentActivity.searchWords(activity, String.valueOf(binding.input.getText()));
   }
}
