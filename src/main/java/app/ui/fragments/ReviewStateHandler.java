/*
 * Callback for the result of a review action on a card. On success it flips the card's approved
 * flag and updates the approve label's text and background to match. On failure it shows an alert
 * with the failure reason or, when there is none, the retry string. Both label values are derived
 * from the flag before it is changed.
 */
package app.ui.fragments;

import android.content.Context;

import com.sylelix.paybook.paybookclub.R;

import app.ui.binding.MainMenuBinding;
import app.model.Timeline;
import app.ui.common.AppUtils;
import app.ui.common.Result;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReviewStateHandler extends Lambda implements Function1 {
    public final Timeline card;
    public final CardsFragment fragment;

    public ReviewStateHandler(Timeline timeline, CardsFragment fragment) {
        super(1);
        this.card = timeline;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object t) {
        Result result = (Result) t;
        if (result instanceof Result.Success) {
            // The new flag is the negation of "currently approved", with null counting as not
            // approved: TRUE becomes false, while false or null becomes true.
            boolean approved = Intrinsics.areEqual(card.getApproved(), Boolean.TRUE) ^ true;
            // The label is chosen from the old flag: an approved card ends up unapproved and shows
            // "✅ Approve" on the cadbury background, and any other card ends up approved and shows
            // "❌ Reject" on the warning background.
            Pair<String, Integer> labelAndBackground = !Intrinsics.areEqual(card.getApproved(), Boolean.TRUE) ? new Pair<>("❌ Reject", R.drawable.rounded_2x_warning_color) : new Pair<>("✅ Approve", R.drawable.rounded_2x_cadbury);
            String text = labelAndBackground.getFirst();
            int drawableId = labelAndBackground.getSecond().intValue();
            // Written only after both reads above; moving it earlier would invert which label is
            // chosen.
            card.setApproved(approved);
            MainMenuBinding textBinding = fragment.binding;
            if (textBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textBinding.approveLabel.setText(text);
            MainMenuBinding backgroundBinding = fragment.binding;
            if (backgroundBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            backgroundBinding.approveLabel.setBackground(fragment.getResources().getDrawable(drawableId, null));
        } else if (result instanceof Result.Failure) {
            Context context = fragment.getContext();
            Result.Failure failure = (Result.Failure) result;
            String reason = failure.reason;
            // With no reason given, the alert falls back to the retry string resource.
            if (reason == null) {
                reason = fragment.getString(R.string.retry);
            }
            AppUtils.showAlertWithOptionalInstall(context, "Uh-oh!", reason, false);
        }
        return Unit.INSTANCE;
    }
}
