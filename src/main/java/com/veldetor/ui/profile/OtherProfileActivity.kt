/*
 * Shows another user's profile: it loads the profile from the network, or from the local DAO when
 * offline, fills the header and hosts news feed, photos and about fragments in a tabbed pager. The
 * nullable profileData is the shared state. Click handlers change its P_Is_friend and
 * P_Is_following codes at once and redraw through setFriendStatus and setFollowStatus. Each API
 * callback receives the previous codes and restores them when the request fails. RxBus bundles
 * carrying notification types also rewrite those codes while the screen is open. When the intent
 * or the fetched profile marks the user as blocked, a blur overlay covers and disables the main
 * layout until an unblock succeeds.
 */
package com.veldetor.ui.profile

import android.annotation.SuppressLint
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v4.view.PagerAdapter
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Profile
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.ui.FriendApiAction
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.friends.FriendsActivity
import com.veldetor.ui.profile.newsfeed.NewsFeedFragment
import com.veldetor.ui.tablayout.CustomTabItem
import com.veldetor.ui.tablayout.CustomTabLayout
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_other_profile.*
import kotlinx.android.synthetic.main.activity_other_profile.collapsingToolbar as collapsing_toolbar

import org.jetbrains.anko.internals.AnkoInternals

/**
 * Acts as the click listener for the header views, the overlay buttons, the dialog close icon and
 * the mutual-friend rows, so every clickable id is dispatched through onClick or onItemViewClick.
 */
class OtherProfileActivity : BaseActivity(), View.OnClickListener, BaseBinderAdapter.OnItemViewClickListener {

    private var adapter: ViewPagerAdapter? = null
    /**
     * Assigned only in mutualsFriendDialog; the llProfile, ivDilogClose and tvFollowing paths that
     * touch it come from views inside that dialog, so they run after it exists.
     */
    private lateinit var mutualsFrdDialog: Dialog
    /**
     * Order matters: index 0 is the news feed, 1 photos, 2 about, matching the tab titles that
     * setPager assigns by index.
     */
    private var fragmentList: ArrayList<Fragment>? = null
    lateinit var aboutFragment: AboutFragment
    lateinit var newsFeedFragment: NewsFeedFragment
    lateinit var photosFragment: PhotosFragment
    var typeface: Typeface? = null
    /**
     * Row index taken from the clicked view's tag; the llProfile branch reads this field only when
     * the ad callback fires, not at tap time.
     */
    private var pos = 0
    private val mUiHandler: Handler = Handler()
    /**
     * Set by setProfile; onBlockUserRequest checks it so that a successful unblock loads the
     * profile only when the screen opened blocked and never loaded it.
     */
    var isSetProfile = false
    /**
     * Stays empty when the intent has no userId extra, and is then sent as an empty user id.
     */
    var userId: String = ""
    var userName: String = ""
    lateinit var friendAction: FriendApiAction
    /**
     * Starts as an empty Profile so the status handlers have an object before the fetch returns.
     * If the offline lookup in callAPI yields null it stays null, and every ?. update below then
     * does nothing.
     */
    private var profileData: Profile? = Profile()
    /**
     * One adapter instance lives for the whole activity and is reattached to the RecyclerView each
     * time the mutual friends dialog is rebuilt.
     */
    private var mutualsFriendAdapter: MutualsFriendAdapter =
        MutualsFriendAdapter(R.layout.listitem_mutual_friends)
    /**
     * Compared as a string: "1" or "2" triggers the blocked overlay, and "2" additionally swaps
     * the unblock panel for the blocked panel. setUserData keeps it in step with P_Is_blocked.
     */
    private var isBlockUser = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before init and clickListeners, because both reach the synthetic
        // view properties of activity_other_profile.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_other_profile)
        init()
        clickListeners()
    }

    private fun clickListeners() {
        ivBack.setOnClickListener(this)
        ivChat.setOnClickListener(this)
        tvFriendStatus.setOnClickListener(this)
        tvFollowStatus.setOnClickListener(this)
        llFriends.setOnClickListener(this)
        llFollowers.setOnClickListener(this)
        llFollowing.setOnClickListener(this)
        tvMutualsFriend.setOnClickListener(this)
        ivMenu.setOnClickListener(this)
    }

    /**
     * Builds the fragments first, because setProfile hands them the user id and setPager attaches
     * them; then reads the extras that decide between loading and showing the block overlay.
     */
    private fun init() {
        fragmentList = ArrayList()
        // After recreation the pager shows the restored fragments, so those are taken when present.
        aboutFragment = supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:2") as? AboutFragment ?: AboutFragment()
        newsFeedFragment = supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:0") as? NewsFeedFragment ?: NewsFeedFragment()
        photosFragment = supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:1") as? PhotosFragment ?: PhotosFragment()
        fragmentList!!.add(newsFeedFragment)
        fragmentList!!.add(photosFragment)
        fragmentList!!.add(aboutFragment)
        if (intent.hasExtra("userId"))
            userId = intent.getStringExtra("userId")
        if (intent.hasExtra("userName"))
            userName = intent.getStringExtra("userName")
        if (intent.hasExtra("isBlockUser"))
            isBlockUser = intent.getStringExtra("isBlockUser")
        // A blocked user gets only the overlay. No fetch is made and no pager is built until an
        // unblock succeeds and onBlockUserRequest calls setProfile.
        if (isBlockUser == "1" || isBlockUser == "2") {
            unBlockDialog(false, userName)
        } else {
            setProfile()
        }

        // The subscription lives in mCompositeDisposable. observeOn the main thread lets the
        // handler touch views directly.
        mCompositeDisposable.add(
            RxBus.listen(Bundle::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // When both keys are present, notification_type wins because the when checks
                    // it first.
                    if (it.containsKey("notification_type") || it.containsKey("notify_type")) {
                        val type = when {
                            it.containsKey("notification_type") -> it.getString("notification_type")
                            it.containsKey("notify_type") -> it.getString("notify_type")
                            else -> ""
                        }
                        // Each event type rewrites the cached relationship codes and redraws only
                        // the labels it affects; an unknown type changes nothing.
                        when (type) {
                            "friend" -> {
                                // Code 3 is the one setFriendStatus shows with the respond label
                                // and onClick answers with the respond dialog.
                                profileData?.P_Is_friend = 3
                                setFriendStatus()
                            }
                            "follow" -> {
                                // If following is already 1, the follow makes the pair mutual, so
                                // follower and friend become 1. Otherwise only the follower flag is recorded,
                                // without a redraw, because no view shows the follower code alone.
                                if (profileData?.P_Is_following == 1) {
                                    profileData?.P_Is_follower = 1
                                    profileData?.P_Is_friend = 1
                                    setFriendStatus()
                                } else {
                                    profileData?.P_Is_follower = 1
                                }
                            }
                            "unfollow" -> {
                                profileData?.P_Is_friend = 0
                                setFriendStatus()
                            }
                            "reject_follow_request" -> {
                                profileData?.P_Is_following = 0
                                setFollowStatus()
                            }
                            "accept_follow_request" -> {
                                // Acts only when following is 2, the value set after tapping
                                // follow on a private profile. With follower 1 the follow becomes
                                // mutual, so friend is also set to 1 and both labels redraw.
                                if (profileData?.P_Is_follower == 0 && profileData?.P_Is_following == 2) {
                                    profileData?.P_Is_following = 1
                                    setFollowStatus()
                                } else if (profileData?.P_Is_follower == 1 && profileData?.P_Is_following == 2) {
                                    profileData?.P_Is_following = 1
                                    profileData?.P_Is_friend = 1
                                    setFriendStatus()
                                    setFollowStatus()
                                }
                            }
                            "accept_friend_request", "unfriend" -> {
                                // Maps accept to 1 and unfriend to 0, then writes the same value
                                // to friend, following and follower together; e.g. "unfriend"
                                // clears all three to 0.
                                val status = when (type) {
                                    "accept_friend_request" -> 1
                                    "unfriend" -> 0
                                    else -> 1
                                }
                                profileData?.P_Is_friend = status
                                profileData?.P_Is_following = status
                                profileData?.P_Is_follower = status
                                setFriendStatus()
                                setFollowStatus()
                            }
                            "cancel_friend_request", "decline_friend_request" -> {
                                profileData?.P_Is_friend = 0
                                setFriendStatus()
                            }
                        }
                    }
                    // Runs independently of the notification keys above, so a bundle can both
                    // change codes and trigger a refetch.
                    if (it.containsKey("refreshChat") && it.getBoolean("refreshChat")) {
                        AppLogger.e("tag", "refresh")
                        callAPI()
                    }
                })
    }

    /**
     * The fragments receive the id before setPager attaches them to the pager.
     */
    private fun setProfile() {
        isSetProfile = true
        callAPI()
        newsFeedFragment.setId(userId)
        photosFragment.setId(userId)
        setPager(fragmentList!!)
    }

    /**
     * Back Press Method
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Online, the result arrives asynchronously through onGetProfile. Offline, it reads the copy
     * that onGetProfile stored with insertOrUpdateProfile; when there is none, the header stays
     * unfilled.
     */
    fun callAPI() {
        if (AppGlobal.isNetworkConnected(this))
            getProfile()
        else {
            profileData = somoDao.getProfileById(userId)
            if (profileData != null) {
                setUserData()
                aboutFragment.setUserProfile(profileData!!)
            }
        }
    }

    /**
     * From Here Start Settup The ViewPager
     */
    private fun setPager(fragmentList: ArrayList<Fragment>) {
        // Stored in the public field only; nothing in this class applies it.
        typeface = ResourcesCompat.getFont(mContext, R.font.muli_bold)

        adapter = ViewPagerAdapter(supportFragmentManager, fragmentList)
        pager.adapter = adapter
        // Binding the tab layout to the pager first creates the tabs that the title loop below
        // fills by index.
        tabLayout.setupWithViewPager(pager, true)
        pager.currentItem = 0

        val functionalList = ArrayList<String>()
        functionalList.add(resources.getString(R.string.newsfeed))
        functionalList.add(resources.getString(R.string.photos))
        functionalList.add(resources.getString(R.string.about))

        // Fallback used only when the tab layout reports no tabs: it adds one CustomTabItem per
        // title. The following loop uses getTabAt with ?. so a missing tab is skipped.
        if (tabLayout.tabCount == 0) {
            for (i in functionalList.indices) {
                tabLayout.addView(CustomTabItem(this), ViewGroup.LayoutParams(-2, -2))
            }
        }

        for (tabIndex in functionalList.indices) {
            val tab = tabLayout.getTabAt(tabIndex)
            tab?.text = functionalList[tabIndex]
        }

        // With three pages, a limit of 3 keeps every fragment alive when moving between tabs.
        pager.offscreenPageLimit = 3
        tabLayout.setTabTextColors(
            ContextCompat.getColor(this, R.color.colorOnBoardingDesc),
            ContextCompat.getColor(
                this,
                R.color.colorBlack
            )
        )
        // All callbacks are empty; tab selection only drives the pager through setupWithViewPager.
        tabLayout.addOnTabSelectedListener(object : CustomTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: CustomTabLayout.Tab) {
            }

            override fun onTabUnselected(tab: CustomTabLayout.Tab) {
            }

            override fun onTabReselected(tab: CustomTabLayout.Tab) {
            }
        })

        // Shows the compact name row only while the app bar is fully collapsed. Example: range 400
        // with offset -400 gives 0, so llName is shown; offset -200 gives 200, so it is hidden
        // once, and isVisible stops repeated hides.
        appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            internal var isVisible = true
            var scrollRange = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Reads totalScrollRange on the first callback, when the layout has been measured,
                // and keeps it afterwards.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                if (scrollRange + verticalOffset == 0) {
                    llName.visibility = View.VISIBLE
                    isVisible = true
                } else if (isVisible) {
                    llName.visibility = View.INVISIBLE
                    isVisible = false
                }
            }
        })
    }

    /**
     * Shows the chat icon only for friends.
     */
    fun setChatIcon() {
        // Re-evaluated on every setFriendStatus call, so the icon follows each optimistic change
        // of the friend code.
        if (profileData != null && profileData?.P_Is_friend == 1) {
            ivChat.visibility = View.VISIBLE
        } else {
            ivChat.visibility = View.GONE
        }
    }

    /**
     * OnClick Method
     */
    override fun onClick(v: View?) {
        // Assumes a non-null view; the ids below come from the header, the overlay and the dialogs
        // that register this activity as their listener.
        when (v!!.id) {

            R.id.tvFriendStatus -> {
                // Code 0 sends a request and sets 2 at once, passing the old 0 for rollback. Codes
                // 1, 2 and 3 open confirmation or respond dialogs, whose own handlers change and
                // redraw the state.
                when (profileData?.P_Is_friend) {
                    0 -> {
                        sendFriendRequest(profileData?.P_Is_friend)
                        profileData?.P_Is_friend = 2
                    }
                    1 -> {
                        alertDialog("notify_unfriend")
                    }
                    3 -> {
                        showRespondDialog()
                    }
                    2 -> {
                        alertDialog("notify_cancel_request")
                    }
                }
                // Redraws after the 0 to 2 change; when the code was already 2, this only repeats
                // the current labels.
                if (profileData?.P_Is_friend == 2) {
                    setFriendStatus()
                    setFollowStatus()
                }
            }

            // Only a following code of 0 sends a follow request with status 1, passing the old
            // following and friend codes for rollback and true so a failure restores them.
            R.id.tvFollowStatus -> {
                var status = 0
                if (profileData?.P_Is_following == 0)
                    status = 1
                if (profileData?.P_Is_following == 0)
                    followRequest(
                        status,
                        profileData?.id!!,
                        profileData?.P_Is_following!!,
                        profileData?.P_Is_friend,
                        true
                    )
                // Public profiles (P_Is_private 0) move straight to 1, the following label; others
                // move to 2, the requested label. Code 1 asks to confirm an unfollow; code 2 does
                // nothing.
                when {
                    profileData?.P_Is_following == 0 -> {
                        if (profileData?.P_Is_private == 0) {
                            profileData?.P_Is_following = 1
                        } else {
                            profileData?.P_Is_following = 2
                        }
                        setFollowStatus()
                    }
                    profileData?.P_Is_following == 1 -> {
                        alertDialog("notify_unfollow")
                    }
                }
                // A new follow of someone who already follows back makes the pair friends at once.
                // The friend label redraws even when nothing changed.
                if (profileData?.P_Is_follower == 1 && profileData?.P_Is_following == 1)
                    profileData?.P_Is_friend = 1
                setFriendStatus()
            }

            // tvUnblock sits in the overlay; its listener is attached in unBlockDialog, not in
            // clickListeners.
            R.id.tvUnblock -> {
                alertDialog("notify_unblock")
            }

            // The three list branches open FriendsActivity with the same userId and differ only in
            // the type extra.
            R.id.llFriends -> {
                AnkoInternals.internalStartActivity(
                    this, FriendsActivity::class.java, arrayOf(
                        "type" to "friend",
                        "userId" to userId
                    )
                )
            }

            R.id.llFollowers -> {
                AnkoInternals.internalStartActivity(
                    this, FriendsActivity::class.java, arrayOf(
                        "type" to "followers",
                        "userId" to userId
                    )
                )
            }

            R.id.llFollowing -> {
                AnkoInternals.internalStartActivity(
                    this, FriendsActivity::class.java, arrayOf(
                        "type" to "following",
                        "userId" to userId
                    )
                )
            }

            R.id.ivMenu -> {
                openMenu(v)
            }

            R.id.ivBack, R.id.ivUnBlockBack -> {
                finish()
            }

            R.id.tvMutualsFriend -> {
                mutualsFriendDialog()
            }

            // The !! operators throw when the profile lacks an id, name or avatar; the icon is
            // visible only for friend code 1.
            R.id.ivChat -> {
                openChat(
                    profileData?.id!!,
                    profileData?.name!!,
                    profileData?.avatar!!
                )
            }

            // The row tag carries its adapter position. An ad is shown first, and only when it
            // finishes is the dialog closed and another OtherProfileActivity opened for that
            // mutual friend's id.
            R.id.llProfile -> {
                pos = v.tag as Int
                showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(isDialogDismiss: Boolean) {
                        mutualsFrdDialog.dismiss()
                        AnkoInternals.internalStartActivity(
                            this@OtherProfileActivity, OtherProfileActivity::class.java, arrayOf(
                                "userId" to mutualsFriendAdapter.getItem(pos).id
                            )
                        )
                    }
                }, false)
            }

            R.id.ivDilogClose -> {
                mutualsFrdDialog.dismiss()
            }
        }
    }

    private fun showRespondDialog() {
        // A new FriendApiAction and its LiveData observers are created on every opening, tied to
        // this activity's lifecycle. This is also where the lateinit friendAction used by the
        // decline branch of alertDialog gets assigned.
        friendAction = FriendApiAction(this, mCompositeDisposable)
        friendAction.error.observe(this, Observer { response ->
            response?.let {
                sneakerError(this, it)
            }
        })
        friendAction.throwable.observe(this, Observer { t ->
            t?.let {
                onResponseFailure(it)
            }
        })

        // A true revert signal restores the respond state (code 3) after processFriendRequest
        // reports a problem.
        friendAction.doRevert.observe(this, Observer {
            it?.let {
                if (it) {
                    profileData?.P_Is_friend = 3
                    setFriendStatus()
                    setFollowStatus()
                }
            }
        })
        val dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_request_respond)
        dialog.setCanceledOnTouchOutside(true)

        dialog.findViewById<TextView>(R.id.tvConfirm).setOnClickListener(object :
            View.OnClickListener {
            // Sets following and friend to 1 before the call with "1"; the doRevert observer is
            // the only path that undoes this.
            override fun onClick(v: View?) {
                profileData?.P_Is_following = 1
                profileData?.P_Is_friend = 1
                setFriendStatus()
                setFollowStatus()
                friendAction.processFriendRequest("1", userId)
                dialog.dismiss()
            }

        })

        dialog.findViewById<TextView>(R.id.tvCancelRequest).setOnClickListener(object :
            View.OnClickListener {
            // Declining goes through the shared confirmation dialog, which calls
            // friendAction.processFriendRequest with "0".
            override fun onClick(v: View?) {
                this@OtherProfileActivity.alertDialog("notify_decline_request")
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * From Here Api Hits For User Profile Data
     */
    private fun getProfile() {
        // The body key comes from a string resource and the whole map is encrypted before sending;
        // the same pattern is used by every request here except blockUser.
        val body: MutableMap<String, String> = HashMap()
        body[getString(R.string.param_user_id)] = userId
        val getProfile =
            requestInterface.getProfile(getHeaderMap(), encrypt.encrypt(body))
        // The result is cast to CommonResponse. The disposable joins mCompositeDisposable so it is
        // disposed along with the others.
        val call = this.callApi(getProfile, true)
        val disposable =
            call?.subscribe({
                this.onGetProfile(
                    it as CommonResponse
                )
            }, {
                this.onResponseFailure(
                    it,
                    true
                )
            })
        disposable?.let {
            mCompositeDisposable.add(it)
        }
    }

    /**
     * From Here Api Hits For User Profile Data Response
     */
    private fun onGetProfile(resp: CommonResponse) {
        // A false server status ends here and leaves the current profile and views untouched.
        if (onStatusFalse(resp, true))
            return
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
        // The payload is decrypted again for parsing; the earlier decrypt only feeds the log line.
        profileData = Gson().fromJson(encrypt.decrypt(resp.data), Profile::class.java)
        setUserData()
        aboutFragment.setUserProfile(profileData)
        // Saves the fetched profile so callAPI can show it when the network is unavailable.
        somoDao.insertOrUpdateProfile(profileData!!)
    }

    /**
     * From Here Show User Profile Data
     */
    private fun setUserData() {
        // Compares the string form of P_Is_blocked with the current code. Example: the intent gave
        // no isBlockUser (""), the server returns 1, "1" differs, so the overlay appears. An
        // unchanged code never re-shows it.
        if ("${profileData?.P_Is_blocked}" != isBlockUser) {
            isBlockUser = "${profileData?.P_Is_blocked}"
            if (isBlockUser == "1" || isBlockUser == "2") {
                unBlockDialog(false, userName)
            }
        }
        tvName.text = profileData?.name
        tvName2.text = profileData?.name
        tvUserName.text = getString(R.string.username_with_at, profileData?.username)
        tvUserName2.text = getString(R.string.username_with_at, profileData?.username)
        // String templates print "null" when the profile or a count is missing.
        tvTotalFriends.text = "${profileData?.total_friends}"
        tvTotalFollowers.text = "${profileData?.total_followers}"
        tvTotalFollowing.text = "${profileData?.total_following}"
        // Only ever makes the follow button visible; nothing here hides it again.
        if (profileData?.can_follow == 1) {
            tvFollowStatus.visibility = View.VISIBLE
        }
        Glide.with(this).load(profileData?.avatar).into(ivUserPic)
        setMutuals(profileData?.mutual_friends?.total)
        setFriendStatus()
        setFollowStatus()
    }

    @SuppressLint("SetTextI18n")
    private fun setMutuals(total: Int?) {
        // Only an exact 0 hides the icon and text; a null total goes to the else branch. That
        // branch always prints profileData's mutual total, so the argument only chooses between
        // hiding and showing.
        if (total == 0) {
            ivMutuals.visibility = View.GONE
            tvMutualsFriend.text = ""
        } else {
            ivMutuals.visibility = View.VISIBLE
            tvMutualsFriend.text =
                "${profileData?.mutual_friends?.total} ${resources.getString(R.string.mutualfriends)}"
        }
    }

    /**
     * Code 0 shows add friend, 1 friend, 3 respond, and any other value, including the 2 set after
     * sending a request, shows the sent-request label. It ends by updating the chat icon.
     */
    private fun setFriendStatus() {
        when {
            profileData?.P_Is_friend == 0 -> {
                tvFriendStatus.setTextColor(resources.getColor(R.color.colorViolet))
                tvFriendStatus.text = resources.getString(R.string.addfriend)
            }
            profileData?.P_Is_friend == 1 -> {
                tvFriendStatus.setTextColor(resources.getColor(R.color.colorGreen))
                tvFriendStatus.text = resources.getString(R.string.friend)
            }
            profileData?.P_Is_friend == 3 -> {
                tvFriendStatus.setTextColor(resources.getColor(R.color.colorOnBoardingDesc))
                tvFriendStatus.text = resources.getString(R.string.respond)
            }
            else -> {
                tvFriendStatus.setTextColor(resources.getColor(R.color.colorOnBoardingDesc))
                tvFriendStatus.text = resources.getString(R.string.sendrequests)
            }
        }
        setChatIcon()
    }

    /**
     * Set Follow Status
     */
    private fun setFollowStatus() {
        // Code 0 shows follow and 1 following; any other value, such as the 2 set for private
        // profiles, shows requested.
        when {
            profileData?.P_Is_following == 0 -> {
                tvFollowStatus.text = resources.getString(R.string.follow)
            }
            profileData?.P_Is_following == 1 -> {
                tvFollowStatus.text = resources.getString(R.string.following)
            }
            else -> {
                tvFollowStatus.text = resources.getString(R.string.requested)
            }
        }
    }

    /**
     * From here Start The UnFriend Request Process.
     */
    private fun unFriendRequest(isFriend: Int?) {
        // isFriend is the code before the change. The caller resets the friend code to 0
        // afterwards, and both callbacks restore isFriend on failure.
        val body: MutableMap<String, String> = HashMap()
        body[getString(R.string.param_user_id)] = "${profileData?.id}"
        val unfriendRequest =
            requestInterface.unFriendrequest(getHeaderMap(), encrypt.encrypt(body))
        val call = this.callApi(unfriendRequest, false)
        val disposable = call?.subscribe({
            this.onUnFriendRequest(
                it as CommonResponse,
                isFriend
            )
        }, {
            this.onUnFriendRequestFail(
                it,
                false,
                isFriend
            )
        })
        disposable?.let {
            mCompositeDisposable.add(it)
        }
    }

    /**
     * The !! throws if the caller passed a null previous code.
     */
    private fun onUnFriendRequestFail(e: Throwable, b: Boolean, isFriend: Int?) {
        onResponseFailure(e, b)
        profileData?.P_Is_friend = isFriend!!
        setFriendStatus()
    }

    /**
     * From here Unfriend  Process Response
     */
    private fun onUnFriendRequest(resp: CommonResponse, isFriend: Int?) {
        // A false server status also counts as failure and restores the previous friend code.
        if (super.onStatusFalse(resp, false)) {
            profileData?.P_Is_friend = isFriend!!
            setFriendStatus()
            return
        }
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
        // Only on success is the local friend data updated and the unfriend broadcast sent.
        friendDataBaseAction.unFriendUser(userId)
        notifyData("notify_unfriend", userId)
    }

    /**
     * From here Sendfriend Request Process.
     */
    private fun sendFriendRequest(isFriend: Int?) {
        // Called with the code before onClick sets 2, so a failure restores it, e.g. 0 brings back
        // the add friend label.
        val body: MutableMap<String, String> = HashMap()
        body[getString(R.string.param_user_id)] = "${profileData?.id}"
        val sendFriendrequest =
            requestInterface.sendFriendrequest(getHeaderMap(), encrypt.encrypt(body))
        val call = this.callApi(sendFriendrequest, false)
        val disposable = call?.subscribe({
            this.onAddFriendRequest(
                it as CommonResponse,
                isFriend
            )
        }, {
            this.onSendFriendRequestFail(
                it,
                false,
                isFriend
            )
        })
        disposable?.let {
            mCompositeDisposable.add(it)
        }
    }

    /**
     * From here Sendfriend Request Fail Response
     */
    private fun onSendFriendRequestFail(e: Throwable, b: Boolean, isFriend: Int?) {
        onResponseFailure(e, b)
        profileData?.P_Is_friend = isFriend!!
        setFriendStatus()
    }

    /**
     * From here Sendfriend Request Process Response
     */
    private fun onAddFriendRequest(resp: CommonResponse, isFriend: Int?) {
        if (super.onStatusFalse(resp, false)) {
            profileData?.P_Is_friend = isFriend!!
            setFriendStatus()
            return
        }
        // Only a successful send increments the daily friend-request counter in preferences.
        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_FRIEND_REQUEST)
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
        notifyData("notify_friend_request", userId)
    }

    /**
     * From here Cancel Friendrequest Process
     */
    private fun cancelFriendRequest(isFriend: Int?) {
        // isFriend!! is evaluated inside the callbacks, so a null previous code only throws once
        // the response or error arrives.
        val body: MutableMap<String, String> = HashMap()
        body[getString(R.string.param_user_id)] = "${profileData?.id}"
        val cancelFriendrequest =
            requestInterface.cancalFriendrequest(getHeaderMap(), encrypt.encrypt(body))
        val call = this.callApi(cancelFriendrequest, false)
        val disposable = call?.subscribe({
            this.onCancelFriendRequest(
                it as CommonResponse,
                isFriend!!
            )
        }, {
            this.onCancelFriendRequestFail(
                it,
                false,
                isFriend!!
            )
        })
        disposable?.let {
            mCompositeDisposable.add(it)
        }
    }

    private fun onCancelFriendRequestFail(e: Throwable, b: Boolean, isFriend: Int) {
        onResponseFailure(e, b)
        profileData?.P_Is_friend = isFriend
        setFriendStatus()
    }

    /**
     *  From here Cancel Friendrequest Process Response
     */
    private fun onCancelFriendRequest(resp: CommonResponse, isFriend: Int) {
        // Success only logs; the caller has already set the friend code to 0.
        if (super.onStatusFalse(resp, false)) {
            profileData?.P_Is_friend = isFriend
            setFriendStatus()
            return
        }
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
    }

    /**
     *  From here Follow user process.
     */
    private fun followRequest(
        status: Int,
        id: String,
        isFollowing: Int,
        isFriend: Int?,
        isUpdateData: Boolean
    ) {
        // status 1 follows and 0 unfollows, as the callers pass it. isUpdateData is false for
        // mutual-friend rows, so their failures leave this profile's codes alone.
        val body: MutableMap<String, String> = HashMap()
        body[getString(R.string.param_user_id)] = id
        body[getString(R.string.param_status)] = "$status"
        val followRequest =
            requestInterface.follow(getHeaderMap(), encrypt.encrypt(body))
        val call = this.callApi(followRequest, false)
        val disposable = call?.subscribe({
            this.onFollowRequest(
                it as CommonResponse,
                id,
                status,
                isFollowing,
                isFriend!!,
                isUpdateData
            )
        },
            {
                // The error path receives the same rollback values as the success path, minus the
                // id and status.
                this.onFollowRequestFail(
                    it,
                    false,
                    isFollowing,
                    isFriend!!,
                    isUpdateData
                )
            })
        disposable?.let {
            mCompositeDisposable.add(it)
        }
    }

    private fun onFollowRequestFail(
        e: Throwable,
        b: Boolean,
        isFollowing: Int,
        isFriend: Int,
        isUpdateData: Boolean
    ) {
        onResponseFailure(e, b)
        // Restores both codes and redraws the follow and friend labels.
        if (isUpdateData) {
            profileData?.P_Is_following = isFollowing
            profileData?.P_Is_friend = isFriend
            setFollowStatus()
            setFriendStatus()
        }
    }

    /**
     * From Here Start Follow Request Process Response.
     */
    private fun onFollowRequest(
        resp: CommonResponse,
        userId: String,
        status: Int,
        isFollowing: Int,
        isFriend: Int,
        isUpdateData: Boolean
    ) {
        // A false server status reverts in the same way as a network failure.
        if (super.onStatusFalse(resp, false)) {
            if (isUpdateData) {
                profileData?.P_Is_following = isFollowing
                profileData?.P_Is_friend = isFriend
                setFollowStatus()
                setFriendStatus()
            }
            return
        }
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
        // userId here is the parameter, the target of this request, which for mutual-friend rows
        // differs from the profile being viewed.
        if (status == 0) {
            friendDataBaseAction.unFollowingUser(userId)
            notifyData("notify_unfollow", userId)
        } else {
            notifyData("notify_follow", userId)
        }
    }

    /**
     * From Here Start open Mutuals friend list Dialog.
     */
    private fun mutualsFriendDialog() {
        // Rebuilt on every opening. Any exception, such as the !! on a missing mutual friend list,
        // is printed, and the dialog is then not shown.
        try {
            mutualsFrdDialog = Dialog(this)
            mutualsFrdDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            mutualsFrdDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mutualsFrdDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            mutualsFrdDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            mutualsFrdDialog.setContentView(R.layout.dialog_mutuals_friends)
            mutualsFrdDialog.setCanceledOnTouchOutside(false)
            mutualsFrdDialog.window!!.attributes.windowAnimations = R.style.DialogStyle

            mutualsFrdDialog.findViewById<RecyclerView>(R.id.rvMutuals).apply {
                layoutManager = LinearLayoutManager(this@OtherProfileActivity, RecyclerView.VERTICAL, false)
                adapter = mutualsFriendAdapter
            }
            // Rows report clicks to onItemViewClick and to onClick through this activity, which
            // handles tvFollowing and llProfile.
            mutualsFriendAdapter.setOnItemViewClickListener(this)
            mutualsFriendAdapter.addAll(profileData?.mutual_friends?.list!!)

            mutualsFrdDialog.findViewById<ImageView>(R.id.ivDilogClose).setOnClickListener(this)

            // Copies the current window attributes, including the animation set above, and then
            // widens the dialog to full screen.
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(mutualsFrdDialog.window!!.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            mutualsFrdDialog.window!!.attributes = lp
            mutualsFrdDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Confirmation for blocking, reached from the popup menu. A native ad is loaded into the
     * dialog's flNativeAd frame.
     */
    private fun alertBlockUser() {
        val dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)
        dialog.findViewById<TextView>(R.id.tvDialogTitle).visibility = View.VISIBLE
        dialog.findViewById<TextView>(R.id.tvDialogTitle).text =
            resources.getString(R.string.title_block_user, profileData?.name)
        dialog.findViewById<TextView>(R.id.tvMessage).text =
            resources.getString(R.string.message_block_user)
        dialog.findViewById<TextView>(R.id.tvOk).text = resources.getString(R.string.yes)
        dialog.findViewById<TextView>(R.id.tvCancel).text = resources.getString(R.string.no)
        dialog.findViewById<TextView>(R.id.tvCancel)
            .setOnClickListener(View.OnClickListener { dialog.dismiss() })
        dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The overlay with the tinted background is shown before the block request
                // returns; a failed request hides it again via hideUnBlockBlur.
                unBlockDialog(true, profileData?.username!!)
                blockUser(1)
                dialog.dismiss()
            }
        })
        val fl = dialog.findViewById<FrameLayout>(R.id.flNativeAd)
        loadNativeAds(fl)
        dialog.show()
    }

    /**
     * Covers the profile with rlBlur and disables input and collapsing-toolbar scrolling. With
     * showTransparentBg the main layout stays visible under a tint; otherwise it is hidden and a
     * blur drawable is shown.
     */
    private fun unBlockDialog(showTransparentBg: Boolean, userName: String?) {
        rlBlur.visibility = View.VISIBLE
        enableDisableView(clMain, false)
        disableScroll()
        if (showTransparentBg) {
            rlBlur.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.colorBgReceiveGift)))
        } else {
            clMain.visibility = View.GONE
            rlBlur.setBackgroundDrawable(resources.getDrawable(R.drawable.blocked_blur))
        }
        // The overlay's back and unblock views register here because they are used only while the
        // overlay is up.
        ivUnBlockBack.setOnClickListener(this)
        tvUnblock.setOnClickListener(this)
        // Code "2" hides the unblock panel and shows the blocked panel instead; nothing here
        // switches the panels back.
        if (isBlockUser == "2") {
            llUnBlock.visibility = View.GONE
            llBlocked.visibility = View.VISIBLE
        }
        val drawable = DrawableCompat.wrap(resources.getDrawable(R.drawable.bg_btn_radius_thirty))
        DrawableCompat.setTint(drawable, resources.getColor(R.color.colorSuper))
        tvUnblock.background = drawable
        // Forces the activity window to full size so the overlay fills the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        tvUnBlockTitle.text =
            Html.fromHtml(resources.getString(R.string.dialog_title_is_blocked, userName))
    }

    /**
     * Opens the options menu for blocking the user.
     */
    private fun openMenu(v: View) {
        // Only menu1 is handled, opening the block confirmation; returning false leaves the click
        // unconsumed.
        val popup = PopupMenu(this, v)
        popup.inflate(R.menu.option_block_menu)
        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                when (item!!.itemId) {
                    R.id.menu1 -> {
                        alertBlockUser()
                    }
                }
                return false
            }
        })
        popup.show()
    }

    /**
     * UnBlock or Block User Request
     */
    private fun blockUser(status: Int) {
        // Uses literal "user_id" and "status" keys, unlike the other requests that read keys from
        // string resources. status 1 blocks and 0 unblocks.
        val body: MutableMap<String, String> = HashMap()
        body["user_id"] = userId
        body["status"] = "$status"
        mCompositeDisposable.add(
            callApi(requestInterface.blockUser(getHeaderMap(), encrypt.encrypt(body)))
                ?.subscribe({ onBlockUserRequest(it as CommonResponse, status) },
                    { onBlockUserRequestFail(it, false, status) })!!
        )
    }

    /**
     * Response UnBlock or Block User Request
     */
    private fun onBlockUserRequest(resp: CommonResponse, status: Int) {
        // Failure reverses the overlay change made before the call: a failed block hides the
        // overlay, a failed unblock shows it again.
        if (super.onStatusFalse(resp)) {
            if (status == 1) {
                hideUnBlockBlur()
            } else {
                unBlockDialog(false, userName)
            }
            return
        }
        val json = this.encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
        // After success the block or unblock broadcast is sent, then a block updates local friend
        // data, and an unblock loads the profile only if it was never loaded.
        notifyBlock(status)
        if (status == 1) {
            friendDataBaseAction.blockUser(userId)
        } else {
            if (!isSetProfile) {
                setProfile()
            }
        }
    }

    /**
     * Public so that both response paths and outside callers can send the block broadcast for this
     * user.
     */
    fun notifyBlock(status: Int) {
        notifyData(if (status == 1) "notify_block" else "notify_unblock", userId)
    }

    /**
     * Same rollback as a false server status in onBlockUserRequest.
     */
    private fun onBlockUserRequestFail(e: Throwable, b: Boolean, status: Int) {
        onResponseFailure(e, b)
        if (status == 1) {
            hideUnBlockBlur()
        } else {
            unBlockDialog(false, userName)
        }
    }

    /**
     * Hide UnBlock UI Part
     */
    private fun hideUnBlockBlur() {
        // Undoes unBlockDialog except the overlay background and the panel swap, which the next
        // unBlockDialog call sets again.
        enableDisableView(clMain, true)
        enableScroll()
        clMain.visibility = View.VISIBLE
        rlBlur.visibility = View.GONE
    }


    /**
     * Enable Collasing Toolbar Scroll
     */
    private fun enableScroll() {
        // Restores scroll and exit-until-collapsed; reassigning layoutParams applies the new
        // flags.
        val param = collapsing_toolbar.layoutParams as AppBarLayout.LayoutParams
        param.scrollFlags =
            (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
        collapsing_toolbar.setLayoutParams(param)
    }

    /**
     * Disable Collasing Toolbar Scroll
     */
    private fun disableScroll() {
        val param = collapsing_toolbar.layoutParams as AppBarLayout.LayoutParams
        // Flags 0 pin the collapsing toolbar so it cannot scroll while the overlay is shown.
        param.scrollFlags = 0
        collapsing_toolbar.layoutParams = param
    }

    /**
     * Adpater Interface Click Events For Mutuals Friend Model.
     */
    override fun onItemViewClick(v: View) {
        // A row's profile opens through onClick. Its follow label follows and its following label
        // unfollows with isUpdateData false, so failures leave this profile's codes alone.
        if (v.id == R.id.llProfile) onClick(v)
        if (v.id == R.id.tvFollow || v.id == R.id.tvFollowing) {
            pos = v.tag as Int
            val status = if (v.id == R.id.tvFollow) 1 else 0
            followRequest(
                status,
                mutualsFriendAdapter.getItem(pos).id,
                mutualsFriendAdapter.getItem(pos).is_following,
                mutualsFriendAdapter.getItem(pos).is_friend,
                false
            )
            // The row's item is the profile data's own, so the list opened again shows this state.
            mutualsFriendAdapter.getItem(pos).is_following = status
            if (status == 1) mutualsFriendAdapter.update(pos, mutualsFriendAdapter.getItem(pos))
        }
        if (v.id == R.id.tvFollowing) {
            // The row is removed right away when the device is online at tap time, without waiting
            // for the response. An empty list switches to the no-data view and hides the mutuals
            // header.
            if (AppGlobal.isNetworkConnected(this)) {
                mutualsFriendAdapter.remove(pos)
                if (mutualsFriendAdapter.itemCount == 0) {
                    mutualsFrdDialog.findViewById<LinearLayout>(R.id.llNodataFound).visibility =
                        View.VISIBLE
                    mutualsFrdDialog.findViewById<RecyclerView>(R.id.rvMutuals).visibility =
                        View.GONE
                }
                setMutuals(mutualsFriendAdapter.itemCount)
            }
        }
    }


    /**
     * Alert Dialog Based On case
     */
    private fun alertDialog(type: String) {
        // One confirmation dialog for five actions: the type picks the message, and OK runs the
        // matching request and then resets the codes. Other types keep the layout's default
        // message.
        val dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)
        when (type) {
            "notify_cancel_request" -> dialog.findViewById<TextView>(R.id.tvMessage).text =
                resources.getString(R.string.warning_cancel_friend_request)
            "notify_unfollow" -> dialog.findViewById<TextView>(R.id.tvMessage).text =
                resources.getString(R.string.warning_unfollow, profileData?.name)
            "notify_unfriend" -> dialog.findViewById<TextView>(R.id.tvMessage).text =
                resources.getString(R.string.warning_unfriend, profileData?.name)
            "notify_decline_request" -> dialog.findViewById<TextView>(R.id.tvMessage).text =
                resources.getString(R.string.warning_decline_friend_request)
            "notify_unblock" -> dialog.findViewById<TextView>(R.id.tvMessage).text =
                resources.getString(R.string.warning_unblock, profileData?.name)
        }
        dialog.findViewById<TextView>(R.id.tvOk).text = resources.getString(R.string.yes)
        dialog.findViewById<TextView>(R.id.tvCancel).text = resources.getString(R.string.no)

        val fl = dialog.findViewById<FrameLayout>(R.id.flNativeAd)
        loadNativeAds(fl)

        dialog.findViewById<TextView>(R.id.tvCancel)
            .setOnClickListener(View.OnClickListener { dialog.dismiss() })
        // The dialog is dismissed first, then the request is sent with the code before the change,
        // and the local codes are changed afterwards, so rollback values are the originals.
        dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                when (type) {
                    "notify_cancel_request" -> {
                        // Passes the code before cancelling (normally 2) and then sets 0 at once.
                        cancelFriendRequest(profileData?.P_Is_friend)
                        profileData?.P_Is_friend = 0
                    }

                    "notify_unfriend" -> {
                        unFriendRequest(profileData?.P_Is_friend)
                    }

                    "notify_decline_request" -> {
                        // friendAction exists here because this type is raised only from the
                        // respond dialog, which assigns it.
                        friendAction.processFriendRequest("0", userId)
                        profileData?.P_Is_friend = 0
                    }

                    "notify_unblock" -> {
                        // The overlay is hidden before the unblock result; onBlockUserRequest
                        // shows it again on failure.
                        hideUnBlockBlur()
                        blockUser(0)
                    }

                    "notify_unfollow" -> {
                        followRequest(
                            0,
                            profileData?.id!!,
                            profileData?.P_Is_following!!,
                            profileData?.P_Is_friend,
                            true
                        )
                    }
                }

                // Unfollow, unfriend and unblock all clear both friend and following codes to 0
                // before the labels redraw.
                when (type) {
                    "notify_unfollow", "notify_unfriend", "notify_unblock" -> {
                        profileData?.P_Is_friend = 0
                        profileData?.P_Is_following = 0
                    }
                }
                setFriendStatus()
                setFollowStatus()
            }

        })
        dialog.show()
    }

    /**
     * Pager Adapter
     */
    class ViewPagerAdapter(fm: FragmentManager, private val fragmentList: ArrayList<Fragment>) :
        FragmentPagerAdapter(fm) {
        /**
         * Returns the activity's own fragment instances by index, so the pager shows exactly the
         * fragments built in init.
         */
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        /**
         * Returning POSITION_NONE tells ViewPager that every page has changed whenever the adapter
         * is notified.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }

}
