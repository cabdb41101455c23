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
import b.q.d_2
import b.q.f_2
import b.q.g_2
import b.q.h_2
import b.q.n
import com.sylelix.paybook.paybookclub.R
import d.d.t.b_2

class CircularMenu(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), f_2 {

    /**
     * The context must implement g_2, or this cast throws ClassCastException.
     */
    val lifecycle: d_2 = (context as g_2).a()
    /**
     * Inflating with attach set to true returns this layout, so circle_list is looked up inside
     * it.
     */
    val circleList: CircleListView =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.circular_menu, this, true)
        .findViewById(R.id.circle_list)
    var subscriptions: MutableList<b_2> = ArrayList()

   
    private fun setAdapter(adapter: BaseAdapter) {
        circleList.adapter = adapter
        // Installing an adapter always hides the menu; onSetupEvent shows it again only when
        // event.show is true.
        visibility = GONE
    }

    @n(d_2.a_2.ON_DESTROY)
    fun onDestroy() {
        // removes this observer from the lifecycle registry
        val registry = lifecycle as h_2
        registry.d("removeObserver")
        registry.a.m(this)
    }

    @n(d_2.a_2.ON_RESUME)
    fun onResume() {
        // New subscriptions are added on every resume and are disposed in onPause.
        subscriptions.add(EventBus.observeEvent(SetupCircularMenu::class.java)
            .g { onSetupEvent(it) })
        subscriptions.add(
            EventBus.observeEvent(ShowCircularMenu::class.java)
                .g(MenuVisibilityObserver(this))
        )
    }

    @n(d_2.a_2.ON_PAUSE)
    fun onPause() {
        for (subscription in subscriptions) {
            if (!subscription.t()) {
                subscription.h()
            }
        }
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
        /**
         * This is an extension declared inside the class, so it can call the private setAdapter.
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
     * This init block is declared after every property, so circleList and subscriptions are
     * already initialized when it runs.
     */
    init {
        lifecycle.a(this)
        circleList.apply {
            viewModifier = CardTransformer()
            setOnDragListener(DragFilter)
            (parent as View).setOnClickListener(MenuHideClick(this@CircularMenu))
        }
    }
}
