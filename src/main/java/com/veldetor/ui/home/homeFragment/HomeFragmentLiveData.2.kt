/*
 * Runs the home feed screen: it binds a HomeViewModel's post list adapter to a RecyclerView and
 * drives it with paging, pull-to-refresh, view counting and live updates that arrive as Bundles on
 * RxBus. init() creates the comments dialog and the view model first, because the bus handlers,
 * listeners and observers all read them. Bus events change posts and comments in place and then
 * ask the adapter to redraw. Paging and refresh both go through loadPosts, and LiveData observers
 * drive the error banner, shimmer and swipe spinner. Both RxBus subscriptions are kept in
 * mCompositeDisposable, so they end when it is disposed.
 */
package com.veldetor.ui.home.homeFragment

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.veldetor.R
import com.veldetor.data.network.model.CommentReply
import com.veldetor.data.network.model.Comments
import com.veldetor.data.network.model.FeedShare
import com.veldetor.data.network.model.Post
import com.veldetor.data.network.model.PushNotificationModel
import com.veldetor.databinding.FragmentHomeLiveDataBinding
import com.veldetor.ui.base.BaseAdapter
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.ui.home.comment.CommentsAdapter2
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.Pagination
import com.veldetor.utils.PermissionUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

/**
 * Implements several adapter click interfaces so one instance can be passed as the listener to the
 * post adapter, invite adapter and pagination helper.
 */
class HomeFragmentLiveData : BaseFragment(), View.OnClickListener,
    BaseBinderAdapter.OnItemViewClickListener, BaseAdapter.OnItemViewClickListener,
    CommentsAdapter2.OnItemViewClickListener, PermissionUtils.OnPermissionResponse {

    /**
     * Not assigned here, so it must be set before init() runs; init() reads binding.rvFeed and
     * other views straight away.
     */
    lateinit var binding: FragmentHomeLiveDataBinding
    lateinit var commentsdialog: Dialog
    lateinit var viewModel: HomeViewModel
    lateinit var pagination: Pagination

    /**
     * Overwritten by each notification Bundle and read only inside the handler that set it.
     */
    private lateinit var pushNotificationModel: PushNotificationModel

    /**
     * Post ids that onWatchItem skips when counting views; in this file it is only read.
     */
    var arRefreshIds: ArrayList<String> = ArrayList()


    companion object {
        fun newInstance(): HomeFragmentLiveData {
            return HomeFragmentLiveData()
        }
    }

    /**
     * Must run after the view exists, because it ends with view!! and reads binding views.
     */
    fun init() {

        commentsdialog = Dialog(activity)
        // The factory passes somoDao to the view model; ViewModelProviders scopes the instance to
        // this fragment.
        viewModel =
            ViewModelProviders.of(this, ViewModelFactory(somoDao)).get(HomeViewModel::class.java)

        // Delivered on the main thread because every branch changes adapters or dialog views.
        mCompositeDisposable.add(RxBus.listen(Bundle::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Consumer<Bundle> {
                override fun accept(bundle: Bundle) {
                    // Branches are tested in order and only the first match runs, so a push
                    // notification Bundle never reaches the notify_* branches below.
                    if (bundle.getBoolean("receive_notification") && bundle.containsKey("notification_data")) {
                        pushNotificationModel =
                                bundle.getSerializable("notification_data") as PushNotificationModel

                        // post is null and position is -1 when the notified post is not loaded;
                        // the branches that use them go through post?.let, so they do nothing in
                        // that case.
                        val post = viewModel.postListAdapter.getAll()
                            .find { it.id == pushNotificationModel.post_id }
                        val position = viewModel.postListAdapter.getAll().indexOf(post)
                        when (pushNotificationModel.type) {
                            "comment_reply" -> {
                                // The reply is added only while the comments dialog is open, since
                                // that is the only time commentsAdapter is on screen.
                                if (commentsdialog.isShowing) {
                                    // The parent index comes from matching comment_id; a null
                                    // comment_id makes the reply's own id "0".
                                    viewModel.commentsAdapter.addChildItem(
                                        viewModel.commentsAdapter.allItem.indexOf(
                                            viewModel.commentsAdapter.allItem.find { it.id == pushNotificationModel.comment_id }
                                        ), CommentReply(
                                            id = pushNotificationModel.comment_id ?: "0",
                                            post_id = pushNotificationModel.post_id!!,
                                            comment = pushNotificationModel.description,
                                            user_id = pushNotificationModel.sender_id,
                                            parent_id = "0",
                                            avatar = pushNotificationModel.sender.avatar,
                                            name = pushNotificationModel.sender.name,
                                            created_at = AppGlobal.currentTimeInUTC,
                                            commentLikes = arrayListOf()
                                        )
                                    )
                                }

                            }
                            "comment_post" -> {
                                post?.let {
                                    // The count is raised on the object the adapter holds, and
                                    // update(position) then redraws that row.
                                    it.total_comments++
                                    viewModel.postListAdapter.update(position, it)
                                }

                                if (commentsdialog.isShowing) {
                                    // New top-level comment built from the notification fields,
                                    // timestamped with the current UTC time and given no replies
                                    // or likes.
                                    viewModel.commentsAdapter.addWholeItem(
                                        Comments(
                                            id = pushNotificationModel.comment_id ?: "0",
                                            post_id = pushNotificationModel.post_id!!,
                                            comment = pushNotificationModel.description,
                                            user_id = pushNotificationModel.sender_id,
                                            parent_id = "0",
                                            avatar = pushNotificationModel.sender.avatar,
                                            name = pushNotificationModel.sender.name,
                                            created_at = AppGlobal.currentTimeInUTC,
                                            reply = arrayListOf(),
                                            commentLikes = arrayListOf()
                                        )
                                    )

                                    val rvComments = commentsdialog.findViewById<RecyclerView>(R.id.rvComments)
                                    // If the dialog was showing its empty state, the first
                                    // arriving comment swaps the empty layout for the list.
                                    if (rvComments.visibility == View.GONE) {
                                        rvComments.visibility = View.VISIBLE
                                        val llNodataFound = commentsdialog.findViewById<LinearLayout>(R.id.llNodataFound)
                                        llNodataFound.visibility = View.GONE
                                    }
                                }
                            }
                            "like_post" -> {
                                post?.let {
                                    // Likes are redrawn through notifyLikes rather than a plain
                                    // update.
                                    it.total_likes++
                                    viewModel.notifyLikes(position, it)
                                }
                            }
                        }
                    }
                    else if (bundle.containsKey("notify_type") && bundle.getString("notify_type") == "notify_like"){
                        // The "userId" extra is compared with post ids, so it carries the id of
                        // the liked post.
                        val position =
                            viewModel.postListAdapter.getAll().indexOfFirst { it.id == bundle.getString("userId") }
                        if (position != -1) {
                            val data =
                                viewModel.postListAdapter.getItem(position)
                            // This path also sets didLiked, whereas the push path only raises the
                            // count.
                            data.total_likes++
                            data.didLiked = true
                            viewModel.notifyLikes(position, data)
                        }
                    }

                    else if (bundle.containsKey("notify_comments") || bundle.containsKey("notify_post_data")) {
                        // notify_post_data takes priority when both keys are present; the whole
                        // Post replaces the one at the matching position.
                        val model = if (bundle.containsKey("notify_post_data"))
                            bundle.getSerializable("notify_post_data") as Post
                        else
                            bundle.getSerializable("notify_comments") as Post
                        val position =
                            viewModel.postListAdapter.getAll().indexOfFirst { it.id == model.id }
                        if (position != -1) {
                            viewModel.postListAdapter.update(position, model)
                        }
                    }

                    else if (bundle.containsKey("notify_type") && bundle.getString("notify_type") == "notify_report"){
                        val position =
                            viewModel.postListAdapter.getAll().indexOfFirst { it.id == bundle.getString("userId") }
                        if (position != -1) {
                            // A reported post is removed from the feed; nothing happens if its id
                            // is not loaded.
                            viewModel.postListAdapter.remove(position)
                        }
                    }

                    else if (bundle.containsKey("notify_share")){
                        val position =
                            viewModel.postListAdapter.getAll().indexOfFirst { it.id == bundle.getString("userId") }
                        val selectedPost = viewModel.postListAdapter.getItem(position)
                        val data = bundle.getSerializable("notify_post_data") as FeedShare
                        if (position != -1) {
                            // The shared post is put at the top of the feed. selectedPost was
                            // fetched before the insert, so the shift of indices does not change
                            // which object gets the share flag and count.
                            viewModel.postListAdapter.addItemAtFirst(data.post)
                            selectedPost.didShared = true
                            selectedPost.total_shares = data.share_count
                        }
                    }
                }

            })
        )

        binding.rvFeed.adapter = viewModel.postListAdapter
        pagination = Pagination(binding.rvFeed, object : Pagination.OnLoadMore {
            override fun onLoadMore() {

                // Paging uses the last loaded post id as a cursor; an empty list gives "0", the
                // same value refresh uses to load from the start.
                val lastId = if (viewModel.postListAdapter.lastItem == null)
                    "0"
                else
                    viewModel.postListAdapter.lastItem!!.id


                viewModel.loadPosts(lastId, false)

            }

        })
        pagination.setPaginationListenerWithItemWatcher(this)

        pagination.setOnWatchItem(object : Pagination.OnWatchItem {
            override fun onWatchItem(startPos: Int, endPos: Int) {

                AppLogger.e("onWatchItem", "startPos = $startPos , endPos = $endPos")
                val IDs: ArrayList<String> = ArrayList()

                // endPos is excluded, so startPos=2 and endPos=5 visits items 2, 3 and 4.
                for (time in startPos until endPos) {
                    val feedItem = viewModel.postListAdapter.getItem(time)

                    if (!arRefreshIds.contains(feedItem.id)) {
                        // The view count is raised in the list at once so the row shows it before
                        // the server call returns.
                        feedItem.views = feedItem.views + 1

                        viewModel.postListAdapter.update(time, feedItem)
                        IDs.add(feedItem.id)
                    }

                }

                if (IDs.size != 0) {
                    // All new ids go out in one call as a comma-separated string, for example
                    // "a,b,c".
                    val join = TextUtils.join(",", IDs)
                    viewModel.viewPost(join)
                }
            }

        })


        pagination.setProgressView(binding.aviPage)

        binding.swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {

                // Stores the current top post's id before reloading; both the item and its id may
                // be null, and then nothing is stored.
                viewModel.postListAdapter.firstItem?.let {
                    it.id?.let { id ->
                        setLastUpdatedId(id)
                    }
                }
                viewModel.loadPosts("0", true)
            }

        })

        // Adapter wiring is skipped when the fragment has no activity.
        activity?.let {
            viewModel.postListAdapter.setActivity(it)
            viewModel.postListAdapter.setFragmentManager(childFragmentManager)
        }

        viewModel.errorMessage.observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {

                if (t != null) {
                    showError(t)
                    // Clearing the value fires this observer again with null, which hides the
                    // error, so each message is shown once.
                    viewModel.errorMessage.value = null
                } else {
                    hideError()
                }


            }
        })

        binding.viewModel = viewModel

        // posts may be null, and then no observer is attached.
        viewModel.posts?.observe(this@HomeFragmentLiveData, PostsObserver(this))

        viewModel.postListAdapter.setOnItemViewClickListener(this)
        viewModel.postListAdapter.setOnClickLike(OnClickLikeListener(this))
        viewModel.inviteAdapter.setOnItemViewClickListener(this)

        viewModel.showLoader.observe(this, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                // Assumes showLoader never emits null; true starts the shimmer and false stops it.
                if (t!!) {
                    startAnimation(binding.shimmerViewContainer)
                } else {
                    stopAnimation(binding.shimmerViewContainer)
                }
            }
        })

        viewModel.getBirthDayUser()

        viewModel.doSwipeRefresh?.observe(this, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                // Only true is handled; it stops the spinner after a refresh load.
                if (t!!) {
                    binding.swipeRefresh.isRefreshing = false
                }

            }
        })

        // A second subscriber to the same Bundle stream, so every Bundle reaches both handlers; a
        // report flag triggers a full reload from the start.
        mCompositeDisposable.add(RxBus.listen(Bundle::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Consumer<Bundle> {
                override fun accept(bundle: Bundle) {
                    if (bundle.getBoolean("isPostReport")) {
                        viewModel.loadPosts("0", true)
                    }
                }
            }))

        clickListners()

        val viewPager = view!!.findViewById<ViewPager>(R.id.viewPager)
        viewPager.apply {
            clipToPadding = false
            // With clipToPadding off, the side padding lets the neighbouring pages' edges show. 24
            // and 12 raw pixels are used when there is no activity.
            setPadding(activity?.resources?.getDimension(R.dimen._24sdp)?.toInt() ?: 24, 0, activity?.resources?.getDimension(R.dimen._24sdp)?.toInt() ?: 24, 0)
            pageMargin = activity?.resources?.getDimension(R.dimen._12sdp)?.toInt() ?: 12

        }

        // Called last, after the pager has its padding and margin.
        getBanner()

    }
}
