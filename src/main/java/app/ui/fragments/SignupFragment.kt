/*
 * Builds a screen of nine category tags in a flexbox plus a submit button. Each tag view gets a
 * click listener holding its own Category, its label and the fragment; the button's listener gets
 * the fragment and the whole list. An optional progress dialog is dismissed when the view goes.
 */
package app.ui.fragments

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding.FlexButtonBinding
import com.sylelix.paybook.paybookclub.R

class SignupFragment : Fragment() {

    companion object {

        const val INITIAL_COUNT = 0
    }

    private lateinit var binding: FlexButtonBinding
    @JvmField var progressDialog: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FlexButtonBinding.inflate(inflater, container, false)

        val categories = mutableListOf(
            Category("Art", false),
            Category("Blog", false),
            Category("Event", false),
            Category("Joke", false),
            Category("News", false),
            Category("Photo", false),
            Category("Poetry", false),
            Category("Story", false),
            Category("Thought", false)
        )

        /**
         * Programmatically add tags as views to the Flexbox
         */
        categories.forEach {
            // Inflated with no parent, so the layout_ attributes on tag_view's root are ignored
            // and the flexbox supplies default layout params.
            val tag = layoutInflater.inflate(R.layout.tag_view, null)
            val textView = tag.findViewById<View>(R.id.tag) as TextView
            textView.text = it.value
            binding.flex.addView(tag)

            tag.setOnClickListener(TagToggleClickListener(it, textView, this))
        }

        binding.button.setOnClickListener(
            SubmitCategoriesClickListener(this, categories)
        )

        return binding.root
    }

    override fun onDestroyView() {
        // Dismissed before the view is torn down so the dialog does not outlive it, then cleared
        // so a later check sees none.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }
}
