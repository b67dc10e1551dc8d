package com.veldetor.ui.home.hashtag

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.veldetor.R
import com.veldetor.databinding.ActivityHashtagBinding
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.ui.home.YoutubePlayerActivity
import com.veldetor.ui.home.mediadetail.MediaListActivity
import com.veldetor.ui.home.postdetail.PostDetailActivity
import com.veldetor.ui.home.postviews.PostViewsActivity
import com.veldetor.ui.profile.OtherProfileActivity
import com.veldetor.ui.profile.ProfileActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.Pagination
import com.veldetor.utils.SMALL_PAGE_ITEM_COUNT

import org.jetbrains.anko.startActivity

/**
 * The feed of the posts that carry one hashtag (extra "hashtag", without the '#'), paged in as
 * it scrolls, with likes, shares, comments (on the post's detail screen) and the post's detail,
 * media and author a tap away.
 */
class HashtagActivity : BaseActivity(), BaseBinderAdapter.OnItemViewClickListener {

    private lateinit var binding: ActivityHashtagBinding
    private lateinit var viewModel: HashtagViewModel
    private lateinit var pagination: Pagination

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hashtag)
        viewModel = ViewModelProviders.of(this, ViewModelFactory(somoDao)).get(HashtagViewModel::class.java)
        viewModel.hashTag = intent.getStringExtra("hashtag") ?: ""

        binding.toolbar.findViewById<ImageView>(R.id.ivBack)!!.setOnClickListener { finish() }
        binding.toolbar.findViewById<TextView>(R.id.tvTitle)!!.text = "#" + viewModel.hashTag

        setLoader(binding.avi)
        binding.viewModel = viewModel
        binding.setLifecycleOwner(this)
        viewModel.postListAdapter.activity = this
        viewModel.postListAdapter.setOnItemViewClickListener(this)
        viewModel.limitOverListener = object : HashtagViewModel.LimitOverListener {
            override fun onLimitOver(type: String) {
                limitOverDialog(type)
            }
        }

        binding.rvFeed.layoutManager = LinearLayoutManager(this)
        pagination = Pagination(binding.rvFeed, object : Pagination.OnLoadMore {
            override fun onLoadMore() {
                viewModel.loadPosts(viewModel.postListAdapter.lastItem?.id ?: "0", false)
            }
        })
        pagination.setPaginationListener()
        pagination.setProgressView(binding.aviPage)

        setSwipeRefresh(binding.swipeRefresh)
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadPosts("0", true) }

        viewModel.getPosts()?.observe(this, Observer { posts ->
            if (posts == null) return@Observer
            pagination.setItemLoaded()
            if (posts.isEmpty() && viewModel.postListAdapter.itemCount == 0) {
                viewModel.emptyMsgVisibility.value = View.VISIBLE
                viewModel.rvFeedVisibility.value = View.GONE
            } else if (posts.isEmpty()) {
                pagination.setLoadMore(false)
            } else if (posts.isNotEmpty() && !viewModel.postListAdapter.listMain.contains(posts[0])) {
                viewModel.emptyMsgVisibility.value = View.GONE
                viewModel.rvFeedVisibility.value = View.VISIBLE
                // A short page is the last one.
                if (posts.size < SMALL_PAGE_ITEM_COUNT) pagination.setLoadMore(false)
                if (viewModel.doRemoveAllData.value == true) {
                    viewModel.postListAdapter.updateListItems(posts, true)
                    Handler().postDelayed({ pagination.setLoadMore(posts.size >= SMALL_PAGE_ITEM_COUNT) }, 500)
                } else {
                    viewModel.postListAdapter.appendAll(posts)
                }
            }
        })
        viewModel.errorMessage.observe(this, Observer { if (it != null) sneakerError(this, it) })
        viewModel.showLoader.observe(this, Observer {
            if (it == true) startAnimation(binding.shimmerViewContainer) else stopAnimation(binding.shimmerViewContainer)
        })
        viewModel.doSwipeRefresh?.observe(this, Observer { if (it == true) binding.swipeRefresh.isRefreshing = false })

        viewModel.loadPosts("0", false)
    }

    override fun onItemViewClick(v: View) {
        when (v.id) {
            R.id.llLike -> {
                val position = v.tag as Int
                val post = viewModel.postListAdapter.getItem(position)
                // A liked post stays liked; the row shows the like at once and the old state
                // comes back if the call fails.
                if (!post.didLiked) limitOverAndEarnDialog("Like", 20) {
                    val before = post.clone()
                    post.total_likes = post.total_likes + 1
                    post.didLiked = true
                    viewModel.notifyLikes(position, post)
                    viewModel.likePost(position, before)
                }
            }
            R.id.llShare -> shareAlertDialog(v.tag as Int)
            R.id.llComments -> startActivity<PostDetailActivity>(
                    "postId" to viewModel.postListAdapter.getItem(v.tag as Int).id, "doOpenComment" to true)
            R.id.llFeed -> startActivity<PostDetailActivity>("postId" to viewModel.postListAdapter.getItem(v.tag as Int).id)
            R.id.llViews -> startActivity<PostViewsActivity>("postId" to viewModel.postListAdapter.getItem(v.tag as Int).id)
            R.id.mapYoutubeImage -> {
                val post = viewModel.postListAdapter.getItem(v.tag as Int)
                if (AppGlobal.isNotEmpty(post.youtube_video_id)) startActivity<YoutubePlayerActivity>("youtubeId" to post.youtube_video_id)
            }
            R.id.rlMain, R.id.ivPostMedia -> startActivity<MediaListActivity>(
                    "postMedia" to viewModel.postListAdapter.getItem(v.tag as Int).post_media,
                    "innerPos" to v.getTag(R.id.inner_item_pos) as Int)
            R.id.llProfilePic, R.id.tvUserName -> openProfile(viewModel.postListAdapter.getItem(v.tag as Int).post_user.userid.toString())
            R.id.llSharePostUser -> openProfile(viewModel.postListAdapter.getItem(v.tag as Int).shared_user.sharedUserId.toString())
            R.id.llLinkMessage -> {
                try {
                    val description = viewModel.postListAdapter.getItem(v.tag as Int).description
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(description.substring(description.indexOf("http")).split(" ")[0])))
                } catch (e: Exception) {
                    AppLogger.e("llLinkMessage", e)
                }
            }
        }
    }

    private fun openProfile(id: String) {
        if (id == pref.userData.id) startActivity<ProfileActivity>()
        else startActivity<OtherProfileActivity>("userId" to id)
    }

    /** Asks before sharing the post at position to the user's own timeline. */
    private fun shareAlertDialog(position: Int) {
        val dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)
        dialog.findViewById<TextView>(R.id.tvMessage)!!.text = resources.getString(R.string.warning_share)
        dialog.findViewById<TextView>(R.id.tvOk)!!.text = resources.getString(R.string.yes)
        dialog.findViewById<TextView>(R.id.tvCancel)!!.text = resources.getString(R.string.no)
        dialog.findViewById<View>(R.id.tvCancel)!!.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.tvOk)!!.setOnClickListener {
            dialog.dismiss()
            viewModel.sharePost(position).observe(this, Observer {
                if (it == true) binding.rvFeed.scrollToPosition(0)
            })
        }
        dialog.show()
    }
}
