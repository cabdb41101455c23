/*
 * Pairs a title with a LinearLayout named list inside an outer LinearLayout. The constructor
 * stores all three views, there is no inflate method, and getRoot returns the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.components.PBCTextView;

public final class SimpleListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final PBCTextView title;

  public SimpleListBinding(@NonNull LinearLayout rootView, @NonNull PBCTextView title,
      @NonNull LinearLayout list) {
    this.rootView = rootView;
    this.title = title;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
