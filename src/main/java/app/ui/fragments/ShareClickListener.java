/*
 * Click handler for a TimelineFragment's start button that alternates between two actions. It
 * keeps the current mode in the button's tag.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.api.EventBus;
import app.api.SessionManager;
import app.api.SetupCircularMenu;
import app.ui.category.CircleCategoryAdapter;
import com.sylelix.paybook.paybookclub.R;
import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
  public final TimelineFragment owner;

  public ShareClickListener(TimelineFragment owner) {
    this.owner = owner;
  }

  @Override public final void onClick(View view) {
    TimelineFragment timelineFragment = owner;
    Object tag = timelineFragment.binding.startButton.getTag();
    // While the tag is the email drawable, a tap opens the circular category menu and switches the
    // icon to ic_profile4. Any other tag, including none, shares text built from
    // R.string.reference and switches the icon to email.
    int icon = (Intrinsics.areEqual(tag, Integer.valueOf(R.drawable.email)) ? R.drawable.ic_profile4 : R.drawable.email);
    if (Intrinsics.areEqual(tag, Integer.valueOf(R.drawable.email))) {
      EventBus.post(new SetupCircularMenu(new CircleCategoryAdapter(timelineFragment.requireContext(), new ActionHostAdapter(timelineFragment)), true));
    } else {
      Intent sendIntent = new Intent(Intent.ACTION_SEND);
      sendIntent.setType("text/plain");
      // The shared text is filled with the registration key and user name from SessionManager.
      sendIntent.putExtra(Intent.EXTRA_TEXT, timelineFragment.getString(R.string.reference, SessionManager.getRegistrationKey(), SessionManager.getUserName()));
      timelineFragment.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }
    AppCompatImageView appCompatImageView = timelineFragment.binding.startButton;
    Context context = timelineFragment.requireContext();
    appCompatImageView.setImageDrawable(context.getDrawable(icon));
    // The tag is stored as an Integer so that the next tap's areEqual comparison with
    // Integer.valueOf(R.drawable.email) can match.
    timelineFragment.binding.startButton.setTag(Integer.valueOf(icon));
  }
}
