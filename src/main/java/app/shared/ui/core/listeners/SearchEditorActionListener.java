package app.shared.ui.core.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sylelix.paybook.paybookclub.components.PBCSearchBar;

/**
 * The keyboard's done action hands the typed text to the bar's search listener, if one is set.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final PBCSearchBar bar;

    public SearchEditorActionListener(PBCSearchBar bar) {
        this.bar = bar;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Other actions return false, so the view's default handling for them still runs.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false;
        if (bar.searchListener != null) bar.searchListener.invoke(String.valueOf(view.getText()));
        // Returns true even with no listener set, so the done action is consumed and its default
        // handling does not run.
        return true;
    }
}
