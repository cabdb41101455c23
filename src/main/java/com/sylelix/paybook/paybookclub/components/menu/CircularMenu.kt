/*
 * A circular list menu that shows or hides itself in response to event-bus messages, but only
 * while its host is resumed. The host's Lifecycle drives it: ON_RESUME subscribes to
 * SetupCircularMenu and ShowCircularMenu events, ON_PAUSE disposes those subscriptions, and
 * ON_DESTROY unregisters the view. A setup event installs a new adapter, which hides the menu
 * first, and then sets visibility from the event's show flag.
 */
package com.sylelix.paybook.paybookclub.components.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.BaseAdapter
import android.widget.LinearLayout
import app.api.EventBus
import app.api.SetupCircularMenu
import app.api.ShowCircularMenu
import app.ui.category.CardTransformer
import app.ui.category.DragFilter
import app.ui.category.MenuHideClick
import app.ui.category.MenuVisibilityObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.sylelix.paybook.paybookclub.R
import io.reactivex.disposables.Disposable

class CircularMenu(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), LifecycleObserver {

    /**
     * The context must implement LifecycleOwner, or this cast throws ClassCastException.
     */
    val lifecycle: Lifecycle = (context as LifecycleOwner).lifecycle
    /**
     * Because attach is true, inflate returns this view, so the search for circle_list runs over
     * the newly inflated children.
     */
    val circleList: CircleListView =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.circular_menu, this, true)
        .findViewById<CircleListView>(R.id.circle_list)!!
    var subscriptions: MutableList<Disposable> = ArrayList()

   
    private fun setAdapter(adapter: BaseAdapter) {
        circleList.adapter = adapter
        // Every new adapter hides the menu, and only a caller such as onSetupEvent makes it
        // visible again.
        visibility = GONE
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // New subscriptions are added on every resume; onPause disposes and clears them.
        subscriptions.add(EventBus.observeEvent(SetupCircularMenu::class.java)
            .subscribe { onSetupEvent(it) })
        subscriptions.add(
            EventBus.observeEvent(ShowCircularMenu::class.java)
                .subscribe(MenuVisibilityObserver(this))
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        for (subscription in subscriptions) {
            if (!subscription.isDisposed) {
                subscription.dispose()
            }
        }
        subscriptions.clear()
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
        /**
         * As an extension inside the class's own companion, this can call the private setAdapter.
         */
        private fun CircularMenu.onSetupEvent(event: SetupCircularMenu) {
            setAdapter(event.baseAdapter)
            if (event.show) {
                visibility = VISIBLE
            } else {
                visibility = GONE
            }
        }
    }

    /**
     * This block sits after all the property initializers, so subscriptions already exists if
     * addObserver dispatches ON_RESUME synchronously to an owner that is already resumed.
     */
    init {
        lifecycle.addObserver(this)
        // Here parent is the circle list's container from the inflated layout, and a tap on it
        // hides the menu.
        circleList.apply {
            viewModifier = CardTransformer()
            setOnDragListener(DragFilter.INSTANCE)
            (parent as View).setOnClickListener(MenuHideClick(this@CircularMenu))
        }
    }
}
