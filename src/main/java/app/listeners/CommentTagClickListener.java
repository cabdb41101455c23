/*
 * Selects a word tag on the comment screen. It stores the clicked word on the activity, paints
 * every tag in the flex container with the unselected background and text color, and then paints
 * the clicked view with the selected ones. After each click only one tag looks selected.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.model.Word;
import app.ui.binding.WebViewBinding;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.activities.CommentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CommentTagClickListener implements View.OnClickListener {
   public final CommentActivity commentActivity;
   public final Word word;

   public CommentTagClickListener(CommentActivity commentActivity, Word word) {
      this.commentActivity = commentActivity;
      this.word = word;
   }

   @Override
   public final void onClick(View view) {
      CommentActivity activity = this.commentActivity;
      Word word = this.word;
      // The word is stored before any view work, so it stays set even if the binding check below
      // throws.
      activity.selectedWord = word;
      WebViewBinding binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      int childCount = binding.flex.getChildCount();
      // Reset every tag to the unselected look before highlighting the clicked one
      for (int i = 0; i < childCount; i++) {
         WebViewBinding currentBinding = activity.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // Each child of the flex container must hold a TextView with the tag id; a child without
         // one gives a null pointer error here.
         TextView tag = (TextView) currentBinding.flex.getChildAt(i).findViewById(R.id.tag);
         tag.setBackground(activity.unselectedTagBackground);
         tag.setTextColor(activity.unselectedTagTextColor);
      }

      // findViewById searches the clicked view and its children, so the listener must be attached
      // to the tag or to a view that contains it.
      TextView selectedTag = (TextView) view.findViewById(R.id.tag);
      selectedTag.setBackground(activity.selectedTagBackground);
      selectedTag.setTextColor(activity.selectedTagTextColor);
   }
}
