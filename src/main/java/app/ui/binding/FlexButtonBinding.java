/*
 * Inflates fragment_create_content_box into a LinearLayout and exposes its button and
 * FlexboxLayout. inflate builds the tree, attaches it if asked, then checks the two required ids
 * before any object is built, so inflate never returns a binding with either view missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

public final class FlexButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PBCButton button;

  @NonNull
  public final FlexboxLayout flex;

  /**
   * title is accepted but not stored.
   */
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

  /**
   * Inflates fragment_create_content_box; button and flex are required and the first one missing is
   * named. The title, which is not kept, may be absent.
   */
  @NonNull
  public static FlexButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at this step. Attaching happens through the flag
    // below, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_create_content_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Order matters: when both views are absent, the message names button, because its id is
    // checked first and the throw ends the loop.
    int[] ids = {R.id.button, R.id.flex};
    for (int id : ids) {
      if (root.findViewById(id) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
      }
    }
    // Each required view is looked up a second time here, and the title lookup is unchecked. The
    // LinearLayout cast throws ClassCastException if the layout's top element has another type.
    return new FlexButtonBinding((LinearLayout) root, root.findViewById(R.id.button), root.findViewById(R.id.flex),
        root.findViewById(R.id.title));
  }
}
