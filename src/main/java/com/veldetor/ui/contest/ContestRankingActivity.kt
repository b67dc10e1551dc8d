/*
 * Shows one contest taken from the "contest_detail" intent extra, with its details, a status
 * picked from its start and end dates, and its ranking of winners. onCreate inflates the layout
 * and calls init, which wires the toolbar, the rewards link, the rank list and swipe-to-refresh,
 * then calls setData. For contests of type "none", setData asks callGetContestsWinner for the
 * ranks, and onGetContestsWinner decrypts and parses the reply into the adapter. setData reads
 * contests, so the intent must carry the extra before init runs.
 */
package com.veldetor.ui.contest

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.veldetor.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.ContestRank
import com.veldetor.data.network.model.Contests
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.profile.OtherProfileActivity
import com.veldetor.ui.profile.ProfileActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.activity_contest_ranking.*
import kotlinx.android.synthetic.main.dialog_wining_reward.*

import org.jetbrains.anko.startActivity

/**
 * The activity is its own click listener for the toolbar back icon, the rewards link and the
 * profile area of each rank row.
 */
class ContestRankingActivity : BaseActivity(), BaseBinderAdapter.OnItemViewClickListener, View.OnClickListener {
    private val contestRankAdapter = ContestRankAdapter(R.layout.listitem_contests_rank)
    /**
     * Assigned only in init, from the serializable intent extra; any read before that throws.
     */
    lateinit var contests: Contests
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_contest_ranking)
        init()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun init() {
        toolbar.findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.contest)
        toolbar.findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        if (intent.hasExtra("contest_detail")) {
            contests = intent.getSerializableExtra("contest_detail") as Contests
            // With more than one gift point entry, the single reward row is hidden and the rewards
            // link is shown instead; the link's listener is set either way.
            if (contests.gift_points.size > 1) {
                llReward.visibility = View.GONE
                tvRewards.visibility = View.VISIBLE
            }
            tvRewards.setOnClickListener(this)
        }
        setShimmerAnimation(shimmerViewContainer)
        rvRanks.layoutManager = LinearLayoutManager(this)
        rvRanks.adapter = contestRankAdapter
        // Nested scrolling is turned off on the rank list.
        rvRanks.isNestedScrollingEnabled = false
        contestRankAdapter.setOnItemViewClickListener(this)
        setData()
        setSwipeRefresh(swipeRefresh)
        // Pull-to-refresh fetches the ranks again with doShowLoader false, unlike the first load
        // from setData.
        swipeRefresh.setOnRefreshListener { callGetContestsWinner(false) }
    }

    fun setData() {
        Glide.with(mContext).load(contests.image).into(ivContest)
        tvContestTitle.text = contests.title
        tvDesc.text = contests.description
        tvWinners.text = contests.winner
        tvWinningPoints.text = mContext.resources.getString(R.string.pts, contests.somo_points)
        // The branches are checked in order: the contest is running, then AppGlobal.isBefore on
        // the start date, then AppGlobal.isAfter on the start date. If none matches, the status
        // views keep their layout defaults.
        if (AppGlobal.isBetween(contests.start_date, contests.end_date)) {

            swipeRefresh.isEnabled = true
            tvStatus.text = mContext.resources.getString(R.string.contestisactive)
            tvStatus.setTextColor(mContext.resources.getColor(R.color.colorSuccess))
            // The match on "none" ignores case. Only those contests load ranks here; any other
            // type shows a button that plays an ad and then opens the leaderboard.
            if (contests.type.equals("none", true)) {
                callGetContestsWinner(true)
            } else {
                tvCheckState.visibility = View.VISIBLE
                llNodataFound.visibility = View.GONE
                tvCheckState.setOnClickListener {
                    showAds(object : Ads.OnFinishAds {
                        override fun onFinishAds(b: Boolean) {
                            // The leaderboard opens whatever flag onFinishAds receives, keyed by
                            // "eventId".
                            startActivity<ContestLeaderBoardActivity>("eventId" to contests.id)
                        }
                    })
                }
            }

        } else if (AppGlobal.isBefore(contests.start_date)) {
            swipeRefresh.isEnabled = true
            tvStatus.text = mContext.resources.getString(R.string.resultdeclare)
            tvStatus.setTextColor(mContext.resources.getColor(R.color.colorSuccess))

            if (contests.type.equals("none", true)) {
                callGetContestsWinner(true)
            } else {
                tvCheckState.visibility = View.VISIBLE
                llNodataFound.visibility = View.GONE
                tvCheckState.setOnClickListener {
                    showAds(object : Ads.OnFinishAds {
                        override fun onFinishAds(b: Boolean) {
                            startActivity<ContestLeaderBoardActivity>("eventId" to contests.id)
                        }
                    })
                }
            }

        } else if (AppGlobal.isAfter(contests.start_date)) {
            // Refresh is disabled here because this branch never loads ranks.
            swipeRefresh.isEnabled = false
            val input = "dd-MM-yyyy"
            val output = SimpleDateFormat(input)
            // The start date is parsed with AppGlobal.format and shown again as day-month-year in
            // the status text.
            val oneWayTripDate = AppGlobal.format.parse(contests.start_date)
            tvStatus.text = mContext.resources.getString(R.string.willstartfrom, output.format(oneWayTripDate))
            tvStatus.setTextColor(mContext.resources.getColor(R.color.colorYellow))
            llNodataFound.visibility = View.VISIBLE
            tvNoDataFound.text = resources.getString(R.string.contestswillstartsoon)
        }
    }

    private fun callGetContestsWinner(doShowLoader: Boolean) {
        // When there is no network, nothing is requested and the current list stays as it is.
        if (AppGlobal.isNetworkConnected(this)) {
            val mHashMap = HashMap<String, Any?>()
            mHashMap[getString(R.string.param_contest_id)] = contests.id
            // The contest id goes into a map under a string-resource key, and the map is encrypted
            // before it is sent. The subscription is added to mCompositeDisposable.
            callApi(requestInterface.getContestsWinner(headerMap, encrypt.encrypt(mHashMap)), doShowLoader)?.apply {
                subscribe({ mContestsWinner -> onGetContestsWinner(mContestsWinner) }, { e -> onResponseFailure(e, doShowLoader) }

                )?.apply {
                    mCompositeDisposable.add(this)
                }
            }
        } else {
            swipeRefresh.isRefreshing = false
        }
    }

    private fun onGetContestsWinner(resp: CommonResponse) {
        // Stops when onStatusFalse reports a failed status, so only successful replies are
        // decrypted.
        if (super.onStatusFalse(resp, true))
            return
        AppLogger.e("json++:", encrypt.decrypt(resp.data))

        // resp.data is decrypted and read as a JSON array. The TypeToken keeps the ContestRank
        // element type for Gson.
        val dataList = Gson().fromJson<ArrayList<ContestRank>>(encrypt.decrypt(resp.data), object : TypeToken<ArrayList<ContestRank>>() {
        }.type) as ArrayList<ContestRank>
        AppLogger.e("json++", encrypt.decrypt(resp.data))
        if (dataList.size != 0) {
            rvRanks.visibility = View.VISIBLE
            llNodataFound.visibility = View.GONE
            // updateListItems is used once the adapter holds items, as after a refresh; addAll is
            // used on the first load.
            if (contestRankAdapter.itemCount != 0)
                contestRankAdapter.updateListItems(dataList)
            else
                contestRankAdapter.addAll(dataList)
        } else {
            // An empty array hides the list and shows the "results will start soon" message.
            rvRanks.visibility = View.GONE
            llNodataFound.visibility = View.VISIBLE
            tvNoDataFound.text = resources.getString(R.string.resultsswillstartsoon)

        }
    }

    override fun onClick(v: View?) {
        // v must not be null, or the !! throws.
        when (v!!.id) {

            R.id.ivBack -> finish()

            R.id.tvRewards -> rewardDialog(contests.gift_points)
        }
    }

    override fun onItemViewClick(view: View) {
        if (view.id == R.id.llProfile) {
            // The row's tag must hold its adapter position as an Int, or the cast fails.
            val pos = view.tag as Int
            val data = contestRankAdapter.getItem(pos)
            // Tapping your own row opens ProfileActivity directly. Any other user is opened after
            // an ad, with isBlockUser passed as "0".
            if (data.user_id == pref.userData.id)
                startActivity<ProfileActivity>()
            else {
                showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(b: Boolean) {
                        startActivity<OtherProfileActivity>("userId" to data.user_id, "isBlockUser" to "0","userName" to data.username)
                    }
                },false)

            }
        }
    }

    private fun rewardDialog(gift_points: ArrayList<String>) {

        // The dialog has no title and a transparent window background. It lists each gift_points
        // string and closes when touched outside.
        val dialog = Dialog(this)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_wining_reward)
        dialog.setCanceledOnTouchOutside(true)
        val adapter = ContestRewardAdapter(R.layout.listitem_winning_reward)
        adapter.addAll(gift_points)
        dialog.rvReward.adapter = adapter
        dialog.show()
    }
}
