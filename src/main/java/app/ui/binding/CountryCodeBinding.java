/*
 * Holds views under a LinearLayout root: a Toolbar, a CountryCodePicker from the hbb20 library,
 * the codeInput and phoneInput fields, a hint, a label and a button. Every constructor argument is
 * stored, though in a different order from the parameter list, and getRoot returns the
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCEditText;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

public final class CountryCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PBCButton button;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final PBCEditText codeInput;

  @NonNull
  public final PBCTextView hint;

  @NonNull
  public final PBCTextView label;

  @NonNull
  public final PBCEditText phoneInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order differs from field order: the picker comes second and codeInput comes last.
   * Positional callers must follow this signature, because the two PBCEditText and the two
   * PBCTextView arguments can be swapped without a compile error.
   */
  public CountryCodeBinding(@NonNull LinearLayout rootView, @NonNull CountryCodePicker countryPicker,
      @NonNull PBCTextView label, @NonNull PBCButton button, @NonNull PBCEditText phoneInput,
      @NonNull PBCTextView hint, @NonNull Toolbar toolbar,
      @NonNull PBCEditText codeInput) {
    this.rootView = rootView;
    this.button = button;
    this.countryPicker = countryPicker;
    this.codeInput = codeInput;
    this.hint = hint;
    this.label = label;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
