/*
 * Finishes the profile screen once relationship data arrives. If the logged-in user is viewing
 * their own profile, it wires edit and content buttons and clickable count views; otherwise it
 * wires block, report, friend, follow and peek buttons. It then writes the counts and may mark the
 * friend and follow buttons inactive. It runs only from ProfileFetchCallback, which supplies the
 * already-fetched UserDetail. A failed call, a non-2xx reply or a null body leaves the screen
 * unchanged.
 */
package app.listeners

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.model.ProfileResponse
import app.model.UserDetail
import app.relation.RequestStatus
import com.sylelix.paybook.paybookclub.R
import com.sylelix.paybook.paybookclub.activities.ProfileActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileStatusCallback(
    private val activity: ProfileActivity,
    private val user: UserDetail
) : Callback<ProfileResponse> {

    override fun onResponse(call: Call<ProfileResponse>, response: Response<ProfileResponse>) {
        if (!response.isSuccessful) return
        val profile = response.body() ?: return

        activity.binding.emptyGroup.visibility = View.VISIBLE

        // Own profile means the viewed userId equals the logged-in user's id.
        val isOwnProfile = activity.getLoggedInUserId() == activity.userId

        if (isOwnProfile) {
            activity.binding.cancelButton.apply {
                visibility = View.VISIBLE
                setOnClickListener(EditProfileClickListener(activity, user))
            }

            activity.binding.secondaryButton.apply {
                visibility = View.VISIBLE
                setOnClickListener (ProfileContentClickListener(activity))
            }

            // Re-anchors the list below cancelButton, which is made visible only in this branch.
            // It does this by changing the existing layout params object in place.
            val layoutParams = activity.binding.listView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = activity.binding.cancelButton.id

            val color = ContextCompat.getColor(
                activity,
                R.color.cadbury_button_text
            )

            // Only on one's own profile do the six count views get this color and click listeners;
            // on other profiles they stay plain text.
            activity.binding.optionTwo.setTextColor(color)
            activity.binding.optionOne.setTextColor(color)
            activity.binding.optionFour.setTextColor(color)
            activity.binding.optionThree.setTextColor(color)
            activity.binding.labelOne.setTextColor(color)
            activity.binding.labelTwo.setTextColor(color)

            // optionOne, optionThree and labelOne show the follower, following and friend counts
            // below, while optionTwo, optionFour and labelTwo are separate views with their own
            // listeners.
            activity.binding.optionTwo.setOnClickListener(ProfileFollowerClickListener(activity))
            activity.binding.optionOne.setOnClickListener(FollowerClickListener(activity))
            activity.binding.optionThree.setOnClickListener(FollowingClickListener(activity))
            activity.binding.optionFour.setOnClickListener(ProfileFollowingClickListener(activity))
            activity.binding.labelTwo.setOnClickListener(ProfileFriendClickListener(activity))
            activity.binding.labelOne.setOnClickListener(FriendClickListener(activity))

        } else {
            // These five buttons become visible only when viewing someone else's profile.
            activity.binding.primaryButton.apply {
                visibility = View.VISIBLE
                setOnClickListener(BlockUserClickListener(activity))
            }

            activity.binding.retryButton.apply {
                visibility = View.VISIBLE
                setOnClickListener(ReportUserClickListener(activity, user))
            }

            activity.binding.actionButton.apply {
                visibility = View.VISIBLE
                setOnClickListener(FriendRequestClickListener(activity))
            }

            activity.binding.tertiaryButton.apply {
                visibility = View.VISIBLE
                setOnClickListener(FollowRequestClickListener(activity))
            }

            activity.binding.confirmButton.apply {
                visibility = View.VISIBLE
                setOnClickListener(PeekImageClickListener(activity))
            }
        }

        // The counts are written in both branches. labelThree shows posts and never gets a
        // listener.
        activity.binding.optionOne.text = profile.followers.toString()
        activity.binding.optionThree.text = profile.following.toString()
        activity.binding.labelThree.text = profile.posts.toString()
        activity.binding.labelOne.text = profile.friends.toString()

        // values() returns constants in declaration order, and only the first two are matched
        // below.
        val requestStatuses = RequestStatus.values()

        // If profile.friend matches neither of the first two apiValues, actionButton is left as
        // set above. If it equals the second constant's apiValue, the button is made inactive with
        // add_friend_sent. This also runs on one's own profile, where actionButton stays hidden.
        requestStatuses.take(2).find { it.apiValue == profile.friend }?.let {
            when (it) {
                requestStatuses[0] -> {
                    ProfileActivity.setButtonInactive(activity, activity.binding.actionButton, R.string.friends)
                }
                requestStatuses[1] -> {
                    ProfileActivity.setButtonInactive(activity, activity.binding.actionButton, R.string.add_friend_sent)
                }
                else -> {}
            }
        }

        // Same matching for profile.follower, applied to tertiaryButton: the first constant gives
        // the following label and the second gives follow_sent.
        requestStatuses.take(2).find { it.apiValue == profile.follower }?.let {
            when (it) {
                requestStatuses[0] -> {
                    ProfileActivity.setButtonInactive(activity, activity.binding.tertiaryButton, R.string.following)
                }
                requestStatuses[1] -> {
                    ProfileActivity.setButtonInactive(activity, activity.binding.tertiaryButton, R.string.follow_sent)
                }
                else -> {}
            }
        }
    }

    /**
     * The failure is only logged, so emptyGroup and all buttons stay hidden.
     */
    override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
        t.printStackTrace()
    }
}
