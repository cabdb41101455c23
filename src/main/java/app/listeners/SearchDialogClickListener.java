package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import app.api.EventBus;
import app.api.TimelineFilter;
import app.ui.common.AppUtils;
import com.sylelix.paybook.paybookclub.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Handles the Search button of the timeline search dialog: it reads the typed text and either
 * warns about blank input or posts a TimelineFilter of type "SEARCH" to EventBus.
 */
public final class SearchDialogClickListener implements DialogInterface.OnClickListener {
    public final EditText inputField;

    public final HomeActivity activity;

    public SearchDialogClickListener(EditText editText, HomeActivity homeActivity) {
        inputField = editText;
        activity = homeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String text;
        EditText editText = inputField;
        HomeActivity homeActivity = activity;
        Intrinsics.checkNotNullParameter(editText, "$inputEditTextField");
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        text = editText.getText().toString();
        // isBlank is true for empty and whitespace-only text such as "   ", which shows the alert
        // and posts nothing.
        if (StringsKt.isBlank(text))
            AppUtils.showAlertWithOptionalInstall(homeActivity, "", "Please enter a valid text", false);
        else {
            // The text is posted as typed, without trimming, so " cats" keeps its leading space.
            EventBus.post(new TimelineFilter("SEARCH", text));
        }
    }
}
