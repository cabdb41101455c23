/*
 * Shows a block-user screen for the user passed in the intent: fixed header texts, the user's
 * title, description and picture, a set of tappable reason tags and a submit button. Click
 * handling lives in separate listener classes that each receive this activity, which makes its
 * public fields progressDialog and selectedReason reachable from them. Both fields start as null.
 */
package com.sylelix.paybook.paybookclub.activities

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.TextView
import app.listeners.ReportUserReasonClickListener
import app.listeners.ReportUserCloseListener
import app.listeners.ReportUserSubmitListener
import app.ui.binding.ReportActivityBinding
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sylelix.paybook.paybookclub.R
import com.sylelix.paybook.paybookclub.models.ReportUserUIData

class ReportUserActivity : AppCompatActivity() {

    lateinit var binding: ReportActivityBinding
    lateinit var userData: ReportUserUIData
    @JvmField
    var progressDialog: ProgressDialog? = null

    @JvmField
    var selectedReason: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReportActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no "user" extra, an empty ReportUserUIData is used, so the screen still fills in
        // rather than failing.
        userData = intent.getParcelableExtra("user") ?: ReportUserUIData()
        
        binding.header.text = "Block User"
        binding.reasonHeader.text = "Select your reason to remove or block this user for abuse or violation of user policy"
        binding.titleText.text = userData.title
        binding.description.text = userData.description
        Glide
            .with(this)
            .load(userData.imageUrl)
            .apply(RequestOptions().placeholder(R.drawable.paybookclubback))
            .into(binding.postPic)
            
        binding.back.setOnClickListener(ReportUserCloseListener(this))
        
        val reasons = ArrayList<String>()
        reasons.add("Nudity")
        reasons.add("Violence")
        reasons.add("Harassment")
        reasons.add("Self-Injury")
        reasons.add("Fake News")
        reasons.add("Spam")
        reasons.add("Unauthorized Ads")
        reasons.add("Hate Speech")
        reasons.add("Terrorism")
        reasons.add("Something Else")
      
        // Each reason gets its own tag view in the flex container, and its own click listener that
        // is given the activity, the reason string and that view.
        for (tag in reasons) {
            // Inflating with a null root means the tag layout's own layout_ attributes are not
            // applied; the view takes the container's default parameters when it is added.
            val tagView = layoutInflater.inflate(R.layout.tag_view, null)
            tagView.findViewById<TextView>(R.id.tag)!!.text = tag
            binding.reasonFlex.addView(tagView)
            tagView.setOnClickListener(ReportUserReasonClickListener(this, tag, tagView))
        }
        binding.submitButton.setOnClickListener(ReportUserSubmitListener(this))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
