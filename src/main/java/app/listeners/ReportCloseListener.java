/*
 * Closes the report screen when clicked by finishing the activity, without sending anything.
 */
package app.listeners;

import android.view.View;

import com.sylelix.paybook.paybookclub.activities.ReportActivity;

public final class ReportCloseListener implements View.OnClickListener {
   public final ReportActivity activity;

   public ReportCloseListener(ReportActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
