package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

/**
 * Holds a button with a flex area; title is accepted but not kept.
 */
public final class FlexButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PBCButton button;

  @NonNull
  public final FlexboxLayout flex;

  public FlexButtonBinding(@NonNull LinearLayout rootView, @NonNull PBCButton button,
      @NonNull FlexboxLayout flex, @NonNull PBCTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.flex = flex;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
