/*
 * Holds views under a FrameLayout root: four LinearLayout sections, a CountryCodePicker, two
 * PBCEditText inputs, two PBCButtons, a Lottie animation, a ScrollView and several text views.
 * There is no inflate or bind. The constructor takes twenty-two views and keeps eighteen of them,
 * and getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.hbb20.CountryCodePicker;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCEditText;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OnboardingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final PBCTextView footer;

  @NonNull
  public final PBCEditText input;

  @NonNull
  public final PBCEditText input2;

  @NonNull
  public final PBCTextView label;

  @NonNull
  public final PBCTextView label4;

  @NonNull
  public final PBCTextView onboardingTitle;

  @NonNull
  public final PBCTextView premiumFeatures;

  @NonNull
  public final PBCTextView premiumText;

  @NonNull
  public final CountryCodePicker rweCountryPicker;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final LinearLayout section3;

  @NonNull
  public final LinearLayout section4;

  /**
   * somebutton and somebutton2 are both PBCButton and arrive as the third and eighth constructor
   * arguments, so swapping them at a call site goes unnoticed by the compiler.
   */
  @NonNull
  public final PBCButton somebutton;

  @NonNull
  public final PBCButton somebutton2;

  /**
   * image, secondImage, label2 and label3 are taken but dropped, which leaves label and label4 as
   * the only plain labels reachable. A caller must still supply all twenty-two arguments in this
   * exact order. Many of them share a type (nine PBCTextView, four LinearLayout), so a misplaced
   * view compiles and only shows up at run time.
   */
  public OnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull CountryCodePicker rweCountryPicker, @NonNull PBCButton somebutton,
      @NonNull ImageView image, @NonNull ImageView secondImage, @NonNull PBCTextView footer,
      @NonNull LinearLayout section1, @NonNull PBCButton somebutton2, @NonNull PBCEditText input,
      @NonNull PBCTextView label, @NonNull PBCTextView label2, @NonNull LinearLayout section2,
      @NonNull PBCTextView label3, @NonNull PBCTextView label4, @NonNull LinearLayout section3,
      @NonNull LottieAnimationView animation, @NonNull LinearLayout section4,
      @NonNull PBCTextView onboardingTitle, @NonNull PBCTextView premiumFeatures,
      @NonNull PBCEditText input2, @NonNull ScrollView scroll, @NonNull PBCTextView premiumText) {
    this.rootView = rootView;
    this.rweCountryPicker = rweCountryPicker;
    this.somebutton = somebutton;
    this.footer = footer;
    this.section1 = section1;
    this.somebutton2 = somebutton2;
    this.input = input;
    this.label = label;
    this.section2 = section2;
    this.label4 = label4;
    this.section3 = section3;
    this.animation = animation;
    this.section4 = section4;
    this.onboardingTitle = onboardingTitle;
    this.premiumFeatures = premiumFeatures;
    this.input2 = input2;
    this.scroll = scroll;
    this.premiumText = premiumText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
