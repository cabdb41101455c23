/*
 * Keeps only the root ConstraintLayout and the action button of a card layout, and returns the
 * root from getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

public final class CardBinding implements ViewBinding {
    public final PBCButton actionButton;
    public final ConstraintLayout rootView;

    /**
     * Only rootView and actionButton, the eleventh argument, are stored. The image views, text
     * views and five guidelines are accepted and dropped, so any other view of the card has to be
     * found through getRoot.
     */
    public CardBinding(ConstraintLayout rootView, AppCompatImageView appCompatImageView, PBCTextView pBCTextView, AppCompatImageView appCompatImageView2, PBCTextView pBCTextView2, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, PBCButton actionButton, AppCompatImageView appCompatImageView3, PBCTextView pBCTextView3, AppCompatImageView appCompatImageView4, PBCTextView pBCTextView4, AppCompatImageView appCompatImageView5, PBCTextView pBCTextView5, AppCompatImageView appCompatImageView6, PBCTextView pBCTextView6, PBCTextView pBCTextView7, AppCompatImageView appCompatImageView7, PBCTextView pBCTextView8, AppCompatImageView appCompatImageView8, PBCTextView pBCTextView9, AppCompatImageView appCompatImageView9, PBCTextView pBCTextView10, PBCTextView pBCTextView11, AppCompatImageView appCompatImageView10, PBCTextView pBCTextView12) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
