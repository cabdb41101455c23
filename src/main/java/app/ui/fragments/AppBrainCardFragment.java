/*
 * Shows a promotional card with an AppBrain banner, a Lottie animation and an install button, and
 * preloads an exit interstitial. onCreateView binds the views into a BannerBinding and wires the
 * click handler. onResume replays the animation each time the fragment comes back, and it depends
 * on binding having been set by onCreateView.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.appbrain.AdId;
import com.appbrain.AppBrainBanner;
import com.appbrain.InterstitialBuilder;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

import app.ui.binding.BannerBinding;

public final class AppBrainCardFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    public BannerBinding binding;
    public InterstitialBuilder exitAd;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.app_brains_card_row, viewGroup, false);
        // missingId moves forward before each lookup, so it always names the view being checked;
        // if the banner is found but the download animation is not, the exception reports the
        // download animation's resource name.
        int missingId = R.id.banner;
        AppBrainBanner appBrainBanner = (AppBrainBanner) inflate.findViewById(R.id.banner);
        if (appBrainBanner != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            missingId = R.id.download_animation;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(R.id.download_animation);
            if (lottieAnimationView != null) {
                missingId = R.id.install_now_button;
                PBCTextView pBCTextView = (PBCTextView) inflate.findViewById(R.id.install_now_button);
                if (pBCTextView != null) {
                    missingId = R.id.phone;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.phone);
                    if (appCompatImageView != null) {
                        // The inflated root ConstraintLayout fills two of the binding's slots, and
                        // the click listener below is set on binding.content.
                        BannerBinding bannerBinding = new BannerBinding(constraintLayout, appBrainBanner, constraintLayout, lottieAnimationView, pBCTextView, appCompatImageView);
                        this.binding = bannerBinding;
                        pBCTextView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale));
                        this.binding.content.setOnClickListener(new ShowInterstitialClickListener(this));
                        InterstitialBuilder builder = InterstitialBuilder.create();
                        // The exit ad is built and preloaded once, when the card view is created,
                        // and is kept in exitAd so it is loaded in advance of any request to show
                        // it.
                        builder.setAdId(AdId.EXIT);
                        builder.preload(requireContext());
                        this.exitAd = builder;
                        return this.binding.rootView;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null; getResourceName turns the
        // recorded ID into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onResume() {
        // The Fragment's own onResume runs first, as Fragment requires from this lifecycle callback.
        super.onResume();
        BannerBinding bannerBinding = this.binding;
        bannerBinding.animation.playAnimation();
    }
}
