/*
 * Fills the comment screen's flex container with one inflated tag view per Word from a Retrofit
 * call, and wires each view to a CommentTagClickListener for that Word. A non-successful response
 * or a network failure shows a generic error instead.
 */
package app.listeners

import android.view.View
import android.widget.TextView
import app.model.Word
import app.ui.common.AppUtils
import com.sylelix.paybook.paybookclub.R
import com.sylelix.paybook.paybookclub.activities.CommentActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TagListCallback(private val activity: CommentActivity) :Callback<List<Word>> {
    override fun onResponse(call: Call<List<Word>>, response: Response<List<Word>>) {
        if(response.isSuccessful) {
            // The spinner is swapped for the tag list and its button only on a successful
            // response.
            activity.binding.progress.visibility = View.GONE
            activity.binding.scroll.visibility = View.VISIBLE
            activity.binding.button.visibility = View.VISIBLE
            val tags = response.body()!!
            val inflater = activity.layoutInflater

            // Earlier tags are cleared first, so a repeated load replaces them rather than
            // appending. An empty list leaves the container empty.
            activity.binding.flex.removeAllViews()

            for (tag in tags) {
                val tagView = inflater.inflate(R.layout.tag_view, null)
                val text = tagView.findViewById<View>(R.id.tag) as TextView
                text.text = tag.value

                activity.binding.flex.addView(tagView)
                tagView.setOnClickListener(CommentTagClickListener(activity,tag))
            }
        }
        else{
            AppUtils.showGenericError(activity)
        }

    }

    override fun onFailure(call: Call<List<Word>>, t: Throwable) {
        // This hides the spinner but keeps the list hidden, while a non-successful response leaves
        // the spinner as it was.
        activity.binding.progress.visibility = View.GONE
        AppUtils.showGenericError(activity)
    }
}
