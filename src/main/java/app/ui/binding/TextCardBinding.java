/*
 * Inflates text_card, a ConstraintLayout with a logo and a title, and keeps only the title.
 * inflate looks both views up and hands them to the constructor, which drops the logo.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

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

  /** Inflates layout text_card and, when asked, adds it to parent. */
  @NonNull
  public static TextCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent gives the root its LayoutParams, while attachment is left to the flag. A true flag
    // with a null parent fails in addView.
    View v = inflater.inflate(R.layout.text_card, parent, false);
    if (attachToParent) parent.addView(v);
    // The lookups are not checked, so a missing title is stored as null. The cast requires the
    // layout's top element to be a ConstraintLayout.
    return new TextCardBinding((ConstraintLayout) v, v.findViewById(R.id.logo), v.findViewById(R.id.title));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
