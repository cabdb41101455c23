package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

import app.ui.binding.CardBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog fragment that builds its card binding by looking up each view by hand.
 */
public final class EarnListDialogFragment extends DialogFragment {
    public CardBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflated layout is not attached to a parent, so the root is returned on its own from
        // onCreateView.
        View inflate = layoutInflater.inflate(R.layout.paybo_earn_list_dialog, (ViewGroup) null, false);
        // Before each lookup, i2 is set to that view's id. When a lookup returns null, i2 still
        // holds the id that failed, and the exception below reports it.
        int i2 = R.id.boost;
        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.boost);
        if (appCompatImageView != null) {
            i2 = R.id.boost_label;
            PBCTextView pBCTextView = (PBCTextView) inflate.findViewById(R.id.boost_label);
            if (pBCTextView != null) {
                i2 = R.id.comment;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) inflate.findViewById(R.id.comment);
                if (appCompatImageView2 != null) {
                    i2 = R.id.comment_label;
                    PBCTextView pBCTextView2 = (PBCTextView) inflate.findViewById(R.id.comment_label);
                    if (pBCTextView2 != null) {
                        i2 = R.id.divider_bottom;
                        Guideline guideline = (Guideline) inflate.findViewById(R.id.divider_bottom);
                        if (guideline != null) {
                            i2 = R.id.divider_end;
                            Guideline guideline2 = (Guideline) inflate.findViewById(R.id.divider_end);
                            if (guideline2 != null) {
                                i2 = R.id.divider_icon;
                                Guideline guideline3 = (Guideline) inflate.findViewById(R.id.divider_icon);
                                if (guideline3 != null) {
                                    i2 = R.id.divider_start;
                                    Guideline guideline4 = (Guideline) inflate.findViewById(R.id.divider_start);
                                    if (guideline4 != null) {
                                        i2 = R.id.divider_top;
                                        Guideline guideline5 = (Guideline) inflate.findViewById(R.id.divider_top);
                                        if (guideline5 != null) {
                                            i2 = R.id.done;
                                            PBCButton pBCButton = (PBCButton) inflate.findViewById(R.id.done);
                                            if (pBCButton != null) {
                                                i2 = R.id.encash;
                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) inflate.findViewById(R.id.encash);
                                                if (appCompatImageView3 != null) {
                                                    i2 = R.id.encash_label;
                                                    PBCTextView pBCTextView3 = (PBCTextView) inflate.findViewById(R.id.encash_label);
                                                    if (pBCTextView3 != null) {
                                                        i2 = R.id.friend;
                                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) inflate.findViewById(R.id.friend);
                                                        if (appCompatImageView4 != null) {
                                                            i2 = R.id.friend_label;
                                                            PBCTextView pBCTextView4 = (PBCTextView) inflate.findViewById(R.id.friend_label);
                                                            if (pBCTextView4 != null) {
                                                                i2 = R.id.like;
                                                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) inflate.findViewById(R.id.like);
                                                                if (appCompatImageView5 != null) {
                                                                    i2 = R.id.like_label;
                                                                    PBCTextView pBCTextView5 = (PBCTextView) inflate.findViewById(R.id.like_label);
                                                                    if (pBCTextView5 != null) {
                                                                        i2 = R.id.love;
                                                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) inflate.findViewById(R.id.love);
                                                                        if (appCompatImageView6 != null) {
                                                                            i2 = R.id.love_label;
                                                                            PBCTextView pBCTextView6 = (PBCTextView) inflate.findViewById(R.id.love_label);
                                                                            if (pBCTextView6 != null) {
                                                                                i2 = R.id.many_label;
                                                                                PBCTextView pBCTextView7 = (PBCTextView) inflate.findViewById(R.id.many_label);
                                                                                if (pBCTextView7 != null) {
                                                                                    i2 = R.id.post;
                                                                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) inflate.findViewById(R.id.post);
                                                                                    if (appCompatImageView7 != null) {
                                                                                        i2 = R.id.post_label;
                                                                                        PBCTextView pBCTextView8 = (PBCTextView) inflate.findViewById(R.id.post_label);
                                                                                        if (pBCTextView8 != null) {
                                                                                            i2 = R.id.sell;
                                                                                            AppCompatImageView appCompatImageView8 = (AppCompatImageView) inflate.findViewById(R.id.sell);
                                                                                            if (appCompatImageView8 != null) {
                                                                                                i2 = R.id.sell_label;
                                                                                                PBCTextView pBCTextView9 = (PBCTextView) inflate.findViewById(R.id.sell_label);
                                                                                                if (pBCTextView9 != null) {
                                                                                                    i2 = R.id.share;
                                                                                                    AppCompatImageView appCompatImageView9 = (AppCompatImageView) inflate.findViewById(R.id.share);
                                                                                                    if (appCompatImageView9 != null) {
                                                                                                        i2 = R.id.share_label;
                                                                                                        PBCTextView pBCTextView10 = (PBCTextView) inflate.findViewById(R.id.share_label);
                                                                                                        if (pBCTextView10 != null) {
                                                                                                            i2 = R.id.title;
                                                                                                            PBCTextView pBCTextView11 = (PBCTextView) inflate.findViewById(R.id.title);
                                                                                                            if (pBCTextView11 != null) {
                                                                                                                i2 = R.id.touch;
                                                                                                                AppCompatImageView appCompatImageView10 = (AppCompatImageView) inflate.findViewById(R.id.touch);
                                                                                                                if (appCompatImageView10 != null) {
                                                                                                                    i2 = R.id.touch_label;
                                                                                                                    PBCTextView pBCTextView12 = (PBCTextView) inflate.findViewById(R.id.touch_label);
                                                                                                                    if (pBCTextView12 != null) {
                                                                                                                        // The cast assumes the layout's root is a
                                                                                                                        // ConstraintLayout. A different root type throws
                                                                                                                        // ClassCastException.
                                                                                                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                                        // The arguments must follow the order of
                                                                                                                        // CardBinding's constructor parameters. Several
                                                                                                                        // neighbouring arguments share a type, so a swap
                                                                                                                        // would still compile but wire the wrong views.
                                                                                                                        CardBinding cardBinding = new CardBinding(root, appCompatImageView, pBCTextView, appCompatImageView2, pBCTextView2, guideline, guideline2, guideline3, guideline4, guideline5, pBCButton, appCompatImageView3, pBCTextView3, appCompatImageView4, pBCTextView4, appCompatImageView5, pBCTextView5, appCompatImageView6, pBCTextView6, pBCTextView7, appCompatImageView7, pBCTextView8, appCompatImageView8, pBCTextView9, appCompatImageView9, pBCTextView10, pBCTextView11, appCompatImageView10, pBCTextView12);
                                                                                                                        Intrinsics.checkNotNullExpressionValue(cardBinding, "inflate(inflater)");
                                                                                                                        // The binding is stored before the root is returned.
                                                                                                                        // onViewCreated depends on it being set.
                                                                                                                        this.binding = cardBinding;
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
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a required view is missing. The message names that view's
        // resource, taken from i2.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Wires the action button to close the dialog. This throws if onCreateView did not store a
     * binding.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        CardBinding cardBinding = this.binding;
        if (cardBinding != null) {
            cardBinding.actionButton.setOnClickListener(new EarnDialogCloseListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
