package app.ui.fragments

import app.api.CardPostAction
import app.api.TypeStore
import io.reactivex.functions.Consumer

/** A deleted post or a blocked author's post leaves the shown list. */
class CardPostActionHandler(private val fragment: TimelineFragment) : Consumer<CardPostAction> {
    override fun accept(action: CardPostAction) {
        // action.position indexes TypeStore.currentList directly. The ?. below skips the refresh
        // when no adapter is attached.
        TypeStore.currentList.removeAt(action.position)
        fragment.binding.viewPager.adapter?.notifyDataSetChanged()
    }
}
