package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the timeline search dialog. Each tap builds a text field and an AlertDialog with Search
 * and Cancel buttons, and Search hands the field to SearchDialogClickListener.
 */
public final class SearchTimelineClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public SearchTimelineClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        // A new EditText for each tap means every dialog starts empty, and its listener reads only
        // that dialog's own field.
        EditText editText = new EditText(homeActivity);
        // TYPE_CLASS_TEXT asks for a plain text keyboard.
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        // Cancel has no listener, so it only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(homeActivity)
                .setTitle("Search Timeline")
                .setView(editText)
                .setPositiveButton("Search", new SearchDialogClickListener(editText, homeActivity))
                .setNegativeButton("Cancel", null);
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "Builder(this)\n                .setTitle(\"Search Timeline\")\n                .setView(inputEditTextField)\n                .setPositiveButton(\"Search\") { _, _ ->\n                    val text = inputEditTextField.text.toString()\n\n                    if (text.isBlank()) {\n                        Utility.showAlert(this, \"\", \"Please enter a valid text\")\n                    } else {\n                        RxBus.publish(RxEvent.TimelineFilter(FilterTypes.Search, text))\n                    }\n                }\n                .setNegativeButton(\"Cancel\", null)\n                .create()");
        dialog.show();
    }
}
