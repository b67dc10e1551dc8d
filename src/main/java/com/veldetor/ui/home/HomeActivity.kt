/*
 * Runs the main screen. A bottom navigation bar swaps the home, messages and wallet fragments in
 * one container, a "more" bottom sheet holds shortcut rows, and a floating button reveals the post
 * and super-post options. onCreate builds the views, fetches the notification count and the
 * monthly stage, and subscribes to RxBus bundles for badge, wallet and chat updates. It then
 * routes launch extras (redirectTo, notificationData, message_data) to the matching screen or
 * dialog. Fragments reconfigure the shared header through setHeader, and new posts come back
 * through onActivityResult into the home fragment. fabExpanded and the sheet state decide what
 * back and many clicks do first.
 */
package com.veldetor.ui.home

import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v4.view.ViewCompat
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.MonthlyReward
import com.veldetor.data.network.model.NotificationCount
import com.veldetor.data.network.model.Post
import com.veldetor.data.network.model.PushNotificationModel
import com.veldetor.databinding.DialogEarnCoinValueBinding
import com.veldetor.service.ThirtyDayReminderReceiver
import com.veldetor.ui.applicationDownload.ApplicationListActivity
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.contest.ContestActivity
import com.veldetor.ui.dailyReward.DailyRewardActivity
import com.veldetor.ui.friends.FriendsActivity
import com.veldetor.ui.gifts.GiftsActivity
import com.veldetor.ui.home.homeFragment.HomeFragmentLiveData
import com.veldetor.ui.home.postdetail.PostDetailActivity
import com.veldetor.ui.hotapp.HotActivity
import com.veldetor.ui.invites.InvitesActivity
import com.veldetor.ui.leaderboard.LeaderBoardActivity
import com.veldetor.ui.messages.ChatActivity
import com.veldetor.ui.messages.MessagesFragment
import com.veldetor.ui.monthlyReward.MonthlyRewardActivity
import com.veldetor.ui.notification.NotificationActivity
import com.veldetor.ui.post.CreatePostActivity
import com.veldetor.ui.profile.OtherProfileActivity
import com.veldetor.ui.profile.ProfileActivity
import com.veldetor.ui.search.SearchActivity
import com.veldetor.ui.settings.SettingsActivity
import com.veldetor.ui.settings.reportProblemDetail.ReportProblemDetailActivity
import com.veldetor.ui.settings.reportproblem.ReportProblemActivity
import com.veldetor.ui.superpost.SuperPostActivity
import com.veldetor.ui.transaction.CoinHistoryActivity
import com.veldetor.ui.videoGuide.VideoGuideActivity
import com.veldetor.ui.viewedProfile.ViewedProfileActivity
import com.veldetor.ui.wallet.WalletFragment
import com.veldetor.utils.AppConstant
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.HashMap
import java.util.Random

import kotlinx.android.synthetic.main.activity_home.*
import kotlinx.android.synthetic.main.activity_home.view.*
import kotlinx.android.synthetic.main.dialog_more.*
import kotlinx.android.synthetic.main.dialog_more.view.*
import kotlinx.android.synthetic.main.dialog_notification.*
import kotlinx.android.synthetic.main.dialog_receive_gift.*
import kotlinx.android.synthetic.main.dialog_transfer_somo_points.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * Acts as the single View.OnClickListener for the header icons, the floating button, its two
 * options and the bottom-sheet rows, so every tap is dispatched by view id in onClick.
 */
class HomeActivity : BaseActivity(), View.OnClickListener {

    /**
     * Read only when show or hide is first built, because both are lazy; changing it after the
     * first badge animation has no effect on them.
     */
    private var animationDuration = DEFAULT_ANIMATION_DURATION
    /**
     * Scales the view from nothing to full size around its own centre; setNotificationBadgeIcon
     * plays it when the badge appears.
     */
    private val show: Animation by lazy {
        ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = animationDuration.toLong() }
    }
    /**
     * The reverse of show, shrinking the view to nothing around its centre; played when the badge
     * is taken away.
     */
    private val hide: Animation by lazy {
        ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = animationDuration.toLong()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {}

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }

    lateinit var userData: HashMap<String, String>
    /**
     * Null until init binds it to moreBottomSheet, which is why onResume, onClick and
     * onBackPressed use safe calls on it.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * True while the floating-button options are open. openSubMenusFab and closeSubMenusFab set
     * it; onClick reads it to toggle the button and onBackPressed reads it to decide what back
     * closes.
     */
    private var fabExpanded: Boolean = false
    /**
     * Created once in init and reused, so tab 0 shows the same instance again and onActivityResult
     * can add the new post to its feed.
     */
    lateinit var homeFragment: HomeFragmentLiveData
    /**
     * Set only from RxBus bundles that carry notification_data; its type decides whether the
     * wallet text refreshes or the reject dialog opens.
     */
    private lateinit var pushNotificationModel: PushNotificationModel

    companion object {
        /**
         * Request code for CreatePostActivity, used by the floating-button option and by two
         * notification dialogs; a RESULT_OK with it adds the returned post to the home feed.
         */
        const val REQUEST_CREATE_POST = 1215
        /**
         * Request code for SuperPostActivity; onActivityResult treats it the same as
         * REQUEST_CREATE_POST.
         */
        const val REQUEST_CREATE_SUPER_POST = 1216
        private const val DEFAULT_ANIMATION_DURATION = 600
    }

    /**
     * Runs on every return to this screen. It hides the bottom sheet, shows the stored 30-day
     * stage in its badge and re-picks the plain or hidden-chat logo. Any exception is caught and
     * ignored, so resume never stops on these steps.
     */
    override fun onResume() {
        super.onResume()
        try {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            val iv30Days = findViewById<TextView>(R.id.iv30DaysBadge)
            iv30Days.text = pref.get30DayCurrentStage()
            hiddenMessageAnimation()
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before init, because init and clickListeners reach views through
        // the synthetic accessors.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_home)
        init()
        initXMPP()
        getNotificationCount()
        // The stage is stored as a string. Both a non-number and "0" become 0 and trigger a server
        // fetch. For example, "" gives null, then 0, then getMonthlyStage; "5" is put straight
        // into the badge with no fetch.
        if ((pref.get30DayCurrentStage().toIntOrNull() ?: 0) == 0) {
            getMonthlyStage()
        } else {
            val iv30Days = findViewById<TextView>(R.id.iv30DaysBadge)
            iv30Days.text = pref.get30DayCurrentStage()
        }
        clickListeners()
        // Shows the coin intro at most once, because the flag is cleared right after the dialog is
        // opened.
        if (pref.doShowCoinIntro()) {
            earnCoinValueDialog()
            pref.setDoShowCoinIntro(false)
        }
        val tvBenefitOfSS = findViewById<TextView>(R.id.tvBenefitOfSS)
        // super_post_benefits is rendered as HTML markup, so tags in that setting become styled
        // text under the floating-button options.
        tvBenefitOfSS.text = Html.fromHtml(pref.getCommonSettings().super_post_benefits)

        // The subscription is held in mCompositeDisposable and observed on the main thread, so the
        // view lookups and dialogs below run on the UI thread. One bundle can match several of the
        // independent checks below.
        mCompositeDisposable.add(RxBus.listen(Bundle::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe { bundle ->
                    if (bundle.containsKey("setBadge") && bundle.getBoolean("setBadge")) {
                        setNotificationBadgeIcon()
                    }
                    // getString with a default of "" means a bundle whose notify_type is absent or
                    // null never matches.
                    if (bundle.containsKey("notify_type") && bundle.getString("notify_type", "") == "notify_update_wallet") {
                        val tvWalletPoints = findViewById<TextView>(R.id.tvWalletPoints)
                        tvWalletPoints.text = getString(R.string.pts, pref.getWalletCoin())
                    }
                    if (bundle.containsKey("notification_data")) {
                        // The serializable payload is cast to PushNotificationModel and kept in
                        // the field. transfer and refferal only refresh the wallet text;
                        // reject_payment opens a dialog with the reason.
                        pushNotificationModel = bundle.getSerializable("notification_data") as PushNotificationModel
                        if (pushNotificationModel.type == "transfer" || pushNotificationModel.type == "refferal") {
                            val tvWalletPoints = findViewById<TextView>(R.id.tvWalletPoints)
                            tvWalletPoints.text = getString(R.string.pts, pref.getWalletCoin())
                        }
                        if (pushNotificationModel.type == "reject_payment") {
                            // Passing the "sorry" title makes rejectPaymentDialog choose the
                            // failed mark, because that dialog only shows the success mark when
                            // the title equals the success string.
                            rejectPaymentDialog(resources.getString(R.string.sorry), pushNotificationModel.reason)
                        }
                    }
                    // The first two checks already cover a present refreshChat key, so any bundle
                    // with message_data or refreshChat re-runs the logo choice against unread
                    // hidden-chat rows.
                    if (bundle.containsKey("message_data") || bundle.containsKey("refreshChat") || bundle.getBoolean("refreshChat")) {
                        hiddenMessageAnimation()
                    }
                })

        // "contact_us" opens the report screen. Any other value containing "post", in any case,
        // has "post_" removed to leave the post id: "post_abc" gives "abc". The match ignores
        // case, but the removal of "post_" does not.
        if (intent.hasExtra("redirectTo")) {
            if (intent.getStringExtra("redirectTo") == "contact_us") {
                startActivity<ReportProblemActivity>()
            } else {
                if (intent.getStringExtra("redirectTo").contains("post", true)) {
                    val postId = intent.getStringExtra("redirectTo").replace("post_", "")
                    // An empty id, such as a redirect of exactly "post_", opens nothing.
                    if (postId.isNotEmpty()) {
                        // Every third opened post is preceded by an ad
                        AppConstant.postView++
                        val isShowAng = AppConstant.postView.rem(3) == 0
                        // AppConstant.postView lives outside this activity, so the
                        // every-third-post cadence carries across activity instances. showAds gets
                        // the post opening as a callback and the flag saying whether an ad comes
                        // first.
                        showAds({
                            startActivity<PostDetailActivity>("postId" to postId)
                        }, isShowAng)
                    }
                }
            }
        }
        // notificationData is a JSON string parsed with Gson. Its type picks a screen or dialog,
        // and types not listed below do nothing. message_data is only handled when this extra is
        // absent.
        if (intent.hasExtra("notificationData")) {
            val pushNotifyModel = Gson().fromJson(intent.getStringExtra("notificationData"),
                    PushNotificationModel::class.java)
            when (pushNotifyModel.type) {
                "whoViewedMyProfile" -> {
                    startActivity<ViewedProfileActivity>()
                }

                "friend", "follow", "accept_friend_request", "accept_follow_request" -> {
                    // The four friend and follow types all open NotificationActivity with
                    // currentPage 1.
                    startActivity<NotificationActivity>("currentPage" to 1)
                }

                "like_post" -> {
                    // A missing post_id skips opening the post, but the notification is still
                    // marked seen just below.
                    if (pushNotifyModel.post_id != null) {
                        AppConstant.postView++
                        val isShowAng = AppConstant.postView.rem(3) == 0
                        showAds({
                            startActivity<PostDetailActivity>("postId" to pushNotifyModel.post_id)
                        }, isShowAng)
                    }
                    // Reports the notification as seen; on a successful reply onMarkSeen lowers
                    // the stored activity count by one.
                    markSeen(pushNotifyModel.id)
                }

                "just_joined" -> {
                    // Opens the user's own profile when they are the sender of the join notice,
                    // otherwise the sender's profile by userId.
                    if (pushNotifyModel.sender_id == pref.getUserData().id) {
                        startActivity<ProfileActivity>()
                    } else {
                        startActivity<OtherProfileActivity>("userId" to pushNotifyModel.sender_id)
                    }
                }

                "like_comment", "comment_post", "comment_reply" -> {
                    if (pushNotifyModel.post_id != null) {
                        AppConstant.postView++
                        val isShowAng = AppConstant.postView.rem(3) == 0
                        showAds({
                            // Same ad cadence as a liked post, but doOpenComment true is added so
                            // the detail screen is asked to open its comments.
                            startActivity<PostDetailActivity>("postId" to pushNotifyModel.post_id, "doOpenComment" to true)
                        }, isShowAng)
                    }
                    markSeen(pushNotifyModel.id)
                }

                "daily_reward" -> {
                    startActivity<ApplicationListActivity>()
                }

                "friends_last_month_earning" -> {
                    // The amount is "" because the friends variant's button only dismisses the
                    // dialog and never builds a share message.
                    notificationDialog(pushNotifyModel.type, resources.getString(R.string.title_friend_last_month),
                            pushNotifyModel.message, "")
                }

                "share_last_month_earning" -> {
                    // The amount is passed through so the share button can put it into the
                    // share_message_last_month text.
                    notificationDialog(pushNotifyModel.type, resources.getString(R.string.title_share_last_month_earning),
                            pushNotifyModel.message, pushNotifyModel.amount)
                }

                "beactive" -> {
                    // beactive ignores the message from the push and uses the fixed beactive
                    // string as the dialog body.
                    notificationDialog(pushNotifyModel.type, resources.getString(R.string.title_beactive),
                            resources.getString(R.string.beactive), "")
                }

                "super_post" -> {
                    if (pushNotifyModel.post_id != null) {
                        AppConstant.postView++
                        val isShowAng = AppConstant.postView.rem(3) == 0
                        showAds({
                            startActivity<PostDetailActivity>("postId" to pushNotifyModel.post_id)
                        }, isShowAng)
                    }
                    markSeen(pushNotifyModel.id)
                }

                "contest_result", "new_contest" -> {
                    startActivity<ContestActivity>("contestId" to pushNotifyModel.contest_id)
                }

                "spin" -> {
                    startActivity<DailyRewardActivity>()
                }

                "gift" -> {
                    // Opens the received-gift dialog built from the sender and gift fields of this
                    // payload.
                    receiveGift(pushNotifyModel)
                }

                "gift_redirection" -> {
                    startActivity<GiftsActivity>()
                }

                "transfer" -> {
                    startActivity<CoinHistoryActivity>()
                }

                "refferal" -> {
                    // The refferal message is shown in a shared alert dialog with the notification
                    // type passed along.
                    AppGlobal.alertDialog(this, pushNotifyModel.message, pushNotifyModel.type)
                }

                "invite_friend" -> {
                    startActivity<InvitesActivity>()
                }

                "reply_problem" -> {
                    // Opens the thread of a reported problem by its report_id.
                    startActivity<ReportProblemDetailActivity>("report_problem_id" to pushNotifyModel.report_id)
                }

                "withdraw_reject" -> {
                    startActivity<CoinHistoryActivity>()
                }

                "withdraw_process" -> {
                    startActivity<CoinHistoryActivity>()
                }

                "withdraw_complete" -> {
                    startActivity<CoinHistoryActivity>()
                }
            }
        } else if (intent.hasExtra("message_data")) {
            // Reached only when notificationData is absent; the serialized message is forwarded
            // unchanged to the chat screen.
            startActivity<ChatActivity>(
                    "message_data" to intent.getSerializableExtra("message_data")
            )
        }
        // Runs on every onCreate; because of the fixed request code and FLAG_CANCEL_CURRENT, each
        // run replaces the previous daily alarm instead of adding another.
        setUpLocalNotification()
    }

    // Schedules a daily reminder broadcast at 13:00
    private fun setUpLocalNotification() {
        // The first trigger is 13:00:00 today plus one second, or tomorrow when that time has
        // already passed.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 13
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        val intent: Intent = Intent(baseContext,
                ThirtyDayReminderReceiver::class.java)
        // Request code 1 with FLAG_CANCEL_CURRENT cancels any earlier pending broadcast for this
        // receiver and makes a fresh one.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(baseContext, 1,
                intent, PendingIntent.FLAG_CANCEL_CURRENT)
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // An inexact daily repeat with RTC_WAKEUP can wake the device, and the system may shift
        // the exact delivery time to batch it with other alarms.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis + 1000,
                AlarmManager.INTERVAL_DAY, pendingIntent)
    }

    /**
     * Registers only the header icons and the floating-button views. The bottom-sheet rows handled
     * in onClick are not registered here.
     */
    private fun clickListeners() {
        layout_appbar.ivBack.setOnClickListener(this)
        floatingActionButton.setOnClickListener(this)
        layoutPostShare.setOnClickListener(this)
        layoutSuperShare.setOnClickListener(this)
        ivNotification.setOnClickListener(this)
        ivHots.setOnClickListener(this)
        iv30Days.setOnClickListener(this)
        ivSearch.setOnClickListener(this)
        ivLogoHidden.setOnClickListener(this)
        ivLogo.setOnClickListener(this)
    }

    /**
     * Called from onCreate after the layout is set. It binds the bottom sheet, shows the home
     * fragment, wires the bottom navigation and may show a promotion dialog.
     */
    fun init() {
        setUpBranchForCreateLink(HashMap())
        initXMPP()
        bottomSheetBehavior = BottomSheetBehavior.from<RelativeLayout>(moreBottomSheet)
        // The collapse is posted 100 ms later. By then the callback below is registered, and it
        // turns COLLAPSED into HIDDEN, so the sheet starts hidden.
        Handler().postDelayed({
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }, 100)

        // Posts a redraw request for the coordinator layout on the next animation frame.
        ViewCompat.postOnAnimation(coordinate) {
            ViewCompat.postInvalidateOnAnimation(coordinate)
        }

        // The sheet is either fully expanded or hidden
        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                } else if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // The only home fragment instance for this activity; tab 0 and showFragments' back-stack
        // pop both bring this one back.
        homeFragment = HomeFragmentLiveData.newInstance()
        showFragments(homeFragment)
        // The parameters are, in order, the home, messages, wallet and more icons; the active
        // variant marks the current tab, here home.
        changeIcon(
                ContextCompat.getDrawable(this, R.drawable.ic_tab_home_active)!!,
                ContextCompat.getDrawable(this, R.drawable.ic_tab_msg)!!,
                ContextCompat.getDrawable(this, R.drawable.ic_tab_wallet)!!,
                ContextCompat.getDrawable(this, R.drawable.ic_tab_more)!!)
        // Menu position 2 has no branch and changeIcon never touches index 2, so that item does
        // nothing here. Position 4 expands the sheet and wires its rows through HomeNavListener.
        bnve.setOnNavigationItemSelectedListener { item ->
            when (bnve.getMenuItemPosition(item)) {
                0 -> {
                    changeIcon(
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_home_active)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_msg)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_wallet)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_more)!!)
                    showFragments(homeFragment)
                }
                1 -> {
                    changeIcon(
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_home)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_msg_active)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_wallet)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_more)!!)
                    // A new MessagesFragment is built on every selection of this tab, unlike home,
                    // which is reused.
                    showFragments(MessagesFragment.newInstance(""))
                }
                3 -> {
                    changeIcon(
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_home)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_msg)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_wallet_active)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_more)!!)
                    // A new WalletFragment is built on every selection of this tab.
                    showFragments(WalletFragment())
                }
                4 -> HomeNavListener(this).onNavigationItemSelected(item)
            }
            // Returning false keeps the navigation view from marking the item selected; the active
            // tab is shown only by the icons set through changeIcon.
            false
        }
        // Shows a promotion only when the app-open counter equals the stored random number and
        // neither is "0". For example, open "3" and random "3" show it, then both are reset to
        // "0", so it cannot fire again until both are set again elsewhere.
        if (pref.getAppOpenNumber() != "0" && pref.getRandomNumber() != "0" &&
                pref.getAppOpenNumber().toInt() == pref.getRandomNumber().toInt()) {
            AppLogger.e("tag", "current_date++" + AppGlobal.getCurrentDate())
            AppLogger.e("tag", "DialogOpenDateTime++" + pref.getDialogOpenDateTime())
            AppLogger.e("tag", "isOPen++" + pref.isRandomDialogOpen())
            pref.setDialogOpenDateTime(AppGlobal.getCurrentDate())
            pref.setAppOpenNumber("0")
            pref.setRandomNumber("0")
            pref.setRandomDialogOpen(true)
            // The split is 1 or 3 for the referral dialog; any other value from
            // AppGlobal.getRandom(4) gives the business dialog.
            val n = AppGlobal.getRandom(4)
            if (n == 1 || n == 3) {
                notificationDialog("share_app", resources.getString(R.string.title_refer_app),
                        resources.getString(R.string.message_refer_app), "")
            } else {
                notificationDialog("promote_business", resources.getString(R.string.title_promote_bussiness),
                        resources.getString(R.string.message_promote_business), "")
            }
        }
    }

    /**
     * Zero counts leave the views as they were rather than hiding them, so a number shown earlier
     * stays on screen when the count drops to zero.
     */
    fun setFriendsCount(totalFriends: Int, profileViews: Int) {
        if (totalFriends.toString() != "0") {
            moreBottomSheet.tvFriends.visibility = View.VISIBLE
            moreBottomSheet.tvFriends.text = totalFriends.toString()
        }
        if (profileViews.toString() != "0") {
            moreBottomSheet.tvViewedProfile.visibility = View.VISIBLE
            moreBottomSheet.tvViewedProfile.text = profileViews.toString()
        }
    }

    /**
     * Sets indices 0, 1, 3 and 4 in that order; index 2 keeps its icon. The parameter names do not
     * match the tabs; the order is home, messages, wallet, more.
     */
    fun changeIcon(home: Drawable, card: Drawable, like: Drawable, more: Drawable) {
        bnve.menu.getItem(0).icon = home
        bnve.menu.getItem(1).icon = card
        bnve.menu.getItem(3).icon = like
        bnve.menu.getItem(4).icon = more
    }

    /**
     * Puts a fragment in R.id.container and always records it on the back stack. A first vararg
     * value of true adds it on top; none, or false, replaces the current one.
     */
    fun showFragments(fragment: Fragment, vararg doAdd: Boolean) {
        try {
            val isRefreshHome: Boolean
            val homeFragmentName = HomeFragmentLiveData::class.java.name
            val fragmentManager: FragmentManager = supportFragmentManager
            // Going home pops the back stack down to the existing home fragment
            isRefreshHome = if (fragmentManager.fragments.size > 1 && fragment.javaClass.name == homeFragmentName) {
                do {
                    fragmentManager.popBackStackImmediate()
                } while (fragmentManager.findFragmentById(R.id.container)!!
                                .javaClass.name != homeFragmentName)
                fragmentManager.findFragmentById(R.id.container)!!
                        .javaClass.name != homeFragmentName
            } else {
                // Any other request, or home when at most one fragment exists, always commits a
                // transaction.
                true
            }
            if (isRefreshHome) {
                val transaction: FragmentTransaction = fragmentManager.beginTransaction()
                if (doAdd.isNotEmpty() && doAdd[0]) {
                    transaction.add(R.id.container, fragment, fragment.javaClass.name)
                } else {
                    transaction.replace(R.id.container, fragment, fragment.javaClass.name)
                }
                // commitAllowingStateLoss lets a switch made after state saving go through without
                // an exception, though such a change may not survive a state restore.
                transaction.addToBackStack(null).commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            // Any failure, including a container found empty while popping, is printed and the
            // screen keeps its current fragment.
            e.printStackTrace()
        }
    }

    /**
     * The view is asserted non-null; each branch is chosen by the id of the tapped view.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.layoutPostShare -> {
                // Closing the options first resets the overlay and re-enables the fragment view
                // before the create screen opens.
                closeSubMenusFab()
                startActivityForResult<CreatePostActivity>(REQUEST_CREATE_POST)
            }
            R.id.layoutSuperShare -> {
                closeSubMenusFab()
                startActivityForResult<SuperPostActivity>(REQUEST_CREATE_SUPER_POST)
            }
            // Toggles the options menu, with fabExpanded as the only record of whether it is open.
            R.id.floatingActionButton -> if (fabExpanded) {
                closeSubMenusFab()
            } else {
                openSubMenusFab()
            }
            R.id.ivBack -> onBackPressed()
            R.id.ivNotification -> {
                closeSubMenusFab()
                // This showAds form takes no flag, while the search and sheet rows pass false; the
                // screen opens from the finish callback either way.
                showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(value: Boolean) {
                        startActivity<NotificationActivity>()
                    }
                })
            }
            R.id.ivHots -> {
                closeSubMenusFab()
                showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(value: Boolean) {
                        startActivity<HotActivity>()
                    }
                })
            }
            R.id.iv30Days -> {
                closeSubMenusFab()
                showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(value: Boolean) {
                        startActivity<MonthlyRewardActivity>()
                    }
                })
            }
            // Acts only while the messages fragment is in the container. One second later it
            // publishes a quickStart bundle if hidden chat is set up, or otherwise offers setup
            // through onHiddenChat.
            R.id.ivLogo -> {
                val fragment = supportFragmentManager.findFragmentById(R.id.container)
                if (fragment != null && fragment.javaClass.name == MessagesFragment::class.java.name) {
                    Handler().postDelayed({
                        if (pref.isHiddenChat()) {
                            val bundle = Bundle()
                            bundle.putBoolean("quickStart", true)
                            RxBus.publish(bundle)
                        } else {
                            onHiddenChat()
                        }
                    }, 1000)
                }
            }
            // From any other fragment it first switches to messages and marks that tab active. In
            // every case the same delayed quickStart-or-setup step follows one second later.
            R.id.ivLogoHidden -> {
                val fragment = supportFragmentManager.findFragmentById(R.id.container)
                if (fragment != null && fragment.javaClass.name != MessagesFragment::class.java.name) {
                    changeIcon(
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_home)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_msg_active)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_wallet)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_more)!!)
                    showFragments(MessagesFragment.newInstance(""))
                }
                Handler().postDelayed({
                    if (pref.isHiddenChat()) {
                        val bundle = Bundle()
                        bundle.putBoolean("quickStart", true)
                        RxBus.publish(bundle)
                    } else {
                        onHiddenChat()
                    }
                }, 1000)
            }
            R.id.ivSearch -> {
                closeSubMenusFab()
                showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(value: Boolean) {
                        startActivity<SearchActivity>()
                    }
                }, false)
            }
            // The sheet is hidden first and the screen opens 150 ms later, so the hide starts
            // before the new activity appears; the other postDelayed rows follow the same order.
            R.id.llViewdMyProfile -> {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                handler.postDelayed({
                    startActivity<ViewedProfileActivity>()
                }, 150)
            }
            R.id.llFriends -> {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                handler.postDelayed({
                    startActivity<FriendsActivity>("userId" to pref.getUserData().id)
                }, 150)
            }
            // This row and a few others below start their screen at once, right after the hide.
            R.id.llVideoGuide -> {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                startActivity<VideoGuideActivity>()
            }
            R.id.llTransaction -> {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(value: Boolean) {
                        startActivity<CoinHistoryActivity>()
                    }
                }, false)
            }
            R.id.llLeaderboard -> {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(value: Boolean) {
                        startActivity<LeaderBoardActivity>()
                    }
                }, false)
            }
            R.id.llContests -> {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                handler.postDelayed({
                    startActivity<ContestActivity>()
                }, 150)
            }
            R.id.llInvites -> {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                handler.postDelayed({
                    startActivity<InvitesActivity>()
                }, 150)
            }
            R.id.llPhotos -> {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                startActivity<ProfileActivity>("isPhotos" to true)
            }
            R.id.llSettings -> {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(value: Boolean) {
                        startActivity<SettingsActivity>()
                    }
                }, false)
            }
            R.id.llContactUs -> {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                startActivity<ReportProblemActivity>()
            }
            R.id.llRateUs -> {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                // Opens the store listing for this app's package through a market URI.
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName)))
            }
            R.id.llLogout -> {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                handler.postDelayed({
                    // The loader view aviHome is passed into the logout confirmation.
                    logoutDialog(resources.getString(R.string.warning_logout), avi_home)
                }, 150)
            }
            R.id.ivProfilePic -> {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                handler.postDelayed({
                    startActivity<ProfileActivity>()
                }, 150)
            }
        }
    }

    /**
     * On Lollipop and later the background is revealed from the floating button; older versions
     * just make it visible. The options and the super-post benefit text appear 300 ms later, while
     * fabExpanded turns true at once.
     */
    private fun openSubMenusFab() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppGlobal.revealShow(floatingActionButton, llBg, true)
        } else {
            llBg.visibility = View.VISIBLE
        }
        Handler().postDelayed({
            layoutPostShare.visibility = View.VISIBLE
            fabPostShare.startAnimation(fab_open)
            layoutSuperShare.visibility = View.VISIBLE
            fabSupershare.startAnimation(fab_open)

            tvBenefitOfSS.visibility = View.VISIBLE
            scrollBenefitOfSS.visibility = View.VISIBLE
            tvBenefitOfSSTitle.visibility = View.VISIBLE
        }, 300)
        fabExpanded = true
        var fragment = supportFragmentManager.findFragmentById(R.id.container)
        // Passes true for the current fragment's view while the menu is open; closeSubMenusFab
        // passes false for the same view.
        AppGlobal.disableEnableView(fragment?.view, true)
    }

    /**
     * Called from many onClick branches even when the menu is not open, so it always hides the
     * options and plays the close animations.
     */
    fun closeSubMenusFab() {
        layoutPostShare.visibility = View.INVISIBLE
        fabPostShare.startAnimation(fab_close)
        layoutSuperShare.visibility = View.INVISIBLE
        fabSupershare.startAnimation(fab_close)

        tvBenefitOfSS.visibility = View.INVISIBLE
        scrollBenefitOfSS.visibility = View.INVISIBLE
        tvBenefitOfSSTitle.visibility = View.INVISIBLE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppGlobal.revealShow(floatingActionButton, llBg, false)
        } else {
            llBg.visibility = View.GONE
        }
        fabExpanded = false
        // rlMain is enabled again here; openSubMenusFab does not change it.
        rlMain.isEnabled = true
        var fragment = supportFragmentManager.findFragmentById(R.id.container)
        AppGlobal.disableEnableView(fragment?.view, false)
    }

    /**
     * Back closes layers in a fixed order: an expanded sheet first, then an open options menu. On
     * home it finishes the whole task; elsewhere it pops one fragment and then re-marks the tab
     * icons.
     */
    override fun onBackPressed() {
        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.container)
        if (bottomSheetBehavior != null && bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        } else if (fabExpanded) {
            closeSubMenusFab()
        } else if (fragment is HomeFragmentLiveData) {
            // finishAffinity closes this activity and the activities below it in the same task.
            finishAffinity()
        } else {
            super.onBackPressed()
            // super.onBackPressed may finish the activity when the back stack is empty, and then
            // there is no container left to inspect.
            if (isDestroyed) return
            try {
                // An empty container makes this assertion throw; the catch just leaves the icons
                // as they were.
                val name = supportFragmentManager.findFragmentById(R.id.container)!!.javaClass.name
                if (name == HomeFragmentLiveData::class.java.name) {
                    changeIcon(ContextCompat.getDrawable(this, R.drawable.ic_tab_home_active)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_msg)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_wallet)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_more)!!)
                } else if (name == MessagesFragment::class.java.name) {
                    changeIcon(ContextCompat.getDrawable(this, R.drawable.ic_tab_home)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_msg_active)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_wallet)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_more)!!)
                } else if (name == WalletFragment::class.java.name) {
                    changeIcon(
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_home)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_msg)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_wallet_active)!!,
                            ContextCompat.getDrawable(this, R.drawable.ic_tab_more)!!)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Only a RESULT_OK from the post or super-post screens is handled; the post comes back in the
     * postDetail extra and is added to the home fragment's feed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("tag", "onActivityResult Called++" + requestCode)
        if ((requestCode == REQUEST_CREATE_POST ||
                        requestCode == REQUEST_CREATE_SUPER_POST) &&
                resultCode == Activity.RESULT_OK) {
            val post = data?.getSerializableExtra("postDetail") as Post
            homeFragment.addFeed(post)
        }
    }

    /**
     * First hides every optional header item, then shows only what the flags ask for. The 30-day
     * and hot icons always end up hidden here, and set30DayCheckInBadgeIcon shows them again. In
     * the wallet vararg, index 0 controls the wallet group and index 1 the wallet label.
     */
    fun setHeader(title: String, doShowSearch: Boolean, doShowMenu: Boolean, doShowBack: Boolean, doShowNotification: Boolean, vararg wallet: Boolean) {
        tlPhotos.visibility = View.GONE
        llWallet.visibility = View.GONE
        ivMenu.visibility = View.GONE
        ivLogo.visibility = View.GONE
        tvWallet.visibility = View.GONE
        ivSearch.visibility = View.GONE
        ivNotification.visibility = View.GONE
        iv30Days.visibility = View.GONE
        iv30DaysBadge.visibility = View.GONE
        ivHots.visibility = View.GONE
        tvTitle.visibility = if (AppGlobal.isNotEmpty(title)) View.VISIBLE else View.GONE
        // The logo appears only with an empty title and while the hidden-chat logo is gone, so
        // this call never shows both logos together.
        ivLogo.visibility = if (AppGlobal.isEmpty(title)) {
            if (ivLogoHidden.visibility == View.GONE) View.VISIBLE else View.GONE
        } else View.GONE
        ivSearch.visibility = if (doShowSearch) View.VISIBLE else View.GONE
        ivMenu.visibility = if (doShowMenu) View.VISIBLE else View.GONE
        ivBack.visibility = if (doShowBack) View.VISIBLE else View.GONE
        ivNotification.visibility = if (doShowNotification) View.VISIBLE else View.GONE
        tvTitle.text = title
        val walletCoin = pref.getWalletCoin()
        // A missing or empty wallet coin value is shown as "0" points instead of a blank.
        tvWalletPoints.text = getString(R.string.pts, if (AppGlobal.isEmpty(walletCoin)) "0" else walletCoin)
        if (wallet.isNotEmpty()) {
            llWallet.visibility = if (wallet[0]) View.VISIBLE else View.GONE
            tvWallet.visibility = if (wallet.size > 1 && wallet[1]) View.VISIBLE else View.GONE
        }
        // The info listener is reassigned on every call and replaces the previous one; it reopens
        // the coin-value dialog.
        ivInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                earnCoinValueDialog()
            }
        })
    }

    /**
     * The badge is hidden only when a stored count exists and both activity and request are 0; a
     * null count shows it. The visibility checks keep the show or hide animation from replaying
     * when the state has not changed.
     */
    fun setNotificationBadgeIcon() {
        if (pref.getNotificationCount() != null && pref.getNotificationCount()!!.activity == 0
                && pref.getNotificationCount()!!.request == 0) {
            if (ivNotificationBadge.visibility == View.VISIBLE) {
                ivNotificationBadge.visibility = View.GONE
                ivNotificationBadge.startAnimation(hide)
            }
        } else {
            if (ivNotificationBadge.visibility == View.GONE) {
                ivNotificationBadge.visibility = View.VISIBLE
                ivNotificationBadge.startAnimation(show)
            }
        }
    }

    /**
     * Shows the 30-day icon, its stage badge and the hot icon, all three of which setHeader hides.
     */
    fun set30DayCheckInBadgeIcon() {
        iv30Days.visibility = View.VISIBLE
        iv30DaysBadge.visibility = View.VISIBLE
        ivHots.visibility = View.VISIBLE
    }

    fun resetCoin() {
        val walletCoin = pref.getWalletCoin()
        tvWalletPoints.text = getString(R.string.pts, if (AppGlobal.isEmpty(walletCoin)) "0" else walletCoin)
    }

    /**
     * Returns the same tab layout whatever the flag, so a caller can set it up while it is hidden.
     */
    fun setTabLayoutVisibility(doVisible: Boolean): TabLayout? {
        tlPhotos.visibility = if (doVisible) View.VISIBLE else View.GONE
        return tlPhotos
    }

    /**
     * Unlike setTabLayoutVisibility, this always makes the tab layout visible before returning it.
     */
    fun getTabLayout(): TabLayout? {
        tlPhotos.visibility = View.VISIBLE
        return tlPhotos
    }

    /**
     * Shows the received gift with the sender's avatar, name and message. Each tap on the gift
     * tile hides the gift image and paints the tile one of six colours at random. Say Thanks
     * reports the gift as seen and closes; Return Gift opens the gifts screen for the sender and
     * leaves this dialog open.
     */
    private fun receiveGift(pushNotificationModel: PushNotificationModel) {
        val tileColor = listOf(
                ContextCompat.getColor(applicationContext, R.color.colorGift1),
                ContextCompat.getColor(applicationContext, R.color.colorGift2),
                ContextCompat.getColor(applicationContext, R.color.colorGift3),
                ContextCompat.getColor(applicationContext, R.color.colorGift4),
                ContextCompat.getColor(applicationContext, R.color.colorGift5),
                ContextCompat.getColor(applicationContext, R.color.colorGift6))
        val dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_receive_gift)
        dialog.window!!.attributes.windowAnimations = R.style.DialogBounceStyle
        dialog.ivGift.visibility = View.VISIBLE
        Glide.with(applicationContext).load(pushNotificationModel.sender.avatar).into(dialog.ivProPic)
        dialog.tvName.text = pushNotificationModel.sender.name
        dialog.tvGiftMessage.text = pushNotificationModel.gift.gift_message
        dialog.llGift.setOnClickListener {
            dialog.ivGift.visibility = View.GONE
            dialog.llGift.setBackgroundColor(tileColor[Random().nextInt(tileColor.size)])
        }
        // One tinted wrapped drawable is set as the background of both buttons, tinted white.
        val bgGray = ContextCompat.getDrawable(applicationContext, R.drawable.bg_btn_radius_thirty)
        val wrappedDrawable = DrawableCompat.wrap(bgGray!!)
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(applicationContext, R.color.colorWhite))
        dialog.findViewById<TextView>(R.id.tvSayThanks)?.background = wrappedDrawable
        dialog.findViewById<TextView>(R.id.tvReturnGift)?.background = wrappedDrawable
        dialog.findViewById<TextView>(R.id.tvSayThanks).setOnClickListener {
            giftSeen(pushNotificationModel.id)
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvReturnGift).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity<GiftsActivity>("isFromChat" to false,
                        "extra_user_data" to getUserMap(pushNotificationModel.sender_id,
                        pushNotificationModel.sender.name, pushNotificationModel.sender.avatar))
            }
        })
        // Taps outside do not close it, so it closes only through Say Thanks.
        dialog.setCanceledOnTouchOutside(false)
        setLayoutParams(dialog)
        dialog.show()
    }

    /**
     * The keys are the id, name and avatar string resources, so whoever reads this map must use
     * the same resource strings; any exception leaves the map partly filled but still returned.
     */
    private fun getUserMap(id: String, name: String, avatar: String): HashMap<String, String> {
        val user = HashMap<String, String>()
        try {
            user[getString(R.string.id)] = id
            user[getString(R.string.name)] = name
            user[getString(R.string.avatar)] = avatar
        } catch (e: Exception) {
            Log.e("exception", e.message)
        }
        return user
    }

    /**
     * callApi can return null, and then nothing is subscribed and the badge keeps its last state.
     */
    private fun getNotificationCount() {
        val observable = callApi(requestInterface.notificationCount(headerMap), false)
        observable?.let { mCompositeDisposable.add(it
                .subscribe({ response: CommonResponse ->
                    this@HomeActivity.onNotificationCountRequest(response)
                }) { error: Throwable -> this@HomeActivity.onResponseFailure(error, false) }) }
    }

    private fun onNotificationCountRequest(resp: CommonResponse) {
        // When onStatusFalse reports a failed status, the stored count and the badge stay as they
        // were.
        if (onStatusFalse(resp, false)) return
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        // The payload is decrypted again here for parsing, separately from the log line above.
        val notificationCount = gson!!
                .fromJson(encrypt.decrypt(resp.data), NotificationCount::class.java)
        // The count is stored before the badge is updated, because setNotificationBadgeIcon reads
        // it back from the preferences.
        pref.setNotificationCount(notificationCount)
        setNotificationBadgeIcon()
    }

    /**
     * Despite its name it serves any title: the success mark is shown only when the title equals
     * the success string, and any other title gets the failed mark.
     */
    private fun rejectPaymentDialog(title: String, message: String) {
        val dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_transfer_somo_points)
        dialog.setCanceledOnTouchOutside(true)
        dialog.tvDilogTitle.text = title
        dialog.tvMessage.text = message
        if (title == resources.getString(R.string.succcess)) {
            dialog.ivMark.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.success_mark))
        } else {
            dialog.ivMark.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.failed_mark))
        }
        dialog.tvOk.setOnClickListener { dialog.dismiss() }
        setLayoutParams(dialog)
        dialog.show()
    }

    /**
     * The type picks the banner, the main button label and what that button does. The referral and
     * earnings-share buttons create a link and leave the dialog open; the business and be-active
     * buttons close it and open the super-post screen. An unknown type leaves the main button
     * inactive.
     */
    private fun notificationDialog(type: String, title: String, message: String, amount: String?) {
        val dialog = Dialog(this)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_notification)
        dialog.window?.attributes?.windowAnimations = R.style.DialogBounceStyle
        dialog.setCanceledOnTouchOutside(false)
        dialog.tvAlertTitle.text = title
        dialog.tvAlertMessage.text = message

        when (type) {
            "friends_last_month_earning" -> {
                // Only the friends-earning variant hides Skip, leaving OK as its single way out.
                dialog.tvSkip.visibility = View.GONE
                dialog.ivBanner.setImageResource(R.drawable.friend_earn_popup)
                dialog.tvBtn1.text = resources.getString(R.string.ok)
            }
            "share_app" -> {
                dialog.ivBanner.setImageResource(R.drawable.refer_popup)
                dialog.tvBtn1.text = resources.getString(R.string.invite)
            }
            "promote_business" -> {
                dialog.ivBanner.setImageResource(R.drawable.promote_busi_popup)
                dialog.tvBtn1.text = resources.getString(R.string.startnow)
                dialog.tvLearnMore.visibility = View.VISIBLE
            }
            "share_last_month_earning" -> {
                dialog.ivBanner.setImageResource(R.drawable.share_earn)
                dialog.tvBtn1.text = resources.getString(R.string.sharenow)
            }
            "beactive" -> {
                dialog.ivBanner.setImageResource(R.drawable.follower_waiting)
                dialog.tvBtn1.text = resources.getString(R.string.supershare)
                dialog.tvNormalShare.visibility = View.VISIBLE
                val bgGray = ContextCompat.getDrawable(applicationContext, R.drawable.bg_btn_radius_thirty)
                val wrappedDrawable = DrawableCompat.wrap(bgGray!!)
                // The second button gets the shared rounded background tinted with the invites
                // background colour.
                DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(applicationContext, R.color.colorInvitesBg))
                dialog.tvNormalShare.background = wrappedDrawable

            }
        }
        dialog.tvBtn1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (type) {
                    "friends_last_month_earning" -> {
                        dialog.dismiss()
                    }
                    "share_app" -> {
                        createLink("more", "")
                    }
                    "share_last_month_earning" -> {
                        createLink("more", resources.getString(R.string.share_message_last_month, amount))
                    }
                    "promote_business" -> {
                        dialog.dismiss()
                        startActivityForResult<SuperPostActivity>(REQUEST_CREATE_SUPER_POST)
                    }
                    "beactive" -> {
                        dialog.dismiss()
                        startActivityForResult<SuperPostActivity>(REQUEST_CREATE_SUPER_POST)
                    }
                }
            }
        })
        // Learn More and Normal Share are wired for every type, but only the business and
        // be-active cases make them visible here; both open the normal post screen.
        dialog.tvLearnMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                startActivityForResult<CreatePostActivity>(REQUEST_CREATE_POST)
            }
        })
        dialog.tvNormalShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                startActivityForResult<CreatePostActivity>(REQUEST_CREATE_POST)
            }
        })
        dialog.tvSkip.setOnClickListener { dialog.dismiss() }
        setLayoutParams(dialog)
        dialog.show()
    }

    /**
     * Fills the binding with the comment, share, like and referral point values from the stored
     * common settings. OK closes this dialog and then opens the rule dialog.
     */
    private fun earnCoinValueDialog() {
        val dialog = Dialog(this)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogEarnCoinValueBinding.inflate(
                LayoutInflater.from(this), null, false)
        val commonSettings = pref.getCommonSettings()
        binding.cmtSP = commonSettings.comment_sp
        binding.shareSP = commonSettings.share_sp
        binding.likeSP = commonSettings.like_sp
        binding.refSP = commonSettings.referral_sp
        // ptsToInr is always "1" and is not taken from the settings.
        binding.ptsToInr = "1"
        dialog.setContentView(binding.root)
        dialog.window?.attributes?.windowAnimations = R.style.DialogBounceStyle
        dialog.setCanceledOnTouchOutside(false)

        binding.tvOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                showRuleDialog()
            }
        })

        dialog.show()
    }

    /**
     * Sends the notification id in an encrypted map; the reply goes to onMarkSeen and failures go
     * to the shared error handler.
     */
    private fun markSeen(notificationId: String) {
        val map = HashMap<String?, Any?>()
        map["notification_id"] = notificationId
        mCompositeDisposable.add(callApi(requestInterface.markSeen(headerMap, encrypt.encrypt(map)))
                ?.subscribe({ response: CommonResponse ->
                    this@HomeActivity.onMarkSeen(response)
                }) { error: Throwable ->
                    this@HomeActivity.onResponseFailure(error, false)
                }!!)
    }

    /**
     * Lowers the stored activity count by one on success, so 3 becomes 2 and 0 stays 0. The new
     * NotificationCount is built from activity and the stored request count, so any other fields
     * get the constructor's defaults. The badge is not refreshed here.
     */
    private fun onMarkSeen(resp: CommonResponse) {
        if (onStatusFalse(resp)) return
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        if (pref.getNotificationCount() != null && pref.getNotificationCount()!!.activity != 0)
            pref.setNotificationCount(NotificationCount(activity = pref.getNotificationCount()!!.activity - 1,
                    request = pref.getNotificationCount()!!.request))
    }

    /**
     * Called from Say Thanks; sends the gift id under the _id key in an encrypted map.
     */
    fun giftSeen(gift_id: String) {
        val map = HashMap<String?, Any?>()
        map["_id"] = gift_id
        mCompositeDisposable.add(callApi(requestInterface.giftSeen(headerMap, encrypt.encrypt(map)))
                ?.subscribe({ response: CommonResponse ->
                    this@HomeActivity.onGiftSeen(response, gift_id)
                }) { error: Throwable ->
                    this@HomeActivity.onResponseFailure(error, false)
                }!!)
    }

    private fun onGiftSeen(resp: CommonResponse, gift_id: String) {
        if (onStatusFalse(resp)) return
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        // After a successful reply, the gift id is passed on with the notify_gift_seen key.
        notifyData("notify_gift_seen", gift_id)
    }

    /**
     * Without a network connection no request is made, and the 30-day badge keeps whatever it
     * showed.
     */
    private fun getMonthlyStage() {
        if (AppGlobal.isNetworkConnected(this)) {
            callApi(requestInterface.getMonthlyStage(headerMap), false)?.let { mCompositeDisposable.add(it
                            .subscribe({ response: CommonResponse -> onMonthlyStage(response) })
                        { error: Throwable -> onResponseFailure(error, false) }) }
        }
    }

    /**
     * The badge shows current_stage, and the whole reward object is stored so later calls can read
     * it back from the preferences.
     */
    private fun onMonthlyStage(resp: CommonResponse) {
        if (onStatusFalse(resp, false)) return
        val monthlyReward = Gson().fromJson(encrypt.decrypt(resp.data), MonthlyReward::class.java)
        iv30DaysBadge.text = monthlyReward.current_stage
        pref.set30DayObject(monthlyReward)
    }

    /**
     * A dialog that cannot be cancelled, offering hidden-chat setup. Quick setup sets the
     * first-time flag, closes the dialog at once and publishes quickStart one second later. Cancel
     * just closes it.
     */
    private fun onHiddenChat() {
        try {
            val dialog: Dialog = Dialog(this)
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_hidden_chat)
            dialog.window?.attributes?.windowAnimations = R.style.DialogBounceStyle
            dialog.setCancelable(false)

            dialog.findViewById<TextView>(R.id.tvQuickSetup).setOnClickListener {
                pref.setIsHiddenFirst(true)
                Handler().postDelayed({
                    val bundle = Bundle()
                    bundle.putBoolean("quickStart", true)
                    RxBus.publish(bundle)
                }, 1000)
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dialog.dismiss() }
            setLayoutParams(dialog)
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Chooses which logo the header shows. Any unread hidden-chat row for the current user shows
     * the hidden logo in place of the plain one; an empty result restores the plain logo.
     */
    private fun hiddenMessageAnimation() {
        val list = somoDao.getUnReadChatHiddenData(2, true, pref.getUserData().id)
        if (list.isNotEmpty()) {
            ivLogoHidden.visibility = View.VISIBLE
            ivLogo.visibility = View.GONE
        } else {
            ivLogo.visibility = View.VISIBLE
            ivLogoHidden.visibility = View.GONE
        }
    }
}
