/*
 * Shows timeline posts as a swipeable stack of cards and lets the user switch the post type from a
 * radial menu. The static reload is the entry point for loading. It shows the progress bar,
 * rebuilds the adapter through setupAdapter when the type, filter or query differ, and calls
 * fetchPosts. The fetchPosts callback appends each page to the shared TypeStore.currentList, with
 * feature cards placed at random positions. The loading flag, currentPage and pageCount are shared
 * by these steps and by the page listener that requests the next page, and checkPermissionsAndOpen
 * gates the post dialogs behind storage and camera permissions.
 */
package app.ui.fragments

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ui.adapter.CardsPagerAdapter
import app.api.CardPostAction
import app.api.CreateTimeline
import app.api.EventBus
import app.api.FeatureNames
import app.api.SessionManager
import app.api.ShowCircularMenu
import app.api.TimelineFilter
import app.api.TypeStore
import app.ui.binding.MainScreenBinding
import app.ui.common.AppUtils
import app.ui.common.JsonErrorParser
import app.model.PaginatedResponse
import app.model.ScratchCard
import app.model.Timeline
import app.model.TypeItem
import app.network.api.ApiService
import app.rewards.DefaultPageTransformer
import app.rewards.boom.BoomListener
import app.rewards.boom.menu.BoomItemType
import app.rewards.boom.menu.BoomMenuItem
import app.dialog.NftCreateDialog
import app.dialog.PhotoPostDialog
import app.network.ApiClientFactory
import com.sylelix.paybook.paybookclub.R
import io.reactivex.disposables.Disposable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Random
import javax.net.ssl.SSLProtocolException

class TimelineFragment : Fragment() {
    lateinit var binding: MainScreenBinding
    private lateinit var mAdapter: CardsPagerAdapter
    var type: String? = null
    var filter: String? = null
    private var query: String? = null
    /**
     * One-based page index sent to getListings; setupAdapter resets it to 1 and the page listener
     * raises it before a reload.
     */
    private var currentPage: Int = 1
    /**
     * Total page count from the last successful response; it stays 0 until one arrives, so no next
     * page is requested before then.
     */
    private var pageCount: Int = 0
    /**
     * In demo mode onItemClicked ignores the first menu click; only later clicks show the demo
     * account dialog.
     */
    private var skipNextSelect = true
    /**
     * Filled in onStart and disposed in onStop.
     */
    private val subscriptions = mutableListOf<Disposable?>()
    /**
     * True while a fetch is in flight; reload checks and sets it, and the fetch callbacks clear
     * it.
     */
    private var loading = false
    /**
     * Request code sent with the permission request and matched in onRequestPermissionsResult.
     */
    val requestCode = 1
    /** The category whose dialog waits for the permissions asked for. */
    var pendingCategory: String? = null
    /**
     * Maps menu titles to the type keys sent to the API; it is assigned in onCreateView, so it
     * must not be read before the view exists.
     */
    private lateinit var typeItems: List<TypeItem>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_timeline, container, false)
        binding = MainScreenBinding.bind(view)
        binding.startButton.tag = R.drawable.email
        binding.startButton.setOnClickListener(ShareClickListener(this))
        binding.viewPager.setPageTransformer(true, DefaultPageTransformer())
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                val count = mAdapter.count
                // Load the next page when the second to last card is reached
                if (count > 2 && position == count - 2) {
                    // Example: with 30 cards, currentPage 1 and pageCount 3, selecting position 28
                    // raises currentPage to 2. Because the type is unchanged, reload keeps the
                    // adapter and page 2 is appended to the same list.
                    if (currentPage < pageCount) {
                        currentPage++
                        reload(this@TimelineFragment, type)
                    }
                }
            }
        })
        // Demo sessions start on the user's own posts and other sessions on public posts; the type
        // is stored in TypeStore before the first load.
        val type = if (SessionManager.demoMode) "MY_POST" else "PUBLIC"
        TypeStore.setType(type)
        reload(this, type)
        typeItems = listOf(
            TypeItem("Public", "PUBLIC", R.drawable.global),
            TypeItem("MyClub", "FAMILY", R.drawable.family),
            TypeItem("Friends", "FRIEND", R.drawable.group),
            TypeItem("Private", "PRIVATE", R.drawable.lock),
            TypeItem("Sponsor", "SPONSOR", R.drawable.financial),
            TypeItem("Touch", "TOUCH", R.drawable.touch),
            TypeItem("MyPosts", "MY_POST", R.drawable.stack)
        )
        val builders = arrayListOf(
            BoomMenuItem(BoomItemType.Public, R.drawable.global, "Public", ""),
            BoomMenuItem(BoomItemType.MyClub, R.drawable.family, "My Club", ""),
            BoomMenuItem(BoomItemType.Friends, R.drawable.group, "Friends", ""),
            BoomMenuItem(BoomItemType.Private, R.drawable.lock, "Private", ""),
            BoomMenuItem(BoomItemType.Sponsor, R.drawable.financial, "Sponsor", ""),
            BoomMenuItem(BoomItemType.Touch, R.drawable.touch, "Touch", ""),
            BoomMenuItem(BoomItemType.MyPosts, R.drawable.stack, "My Posts", ""))
        binding.boomMenu.setOptions(builders)
        binding.boomMenu.setOnBoomListener(object : BoomListener {
            override fun onBackgroundClick() {}
            override fun onBoomWillHide() {}
            override fun onBoomHidden() {}
            override fun onBoomWillShow() {}
            override fun onBoomShown() {}
            // Outside demo mode, the chosen option sets the header title and icon and then reloads
            // with its type key.
            override fun onItemClicked(index: Int, option: BoomMenuItem) {
                if (SessionManager.demoMode) {
                    if (skipNextSelect) {
                        skipNextSelect = false
                    } else {
                        AppUtils.showDemoAccountDialog(requireContext())
                    }
                } else {
                    binding.countText.text = option.title
                    binding.infoImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), option.icon))
                    // The option's type string is matched against the TypeItem names, so "MyClub"
                    // gives the key "FAMILY"; with no match the key falls back to "PUBLIC". A key
                    // that differs from the current type makes reload rebuild the adapter.
                    val type = typeItems
                        .find {
                            it.name == option.type.toString()
                        }?.key ?: "PUBLIC"
                    reload(this@TimelineFragment, type)
                }
            }
        })
        binding.copyImage.setOnClickListener(CategoryClickListener.INSTANCE)
        binding.shareImage.setOnClickListener(CashOutClickListener.instance)
        binding.infoImage.setOnClickListener(TypeIconClickListener(this))
        binding.countText.setOnClickListener(TypeTitleClickListener(this))
        binding.nextImage.setOnClickListener(NextClickListener)
        binding.closeImage.setOnClickListener(ConnectionsClickListener.INSTANCE)
        binding.titleText.setOnClickListener(CategoryTitleClickListener.instance)
        binding.backImage.setOnClickListener(PreviousCardClickListener(this))
        return view
    }
    override fun onStart() {
        super.onStart()
        // Puts the last loaded type back into TypeStore when the fragment returns to the
        // foreground.
        type?.let { _type ->
            TypeStore.setType(_type)
        }
        // Each handler receives this fragment, and the three subscriptions stay active only until
        // onStop.
        subscriptions.add(
            EventBus.observeEvent(CardPostAction::class.java)
                .subscribe(CardPostActionHandler(this))
        )
        subscriptions.add(
            EventBus.observeEvent(TimelineFilter::class.java)
                .subscribe(TimelineFilterHandler(this))
        )
        subscriptions.add(
            EventBus.observeEvent(CreateTimeline::class.java)
                .subscribe(NewPostObserver(this))
        )
    }
    override fun onStop() {
        // Disposes every subscription that is still active, so the handlers stop receiving events
        // while the fragment is stopped.
        subscriptions.forEach { sub: Disposable? ->
            if (sub?.isDisposed == false) {
                sub.dispose()
            }
        }
        super.onStop()
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the fragment's own request code is handled. When that request is granted, the
        // category saved in pendingCategory is passed to checkPermissionsAndOpen again.
        when (requestCode) {
            this.requestCode -> {
                // Results follow the order of the requested permissions, storage then camera; both
                // must be granted, and fewer than two results counts as refused.
                if (grantResults.size < 2
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED
                    || grantResults[1] != PackageManager.PERMISSION_GRANTED
                ) {
                    AppUtils.showAlertWithOptionalInstall(context, "", "Please Grant Permissions", false)
                }
                else pendingCategory?.let { checkPermissionsAndOpen(this, it) }
                return
            }
        }
    }
    /**
     * Starts a fresh list. It stores the new type, query and filter, resets paging to the first
     * page, empties the shared TypeStore.currentList and binds a new adapter to it, so earlier
     * cards are dropped.
     */
    private fun setupAdapter(type: String?, query: String?, filter: String?) {
        this.type = type
        this.query = query
        currentPage = 1
        this.filter = filter
        TypeStore.currentList.clear()
        mAdapter = CardsPagerAdapter(childFragmentManager, TypeStore.currentList, this.type)
        binding.viewPager.adapter = mAdapter
    }
    /**
     * Requests page currentPage, with 25 items per page, for the session's user, the given type
     * and filter, and the stored query.
     */
    private fun fetchPosts(type: String?, filter: String?) {
        val client: ApiService = ApiClientFactory.create("https://api.timeline.example:8081/")
        val call = client.getListings(
            SessionManager.getUserEmail(),
            type, currentPage, 25, filter, query)
        call.enqueue(object : Callback<PaginatedResponse<Timeline>> {
            override fun onResponse(call: Call<PaginatedResponse<Timeline>>, response: Response<PaginatedResponse<Timeline>>) {
                if (response.isSuccessful) {
                    // A successful response is taken to have a body.
                    val timelineResponse = response.body()!!
                    val timelines = ArrayList<Any>(timelineResponse.items)
                    pageCount = timelineResponse.pages
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.viewPager.visibility = View.VISIBLE
                    // One feature card is added per five posts, rounded down, so fewer than five
                    // posts get none.
                    val numberOfItems = timelines.size / 5
                    val random = Random()
                    if (numberOfItems > 0) {
                        // Mix a feature card in after every three or four cards
                        var index = 0
                        for (i in 0 until numberOfItems) {
                            val element: String =
                                FeatureNames.supportedFeatures.elementAt(
                                    random.nextInt(FeatureNames.supportedFeatures.size)
                                )
                            // Each insert lands three or four places after the previous one,
                            // counted in the growing list. Example: 12 posts give two features, at
                            // index 3 or 4 and then 3 or 4 places further, such as 3 and 7. Since
                            // at least five posts back each feature, the index never exceeds the
                            // list size.
                            index += random.nextInt(2) + 3
                            // The feature named SCRATCH_CARD becomes a ScratchCard object; every
                            // other feature stays as its name string.
                            timelines.add(index, if (element == "SCRATCH_CARD") ScratchCard() else element)
                        }
                    }
                    // Appends to the list the adapter already holds, so earlier pages keep their
                    // positions.
                    TypeStore.currentList.addAll(timelines)
                    mAdapter.notifyDataSetChanged()
                    loading = false
                } else {
                    // The dialog needs an attached context; the views are restored whether it is
                    // shown or not.
                    if (isAdded) AppUtils.showAlertWithOptionalInstall(
                        requireContext(),
                        "Uh-oh!",
                        JsonErrorParser.parseErrorMessage(response),
                        false
                    )
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.viewPager.visibility = View.VISIBLE
                    loading = false
                }
            }
            override fun onFailure(call: Call<PaginatedResponse<Timeline>>, t: Throwable) {
                if (isAdded) Toast.makeText(requireContext(), "No cards", Toast.LENGTH_LONG).show()
                // The progress bar is hidden only for SSL protocol errors, while the pager is
                // shown again for every failure.
                if (t is SSLProtocolException) {
                    binding.progressBar.visibility = View.INVISIBLE
                }
                binding.viewPager.visibility = View.VISIBLE
                reload(this@TimelineFragment, type)
                loading = false
            }
        })
    }
    companion object {
        const val START_INDEX = 0
        @JvmStatic @JvmOverloads
        fun checkPermissionsAndOpen(fragment: TimelineFragment, category: String, closeIteration: Boolean = true) {
            val permissions = listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            // True only when both the storage read permission and the camera permission are
            // granted.
            val result = permissions.all { permission ->
                ContextCompat.checkSelfPermission(fragment.requireContext(),
                    permission)== PackageManager.PERMISSION_GRANTED
            }
            if (result) {
                // Posts an event asking for the circular menu to be hidden before a dialog opens.
                EventBus.post(ShowCircularMenu(false))
                // Category "NFT" opens the NFT creation dialog; any other category opens the photo
                // post dialog with that category in its arguments.
                if (category === "NFT") {
                    val dialogFragment = NftCreateDialog()
                    dialogFragment.show((fragment.context as AppCompatActivity).supportFragmentManager,
                        "NFT Create Fragment"
                    )
                } else {
                    val args = Bundle().apply {
                        putString("category", category)
                        putBoolean("animate", closeIteration)
                    }
                    // The listener is set on the dialog right after show, with this fragment as
                    // its target.
                    val dialog = PhotoPostDialog().apply {
                        this.arguments = args
                        this.show((fragment.context as AppCompatActivity).supportFragmentManager, "Post Fragment")
                        this.listener = SubmissionResultListener(fragment)
                    }

                }
            } else {
                val activity: Activity = fragment.requireActivity()
                // Saved so that onRequestPermissionsResult can open the same category after a
                // grant.
                fragment.pendingCategory = category
                // Only the camera permission decides whether the consent dialog is shown first;
                // its PermissionRequest carries both permissions.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity, Manifest.permission.CAMERA
                    )) {
                    AppUtils.showConsentDialog(fragment.requireContext(), "Permissions Required!",
                        "Please grant the permissions", PermissionRequest(fragment, permissions))
                } else {
                    ActivityCompat.requestPermissions(fragment.requireActivity(),
                        permissions.toTypedArray(), fragment.requestCode)
                }
            }
        }
        /**
         * The defaults take the fragment's current type, filter and query, so a call that passes
         * only the fragment fetches with the same settings.
         */
        @JvmStatic
        fun reload(
            fragment: TimelineFragment,
            type: String? = fragment.type,
            filter: String? = fragment.filter,
            query: String? = fragment.query
        ) {
            // Guards against overlapping fetches: while a request is in flight, further reload
            // calls are dropped, including the page-advance call from onPageSelected. The flag is
            // cleared when onResponse or onFailure has handled the answer.
            if (!fragment.loading) {
                fragment.loading = true
                // The pager stays hidden while the request runs; the callbacks show it again.
                fragment.binding.progressBar.visibility = View.VISIBLE
                fragment.binding.viewPager.visibility = View.INVISIBLE
                // The adapter is rebuilt when no type has been loaded yet or the type differs by
                // value, while filter and query are compared by reference. Otherwise the fetch
                // appends the next page to the existing list.
                if (fragment.type == null || fragment.type != type || filter !== fragment.filter || query !== fragment.query) {
                    fragment.setupAdapter(type, query, filter)
                }
                fragment.fetchPosts(type, filter)
            }
        }
    }
}
