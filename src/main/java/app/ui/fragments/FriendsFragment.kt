/*
 * Shows a bottom sheet listing friends for the selected tab category and the typed search text,
 * fetched ten at a time from a remote service. onCreateView binds the views, adds three category
 * tabs, a debounced search box and a scroll listener, then loads the first page. page, category,
 * searchQuery, canLoadMore and friends are shared state: loadFriends reads and advances them, and
 * the tab listener resets them. The adapter shows the friends list in place. binding and mAdapter
 * must be set before loadFriends or a tab selection runs.
 */
package app.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.sylelix.paybook.paybookclub.R
import com.sylelix.paybook.paybookclub.activities.SelfieVerifyActivity
import app.api.SessionManager
import app.api.AppPreferences
import com.sylelix.paybook.paybookclub.components.PBCEditText
import app.model.Friend
import app.model.TypeItem
import app.ui.adapter.FriendsAdapter
import app.ui.binding.SearchTabBinding
import app.network.ApiClientFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FriendsFragment : BottomSheetDialogFragment() {
    /**
     * Last page number requested; it is 0 until the first load raises it to 1.
     */
    var page = 0
    /**
     * Category sent with every request; its starting value matches the first argument of the
     * PUBLIC tab's TypeItem, and PUBLIC is the tab selected by default.
     */
    var category = "NON"
    var searchQuery = ""
    /**
     * False while a request is in flight, and false again after a page with fewer than ten items.
     */
    var canLoadMore = true
    /**
     * Backing list handed to the adapter; it is cleared and appended to in place, so each change
     * is followed by notifyDataSetChanged.
     */
    val friends = mutableListOf<Friend>()
    lateinit var binding: SearchTabBinding
    lateinit var mAdapter: FriendsAdapter
    lateinit var registrationKey: String


    companion object {

        @JvmStatic
        fun openSelfieVerify(v: FriendsFragment, friend: Friend) {

            val intent = Intent(v.context, SelfieVerifyActivity::class.java)
                .putExtra("KEY_USER", friend.registrationKey)
                .putExtra("KEY_APPROVE", friend.approvedStatus)


            v.requireContext().startActivity(intent)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_friends, container, false)
        // id holds the ID of the view looked up last, so when a lookup returns null the exception
        // at the end names that view; for example, a missing tab layout leaves id as
        // R.id.tab_layout.
        var id = R.id.etSearch
        val searchInput = view.findViewById(id) as PBCEditText?
        if (searchInput != null) {
            id = R.id.friends_list
            val list = view.findViewById(id) as RecyclerView?
            if (list != null) {
                id = R.id.progress_bar
                val progress = view.findViewById(id) as ProgressBar?
                if (progress != null) {
                    id = R.id.search_panel
                    val searchPanel = view.findViewById(id) as RelativeLayout?
                    if (searchPanel != null) {
                        id = R.id.tab_layout
                        val tabs = view.findViewById(id) as TabLayout?
                        if (tabs != null) {
                            // The root view is cast to RelativeLayout, so the layout's top element
                            // must be one.
                            binding = SearchTabBinding((view as RelativeLayout),
                                searchInput,
                                list,
                                progress,
                                searchPanel,
                                tabs)
                            registrationKey = AppPreferences.getInstance().preferences.getString(
                                "registrationkey",
                                "27a39a") ?: "27a39a"
                            // Debounces typing: each change cancels the pending search task, and
                            // afterTextChanged posts it again for 1000 ms later, so three quick
                            // keystrokes run the task once, one second after the last key.
                            binding.searchInput.addTextChangedListener(
                                object : TextWatcher {
                                    private val handler: Handler = Handler()
                                    private val runnable: FriendSearchTask =
                                        FriendSearchTask(this@FriendsFragment)

                                    override fun beforeTextChanged(
                                        s: CharSequence,
                                        start: Int,
                                        count: Int,
                                        after: Int,
                                    ) {
                                    }

                                    override fun onTextChanged(
                                        query: CharSequence,
                                        start: Int,
                                        before: Int,
                                        count: Int,
                                    ) {
                                        handler.removeCallbacks(runnable)
                                    }

                                    override fun afterTextChanged(s: Editable) {
                                        handler.postDelayed(runnable, 1000)
                                    }
                                }
                            )
                            // a tab is selected when it is the first one added
                            val publicTab = binding.tabs.newTab()
                            publicTab.setText("PUBLIC")
                            publicTab.tag = TypeItem("NON", "PUBLIC", R.drawable.globe)
                            // tabCount is 0 only for this first add, so PUBLIC is selected and the
                            // two later tabs are not.
                            binding.tabs.addTab(publicTab, binding.tabs.tabCount == 0)
                            val clubTab = binding.tabs.newTab()
                            clubTab.setText("MY CLUB")
                            clubTab.tag = TypeItem("family", "MY CLUB", R.drawable.family)
                            binding.tabs.addTab(clubTab, binding.tabs.tabCount == 0)
                            val sponsoredTab = binding.tabs.newTab()
                            sponsoredTab.setText("SPONSORED")
                            sponsoredTab.tag = TypeItem("sponsor", "SPONSOR", R.drawable.financial)
                            binding.tabs.addTab(sponsoredTab, binding.tabs.tabCount == 0)
                            // Registered after the tabs are added, so selecting PUBLIC by default
                            // does not trigger this reset.
                            val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                                override fun onTabSelected(tab: TabLayout.Tab?) {
                                    // Each tab's tag is a TypeItem, and its name becomes the
                                    // category for later requests.
                                    val typeItem = tab?.tag as TypeItem
                                    category = typeItem.name
                                    searchQuery = ""
                                    // Setting the text fires the text watcher, which schedules the
                                    // search task again one second later.
                                    binding.searchInput.setText("")
                                    binding.searchInput.clearFocus()
                                    // With page at 0 and the list emptied, the next load asks for
                                    // page 1 whichever branch loadFriends takes.
                                    page = 0
                                    friends.clear()
                                    mAdapter.notifyDataSetChanged()
                                }

                                override fun onTabUnselected(tab: TabLayout.Tab?) {
                                }

                                override fun onTabReselected(tab: TabLayout.Tab?) {
                                }
                            }
                            // addOnTabSelectedListener skips a listener that is already added, so the
                            // reset never runs twice per selection.
                            binding.tabs.addOnTabSelectedListener(tabSelectedListener)

                            // Must exist before the first load, because loadFriends and its
                            // callbacks call notifyDataSetChanged on it.
                            mAdapter = FriendsAdapter(friends, requireContext(), FriendClickListener(this))
                            // fails early when the fragment has no context
                            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                            list.run {
                                setLayoutManager(layoutManager)
                                setHasFixedSize(true)
                                setAdapter(mAdapter)
                                addOnScrollListener(FriendsScrollListener(layoutManager, this@FriendsFragment))
                            }
                            // searchQuery is still empty here, so loadFriends takes the same-query
                            // branch and raises page from 0 to 1.
                            loadFriends(searchQuery)
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when one of the five view lookups returned null.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
            id)}")
    }

    /**
     * Asks for the next page of the current query, or for page 1 of an emptied list when filterBy
     * differs from it. canLoadMore stays false until one of the callbacks runs.
     */
    fun loadFriends(filterBy: String) {
        canLoadMore = false
        if (filterBy != searchQuery) {
            searchQuery = filterBy
            // A new query restarts paging: after three pages of one query, a different query
            // resets page from 3 to 1 and empties the list.
            page = 1
            friends.clear()
            mAdapter.notifyDataSetChanged()
        } else {
            page++
        }
        binding.progress.visibility = View.VISIBLE
        val apiService = ApiClientFactory.create("https://api.service.example:8081/")
        // Requests ten items for the signed-in user's email, filtered by the current category and
        // query.
        apiService.getRelations(SessionManager.getUserEmail(), category, searchQuery, page, 10)
            .enqueue(object : Callback<List<Friend>> {
                override fun onResponse(call: Call<List<Friend>>, response: Response<List<Friend>>) {
                    // Set back before the body is checked, so a failed or empty response still
                    // allows another attempt.
                    canLoadMore = true
                    binding.progress.setVisibility(View.GONE)
                    if (response.isSuccessful) {
                        val friendResponse = response.body()
                        if (friendResponse != null) {
                            // A short page marks the end: seven items set canLoadMore back to
                            // false, while exactly ten leave it true for the next page.
                            if (friendResponse.size < 10) {
                                canLoadMore = false
                            }
                            friends.addAll(friendResponse)
                            mAdapter.notifyDataSetChanged()
                            return
                        }
                    }
                    // Reached for an unsuccessful response or a successful one with no body; both
                    // show the retry message and add nothing; the page is asked for again.
                    page--
                    if (isAdded) Toast.makeText(context, getString(R.string.retry), Toast.LENGTH_LONG).show()
                }

                override fun onFailure(call: Call<List<Friend>>, t: Throwable) {
                    canLoadMore = true
                    binding.progress.setVisibility(View.GONE)
                    // Undoing the increment makes the next call with the same query ask for this
                    // page again: a failed page 3 drops page to 2, and the next load raises it
                    // back to 3.
                    page--
                    if (isAdded) Toast.makeText(requireContext(), getString(R.string.retry), Toast.LENGTH_LONG)
                        .show()
                }
            })
    }
}
