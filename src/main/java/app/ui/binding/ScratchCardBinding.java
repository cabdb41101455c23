/*
 * Holds views under a ConstraintLayout root: a ScratchView, a Lottie animation, a button, three
 * linear layouts (container, section, footer) and one text view. It has no inflate or bind. The
 * constructor takes thirteen views and keeps eight, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCTextView;
import com.sylelix.paybook.paybookclub.components.ScratchView;

public final class ScratchCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PBCButton button;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * footer is a LinearLayout here, not a PBCTextView as in several of the other bindings.
   */
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LottieAnimationView lavCongrats;

  @NonNull
  public final ScratchView scratchView;

  @NonNull
  public final LinearLayout section;

  @NonNull
  public final PBCTextView text;

  /**
   * title, subtitle, caption, prizeImage and prizeBg are accepted but not stored, so text is the
   * only text view reachable. Four PBCTextView and two ImageView parameters are interleaved with
   * the rest, so call sites must keep this exact order.
   */
  public ScratchCardBinding(@NonNull ConstraintLayout rootView, @NonNull PBCTextView title,
      @NonNull PBCButton button, @NonNull PBCTextView subtitle,
      @NonNull LinearLayoutCompat container, @NonNull LinearLayout section,
      @NonNull PBCTextView caption, @NonNull PBCTextView text, @NonNull LinearLayout footer,
      @NonNull LottieAnimationView lavCongrats, @NonNull ScratchView scratchView,
      @NonNull ImageView prizeImage, @NonNull ImageView prizeBg) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.section = section;
    this.text = text;
    this.footer = footer;
    this.lavCongrats = lavCongrats;
    this.scratchView = scratchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
