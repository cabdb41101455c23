/*
 * Shows one scratch card, looked up by the number passed in the fragment arguments, and turns
 * scratching into a reward claim. onCreateView binds the layout and branches on the card's state.
 * An already scratched card shows its stored result right away. An unscratched card gets an intro
 * animation, which onResume plays, and a voucher request if it has no reward card yet. Once 40% is
 * scratched, the reveal listener shows the reward or the no-reward view, marks the card scratched
 * and reveals the rest. onRevealed then redeems the reward, credits the cached wallet and posts
 * balance and ad events, or resets the card to unscratched if the call fails.
 */
package app.ui.fragments;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.api.BalanceEvent;
import app.api.BalanceRepository;
import app.api.EventBus;
import app.api.SessionManager;
import app.api.ShowMoPubAd;
import app.api.TypeStore;
import app.model.RewardCard;
import app.model.ScratchCard;
import app.model.UserWallet;
import app.network.ApiClientFactory;
import app.network.api.ApiService;
import app.ui.binding.ScratchBinding;
import app.util.Helpers;

import com.airbnb.lottie.LottieAnimationView;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCTextView;
import com.sylelix.paybook.paybookclub.components.ScratchView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All state lives in the bound views and in the ScratchCard object, whose scratched, success and
 * rewardCard fields are read and written by the callbacks below.
 */
public final class ScratchCardFragment extends Fragment {
    /**
     * Assigned once in onCreateView after every child view is found; other code reaches it through
     * getBinding, which throws while it is unset.
     */
    public ScratchBinding binding;
    /**
     * The card being shown; the listeners below record the result on it by setting scratched,
     * success and rewardCard.
     */
    public ScratchCard card;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireArguments throws if the fragment has no arguments, and a missing CARD_NUMBER key
        // reads as 0; the cast fails if the stored item is not a ScratchCard.
        final int cardNumber = this.requireArguments().getInt("CARD_NUMBER");
        ScratchCard scratchCard = (ScratchCard) TypeStore.getItem(cardNumber);
        Intrinsics.checkNotNullParameter(scratchCard, "<set-?>");
        this.card = scratchCard;
        View view = inflater.inflate(R.layout.scratch_row, container, false);
        // Bind each required child view; on a missing one, fall through to the error below
        int missingId = R.id.better_luck;
        // Each step sets missingId before its lookup, so when a lookup returns null the error at
        // the end names that view; for example, if congrats is absent, missingId is R.id.congrats
        // when control falls through.
        PBCTextView betterLuck = (PBCTextView) view.findViewById(R.id.better_luck);
        if (betterLuck != null) {
            missingId = R.id.congrats;
            PBCTextView congrats = (PBCTextView) view.findViewById(R.id.congrats);
            if (congrats != null) {
                missingId = R.id.luck_card;
                LinearLayout luckCard = (LinearLayout) view.findViewById(R.id.luck_card);
                if (luckCard != null) {
                    missingId = R.id.paybos;
                    PBCTextView paybos = (PBCTextView) view.findViewById(R.id.paybos);
                    if (paybos != null) {
                        missingId = R.id.reward;
                        PBCTextView rewardText = (PBCTextView) view.findViewById(R.id.reward);
                        if (rewardText != null) {
                            missingId = R.id.reward_card;
                            LinearLayout rewardCardLayout = (LinearLayout) view.findViewById(R.id.reward_card);
                            if (rewardCardLayout != null) {
                                missingId = R.id.scratch_animation;
                                LottieAnimationView scratchAnimation = (LottieAnimationView) view.findViewById(R.id.scratch_animation);
                                if (scratchAnimation != null) {
                                    missingId = R.id.scratch_view;
                                    ScratchView scratchView = (ScratchView) view.findViewById(R.id.scratch_view);
                                    if (scratchView != null) {
                                        missingId = R.id.smile;
                                        ImageView smile = (ImageView) view.findViewById(R.id.smile);
                                        if (smile != null) {
                                            missingId = R.id.title;
                                            PBCTextView title = (PBCTextView) view.findViewById(R.id.title);
                                            if (title != null) {
                                                missingId = R.id.trophy;
                                                ImageView trophy = (ImageView) view.findViewById(R.id.trophy);
                                                if (trophy != null) {
                                                    // The inflated root must be a RelativeLayout for
                                                    // this cast to succeed; the binding holds it as
                                                    // rootView, which the method returns.
                                                    ScratchBinding scratchBinding = new ScratchBinding((RelativeLayout) view, betterLuck,
                                                            congrats, luckCard, paybos, rewardText, rewardCardLayout, scratchAnimation,
                                                            scratchView, smile, title, trophy);
                                                    Intrinsics.checkNotNullExpressionValue(scratchBinding, "inflate(inflater, container, false)");
                                                    Intrinsics.checkNotNullParameter(scratchBinding, "<set-?>");
                                                    this.binding = scratchBinding;
                                                    // Loaded once and reused both for the
                                                    // already-scratched display and inside the reveal
                                                    // listener.
                                                    Animation scaleAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.scale);
                                                    // A scratched card hides the scratch surface and
                                                    // result text; success must equal Boolean.TRUE to
                                                    // show the reward, so a false or null success shows
                                                    // rewardContainer instead.
                                                    if (this.getCard().getScratched()) {
                                                        this.getBinding().resultText.setVisibility(View.GONE);
                                                        this.getBinding().scratchView.setVisibility(View.GONE);
                                                        if (Intrinsics.areEqual(this.getCard().getSuccess(), Boolean.TRUE)) {
                                                            this.getBinding().scratchContainer.setVisibility(View.VISIBLE);
                                                            TextView rewardTitle = this.getBinding().rewardTitle;
                                                            RewardCard rewardCard = this.getCard().getRewardCard();
                                                            // Falls back to zero when no reward card is
                                                            // attached, so the reward text is always filled.
                                                            rewardTitle.setText(String.valueOf(rewardCard != null ? rewardCard.getReward() : 0));
                                                            this.getBinding().rewardTitle.startAnimation(scaleAnimation);
                                                        } else {
                                                            this.getBinding().rewardContainer.setVisibility(View.VISIBLE);
                                                        }
                                                    } else {
                                                        // The listener only acts at the end of the
                                                        // animation, hiding animationView so it no longer
                                                        // covers the card; onResume starts the playback.
                                                        LottieAnimationView animationView = this.getBinding().animationView;
                                                        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
                                                            @Override
                                                            public void onAnimationCancel(Animator animation) {
                                                                Intrinsics.checkNotNullParameter(animation, "animation");
                                                            }

                                                            @Override
                                                            public void onAnimationEnd(Animator animation) {
                                                                Intrinsics.checkNotNullParameter(animation, "animation");
                                                                ScratchCardFragment.this.getBinding().animationView.setVisibility(View.GONE);
                                                            }

                                                            @Override
                                                            public void onAnimationRepeat(Animator animation) {
                                                                Intrinsics.checkNotNullParameter(animation, "animation");
                                                            }

                                                            @Override
                                                            public void onAnimationStart(Animator animation) {
                                                                Intrinsics.checkNotNullParameter(animation, "animation");
                                                            }
                                                        };
                                                        animationView.addAnimatorListener(listener);
                                                        // The voucher fetch is asynchronous: the reveal
                                                        // listener reads getRewardCard at the moment 40% is
                                                        // reached, so the branch it takes depends on whether
                                                        // the response has already been stored.
                                                        if (this.getCard().getRewardCard() == null) {
                                                            ApiService apiService = ApiClientFactory.create("https://api.rewards.example:8081/");
                                                            String registrationKey = SessionManager.getRegistrationKey();
                                                            Callback<RewardCard> callback = new Callback<RewardCard>() {
                                                                @Override
                                                                public void onResponse(Call<RewardCard> call, Response<RewardCard> response) {
                                                                    // Only a successful response with a non-null body
                                                                    // sets the reward card; any other outcome leaves it
                                                                    // null, which the reveal treats as no reward.
                                                                    if (Helpers.isSuccessful(call, "call", response, "response")) {
                                                                        RewardCard body = response.body();
                                                                        if (body != null) {
                                                                            ScratchCardFragment.this.getCard().setRewardCard(body);
                                                                        }
                                                                    }

                                                                }

                                                                @Override
                                                                public void onFailure(Call<RewardCard> call, Throwable t) {
                                                                    Intrinsics.checkNotNullParameter(call, "call");
                                                                    Intrinsics.checkNotNullParameter(t, "t");
                                                                }
                                                            };
                                                            apiService.getVoucher(registrationKey).enqueue(callback);
                                                        }
                                                    }

                                                    // Ties the scratch progress to the result display
                                                    // and the claim; it captures scaleAnimation from
                                                    // this method.
                                                    this.getBinding().scratchView.setRevealListener(new ScratchView.RevealListener() {
                                                        @Override
                                                        public void onRevealPercentChanged(ScratchView revealedView, float percent) {
                                                            // The float is widened and compared against 0.4, so
                                                            // for example 0.39 does nothing while 0.4 or more
                                                            // settles the card.
                                                            if ((double) percent >= 0.4D) {
                                                                RewardCard reward = ScratchCardFragment.this.getCard().getRewardCard();
                                                                // result stays null exactly when there is no reward
                                                                // card, and that null selects the no-reward branch
                                                                // below.
                                                                Unit result;
                                                                if (reward == null) {
                                                                    result = null;
                                                                } else {
                                                                    ScratchCardFragment fragment = ScratchCardFragment.this;
                                                                    Animation animation = scaleAnimation;
                                                                    fragment.getBinding().scratchContainer.setVisibility(View.VISIBLE);
                                                                    fragment.getBinding().rewardTitle.startAnimation(animation);
                                                                    fragment.getBinding().rewardTitle.setText(String.valueOf(reward.getReward()));
                                                                    // success records the outcome on the card, so a
                                                                    // recreated fragment can redraw the same result
                                                                    // without the network.
                                                                    fragment.getCard().setSuccess(true);
                                                                    result = Unit.INSTANCE;
                                                                }

                                                                if (result == null) {
                                                                    ScratchCardFragment fragment = ScratchCardFragment.this;
                                                                    // Reached when no reward card is present at the
                                                                    // threshold: the no-reward container is shown and
                                                                    // success is stored as false.
                                                                    fragment.getBinding().rewardContainer.setVisibility(View.VISIBLE);
                                                                    fragment.getCard().setSuccess(false);
                                                                }

                                                                // Marking the card scratched before reveal() means a
                                                                // recreated fragment takes the already-scratched
                                                                // path and offers no second scratch unless the claim fails.
                                                                ScratchCardFragment.this.getCard().setScratched(true);
                                                                ScratchCardFragment.this.getBinding().scratchView.reveal();
                                                                // The result text is hidden on both branches once
                                                                // the card is settled.
                                                                ScratchCardFragment.this.getBinding().resultText.setVisibility(View.GONE);
                                                            }

                                                        }

                                                        @Override
                                                        public void onRevealed(ScratchView revealedView) {
                                                            RewardCard reward = ScratchCardFragment.this.getCard().getRewardCard();
                                                            if (reward != null) {
                                                                // A fresh service is created for this call, with the
                                                                // same base address as the voucher request.
                                                                ApiService apiService = ApiClientFactory.create("https://api.rewards.example:8081/");
                                                                Callback<Void> callback = new Callback<Void>() {
                                                                    @Override
                                                                    public void onResponse(Call<Void> call, Response<Void> response) {
                                                                        if (Helpers.isSuccessful(call, "call", response, "response")) {
                                                                            // The amount is added to the cached wallet, for
                                                                            // example balance 10 plus reward 5 gives 15; the
                                                                            // BalanceEvent flag is true only for amounts above
                                                                            // 0.0, so a zero reward posts false.
                                                                            double amount = reward.getReward();
                                                                            UserWallet wallet = BalanceRepository.cachedAccount;
                                                                            if (wallet != null) {
                                                                                wallet.setBalance(wallet.getBalance() + amount);
                                                                                EventBus.post(new BalanceEvent(amount, amount > 0.0));
                                                                            }
                                                                            // Posted on every successful redemption, whether or
                                                                            // not a cached wallet exists.
                                                                            EventBus.post(new ShowMoPubAd(true));
                                                                        }

                                                                    }

                                                                    @Override
                                                                    public void onFailure(Call<Void> call, Throwable t) {
                                                                        Intrinsics.checkNotNullParameter(call, "call");
                                                                        Intrinsics.checkNotNullParameter(t, "t");
                                                                        // Unclaimed: the card is offered for scratching again.
                                                                        ScratchCardFragment.this.getCard().setScratched(false);
                                                                        // The toast takes its context from the scratch view
                                                                        // passed to onRevealed.
                                                                        Toast.makeText(revealedView.getContext(), R.string.retry, Toast.LENGTH_LONG).show();
                                                                    }
                                                                };
                                                                // The claim is keyed by the reward card's id; the
                                                                // response body is Void, so success is judged only
                                                                // by the response status.
                                                                apiService.redeemScratchCard(reward.getId()).enqueue(callback);
                                                            }

                                                        }
                                                    });
                                                    RelativeLayout root = this.getBinding().rootView;
                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup above returned null; getResourceName turns missingId into the
        // view's resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw exception;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The intro animation plays only while the card is unscratched, including after a failed
        // claim has reset the flag; the listener added in onCreateView hides it when it ends.
        if (!this.getCard().getScratched()) {
            this.getBinding().animationView.playAnimation();
        }

    }

    /**
     * Throws through Intrinsics.throwUninitializedPropertyAccessException if this is used before onCreateView has set the binding.
     */
    public final ScratchBinding getBinding() {
        ScratchBinding value = this.binding;
        if (value != null) {
            return value;
        } else {
            // The throw null only satisfies Java's need for every path to return or throw; the
            // call before it always throws.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Same guard as getBinding: card is assigned in onCreateView, so reading it earlier throws
     * instead of returning null.
     */
    public final ScratchCard getCard() {
        ScratchCard value = this.card;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("card");
            throw null;
        }
    }
}
