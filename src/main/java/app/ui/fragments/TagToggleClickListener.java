/*
 * Toggles one signup category tag on each tap, flipping the Category's selected flag and restyling
 * its TextView to match. SubmitCategoriesClickListener later filters on this same flag.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sylelix.paybook.paybookclub.R;
import kotlin.jvm.internal.Intrinsics;

public final class TagToggleClickListener implements View.OnClickListener {
  public final Category item;

  public final TextView tagText;

  public final SignupFragment fragment;

  public TagToggleClickListener(Category item, TextView tagText, SignupFragment fragment) {
    this.item = item;
    this.tagText = tagText;
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    Category category = item;
    TextView tagText = this.tagText;
    SignupFragment signupFragment = fragment;
    Intrinsics.checkNotNullParameter(category, "$it");
    Intrinsics.checkNotNullParameter(tagText, "$tagText");
    Intrinsics.checkNotNullParameter(signupFragment, "this$0");
    // A selected tag goes back to the outlined style with cadbury text. An unselected tag gets the
    // filled style with white text. Style and flag change together, so the view always shows the
    // flag's current state.
    if (category.selected) {
      tagText.setBackground(signupFragment.requireContext().getDrawable(R.drawable.rounded_2x_cadbury_stroke));
      tagText.setTextColor(ContextCompat.getColor(signupFragment.requireContext(), R.color.cadbury));
      category.selected = false;
    } else {
      tagText.setBackground(signupFragment.requireContext().getDrawable(R.drawable.rounded_2x_cadbury));
      tagText.setTextColor(ContextCompat.getColor(signupFragment.requireContext(), R.color.white));
      category.selected = true;
    }
  }
}
