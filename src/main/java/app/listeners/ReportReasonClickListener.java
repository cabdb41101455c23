/*
 * Selects a report reason. It stores the reason string on the activity, resets every tag in the
 * reason flex container to the outlined background with cadbury text, and then fills the clicked
 * item's tag with the solid background and white text. After each click only one reason looks
 * selected.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.activities.ReportActivity;

public final class ReportReasonClickListener implements View.OnClickListener {
   public final ReportActivity activity;
   public final View itemView;
   public final String reason;

   public ReportReasonClickListener(ReportActivity activity, String reason, View itemView) {
      this.activity = activity;
      this.reason = reason;
      this.itemView = itemView;
   }

   @Override
   public final void onClick(View view) {
      ReportActivity activity = this.activity;
      String reason = this.reason;
      View itemView = this.itemView;
      // The submit listener checks and sends this stored value, so it is set before any view is
      // repainted.
      activity.reason = reason;
      int childCount = activity.binding.reasonFlex.getChildCount();

      for (int i = 0; i < childCount; ++i) {
         TextView tag = (TextView) activity.binding.reasonFlex.getChildAt(i).findViewById(R.id.tag);
         tag.setBackground(activity.getDrawable(R.drawable.rounded_2x_cadbury_stroke));
         tag.setTextColor(ContextCompat.getColor(activity, R.color.cadbury));
      }

      TextView selectedTag = (TextView) itemView.findViewById(R.id.tag);
      selectedTag.setBackground(activity.getDrawable(R.drawable.rounded_2x_cadbury));
      selectedTag.setTextColor(ContextCompat.getColor(activity, R.color.white));
   }
}
