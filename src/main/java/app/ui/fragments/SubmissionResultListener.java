/*
 * Shows a thank-you alert after a photo post succeeds, with the reward from the response
 * number-formatted into the post_success string.
 */
package app.ui.fragments;

import com.sylelix.paybook.paybookclub.R;

import app.dialog.PhotoPostDialog;
import app.model.PostTimelineResponse;
import app.ui.common.AppUtils;

public final class SubmissionResultListener implements PhotoPostDialog.PostCallback {
    public final TimelineFragment fragment;

    public SubmissionResultListener(TimelineFragment postTimelineFragment) {
        this.fragment = postTimelineFragment;
    }

    @Override
    public void onResult(String email, PostTimelineResponse result) {
        // requireContext means this callback must arrive while the fragment is attached; otherwise
        // it throws IllegalStateException.
        AppUtils.showAlertWithOptionalInstall(this.fragment.requireContext(), this.fragment.getString(R.string.thank_you_for_submission), this.fragment.getString(R.string.post_success, AppUtils.formatNumber(result.getReward())), false);
    }
}
