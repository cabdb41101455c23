package app.shared.ui.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.components.PBCEditText;

/**
 * Views of layout search_bar: the search icon and the text field.
 */
public final class SearchBarBinding implements ViewBinding {
    /**
     * getRoot returns this outer LinearLayout.
     */
    public final LinearLayout rootView;
    public final AppCompatImageView search;
    public final PBCEditText searchText;

    /**
     * The three views are stored as given, with no null checks.
     */
    public SearchBarBinding(LinearLayout rootView, AppCompatImageView search, PBCEditText searchText) {
        this.rootView = rootView;
        this.search = search;
        this.searchText = searchText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
