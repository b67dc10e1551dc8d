/*
 * Runs the home feed screen and its pop-up dialogs, keeping the feed's list and visibility state
 * in HomeViewModel. To report a post, reportPostDialog builds a full-screen dialog, addView fills
 * it with selectable reason chips that record the chosen reason in fields, and the send button
 * carries the post's adapter position as its tag. reportPost sends an encrypted request.
 * onReportPost deletes the post locally, then waits for an ad to finish before it closes the
 * dialog and removes the row. addSuggestionView fills the comments dialog with one-tap comment
 * suggestions.
 */
package com.veldetor.ui.home.homeFragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.veldetor.R
import com.veldetor.data.network.model.CommentSuggestion
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Post
import com.veldetor.data.network.model.postReasons
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseAdapter
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.home.comment.CommentsAdapter2
import com.veldetor.utils.AppLogger
import com.veldetor.utils.PermissionUtils
import com.wang.avi.AVLoadingIndicatorView
import io.reactivex.functions.Consumer
import org.apmem.tools.layouts.FlowLayout

class HomeFragmentLiveData : BaseFragment(), View.OnClickListener, BaseBinderAdapter.OnItemViewClickListener, BaseAdapter.OnItemViewClickListener, CommentsAdapter2.OnItemViewClickListener, PermissionUtils.OnPermissionResponse {
    /**
     * Lateinit, so it must be assigned before addSuggestionView runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commentsdialog: Dialog
    /**
     * Set together with reasonName only when a reason chip is tapped in addView; until then they
     * keep 0 and an empty string.
     */
    private var reasonId: Int = 0
    private lateinit var reportPostdialog: Dialog
    /**
     * Only addFeed checks isInitialized; the report path reads it directly.
     */
    private lateinit var viewModel: HomeViewModel
    private var reasonName: String = ""

    companion object {
        fun newInstance(): HomeFragmentLiveData {
            return HomeFragmentLiveData()
        }
    }

    /**
     * Rebuilds the suggestion chips from pref.commentSuggestionSettings on every call; clearing
     * first keeps repeated calls from stacking duplicate chips. An empty settings list leaves the
     * layout visible but empty.
     */
    fun addSuggestionView() {
        // add suggestion label
        commentsdialog.findViewById<FlowLayout>(R.id.llSuggestion).visibility = View.VISIBLE
        if (commentsdialog.findViewById<FlowLayout>(R.id.llSuggestion).childCount != 0) {
            commentsdialog.findViewById<FlowLayout>(R.id.llSuggestion).removeAllViews()
        }

        for (i in 0 until pref.commentSuggestionSettings.size) {
            val suggestion: CommentSuggestion = pref.commentSuggestionSettings[i]
            val suggestionView =
                LayoutInflater.from(commentsdialog.findViewById<FlowLayout>(R.id.llSuggestion).context).inflate(R.layout.listitem_comment_suggestion, commentsdialog.findViewById<FlowLayout>(R.id.llSuggestion), false) as LinearLayout
            val tvSuggestion = suggestionView.findViewById<TextView>(R.id.tvSuggestion)

            tvSuggestion.text = suggestion.message
            suggestionView.findViewById<LinearLayout>(R.id.llCommentSuggestion).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The trimmed message is sent straight away through sendComment, together
                        // with the dialog's send view, without being typed into an input.
                        val comment: String = suggestion.message.trim()
                        val tvSend: TextView = commentsdialog.findViewById<TextView>(R.id.tvSend)
                        sendComment(comment, tvSend)
                    }
                }
            )
            // Appending at childCount keeps the chips in the same order as the settings list.
            commentsdialog.findViewById<FlowLayout>(R.id.llSuggestion).addView(suggestionView, commentsdialog.findViewById<FlowLayout>(R.id.llSuggestion).childCount)

        }

    }


    /**
     * A new Dialog is created on every call and replaces the previous reference in
     * reportPostdialog.
     */
    private fun reportPostDialog(position: Int) {
        try {
            reportPostdialog = Dialog(activity as Context)
            reportPostdialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            reportPostdialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            reportPostdialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            reportPostdialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            reportPostdialog.setContentView(R.layout.dialog_reportpost)
            val ivReportDilogClose =
                reportPostdialog.findViewById<ImageView>(R.id.ivReportDilogClose)

            ivReportDilogClose.setOnClickListener(this)

            reportPostdialog.setCanceledOnTouchOutside(false)
            reportPostdialog.window?.attributes?.windowAnimations = R.style.DialogStyle
            // Points the shared loader field at this dialog's indicator, replacing whatever it
            // referenced before.
            loader = reportPostdialog.findViewById<AVLoadingIndicatorView>(R.id.reportAvi)
            reportPostdialog.findViewById<TextView>(R.id.tvReportPostSend).setOnClickListener(this)
            // The tag stores the adapter position, so the click handler can tell which post is
            // being reported.
            reportPostdialog.findViewById<TextView>(R.id.tvReportPostSend).tag = position
            var flowLayout = reportPostdialog.findViewById<FlowLayout>(R.id.flowLayout)
            addView(flowLayout)

            // The current window attributes are copied before the width and height are widened, so
            // that the animation style set above is kept when the attributes are assigned back.
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(reportPostdialog.window!!.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT

            reportPostdialog.window!!.attributes = layoutParams
            reportPostdialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Does nothing until viewModel is set; otherwise it hides the empty message and puts the post
     * at the top of the list.
     */
    fun addFeed(post: Post) {
        if (this::viewModel.isInitialized) {
            viewModel.emptyMsgVisibility.value = View.GONE
            viewModel.rvFeedVisibility.value = View.VISIBLE
            viewModel.postListAdapter.addItemAtFirst(post)
        }

    }

    fun addView(flowLayout: FlowLayout) {

        if (flowLayout.childCount != 0) {
            flowLayout.removeAllViews()
        }
        // These two locals are captured by every chip's listener, so all chips share one
        // selection. Because prevPos starts at 0, tapping chip 2 first resets child 0 and
        // highlights child 2. A later tap on chip 4 then resets child 2 and highlights child 4.
        var pos = 0
        var prevPos = 0
        for (i in 0 until pref.commonSettings.post_report_reasons.size) {
            var reasons: postReasons = pref.commonSettings.post_report_reasons[i]
            var llFlowLayout =
                LayoutInflater.from(flowLayout.context).inflate(R.layout.flow_report, flowLayout, false) as LinearLayout
            // The tinted drawable is the unselected look and is reused to reset the previously
            // selected chip.
            val drawable: Drawable = DrawableCompat.wrap(resources.getDrawable(R.drawable.bg_btn_radius_twenty))
            DrawableCompat.setTint(drawable, resources.getColor(R.color.colorInvitesBg))
            // The background is set only if the chip layout contains llFlowLayout.
            llFlowLayout!!.findViewById<LinearLayout>(R.id.llFlowLayout)?.let { llFlowLayout!!.findViewById<LinearLayout>(R.id.llFlowLayout)!!.background = drawable }
            llFlowLayout?.findViewById<TextView>(R.id.tvReasonName)!!.text = reasons.value
            llFlowLayout!!.findViewById<LinearLayout>(R.id.llFlowLayout)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    pos = i
                    reasonId = reasons.key
                    reasonName = reasons.value
                    flowLayout.getChildAt(prevPos).background = drawable
                    flowLayout.getChildAt(pos).background =
                        resources.getDrawable(R.drawable.bg_friends_gradient)
                    prevPos = pos // copy current to past
                }

            })
            // Appending at the end makes child index equal i, which is what lets getChildAt(pos)
            // in the listener find the tapped chip.
            flowLayout.addView(llFlowLayout, flowLayout.childCount)
        }
    }

    /**
     * The parameter names come from string resources and the map is encrypted before sending. If
     * callApi returns null, no request is subscribed. The subscription is added to
     * mCompositeDisposable.
     */
    private fun reportPost(position: Int, postId: String, reason: Int, comment: String) {
        val mMap = HashMap<String, String>()
        mMap[getString(R.string.param_postId)] = postId
        mMap[getString(R.string.param_reason)] = reason.toString()
        mMap[getString(R.string.param_comment)] = comment
        val request = encrypt.encrypt(mMap)

        val mObservable = (callApi(requestInterface.reportPost(headerMap, request), true))
        if (mObservable != null) {
            mObservable.subscribe(
                Consumer<CommonResponse> { t: CommonResponse? ->
                    this.onReportPost(
                            t!!,
                            true,
                            position
                    )
                },
                Consumer<Throwable> { e ->
                    onResponseFailure(
                            e,
                            true
                    )
                })
                ?.let { mCompositeDisposable.add(it) }
        }
    }

    /**
     * Returns early when onStatusFalse reports a failed status. Otherwise it decrypts and logs the
     * payload before updating the list.
     */
    private fun onReportPost(resp: CommonResponse, isShowLoader: Boolean, position: Int) {
        if (super.onStatusFalse(resp, isShowLoader)) {
            return
        } else {
            val res = encrypt.decrypt(resp.data)
            AppLogger.e("reportPost++", res)

            // The item is read by position before remove(position) runs; after removal the same
            // index would point to a different post.
            var posts = arrayOf(viewModel.postListAdapter.getItem(position))
            somoDao.deletePost(*posts)
            // The dialog is dismissed and the row removed only once the ad reports it has
            // finished. When the list ends up empty, the screen switches from the list to the
            // empty message.
            showAds(object : Ads.OnFinishAds {
                override fun onFinishAds(isReward: Boolean) {
                    reportPostdialog.dismiss()
                    viewModel.postListAdapter.remove(position)
                    if (viewModel.postListAdapter.all.isEmpty()) {
                        viewModel.emptyMsgVisibility.value = View.VISIBLE
                        viewModel.rvFeedVisibility.value = View.GONE
                    }
                }

            }, false)

        }

    }

    /**
     * Both buttons only dismiss the dialog, and native ads are loaded each time it is built.
     */
    private fun shareAlertDialog() {
        val dialog = Dialog(activity as Context)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        // Unlike the report dialog, this one can be dismissed by touching outside it.
        dialog.setCanceledOnTouchOutside(true)
        (dialog.findViewById<View>(R.id.tvMessage) as TextView).text =
            resources.getString(R.string.warning_share)
        (dialog.findViewById<View>(R.id.tvOk) as TextView).text = resources.getString(R.string.yes)
        (dialog.findViewById<View>(R.id.tvCancel) as TextView).text =
            resources.getString(R.string.no)
        dialog.findViewById<View>(R.id.tvCancel).setOnClickListener {
            dialog.dismiss()
        }
        loadNativeAds()
        dialog.findViewById<View>(R.id.tvOk).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

}
