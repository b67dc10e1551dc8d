/*
 * Shows a paged list of one user's followers in a tab, with pull-to-refresh, follow and unfollow
 * actions, and live updates from app-wide events. The view model and all wiring are built lazily
 * in init, once the tab is visible and its view exists. Pages are requested by the id of the last
 * loaded item, starting from "0". The followers observer decides whether each page replaces the
 * list, is appended to it, or ends paging. Follow, block and unfollow events arriving as Bundles
 * on RxBus find the row by user id and then update or remove it.
 */
package com.veldetor.ui.friends.followers

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.veldetor.R
import com.veldetor.data.network.model.Followers
import com.veldetor.databinding.TabFollowersBinding
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.ui.friends.FriendsActivity
import com.veldetor.ui.profile.OtherProfileActivity
import com.veldetor.ui.profile.ProfileActivity
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.Pagination

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.startActivity

/**
 * Serves as the Pagination's load-more callback and as the adapter's click listener for the row
 * views; both need init to have set viewModel and pagination first.
 */
class TabFollowersFragment : BaseFragment(), Pagination.OnLoadMore,
    BaseBinderAdapter.OnItemViewClickListener {
    companion object {
        /**
         * Builds the fragment with an empty arguments Bundle; the user whose followers are listed
         * is supplied afterwards through setUserID, not through the arguments.
         */
        fun newInstance(): TabFollowersFragment {
            val args = Bundle()
            val fragment = TabFollowersFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Id of the user whose followers are listed. It is read only when init runs, and it is also
     * compared with the signed-in user's id when an unblock event arrives.
     */
    var userId = ""
    /**
     * Row index from the latest click or RxBus lookup, shared by all handlers; after a lookup that
     * found nothing it holds -1.
     */
    var pos = 0
    fun setUserID(id: String) {
        userId = id
    }


    /**
     * Created in init; setUserVisibleHint checks isInitialized on it so that init runs only once.
     */
    lateinit var viewModel: FollowersViewModel
    private lateinit var binding: TabFollowersBinding
    private lateinit var pagination: Pagination
    private var errorSnackbar: Snackbar? = null
    lateinit var friendsActivity: FriendsActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.tab_followers,
            container,
            false
        )
        return binding.root
    }

    private val visitedUserId: String
        get() = userId

    /**
     * Builds the view model here only if the tab is already visible; otherwise setUserVisibleHint
     * does it later. The title starts as the plain label with no count.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (userVisibleHint) {
            init()
        }
        setFollowersCount(0)
    }


    /**
     * Wires the screen once per view. It creates the view model, attaches the adapter, records the
     * visited user id before the first page request, and registers every observer with this
     * fragment as the lifecycle owner.
     */
    private fun init() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory(somoDao)).get(
            FollowersViewModel::class.java
        )

        //shimmer view
        viewModel.setShimmer(binding.shimmerViewContainer)

        //swipe refresh
        setSwipeRefresh(binding.swipeRefresh)
        binding.swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A refresh asks for the first page again with true as the second argument; the
                // followers observer replaces the list only when doRemoveAllData is true.
                viewModel.loadFollowers("0",true)
            }

        })


        //Set up recyclerView
        binding.rvFriends.layoutManager = LinearLayoutManager(activity)
        binding.rvFriends.adapter = viewModel.followersAdapter


        // Set before the first loadFollowers call so the id is in place when the first page is
        // requested.
        viewModel.visitedUserId.value = visitedUserId
        // The first page starts from "0", the same value onLoadMore falls back to when the adapter
        // is empty.
        viewModel.loadFollowers("0",false)

        // register pagination load more listener
        // Set up Pagination
        pagination = Pagination(binding.rvFriends, this)
        pagination.setPaginationListener()
        pagination.setProgressView(binding.aviPage)

        // A null message hides the error; any other text is shown through sneakerError.
        viewModel.errorMessage.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                if (t != null) {
                    showError(t)
                } else {
                    hideError()
                }
            }
        })
        binding.setViewModel(viewModel)
        //register item click listener
        viewModel.followersAdapter.setOnItemViewClickListener(this)

        //Listen data changes from the view model
        viewModel.getFollowers()?.observe(this, object : Observer<List<Followers>> {
            override fun onChanged(it: List<Followers>?) {
                if (it != null) {
                    Log.e("tag","size++"+it.size)
                    // Runs on every non-null emission, before the branches below decide what to do
                    // with the page.
                    pagination.setItemLoaded()
                    // The empty message only appears if both the new page and the adapter are
                    // empty. An empty page that follows earlier pages leaves the list as it is and
                    // stops further loading; an empty refresh page replaces the list.
                    if (it.isEmpty() && viewModel.followersAdapter.itemCount == 0) {
                        viewModel.emptyMsgVisibility.value = View.VISIBLE
                        viewModel.rvFollowersVisibility.value = View.GONE
                    } else if (viewModel.doRemoveAllData.value == true || (!it.isNullOrEmpty() && !viewModel.followersAdapter.all.contains(it[0]))) {
                        viewModel.emptyMsgVisibility.value = if (it.isEmpty()) View.VISIBLE else View.GONE
                        viewModel.rvFollowersVisibility.value = if (it.isEmpty()) View.GONE else View.VISIBLE
                        pagination.setItemLoaded()
                        // A page shorter than LARGE_PAGE_ITEM_COUNT is treated as the last one, so
                        // loading stops. For example, if that count were 20, a page of 7 items
                        // turns load-more off.
                        if (it.size < LARGE_PAGE_ITEM_COUNT) {
                            pagination.setLoadMore(false)
                        }
                        // When doRemoveAllData is null, the page is neither applied nor appended,
                        // but the title count below is still refreshed.
                        viewModel.doRemoveAllData.value?.let { doRemoveAllData ->
                            if (doRemoveAllData) {
                                // On a refresh the list is replaced. Load-more is turned back on
                                // 500 ms later, and only when the page was full, so the replaced
                                // list's scroll position does not immediately fire another page load.
                                viewModel.followersAdapter.updateListItems(it,true)
                                Handler().postDelayed(object : Runnable {
                                    override fun run() {
                                        pagination.setLoadMore(it.size >= LARGE_PAGE_ITEM_COUNT)
                                    }
                                }, 500)

                            } else {
                                viewModel.followersAdapter.appendAll(it)
                            }
                        }
                        setFollowersCount(viewModel.followersAdapter.itemCount)
                    } else if (it.isEmpty()) {
                        // An empty page that follows earlier pages stops paging and leaves the
                        // list untouched.
                        pagination.setLoadMore(false)
                    }
                }
            }

        })

        // Keep the list in sync with follow and block events sent through RxBus
        mCompositeDisposable.add(RxBus.listen(Bundle::class.java).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeOn(Schedulers.io()).subscribe(Consumer<Bundle> {
            // Two key names are accepted for the event type. With neither key present the type is
            // the empty string, which matches no branch.
            val notificationType =
                if (it.containsKey("notification_type"))
                    it.getString("notification_type")
                else if (it.containsKey("notify_type")) {
                    it.getString("notify_type")
                } else
                    ""
            when (notificationType) {
                "notify_block" -> {
                    // Rows are matched by comparing each item's id with the event's userId; -1
                    // means that user is not in this list, so the event is ignored.
                    pos =
                        viewModel.followersAdapter.all.indexOfFirst { item -> item.id == it.getString("userId") }
                    if (pos != -1) {
                        // The row is cloned, so update receives a new object with is_blocked set
                        // to 1, not the adapter's own instance.
                        val obj = viewModel.followersAdapter.getItem(pos).clone()
                        obj.is_blocked = 1
                        viewModel.followersAdapter.update(pos, obj)
                    }
                }

                "notify_unblock" -> {
                    pos =
                        viewModel.followersAdapter.all.indexOfFirst { item -> item.id == it.getString("userId") }
                    if (pos != -1) {
                        val obj = viewModel.followersAdapter.getItem(pos).clone()
                        // When the list belongs to the signed-in user, an unblock removes the row
                        // and lowers the title count. For another user's list the row stays and
                        // is_blocked goes back to 0.
                        if (userId == pref.getUserData().id) {
                            viewModel.followersAdapter.remove(pos)
                            setFollowersCount(viewModel.followersAdapter.itemCount)
                        } else {
                            obj.is_blocked = 0
                            viewModel.followersAdapter.update(pos, obj)
                        }
                    }

                }

                "block_user" -> {
                    pos =
                        viewModel.followersAdapter.all.indexOfFirst { item -> item.id == it.getString("userId") }
                    if (pos != -1) {
                        val obj = viewModel.followersAdapter.getItem(pos).clone()
                        // Sets is_blocked to 2, a different value from the 1 that notify_block
                        // sets.
                        obj.is_blocked = 2
                        viewModel.followersAdapter.update(pos, obj)
                    }
                }

                "notify_follow" -> {
                    if (it.containsKey("userId")) {
                        pos =
                            viewModel.followersAdapter.all.indexOfFirst { item -> item.id == it.getString("userId") }
                        if (pos != -1) {
                            val obj = viewModel.followersAdapter.getItem(pos)
                            // An is_private of 0 sets is_following to 1, and 1 sets it to 2. Any
                            // other value leaves is_following as it was, although the row is still
                            // updated and saved.
                            when (obj.is_private) {
                                0 -> {
                                    obj.is_following = 1
                                }
                                1 -> {
                                    obj.is_following = 2
                                }
                            }
                            viewModel.followersAdapter.update(pos, obj)
                            // The changed item is also written through somoDao so the local store
                            // matches the list.
                            somoDao.insertOrUpdateFollower(obj)
                        }
                    }
                }

                "accept_follow_request" -> {
                    if (it.containsKey("userId")) {
                        pos =
                            viewModel.followersAdapter.all.indexOfFirst { item -> item.id == it.getString("userId") }
                        if (pos != -1) {
                            val obj = viewModel.followersAdapter.getItem(pos)
                            // Only a row with is_following 2 moves to 1; for any other value
                            // nothing is updated or saved.
                            if (obj.is_following == 2) {
                                obj.is_following = 1
                                viewModel.followersAdapter.update(pos, obj)
                                somoDao.insertOrUpdateFollower(obj)
                            }
                        }

                    }
                }

                "notify_unfollow" -> {

                    if (it.containsKey("userId")) {
                        pos =
                            viewModel.followersAdapter.all.indexOfFirst { item -> item.id == it.getString("userId") }
                        if (pos != -1) {
                            val obj = viewModel.followersAdapter.getItem(pos)
                            obj.is_following = 0
                            viewModel.followersAdapter.update(pos, obj)
                            somoDao.insertOrUpdateFollower(obj)


                        }
                    }
                }

                "unfollow", "unfriend" -> {
                    if (it.containsKey("userId")) {
                        pos =
                            viewModel.followersAdapter.all.indexOfFirst { item -> item.id == it.getString("userId") }
                        if (pos != -1) {
                            viewModel.followersAdapter.remove(pos)
                            setFollowersCount(viewModel.followersAdapter.itemCount)
                        }
                    }
                }
            }
        }))

        //listen LiveData changes

        viewModel.showLoader?.observe(this,object:Observer<Boolean>{
            override fun onChanged(it: Boolean?) {
                if (it!!)
                    startAnimation(binding.shimmerViewContainer)
                else
                    stopAnimation(binding.shimmerViewContainer)
            }
        })

        viewModel.doSwipeRefresh?.observe(this,object:Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                // Only a true value stops the refresh spinner; false leaves it as it is.
                if (t!!)
                    binding.swipeRefresh.isRefreshing=false
            }

        })

    }


    private fun showError(@StringRes errorMessage: String) {
        sneakerError(activity!!,errorMessage)
    }

    private fun hideError() {
        errorSnackbar?.dismiss()
    }

    /**
     * A count of 0 shows the plain followers label. Any other value is formatted into the
     * followerscount string; for example, 12 fills that string with "12".
     */
    fun setFollowersCount(it: Int?) {
        if (it == 0){
            binding.tvTitle.text=resources.getString(R.string.followers)
        }else{
            binding.tvTitle.text=resources.getString(R.string.followerscount,it.toString())
        }

    }


    /**
     * Lazy start for tabs: init runs the first time the tab becomes visible while resumed. The
     * isInitialized check keeps later visibility changes from running it again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        when {
            isVisibleToUser && isResumed && !this::viewModel.isInitialized -> {
                init()
            }
        }

    }

    /**
     * Each clickable row view carries its row position in its tag, read as an Int to find the
     * item.
     */
    override fun onItemViewClick(v: View) {
        when (v.id) {
            R.id.llProfile -> {
                //start profile or others profile
                pos = v.tag as Int
                val item = viewModel.followersAdapter.getItem(pos)
                // The signed-in user's own row opens ProfileActivity directly. Any other row shows
                // an ad first, then opens OtherProfileActivity with the id, is_blocked as a
                // string, and the username.
                if (item.id == pref.getUserData().id) {
                    activity!!.startActivity<ProfileActivity>()
                } else {
                    showAds(object : Ads.OnFinishAds {
                        override fun onFinishAds(b: Boolean) {

                            activity!!.startActivity<OtherProfileActivity>("userId" to item.id,"isBlockUser" to item.is_blocked.toString(), "userName" to item.username)
                        }

                    }, false)

                }
            }
            R.id.tvUnfllow, R.id.tvFollowing -> {
                pos = v.tag as Int
                unFollowAlertDialog(pos)
            }

            // A follow tap passes a cloned item with 1 as the last argument, then calls notifyData
            // with notify_follow, the same event name the RxBus listener handles.
            R.id.tvFollow -> {
                pos = v.tag as Int
                val user = viewModel.followersAdapter.getItem(pos).clone()
                viewModel.followRequest(pos, user, 1)
                notifyData("notify_follow", user.id)
            }
        }
    }

    /**
     * The next page starts after the id of the last loaded item, or at "0" when the adapter has no
     * items.
     */
    override fun onLoadMore() {
        val lastItem = viewModel.followersAdapter.getLastItem()
        viewModel.loadFollowers((if (lastItem==null) "0" else (lastItem as Followers).id),false)
    }

    /**
     * Asks for confirmation before unfollowing. The target's id is captured now so the Ok handler
     * can find the row again by id.
     */
    private fun unFollowAlertDialog(position: Int) {
        val dialog = Dialog(activity)
        val targetId = viewModel.followersAdapter.getItem(position).id
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)
        dialog.findViewById<TextView>(R.id.tvMessage).text=resources.getString(R.string.warning_unfollow,viewModel.followersAdapter.getItem(position).name)
        dialog.findViewById<TextView>(R.id.tvOk).text=resources.getString(R.string.yes)
        dialog.findViewById<TextView>(R.id.tvCancel).text=resources.getString(R.string.no)
        dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener {  dialog.dismiss() }
        loadNativeAds()
        dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener {
            dialog.dismiss()
            // The item is looked up again by id when Ok is tapped, since the list may have
            // changed while the dialog was open.
            val index = viewModel.followersAdapter.all.indexOfFirst { item -> item.id == targetId }
            if (index != -1) {
                val user = viewModel.followersAdapter.getItem(index).clone()
                // Passes 0 where a follow tap passes 1, then sends notify_unfollow for the same
                // user id.
                viewModel.followRequest(index, user, 0)
                notifyData("notify_unfollow", user.id)
            }
        }
        dialog.show()
    }

}
