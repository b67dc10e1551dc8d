/*
 * Shows one post in full: its media, a likes/shares pager, a comment dialog with paging and
 * replies, an options menu for edit, report, copy-link and download, and push updates that arrive
 * over RxBus. The post arrives from the get-post API, or from somoDao when offline, and is stored
 * in the post field. Each change (like, comment, edit, push) writes back to post and calls notify,
 * which re-runs setData to refresh the tabs and the view model binding. The comment and report
 * dialogs are rebuilt each time they open and hold their own UI state in view tags and fields. On
 * back, the latest post and any shared post are returned to the caller.
 */
package com.veldetor.ui.home.postdetail

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PopupMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.network.model.CommentLike
import com.veldetor.data.network.model.CommentReply
import com.veldetor.data.network.model.CommentSuggestion
import com.veldetor.data.network.model.Comments
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.FeedComment
import com.veldetor.data.network.model.FeedShare
import com.veldetor.data.network.model.Likes
import com.veldetor.data.network.model.Medias
import com.veldetor.data.network.model.Post
import com.veldetor.data.network.model.PushNotificationModel
import com.veldetor.data.network.model.Shares
import com.veldetor.data.network.model.User
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.databinding.ActivityPostDetailBinding
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.ui.home.YoutubePlayerActivity
import com.veldetor.ui.home.comment.ExpandableCommentsAdapter
import com.veldetor.ui.home.hashtag.HashtagActivity
import com.veldetor.ui.home.mediadetail.MediaListActivity
import com.veldetor.ui.home.postdetail.likes.LikesFragment
import com.veldetor.ui.home.postdetail.shares.SharesFragment
import com.veldetor.ui.post.CreatePostActivity
import com.veldetor.ui.profile.OtherProfileActivity
import com.veldetor.ui.profile.ProfileActivity
import com.veldetor.ui.superpost.SuperPostActivity
import com.veldetor.ui.tablayout.CustomTabItem
import com.veldetor.ui.tablayout.CustomTabLayout
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.Pagination
import com.veldetor.utils.PermissionUtils
import com.veldetor.utils.hashTagHelper.HashTagHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.dialog_comments.*
import kotlinx.android.synthetic.main.dialog_reportpost.*
import kotlinx.android.synthetic.main.listitem_feed_item_image.view.*

import org.apmem.tools.layouts.FlowLayout
import org.jetbrains.anko.startActivity

import retrofit2.HttpException

/**
 * The activity is its own click listener, the comment adapter's item listener and the
 * PermissionUtils callback. Every network reply comes back through callApi, and the resulting
 * disposables are collected in mCompositeDisposable.
 */
class PostDetailActivity : BaseActivity(), View.OnClickListener,
    ExpandableCommentsAdapter.OnItemViewClickListener, PermissionUtils.OnPermissionResponse {


    /**
     * Assigned first in onCreate by DataBindingUtil. Every later view lookup through binding
     * depends on it.
     */
    private lateinit var binding: ActivityPostDetailBinding
    private lateinit var viewModel: PostDetailViewModel
    /**
     * The current post. It is filled asynchronously by the API or the database, so code that may
     * run earlier guards with ::post.isInitialized.
     */
    lateinit var post: Post
    private var adapter: ViewPagerAdapter? = null
    /**
     * Read from the "postId" intent extra. It is sent in every like, share, comment and report
     * request body.
     */
    private var postId: String? = ""
    var position: Int = 0
    /**
     * Built anew by reportPostDialog each time. isValid and the send and close clicks read it, so
     * they only work after that dialog has been opened.
     */
    private lateinit var reportPostdialog: Dialog
    /**
     * Given a bare Dialog in onCreate so the push handler can call isShowing before any comment
     * dialog exists. commentDialog then replaces it.
     */
    lateinit var commentsdialog: Dialog
    lateinit var likesFragment: LikesFragment
    lateinit var shareFragment: SharesFragment
    /**
     * Request code for the edit screen. onActivityResult matches results against it.
     */
    private var REQUEST_CODE_EDIT_POST = 100
    /**
     * Created only in commentDialog. onComments uses it to record that a page arrived and whether
     * more pages may follow.
     */
    private lateinit var commentPagination: Pagination
    /**
     * Placeholder adapter with an empty list, so the push handler and other callbacks can read
     * allItem before setCommentAdapter installs the real adapter.
     */
    var commentsAdapter = ExpandableCommentsAdapter(SomoApp.getInstance(), arrayListOf(), 0)
    /**
     * The reason chosen in the report dialog. addView's chip clicks set both reasonId and
     * reasonName, and isValid checks reasonName.
     */
    private var reasonId = 0
    private var reasonName = ""
    /**
     * Set only after a successful share. onBackPressed returns it as "postDetail_2".
     */
    lateinit var sharedPost: Post
    lateinit var pushNotificationModel: PushNotificationModel
    private var openCommentOnLoad = false


    /**
     * Order matters here. The binding must exist before the views are touched, commentsdialog
     * before the RxBus subscription, and the fragments before setPostID. After that the post is
     * loaded, from the network when connected or otherwise from somoDao.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_detail)
        with(binding.appBar) { findViewById<TextView>(R.id.tvTitle)?.text = resources.getString(R.string.postdetail) }
        with(binding.appBar) { findViewById<ImageView>(R.id.ivBack)?.setOnClickListener(this@PostDetailActivity) }
        viewModel =
            ViewModelProviders.of(this, ViewModelFactory(somoDao)).get(PostDetailViewModel::class.java)
        postId = intent.getStringExtra("postId")
        if (postId == null) finish()
        permissionUtils = PermissionUtils(this)

        // Starts the loading shimmer on the post area.
        setShimmerAnimation(findViewById(R.id.shimmer_view_container)) //start shimmer effect on the post
        clickListener()
        commentsdialog = Dialog(this)
        // apply incoming push notifications for this post while the screen is open
        mCompositeDisposable.add(RxBus.listen(Bundle::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { it ->
                    if (it.getBoolean("receive_notification") && it.containsKey("notification_data")) {
                        // Only Bundles flagged receive_notification that also carry
                        // notification_data get here. The type string picks which counter or list
                        // to update.
                        pushNotificationModel = it.getSerializable("notification_data") as PushNotificationModel
                        if (pushNotificationModel.post_id == postId) when (pushNotificationModel.type) {
                            "comment_reply" -> {
                                // A reply is inserted only while the comment dialog is open. The
                                // parent is found by matching the notification's comment_id
                                // against the adapter's top-level comments.
                                if (commentsdialog.isShowing) {
                                    val comment = commentsAdapter.allItem.firstOrNull { it.id == pushNotificationModel.comment_id }
                                    val index = commentsAdapter.allItem.indexOf(comment)
                                    commentsAdapter.addChildItem(index, CommentReply(pushNotificationModel.comment_id!!, pushNotificationModel.post_id!!,
                                            pushNotificationModel.description, pushNotificationModel.sender_id, "0",
                                            pushNotificationModel.sender.avatar, pushNotificationModel.sender.name,
                                            AppGlobal.getCurrentTimeInUTC(), arrayListOf()))
                                }
                            }
                            "comment_post" -> {
                                // The post may still be loading. In that case the comment counter
                                // is skipped and only the open dialog, if any, is updated.
                                if (::post.isInitialized) {
                                    post.total_comments++
                                    notify(post)
                                }
                                if (commentsdialog.isShowing) {
                                    commentsAdapter.addWholeItem(Comments(pushNotificationModel.comment_id!!, pushNotificationModel.post_id!!,
                                            pushNotificationModel.description, pushNotificationModel.sender_id, "0",
                                            pushNotificationModel.sender.avatar, pushNotificationModel.sender.name,
                                            AppGlobal.getCurrentTimeInUTC(), arrayListOf(), arrayListOf()))

                                    // Adding the first comment to an empty list also switches the
                                    // dialog from its no-data view to the list.
                                    if (commentsdialog.rvComments.visibility == View.GONE) {
                                        commentsdialog.rvComments.visibility = View.VISIBLE
                                        commentsdialog.llNodataFound.visibility = View.GONE
                                    }
                                }
                            }
                            "like_post" -> {
                                // A like push only bumps total_likes and re-renders. It does not
                                // add a row to likesFragment.
                                if (::post.isInitialized) {
                                    post.total_likes++
                                    notify(post)
                                }
                            }
                        }
                    }
                })


        // The anonymous subclass's init block creates both fragments (or, after recreation, takes
        // the ones the pager restored) and assigns the fields as the list is built. That is why
        // likesFragment and shareFragment are ready by the setPostID lines below.
        val list: ArrayList<FragModel> = object : ArrayList<FragModel>() {
            init {
                likesFragment = LikesFragment()
                shareFragment = SharesFragment()
                if (savedInstanceState != null) {
                    (supportFragmentManager.findFragmentByTag("android:switcher:${R.id.pager}:0") as? LikesFragment)?.let { likesFragment = it }
                    (supportFragmentManager.findFragmentByTag("android:switcher:${R.id.pager}:1") as? SharesFragment)?.let { shareFragment = it }
                }

                // The tab titles start with a count of "0". setData replaces them with the real
                // totals once the post arrives.
                add(FragModel(likesFragment, getString(R.string.likes, "0")))
                add(FragModel(shareFragment, getString(R.string.postshare, "0")))


            }
        }

        postId?.let { likesFragment.setPostID(it) }
        postId?.let { shareFragment.setPostID(it) }
        adapter = ViewPagerAdapter(supportFragmentManager, list)
        findViewById<ViewPager>(R.id.pager).adapter = adapter
        findViewById<CustomTabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.pager), true)
        findViewById<ViewPager>(R.id.pager).currentItem = 0

        val tabs = mutableListOf<String>()
        tabs.add(resources.getString(R.string.likes, "0"))
        tabs.add(resources.getString(R.string.postshare, "0"))

        // Extra CustomTabItem views are added only when setupWithViewPager left the layout without
        // tabs.
        if (findViewById<CustomTabLayout>(R.id.tabLayout)!!.tabCount == 0) {
            for (i in tabs.indices) {
                val tabOne = CustomTabItem(this)
                findViewById<CustomTabLayout>(R.id.tabLayout).addView(
                    tabOne,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
        }

        // Writes the "0"-count titles into whichever tabs now exist, matching them by index.
        for (i in tabs.indices) {
            findViewById<CustomTabLayout>(R.id.tabLayout).getTabAt(i)?.text = tabs[i]
        }


        findViewById<CustomTabLayout>(R.id.tabLayout).setTabTextColors(
            ContextCompat.getColor(this, R.color.colorOnBoardingDesc),
            ContextCompat.getColor(this, R.color.colorBlack)
        )

        findViewById<CustomTabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : CustomTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: CustomTabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: CustomTabLayout.Tab?) {
            }

            override fun onTabReselected(tab: CustomTabLayout.Tab?) {
            }
        })


        // Opens the comment dialog once the post is loaded when the screen is started with
        // doOpenComment set to true.
        if (intent.hasExtra("doOpenComment") && intent.getBooleanExtra("doOpenComment", false)) {
            openCommentOnLoad = true
        }

        // The connectivity check decides the source: connected means getPostDetail, otherwise the
        // cached copy from somoDao.
        if (AppGlobal.isNetworkConnected(SomoApp.getInstance().applicationContext))
            getPostDetail()
        else getDataFromDB(postId!!)

        // Linkifies hashtags in the post description. Tapping one opens HashtagActivity with the
        // tag under "hashtag".
        val hashTagHelper = HashTagHelper.Creator.create(
            ContextCompat.getColor(mContext, R.color.colorPrimary), object : HashTagHelper.OnHashTagClickListener {
                override fun onHashTagClicked(hashTag: String) {
                    startActivity<HashtagActivity>("hashtag" to hashTag)
                }
            }, '_', '$')
        hashTagHelper.handle(binding.tvDesc)
    }

    /**
     * Offline path. When somoDao has no row for postId, setData is never called and the screen
     * keeps its shimmer state.
     */
    private fun getDataFromDB(postId: String) {
        if (somoDao.getFeedDetailById(postId) != null) {
            post = somoDao.getFeedDetailById(postId)!!
            setData()
        }
    }


    /**
     * Connects the post's tap targets to onClick. ivPost gets inner_item_pos 0, so tapping the
     * single image opens the media list at the first item.
     */
    private fun clickListener() {
        binding.llLike.setOnClickListener(this)
        binding.llComments.setOnClickListener(this)
        binding.llShare.setOnClickListener(this)
        binding.ivMenu.setOnClickListener(this)
        binding.mapYoutubeImage.setOnClickListener(this)
        binding.tvUserName.setOnClickListener(this)
        binding.tvTagFriendName.setOnClickListener(this)
        binding.ivPost.setTag(R.id.inner_item_pos, 0)
        binding.ivPost.setOnClickListener(this)
    }


    /**
     * Requests the post by appending postId to the get-post path. The true flag is the same loader
     * flag that the error handler receives.
     */
    private fun getPostDetail() {
        callApi(requestInterface.getPost(getString(R.string.setting_post_url) + postId, headerMap), true)
            ?.subscribe({ resp: CommonResponse -> onGetPostDetail(resp) },
                { throwable: Throwable -> this.onResponseFailure(throwable, true) })
            ?.let { mCompositeDisposable.add(it) }
    }

    /**
     * When onStatusFalse reports a failed status, it returns and nothing is rendered. Otherwise
     * the data string goes through encrypt.decrypt, Gson parses it into a Post, and setData
     * renders it.
     */
    private fun onGetPostDetail(resp: CommonResponse) {
        if (onStatusFalse(resp, true))
            return
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        post = getGson()?.fromJson(encrypt.decrypt(resp.data), Post::class.java)!!
        setData()
    }

    /**
     * Called again after every change to post. It rewrites both tab counts, rebinds the view model
     * and rebuilds the media grid only when there is more than one media item.
     */
    private fun setData() {
        findViewById<CustomTabLayout>(R.id.tabLayout).getTabAt(0)!!.text = resources.getString(R.string.likes, post.total_likes.toString())
        findViewById<CustomTabLayout>(R.id.tabLayout).getTabAt(1)!!.text = resources.getString(R.string.postshare, post.total_shares.toString())
        viewModel.bind(post)
        binding.viewModel = viewModel
        if (post.post_media.size > 1)
            setMediaLayout(post.post_media)
        if (openCommentOnLoad) {
            openCommentOnLoad = false
            commentDialog()
        }
    }

    /**
     * The media grid. Indices 0 and 1 go into llPartOne, indices 2 to 4 into llPartTwo, and only
     * the first five are shown. With 7 items, index 4 shows the overlay with 7 - 5 = 2, and
     * indices 5 and 6 are inflated but never added.
     */
    private fun setMediaLayout(medias: ArrayList<Medias>) {

        // Clearing both rows first keeps repeated setData calls from stacking duplicate
        // thumbnails.
        binding.llPartOne.removeAllViews()  //remove all view inside containers
        binding.llPartTwo.removeAllViews()

        for (i in medias.indices) {
            var ll: LinearLayout
            if (i <= 1) {
                ll = binding.llPartOne
                // llPartTwo is hidden while filling the first row and shown again once index 2 is
                // reached. So it stays hidden only for posts with two media items.
                binding.llPartTwo.visibility = View.GONE
            } else {
                ll = binding.llPartTwo
                binding.llPartTwo.visibility = View.VISIBLE
            }

            val frameLayout = LayoutInflater.from(mContext).inflate(R.layout.listitem_feed_item_image, ll, false) as RelativeLayout
            if (i <= 4) {
                // The overlay replaces the video play icon on the fifth tile, even when that item
                // is a video.
                if (medias.size > 4 && i == 4) {

                    val val1 = medias.size - 5

                    frameLayout.rlOverlay.visibility = View.VISIBLE
                    frameLayout.tvTotal.text = mContext.resources.getString(R.string.mediacount, val1.toString())
                } else if (medias[i].type == "video") {
                    frameLayout.ivPlay.visibility = View.VISIBLE
                }

                Glide.with(mContext).load(medias[i].source_url).into(frameLayout.ivPhoto)
                ll.addView(frameLayout, ll.childCount)

                frameLayout.rlMain.setOnClickListener(this)
                // The tile's own index goes into the tag, so onClick can open MediaListActivity at
                // that index.
                frameLayout.rlMain.setTag(R.id.inner_item_pos, i)
            }
        }
    }

    /**
     * Handles the views wired in clickListener and setMediaLayout, as well as the buttons inside
     * the comment and report dialogs, which all use this activity as listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack ->
                finish()
            R.id.ivRight, R.id.ivMenu -> {
                if (::post.isInitialized)
                    openMenu(v!!, post.user_id)
            }
            R.id.llLike -> {

                if (::post.isInitialized) {
                    // A like is sent only when the post is not already liked. OnClickLikeAction, which
                    // shows the new count and state and sends the like, is passed to
                    // limitOverAndEarnDialog with "Like" and 20.
                    if (!post.didLiked) { //initially false
                        limitOverAndEarnDialog("Like", 20, OnClickLikeAction(this))
                    }
                }
            }
            R.id.llShare -> {
                sharePost()
            }

            R.id.llComments -> {
                commentDialog()
            }

            R.id.mapYoutubeImage -> {
                if (AppGlobal.isNotEmpty(post.youtube_video_id))
                    startActivity<YoutubePlayerActivity>("youtubeId" to post.youtube_video_id)
            }

            R.id.tvUserName -> {
                // The user's own profile opens directly. Another user's profile opens after
                // showAds finishes, whatever Boolean it reports.
                if (post.post_user.userid == pref.userData.id) startActivity<ProfileActivity>()
                else showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(b: Boolean) {
                        startActivity<OtherProfileActivity>("userId" to post.post_user.userid.toString())
                    }
                }, false)
            }

            R.id.tvTagFriendName -> {
                // Uses the first entry of users_tagged, cast to User, with the same own-profile
                // and ad rules as tvUserName.
                if ((post.users_tagged[0] as User).userid == pref.userData.id) startActivity<ProfileActivity>()
                else showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(b: Boolean) {
                        startActivity<OtherProfileActivity>("userId" to (post.users_tagged[0] as User).userid.toString())
                    }
                }, false)
            }

            R.id.rlMain, R.id.ivPost -> {
                // The tag is 0 for ivPost and the tile index for rlMain, so the media list opens
                // on the image that was tapped.
                val innerPos = v.getTag(R.id.inner_item_pos) as Int
                startActivity<MediaListActivity>("postMedia" to post.post_media, "innerPos" to innerPos)
            }

            R.id.ivDilogClose -> {
                commentsdialog.dismiss()
            }
            R.id.ivReportDilogClose -> {
                reportPostdialog.dismiss()
            }
            R.id.tvReportPostSend -> {
                // The report is sent only after isValid passes. The description field goes along
                // as the comment text.
                if (isValid())
                    reportPost(reasonId, reportPostdialog.edDescription.text.toString())
            }

            R.id.ivReplyClose -> {
                // Closing the reply label switches sendComment back to posting top-level comments.
                commentsdialog.llReplyLbl.visibility = View.GONE
            }

            R.id.tvSend -> {
                AppGlobal.hideKeyboard(v)
                try {
                    // The try around this lookup swallows any exception, so a failing lookup or
                    // send leaves no trace.
                    val comment = commentsdialog.findViewById<EditText>(R.id.edReplyComment).text.toString().trim()
                    sendComment(comment, v)
                } catch (e: Exception) {

                }
            }
        }
    }


    /**
     * The mode is set by llReplyLbl's visibility. When it is visible, the reply goes to the parent
     * whose id is in llReplyLbl's tag and whose position is in v's tag, both set in
     * onItemViewClick. Otherwise a new top-level comment is posted through limitOverAndEarnDialog.
     */
    private fun sendComment(comment: String, v: View) {

        if (commentsdialog.llReplyLbl.visibility == View.VISIBLE) {
            val pos = v.tag as Int
            // The observer clears the input and hides the reply label only once commentPost
            // posts true.
            commentPost(comment, pos, commentsdialog.llReplyLbl.tag.toString()).observe(this, Observer {
                if (it != true) return@Observer
                commentsdialog.edReplyComment.setText("")
                commentsdialog.llNodataFound?.visibility = View.GONE
                commentsdialog.rvComments?.visibility = View.VISIBLE
                commentsdialog.llReplyLbl.visibility = View.GONE
            })
        } else {

            limitOverAndEarnDialog("Comment", 10, SendCommentAction(this, comment))
        }
    }


    /**
     * A childPosition below zero marks a tap on a top-level comment. Otherwise the tap was on a
     * reply under parentPosition.
     */
    override fun onItemViewClick(v: View, parentPosition: Int, childPosition: Int) {
        when (v.id) {
            R.id.llReply -> {
                val item = commentsAdapter.getParentItem(parentPosition)
                commentsdialog.llReplyLbl.visibility = View.VISIBLE
                // Stores the parent's position on tvSend and its id on llReplyLbl, where
                // sendComment reads them back.
                commentsdialog.tvSend.tag = parentPosition
                commentsdialog.llReplyLbl.tag = item.id
                commentsdialog.tvReplyLbl.text = getString(R.string.replying_to, item.name)
                AppLogger.e("llReply", "llReply on $parentPosition")
            }
            R.id.ivLike -> {

                var userID = pref.userData.id
                if (childPosition < 0) {
                    val item = commentsAdapter.getParentItem(parentPosition)
                    // The return inside this inline forEach exits onItemViewClick itself. So when
                    // the current user's id is already among the likes, no request is made.
                    item.comment_likes.forEach({

                        if (it.id == userID) {
                            return
                        }
                    })
                    likeOnComment(parentPosition, item)
                } else {

                    val item = commentsAdapter.getChildItem(parentPosition, childPosition)
                    item.comment_likes.forEach({

                        if (it.id == userID) {
                            return
                        }
                    })
                    likeOnCommentReply(parentPosition, childPosition, item)
                }
            }
        }
    }

    /**
     * Builds a fresh dialog and adapter on every open, so no comments from an earlier open remain.
     * It then loads the first page with last_id "0" and uses the last loaded comment's id as the
     * cursor for later pages.
     */
    private fun commentDialog() {

        try {
            commentsdialog = Dialog(this)
            commentsdialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            commentsdialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            commentsdialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            commentsdialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            commentsdialog.setContentView(R.layout.dialog_comments)
            commentsdialog.setCanceledOnTouchOutside(false)


            commentsdialog.window?.attributes?.windowAnimations =
                R.style.DialogStyle
            commentsdialog.tvSend.startAnimation(fab_open)
            startAnimation(commentsdialog.shimmerViewContainer)
            commentsdialog.ivDilogClose.setOnClickListener(this)
            commentsdialog.ivReplyClose.setOnClickListener(this)

            val canComment = post.can_comment
            // can_comment equal to 1 shows the input bar. Any other value shows the not-eligible
            // bar instead.
            commentsdialog.llBottom.visibility = if (canComment == 1) View.VISIBLE else View.GONE
            commentsdialog.llBottomNotEligible.visibility = if (canComment == 1) View.GONE else View.VISIBLE
            setCommentAdapter(this, ArrayList(), canComment)

            getComment(post.id, "0")
            commentPagination = Pagination(
                commentsdialog.rvComments, object : Pagination.OnLoadMore {
                    override fun onLoadMore() {
                        val lastItemId = commentsAdapter.getLastItem()?.id
                        // When the list is empty, getLastItem yields no id and no further page is
                        // requested.
                        lastItemId?.let {
                            getComment(post.id, lastItemId)
                        }
                    }
                }
            )
            commentPagination.setPaginationListener()
            commentPagination.setProgressView(commentsdialog.aviPagination)
            commentsdialog.tvSend.setOnClickListener(this)

            // Copies the window attributes and stretches the dialog to fill the screen in both
            // directions.
            val lp = WindowManager.LayoutParams()
            val window = commentsdialog.window!!
            lp.copyFrom(window.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp

            commentsdialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * last_id "0" marks the first page. That same test sets the loader flag for callApi and for
     * the error handler, so only the first page shows the loader.
     */
    private fun getComment(postId: String, lastItemId: String) {

        val requestBody = HashMap<String, Any>()
        requestBody["post_id"] = postId
        requestBody["last_id"] = lastItemId

        callApi(
            requestInterface.getComments(headerMap, encrypt.encrypt(requestBody)),
            lastItemId == "0"
        )?.subscribe(
            { resp -> onComments(resp, lastItemId) },
            { throwable -> this.onResponseFailure(throwable, lastItemId == "0") })
            ?.let { mCompositeDisposable.add(it) }
    }


    private fun onComments(resp: CommonResponse, lastItemId: String) {
        if (onStatusFalse(resp, lastItemId == "0"))
            return
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        stopAnimation(commentsdialog.shimmerViewContainer)

        val comments: ArrayList<Comments> = getGson()!!.fromJson(
            encrypt.decrypt(resp.data),
            object : TypeToken<ArrayList<Comments>>() {}.type
        )

        //Handle Pagination
        commentPagination.setItemLoaded()
        // More pages are expected only when a full page of LARGE_PAGE_ITEM_COUNT comments arrives.
        // A short or empty page stops paging.
        commentPagination.setLoadMore(!(comments.isEmpty() || comments.size != LARGE_PAGE_ITEM_COUNT))


        // Only an empty first page switches the dialog to the no-data view. An empty later page
        // keeps the already loaded list.
        if (comments.size != 0) {
            commentsdialog.rvComments.visibility = View.VISIBLE
            commentsdialog.llNodataFound.visibility = View.GONE

            commentsAdapter.appendAll(comments)

            //handle the comment suggestion
            if (lastItemId == "0") {
                // Suggestions are shown only on the first page, not on each page that follows.
                visibleCommentSuggetion()
            }

        } else if (lastItemId == "0") {
            commentsdialog.rvComments.visibility = View.GONE
            commentsdialog.llNodataFound.visibility = View.VISIBLE

        }
    }

    /**
     * Rebuilds the report dialog on every open. The inherited loader is pointed at its reportAvi,
     * and the reason chips are filled through addView.
     */
    private fun reportPostDialog() {
        try {
            reportPostdialog = Dialog(this)
            reportPostdialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            reportPostdialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            reportPostdialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            reportPostdialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            reportPostdialog.setContentView(R.layout.dialog_reportpost)

            reportPostdialog.findViewById<ImageView>(R.id.ivReportDilogClose).setOnClickListener(this)
            reportPostdialog.setCanceledOnTouchOutside(false)

            reportPostdialog.window?.attributes?.windowAnimations =
                R.style.DialogStyle
            loader = reportPostdialog.reportAvi
            reportPostdialog.tvReportPostSend.setOnClickListener(this)
            addView(reportPostdialog.flowLayout)

            val lp = WindowManager.LayoutParams()
            val window = reportPostdialog.window!!
            lp.copyFrom(window.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp

            reportPostdialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces the commentsAdapter field, so every callback after this acts on the dialog's new
     * adapter. Nothing is installed when context is null.
     */
    private fun setCommentAdapter(context: Context?, list: List<Comments>, canComment: Int) {
        if (context != null) {
            commentsdialog.rvComments.layoutManager = LinearLayoutManager(context)
            commentsAdapter = ExpandableCommentsAdapter(context, list, canComment)
            commentsAdapter.expandAllParents()
            commentsAdapter.setOnItemViewClickListener(this)
            commentsdialog.rvComments.adapter = commentsAdapter
        }
    }

    /**
     * menu1 means edit for the post owner and report for anyone else. downloadMedia appears only
     * when the post has media.
     */
    private fun openMenu(v: View, userId: String) {

        val popup = PopupMenu(this@PostDetailActivity, v)
        popup.inflate(R.menu.option_menu)


        if (pref.userData.id == userId) {
            popup.menu.findItem(R.id.menu1).title = resources.getString(R.string.menu_editpost)
        } else {
            popup.menu.findItem(R.id.menu1).title = resources.getString(R.string.menu_report_post)
        }


        popup.menu.findItem(R.id.menu2).isVisible = true

        popup.menu.findItem(R.id.downloadMedia).isVisible = (post.post_media.size > 0)


        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {

                // Downloading goes through the storage permission request. The download itself
                // starts in onPermissionGranted.
                R.id.downloadMedia -> permissionUtils?.requestPermissions(
                    PermissionUtils.REQUEST_EXTERNAL_STORAGE,
                    PermissionUtils.REQUEST_CODE_EXTERNAL_STORAGE
                )

                R.id.menu1 -> {

                    if (pref.userData.id == userId) {

                        // Type "0" opens CreatePostActivity and any other type opens
                        // SuperPostActivity. Both get the post and isEdit true, and their result
                        // comes back under REQUEST_CODE_EDIT_POST.
                        var intent: Intent = if (post.type == "0") {
                            Intent(this, CreatePostActivity::class.java)
                        } else {
                            Intent(this, SuperPostActivity::class.java)
                        }
                        intent.putExtra("postDetail", post)
                        intent.putExtra("isEdit", true)
                        startActivityForResult(intent, REQUEST_CODE_EDIT_POST);

                    } else {
                        reportPostDialog()
                    }


                }
                R.id.menu2 -> copyPostLink(post.id)

            }

            // The listener returns false after every item.
            false
        }
        popup.show()


    }

    /**
     * After a successful edit, the returned "postDetail" becomes the current post and the screen
     * is rendered again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_EDIT_POST) {
                post = data?.getSerializableExtra("postDetail") as Post
                setData()
            }
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // PermissionUtils was built with this activity in onCreate, so its result calls back into
        // onPermissionGranted or onPermissionDenied below.
        permissionUtils?.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    override fun onPermissionGranted(requestCode: Int) {
        // Downloads the current post's media once storage permission is granted.
        AppGlobal.downloadMedia(this, post)

    }

    override fun onPermissionDenied(requestCode: Int) {
    }


    /**
     * Pairs each pager fragment with its tab title.
     */
    data class FragModel(var frag: Fragment, var title: String)


    /*
        * init the fragment with the list of given fragment and its strings
        * */
    class ViewPagerAdapter(fm: FragmentManager, private val fragmentList: ArrayList<FragModel>) : FragmentPagerAdapter(fm) {
        /**
         * The fragments are the same instances kept in likesFragment and shareFragment, so
         * setLikeUser and setShareUser reach the pages on screen.
         */
        override fun getItem(position: Int): Fragment {
            return fragmentList[position].frag
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return fragmentList[position].title
        }
    }


    /**
     * Sends the like for postId. The datas post is passed through to both callbacks so they can
     * re-render it.
     */
    internal fun likePost(datas: Post) {
        val requestBody = HashMap<String, Any>()
        requestBody["post_id"] = postId!!

        callApi(requestInterface.likeFeed(headerMap, encrypt.encrypt(requestBody)))
            ?.subscribe({ resp -> onLikePost(resp, datas) },
                { throwable -> this.onLikePostFail(throwable, datas) })
            ?.let { mCompositeDisposable.add(it) }

    }

    /**
     * When onStatusFalse reports failure, the post is re-rendered through notify. On success,
     * today's like count goes up, the post is cached in somoDao and a Likes row for the current
     * user is added to the likes tab.
     */
    private fun onLikePost(resp: CommonResponse, post: Post) {
        if (onStatusFalse(resp)) {
            notify(post)
            return
        }
        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_LIKE)
        somoDao.insertAllPost(post)
        // The id "0" and the zero fields are fixed values for a locally built row that shows only
        // the current user.
        val likes = Likes(
            "0",
            postId!!,
            pref.userData.id,
            pref.userData.name,
            pref.userData.username,
            pref.userData.avatar,
            0,
            0,
            0,
            0,
            0
        )       // need to set our profile id to list on the list tab
        likesFragment.setLikeUser(likes)

        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
    }

    private fun onLikePostFail(t: Throwable, post: Post) {
        notify(post)
        // HTTP 422 shows limitOverDialog("like"). Other errors go to the shared failure handler.
        // Both paths have already re-rendered the post.
        if (t is HttpException && t.code() == 422) {
            limitOverDialog("like")
            return
        }

        this.onResponseFailure(t)
    }

    /**
     * Reads the post field only when the response arrives. The false flag matches the one passed
     * to the error handler.
     */
    private fun sharePost() {
        val requestBody = HashMap<String, Any>()
        requestBody["post_id"] = postId!!
        callApi(requestInterface.shareFeed(headerMap, encrypt.encrypt(requestBody)), false)
            ?.subscribe({ resp -> onSharePost(resp, post) },
                { throwable -> this.onSharePostFailure(throwable, false) })
            ?.let { mCompositeDisposable.add(it) }
    }

    /**
     * Every counter change goes through here, so the screen always reflects the latest post
     * object.
     */
    internal fun notify(post: Post) {
        this.post = post
        setData()
    }

    /**
     * The FeedShare reply carries the shared post and the new share count. Both tab 1 and the view
     * model's totalShares get the server's count, and the shared post is cached and kept in
     * sharedPost.
     */
    private fun onSharePost(resp: CommonResponse, post: Post) {
        if (onStatusFalse(resp, false))
            return
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_SHARE)

        val postDetail = Gson().fromJson(encrypt.decrypt(resp.data), FeedShare::class.java)
        somoDao.insertAllPost(postDetail.post)
        sharedPost = postDetail.post
        post.didShared = true
        post.total_shares = postDetail.share_count
        findViewById<CustomTabLayout>(R.id.tabLayout).getTabAt(1)!!.text =
            resources.getString(R.string.postshare, postDetail.share_count.toString())
        // postValue is used rather than setValue, so the value is set on the main thread even when
        // this runs on another thread.
        viewModel.totalShares.postValue(postDetail.share_count.toString())

        val shares = Shares(
            "0",
            postId!!,
            pref.userData.id,
            pref.userData.name,
            pref.userData.username,
            pref.userData.avatar,
            0,
            0,
            0,
            0,
            0
        )       // need to set our profile id to list on the list tab
        shareFragment.setShareUser(shares)


    }


    private fun onSharePostFailure(t: Throwable, b: Boolean) {

        // HTTP 422 shows limitOverDialog("share") in place of the generic error.
        if (t is HttpException && t.code() == 422) {
            limitOverDialog("share")
            return
        }

        this.onResponseFailure(t, b)
    }

    /**
     * A first-page fetch whose reply only switches between the list and the no-data view. It does
     * not fill the adapter or touch pagination.
     */
    private fun getComment() {
        val requestBody = HashMap<String, Any>()
        requestBody["post_id"] = postId!!
        requestBody["last_id"] = 0
        callApi(
            requestInterface.getComments(headerMap, encrypt.encrypt(requestBody)),
            true
        )
            ?.subscribe({ resp -> onComments(resp) },
                { throwable -> this.onResponseFailure(throwable, true) })
            ?.let { mCompositeDisposable.add(it) }

    }

    /**
     * Stops the shimmer and chooses the list or the no-data view from whether the page is empty.
     * The parsed comments are not added to the adapter.
     */
    private fun onComments(resp: CommonResponse) {
        if (onStatusFalse(resp, true))
            return
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        stopAnimation(commentsdialog.shimmerViewContainer)

        val comments: ArrayList<Comments> =
            getGson()!!.fromJson(encrypt.decrypt(resp.data), object :
                TypeToken<ArrayList<Comments>>() {}.type)


        if (comments.size != 0) {
            commentsdialog.rvComments.visibility = View.VISIBLE
            commentsdialog.llNodataFound.visibility = View.GONE

        } else {
            commentsdialog.rvComments.visibility = View.GONE
            commentsdialog.llNodataFound.visibility = View.VISIBLE

        }
    }


    /**
     * Passing a commentId makes the request a reply and adds comment_id to the body. The returned
     * LiveData starts at false and is set to true only after onCommentPost succeeds.
     */
    internal fun commentPost(comment: String, parentPosition: Int, vararg commentId: String): MutableLiveData<Boolean> {
        var isCommented = MutableLiveData<Boolean>()
        isCommented.postValue(false)

        val requestBody = HashMap<String, Any>()
        requestBody["post_id"] = postId!!
        requestBody["description"] = comment

        if (commentId.isNotEmpty())
            requestBody["comment_id"] = commentId[0]

        mCompositeDisposable.add(
            callApi(requestInterface.commentFeed(headerMap, encrypt.encrypt(requestBody)))
                ?.subscribe(
                    { resp -> onCommentPost(resp, comment, isCommented, commentId.isNotEmpty(), parentPosition) },
                    { throwable -> this.onCommentFailure(throwable, true) })!!
        )
        return isCommented
    }


    private fun onCommentPost(
        resp: CommonResponse, comment: String, isCommented: MutableLiveData<Boolean>,
        isCommentReply: Boolean, parentPosition: Int
    ) {
        // On a failed status the LiveData stays false, so nothing is added to the list.
        if (onStatusFalse(resp)) {
            return
        }
        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_COMMENT)
        // Two counters are incremented: KEY_TODAY_COMMENT and the "Comment" key.
        pref.addTaskCount("Comment")

        val commentPost = Gson().fromJson(encrypt.decrypt(resp.data), FeedComment::class.java)
        val profile = pref.userData

        // A top-level comment raises total_comments and is added as a whole item. A reply is added
        // under parentPosition and leaves the post's comment count unchanged.
        if (!isCommentReply) {
            post.total_comments++
            notify(post)
            commentsAdapter.addWholeItem(
                Comments(
                    commentPost.comment_id, post.id, comment, profile.id,
                    "0", profile.avatar, profile.name, AppGlobal.getCurrentTimeInUTC(), arrayListOf<CommentLike>(), arrayListOf<CommentReply>()
                )
            )
        } else {
            commentsAdapter.addChildItem(
                parentPosition, CommentReply(
                    commentPost.comment_id, post.id, comment, profile.id,
                    "0", profile.avatar, profile.name, AppGlobal.getCurrentTimeInUTC(), arrayListOf<CommentLike>()
                )
            )
        }
        isCommented.postValue(true)

    }


    private fun onCommentFailure(t: Throwable, b: Boolean) {

        // HTTP 422 shows limitOverDialog("comment"). Other errors go to onResponseFailure.
        if (t is HttpException && t.code() == 422) {
            limitOverDialog("comment")
            return
        }

        this.onResponseFailure(t, b)

    }


    /**
     * The local like is added and the adapter updated right after the request is subscribed,
     * without waiting for the reply.
     */
    private fun likeOnComment(position: Int, comment: Comments) {

        val requestBody = HashMap<String, Any>()
        requestBody["comment_id"] = comment.id

        callApi(requestInterface.likeComment(headerMap, encrypt.encrypt(requestBody)))
            ?.subscribe({ resp -> onLikeOnComment(resp) },
                { throwable -> this.onResponseFailure(throwable) })
            ?.let { mCompositeDisposable.add(it) }

        comment.comment_likes.add(CommentLike(pref.userData.id, pref.userData.name))
        commentsAdapter.updateParent(position, comment)
    }


    /**
     * Only checks the status and logs the decrypted data. The adapter has already been updated.
     */
    private fun onLikeOnComment(resp: CommonResponse) {
        if (onStatusFalse(resp))
            return
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))

    }


    /**
     * Same flow as likeOnComment, but it targets a reply through its parent and child positions.
     */
    private fun likeOnCommentReply(parentPosition: Int, childPosition: Int, commentReply: CommentReply) {

        val requestBody = HashMap<String, Any>()
        requestBody["comment_id"] = commentReply.id


        callApi(requestInterface.likeComment(headerMap, encrypt.encrypt(requestBody)))
            ?.subscribe({ resp -> onLikeOnComment(resp) },
                { throwable -> this.onResponseFailure(throwable) })
            ?.let { mCompositeDisposable.add(it) }

        commentReply.comment_likes.add(CommentLike(pref.userData.id, pref.userData.name))
        commentsAdapter.updateChild(parentPosition, childPosition, commentReply)
    }


    /**
     * Always finishes with RESULT_OK. "postDetail" and "postDetail_2" are included only when post
     * and sharedPost have been set.
     */
    override fun onBackPressed() {

        val intent = Intent()
        if (::post.isInitialized)
            intent.putExtra("postDetail", post)
        if (::sharedPost.isInitialized)
            intent.putExtra("postDetail_2", sharedPost)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }


    /**
     * Fills the report dialog with one chip per report reason from the common settings. pos and
     * prevPos are declared outside the loop, so all chip listeners share them.
     */
    fun addView(flowLayout: FlowLayout) {

        if (flowLayout.childCount != 0) {
            flowLayout.removeAllViews()
        }

        var prevPos: Int = 0
        var pos: Int = 0

        for (i in pref.getCommonSettings().post_report_reasons.indices) {
            val reasons = pref.getCommonSettings().post_report_reasons[i]
            val itemView = LayoutInflater.from(flowLayout.context)
                .inflate(R.layout.flow_report, flowLayout, false) as LinearLayout

            val shape: Drawable = DrawableCompat.wrap(
                resources.getDrawable(R.drawable.bg_btn_radius_twenty)
            )
            DrawableCompat.setTint(shape, ContextCompat.getColor(this, R.color.colorInvitesBg))

            itemView.findViewById<LinearLayout>(R.id.llFlowLayout)?.background = shape
            itemView.findViewById<TextView>(R.id.tvReasonName).text = reasons.value

            // Restores the earlier chip and highlights this one. For example, tapping chip 2
            // resets chip 0 (prevPos starts at 0) and sets prevPos to 2; tapping chip 0 next
            // resets chip 2.
            itemView.findViewById<LinearLayout>(R.id.llFlowLayout).setOnClickListener {
                pos = i
                reasonId = reasons.key
                reasonName = reasons.value

                var v2 = flowLayout.getChildAt(prevPos)
                v2.background = shape

                v2 = flowLayout.getChildAt(pos)
                v2.background = ContextCompat.getDrawable(this@PostDetailActivity, R.drawable.bg_friends_gradient)


                prevPos = pos
            }

            flowLayout.addView(itemView, flowLayout.childCount)
        }
    }


    /**
     * The field names come from string resources. The reason id is sent as a string.
     */
    private fun reportPost(reason: Int, comment: String) {

        val body = HashMap<String, Any>()
        body[getString(R.string.param_postId)] = postId!!
        body[getString(R.string.param_reason)] = reason.toString()
        body[getString(R.string.param_comment)] = comment

        callApi(requestInterface.reportPost(headerMap, encrypt.encrypt(body)), true)
            ?.subscribe(
                { resp: CommonResponse -> onReportPost(resp, true) },
                { throwable: Throwable -> this.onResponseFailure(throwable, true) }
            )?.let { mCompositeDisposable.add(it) }
    }

    private fun onReportPost(resp: CommonResponse, isShowLoader: Boolean) {
        if (onStatusFalse(resp, isShowLoader))
            return
        AppLogger.e("reportPost++", encrypt.decrypt(resp.data))


        // After the ad: close the dialog, delete the post from somoDao, finish, and publish a copy
        // of a Bundle with isPostReport true, so other RxBus listeners can react.
        showAds(object : Ads.OnFinishAds {
            override fun onFinishAds(b: Boolean) {
                reportPostdialog.dismiss()

                somoDao.deletePost(post)

                val bundle = Bundle()
                bundle.putBoolean("isPostReport", true)
                finish()
                RxBus.publish(Bundle(bundle))

            }
        }, false)


    }

    /**
     * A reason must be chosen. When its name equals "other" ignoring case, the description must
     * also be non-empty. Each failure shows an alert and returns false.
     */
    private fun isValid(): Boolean {

        if (reasonName.isEmpty()) {
            AppGlobal.alertDialog(this@PostDetailActivity, resources.getString(R.string.error_reason))
            return false
        }

        if (reasonName.toLowerCase() == "other".toLowerCase()) {
            if (reportPostdialog.edDescription.text.toString().isEmpty()) {
                AppGlobal.alertDialog(this@PostDetailActivity, resources.getString(R.string.error_desc))
                return false
            }
        }

        return true
    }

    /**
     * Does nothing when offline, in which case no suggestions appear.
     */
    private fun callCommentSuggestion() {
        if (AppGlobal.isNetworkConnected(this)) {
            callApi(requestInterface.suggestedMessages(headerMap), false)
                ?.subscribe(
                    { resp: CommonResponse -> onGetSuggestedMessage(resp, false) },
                    { throwable: Throwable -> onResponseFailure(throwable) })
                ?.let { mCompositeDisposable.add(it) }
        }
    }

    /**
     * Stores the fetched suggestions in preferences before building the views, so later dialog
     * openings use the cached list.
     */
    private fun onGetSuggestedMessage(resp: CommonResponse, isShowLoader: Boolean) {
        if (onStatusFalse(resp, isShowLoader))
            return
        AppLogger.e("onGetSuggestedMessage", encrypt.decrypt(resp.data))
        val commentSuggestion: ArrayList<CommentSuggestion> =
            Gson().fromJson(encrypt.decrypt(resp.data), object :
                TypeToken<ArrayList<CommentSuggestion>>() {}.type)

        pref.setCommentSuggestionSettings(commentSuggestion)
        addSuggestionView()

    }

    /**
     * Rebuilds the suggestion row from the list stored in preferences. Tapping a suggestion sends
     * its trimmed text through sendComment, with tvSend as the view, so it follows reply mode when
     * the reply label is visible.
     */
    private fun addSuggestionView() {

        commentsdialog.llSuggestion.visibility = View.VISIBLE
        if (commentsdialog.llSuggestion.childCount != 0) {
            commentsdialog.llSuggestion.removeAllViews()
        }
        pref.getCommentSuggestionSettings().indices.forEach { index ->
            val suggesstionModel = pref.getCommentSuggestionSettings()[index]
            val itemView = LayoutInflater.from(commentsdialog.llSuggestion.context)
                .inflate(R.layout.listitem_comment_suggestion, commentsdialog.llSuggestion, false) as LinearLayout

            itemView.findViewById<TextView>(R.id.tvSuggestion).text = suggesstionModel.message
            itemView.findViewById<LinearLayout>(R.id.llCommentSuggestion).setOnClickListener {
                sendComment(suggesstionModel.message.trim(), commentsdialog.tvSend)
            }
            commentsdialog.llSuggestion.addView(itemView, commentsdialog.llSuggestion.childCount)
        }
    }

    /**
     * Uses the cached suggestions when there are any. Otherwise it fetches them, and
     * onGetSuggestedMessage builds the row.
     */
    internal fun visibleCommentSuggetion() {

        if (pref.getCommentSuggestionSettings().size != 0) {
            addSuggestionView()
        } else {
            callCommentSuggestion()
        }

    }

}
