/*
 * Exposes the views of a screen with a boom menu button, two check boxes, rows of labels and an
 * overlay panel as final fields, and returns the root RelativeLayout from getRoot. The constructor
 * copies its arguments into fields and does no lookup or check. The meaning of each field
 * therefore rests entirely on the argument positions chosen by whoever calls it.
 */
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

public final class MainMenuBinding implements ViewBinding {
    /**
     * Fields are declared in a different order from the arguments, so when a view is added, its
     * parameter position, field and assignment have to be kept in step by hand.
     */
    public final PBCButton actionButton;
    public final PBCTextView approveLabel;
    public final LinearLayout bodyContainer;
    public final BoomMenuButton boomMenu;
    public final PBCButton buyButton;
    public final PBCTextView captionText;
    /**
     * checkOne and checkTwo are adjacent arguments of the same type, so only their order decides
     * which box each field refers to.
     */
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
    /**
     * overlayLayout is a second RelativeLayout besides rootView. overlayText, overlayLabel and
     * overlayFooter follow it in the argument list, split by an unkept image view and, after
     * overlayLabel, an unkept text view.
     */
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
    public MainMenuBinding(RelativeLayout rootView, PBCTextView approveLabel, RelativeLayout relativeLayout2, LinearLayout bodyContainer, PBCTextView subtitleText, PBCButton primaryButton, BoomMenuButton boomMenu, LinearLayout linearLayout2, PBCButton buyButton, LinearLayout panelLayout, PBCTextView captionText, LinearLayout rowOne, PBCTextView rowOneLabel, LinearLayout rowTwo, PBCTextView rowTwoLabel, LinearLayout rowThree, LinearLayout rowFour, PBCTextView detailOne, PBCTextView detailTwo, LinearLayout linearLayout8, PBCTextView detailThree, PBCTextView detailFour, PBCTextView detailFive, PBCButton actionButton, PBCTextView footerText, ScrollView scrollView, ImageView iconImage, PBCCheckBox checkOne, PBCCheckBox checkTwo, HorizontalScrollView horizontalScrollView, PBCTextView titleText, RelativeLayout overlayLayout, PBCTextView overlayText, AppCompatImageView appCompatImageView, PBCTextView overlayLabel, PBCTextView pBCTextView15, PBCTextView overlayFooter, AppCompatImageView userImage, PBCButton doneButton) {
        // Thirty-one of the thirty-eight arguments after the root are kept. Sixteen of those
        // arguments are PBCTextView, so swapping two of them, say overlayText and overlayLabel,
        // still compiles and silently puts text in the wrong view.
        this.rootView = rootView;
        this.approveLabel = approveLabel;
        this.bodyContainer = bodyContainer;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.boomMenu = boomMenu;
        this.buyButton = buyButton;
        this.panelLayout = panelLayout;
        this.captionText = captionText;
        this.rowOne = rowOne;
        this.rowOneLabel = rowOneLabel;
        this.rowTwo = rowTwo;
        this.rowTwoLabel = rowTwoLabel;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.iconImage = iconImage;
        this.checkOne = checkOne;
        this.checkTwo = checkTwo;
        this.titleText = titleText;
        this.overlayLayout = overlayLayout;
        this.overlayText = overlayText;
        this.overlayLabel = overlayLabel;
        this.overlayFooter = overlayFooter;
        this.userImage = userImage;
        this.doneButton = doneButton;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
