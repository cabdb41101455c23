package app.listeners;

import android.app.Activity;
import android.view.View;

import com.sylelix.paybook.paybookclub.activities.ReportUserActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the report screen without sending anything.
 */
public final class ReportUserCloseListener implements View.OnClickListener {
    public final ReportUserActivity activity;

    public ReportUserCloseListener(ReportUserActivity reportUserActivity) {
        this.activity = reportUserActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        ReportUserActivity reportUserActivity = (ReportUserActivity) activity;
        Intrinsics.checkNotNullParameter(reportUserActivity, "this$0");
        ((Activity) reportUserActivity).finish();
    }
}
