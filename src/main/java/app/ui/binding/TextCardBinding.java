package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.components.PBCTextView;

/**
 * Holds a card with a title; logo is accepted but not kept.
 */
public final class TextCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PBCTextView title;

  public TextCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull PBCTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
