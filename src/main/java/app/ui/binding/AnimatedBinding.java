/*
 * Inflates the balance_animation layout and exposes its Lottie view and its PBCTextView as
 * amountText. inflate builds the view tree, optionally adds it to a parent, then passes the
 * looked-up children to the constructor, with the root handed over a second time as root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

public final class AnimatedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final PBCTextView amountText;

  /**
   * When built by inflate, the second ConstraintLayout is the same object as rootView, and it is
   * not stored.
   */
  public AnimatedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull PBCTextView amountText, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.lottieView = lottieView;
  }

  @NonNull
  public static AnimatedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below leaves attachment to the caller's flag, while
    // parent still supplies layout parameters for the root. When attachToParent is true, parent
    // must not be null, or addView fails.
    View root = inflater.inflate(R.layout.balance_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The title and animation ids are looked up without a presence check, and whatever
    // findViewById returns goes into amountText and lottieView.
    return new AnimatedBinding((ConstraintLayout) root, (ConstraintLayout) root,
        (PBCTextView) root.findViewById(R.id.title), (LottieAnimationView) root.findViewById(R.id.animation));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
