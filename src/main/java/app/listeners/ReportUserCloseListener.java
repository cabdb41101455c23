package app.listeners;

import android.view.View;

import com.sylelix.paybook.paybookclub.activities.ReportUserActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the report screen by finishing ReportUserActivity when tapped.
 */
public final class ReportUserCloseListener implements View.OnClickListener {
    public final ReportUserActivity activity;

    public ReportUserCloseListener(ReportUserActivity reportUserActivity) {
        this.activity = reportUserActivity;
    }

    @Override
    public final void onClick(View view) {
        ReportUserActivity reportUserActivity = this.activity;
        // Fails at once if the stored activity is null.
        Intrinsics.checkNotNullParameter(reportUserActivity, "this$0");
        reportUserActivity.finish();
    }
}
