package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.sylelix.paybook.paybookclub.components.PBCEditText;

/**
 * Holds a tabbed list; container is accepted but not stored.
 */
public final class TabbedListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PBCEditText searchInput;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout tabs;

  /**
   * list comes before searchInput here, the reverse of SearchTabBinding, so the two constructors
   * cannot be swapped.
   */
  public TabbedListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView list,
      @NonNull PBCEditText searchInput, @NonNull ProgressBar progress,
      @NonNull RelativeLayout container, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.list = list;
    this.searchInput = searchInput;
    this.progress = progress;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
