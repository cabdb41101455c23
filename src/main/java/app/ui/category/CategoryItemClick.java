/*
 * Handles a tap on a category row by reaching the timeline fragment through the adapter's
 * callback. It puts the label in the title, swaps the header icon to match, reloads the timeline
 * with that label as the filter and posts an event asking for the circular menu to hide. Nothing
 * happens when the adapter has no callback. The fragment's binding must already be set, or the
 * click throws.
 */
package app.ui.category;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.api.EventBus;
import app.api.ShowCircularMenu;
import app.ui.binding.MainScreenBinding;
import app.ui.fragments.ParentHolder;
import app.ui.fragments.TimelineFragment;

import com.sylelix.paybook.paybookclub.R;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemClick implements View.OnClickListener{

    public final CategoryListAdapter adapter;

    public final CategoryListAdapter.CategoryItem item;

    public CategoryItemClick(CategoryListAdapter adapter, CategoryListAdapter.CategoryItem item) {

        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {

        CategoryListAdapter adapter = this.adapter;
        CategoryListAdapter.CategoryItem item = this.item;

        // A null callback makes the click a no-op; otherwise it must be a ParentHolder, since the
        // cast below assumes that type.
        CategoryListAdapter.CategoryCallback callback = adapter.callback;

        if (callback != null) {

            String filterKey = item.label;

            TimelineFragment fragment = ((ParentHolder) callback).fragment;

            Intrinsics.checkNotNullParameter(fragment, "this$0");

            MainScreenBinding binding = fragment.binding;
            if (binding != null) {
                binding.titleText.setText(filterKey);

                AppCompatImageView copyImage = binding.copyImage;
                Context context = fragment.requireContext();

                // Use a switch on the String value
                int backgroundRes;
                // The labels match those in CategoryListAdapter.items; any other label, including
                // All, falls back to the grid icon, which is also All's own icon.
                switch (filterKey) {
                    case "Poetry":
                        backgroundRes = R.drawable.pen;
                        break;
                    case "Art":
                        backgroundRes = R.drawable.brush;
                        break;
                    case "Blog":
                        backgroundRes = R.drawable.writing;
                        break;
                    case "Event":
                        backgroundRes = R.drawable.event;
                        break;
                    case "Thought":
                        backgroundRes = R.drawable.idea;
                        break;
                    case "News":
                        backgroundRes = R.drawable.megaphone;
                        break;
                    case "Story":
                        backgroundRes = R.drawable.storybook;
                        break;
                    case "NFT":
                        backgroundRes = R.drawable.nft2;
                        break;
                    case "Photo":
                        backgroundRes = R.drawable.pics;
                        break;
                    case "Joke":
                        backgroundRes = R.drawable.happy;
                        break;
                    default:
                        backgroundRes = R.drawable.grid; // Default icon
                        break;
                }

                copyImage.setImageDrawable(context.getDrawable(backgroundRes));

                // All maps to an empty filter string and any other label passes through, so
                // tapping Poetry reloads with Poetry as the last argument while keeping the
                // fragment's current type and filter.
                String selectedFilter = Intrinsics.areEqual(filterKey, "All") ? "" : filterKey;
                TimelineFragment.reload(fragment, fragment.getType(), fragment.getFilter(), selectedFilter);  // calls reload


                // Posts a hide request; MenuVisibilityObserver turns such an event into GONE on
                // the menu.
                EventBus.post(new ShowCircularMenu(false));
            } else {

                // Kotlin's helper throws an UninitializedPropertyAccessException naming binding,
                // so the throw null after it only satisfies Java's flow analysis.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

    }

}
