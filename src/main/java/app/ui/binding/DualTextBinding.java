/*
 * Holds a LinearLayout root containing a title, a nested LinearLayout group, a caption and a
 * subtitle. The constructor keeps all five arguments, there is no inflate method, and getRoot
 * returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.components.PBCTextView;

public final class DualTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final PBCTextView caption;

  @NonNull
  public final PBCTextView subtitle;

  @NonNull
  public final PBCTextView title;

  public DualTextBinding(@NonNull LinearLayout rootView, @NonNull PBCTextView title,
      @NonNull LinearLayout group, @NonNull PBCTextView caption, @NonNull PBCTextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.group = group;
    this.caption = caption;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
