/*
 * Shows a leaderboard with a daily tab and a monthly tab, each with a three-person podium header
 * above a list of the remaining entries. onCreate wires the back button and tabs, then starts the
 * network request. On success, onLeaderBoard decrypts and parses the response, keeps both full
 * lists in the activity, and gives ViewPagerAdapter only the entries from index 3 onward.
 * setLeaderUser fills the podium from the stored lists whenever a tab is selected, so it reads
 * whatever arrayDaily and arrayMonthly hold at that moment.
 */
package com.veldetor.ui.leaderboard

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.LeaderBoardData
import com.veldetor.data.network.model.MonthlyDaily
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.tablayout.CustomTabLayout
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import kotlinx.android.synthetic.main.activity_leaderboard.*

class LeaderBoardActivity : BaseActivity(), View.OnClickListener {

    // Font loaded in onCreate from the bold font resource.
    var typeface: Typeface? = null
    // Both lists start empty rather than null, so a tab selection that happens before the response
    // arrives takes the size-0 branch in setLeaderUser and hides all three podium slots instead of
    // throwing.
    var arrayDaily: ArrayList<MonthlyDaily>? = ArrayList()
    var arrayMonthly: ArrayList<MonthlyDaily>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned binding is discarded; views are reached through the synthetic properties
        // imported from the layout.
        DataBindingUtil.setContentView<ViewDataBinding>(
                this,
                R.layout.activity_leaderboard
        )

        typeface = ResourcesCompat.getFont(mContext, R.font.muli_bold)

        // The request is asynchronous, so the pager has no adapter until onLeaderBoard runs.
        callLeaderBoardAPI()

        ivBack.setOnClickListener(this)

        tabLayout.setTabTextColors(
                ContextCompat.getColor(this, R.color.colorOnBoardingDesc),
                ContextCompat.getColor(this, R.color.colorBlack)
        )
        // Links the tabs to the pager before any adapter exists; onLeaderBoard links them again
        // once the adapter is set.
        tabLayout.setupWithViewPager(pager)

        tabLayout.setOnTabSelectedListener(object : CustomTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: CustomTabLayout.Tab?) {
                // Tab position 0 is daily and any other position is monthly, matching the
                // adapter's page order.
                setLeaderUser(tab!!.position)
            }

            override fun onTabUnselected(tab: CustomTabLayout.Tab?) {
                AppLogger.e("onTabUnselected", tab.toString())
            }

            override fun onTabReselected(tab: CustomTabLayout.Tab?) {
                AppLogger.e("onTabReselected", tab.toString())
            }

        })
    }

    /**
     * call leaderBoard API
     */
    private fun callLeaderBoardAPI() {
        // With no network connection nothing is requested, the pager stays empty and the podium
        // stays unfilled.
        if (AppGlobal.isNetworkConnected(this)) {
            // Success goes to onLeaderBoard and errors to onResponseFailure; the subscription is
            // added to mCompositeDisposable so it is tracked with the activity's other
            // disposables.
            callApi(requestInterface.leaderboard(headerMap), true)?.subscribe({
                onLeaderBoard(it as CommonResponse)
            }, {
                onResponseFailure(it, true)
            })?.let { mCompositeDisposable.add(it) }

        }
    }

    /**
     * API success callback of leaderBoard
     */
    private fun onLeaderBoard(resp: CommonResponse) {
        // When the base class reports a false status, parsing stops here and no adapter is
        // created.
        if (super.onStatusFalse(resp, true)) return
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++:", json)
        // The anonymous TypeToken subclass captures LeaderBoardData as the target type for Gson.
        val type = object : TypeToken<LeaderBoardData>() {}.type

        val leaderBoardResp = Gson().fromJson<LeaderBoardData>(
                encrypt.decrypt(resp.data), type
        )

        // These replace the initial empty lists and become the source that setLeaderUser reads for
        // the podium.
        arrayDaily = leaderBoardResp.daily
        arrayMonthly = leaderBoardResp.monthly

        // the first three entries are shown in the header, the rest go to the lists
        val adapter = ViewPagerAdapter(supportFragmentManager, this,
                if (arrayDaily!!.size >= 3) arrayDaily!!.subList(3, arrayDaily!!.size) else ArrayList(),
                if (arrayMonthly!!.size >= 3) arrayMonthly!!.subList(3, arrayMonthly!!.size) else ArrayList()
        )
        // The adapter receives only the tail of each list, because the first three entries go to
        // the podium header. For example, 5 daily entries give subList(3, 5), which is two list
        // rows; exactly 3 give an empty subList; and 2 give a new empty list, so everything shows
        // in the header.
        pager.adapter = adapter
        tabLayout.setupWithViewPager(pager, true)
        // Opens on the daily page.
        pager.currentItem = 0
    }

    override fun onClick(v: View?) {
        // Only ivBack registers this listener, so the back action is the only case handled.
        when (v!!.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
        }
    }

    // Fills the first podium slot; with wallet 120 the points text reads "120 pts".
    private fun setUserFirst(dailyMonthly: MonthlyDaily) {
        val imageUrl: String = dailyMonthly.avatar
        AppGlobal.displayProfileImage(imageUrl, ivProfile1)
        tvName1.text = dailyMonthly.name
        tvPoints1.text = "${dailyMonthly.wallet} pts"
    }

    private fun setUserSecond(dailyMonthly: MonthlyDaily) {
        val imageUrl: String = dailyMonthly.avatar
        AppGlobal.displayProfileImage(imageUrl, ivProfile2)
        tvName2.text = dailyMonthly.name
        tvPoints2.text = "${dailyMonthly.wallet} pts"
    }

    private fun setUserThird(dailyMonthly: MonthlyDaily) {
        val imageUrl: String = dailyMonthly.avatar
        AppGlobal.displayProfileImage(imageUrl, ivProfile3)
        tvName3.text = dailyMonthly.name
        tvPoints3.text = "${dailyMonthly.wallet} pts"
    }

    // INVISIBLE keeps the slot's layout space, so the remaining podium slots stay in place when a
    // slot is hidden.
    private fun setFirstUserVisibility(isVisible: Boolean) {
        if (isVisible) {
            llFirstUserPro.visibility = View.VISIBLE
            llFirstUserDetail.visibility = View.VISIBLE
        } else {
            llFirstUserPro.visibility = View.INVISIBLE
            llFirstUserDetail.visibility = View.INVISIBLE
        }
    }

    private fun setSecondUserVisibility(isVisible: Boolean) {
        if (isVisible) {
            llSecondUserProfile.visibility = View.VISIBLE
            llSecondUserDetail.visibility = View.VISIBLE

        } else {
            llSecondUserProfile.visibility = View.INVISIBLE
            llSecondUserDetail.visibility = View.INVISIBLE
        }
    }

    private fun setThirdUserVisibility(isVisible: Boolean) {
        if (isVisible) {
            llThirdUserProfile.visibility = View.VISIBLE
            llThirdUserDetail.visibility = View.VISIBLE
        } else {
            llThirdUserProfile.visibility = View.INVISIBLE
            llThirdUserDetail.visibility = View.INVISIBLE
        }
    }

    // Chooses daily for position 0 and monthly otherwise, then shows as many slots as there are
    // entries, up to three. For example, 2 entries fill slots one and two and hide slot three, 1
    // entry fills only slot one, and 0 entries hide all three slots. Hidden slots are not cleared,
    // so they keep their previous text and image underneath.
    private fun setLeaderUser(position: Int) {
        if (position == 0) {
            if (arrayDaily!!.size != 0) {
                if (arrayDaily!!.size >= 3) {
                    setUserFirst(arrayDaily!![0])
                    setUserSecond(arrayDaily!![1])
                    setUserThird(arrayDaily!![2])
                    setFirstUserVisibility(true)
                    setSecondUserVisibility(true)
                    setThirdUserVisibility(true)
                } else if (arrayDaily!!.size == 2) {
                    setUserFirst(arrayDaily!![0])
                    setUserSecond(arrayDaily!![1])
                    setFirstUserVisibility(true)
                    setSecondUserVisibility(true)
                    setThirdUserVisibility(false)
                } else {
                    setUserFirst(arrayDaily!![0])
                    setFirstUserVisibility(true)
                    setSecondUserVisibility(false)
                    setThirdUserVisibility(false)
                }

            } else {
                setFirstUserVisibility(false)
                setSecondUserVisibility(false)
                setThirdUserVisibility(false)
            }
        } else {
            if (arrayMonthly!!.size != 0) {
                if (arrayMonthly!!.size >= 3) {
                    setUserFirst(arrayMonthly!![0])
                    setUserSecond(arrayMonthly!![1])
                    setUserThird(arrayMonthly!![2])
                    setFirstUserVisibility(true)
                    setSecondUserVisibility(true)
                    setThirdUserVisibility(true)
                } else if (arrayMonthly!!.size == 2) {
                    setUserFirst(arrayMonthly!![0])
                    setUserSecond(arrayMonthly!![1])
                    setFirstUserVisibility(true)
                    setSecondUserVisibility(true)
                    setThirdUserVisibility(false)
                } else {
                    setUserFirst(arrayMonthly!![0])
                    setFirstUserVisibility(true)
                    setSecondUserVisibility(false)
                    setThirdUserVisibility(false)
                }
            } else {
                setFirstUserVisibility(false)
                setSecondUserVisibility(false)
                setThirdUserVisibility(false)
            }
        }
    }

    /**
     * [ViewPagerAdapter] provides the daily and monthly leaderboard fragments for the ViewPager
     */
    class ViewPagerAdapter(
            fm: FragmentManager,
            val activity: LeaderBoardActivity,
            private val arrayDaily: List<MonthlyDaily>,
            private val arrayMonthly: List<MonthlyDaily>
    ) :
            FragmentPagerAdapter(fm) {

        /**
         * Each call wraps the list in a new ArrayList, so the fragment gets its own list with the
         * same elements instead of the subList view over the activity's array.
         */
        override fun getItem(position: Int): Fragment {

            return when (position) {
                0 -> {
                    LeaderBoardFragment.newInstance(ArrayList(arrayDaily))
                }
                else -> {
                    LeaderBoardFragment.newInstance(ArrayList(arrayMonthly))
                }
            }
        }


        /**
         * Title of each tab, used by the tab layout set up with this pager.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            // Titles follow the same order as getItem, with 0 for daily and any other position for
            // monthly.
            return when (position) {
                0 -> activity.getString(R.string.leaderboard_daily)
                else -> activity.getString(R.string.leaderboard_monthly)
            }
        }

        /**
         * Fixed at two pages, so positions are only 0 and 1.
         */
        override fun getCount(): Int {
            return 2
        }
    }


}
