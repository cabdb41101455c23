/*
 * Fills the profile screen from a user-detail response. It hides the loading bar, then shows an
 * error alert on failure, or on success fills the header texts, checkboxes and picture from the
 * body. It then enqueues a second request handled by ProfileStatusCallback and asks
 * ProfileActivity to load posts. All state lives on the activity: its binding, userId, displayName
 * and getLoggedInUserId.
 */
package app.listeners

import android.view.View
import app.model.UserDetail
import app.network.ApiClientFactory
import app.ui.common.AppUtils
import app.ui.common.JsonErrorParser
import com.bumptech.glide.Glide
import com.sylelix.paybook.paybookclub.R
import com.sylelix.paybook.paybookclub.activities.ProfileActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileFetchCallback(
    private val activity: ProfileActivity
) : Callback<UserDetail> {

    override fun onResponse(call: Call<UserDetail>, response: Response<UserDetail>) {
        activity.binding.loadingBar.visibility = View.GONE

        // For a non-2xx reply, an error message of exactly "BLOCKED" gets its own alert, and any
        // other message gets the generic error; the return keeps every view unfilled.
        if (!response.isSuccessful) {
            val msg = JsonErrorParser.parseErrorMessage(response)
            if (msg == "BLOCKED") {
                AppUtils.showAlertWithOptionalInstall(
                    activity,
                    "Blocked",
                    "This account has been BLOCKED for violating the Terms of Service",
                    false
                )
            } else {
                AppUtils.showGenericError(activity)
            }
            return
        }

        // A successful reply with a null body stops here, so the list group stays hidden and
        // neither follow-up call is made.
        response.body()?.let { data ->
            activity.binding.apply {
                listGroup.visibility = View.VISIBLE
                helperText.text = data.name ?: activity.userId
                noticeText.text = data.userId
                headerText.text = data.aboutMe

                // Only the exact string "Y" checks a box; null or any other value leaves it
                // unchecked.
                optionCheckBox.isChecked = data.crowdFundFlag == "Y"
                agreeCheckBox.isChecked = data.ventureCapitalist == "Y"
            }

            // Picks the picture source: a non-blank profilePicUrl wins, otherwise firstSelfie when
            // selfImage is blank, otherwise selfImage. For example, a blank profilePicUrl with
            // selfImage "x" gives "x".
            activity.displayName = when {
                !data.profilePicUrl.isNullOrBlank() -> data.profilePicUrl
                data.selfImage.isNullOrBlank() -> data.firstSelfie
                else -> data.selfImage
            }

            Glide.with(activity)
                .load(activity.displayName)
                .centerCrop()
                .placeholder(R.drawable.image_placeholder)
                .thumbnail(0.5f)
                .into(activity.binding.imageView)

            val apiService = ApiClientFactory.create("https://api.example:8081/")
            // The same UserDetail is handed on, so the status callback's edit and report listeners
            // can use it.
            apiService.getProfile(
                activity.userId,
                activity.getLoggedInUserId()
            ).enqueue(ProfileStatusCallback(activity, data))

            // Posts start loading right after the status request is queued, without waiting for
            // its reply.
            ProfileActivity.loadPosts(activity)
        }
    }

    /**
     * The loading bar is hidden here as well, so it never stays on screen after a failed call.
     */
    override fun onFailure(call: Call<UserDetail>, t: Throwable) {
        t.printStackTrace()
        activity.binding.loadingBar.visibility = View.GONE
        AppUtils.showGenericError(activity)
    }
}
