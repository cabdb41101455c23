/*
 * Groups views under a ConstraintLayout root: a content container, a Lottie animation and a
 * PBCTextView title. The AppBrainBanner view and the upDownArrow image are constructor arguments
 * but aren't kept, so four views are reachable through the fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.appbrain.AppBrainBanner;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

public final class BannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final PBCTextView title;

  /**
   * A caller must supply all six views in this order, although the banner and the arrow are
   * dropped straight away.
   */
  public BannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppBrainBanner appBrainBanner,
      @NonNull ConstraintLayout content, @NonNull LottieAnimationView animation,
      @NonNull PBCTextView title, @NonNull AppCompatImageView upDownArrow) {
    this.rootView = rootView;
    this.animation = animation;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
