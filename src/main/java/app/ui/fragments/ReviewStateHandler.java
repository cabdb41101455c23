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
        Result it = (Result) t;
        if (it instanceof Result.Success) {
            Timeline tl = card;
            boolean approved = Intrinsics.areEqual(tl.getApproved(), Boolean.TRUE) ^ true;
            Pair<String, Integer> labelAndBackground = !Intrinsics.areEqual(tl.getApproved(), Boolean.TRUE) ? new Pair<>("❌ Reject", R.drawable.rounded_2x_warning_color) : new Pair<>("✅ Approve", R.drawable.rounded_2x_cadbury);
            String text = labelAndBackground.getFirst();
            int drawableId = labelAndBackground.getSecond().intValue();
            tl.setApproved(approved);
            MainMenuBinding b = fragment.binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            b.approveLabel.setText(text);
            CardsFragment tlf = fragment;
            MainMenuBinding b2 = tlf.binding;
            if (b2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            b2.approveLabel.setBackground(tlf.getResources().getDrawable(drawableId, null));
        } else if (it instanceof Result.Failure) {
            Context context = fragment.getContext();
            Result.Failure failure = (Result.Failure) it;
            String reason = failure.reason;
            if (reason == null) {
                reason = fragment.getString(R.string.retry);
            }
            AppUtils.showAlertWithOptionalInstall(context, "Uh-oh!", reason, false);
        }
        return Unit.INSTANCE;
    }
}
