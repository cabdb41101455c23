/*
 * Holds direct references to five views under a ConstraintLayout root: a content container, a
 * LiquidPager, a Lottie animation and a PBCTextView title. It has no inflate or bind method, so
 * whoever builds it must pass every view, and getRoot returns the root it was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylelix.paybook.paybookclub.components.PBCTextView;
import com.sylelix.paybook.paybookclub.liquid_swipe.LiquidPager;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LiquidPager pager;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final PBCTextView title;

  /**
   * The four Guidelines and the logo ImageView are accepted but not kept, so five of the ten
   * arguments are reachable afterwards.
   */
  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull Guideline thirdGuideline, @NonNull Guideline fourthGuideline,
      @NonNull ImageView logo, @NonNull LiquidPager pager, @NonNull LottieAnimationView animation,
      @NonNull PBCTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.pager = pager;
    this.animation = animation;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
