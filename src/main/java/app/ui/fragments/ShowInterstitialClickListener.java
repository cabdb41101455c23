/*
 * Click listener that shows the AppBrain interstitial already built and stored in the fragment's
 * exitAd field.
 */
package app.ui.fragments;

import android.view.View;

import com.appbrain.InterstitialBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ShowInterstitialClickListener implements View.OnClickListener {
  public final AppBrainCardFragment owner;

  public ShowInterstitialClickListener(AppBrainCardFragment owner) {
    this.owner = owner;
  }

  @Override public final void onClick(View view) {
    AppBrainCardFragment appBrainCardFragment = owner;
    Intrinsics.checkNotNullParameter(appBrainCardFragment, "this$0");
    InterstitialBuilder interstitialBuilder = appBrainCardFragment.exitAd;
    // exitAd must be set before any click. Otherwise Kotlin's uninitialized-property exception is
    // thrown, and the following throw is never reached because that call always throws.
    if (interstitialBuilder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("interstitialBuilder");
      throw null;
    }
    interstitialBuilder.show(appBrainCardFragment.requireContext());
  }
}
