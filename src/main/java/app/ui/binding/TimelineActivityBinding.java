/*
 * Inflates activity_timeline and wraps its toolbar through ToolbarBalanceBinding. inflate checks
 * frame_layout and toolbar_wrapper, binds the toolbar, and passes the root RelativeLayout both as
 * rootView and as container. Only the root and the toolbar binding are kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.R;

public final class TimelineActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToolbarBalanceBinding toolbar;

  /**
   * frameLayout and container are accepted but not stored.
   */
  public TimelineActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ToolbarBalanceBinding toolbar, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so nothing is attached here, and the top element must be a
    // RelativeLayout for the cast below.
    View rootView = inflater.inflate(R.layout.activity_timeline, null, false);
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(R.id.frame_layout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_wrapper;
      View toolbar = rootView.findViewById(R.id.toolbar_wrapper);
      if (toolbar == null) {
        break missingId;
      }
      // bind runs its own checks and throws with the name of a missing balance_placeholder, logo
      // or stats child. Such a failure does not pass through this block's id.
      ToolbarBalanceBinding binding_toolbar = ToolbarBalanceBinding.bind(toolbar);

      // The same root object is passed twice, as rootView and as container.
      RelativeLayout container = (RelativeLayout) rootView;

      return new TimelineActivityBinding(container, frameLayout, binding_toolbar,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
