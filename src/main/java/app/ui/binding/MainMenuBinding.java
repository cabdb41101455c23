package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCCheckBox;
import com.sylelix.paybook.paybookclub.components.PBCTextView;
import com.sylelix.paybook.paybookclub.components.boommenu.BoomMenuButton;

/**
 * Binding for the main menu layout with the boom menu, detail rows, check boxes and an overlay.
 */
public final class MainMenuBinding implements ViewBinding {
    public final PBCButton actionButton;
    public final BoomMenuButton boomMenu;
    public final PBCTextView captionText;
    public final PBCCheckBox checkOne;
    public final PBCCheckBox checkTwo;
    public final AppCompatImageView closeIcon;
    public final PBCButton confirmButton;
    public final PBCTextView detailOne;
    public final PBCTextView detailThree;
    public final PBCTextView detailTwo;
    public final PBCButton doneButton;
    public final RelativeLayout footerLayout;
    public final PBCTextView footerText;
    public final ImageView iconImage;
    public final RelativeLayout overlayLayout;
    public final RelativeLayout rootView;
    public final PBCButton secondaryButton;
    public final PBCTextView subtitleText;
    public final PBCTextView titleText;
    public final LinearLayout topContainer;
    public final LinearLayout rowOneLayout;
    public final PBCTextView rowOneText;
    public final LinearLayout rowTwoLayout;
    public final PBCTextView rowTwoText;
    public final LinearLayout rowThreeLayout;
    public final LinearLayout rowFourLayout;
    public final PBCTextView rowThreeText;
    public final PBCTextView rowThreeLabel;
    public final PBCTextView rowFourText;
    public final PBCTextView rowFourLabel;
    public final PBCTextView overlayText;
    public final PBCTextView overlayLabel;

    /**
     * Many containers, the scroll views, one image and some text views are received without a
     * field; the rest are picked out by position.
     */
    public MainMenuBinding(RelativeLayout relativeLayout, PBCTextView pBCTextView, RelativeLayout relativeLayout2, LinearLayout linearLayout, PBCTextView pBCTextView2, PBCButton pBCButton, BoomMenuButton boomMenuButton, LinearLayout linearLayout2, PBCButton pBCButton2, LinearLayout linearLayout3, PBCTextView pBCTextView3, LinearLayout linearLayout4, PBCTextView pBCTextView4, LinearLayout linearLayout5, PBCTextView pBCTextView5, LinearLayout linearLayout6, LinearLayout linearLayout7, PBCTextView pBCTextView6, PBCTextView pBCTextView7, LinearLayout linearLayout8, PBCTextView pBCTextView8, PBCTextView pBCTextView9, PBCTextView pBCTextView10, PBCButton pBCButton3, PBCTextView pBCTextView11, ScrollView scrollView, ImageView imageView, PBCCheckBox pBCCheckBox, PBCCheckBox pBCCheckBox2, HorizontalScrollView horizontalScrollView, PBCTextView pBCTextView12, RelativeLayout relativeLayout3, PBCTextView pBCTextView13, AppCompatImageView appCompatImageView, PBCTextView pBCTextView14, PBCTextView pBCTextView15, PBCTextView pBCTextView16, AppCompatImageView appCompatImageView2, PBCButton pBCButton4) {
        this.rootView = relativeLayout;
        this.titleText = pBCTextView;
        this.overlayLayout = relativeLayout2;
        this.topContainer = linearLayout;
        this.subtitleText = pBCTextView2;
        this.actionButton = pBCButton;
        this.boomMenu = boomMenuButton;
        this.secondaryButton = pBCButton2;
        this.captionText = pBCTextView3;
        // The third linear layout is skipped, so rowOneLayout takes the fourth; rows one to four
        // use layouts four to seven.
        this.rowOneLayout = linearLayout4;
        this.rowOneText = pBCTextView4;
        this.rowTwoLayout = linearLayout5;
        this.rowTwoText = pBCTextView5;
        this.rowThreeLayout = linearLayout6;
        this.rowFourLayout = linearLayout7;
        // Rows three and four each use a text and label pair from consecutive text view arguments
        // six to nine.
        this.rowThreeText = pBCTextView6;
        this.rowThreeLabel = pBCTextView7;
        this.rowFourText = pBCTextView8;
        this.rowFourLabel = pBCTextView9;
        this.detailOne = pBCTextView10;
        this.confirmButton = pBCButton3;
        this.detailTwo = pBCTextView11;
        this.iconImage = imageView;
        this.checkOne = pBCCheckBox;
        this.checkTwo = pBCCheckBox2;
        // detailThree is the twelfth text view, taken after the check boxes and before the footer
        // layout.
        this.detailThree = pBCTextView12;
        this.footerLayout = relativeLayout3;
        this.footerText = pBCTextView13;
        this.overlayText = pBCTextView14;
        // overlayLabel skips the fifteenth text view and takes the sixteenth.
        this.overlayLabel = pBCTextView16;
        // closeIcon is the second image argument; the first is not stored.
        this.closeIcon = appCompatImageView2;
        this.doneButton = pBCButton4;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
