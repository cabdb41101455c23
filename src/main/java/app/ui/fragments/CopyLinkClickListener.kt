/*
 * Click handler that copies the link of the fragment's content to the clipboard as labelled plain
 * text and shows a short toast. A NullPointerException raised on the way is caught and only
 * printed.
 */
package app.ui.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

class CopyLinkClickListener(private val fragment: ContentBoxFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        try {
            val s = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE)
                    as ClipboardManager
            val clip = ClipData.newPlainText("Copied Content Box Link", fragment.content?.link)
            Toast.makeText(fragment.requireContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show()
            s.setPrimaryClip(clip)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}
