/*
 * A card view that shows a text in its title and hands taps to a copy listener, with the system
 * clipboard service kept at hand in a field.
 */
package com.sylelix.paybook.paybookclub.components.copytext

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.copytext.CopyTextClickListener
import app.ui.binding.TextCardBinding

class CopyView : ConstraintLayout {
    lateinit var binding: TextCardBinding
    /**
     * The initializer sets the backing field directly, so this setter, which needs binding, does
     * not run before the constructor inflates it.
     */
    var text = ""
        set(value) {
            field = value
            binding.title.text = value
        }
    @JvmField var clipboardManager: ClipboardManager? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = TextCardBinding.inflate(LayoutInflater.from(context), this, true)
        clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // At this point text is still the empty default.
        binding.title.text = text
        binding.root.setOnClickListener(CopyTextClickListener(this, context))
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
