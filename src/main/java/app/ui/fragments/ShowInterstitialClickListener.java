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
    AppBrainCardFragment this$0 = owner;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    InterstitialBuilder interstitialBuilder = this$0.exitAd;
    if (interstitialBuilder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("interstitialBuilder");
      throw null;
    }
    interstitialBuilder.show(this$0.requireContext());
  }
}
