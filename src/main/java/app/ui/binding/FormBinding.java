/*
 * Inflates activity_profile_update and binds its fields, including a nested toolbar that
 * ToolbarBalanceBinding.bind wraps. inflate checks nine ids one by one inside a labelled block.
 * Each success leads to the next lookup and, after the last one, to the constructor, while any
 * failure leaves the block for an exception that names the missing id. Six of the ten constructor
 * arguments become fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCEditText;

public final class FormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PBCEditText firstInput;

  @NonNull
  public final PBCEditText secondInput;

  @NonNull
  public final ImageView image;

  /**
   * Built from the toolbar_wrapper view by ToolbarBalanceBinding.bind, so its balance, logo and
   * stats lookups have already passed before this binding is created.
   */
  @NonNull
  public final ToolbarBalanceBinding toolbarBinding;

  @NonNull
  public final PBCButton submitButton;

  /**
   * firstLayout, secondLayout, root and scroll are verified by inflate but not kept as fields.
   */
  public FormBinding(@NonNull LinearLayout rootView, @NonNull PBCEditText firstInput,
      @NonNull TextInputLayout firstLayout, @NonNull TextInputLayout secondLayout,
      @NonNull PBCEditText secondInput, @NonNull ImageView image, @NonNull LinearLayout root,
      @NonNull ScrollView scroll, @NonNull ToolbarBalanceBinding toolbarBinding,
      @NonNull PBCButton submitButton) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.image = image;
    this.toolbarBinding = toolbarBinding;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so nothing is attached, and the top element must be a LinearLayout
    // for the cast in the return.
    View rootView = inflater.inflate(R.layout.activity_profile_update, null, false);
    // The first view that is absent ends the block, and its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.first_input;
      PBCEditText firstInput = rootView.findViewById(id);
      if (firstInput == null) {
        break missingId;
      }
      id = R.id.first_layout;
      TextInputLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }
      id = R.id.second_layout;
      TextInputLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }
      id = R.id.second_input;
      PBCEditText secondInput = rootView.findViewById(id);
      if (secondInput == null) {
        break missingId;
      }
      // Example: if first_input through second_input resolve and image is null, id is R.id.image
      // when the break happens. The message then names image, and root, scroll, toolbar_wrapper
      // and submit are never looked up.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }
      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }
      id = R.id.toolbar_wrapper;
      // Kept as a plain View because ToolbarBalanceBinding.bind takes any View and casts it to
      // Toolbar itself.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.submit;
      PBCButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }
      // bind runs only after all nine lookups have passed, and it can still throw its own
      // missing-view exception if the toolbar lacks one of its children.
      return new FormBinding((LinearLayout) rootView, firstInput, firstLayout, secondLayout,
          secondInput, image, root, scroll, ToolbarBalanceBinding.bind(toolbar), submitButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
