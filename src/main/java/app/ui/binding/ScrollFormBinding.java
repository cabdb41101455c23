/*
 * Exposes the views of a form layout as fields, among them a PickerView, a CopyView and six
 * ConstraintLayout groups, and can inflate that layout itself; getRoot returns the root
 * ScrollView. inflate finds every view by id and passes the views by position, so most field names
 * are unrelated to the ids they hold. The groups let sets of views be shown or hidden in one call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCEditText;
import com.sylelix.paybook.paybookclub.components.PBCTextView;
import com.sylelix.paybook.paybookclub.components.copytext.CopyView;
import com.sylelix.paybook.paybookclub.components.picker.PickerView;

public final class ScrollFormBinding implements ViewBinding {
    public final CopyView copyView;
    public final PBCEditText emailInput;
    public final PBCTextView emailLabel;
    /**
     * emailGroup holds R.id.demo_group, passwordGroup holds R.id.message_group, and the plain
     * group field holds R.id.address_group.
     */
    public final Group emailGroup;
    public final PBCTextView passwordLabel;
    public final Group passwordGroup;
    public final PBCEditText passwordInput;
    public final PBCTextView confirmLabel;
    public final PBCTextView noteLabel;
    /**
     * picker is the only field whose name matches its id (R.id.picker). It is an instance of the
     * PickerView class whose chooserDialog and listener the picker listeners use.
     */
    public final PickerView picker;
    public final PBCTextView pickerLabel;
    public final Group pickerGroup;
    public final PBCEditText codeInput;
    public final Group codeGroup;
    public final PBCTextView codeLabel;
    public final PBCEditText phoneInput;
    public final PBCTextView phoneLabel;
    public final Group phoneGroup;
    public final ScrollView rootView;
    public final PBCTextView submitLabel;
    public final PBCTextView titleText;
    public final Group group;

    /**
     * The three TextInputLayout wrappers, the progress bar from R.id.progress and the success icon
     * are not stored. codeGroup, from R.id.progress_group, is stored.
     */
    public ScrollFormBinding(ScrollView rootView, CopyView copyView, Group group, PBCTextView titleText, PBCEditText emailInput, PBCTextView emailLabel, Group emailGroup, PBCTextView passwordLabel, Group passwordGroup, PBCEditText passwordInput, TextInputLayout textInputLayout, PBCTextView confirmLabel, PBCTextView noteLabel, PickerView picker, PBCTextView pickerLabel, Group pickerGroup, PBCEditText codeInput, TextInputLayout textInputLayout2, ProgressBar progressBar, Group codeGroup, PBCTextView codeLabel, PBCEditText phoneInput, TextInputLayout textInputLayout3, PBCTextView phoneLabel, AppCompatImageView appCompatImageView, Group phoneGroup, PBCTextView submitLabel) {
        this.rootView = rootView;
        this.copyView = copyView;
        this.group = group;
        this.titleText = titleText;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.emailGroup = emailGroup;
        this.passwordLabel = passwordLabel;
        this.passwordGroup = passwordGroup;
        this.passwordInput = passwordInput;
        this.confirmLabel = confirmLabel;
        this.noteLabel = noteLabel;
        this.picker = picker;
        this.pickerLabel = pickerLabel;
        this.pickerGroup = pickerGroup;
        this.codeInput = codeInput;
        this.codeGroup = codeGroup;
        this.codeLabel = codeLabel;
        this.phoneInput = phoneInput;
        this.phoneLabel = phoneLabel;
        this.phoneGroup = phoneGroup;
        this.submitLabel = submitLabel;
    }

    /** Inflates the NFT form (layout nft_create_dialog); the views are passed in id order. */
    public static ScrollFormBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no parent layout params, so layout_ attributes on the
        // root element are ignored. The root must be a ScrollView, or the cast throws
        // ClassCastException.
        View v = inflater.inflate(R.layout.nft_create_dialog, null, false);
        // Arguments follow id order, so codeInput is filled from R.id.price, codeLabel from
        // R.id.progress_text and phoneInput from R.id.quantity. An id missing from the layout
        // gives a null field, and a view of another type throws ClassCastException here.
        return new ScrollFormBinding((ScrollView) v, v.findViewById(R.id.address_copy), v.findViewById(R.id.address_group),
                v.findViewById(R.id.cancel), v.findViewById(R.id.caption), v.findViewById(R.id.close_demo),
                v.findViewById(R.id.demo_group), v.findViewById(R.id.message), v.findViewById(R.id.message_group),
                v.findViewById(R.id.nft_title), v.findViewById(R.id.nft_title_layout), v.findViewById(R.id.okay),
                v.findViewById(R.id.paid), v.findViewById(R.id.picker), v.findViewById(R.id.post_nft),
                v.findViewById(R.id.post_nft_group), v.findViewById(R.id.price), v.findViewById(R.id.price_layout),
                v.findViewById(R.id.progress), v.findViewById(R.id.progress_group), v.findViewById(R.id.progress_text),
                v.findViewById(R.id.quantity), v.findViewById(R.id.quantity_layout), v.findViewById(R.id.sign_up),
                v.findViewById(R.id.success_icon), v.findViewById(R.id.success_views), v.findViewById(R.id.title));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
