/*
 * Shows who viewed the user's profile as a paged, swipe-refreshable list, kept hidden behind a
 * blur until the viewer list is unlocked by a rewarded ad. Pages come from ViewedProfileViewModel
 * through LiveData, and the observer either replaces or appends adapter contents depending on the
 * view model's doRemoveAllData flag. Pagination calls onLoadMore with the last item's id as the
 * cursor, while refresh and unlock restart from "0". Row clicks, confirmation dialogs and RxBus
 * block notifications all locate a row, set the shared pos field, and write a changed copy or item
 * back through the adapter.
 */
package com.veldetor.ui.viewedProfile

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.veldetor.R
import com.veldetor.data.network.model.ViewedProfile
import com.veldetor.databinding.ActivityViewedMyProfileBinding
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.ui.profile.OtherProfileActivity
import com.veldetor.ui.profile.ProfileActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.NativeAdsLoader
import com.veldetor.utils.Pagination

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.startActivity

/**
 * Acts as its own pagination, row-click and view-click listener, so every callback below runs on
 * this single instance.
 */
class ViewedProfileActivity : BaseActivity(), Pagination.OnLoadMore,
    BaseBinderAdapter.OnItemViewClickListener, View.OnClickListener {

    var userId = ""
    private lateinit var viewModel: ViewedProfileViewModel
    private lateinit var pagination: Pagination

    /**
     * Adapter index of the row being changed, written by click handlers and block events; update()
     * always writes at this index, so it must be set before update() is called.
     */
    var pos: Int = 0

    private var errorSnackbar: Snackbar? = null
    private lateinit var binding: ActivityViewedMyProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_viewed_my_profile)
        init()
    }

    private fun init() {
        // Called with true here and with false in showViewers, so the main layout stays in this
        // state until the viewers are unlocked.
        AppGlobal.disableEnableView(findViewById<LinearLayout>(R.id.llMain), true)

        binding.appBar?.findViewById<ImageView>(R.id.ivBack)?.setOnClickListener(this)
        binding.tvWatchAdvertisement.setOnClickListener(this)
        binding.appBar?.findViewById<TextView>(R.id.tvTitle)?.text =
            resources.getString(R.string.whoviewedmyprofile)

        val somoDao = getSomoDao()
        viewModel =
            ViewModelProviders.of(this, ViewModelFactory(somoDao))
                .get(ViewedProfileViewModel::class.java)

        viewModel.setShimmer(binding.shimmerViewContainer)
        setSwipeRefresh(binding.swipeRefresh)
        // Refresh restarts from cursor "0" with true, while onLoadMore passes the last loaded id
        // with false.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadViewedProfiles("0", true)
        }

        binding.rvViewedProfile.layoutManager = LinearLayoutManager(this)
        binding.rvViewedProfile.adapter = viewModel.viewedProfileAdapter

        // Pagination watches the recycler's scrolling and calls back into onLoadMore on this
        // activity.
        pagination = Pagination(binding.rvViewedProfile, this)
        pagination.setPaginationListener()
        pagination.setProgressView(binding.aviPage)

        viewModel.viewedProfileAdapter.setOnItemViewClickListener(this)

        viewModel.errorMessage.observe(this, Observer {
            if (it != null) showError(it) else hideError()
        })

        binding.viewModel = viewModel

        // Viewers stay unlocked for two hours after a rewarded ad
        if (pref.getViewedProfileTimeMillis() != "0" && (System.currentTimeMillis() < pref.getViewedProfileTimeMillis().toLong() + 2 * 60 * 60 * 1000)) {
            // showViewers also stores the current time, so each visit inside the window restarts
            // it: a stamp of t unlocks until t + 7,200,000 ms, and opening the screen at t +
            // 3,600,000 moves the stamp to that moment.
            showViewers()
            findViewById<TextView>(R.id.tvWatchAdvertisement).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvWatchAdvertisement).visibility = View.VISIBLE
        }

        // Each emitted list is one page; a null emission is ignored.
        viewModel.viewedProfile?.observe(this, Observer<List<ViewedProfile>> {
            if (it != null) {
                pagination.setItemLoaded()

                Log.e("tag", "size++" + it.size)
                // The empty message shows only when the page is empty and nothing is loaded yet,
                // so an empty later page keeps the rows already shown and stops further loading.
                if (it.isEmpty() && viewModel.viewedProfileAdapter.itemCount == 0) {
                    viewModel.emptyMsgVisibility.value = View.VISIBLE
                    viewModel.rvViewedProfileVisibility.value = View.GONE
                } else if (it.isEmpty()) {
                    pagination.setLoadMore(false)
                } else if (!it.isEmpty() && !viewModel.viewedProfileAdapter.all.contains(it[0])) {
                    viewModel.emptyMsgVisibility.value = View.GONE
                    viewModel.rvViewedProfileVisibility.value = View.VISIBLE
                    pagination.setItemLoaded()
                    // A page shorter than LARGE_PAGE_ITEM_COUNT is treated as the last one, so no
                    // further pages are requested.
                    if (it.size < LARGE_PAGE_ITEM_COUNT) pagination.setLoadMore(false)
                    // When doRemoveAllData holds null, the page is neither replaced nor appended.
                    viewModel.doRemoveAllData.value?.let { doRemoveAllData ->
                        if (doRemoveAllData) {
                            // Replacing the list resets paging, and loading more is turned back on
                            // after 500 ms only when the page was full.
                            viewModel.viewedProfileAdapter.updateListItems(it, true)
                            Handler().postDelayed({
                                pagination.setLoadMore(it.size >= LARGE_PAGE_ITEM_COUNT)
                            }, 500)
                        } else
                            viewModel.viewedProfileAdapter.appendAll(it)
                    }
                }
            }
        })

        // Bundles posted on RxBus update a row's block state while this screen is open; the
        // subscription is held in mCompositeDisposable.
        mCompositeDisposable.add(
            RxBus.listen<Bundle>(Bundle::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { bundle ->
                    val type =
                        if (bundle.containsKey("notification_type")) bundle.getString("notification_type") else if (bundle.containsKey(
                                "notify_type"
                            )
                        ) bundle.getString("notify_type") else ""
                    // The type is read from "notification_type" first, then "notify_type", and is
                    // empty when neither key exists, so the bundle is then ignored.
                    when (type) {
                        "block_user", "notify_unblock", "notify_block" -> {

                            // Matches the row by the bundle's "userId"; when there is no match the
                            // result is -1 and nothing changes.
                            pos = viewModel.viewedProfileAdapter.all.indexOfFirst {
                                it.id == bundle.getString("userId")
                            }

                            if (pos != -1) {
                                // A clone is edited and handed to update, which replaces the row
                                // at pos: unblock sets 0, a notified block sets 1, and a block by
                                // the user sets 2.
                                val data = viewModel.viewedProfileAdapter.getItem(pos).clone()
                                when (type) {
                                    "notify_unblock" -> data.is_blocked = 0
                                    "block_user" -> data.is_blocked = 2
                                    "notify_block" -> data.is_blocked = 1
                                }
                                viewModel.viewedProfileAdapter.update(pos, data)

                            }
                        }

                    }
                }!!
        )


        // True starts the shimmer placeholder and false stops it.
        viewModel.showLoader?.observe(this, Observer<Boolean> {
            when {
                it!! -> startAnimation(binding.shimmerViewContainer)
                else -> stopAnimation(binding.shimmerViewContainer)
            }
        })

        // Only a true value ends the refresh spinner; false leaves it as it is.
        viewModel.doSwipeRefresh?.observe(this, Observer<Boolean> {
            when {
                it!! -> binding.swipeRefresh.isRefreshing = false
            }
        })

        // Loads a native ad into flAdPlaceHolder; the callback returns true for every result.
        nativeAdsLoader.loadNativeAd(binding.flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
            override fun onAdsLoaded(adsLoaded: Any, type: Int): Boolean {
                return true
            }
        },
            getString(R.string.facebook_ads_id_native_Who_Views_My_Profile), true
        )
    }

    private fun showError(@StringRes errorMessage: String) {
        AppGlobal.alertDialog(this, errorMessage)
    }

    private fun hideError() {
        if (errorSnackbar != null) {
            errorSnackbar!!.dismiss()
        }
    }

    /**
     * Each clickable row view carries its adapter position in its tag.
     */
    override fun onItemViewClick(v: View) {
        when (v.id) {
            R.id.llProfile -> {
                val datas: ViewedProfile?
                pos = v.tag as Int
                datas = viewModel.viewedProfileAdapter.getItem(pos).clone()
                // The user's own entry opens ProfileActivity directly, with no ad shown first.
                if (datas.id == pref.userData.id)
                    startActivity<ProfileActivity>()
                else
                    showAds(object : Ads.OnFinishAds {
                        override fun onFinishAds(adsShow: Boolean) {
                            startActivity<OtherProfileActivity>(
                                "userId" to datas.id,
                                "userName" to datas.username,
                                "isBlockUser" to datas.is_blocked.toString()
                            )
                        }
                    }, false)
            }
            R.id.tvAddFriend -> {
                pos = v.tag as Int
                val data = viewModel.viewedProfileAdapter.getItem(pos).clone()
                // The request receives a clone, while the adapter's own item is marked with friend
                // state 2 and saved right away, before any response arrives.
                viewModel.sendFriendRequest(data.id, pos, data)
                val item = viewModel.viewedProfileAdapter.getItem(pos)
                item.is_friend = 2
                update(item)
            }
            R.id.tvSendRequest -> {
                pos = v.tag as Int
                // Cancelling a sent request and unfriending both ask for confirmation first.
                alertDialog(pos, "notify_cancel_request")
            }
            R.id.tvFriend -> {
                pos = v.tag as Int
                alertDialog(pos, "notify_unfriend")
            }
        }
    }

    /**
     * Writes the row into the adapter at the pos field, not at the index of data, and stores it
     * through the DAO so the cached list agrees.
     */
    fun update(data: ViewedProfile) {
        viewModel.viewedProfileAdapter.update(pos, data)
        getSomoDao().insertOrUpdateViewedProfile(data)
    }

    override fun onLoadMore() {
        // Uses the last loaded id as the next cursor, or "0" when the adapter has no items.
        val id = viewModel.viewedProfileAdapter.lastItem?.id ?: (0.toString())
        viewModel.loadViewedProfiles(id, false)
    }


    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tvWatchAdvertisement -> {
                // The viewers unlock only if the rewarded ad was really shown.
                showRewardedAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(adsShow: Boolean) {
                        if (adsShow) {
                            showViewers()
                        }
                    }
                })
            }
            R.id.ivBack -> {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // Leaving goes through an ad, and finish runs whether or not one was shown.
        showAds(object : Ads.OnFinishAds {
            override fun onFinishAds(adsShow: Boolean) {
                finish()
            }
        }, false)
    }

    /**
     * Re-enables the main layout, removes the blur, restarts the two-hour window from now and
     * loads the first page.
     */
    fun showViewers() {
        AppGlobal.disableEnableView(findViewById<LinearLayout>(R.id.llMain), false)
        findViewById<RelativeLayout>(R.id.rlBlur).visibility = View.GONE
        pref.setViewedProfileTimeMillis(System.currentTimeMillis())
        viewModel.loadViewedProfiles("0", false)
    }

    //Disc:- Alert dialog
    private fun alertDialog(position: Int, type: String) {
        val dialog = Dialog(this)
        // The title feature has to be requested before setContentView, since Android rejects
        // feature requests after content is added.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)

        // Only these two types set a message; any other type keeps the layout's default text.
        when (type) {
            "notify_unfriend" -> dialog.findViewById<TextView>(R.id.tvMessage).text =
                resources.getString(
                    R.string.warning_unfriend,
                    viewModel.viewedProfileAdapter.getItem(position).name
                )
            "notify_cancel_request" -> dialog.findViewById<TextView>(R.id.tvMessage).text =
                resources.getString(R.string.cancel_request)
        }

        dialog.findViewById<TextView>(R.id.tvOk).text = resources.getString(R.string.yes)
        dialog.findViewById<TextView>(R.id.tvCancel).text = resources.getString(R.string.no)
        dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dialog.dismiss() }

        loadNativeAds(dialog.findViewById(R.id.flNativeAd))

        // After the confirmed call, the adapter's item is reset to friend state 0 and saved
        // through update, and the view model receives a clone.
        dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener {
            dialog.dismiss()
            val data = viewModel.viewedProfileAdapter.getItem(position).clone()
            val item = viewModel.viewedProfileAdapter.getItem(position)
            when (type) {
                "notify_unfriend" -> viewModel.unFriendRequest(data.id, position, data)
                "notify_cancel_request" -> viewModel.cancelFriendRequest(data.id, position, data)
            }
            item.is_friend = 0
            pos = position
            update(item)
        }

        dialog.show()
    }
}
