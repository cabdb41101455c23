/*
 * Exposes the input views of a post form as fields and can inflate that layout itself; getRoot
 * returns the root ScrollView. inflate looks up every view by id and passes the views to the
 * constructor by position. As a result the field names do not describe the ids they hold, and the
 * id in inflate is what tells which view a field is.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCEditText;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

public final class ScrollEditBinding implements ViewBinding {
    public final PBCEditText addressInput;
    public final AppCompatImageView arrowImage;
    /**
     * avatarImage holds R.id.advance_arrow, while arrowImage holds R.id.photo. Other names are
     * just as unrelated, such as phoneInput for R.id.price and nameLabel for R.id.cancel.
     */
    public final ImageView avatarImage;
    public final PBCEditText cityInput;
    public final LinearLayout containerOne;
    public final LinearLayout containerTwo;
    public final LinearLayout detailsContainer;
    public final PBCTextView detailsLabel;
    public final PBCTextView footerText;
    public final AppCompatSpinner countrySpinner;
    public final PBCEditText nameInput;
    public final PBCTextView nameLabel;
    public final PBCEditText notesInput;
    public final PBCEditText phoneInput;
    public final PBCEditText stateInput;
    public final PBCEditText zipInput;
    public final ScrollView rootView;
    public final PBCTextView regionLabel;
    public final PBCTextView countryLabel;

    /**
     * relativeLayout, filled from R.id.photo_container, is the only argument not stored.
     */
    public ScrollEditBinding(ScrollView rootView, ImageView avatarImage, LinearLayout containerOne, LinearLayout containerTwo, PBCTextView nameLabel, PBCEditText nameInput, LinearLayout detailsContainer, PBCTextView detailsLabel, AppCompatImageView arrowImage, RelativeLayout relativeLayout, PBCTextView regionLabel, PBCEditText addressInput, PBCEditText cityInput, PBCEditText zipInput, PBCTextView countryLabel, PBCEditText stateInput, PBCEditText phoneInput, AppCompatSpinner countrySpinner, PBCEditText notesInput, PBCTextView footerText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.nameLabel = nameLabel;
        this.nameInput = nameInput;
        this.detailsContainer = detailsContainer;
        this.detailsLabel = detailsLabel;
        this.arrowImage = arrowImage;
        this.regionLabel = regionLabel;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.countryLabel = countryLabel;
        this.stateInput = stateInput;
        this.phoneInput = phoneInput;
        this.countrySpinner = countrySpinner;
        this.notesInput = notesInput;
        this.footerText = footerText;
    }

    /** Inflates the photo post form (layout photo_post_dialog); the views are passed in id order. */
    public static ScrollEditBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no parent layout params, so layout_ attributes on the
        // root element are ignored. The root must be a ScrollView, or the cast throws.
        View v = inflater.inflate(R.layout.photo_post_dialog, null, false);
        // Each findViewById result is cast to its parameter type, so an id whose view has another
        // type throws ClassCastException here. An id absent from the layout yields a null field
        // without error.
        return new ScrollEditBinding((ScrollView) v, v.findViewById(R.id.advance_arrow), v.findViewById(R.id.advance_options),
                v.findViewById(R.id.advance_wrapper), v.findViewById(R.id.cancel), v.findViewById(R.id.caption),
                v.findViewById(R.id.container), v.findViewById(R.id.desc_tap), v.findViewById(R.id.photo),
                v.findViewById(R.id.photo_container), v.findViewById(R.id.photo_tap), v.findViewById(R.id.poll_header),
                v.findViewById(R.id.poll_one), v.findViewById(R.id.poll_two), v.findViewById(R.id.post),
                v.findViewById(R.id.post_title), v.findViewById(R.id.price), v.findViewById(R.id.publish_to),
                v.findViewById(R.id.tags), v.findViewById(R.id.title_tap));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
