package app.shared.ui.core;

import com.sylelix.paybook.paybookclub.R;

/**
 * Attribute set read by PBCSearchBar; index 0 is the hint.
 */
public final class PBCSearchBarStyleable {
    /**
     * Shares the R.styleable.PBCSearchBar array, so attribute indexes match R's generated
     * constants.
     */
    public static final int[] searchBarAttrs = R.styleable.PBCSearchBar;

    private PBCSearchBarStyleable() {
    }
}
