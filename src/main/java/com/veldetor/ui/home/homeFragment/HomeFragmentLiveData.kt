/*
 * Hosts the home screen as a fragment that inflates its data-bound layout, sets up permission
 * handling and a Google sign-in client, and hooks a limit-over callback from its view model to a
 * dialog. Creation runs onCreateView, then onViewCreated, then onStart and onResume on each return
 * to the foreground. onStart copies the last signed-in Google account into preferences, and
 * onResume reconnects XMPP and refreshes the host header.
 */
package com.veldetor.ui.home.homeFragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.provider.Settings
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v4.view.ViewPager
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pellenex.utility.AppCrypt
import com.veldetor.R
import com.veldetor.data.network.model.AppListModal
import com.veldetor.data.network.model.ApplicationModel
import com.veldetor.data.network.model.Banner
import com.veldetor.data.network.model.CommentReply
import com.veldetor.data.network.model.CommentSuggestion
import com.veldetor.data.network.model.Comments
import com.veldetor.data.network.model.CommonRespAppModule
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.GoogleRegisterResp
import com.veldetor.data.network.model.Post
import com.veldetor.data.network.model.PushNotificationModel
import com.veldetor.data.network.model.User
import com.veldetor.data.network.model.WAInviteUser
import com.veldetor.data.network.model.postReasons
import com.veldetor.databinding.DialogGoogleLoginBinding
import com.veldetor.databinding.FragmentHomeLiveDataBinding
import com.veldetor.ui.applicationDownload.ApplicationDetailActivity
import com.veldetor.ui.applicationDownload.ApplicationListActivity
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseAdapter
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.ui.dailyReward.DailyRewardActivity
import com.veldetor.ui.gifts.GiftsActivity
import com.veldetor.ui.home.HomeActivity
import com.veldetor.ui.home.SelectBirthDayFriendListActivity
import com.veldetor.ui.home.YoutubePlayerActivity
import com.veldetor.ui.home.comment.ExpandableCommentsAdapter
import com.veldetor.ui.home.invitesContacts.InvitesContactsActivity
import com.veldetor.ui.home.mediadetail.MediaListActivity
import com.veldetor.ui.home.postdetail.PostDetailActivity
import com.veldetor.ui.home.postviews.PostViewsActivity
import com.veldetor.ui.monthlyReward.MonthlyRewardActivity
import com.veldetor.ui.post.CreatePostActivity
import com.veldetor.ui.profile.OtherProfileActivity
import com.veldetor.ui.profile.ProfileActivity
import com.veldetor.ui.superpost.SuperPostActivity
import com.veldetor.ui.wallet.RedeemMoneyFragment
import com.veldetor.ui.wallet.TransferPointsFragment
import com.veldetor.utils.AppConstant
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.Pagination
import com.veldetor.utils.PermissionUtils
import com.wang.avi.AVLoadingIndicatorView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.lang.reflect.Type
import java.util.ArrayList
import kotlin.text.Charsets
import kotlinx.android.synthetic.main.fragment_home_live_data.*
import org.apmem.tools.layouts.FlowLayout
import org.jetbrains.anko.startActivity

/**
 * Implements several adapter click interfaces so one instance can be passed as the listener to the
 * post adapter, invite adapter and pagination helper.
 */
class HomeFragmentLiveData : BaseFragment(), View.OnClickListener,
    BaseBinderAdapter.OnItemViewClickListener, BaseAdapter.OnItemViewClickListener,
    ExpandableCommentsAdapter.OnItemViewClickListener, PermissionUtils.OnPermissionResponse{

    companion object {
        private const val PERMISSIONS_REQUEST_READ_CONTACTS = 100
        private const val RC_SIGN_IN = 1001
        /**
         * Edit results and detail results use different codes but are handled the same way in
         * `onActivityResult`.
         */
        private var REQUEST_CODE_EDIT_POST = 100
        /**
         * Passed to `startActivityForResult` when a post detail screen opens, so the result coming
         * back can be told apart from other requests.
         */
        private var REQUEST_CODE_DETAIL = 101

        /**
         * The fragment takes no arguments, so this factory only constructs it.
         */
        fun newInstance(): HomeFragmentLiveData {
            return HomeFragmentLiveData()
        }
    }

    private var errorSnackbar: Snackbar? = null
    private var fabExpanded = false
    private lateinit var reportPostdialog: Dialog
    internal var runnable: Runnable? = null

    private var mGoogleSignInClient: GoogleSignInClient?=null


    var lastUpdatedId = "0"
    internal var refreshFirstId = "0"

    private var googleID = ""
    private var googleEmail = ""



    override fun onStart() {
        super.onStart()
        // getLastSignedInAccount returns null when no one is signed in, so both fields fall back
        // to empty strings.
        val gSignin = GoogleSignIn.getLastSignedInAccount(this.activity)
        googleID = gSignin?.id ?: ""
        googleEmail = gSignin?.email ?: ""

        // Preferences are written only for non-empty values, so a signed-out user leaves earlier
        // stored values untouched.
        if (googleID.length > 0) {
            getPref().setKeyGoogleId(googleID)
        }

        if (googleEmail.length > 0) {
            getPref().setKeyGoogleEmail(googleEmail)
        }
    }





    override fun onResume() {
        super.onResume()

        try {
            // activity!! throws when the fragment is detached; the catch also absorbs that
            // exception, so resuming never fails on the XMPP connection.
            initXMPP(activity!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The badge and header calls exist only on HomeActivity; under any other host they are
        // skipped and an error is logged.
        if (activity != null && activity is HomeActivity) {
            (activity as HomeActivity).setNotificationBadgeIcon()
            (activity as HomeActivity).setHeader("", true, false, false, true)
            (activity as HomeActivity).set30DayCheckInBadgeIcon()
        } else {
            AppLogger.e("Header setup error", "Class : " + this.javaClass.name)
        }
        // A new Handler is set on every resume, bound to the calling thread's looper, which is the
        // main thread here.
        handler = Handler()

    }

    private fun initGoogle() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        // Requires an attached activity, and onCreateView is the only place this runs.
        mGoogleSignInClient = GoogleSignIn.getClient(activity!!, gso)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_live_data, container, false)
        permissionUtils = PermissionUtils(this)
        initGoogle()
        if(activity is BaseActivity){
            (activity as BaseActivity).setUpBranchForCreateLink(HashMap())
        }

        // The Android lifecycle runs onStart after onCreateView, so googleID is empty on the first
        // view creation, and only a stored registration id can trigger getAppList then.
        if(googleID.length>0||getPref().getAppModuleRegId().length>0){
            getAppList()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is lateinit, so it must be assigned by the time the listener below is set, or
        // Kotlin throws UninitializedPropertyAccessException.
        init()


        // Each limit-over event from the view model passes its type string straight to
        // limitOverDialog.
        viewModel.limitOverListener = (object : HomeViewModel.LimitOverListener{
            override fun onLimitOver(type: String) {
                limitOverDialog(type)
            }
        })


    }

/*
 * Runs the home feed screen: it binds a HomeViewModel's post list adapter to a RecyclerView and
 * drives it with paging, pull-to-refresh, view counting and live updates that arrive as Bundles on
 * RxBus. init() creates the comments dialog and the view model first, because the bus handlers,
 * listeners and observers all read them. Bus events change posts and comments in place and then
 * ask the adapter to redraw. Paging and refresh both go through loadPosts, and LiveData observers
 * drive the error banner, shimmer and swipe spinner. Both RxBus subscriptions are kept in
 * mCompositeDisposable, so they end when it is disposed.
 */
    /**
     * Not assigned here, so it must be set before init() runs; init() reads binding.rvFeed and
     * other views straight away.
     */
    lateinit var binding: FragmentHomeLiveDataBinding
    lateinit var pagination: Pagination

    /**
     * Overwritten by each notification Bundle and read only inside the handler that set it.
     */
    private lateinit var pushNotificationModel: PushNotificationModel

    /**
     * Post ids that onWatchItem skips when counting views; in this file it is only read.
     */
    var arRefreshIds: ArrayList<String> = ArrayList()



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
                                // The reply is added only while the comments dialog of its post is
                                // open, since that is the only time commentsAdapter shows it.
                                if (commentsdialog.isShowing && position == this@HomeFragmentLiveData.position) {
                                    // The parent index comes from matching comment_id; a null
                                    // comment_id makes the reply's own id "0".
                                    viewModel.commentsAdapter.addChildItem(
                                        viewModel.commentsAdapter.allItem.indexOf(
                                            viewModel.commentsAdapter.allItem.find { it.id == pushNotificationModel.comment_id }
                                        ), CommentReply(
                                            id = pushNotificationModel.comment_id ?: "0",
                                            post_id = pushNotificationModel.post_id!!,
                                            description = pushNotificationModel.description,
                                            user_id = pushNotificationModel.sender_id,
                                            parent_id = "0",
                                            avatar = pushNotificationModel.sender.avatar,
                                            name = pushNotificationModel.sender.name,
                                            created_at = AppGlobal.currentTimeInUTC,
                                            comment_likes = arrayListOf()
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

                                if (commentsdialog.isShowing && position == this@HomeFragmentLiveData.position) {
                                    // New top-level comment built from the notification fields,
                                    // timestamped with the current UTC time and given no replies
                                    // or likes.
                                    viewModel.commentsAdapter.addWholeItem(
                                        Comments(
                                            id = pushNotificationModel.comment_id ?: "0",
                                            post_id = pushNotificationModel.post_id!!,
                                            description = pushNotificationModel.description,
                                            user_id = pushNotificationModel.sender_id,
                                            parent_id = "0",
                                            avatar = pushNotificationModel.sender.avatar,
                                            name = pushNotificationModel.sender.name,
                                            created_at = AppGlobal.currentTimeInUTC,
                                            comment_replies = arrayListOf(),
                                            comment_likes = arrayListOf()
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

                    else if ((bundle.containsKey("notify_comments") || bundle.containsKey("notify_post_data")) && !bundle.containsKey("notify_share")) {
                        // notify_post_data takes priority when both keys are present; the whole
                        // Post replaces the one at the matching position. A share is left to its
                        // own branch below.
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
                        if (position != -1) {
                            val selectedPost = viewModel.postListAdapter.getItem(position)
                            // The sender puts the shared copy under "notify_share".
                            val data = bundle.getSerializable("notify_share") as Post
                            // The shared copy is put at the top of the feed. selectedPost was
                            // fetched before the insert, so the shift of indices does not change
                            // which object gets the share flag and count.
                            viewModel.postListAdapter.addItemAtFirst(data)
                            selectedPost.didShared = true
                            selectedPost.total_shares++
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
                        lastUpdatedId = id
                    }
                }
                viewModel.loadPosts("0", true)
            }

        })

        // Adapter wiring is skipped when the fragment has no activity.
        activity?.let {
            viewModel.postListAdapter.activity = it
            viewModel.postListAdapter.fragmentManager = childFragmentManager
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
        viewModel.posts?.observe(this@HomeFragmentLiveData, HomeFeedListObserver<Post>(this))

        viewModel.postListAdapter.setOnItemViewClickListener(this)
        viewModel.postListAdapter.onClickLike = HomeFeedLikeClickListener(this)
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
        // Fills the WhatsApp invite strip (its "more" opens InvitesContactsActivity with these contacts).
        getContacts()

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

/*
 * Drives the home screen fragment: it wires the shortcut, reward, gift, wallet and invite buttons
 * to one shared click handler, and handles the report-post and comments dialogs. Both dialogs act
 * on the post at the shared position field. Reports pass isValid before reportPost is called.
 * Comments go to the view model, and each returned LiveData is observed to reset the dialog views.
 * Reading contacts first asks for the runtime permission, then continues in
 * onRequestPermissionsResult under request code 100.
 */
    /* *************************************************
     *******************|  Variables |******************
     ***************************************************/
    /**
     * An empty reasonName means no reason has been picked yet, and isValid rejects the report in
     * that case.
     */
    private var reasonName = ""
    /**
     * Serialized to JSON and handed to the contacts screen when the more button is tapped.
     */
    private val lists = ArrayList<WAInviteUser>()

    /* *************************************************
     ********************| Common Methods |**************
     ***************************************************/
    private fun clickListners() {
        // Only these views are wired here, while dialog buttons such as tvReportPostSend or tvSend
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
            R.id.ivDailyReward -> googleSignIn()

            R.id.tvCancelComment, R.id.ivDilogClose -> commentsdialog.dismiss()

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

            R.id.llShowRepliesLay, R.id.ivReplyClose ->run {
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

            R.id.tvCancel, R.id.ivReportDilogClose -> {
                reportPostdialog.dismiss()
            }

            R.id.tvReport, R.id.tvReportPostSend -> {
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

            R.id.sendButton, R.id.tvSend -> {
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
                if (it != true) return@Observer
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
                viewModel.commentPost(
                    position,
                    comment,
                    0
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

/*
 * Routes taps on home-feed item views to the matching screen or action. One `when` on the tapped
 * view's id picks the branch. Most branches read the feed row index from the view's tag, keep it
 * in the shared `position` field, and look up the post through the view model's `postListAdapter`.
 * Taps on a profile open the user's own profile directly when the id matches the logged-in user;
 * otherwise they open another user's profile from an ad callback. A like updates the post shown in
 * the list first and then hands a copy of its earlier state to the view model.
 */
// This file holds part 4 of 8 of the HomeFragmentLiveData class: the click handling for
// the items of the home feed. Members declared in other parts that this code uses:
//   private fun sendWhatsAppMessage(phoneNo: String)
//   private fun openMenu(v: View, userId: String)
//   private fun commentDialog(position: Int)
//   private fun shareAlertDialog()
//   private fun getUserMap(userId: String, name: String, avatar: String): HashMap<String, String>
    /**
     * Row index of the most recently tapped feed item. Deferred callbacks, such as the like and
     * post-detail lambdas, read it when they run, not when they are created.
     */
    var position = 0


    /**
     * Each cast of `v.tag` expects the adapter to have stored the matching type: an `Int` row
     * index, a `User`, or a `String` number. Any other type throws `ClassCastException` here.
     */
    override fun onItemViewClick(v: View) {
        when(v.id) {

            R.id.ivUserAvatar, R.id.ivMenu -> {
                position = v.tag as Int
                openMenu(v, viewModel.postListAdapter.getItem(position).user_id)
            }

            R.id.llComments -> {
                position = v.tag as Int
                commentDialog(position)
            }

            R.id.llViews -> {
                val postPos = v.tag as Int
                activity?.startActivity<PostViewsActivity>("postId" to viewModel.postListAdapter.getItem(postPos).id)
            }

            R.id.llSharePostUser -> {
                position = v.tag as Int

                val sharePostUserData = viewModel.postListAdapter.getItem(position).shared_user

                // When the sharer is the logged-in user, their own profile opens with no ad.
                if (sharePostUserData.sharedUserId == pref.userData.id) {
                    activity?.startActivity<ProfileActivity>()
                } else {
                    // The ad is requested with `false`, and the callback opens the profile
                    // whatever value `isFinished` has.
                    showAds(object : Ads.OnFinishAds {
                        override fun onFinishAds(isFinished: Boolean) {
                            activity?.startActivity<OtherProfileActivity>("userId" to sharePostUserData.sharedUserId.toString())
                        }
                    }, false)
                }
            }

            R.id.llFeed -> {
                // `AppConstant.postView` is incremented before the modulo. Starting from 0, the
                // first and second taps pass `false`, the third passes `true` (3 % 3 == 0), and so
                // on every third tap.
                position = v.tag as Int

                // an ad is offered on every third opened post
                showAds({ ad ->
                    val intent = Intent(activity, PostDetailActivity::class.java)
                    intent.putExtra("postId", viewModel.postListAdapter.getItem(position).id)
                    startActivityForResult(intent, REQUEST_CODE_DETAIL)
                }, (++AppConstant.postView % 3 == 0))

            }

            R.id.mapYoutubeImage -> {

                position = v.tag as Int
                val post = viewModel.postListAdapter.getItem(position)

                // The player opens only when the post has a non-empty video id; otherwise the tap
                // does nothing.
                if (AppGlobal.isNotEmpty(post.youtube_video_id)) {
                    activity?.startActivity<YoutubePlayerActivity>("youtubeId" to post.youtube_video_id)
                }
            }

            R.id.tvGrabIt -> {

                position = v.tag as Int
                // The `ApplicationModel` comes from a separate tag keyed by `R.id.tvGrabIt`, while
                // the plain tag still holds the row index.
                val post = v.getTag(R.id.tvGrabIt) as ApplicationModel
                activity?.startActivity<ApplicationDetailActivity>("applicationData" to post)
            }

            R.id.llLike -> {

                position = v.tag as Int

                // Only a post that is not yet liked reacts, so repeated taps on a liked post are
                // ignored.
                if (!viewModel.postListAdapter.getItem(position).didLiked) {

                    limitOverAndEarnDialog("Like", 20, {

                        val post = viewModel.postListAdapter.getItem(position)

                        // The clone is taken before the post is changed. For example, with 5 likes
                        // `likePost` receives 5 likes and `didLiked` false, while `notifyLikes`
                        // shows 6 likes and true.
                        val currPost = post.clone()

                        post.total_likes = post.total_likes + 1
                        post.didLiked = true
                        viewModel.notifyLikes(position, post)
                        viewModel.likePost(position, currPost)
                    })

                }
            }

            R.id.tvMoreBirthDayUser -> {
                val gson = Gson()
                // The birthday user list travels to the next screen as a JSON string built by
                // Gson.
                activity?.startActivity<SelectBirthDayFriendListActivity>("extra_birthday_user_data" to gson.toJson(viewModel.postListAdapter.birthDayUsers))
            }

            R.id.tvParticipateNow -> {
                // Simulates a click on the daily reward animation in the fragment's root view, so
                // both controls start the same flow.
                view!!.findViewById<LottieAnimationView>(R.id.ivDailyReward).performClick()
            }

            R.id.tvSendGift1 -> {

                val user = v.tag as User
                val userId = user.userid

                // A user with a null id opens nothing. A missing name or avatar becomes an empty
                // string in the map.
                if (userId != null) {
                    val name = user.name ?: ""
                    val avatarImage = user.avatar ?: ""
                    activity?.startActivity<GiftsActivity>("isFromChat" to false, "extra_user_data" to getUserMap(userId, name, avatarImage))
                }
            }

            // Same handling as `tvSendGift1`: the second gift button carries its own `User` tag.
            R.id.tvSendGift2 -> {

                val user = v.tag as User
                val userId = user.userid

                if (userId != null) {
                    val name = user.name ?: ""
                    val avatarImage = user.avatar ?: ""
                    activity?.startActivity<GiftsActivity>("isFromChat" to false, "extra_user_data" to getUserMap(userId, name, avatarImage))
                }

            }

            R.id.tvMention, R.id.tvTagFriendName -> {

                position = v.tag as Int

                val post = viewModel.postListAdapter.getItem(position)

                // Only the first tagged user is checked. An empty `users_tagged` list throws
                // `IndexOutOfBoundsException` here.
                if ((post.users_tagged[0] as User).userid == pref.userData.id) {
                    activity?.startActivity<ProfileActivity>()
                } else {

                    showAds(object : Ads.OnFinishAds {
                        override fun onFinishAds(isFinished: Boolean) {
                            activity?.startActivity<OtherProfileActivity>("userId" to (post.users_tagged[0] as User).userid.toString())
                        }
                    }, false)
                }
            }

            R.id.llPostContent, R.id.llLinkMessage -> {
                // opens the first link found in the post description
                try {
                    val pos = v.tag as Int
                    val postData = viewModel.postListAdapter.getItem(pos)
                    // For a description "read httpfoo later", `indexOf` gives 5, the substring is
                    // "httpfoo later", and splitting on spaces gives "httpfoo" as the url. With no
                    // "http", `indexOf` returns -1, `substring` throws, and the catch only prints
                    // the trace.
                    val startIndex = postData.description.indexOf("http")
                    val postLink = postData.description.substring(startIndex)

                    val links = postLink.split(" ".toRegex()).dropLastWhile { it.isEmpty()
                    }.toTypedArray()
                    val url = links[0]

                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.llProfilePic, R.id.tvName, R.id.tvUserName -> {

                position = v.tag as Int
                val post = viewModel.postListAdapter.getItem(position)
                // Compares the post author's id with the logged-in user's id to choose between the
                // own profile and another user's profile.
                if (post.post_user.userid == pref.userData.id) {
                    activity?.startActivity<ProfileActivity>()
                } else {

                    showAds(object : Ads.OnFinishAds {
                        override fun onFinishAds(isFinished: Boolean) {
                            activity?.startActivity<OtherProfileActivity>("userId" to post.post_user.userid.toString())
                        }
                    }, false)
                }
            }

            R.id.ivPostMedia, R.id.rlMain -> {
                val postPos = v.tag as Int
                // The index of the tapped media inside the post comes from the tag keyed by
                // `R.id.inner_item_pos` and is passed on as `innerPos`.
                val index = v.getTag(R.id.inner_item_pos) as Int

                activity?.startActivity<MediaListActivity>("postMedia" to viewModel.postListAdapter.getItem(postPos).post_media, "innerPos" to index)
            }

            R.id.llWhatsappInvite -> {
                val number = v.tag as String

                // When the host activity is a `BaseActivity`, its own `sendWhatsAppMessage` is
                // used; otherwise the fragment's version runs.
                if (activity is BaseActivity) {
                    (activity as BaseActivity).sendWhatsAppMessage(number)
                } else {
                    sendWhatsAppMessage(number)
                }
            }

            R.id.ivMore, R.id.llShare -> {

                // `shareAlertDialog` takes no row argument, so `position` holds the tapped row
                // while the dialog is open.
                position = v.tag as Int
                shareAlertDialog()
            }
        }
    }

    override fun onItemViewClick(v: View, parentPosition: Int, childPosition: Int) {
        when (v.id) {
            R.id.tvReplyLbl, R.id.llReply -> {
                // Prepare the comment dialog for replying to the clicked parent comment
                val parentItem = viewModel.commentsAdapter.getParentItem(parentPosition)
                commentsdialog.findViewById<LinearLayout>(R.id.llReplyLbl).visibility = View.VISIBLE
                commentsdialog.findViewById<TextView>(R.id.tvSend).tag = parentPosition
                commentsdialog.findViewById<LinearLayout>(R.id.llReplyLbl).tag = parentItem.id
                commentsdialog.findViewById<TextView>(R.id.tvReplyLbl).text = getString(R.string.replying_to, parentItem.name)
                AppLogger.e("llReply", "llReply on $parentPosition")
            }
            R.id.ivLike -> {
                val userId = pref.userData.id
                if (childPosition < 0) {
                    val parent = viewModel.commentsAdapter.getParentItem(parentPosition)
                    if (parent.comment_likes.filter { it.id == userId }.isNotEmpty()) {
                        return
                    }

                    viewModel.likeOnComment(parentPosition, parent)
                } else {
                    val child = viewModel.commentsAdapter.getChildItem(parentPosition, childPosition)
                    if (child.comment_likes.filter { it.id == userId }.isNotEmpty()) {
                        return
                    }

                    viewModel.likeOnCommentReply(parentPosition, childPosition, child)
                }
            }
        }
    }

    private fun sendWhatsAppMessage(phoneNo: String) {
        val url = "https://api.whatsapp.com/" + "send"

        val uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("phone", phoneNo)
                .appendQueryParameter("text", "Congrats! You invited to grab opportunity to earn 25000+ per month in free time.\n")
                .build()

        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun getComment(postId: String, lastId: String) {
        val params = HashMap<String, Any>()
        params["post_id"] = postId
        params["last_id"] = lastId


        val call = callApi(requestInterface.getComments(
                headerMap,
                encrypt.encrypt(params)), lastId == "0")
        call?.let {
            mCompositeDisposable.add(it.subscribe({ onComments(it, lastId) }, { onResponseFailure(it, lastId == "0") }))
        }
    }

    private fun onComments(resp: CommonResponse, lastId: String) {
        if (onStatusFalse(resp, lastId == "0")) return

        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        stopAnimation(commentsdialog.findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer))
        val comments = gson!!.fromJson<Any>(encrypt.decrypt(resp.data), object : TypeToken<ArrayList<Comments>>() {}.type) as ArrayList<Comments>
        commentPagination.setItemLoaded()
        commentPagination.setLoadMore(!comments.isNullOrEmpty() && comments.size == LARGE_PAGE_ITEM_COUNT)
        if (comments.size != 0) {
            commentsdialog.findViewById<RecyclerView>(R.id.rvComments).visibility = View.VISIBLE
            commentsdialog.findViewById<LinearLayout>(R.id.llNodataFound).visibility = View.GONE
            viewModel.commentsAdapter.appendAll(comments)

            if (lastId == "0") {
                visibleCommentSuggetion()
            }

        } else {
            if (lastId == "0") {
                commentsdialog.findViewById<RecyclerView>(R.id.rvComments).visibility = View.GONE
                commentsdialog.findViewById<LinearLayout>(R.id.llNodataFound).visibility = View.VISIBLE
            }
        }
    }

    private fun setCommentAdapter(context: Context?, list: List<Comments>, canComment: Int) {
        if (context != null) {
            commentsdialog.findViewById<RecyclerView>(R.id.rvComments).layoutManager = LinearLayoutManager(context)
            viewModel.commentsAdapter = ExpandableCommentsAdapter(context, list, canComment)
            viewModel.commentsAdapter.expandAllParents()
            viewModel.commentsAdapter.setOnItemViewClickListener(this)
            commentsdialog.findViewById<RecyclerView>(R.id.rvComments).adapter = viewModel.commentsAdapter
        }

    }

    fun visibleCommentSuggetion() {
        if (pref.commentSuggestionSettings.size == 0) {
            callCommentSuggestion()
        } else {
            addSuggestionView()
        }
    }

    private fun getAppList() {
        val call: Observable<CommonRespAppModule>? = callApi(requestInterface.getDailyRewardAppList(getString(R.string.setting_app_module_url) + "apps", getString(R.string.app_type)), true)
        call?.let {
            mCompositeDisposable.add(
                    it.subscribe({ onGetAppList(it) },
                            { e -> onResponseFailure(e, true)
                            })
            )
        }
    }

    private fun onGetAppList(resp: CommonRespAppModule) {
        if (onStatusFalseAppModule(resp, true))
            return
        val type: Type = object : TypeToken<ArrayList<AppListModal>>() {}.type
        var list: ArrayList<AppListModal>? = Gson().fromJson(String(AppCrypt().decrypt(resp.data), Charsets.UTF_8), type)
        if (list == null) list = ArrayList()
        viewModel.postListAdapter.appList(list)
    }

    private fun getWhatsAppContact() {
        lists.clear()
        val projection = arrayOf(ContactsContract.Data.CONTACT_ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Data.MIMETYPE, ContactsContract.RawContacts.ACCOUNT_TYPE, "data3")
        val selection = ContactsContract.Data.MIMETYPE + " =? and " + ContactsContract.RawContacts.ACCOUNT_TYPE + "=?"
        val selectionArgs = arrayOf("vnd.android.cursor.item/vnd.com.whatsapp.profile", "com.whatsapp")
        val cursor = activity?.contentResolver
                ?.query(ContactsContract.Data.CONTENT_URI, projection, selection, selectionArgs, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val id1 = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID))
                val phoneNumber1 = cursor.getString(cursor.getColumnIndex("data3"))
                val contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                lists.add(WAInviteUser(id1, phoneNumber1, contactName))
            }
            AppLogger.w("WhatsApp", "Total WhatsApp Contacts: " + cursor.count)
            cursor.close()
        }
        viewModel.inviteAdapter.setOnItemViewClickListener(this)
        binding.llInvite.visibility = View.VISIBLE
        if (lists.size != 0) {
            viewModel.llInviteVisibility.value = View.VISIBLE
            viewModel.inviteAdapter.addAll(lists)
            binding.llShortcutMenu.visibility = View.GONE
        } else {
            binding.llShortcutMenu.visibility = View.VISIBLE
            viewModel.llInviteVisibility.value = View.GONE
        }
    }

/*
 * Hosts the home feed's per-post actions: a popup menu to edit or report a post, copy its link or
 * download its media, plus a full-screen comments dialog that pages through comments. The shared
 * `position` field ties these together: the menu's item handler stores the tapped row's index, and
 * later callbacks (`onActivityResult`, `onPermissionGranted`) read it to find the same post in
 * `viewModel.postListAdapter`. Downloads take two steps: the menu only asks for storage
 * permission, and the download starts in the grant callback. Comment loading starts with cursor
 * "0", and each further page is keyed by the last loaded comment's id.
 */
    /**
     * Rebuilt each time the comments dialog opens, bound to that dialog's RecyclerView.
     */
    private lateinit var commentPagination: Pagination
    /**
     * Replaced by a new Dialog on every `commentDialog` call; reading it before the first call
     * throws.
     */
    lateinit var commentsdialog: Dialog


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
                        // A "postDetail_2" extra is the shared copy, which goes on top of the
                        // feed as the feed's own share does.
                        viewModel.postListAdapter.addItemAtFirst(updatedPostDetail)
                    }
                }
            } else if (requestCode == RC_SIGN_IN) {
                // For RC_SIGN_IN, the result intent is read as a Google sign-in result and
                // handed to `handleSignInResult`.
                val task =
                    GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }
        } else if (requestCode == RC_SIGN_IN) {
            hideLoader(avi)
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
            commentsdialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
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

/*
 * Runs the home feed screen and its pop-up dialogs, keeping the feed's list and visibility state
 * in HomeViewModel. To report a post, reportPostDialog builds a full-screen dialog, addView fills
 * it with selectable reason chips that record the chosen reason in fields, and the send button
 * carries the post's adapter position as its tag. reportPost sends an encrypted request.
 * onReportPost deletes the post locally, then waits for an ad to finish before it closes the
 * dialog and removes the row. addSuggestionView fills the comments dialog with one-tap comment
 * suggestions.
 */
    /**
     * Set together with reasonName only when a reason chip is tapped in addView; until then they
     * keep 0 and an empty string.
     */
    private var reasonId: Int = 0
    /**
     * Only addFeed checks isInitialized; the report path reads it directly.
     */
    lateinit var viewModel: HomeViewModel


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
            reportPostdialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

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
     * No only dismisses the dialog; Yes shares the post at `position`. Native ads are loaded each
     * time it is built.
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
        dialog.findViewById<View>(R.id.tvOk).setOnClickListener(HomeFeedShareConfirmListener(this, dialog))
        dialog.show()
    }

    fun openShortCutMenus() {
        binding.ivTransferPoints.startAnimation(fab_open)
        binding.ivRedeem.startAnimation(fab_open)
        binding.ivFortuneSpinner.startAnimation(fab_open)
        binding.ivDailyReward.startAnimation(fab_open)
        binding.ivGift.startAnimation(fab_open)
    }

    fun closeShortCutMenus() {
        binding.ivTransferPoints.startAnimation(fab_close)
        binding.ivRedeem.startAnimation(fab_close)
        binding.ivFortuneSpinner.startAnimation(fab_close)
        binding.ivDailyReward.startAnimation(fab_close)
        binding.ivGift.startAnimation(fab_close)
    }

    private fun googleSignIn() {
        if (googleID.isNotEmpty() && pref.appModuleRegId.isNotEmpty()) {
            hideLoader()
            activity?.startActivity<ApplicationListActivity>()
        } else {
            onGoogleLogin()
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        hideLoader(avi)
        try {
            val account = completedTask.getResult(ApiException::class.java)

            account?.email?.let {
                pref.keyGoogleEmail = it
                account.id?.let {
                    pref.keyGoogleId = it
                    googleRegister()
                }
            }
        } catch (e: Exception) {
            AppLogger.e("Google Login", "signInResult:failed code=" + e.localizedMessage)
            hideLoader(avi)
        }
    }

    private fun onGoogleLogin() {
        try {

            val dialog = Dialog(activity)
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val binding = DataBindingUtil.inflate<DialogGoogleLoginBinding>(LayoutInflater.from(activity), R.layout.dialog_google_login, null, false)
            dialog.window.attributes.windowAnimations = R.style.DialogBounceStyle
            dialog.setCanceledOnTouchOutside(true)
            binding.tvGoogleLoginOk.setOnClickListener {
                showLoader(avi)
                val signInIntent = mGoogleSignInClient?.signInIntent
                startActivityForResult(signInIntent, RC_SIGN_IN)
                dialog.dismiss()
            }
            binding.llMain.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setContentView(binding.root)
            setLayoutParams(dialog)
            dialog.show()

        } catch (error: Exception) {
        }
    }

    private fun googleRegister() {
        val android_id = Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID)
        var map = HashMap<String, String>()
        map[getString(R.string.param_google_id)] = pref.keyGoogleId
        map[getString(R.string.param_google_email)] = pref.keyGoogleEmail
        map[getString(R.string.param_device_id)] = android_id
        map[getString(R.string.param_mobile)] = pref.userData.mobile
        map[getString(R.string.imei_number)] = pref.IMEINumber
        map[getString(R.string.param_type)] = getString(R.string.app_type)
        context?.let { map[getString(R.string.imei_number)] = AppGlobal.getImeiNumber(it) }
        val data = AppCrypt().encryptLikeApi(Gson().toJson(map).toString() + "").toString()
        val observable = callApi(requestInterface.dailyRewardRegister(getString(R.string.setting_app_module_url) + "register", "text/plain", data), true)
        observable?.run {
            val disposable = subscribe({ result -> onGoogleRegister(result) },
                    { error -> onResponseFailure(error, true) })
            disposable?.run {
                mCompositeDisposable.add(this)
            }
        }
    }

    private fun onGoogleRegister(resp: CommonRespAppModule) {

        if (onStatusFalseAppModule(resp, true))
            return
        AppLogger.e("onGoogleRegister", String(AppCrypt().decrypt(resp.data), Charsets.UTF_8))

        val registerResp = Gson().fromJson(String(AppCrypt().decrypt(resp.data), Charsets.UTF_8), GoogleRegisterResp::class.java)
        pref.setAppModuleRegId(registerResp.app_user_id)
        activity?.startActivity<ApplicationListActivity>()
    }

    private fun getUserMap(id: String, name: String, avatar: String): HashMap<String, String> {

        var map = HashMap<String, String>()
        try {
            map[getString(R.string.id)] = id
            map[getString(R.string.name)] = name
            map[getString(R.string.avatar)] = avatar
        } catch (e: Exception) {
            Log.e("exception", e.message)
        }
        return map
    }

    private fun callCommentSuggestion() {

        if (AppGlobal.isNetworkConnected(activity!!)) {

            val observable = callApi(requestInterface.suggestedMessages(headerMap), false)
            observable?.run {
                val disposable = subscribe({ result -> onGetSuggestedMessage(result, false) },
                        { error -> onResponseFailure(error) })
                disposable?.run {
                    mCompositeDisposable.add(this)
                }
            }
        }
    }

    fun getBanner() {
        val observable = callApi(requestInterface.getBanners(headerMap), false)
        observable?.run {
            val disposable = subscribe({ result -> onGetBanners(result) },
                    { error -> onResponseFailure(error, false) })
            disposable?.run {
                mCompositeDisposable.add(this)
            }
        }
    }

    private fun onGetBanners(resp: CommonResponse) {

        if (super.onStatusFalse(resp, true))
            return

        try {
            val list = Gson().fromJson<Any>(encrypt.decrypt(resp.data),
                    object : TypeToken<ArrayList<Banner>>() {}.type
            ) as ArrayList<Banner>

            if(activity!=null&& list.isNotEmpty()) {

                viewPager.visibility=View.VISIBLE

                // Every third banner slot is replaced with a placeholder entry
                var index = 2
                while(index<list.size){
                    list[index]=Banner("-1")
                    index += 3
                }

                viewPager.offscreenPageLimit = list.size
                val adapter  = BannerPagerAdapter(activity!!, list, childFragmentManager)
                viewPager.adapter = adapter

                runnable= Runnable {
                    viewPager.currentItem = viewPager.currentItem + 1
                    adapter.notifyDataSetChanged()
                    handler.postDelayed(runnable, 3000)
                }
                handler.postDelayed(runnable, 3000)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        handler.removeCallbacks(runnable)
        super.onStop()
    }

    private fun onGetSuggestedMessage(resp: CommonResponse, isShowLoader: Boolean) {

        if (super.onStatusFalse(resp, isShowLoader))
            return
        AppLogger.e("onGetSuggestedMessage", encrypt.decrypt(resp.data))

        val suggestionList = Gson().fromJson<Any>(encrypt.decrypt(resp.data),
                object : TypeToken<ArrayList<CommentSuggestion>>() {}.type
        ) as ArrayList<CommentSuggestion>
        pref.setCommentSuggestionSettings(suggestionList)
        addSuggestionView()
    }

    fun scrollToTop(){
        try {
            rvFeed.smoothScrollToPosition(0)
        }catch (error: Exception){
        }
    }

    override fun onPermissionDenied(requestCode: Int) {
    }
}
