/*
 * Copies the card title shown by a CopyView to the system clipboard on click, then shows a short
 * "Text Copied" toast. It reads the CopyView's binding and clipboardManager fields, so both must
 * be set before the first click, or an UninitializedPropertyAccessException is thrown.
 */
package app.copytext;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.TextCardBinding;

import com.sylelix.paybook.paybookclub.components.copytext.CopyView;

import kotlin.jvm.internal.Intrinsics;

public final class CopyTextClickListener implements View.OnClickListener {
    public final Context context;
    public final CopyView copyView;
    public CopyTextClickListener (CopyView copyView, Context context) {
        this.copyView = copyView;
        this.context = context;
    }
    @Override
    public final void onClick(View v) {
        final CopyView copyView = this.copyView;
        final Context context = this.context;
        Intrinsics.checkNotNullParameter(copyView, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        TextCardBinding binding = copyView.binding;
        ClipData clipData;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
           throw null;
       }

        // The clip label is "text", and its content is whatever the title view shows at click
        // time, so edits made to the title later are picked up.
        clipData = ClipData.newPlainText("text", binding.title.getText());
        ClipboardManager clipboard;
        clipboard = copyView.clipboardManager;
        if (clipboard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clipboardManager");
           throw null;
       }

        clipboard.setPrimaryClip(clipData);
        Toast.makeText(context, "Text Copied", Toast.LENGTH_SHORT).show();
    }
}
