/*
 * Contract for effects applied to one list row, given its parent list.
 */
package app.ui.category;

import android.view.View;
import android.widget.AbsListView;

public abstract class TransformerBase {

    public abstract void transformItem(View item, AbsListView parent);
}
