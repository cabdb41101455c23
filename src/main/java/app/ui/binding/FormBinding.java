package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCEditText;

/**
 * Holds a form layout's views; firstLayout, secondLayout, root and scroll are accepted but not
 * stored, so they cannot be reached from this binding.
 */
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
   * A nested binding for an included toolbar, built separately and passed in.
   */
  @NonNull
  public final ToolbarBalanceBinding toolbarBinding;

  @NonNull
  public final PBCButton submitButton;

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
}
