/*
 * Runs a word search on the comment screen by passing the input's current text to the activity's
 * static searchWords.
 */
package app.listeners;

import app.ui.binding.WebViewBinding;
import com.sylelix.paybook.paybookclub.activities.CommentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Searches the words that match the current input text.
 */
public final class WordSearchRunnable implements Runnable {
   public final CommentActivity commentActivity;

   public WordSearchRunnable(CommentActivity commentActivity) {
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
      // The text is read when the runnable runs, not when it is created, so a delayed post
      // searches the latest input.
      CommentActivity.searchWords(activity, String.valueOf(binding.input.getText()));
   }
}
