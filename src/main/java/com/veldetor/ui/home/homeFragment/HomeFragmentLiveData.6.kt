/*
 * Hosts the home feed's per-post actions: a popup menu to edit or report a post, copy its link or
 * download its media, plus a full-screen comments dialog that pages through comments. The shared
 * `position` field ties these together: the menu's item handler stores the tapped row's index, and
 * later callbacks (`onActivityResult`, `onPermissionGranted`) read it to find the same post in
 * `viewModel.postListAdapter`. Downloads take two steps: the menu only asks for storage
 * permission, and the download starts in the grant callback. Comment loading starts with cursor
 * "0", and each further page is keyed by the last loaded comment's id.
 */
package com.veldetor.ui.home.homeFragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.veldetor.R
import com.veldetor.data.network.model.Post
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseAdapter
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.home.comment.CommentsAdapter2
import com.veldetor.ui.post.CreatePostActivity
import com.veldetor.ui.superpost.SuperPostActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.Pagination
import com.veldetor.utils.PermissionUtils
import com.wang.avi.AVLoadingIndicatorView
import java.io.Serializable
import java.util.ArrayList

class HomeFragmentLiveData : BaseFragment(), View.OnClickListener,
    BaseBinderAdapter.OnItemViewClickListener, BaseAdapter.OnItemViewClickListener,
    CommentsAdapter2.OnItemViewClickListener,
    PermissionUtils.OnPermissionResponse {

    /**
     * Index of the row last chosen from the popup menu. It is only written when a menu item is
     * clicked, so result and permission callbacks act on that row.
     */
    var position = 0
    lateinit var viewModel: HomeViewModel
    /**
     * Rebuilt each time the comments dialog opens, bound to that dialog's RecyclerView.
     */
    private lateinit var commentPagination: Pagination
    /**
     * Replaced by a new Dialog on every `commentDialog` call; reading it before the first call
     * throws.
     */
    lateinit var commentsdialog: Dialog

    companion object {
        /**
         * Edit results and detail results use different codes but are handled the same way in
         * `onActivityResult`.
         */
        private var REQUEST_CODE_DETAIL = 101
        private var REQUEST_CODE_EDIT_POST = 100
        fun newInstance(): HomeFragmentLiveData {
            return HomeFragmentLiveData()
        }
    }

    /*open options menu*/
    private fun openMenu(v: View, userId: String) {
        // Throws if the fragment is not attached to an activity.
        val popup = PopupMenu(activity!!, v)

        popup.inflate(R.menu.option_menu)
        // Compares the signed-in user's id with the post author's id. The author gets "edit post"
        // in the first slot; anyone else gets "report post".
        if (pref.userData.id == userId) {
            popup.menu.findItem(R.id.menu1).title = resources.getString(R.string.menu_editpost)
        } else {
            popup.menu.findItem(R.id.menu1).title = resources.getString(R.string.menu_report_post)
        }
        if (activity is BaseActivity) {
            popup.menu.findItem(R.id.menu2).isVisible = true
        }
        if (activity is BaseActivity) {
            // The download item is shown only when the post at the current `position` has at least
            // one media entry.
            popup.menu.findItem(R.id.downloadMedia).isVisible =
                !(viewModel.postListAdapter.all[position] as Post).post_media.isEmpty()
        }
        popup.setOnMenuItemClickListener { item ->
            position = v.tag as Int
            when (item.itemId) {

                R.id.menu1 -> {
                    if (pref.userData.id == userId) {
                        // Type "0" opens the plain post editor; any other type value opens the
                        // super-post editor.
                        val intent: Intent = if (viewModel.postListAdapter.all[position].type == "0") {
                            Intent(activity, CreatePostActivity::class.java)
                        } else {
                            Intent(activity, SuperPostActivity::class.java)
                        }
                        intent.putExtra(
                            "postDetail",
                            viewModel.postListAdapter.all[position] as Serializable
                        )
                        intent.putExtra("isEdit", true)
                        // The edited post comes back through `onActivityResult` under
                        // `REQUEST_CODE_EDIT_POST`.
                        startActivityForResult(intent, REQUEST_CODE_EDIT_POST)
                    } else {
                        reportPostDialog(position)
                    }
                }
                R.id.menu2 -> {
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).copyPostLink((viewModel.postListAdapter.all[position] as Post).id)
                    }
                }
                // Only requests permission here; the actual download runs in `onPermissionGranted`
                // once the storage request code is granted.
                R.id.downloadMedia -> permissionUtils?.requestPermissions(
                    PermissionUtils.REQUEST_EXTERNAL_STORAGE,
                    PermissionUtils.REQUEST_CODE_EXTERNAL_STORAGE
                )
            }
            // Returning false reports the click as not consumed.
            false
        }
        popup.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_EDIT_POST || requestCode == REQUEST_CODE_DETAIL) {
                if (data != null) {
                    if (data.hasExtra("postDetail")) {
                        val updatedPostDetail = data.getSerializableExtra("postDetail") as Post
                        // Replaces the row at `position`, so `position` must still point at the
                        // row that launched the edit or detail screen.
                        viewModel.postListAdapter.update(position, updatedPostDetail)
                    }
                    if (data.hasExtra("postDetail_2")) {
                        val updatedPostDetail = data.getSerializableExtra("postDetail_2") as Post
                        // A "postDetail_2" extra always replaces the first row, no matter which
                        // row was opened.
                        viewModel.postListAdapter.update(0, updatedPostDetail)
                    }
                }
            } else if (requestCode == 1001) {
                // For request code 1001, the result intent is read as a Google sign-in result and
                // handed to `handleSignInResult`.
                val task =
                    GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }
        }
    }

    override fun onPermissionGranted(requestCode: Int) {
        if (requestCode == PermissionUtils.REQUEST_CODE_EXTERNAL_STORAGE) {
            // Downloads media for the row saved when the menu item was clicked.
            AppGlobal.downloadMedia(
                activity,
                viewModel.postListAdapter.all[position] as Post
            )
        }
    }

    /*open show comments dialog*/
    private fun commentDialog(itemPosition: Int) {
        // Any failure while building the dialog is printed and swallowed, and the dialog is then
        // not shown.
        try {
            commentsdialog = Dialog(activity)
            commentsdialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            commentsdialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            commentsdialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            commentsdialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            commentsdialog.setContentView(R.layout.dialog_comments)
            commentsdialog.setCanceledOnTouchOutside(false)
            val windowLP = commentsdialog.window!!.attributes
            // Changes the window's own attributes object, so the `copyFrom` below carries this
            // animation style into the full-screen params.
            windowLP.windowAnimations = R.style.DialogStyle
            commentsdialog.findViewById<TextView>(R.id.tvSend).startAnimation(fab_open)
            startAnimation(commentsdialog.findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer))

            commentsdialog.findViewById<ImageView>(R.id.ivDilogClose).setOnClickListener(this)
            commentsdialog.findViewById<ImageView>(R.id.ivReplyClose).setOnClickListener(this)
            // A value of 1 shows the comment input bar; any other value, e.g. 0, hides it and
            // shows the not-eligible bar instead.
            val commentAccess = viewModel.postListAdapter.getItem(itemPosition).can_comment
            commentsdialog.findViewById<LinearLayout>(R.id.llBottom).visibility =
                if (commentAccess == 1) View.VISIBLE else View.GONE
            commentsdialog.findViewById<LinearLayout>(R.id.llBottomNotEligible).visibility =
                if (commentAccess == 1) View.GONE else View.VISIBLE
            // Resets the comments adapter to an empty list before the first page arrives, so
            // comments from a previous dialog don't remain.
            setCommentAdapter(activity, ArrayList(), commentAccess)
            // "0" fetches the first page; later pages pass the id of the last loaded comment as
            // the cursor.
            getComment(viewModel.postListAdapter.getItem(itemPosition).id, "0")
            val recycleview: RecyclerView = commentsdialog.findViewById(R.id.rvComments)
            commentPagination = Pagination(
                recycleview,
                object : Pagination.OnLoadMore {
                    override fun onLoadMore() {
                        // If no comments are loaded yet, or the last one has no id, no further
                        // page is requested.
                        val lastItem = viewModel.commentsAdapter.getLastItem()
                        if (lastItem != null) {
                            val lastCommentId = lastItem.id
                            if (lastCommentId != null) {
                                getComment(
                                    viewModel.postListAdapter.getItem(itemPosition).id,
                                    lastCommentId
                                )
                            }
                        }
                    }

                })
            // Attaches the scroll listener that triggers `onLoadMore`; until this runs, no extra
            // pages load.
            commentPagination.setPaginationListener()
            commentPagination.progressView =
                commentsdialog.findViewById<AVLoadingIndicatorView>(R.id.aviPagination)
            commentsdialog.findViewById<TextView>(R.id.tvSend).setOnClickListener(this)
            // Size is set after `setContentView` and before `show()`, so the dialog opens filling
            // the whole screen.
            val lp = WindowManager.LayoutParams()
            val window = commentsdialog.window
            lp.copyFrom(window!!.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
            commentsdialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
