/*
 * Dialog fragment that inflates an earn-list card layout, looks up each required view by id into a
 * CardBinding, and makes the binding's action button close the dialog. onCreateView has to run
 * first: it stores the binding field that onViewCreated reads. If a view is missing, it throws
 * with the name of the first missing view instead of returning a partial binding. The views are
 * looked up in a fixed order, and each lookup is nested inside the previous lookup's null check,
 * so one missing id ends the chain.
 */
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
 * Android recreates fragments through a public no-argument constructor; this class declares no
 * constructor, so the implicit one serves.
 */
public final class EarnListDialogFragment extends DialogFragment {
    /**
     * Set in onCreateView and read in onViewCreated; while it is null, each read through the
     * generated checks throws UninitializedPropertyAccessException naming binding.
     */
    public CardBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater fails here, under the parameter name inflater, before anything is
        // inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflating with a null parent and attachToRoot false returns the layout's root detached;
        // the fragment machinery attaches the returned view to the dialog later, so the root's
        // layout params are not resolved against a parent here.
        View view = layoutInflater.inflate(R.layout.paybo_earn_list_dialog, (ViewGroup) null, false);
        // Before each lookup, missingId is set to that view's id. When a lookup returns null, missingId still
        // holds the id that failed, and the exception below reports it.
        int missingId = R.id.boost;
        // findViewById searches only the inflated tree. Each cast must match the view's type in
        // the layout, or a ClassCastException is thrown instead of the missing-view error below.
        AppCompatImageView boostIcon = (AppCompatImageView) view.findViewById(R.id.boost);
        // Each non-null check wraps the next lookup, so when a view is absent the chain stops at
        // it and the views after it are never looked up.
        if (boostIcon != null) {
            missingId = R.id.boost_label;
            // Example: if boost resolves but boost_label does not, missingId already holds
            // R.id.boost_label when this check fails, so the exception names boost_label.
            PBCTextView boostLabel = (PBCTextView) view.findViewById(R.id.boost_label);
            if (boostLabel != null) {
                missingId = R.id.comment;
                AppCompatImageView commentIcon = (AppCompatImageView) view.findViewById(R.id.comment);
                if (commentIcon != null) {
                    missingId = R.id.comment_label;
                    PBCTextView commentLabel = (PBCTextView) view.findViewById(R.id.comment_label);
                    if (commentLabel != null) {
                        missingId = R.id.divider_bottom;
                        // The five Guideline lookups are ConstraintLayout positioning helpers;
                        // they are required like the visible views, so a layout that drops one of
                        // them also fails here.
                        Guideline dividerBottom = (Guideline) view.findViewById(R.id.divider_bottom);
                        if (dividerBottom != null) {
                            missingId = R.id.divider_end;
                            Guideline dividerEnd = (Guideline) view.findViewById(R.id.divider_end);
                            if (dividerEnd != null) {
                                missingId = R.id.divider_icon;
                                Guideline dividerIcon = (Guideline) view.findViewById(R.id.divider_icon);
                                if (dividerIcon != null) {
                                    missingId = R.id.divider_start;
                                    Guideline dividerStart = (Guideline) view.findViewById(R.id.divider_start);
                                    if (dividerStart != null) {
                                        missingId = R.id.divider_top;
                                        Guideline dividerTop = (Guideline) view.findViewById(R.id.divider_top);
                                        if (dividerTop != null) {
                                            missingId = R.id.done;
                                            // done is the single PBCButton among the 28 lookups;
                                            // the rest are ten AppCompatImageView icons, twelve
                                            // PBCTextView texts and five Guidelines.
                                            PBCButton doneButton = (PBCButton) view.findViewById(R.id.done);
                                            if (doneButton != null) {
                                                missingId = R.id.encash;
                                                AppCompatImageView encashIcon = (AppCompatImageView) view.findViewById(R.id.encash);
                                                if (encashIcon != null) {
                                                    missingId = R.id.encash_label;
                                                    PBCTextView encashLabel = (PBCTextView) view.findViewById(R.id.encash_label);
                                                    if (encashLabel != null) {
                                                        missingId = R.id.friend;
                                                        // Each icon lookup is followed directly by its
                                                        // label, so each icon-label pair is checked in
                                                        // order, icon first and then label.
                                                        AppCompatImageView friendIcon = (AppCompatImageView) view.findViewById(R.id.friend);
                                                        if (friendIcon != null) {
                                                            missingId = R.id.friend_label;
                                                            PBCTextView friendLabel = (PBCTextView) view.findViewById(R.id.friend_label);
                                                            if (friendLabel != null) {
                                                                missingId = R.id.like;
                                                                AppCompatImageView likeIcon = (AppCompatImageView) view.findViewById(R.id.like);
                                                                if (likeIcon != null) {
                                                                    missingId = R.id.like_label;
                                                                    PBCTextView likeLabel = (PBCTextView) view.findViewById(R.id.like_label);
                                                                    if (likeLabel != null) {
                                                                        missingId = R.id.love;
                                                                        AppCompatImageView loveIcon = (AppCompatImageView) view.findViewById(R.id.love);
                                                                        if (loveIcon != null) {
                                                                            missingId = R.id.love_label;
                                                                            PBCTextView loveLabel = (PBCTextView) view.findViewById(R.id.love_label);
                                                                            if (loveLabel != null) {
                                                                                missingId = R.id.many_label;
                                                                                // many_label and title are the two text views with
                                                                                // no matching icon, which is why text views
                                                                                // outnumber icons twelve to ten.
                                                                                PBCTextView manyLabel = (PBCTextView) view.findViewById(R.id.many_label);
                                                                                if (manyLabel != null) {
                                                                                    missingId = R.id.post;
                                                                                    AppCompatImageView postIcon = (AppCompatImageView) view.findViewById(R.id.post);
                                                                                    if (postIcon != null) {
                                                                                        missingId = R.id.post_label;
                                                                                        PBCTextView postLabel = (PBCTextView) view.findViewById(R.id.post_label);
                                                                                        if (postLabel != null) {
                                                                                            missingId = R.id.sell;
                                                                                            AppCompatImageView sellIcon = (AppCompatImageView) view.findViewById(R.id.sell);
                                                                                            if (sellIcon != null) {
                                                                                                missingId = R.id.sell_label;
                                                                                                PBCTextView sellLabel = (PBCTextView) view.findViewById(R.id.sell_label);
                                                                                                if (sellLabel != null) {
                                                                                                    missingId = R.id.share;
                                                                                                    AppCompatImageView shareIcon = (AppCompatImageView) view.findViewById(R.id.share);
                                                                                                    if (shareIcon != null) {
                                                                                                        missingId = R.id.share_label;
                                                                                                        PBCTextView shareLabel = (PBCTextView) view.findViewById(R.id.share_label);
                                                                                                        if (shareLabel != null) {
                                                                                                            missingId = R.id.title;
                                                                                                            PBCTextView titleLabel = (PBCTextView) view.findViewById(R.id.title);
                                                                                                            if (titleLabel != null) {
                                                                                                                missingId = R.id.touch;
                                                                                                                // touch and touch_label are the last pair; a missing
                                                                                                                // touch_label is the last failure that can happen
                                                                                                                // before the binding is built.
                                                                                                                AppCompatImageView touchIcon = (AppCompatImageView) view.findViewById(R.id.touch);
                                                                                                                if (touchIcon != null) {
                                                                                                                    missingId = R.id.touch_label;
                                                                                                                    PBCTextView touchLabel = (PBCTextView) view.findViewById(R.id.touch_label);
                                                                                                                    // Reached only after all 28 lookups have succeeded,
                                                                                                                    // so every local passed to CardBinding below is
                                                                                                                    // non-null.
                                                                                                                    if (touchLabel != null) {
                                                                                                                        // The inflated root itself must be a
                                                                                                                        // ConstraintLayout, or this cast throws
                                                                                                                        // ClassCastException.
                                                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                                                        // Arguments are positional: the root first, then the
                                                                                                                        // 28 views in lookup order. Several share a type, so
                                                                                                                        // swapping two PBCTextViews, for example, still
                                                                                                                        // compiles but binds the wrong views.
                                                                                                                        CardBinding cardBinding = new CardBinding(root, boostIcon, boostLabel, commentIcon, commentLabel, dividerBottom, dividerEnd, dividerIcon, dividerStart, dividerTop, doneButton, encashIcon, encashLabel, friendIcon, friendLabel, likeIcon, likeLabel, loveIcon, loveLabel, manyLabel, postIcon, postLabel, sellIcon, sellLabel, shareIcon, shareLabel, titleLabel, touchIcon, touchLabel);
                                                                                                                        // The label inflate(inflater) names the new binding
                                                                                                                        // in this null check; an object that was just
                                                                                                                        // constructed cannot be null, so the check passes.
                                                                                                                        Intrinsics.checkNotNullExpressionValue(cardBinding, "inflate(inflater)");
                                                                                                                        // Stored before returning so that onViewCreated,
                                                                                                                        // which the fragment framework calls after
                                                                                                                        // onCreateView returns, can reach the views.
                                                                                                                        this.binding = cardBinding;
                                                                                                                        // The root is checked under the label binding.root;
                                                                                                                        // it is the same ConstraintLayout that was cast from
                                                                                                                        // view.
                                                                                                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                                                        // The returned root is the object held by binding,
                                                                                                                        // so the binding's views are the ones on screen.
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
        // resource, taken from missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reads the binding built in onCreateView; the view argument is used only for the null
        // check above.
        CardBinding cardBinding = this.binding;
        if (cardBinding != null) {
            // Each run creates a new EarnDialogCloseListener holding this fragment, so tapping the
            // action button dismisses this dialog.
            cardBinding.actionButton.setOnClickListener(new EarnDialogCloseListener(this));
        } else {
            // Reached only when binding is null, which cannot happen after onCreateView in this
            // class has returned normally.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
