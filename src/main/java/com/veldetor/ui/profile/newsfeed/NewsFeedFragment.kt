package com.veldetor.ui.profile.newsfeed

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.shimmer.ShimmerFrameLayout
import com.veldetor.R
import com.veldetor.data.network.model.CommentSuggestion
import com.veldetor.data.network.model.Comments
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Post
import com.veldetor.databinding.TabNewsfeedBinding
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.ui.home.YoutubePlayerActivity
import com.veldetor.ui.home.comment.ExpandableCommentsAdapter
import com.veldetor.ui.home.mediadetail.MediaListActivity
import com.veldetor.ui.home.postdetail.PostDetailActivity
import com.veldetor.ui.home.postviews.PostViewsActivity
import com.veldetor.ui.post.CreatePostActivity
import com.veldetor.ui.profile.OtherProfileActivity
import com.veldetor.ui.profile.ProfileActivity
import com.veldetor.ui.superpost.SuperPostActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.Pagination
import com.wang.avi.AVLoadingIndicatorView
import org.apmem.tools.layouts.FlowLayout

import java.io.Serializable

import org.jetbrains.anko.startActivity

/**
 * The Newsfeed tab of a profile: the posts of the user given with setId, paged in as the list
 * scrolls, with likes, comments (in a full-screen dialog with one-tap suggestions), shares, and
 * the post's detail, media, author and views one tap away. The helper classes beside this file
 * (NewsFeedListObserver, NewsLikeClickListener, CommentSendAction, ShareClickListener) do the
 * work on its viewModel, position, pagination and commentsdialog.
 */
class NewsFeedFragment : BaseFragment(), BaseBinderAdapter.OnItemViewClickListener, ExpandableCommentsAdapter.OnItemViewClickListener {

    companion object {
        private const val REQUEST_CODE_EDIT_POST = 100
        private const val REQUEST_CODE_DETAIL = 101
    }

    lateinit var viewModel: NewsFeedViewModel
    lateinit var pagination: Pagination
    lateinit var commentsdialog: Dialog
    private lateinit var commentPagination: Pagination
    private lateinit var binding: TabNewsfeedBinding

    /** The row the user acts on (like, comment, share, menu). */
    var position: Int = 0

    private var userId = ""

    fun setId(userId: String) {
        this.userId = userId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_newsfeed, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        OnViewCreatedViewModelRef(this).viewModel =
                ViewModelProviders.of(this, ViewModelFactory(somoDao)).get(NewsFeedViewModel::class.java)
        // The list loads once the tab is shown; setUserVisibleHint starts it otherwise.
        if (userVisibleHint) init()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed && !::pagination.isInitialized && view != null) {
            UserVisibleHintViewModelRef(this).viewModel.visitedUserId.value = userId
            init()
        }
    }

    private fun init() {
        if (::pagination.isInitialized) return
        viewModel.visitedUserId.value = userId
        binding.viewModel = viewModel
        binding.setLifecycleOwner(this)

        viewModel.newsFeedAdapter.activity = activity!!
        viewModel.newsFeedAdapter.onClickLike = NewsLikeClickListener(this)
        viewModel.newsFeedAdapter.setOnItemViewClickListener(this)
        viewModel.limitOverListener = object : NewsFeedViewModel.LimitOverListener {
            override fun onLimitOver(type: String) {
                limitOverDialog(type)
            }
        }

        binding.rvFeed.layoutManager = LinearLayoutManager(activity)
        binding.rvFeed.adapter = viewModel.newsFeedAdapter
        pagination = Pagination(binding.rvFeed, object : Pagination.OnLoadMore {
            override fun onLoadMore() {
                // The last loaded post is the cursor; "0" starts from the newest.
                viewModel.loadPosts(viewModel.newsFeedAdapter.lastItem?.id ?: "0", false)
            }
        })
        pagination.setPaginationListener()
        pagination.setProgressView(binding.aviPage)

        setSwipeRefresh(binding.swipeRefresh)
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadPosts("0", true) }

        viewModel.newsFeed?.observe(this, NewsFeedListObserver(this))
        viewModel.errorMessage.observe(this, Observer { if (it != null) sneakerError(activity!!, it) })
        viewModel.showLoader.observe(this, Observer {
            if (it == true) startAnimation(binding.shimmerViewContainer) else stopAnimation(binding.shimmerViewContainer)
        })
        viewModel.doSwipeRefresh?.observe(this, Observer { if (it == true) binding.swipeRefresh.isRefreshing = false })

        viewModel.loadPosts("0", false)
    }

    override fun onItemViewClick(v: View) {
        when (v.id) {
            R.id.llComments -> {
                position = v.tag as Int
                commentDialog(position)
            }
            R.id.llShare -> {
                position = v.tag as Int
                shareAlertDialog()
            }
            R.id.llFeed -> {
                position = v.tag as Int
                val intent = Intent(activity, PostDetailActivity::class.java)
                intent.putExtra("postId", viewModel.newsFeedAdapter.getItem(position).id)
                startActivityForResult(intent, REQUEST_CODE_DETAIL)
            }
            R.id.llViews -> {
                val postPos = v.tag as Int
                activity?.startActivity<PostViewsActivity>("postId" to viewModel.newsFeedAdapter.getItem(postPos).id)
            }
            R.id.mapYoutubeImage -> {
                val post = viewModel.newsFeedAdapter.getItem(v.tag as Int)
                if (AppGlobal.isNotEmpty(post.youtube_video_id)) {
                    activity?.startActivity<YoutubePlayerActivity>("youtubeId" to post.youtube_video_id)
                }
            }
            R.id.rlMain, R.id.ivPostMedia -> {
                val postPos = v.tag as Int
                val index = v.getTag(R.id.inner_item_pos) as Int
                activity?.startActivity<MediaListActivity>("postMedia" to viewModel.newsFeedAdapter.getItem(postPos).post_media, "innerPos" to index)
            }
            R.id.llProfilePic, R.id.tvUserName -> {
                val post = viewModel.newsFeedAdapter.getItem(v.tag as Int)
                openProfile(post.post_user.userid.toString())
            }
            R.id.llSharePostUser -> {
                val post = viewModel.newsFeedAdapter.getItem(v.tag as Int)
                openProfile(post.shared_user.sharedUserId.toString())
            }
            R.id.llLinkMessage -> {
                // Opens the first link of the description.
                try {
                    val description = viewModel.newsFeedAdapter.getItem(v.tag as Int).description
                    val url = description.substring(description.indexOf("http")).split(" ")[0]
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    AppLogger.e("llLinkMessage", e)
                }
            }
            R.id.ivMenu -> {
                position = v.tag as Int
                openMenu(v, viewModel.newsFeedAdapter.getItem(position))
            }
        }
    }

    private fun openProfile(id: String) {
        if (id == pref.userData.id) activity?.startActivity<ProfileActivity>()
        else activity?.startActivity<OtherProfileActivity>("userId" to id)
    }

    /** The author can edit the post; anyone can copy its link. */
    private fun openMenu(v: View, post: Post) {
        val popup = PopupMenu(activity!!, v)
        popup.inflate(R.menu.option_menu)
        val isOwner = pref.userData.id == post.user_id
        popup.menu.findItem(R.id.menu1).title = resources.getString(R.string.menu_editpost)
        popup.menu.findItem(R.id.menu1).isVisible = isOwner
        popup.menu.findItem(R.id.menu2).isVisible = activity is BaseActivity
        popup.menu.findItem(R.id.downloadMedia).isVisible = false
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu1 -> {
                    val intent = Intent(activity, if (post.type == "0") CreatePostActivity::class.java else SuperPostActivity::class.java)
                    intent.putExtra("postDetail", post as Serializable)
                    intent.putExtra("isEdit", true)
                    startActivityForResult(intent, REQUEST_CODE_EDIT_POST)
                }
                R.id.menu2 -> (activity as? BaseActivity)?.copyPostLink(post.id)
            }
            false
        }
        popup.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_CODE_EDIT_POST || requestCode == REQUEST_CODE_DETAIL)) {
            // The edited or opened post replaces its row.
            (data?.getSerializableExtra("postDetail") as? Post)?.let { viewModel.newsFeedAdapter.update(position, it) }
        }
    }

    /** Asks before sharing the post at position to the user's own timeline. */
    private fun shareAlertDialog() {
        val dialog = Dialog(activity!!)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)
        dialog.findViewById<TextView>(R.id.tvMessage)!!.text = resources.getString(R.string.warning_share)
        dialog.findViewById<TextView>(R.id.tvOk)!!.text = resources.getString(R.string.yes)
        dialog.findViewById<TextView>(R.id.tvCancel)!!.text = resources.getString(R.string.no)
        dialog.findViewById<View>(R.id.tvCancel)!!.setOnClickListener(DismissDialogClick(dialog))
        dialog.findViewById<View>(R.id.tvOk)!!.setOnClickListener(ShareClickListener(this, dialog))
        dialog.show()
    }

    /** The comments of the post at itemPosition, paged, with the input when commenting is open. */
    private fun commentDialog(itemPosition: Int) {
        commentsdialog = Dialog(activity!!)
        commentsdialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        commentsdialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        commentsdialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        commentsdialog.setContentView(R.layout.dialog_comments)
        commentsdialog.setCanceledOnTouchOutside(false)
        commentsdialog.window!!.attributes.windowAnimations = R.style.DialogStyle
        startAnimation(commentsdialog.findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)!!)

        commentsdialog.findViewById<ImageView>(R.id.ivDilogClose)!!.setOnClickListener(DismissDialogClick(commentsdialog))
        commentsdialog.findViewById<ImageView>(R.id.ivReplyClose)!!.setOnClickListener {
            commentsdialog.findViewById<LinearLayout>(R.id.llReplyLbl)!!.visibility = View.GONE
        }
        val post = viewModel.newsFeedAdapter.getItem(itemPosition)
        val commentAccess = post.can_comment
        commentsdialog.findViewById<LinearLayout>(R.id.llBottom)!!.visibility = if (commentAccess == 1) View.VISIBLE else View.GONE
        commentsdialog.findViewById<LinearLayout>(R.id.llBottomNotEligible)!!.visibility = if (commentAccess == 1) View.GONE else View.VISIBLE

        val rvComments = commentsdialog.findViewById<RecyclerView>(R.id.rvComments)!!
        rvComments.layoutManager = LinearLayoutManager(activity)
        viewModel.commentsAdapter = ExpandableCommentsAdapter(activity!!, ArrayList(), commentAccess)
        viewModel.commentsAdapter.expandAllParents()
        viewModel.commentsAdapter.setOnItemViewClickListener(this)
        rvComments.adapter = viewModel.commentsAdapter

        getComment(post.id, "0")
        commentPagination = Pagination(rvComments, object : Pagination.OnLoadMore {
            override fun onLoadMore() {
                viewModel.commentsAdapter.getLastItem()?.id?.let { getComment(post.id, it) }
            }
        })
        commentPagination.setPaginationListener()
        commentPagination.progressView = commentsdialog.findViewById<AVLoadingIndicatorView>(R.id.aviPagination)!!
        commentsdialog.findViewById<TextView>(R.id.tvSend)!!.setOnClickListener { sendComment() }

        val lp = WindowManager.LayoutParams()
        lp.copyFrom(commentsdialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        commentsdialog.window!!.attributes = lp
        commentsdialog.show()
    }

    /** Sends the typed text: a reply while the reply label shows, else a new comment. */
    private fun sendComment(text: String = commentsdialog.findViewById<EditText>(R.id.edReplyComment)!!.text.toString().trim()) {
        if (text.isEmpty()) return
        val llReplyLbl = commentsdialog.findViewById<LinearLayout>(R.id.llReplyLbl)!!
        if (llReplyLbl.visibility == View.VISIBLE) {
            viewModel.commentPost(position, text, commentsdialog.findViewById<TextView>(R.id.tvSend)!!.tag as Int, llReplyLbl.tag.toString())
                    .observe(this, Observer {
                        if (it != true) return@Observer
                        commentsdialog.findViewById<EditText>(R.id.edReplyComment)!!.setText("")
                        llReplyLbl.visibility = View.GONE
                    })
        } else {
            limitOverAndEarnDialog("Comment", 10, CommentSendAction(this, text))
        }
    }

    private fun getComment(postId: String, lastId: String) {
        val params = HashMap<String, Any>()
        params["post_id"] = postId
        params["last_id"] = lastId
        callApi(requestInterface.getComments(headerMap, encrypt.encrypt(params)), lastId == "0")
                ?.subscribe({ onComments(it, lastId) }, { onResponseFailure(it, lastId == "0") })
                ?.let { mCompositeDisposable.add(it) }
    }

    private fun onComments(resp: CommonResponse, lastId: String) {
        if (onStatusFalse(resp, lastId == "0")) return
        stopAnimation(commentsdialog.findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)!!)
        val comments: ArrayList<Comments> = gson!!.fromJson(encrypt.decrypt(resp.data), CommentsTypeToken().type)
        commentPagination.setItemLoaded()
        commentPagination.setLoadMore(comments.size == LARGE_PAGE_ITEM_COUNT)
        if (comments.isNotEmpty()) {
            commentsdialog.findViewById<RecyclerView>(R.id.rvComments)!!.visibility = View.VISIBLE
            commentsdialog.findViewById<LinearLayout>(R.id.llNodataFound)!!.visibility = View.GONE
            viewModel.commentsAdapter.appendAll(comments)
            if (lastId == "0") visibleCommentSuggetion()
        } else if (lastId == "0") {
            commentsdialog.findViewById<RecyclerView>(R.id.rvComments)!!.visibility = View.GONE
            commentsdialog.findViewById<LinearLayout>(R.id.llNodataFound)!!.visibility = View.VISIBLE
        }
    }

    /** Shows the one-tap comment suggestions, fetching them first if none are stored. */
    fun visibleCommentSuggetion() {
        if (pref.commentSuggestionSettings.size == 0) {
            callApi(requestInterface.suggestedMessages(headerMap), false)
                    ?.subscribe({ onGetSuggestedMessage(it) }, { onResponseFailure(it) })
                    ?.let { mCompositeDisposable.add(it) }
        } else {
            addSuggestionView()
        }
    }

    private fun onGetSuggestedMessage(resp: CommonResponse) {
        if (onStatusFalse(resp)) return
        val suggestions: ArrayList<CommentSuggestion> = gson!!.fromJson(encrypt.decrypt(resp.data), CommentSuggestionTypeToken().type)
        pref.setCommentSuggestionSettings(suggestions)
        addSuggestionView()
    }

    private fun addSuggestionView() {
        if (!::commentsdialog.isInitialized || !commentsdialog.isShowing) return
        val flow = commentsdialog.findViewById<FlowLayout>(R.id.llSuggestion)!!
        flow.visibility = View.VISIBLE
        flow.removeAllViews()
        for (suggestion in pref.commentSuggestionSettings) {
            val suggestionView = LayoutInflater.from(flow.context).inflate(R.layout.listitem_comment_suggestion, flow, false)
            suggestionView.findViewById<TextView>(R.id.tvSuggestion)!!.text = suggestion.message
            suggestionView.findViewById<View>(R.id.llCommentSuggestion)!!.setOnClickListener {
                sendComment(suggestion.message.trim())
            }
            flow.addView(suggestionView, flow.childCount)
        }
    }

    override fun onItemViewClick(v: View, parentPosition: Int, childPosition: Int) {
        when (v.id) {
            R.id.tvReplyLbl -> {
                val parentItem = viewModel.commentsAdapter.getParentItem(parentPosition)
                commentsdialog.findViewById<LinearLayout>(R.id.llReplyLbl)!!.visibility = View.VISIBLE
                commentsdialog.findViewById<TextView>(R.id.tvSend)!!.tag = parentPosition
                commentsdialog.findViewById<LinearLayout>(R.id.llReplyLbl)!!.tag = parentItem.id
                commentsdialog.findViewById<TextView>(R.id.tvReplyLbl)!!.text = getString(R.string.replying_to, parentItem.name)
            }
            R.id.ivLike -> {
                val me = pref.userData.id
                if (childPosition < 0) {
                    val parent = viewModel.commentsAdapter.getParentItem(parentPosition)
                    if (parent.comment_likes.none { it.id == me }) viewModel.likeOnComment(parentPosition, parent)
                } else {
                    val child = viewModel.commentsAdapter.getChildItem(parentPosition, childPosition)
                    if (child.comment_likes.none { it.id == me }) viewModel.likeOnCommentReply(parentPosition, childPosition, child)
                }
            }
        }
    }
}
