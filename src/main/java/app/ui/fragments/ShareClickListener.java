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
    TimelineFragment this$0 = owner;
    int defaultStart = TimelineFragment.START_INDEX;
    Object tag = this$0.binding.startButton.getTag();
    int icon = (Intrinsics.areEqual(tag, Integer.valueOf(R.drawable.email)) ? R.drawable.ic_profile4 : R.drawable.email);
    if (Intrinsics.areEqual(tag, Integer.valueOf(R.drawable.email))) {
      EventBus.post(new SetupCircularMenu(new CircleCategoryAdapter(this$0.requireContext(), new ActionHostAdapter(this$0)), true));
    } else {
      Intent sendIntent = new Intent(Intent.ACTION_SEND);
      sendIntent.setType("text/plain");
      sendIntent.putExtra(Intent.EXTRA_TEXT, this$0.getString(R.string.reference, SessionManager.getRegistrationKey(), SessionManager.getUserName()));
      this$0.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }
    AppCompatImageView appCompatImageView = this$0.binding.startButton;
    Context context = this$0.requireContext();
    appCompatImageView.setImageDrawable(context.getDrawable(icon));
    this$0.binding.startButton.setTag(Integer.valueOf(icon));
  }
}
