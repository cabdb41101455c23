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

    public ContentBox content;

    public DualTextBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_show_content_box, container, false);
        // id of the view reported when a required child is missing
        int missingId = R.id.categories;
        PBCTextView categoriesView = (PBCTextView) rootView.findViewById(R.id.categories);
        if (categoriesView != null) {
            missingId = R.id.copy;
            LinearLayout copyLayout = (LinearLayout) rootView.findViewById(R.id.copy);
            if (copyLayout != null) {
                missingId = R.id.link;
                PBCTextView linkView = (PBCTextView) rootView.findViewById(R.id.link);
                if (linkView != null) {
                    missingId = R.id.view_count;
                    PBCTextView viewCountView = (PBCTextView) rootView.findViewById(R.id.view_count);
                    if (viewCountView != null) {
                        DualTextBinding b = new DualTextBinding((LinearLayout) rootView, categoriesView, copyLayout, linkView, viewCountView);
                        this.binding = b;
                        ContentBox c = this.content;
                        linkView.setText(c == null ? null : c.getLink());
                        DualTextBinding lb = this.binding;

                        if (lb == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = lb.subtitle;
                        c = this.content;
                        textView.setText(String.valueOf(c == null ? null : Integer.valueOf(c.getViews())));

                        lb = this.binding;
                        if (lb == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView titleText = lb.title;
                        c = this.content;
                        Iterable categories;
                        String joined;
                        if (c != null && (categories = c.getCategories()) != null) {
                            StringBuilder builder = new StringBuilder();
                            int count = 0;
                            for (Object item : categories) {
                                if (++count > 1) {
                                    builder.append(", ");
                                }
                                builder.append((String) item);
                            }
                            joined = builder.toString();
                        } else {
                            joined = null;
                        }
                        titleText.setText(joined);

                        lb = this.binding;
                        if (lb == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        lb.group.setOnClickListener(new CopyLinkClickListener(this));

                        lb = this.binding;
                        if (lb == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout root = lb.rootView;
                        return root;
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
