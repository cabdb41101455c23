package app.ui.fragments

import app.api.EventBus
import app.api.SetupCircularMenu
import app.api.TimelineFilter
import app.ui.category.CategoryListAdapter
import io.reactivex.functions.Consumer

/** "SEARCH" reloads the timeline with the searched text; "CATEGORY" shows the category list. */
class TimelineFilterHandler(private val fragment: TimelineFragment) : Consumer<TimelineFilter> {
    override fun accept(event: TimelineFilter) {
        // Only the exact type "SEARCH" reloads. Every other type, including "CATEGORY", shows the
        // category list.
        if (event.filterType == "SEARCH") {
            TimelineFragment.reload(fragment, filter = event.filterValue)
        } else {
            EventBus.post(SetupCircularMenu(CategoryListAdapter(fragment.requireContext(), ParentHolder(fragment)), true))
        }
    }
}
