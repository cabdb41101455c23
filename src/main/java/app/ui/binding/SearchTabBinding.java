/*
 * Holds views under a RelativeLayout root: a PBCEditText search field, a RecyclerView list, a
 * ProgressBar and a TabLayout. It is built only through its constructor, which drops the container
 * argument, and getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.sylelix.paybook.paybookclub.components.PBCEditText;

public final class SearchTabBinding implements ViewBinding {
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
   * searchInput comes before list here, the reverse of TabbedListBinding, which holds the same
   * four views. Arguments can't be copied between the two constructors unchanged.
   */
  public SearchTabBinding(@NonNull RelativeLayout rootView, @NonNull PBCEditText searchInput,
      @NonNull RecyclerView list, @NonNull ProgressBar progress, @NonNull RelativeLayout container,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.list = list;
    this.progress = progress;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
