/*
 * Moves on with the withdrawal flow only when the agreement box is ticked. It opens
 * WithdrawActivity and finishes the consent screen so that going back skips it. If the box is not
 * ticked, a long toast asks the user to tick it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sylelix.paybook.paybookclub.activities.WithdrawActivity;
import com.sylelix.paybook.paybookclub.activities.WithdrawConsentActivity;

public final class WithdrawConsentClickListener implements View.OnClickListener {
   public final WithdrawConsentActivity activity;

   public WithdrawConsentClickListener(WithdrawConsentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      WithdrawConsentActivity activity = this.activity;
      if (activity.binding.agreeCheckBox.isChecked()) {
         activity.startActivity(new Intent(activity, WithdrawActivity.class));
         activity.finish();
      } else {
         Toast.makeText(activity, "Please accept by clicking the checkbox", Toast.LENGTH_LONG).show();
      }
   }
}
