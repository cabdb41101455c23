package app.ui.fragments

import android.view.View
import app.api.EventBus
import app.api.ShowMembersScreen

/** Opens the members sheet (ShowUsersConsumer shows it). */
object NextClickListener : View.OnClickListener {
    /**
     * Posts a new event per click, and the singleton holds no state.
     */
    override fun onClick(view: View?) {
        EventBus.post(ShowMembersScreen())
    }
}
