package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

/**
 * Holds an animated layout; the second ConstraintLayout parameter, root, is not stored.
 */
public final class AnimatedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final PBCTextView title;

  public AnimatedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull PBCTextView title, @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.title = title;
    this.animation = animation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
