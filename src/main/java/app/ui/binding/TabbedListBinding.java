/*
 * Inflates fragment_connections, optionally attaches it to a parent, and checks five ids in order
 * before building the binding. Each lookup result is held in a local and passed on, so inflate
 * hands the constructor only views it has seen. The search_panel container is verified but not
 * stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCEditText;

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

  @NonNull
  public static TabbedListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies LayoutParams at this step, and attachment waits for the flag. A true
    // flag needs a non-null parent.
    View rootView = inflater.inflate(R.layout.fragment_connections, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // The first view that is absent ends the block, and its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.connections_list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      id = R.id.etSearch;
      PBCEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      // search_panel must exist even though no field keeps it; a layout without it makes inflate
      // throw.
      id = R.id.search_panel;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      // Example: if tab_layout is the only absent view, the four earlier checks pass and id ends
      // as R.id.tab_layout, so the message names tab_layout.
      id = R.id.tab_layout;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }
      // The root cast requires the layout's top element to be a RelativeLayout.
      return new TabbedListBinding((RelativeLayout) rootView, list, searchInput, progress,
          container, tabs);
    }
    // When attachToParent was true, the view was added to parent before the checks, so it is
    // already in parent when this exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
