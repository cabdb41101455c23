package app.shared.ui.core.listeners;

import android.view.View;

import app.shared.ui.core.databinding.SearchBarBinding;

import com.sylelix.paybook.paybookclub.components.PBCSearchBar;

/**
 * A tap on the search icon hands the field's text to the bar's search listener, if one is set.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final PBCSearchBar bar;
    public final SearchBarBinding binding;

    public SearchClickListener(PBCSearchBar bar, SearchBarBinding binding) {
        this.bar = bar;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // String.valueOf turns null text into "null", so the listener always gets a non-null
        // string. With no listener set, the tap is ignored.
        if (bar.searchListener != null) bar.searchListener.invoke(String.valueOf(binding.searchText.getText()));
    }
}
