package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.binding.ReportActivityBinding;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.activities.ReportUserActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selects one report reason. A tap stores the reason in the activity's selectedReason, restyles
 * every tag in reasonFlex as unselected and then highlights the tapped tag. Each instance is bound
 * to one reason string and the view that shows it.
 */
public final class ReportUserReasonClickListener implements View.OnClickListener {
    public final ReportUserActivity activity;

    public final String reason;

    /**
     * The view holding the TextView with id tag that receives the selected style.
     */
    public final View tagView;

    public ReportUserReasonClickListener(ReportUserActivity reportUserActivity, String reason, View tagView) {
        activity = reportUserActivity;
        this.reason = reason;
        this.tagView = tagView;
    }

    @Override
    public final void onClick(View view) {
        ReportUserActivity reportUserActivity = activity;
        String reason = this.reason;
        View tagView = this.tagView;
        Intrinsics.checkNotNullParameter(reportUserActivity, "this$0");
        Intrinsics.checkNotNullParameter(reason, "$reason");
        reportUserActivity.selectedReason = reason;
        Intrinsics.checkNotNullExpressionValue(tagView, "tag");
        ReportActivityBinding reportActivityBinding = reportUserActivity.binding;
        if (reportActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reportActivityBinding = null;
        }
        // Resetting all tags first means only one reason looks selected; highlighting before this
        // loop would be undone by it.
        int childCount = reportActivityBinding.reasonFlex.getChildCount();
        // reset every reason tag to the unselected style
        if (childCount > 0) {
            int nextIndex;
            int index = 0;
            do {
                nextIndex = index + 1;
                reportActivityBinding = reportUserActivity.binding;
                if (reportActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    reportActivityBinding = null;
                }
                // Every child must contain a TextView with id tag; otherwise findViewById returns
                // null and the style calls fail.
                TextView tagText = (TextView) reportActivityBinding.reasonFlex.getChildAt(index).findViewById(R.id.tag);
                tagText.setBackground(reportUserActivity.getDrawable(R.drawable.rounded_2x_cadbury_stroke));
                tagText.setTextColor(ContextCompat.getColor(reportUserActivity, R.color.cadbury));
                index = nextIndex;
            } while (nextIndex < childCount);
        }
        // tagView must hold a TextView with the same id; it gets the filled background and white
        // text.
        View selectedTag = tagView.findViewById(R.id.tag);
        ((TextView) selectedTag).setBackground(reportUserActivity.getDrawable(R.drawable.rounded_2x_cadbury));
        ((TextView) selectedTag).setTextColor(ContextCompat.getColor(reportUserActivity, R.color.white));
    }
}
