/*
 * Shows the list of contests fetched from the server and lets the user open a contest's rewards or
 * its ranking. The response payload is decrypted, parsed with Gson into Contests and handed to
 * ContestAdapter, whose item clicks come back through onItemViewClick. Pull-to-refresh repeats the
 * same request without the full-screen loader. If the launching intent carries a "contestId"
 * extra, the matching contest's ranking screen opens as soon as the list arrives.
 */
package com.veldetor.ui.contest

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Contests
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.NativeAdsLoader

import kotlinx.android.synthetic.main.activity_contests.*

import org.jetbrains.anko.startActivity

class ContestActivity : BaseActivity(), BaseBinderAdapter.OnItemViewClickListener, View.OnClickListener {
    private var contestAdapter: ContestAdapter = ContestAdapter(R.layout.listitem_contests)
    private var lists = ArrayList<String>()
    /**
     * Empty means no contest to open automatically; otherwise holds the "contestId" extra, which
     * is compared with each contest's id when a response is handled.
     */
    private var contestId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_contests)
        init()
    }

    private fun init() {
        toolbar.findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.contest)
        toolbar.findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)

        rvContests.layoutManager = LinearLayoutManager(this)
        rvContests.adapter = contestAdapter
        contestAdapter.setOnItemViewClickListener(this)

        setShimmerAnimation(shimmer_view_container)
        setSwipeRefresh(swipeRefresh)
        // Refreshes pass false so only the swipe indicator shows, while the first load below
        // passes true to show the loader.
        swipeRefresh.setOnRefreshListener { callGetContests(false) }

        callGetContests(true)
        if (intent.hasExtra("contestId")) {
            contestId = intent.getStringExtra("contestId")
        }


        // Fills flAdPlaceHolder with a native ad; the callback only returns true and does nothing
        // else.
        nativeAdsLoader.loadNativeAd(flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
            override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                return true
            }
        }, getString(R.string.facebook_ads_id_native_Leader_Daily), true)

    }

    private fun callGetContests(doShowLoader: Boolean) {
        if (AppGlobal.isNetworkConnected(this)) {
            // Nothing is requested when there is no network. The subscription goes into
            // mCompositeDisposable with the activity's other subscriptions, and a failure is
            // reported with the same doShowLoader flag the call was made with.
            callApi(requestInterface.getContests(headerMap), doShowLoader)?.subscribe({ onGetContests(it) }) { e -> onResponseFailure(e, doShowLoader) }?.let { mCompositeDisposable.add(it) }
        } else {
            swipeRefresh.isRefreshing = false
        }
    }

    private fun onGetContests(resp: CommonResponse) {
        // Stops when onStatusFalse reports the response as unsuccessful, so only successful
        // payloads are decrypted and parsed.
        if(onStatusFalse(resp,true))return
        AppLogger.e("json++:", encrypt.decrypt(resp.data))

        // The decrypted data is a JSON array that Gson maps to a list of Contests through the
        // TypeToken.
        var list: ArrayList<Contests> = Gson().fromJson(encrypt.decrypt(resp.data), object : TypeToken<ArrayList<Contests>>() {}.type)
        AppLogger.e("json++", encrypt.decrypt(resp.data))
        if (list.size != 0) {
            rvContests.visibility = View.VISIBLE
            llNodataFound.visibility = View.GONE
            // On a refresh the adapter already has rows, so the new list is passed to
            // updateListItems, which matches rows by id via ContestAdapter.isItemSame; the first
            // load fills the empty adapter with addAll.
            if (contestAdapter.itemCount != 0) {
                contestAdapter.updateListItems(list, true)
            } else {
                contestAdapter.addAll(list!!)
            }
            // Opens the ranking of the contest passed in the intent, if any
            try {
                if (contestId.isNotEmpty()) {
                    // For example, contestId "7" with contests whose ids are "3", "7" and "9"
                    // gives pos 1. When no id matches, pos is -1, and any exception from the
                    // lookup or launch is swallowed by the catch below.
                    var pos = list.indexOfFirst { it.id.equals(contestId) }
                    contestId = ""
                    startActivity<ContestRankingActivity>("contest_detail" to contestAdapter.getItem(pos))
                }
            } catch (ex: Exception) {

            }
        } else {
            // An empty list hides the recycler and shows the no-data view instead.
            rvContests.visibility = View.GONE
            llNodataFound.visibility = View.VISIBLE
        }
    }

    override fun onClick(p0: View?) {
        when (p0!!.id) {
            R.id.ivBack -> {
                finish()
            }
        }

    }

    override fun onItemViewClick(v: View) {
        when (v.id) {
            R.id.tvRewards -> {
                // The clicked view's tag holds the adapter position of its row.
                var position = v.tag as Int
                var list = (contestAdapter.getItem(position) as Contests)
                rewardDialog(list.gift_points)
            }
            R.id.tvCheckResult, R.id.tvComingSoon, R.id.llResult -> {
                var position = v.tag as Int
                // The ranking opens once the ad flow finishes, whatever Boolean the callback
                // receives.
                showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(b: Boolean) {
                        startActivity<ContestRankingActivity>("contest_detail" to contestAdapter.getItem(position))
                    }

                }, false)
            }
        }
    }

    /**
     * Builds a dialog with no title and a transparent window, and one row per gift_points string;
     * touching outside the dialog closes it.
     */
    private fun rewardDialog(gift_points: ArrayList<String>) {
        val dialog = Dialog(this)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_wining_reward)
        dialog.setCanceledOnTouchOutside(true)
        var adpter = ContestRewardAdapter(R.layout.listitem_winning_reward)
        adpter.addAll(gift_points)
        var rvReward = dialog.findViewById<RecyclerView>(R.id.rvReward)
        rvReward.adapter = adpter
        dialog.show()
    }
}
