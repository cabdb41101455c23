/*
 * Shows one content box: it inflates its layout, checks that four required child views exist,
 * wraps them in a binding and fills them from the content field. The link goes into the link view,
 * the view count and the comma-joined categories go into two text fields of the binding, and
 * clicks on the binding's group view go to a copy-link listener that holds this fragment. The
 * content is read only while the view is being created, so it must be assigned before that for its
 * values to appear.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

import app.ui.binding.DualTextBinding;
import app.model.ContentBox;
import kotlin.jvm.internal.Intrinsics;

public final class ContentBoxFragment extends Fragment {
    public static final int INITIAL = 0;

    /**
     * Set by the caller before the view is created; may be null, in which case the link and the
     * categories are left without text.
     */
    public ContentBox content;

    public DualTextBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_show_content_box, container, false);
        // id of the view reported when a required child is missing
        int missingId = R.id.categories;
        PBCTextView categoriesView = (PBCTextView) rootView.findViewById(R.id.categories);
        if (categoriesView != null) {
            // Each successful lookup moves missingId on to the next required id, so when the chain
            // stops, the id left in it is the first missing view in the order categories, copy,
            // link, view_count.
            missingId = R.id.copy;
            LinearLayout copyLayout = (LinearLayout) rootView.findViewById(R.id.copy);
            if (copyLayout != null) {
                missingId = R.id.link;
                PBCTextView linkView = (PBCTextView) rootView.findViewById(R.id.link);
                if (linkView != null) {
                    missingId = R.id.view_count;
                    PBCTextView viewCountView = (PBCTextView) rootView.findViewById(R.id.view_count);
                    if (viewCountView != null) {
                        // Built only once all four views exist; the root is cast to LinearLayout,
                        // so the layout's top element must be one.
                        DualTextBinding dualTextBinding = new DualTextBinding((LinearLayout) rootView, categoriesView, copyLayout, linkView, viewCountView);
                        this.binding = dualTextBinding;
                        ContentBox box = this.content;
                        linkView.setText(box == null ? null : box.getLink());
                        DualTextBinding binding = this.binding;

                        // binding was assigned just above, so this check does not fire; the throw
                        // null is never reached because the call above always throws, and it only
                        // closes the branch for flow analysis.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = binding.subtitle;
                        box = this.content;
                        // The count is boxed to Integer only when a box exists; a box with 42
                        // views shows the text "42".
                        textView.setText(String.valueOf(box == null ? null : Integer.valueOf(box.getViews())));

                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView titleText = binding.title;
                        box = this.content;
                        Iterable categories;
                        String joined;
                        // Joins the categories with a comma and a space between items and none
                        // before the first: ["news", "sport"] gives "news, sport", and an empty
                        // list gives an empty string.
                        if (box != null && (categories = box.getCategories()) != null) {
                            StringBuilder builder = new StringBuilder();
                            int count = 0;
                            for (Object item : categories) {
                                // count is the 1-based index of the current item, so the separator
                                // goes before every item after the first.
                                if (++count > 1) {
                                    builder.append(", ");
                                }
                                // Each item is cast to String, so a list that holds any other type
                                // throws ClassCastException here.
                                builder.append((String) item);
                            }
                            joined = builder.toString();
                        } else {
                            joined = null;
                        }
                        titleText.setText(joined);

                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A click anywhere on the group view goes to a new copy-link listener that
                        // keeps a reference to this fragment.
                        binding.group.setOnClickListener(new CopyLinkClickListener(this));

                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout root = binding.rootView;
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns the
        // remembered id into its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
