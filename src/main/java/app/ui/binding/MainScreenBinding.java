/*
 * Holds typed references to the views of one screen layout, so callers reach them as fields
 * instead of looking each one up by id. The static bind method takes the inflated root, finds each
 * child by id and passes them to the constructor, and getRoot hands the root back to whoever
 * attaches the layout. All fields are final and set once, so a binding describes exactly one
 * inflated view tree and has to be rebuilt after a new inflation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCCircularButton;
import com.sylelix.paybook.paybookclub.components.PBCTextView;
import com.sylelix.paybook.paybookclub.components.boommenu.BoomMenuButton;

public final class MainScreenBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the given view to this type, so a root of any other
     * class throws ClassCastException.
     */
    public final RelativeLayout root;

    public MainScreenBinding(RelativeLayout root, PBCCircularButton startButton,
                             BoomMenuButton boomMenu, LinearLayout buttonBar,
                             AppCompatImageView shareImage, AppCompatImageView copyImage,
                             PBCTextView titleText, AppCompatImageView closeImage,
                             AppCompatImageView backImage, AppCompatImageView nextImage,
                             ProgressBar progressBar, AppCompatImageView infoImage,
                             PBCTextView countText, LinearLayout cardsView, ViewPager viewPager) {
        this.root = root;
        this.startButton = startButton;
        this.boomMenu = boomMenu;
        this.shareImage = shareImage;
        this.copyImage = copyImage;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.backImage = backImage;
        this.nextImage = nextImage;
        this.progressBar = progressBar;
        this.infoImage = infoImage;
        this.countText = countText;
        this.viewPager = viewPager;
    }

    /** Binds the views of layout fragment_timeline. */
    public static MainScreenBinding bind(View v) {
        // findViewById returns null for an id absent from the tree and nothing here checks the
        // result, so any child field can hold null; each lookup searches the whole subtree under
        // v.
        return new MainScreenBinding((RelativeLayout) v, v.findViewById(R.id.start_button), v.findViewById(R.id.boom_menu),
                v.findViewById(R.id.button_bar), v.findViewById(R.id.share_image), v.findViewById(R.id.copy_image),
                v.findViewById(R.id.title_text), v.findViewById(R.id.close_image), v.findViewById(R.id.back_image),
                v.findViewById(R.id.next_image), v.findViewById(R.id.progress_bar), v.findViewById(R.id.info_image),
                v.findViewById(R.id.count_text), v.findViewById(R.id.cards_view), v.findViewById(R.id.view_pager));
    }

    /**
     * Required by ViewBinding; returns the same root object that was passed to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }

    public final PBCCircularButton startButton;
    public final BoomMenuButton boomMenu;
    public final AppCompatImageView shareImage;
    public final AppCompatImageView copyImage;
    public final PBCTextView titleText;
    public final AppCompatImageView closeImage;
    public final AppCompatImageView backImage;
    public final AppCompatImageView nextImage;
    public final ProgressBar progressBar;
    public final AppCompatImageView infoImage;
    public final PBCTextView countText;
    public final ViewPager viewPager;
}
