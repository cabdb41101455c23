/*
 * Shows a bottom sheet listing connections of one relation type, with three tabs to switch type, a
 * debounced search box and page-by-page loading. onCreateView reads the type from the arguments
 * written by newInstance, wires the watcher, tabs, adapter and scroll listener, then calls refresh
 * for the first page. refresh and its API callback keep page, search, items and hasMore in step,
 * and a tab change resets them so the next refresh starts again at page 1.
 */
package app.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.AccountsResultCallback
import app.api.ConnectionApi
import app.api.SessionManager
import app.relation.RelationType
import app.ui.adapter.ConnectionsAdapter
import app.ui.binding.TabbedListBinding
import app.ui.common.AppUtils
import app.ui.common.Result
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import java.util.Locale

class ConnectionsFragment : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(type: RelationType) =
            ConnectionsFragment().apply {
                val input = Bundle()
                // Stored as apiValue, so onCreateView maps it back by matching apiValue; a missing
                // or unmatched value falls back to Follower.
                input.putString("TYPE", type.apiValue)
                arguments = input
            }
    }

    lateinit var adapter: ConnectionsAdapter

    @JvmField
    var items = mutableListOf<Any>()

    var type: RelationType = RelationType.Follower

    @JvmField
    var search: String = ""

    /**
     * Set false when refresh starts and true again when its callback runs, then false once more if
     * the reply held fewer than 10 rows.
     */
    @JvmField
    var hasMore = true

    /**
     * Last page requested; 0 means none yet, because refresh adds 1 before fetching when the
     * search text is unchanged.
     */
    var page: Long = 0

    lateinit var binding: TabbedListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TabbedListBinding.inflate(layoutInflater, container, false)

        type = arguments?.getString("TYPE")?.let {
            RelationType.values().find { t -> t.apiValue == it }
        } ?: RelationType.Follower
        // Tab position for the type, matching the order in which the tabs are added below.
        val index = when (type) {
            RelationType.Follower -> 0
            RelationType.Following -> 1
            RelationType.Friend -> 2
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            // Created on the thread running onCreateView, so the delayed runnable runs on that
            // thread's looper.
            private val handler = Handler()
            private val runnable: Runnable = DelayedTextRunnable(this@ConnectionsFragment)

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Debounce: run the search one second after typing stops
            override fun afterTextChanged(s: Editable) {
                handler.postDelayed(runnable, 1000)
            }

            override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
                // Each text change cancels the pending run, so only the last edit in a burst
                // triggers it: three keys 300 ms apart fire once, 1000 ms after the third.
                handler.removeCallbacks(runnable)
            }
        })

        binding.tabs.addTab(binding.tabs.newTab().apply {
            text = "Followers"
            tag = RelationType.Follower
        })

        binding.tabs.addTab(binding.tabs.newTab().apply {
            text = "Following"
            tag = RelationType.Following
        })

        binding.tabs.addTab(binding.tabs.newTab().apply {
            text = "Friends"
            tag = RelationType.Friend
        })

        // Selected before the listener is attached, so the reset in onTabSelected does not run
        // while adapter is still uninitialised.
        binding.tabs.getTabAt(index)?.select()

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                type = tab?.tag as RelationType
                adapter.connectionType = type
                binding.searchInput.setText("")
                binding.searchInput.clearFocus()
                // Reset together with page and items so the next refresh fetches page 1 for the
                // new relation type; the adapter is told at once so the list never shows stale rows.
                search = ""
                page = 0
                items.clear()
                adapter.notifyDataSetChanged()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        adapter = ConnectionsAdapter(
            items,
            requireContext(),
            type,
            ConnectionRequestHandler(this)
        )

        val layoutManager = LinearLayoutManager(context)
        binding.list.layoutManager = layoutManager
        binding.list.setHasFixedSize(true)
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(PaginationScrollListener(layoutManager, this))

        // First load: the argument equals this.search (both empty), so refresh takes the else
        // branch and page goes from 0 to 1.
        refresh(search)

        return binding.root
    }

    fun refresh(search: String) {
        hasMore = false

        // A new query restarts at page 1 with an emptied list; the same query fetches the next
        // page, e.g. 2 then 3 while scrolling one search.
        if (search != this.search) {
            this.search = search
            page = 1
            items.clear()
            adapter.notifyDataSetChanged()
        } else {
            page += 1
        }

        binding.progress.visibility = View.VISIBLE

        ConnectionApi.apiService.getConnections(
            SessionManager.getRegistrationKey(),
            type.toString().uppercase(Locale.ROOT), search, page
        )
            .enqueue(AccountsResultCallback {
                hasMore = true
                binding.progress.visibility = View.GONE

                when (it) {
                    is Result.Success -> {
                        // Fewer than 10 rows is taken as the last page; exactly 10 leaves hasMore
                        // true, so one more request may come back empty.
                        if (it.data.size < 10) {
                            hasMore = false
                        }

                        items.addAll(it.data)
                        adapter.notifyDataSetChanged()
                    }
                    is Result.Failure -> {
                        // The failed page is asked for again by the next scroll.
                        page -= 1
                        // isAdded guards requireContext, which throws once the fragment is no
                        // longer attached.
                        if (isAdded) AppUtils.showAlertWithOptionalInstall(
                            requireContext(),
                            "Uh-oh!",
                            it.reason,
                            false
                        )
                    }
                }
            })
    }

}
