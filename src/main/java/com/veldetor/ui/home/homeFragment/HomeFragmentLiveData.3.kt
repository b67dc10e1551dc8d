/*
 * Drives the home screen fragment: it wires the shortcut, reward, gift, wallet and invite buttons
 * to one shared click handler, and handles the report-post and comments dialogs. Both dialogs act
 * on the post at the shared position field. Reports pass isValid before reportPost is called.
 * Comments go to the view model, and each returned LiveData is observed to reset the dialog views.
 * Reading contacts first asks for the runtime permission, then continues in
 * onRequestPermissionsResult under request code 100.
 */
package com.veldetor.ui.home.homeFragment

import android.Manifest
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.content.pm.PackageManager
import android.os.Build
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.airbnb.lottie.LottieAnimationView
import com.veldetor.R
import com.veldetor.data.network.model.WAInviteUser
import com.veldetor.databinding.FragmentHomeLiveDataBinding
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseAdapter
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.dailyReward.DailyRewardActivity
import com.veldetor.ui.gifts.GiftsActivity
import com.veldetor.ui.home.HomeActivity
import com.veldetor.ui.home.comment.CommentsAdapter2
import com.veldetor.ui.home.invitesContacts.InvitesContactsActivity
import com.veldetor.ui.monthlyReward.MonthlyRewardActivity
import com.veldetor.ui.wallet.RedeemMoneyFragment
import com.veldetor.ui.wallet.TransferPointsFragment
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.PermissionUtils
import java.util.ArrayList

import org.jetbrains.anko.startActivity

/**
 * One instance acts as the click listener for its own views and for the adapter item callbacks,
 * and as the receiver of permission responses, so every callback goes through the methods below.
 */
class HomeFragmentLiveData : BaseFragment(), View.OnClickListener,
    BaseBinderAdapter.OnItemViewClickListener,BaseAdapter.OnItemViewClickListener,
    CommentsAdapter2.OnItemViewClickListener,PermissionUtils.OnPermissionResponse{

    companion object {
        fun newInstance(): HomeFragmentLiveData = HomeFragmentLiveData()
    }

    /* *************************************************
     *******************|  Variables |******************
     ***************************************************/
    lateinit var binding: FragmentHomeLiveDataBinding
    /**
     * Views inside the comments dialog are looked up on each use, so the dialog must be assigned
     * before any comment click or send reaches this fragment.
     */
    private lateinit var commentsdialog: Dialog
    lateinit var viewModel: HomeViewModel
    private var errorSnackbar: Snackbar? = null
    /**
     * Read as the adapter index of the post that both the report and the comment actions target.
     */
    private var position: Int = 0
    /**
     * An empty reasonName means no reason has been picked yet, and isValid rejects the report in
     * that case.
     */
    private var reasonName = ""
    private var reasonId = 0
    /**
     * Serialized to JSON and handed to the contacts screen when the more button is tapped.
     */
    private val lists = ArrayList<WAInviteUser>()
    private lateinit var reportPostdialog: Dialog

    /* *************************************************
     ********************| Common Methods |**************
     ***************************************************/
    private fun clickListners() {
        // Only these views are wired here, while dialog buttons such as tvReport or sendButton
        // reach onClick through the dialogs' own wiring.
        binding.ivShortcut.setOnClickListener(this)
        binding.llInvite.setOnClickListener(this)
        binding.llMore.setOnClickListener(this)
        binding.ivTransferPoints.setOnClickListener(this)
        binding.ivRedeem.setOnClickListener(this)
        binding.ivFortuneSpinner.setOnClickListener(this)
        binding.ivDailyReward.setOnClickListener(this)
        binding.ivGift.setOnClickListener(this)
        binding.ivMonthlyReward.setOnClickListener(this)
    }

    /**
     * Example: reasonName "OTHER" with an empty description shows the description alert and
     * returns false, while any other non-empty reason passes without reading the description.
     */
    private fun isValid(): Boolean {
        when {
            reasonName.isEmpty() -> {
                AppGlobal.alertDialog(mActivity, resources.getString(R.string.error_reason))
                return false
            }
            reasonName.toLowerCase() == "other".toLowerCase() -> {
                val desc = reportPostdialog.findViewById<EditText>(R.id.edDescription)
                if (desc.text.toString().isEmpty()) {
                    AppGlobal.alertDialog(mActivity, resources.getString(R.string.error_desc))
                    return false
                }
            }
        }
        return true
    }

    private fun showError(@StringRes errorMessage: String) {
        activity?.let {
            sneakerError(it, errorMessage)
        }
    }

    /**
     * Does nothing when no snackbar has been kept.
     */
    private fun hideError() {
        if (errorSnackbar != null) {
            errorSnackbar!!.dismiss()
        }
    }

    /**
     * Devices below Marshmallow grant permissions at install time, so they read contacts straight
     * away.
     */
    private fun getContacts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity!!.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                // The result arrives in onRequestPermissionsResult, which matches it by the same
                // code 100.
                this.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 100)
            } else {
                getWhatsAppContact()
            }
        } else {
            getWhatsAppContact()
        }
    }

    /**
     * Forwards to permissionUtils first, so its own requests are still answered, then handles the
     * contacts request.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionUtils?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denial, or an empty result from a cancelled request, leaves the contacts unread with
        // no message.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            getWhatsAppContact()
        }
    }

    /* *************************************************
      ********************| Click Listners |*************
      ***************************************************/
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivReward -> googleSignIn()

            R.id.tvCancelComment -> commentsdialog.dismiss()

            R.id.ivFortuneSpinner -> {
                // The network check counts only when a context exists and reports a connection;
                // otherwise the no-internet alert is shown.
                if (context?.let { AppGlobal.isNetworkConnected(it) } == true) {
                    // Disabling the spinner blocks repeat taps while the ad runs, and the finish
                    // callback turns it back on.
                    view!!.findViewById<LottieAnimationView>(R.id.ivFortuneSpinner).isEnabled = false
                    showAds(object : Ads.OnFinishAds {
                        override fun onFinishAds(b: Boolean) {
                            // The daily reward screen opens once the ad finishes, whatever flag
                            // the callback gets.
                            activity?.startActivity<DailyRewardActivity>()
                            view!!.findViewById<LottieAnimationView>(R.id.ivFortuneSpinner).isEnabled =
                                true
                        }
                    }, false)
                }else{
                    AppGlobal.alertDialog(context, resources.getString(R.string.msg_no_internet))
                }
            }

            R.id.ivGift ->{
                activity?.startActivity<GiftsActivity>()
            }

            R.id.ivMonthlyReward ->{
                activity?.startActivity<MonthlyRewardActivity>()
            }

            R.id.llShowRepliesLay ->run {
                val llReplyLbl = commentsdialog.findViewById<LinearLayout>(R.id.llReplyLbl)
                llReplyLbl.visibility = View.GONE
                }

            R.id.ivRedeem -> showFragments(activity!!, RedeemMoneyFragment())

            R.id.ivTransferPoints -> showFragments(activity!!, TransferPointsFragment())

            R.id.ivShortcut -> run {
                // Tapping the shortcut again collapses the menu it opened.
                if (binding.llShortcutMenu.visibility == View.VISIBLE) {
                    binding.llShortcutMenu.visibility = View.GONE
                } else {
                    binding.llShortcutMenu.visibility = View.VISIBLE
                }
            }

            R.id.llInvite -> (activity as HomeActivity).createLink("more", "")

            R.id.llMore -> activity?.let {
                // The contact list travels as a JSON string extra under the key "contacts".
                it.startActivity<InvitesContactsActivity>("contacts" to gson?.toJson(lists))
            }

            R.id.tvCancel -> {
                reportPostdialog.dismiss()
            }

            R.id.tvReport -> {
                if (isValid()) {
                    // The report button's tag must hold the Int status to send.
                    val status: Int = v.tag as Int
                    // The adapter index is turned into the post's id here, and the id is what the
                    // report carries.
                    val pos = viewModel.postListAdapter.getItem(position).id
                    val desc = reportPostdialog.findViewById<EditText>(R.id.edDescription)
                    reportPost(status, pos, reasonId, desc.text.toString())
                }
            }

            R.id.sendButton -> {
                AppGlobal.hideKeyboard(v)
                try {
                    val comment = commentsdialog.findViewById<EditText>(R.id.edReplyComment)
                    val s = comment.text.toString()
                    // Surrounding whitespace is trimmed before sending, so "  hi " is posted as
                    // "hi".
                    sendComment(s.trim(),v)
                } catch (e: Exception) {

                }
            }

        }

    }


    // Posts a reply while the reply label is shown, otherwise goes through the comment limit dialog
    private fun sendComment(comment:String, v: View){
        // A visible reply label marks reply mode, and the label's tag holds the reply target sent
        // with the comment.
        val llReplyLbl = commentsdialog.findViewById<LinearLayout>(R.id.llReplyLbl)
        if(llReplyLbl.visibility ==  View.VISIBLE){
            // The send button's tag is passed as an Int, so it must be set before a reply is sent.
            viewModel.commentPost(position, comment,
                v.tag as Int,
                commentsdialog.findViewById<LinearLayout>(R.id.llReplyLbl).tag.toString()
            ).observe(this, Observer {
                commentsdialog.findViewById<EditText>(R.id.edReplyComment)?.setText("")
                commentsdialog.findViewById<LinearLayout>(R.id.llNodataFound)?.visibility = View.GONE
                commentsdialog.findViewById<RecyclerView>(R.id.rvComments)?.visibility = View.VISIBLE
                // Hiding the label after success sends the next message as a new comment, not a
                // reply.
                commentsdialog.findViewById<LinearLayout>(R.id.llReplyLbl).visibility = View.GONE
            })
        }else{
            // The send runs only as the callback given to the limit dialog, with "Comment" and 10
            // as its arguments.
            limitOverAndEarnDialog("Comment",10) {
                // Showing the progress bar and hiding the input stops a second send until the
                // response arrives.
                commentsdialog.findViewById<ProgressBar>(R.id.progCircle)?.visibility = View.VISIBLE
                commentsdialog.findViewById<EditText>(R.id.edReplyComment)?.visibility = View.GONE
                viewModel.postSendComment(
                    position,
                    comment,
                    2,
                    ""
                ).observe(this@HomeFragmentLiveData, Observer {
                    // Undoes the loading state, clears the input and shows the comment list in
                    // place of the no-data view.
                    commentsdialog.findViewById<ProgressBar>(R.id.progCircle)?.visibility = View.GONE
                    commentsdialog.findViewById<EditText>(R.id.edReplyComment)?.visibility = View.VISIBLE
                    commentsdialog.findViewById<EditText>(R.id.edReplyComment)?.setText("")
                    commentsdialog.findViewById<LinearLayout>(R.id.llNodataFound)?.visibility = View.GONE
                    commentsdialog.findViewById<RecyclerView>(R.id.rvComments)?.visibility = View.VISIBLE
                    commentsdialog.findViewById<LinearLayout>(R.id.llReplyLbl).visibility = View.GONE
                })
            }
        }
    }

}
