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
    public final PBCTextView approveLabel;
    public final LinearLayout bodyContainer;
    public final BoomMenuButton boomMenu;
    public final PBCButton buyButton;
    public final PBCTextView captionText;
    public final PBCCheckBox checkOne;
    public final PBCCheckBox checkTwo;
    public final PBCTextView detailOne;
    public final PBCTextView detailTwo;
    public final PBCTextView detailThree;
    public final PBCTextView detailFour;
    public final PBCTextView detailFive;
    public final PBCButton doneButton;
    public final PBCTextView footerText;
    public final ImageView iconImage;
    public final PBCTextView overlayFooter;
    public final PBCTextView overlayLabel;
    public final RelativeLayout overlayLayout;
    public final PBCTextView overlayText;
    public final LinearLayout panelLayout;
    public final PBCButton primaryButton;
    public final RelativeLayout rootView;
    public final LinearLayout rowOne;
    public final PBCTextView rowOneLabel;
    public final LinearLayout rowTwo;
    public final PBCTextView rowTwoLabel;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final PBCTextView subtitleText;
    public final PBCTextView titleText;
    public final AppCompatImageView userImage;

    /**
     * The views come in id order (approve ... view_nft); each field is named as CardsFragment uses
     * it. author_details, button_panel, nft_panel, the scroll views, touch_pic and upload_time are
     * received without a field.
     */
    public MainMenuBinding(RelativeLayout relativeLayout, PBCTextView pBCTextView, RelativeLayout relativeLayout2, LinearLayout linearLayout, PBCTextView pBCTextView2, PBCButton pBCButton, BoomMenuButton boomMenuButton, LinearLayout linearLayout2, PBCButton pBCButton2, LinearLayout linearLayout3, PBCTextView pBCTextView3, LinearLayout linearLayout4, PBCTextView pBCTextView4, LinearLayout linearLayout5, PBCTextView pBCTextView5, LinearLayout linearLayout6, LinearLayout linearLayout7, PBCTextView pBCTextView6, PBCTextView pBCTextView7, LinearLayout linearLayout8, PBCTextView pBCTextView8, PBCTextView pBCTextView9, PBCTextView pBCTextView10, PBCButton pBCButton3, PBCTextView pBCTextView11, ScrollView scrollView, ImageView imageView, PBCCheckBox pBCCheckBox, PBCCheckBox pBCCheckBox2, HorizontalScrollView horizontalScrollView, PBCTextView pBCTextView12, RelativeLayout relativeLayout3, PBCTextView pBCTextView13, AppCompatImageView appCompatImageView, PBCTextView pBCTextView14, PBCTextView pBCTextView15, PBCTextView pBCTextView16, AppCompatImageView appCompatImageView2, PBCButton pBCButton4) {
        this.rootView = relativeLayout;
        this.approveLabel = pBCTextView;
        this.bodyContainer = linearLayout;
        this.subtitleText = pBCTextView2;
        this.primaryButton = pBCButton;
        this.boomMenu = boomMenuButton;
        this.buyButton = pBCButton2;
        this.panelLayout = linearLayout3;
        this.captionText = pBCTextView3;
        this.rowOne = linearLayout4;
        this.rowOneLabel = pBCTextView4;
        this.rowTwo = linearLayout5;
        this.rowTwoLabel = pBCTextView5;
        this.rowThree = linearLayout6;
        this.rowFour = linearLayout7;
        this.detailOne = pBCTextView6;
        this.detailTwo = pBCTextView7;
        this.detailThree = pBCTextView8;
        this.detailFour = pBCTextView9;
        this.detailFive = pBCTextView10;
        this.actionButton = pBCButton3;
        this.footerText = pBCTextView11;
        this.iconImage = imageView;
        this.checkOne = pBCCheckBox;
        this.checkTwo = pBCCheckBox2;
        this.titleText = pBCTextView12;
        this.overlayLayout = relativeLayout3;
        this.overlayText = pBCTextView13;
        this.overlayLabel = pBCTextView14;
        this.overlayFooter = pBCTextView16;
        this.userImage = appCompatImageView2;
        this.doneButton = pBCButton4;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
