/*
 * Shows a wallet screen with the coin balance and one tab per report month, each tab backed by a
 * WalletReportFragment. onCreate sets the layout, then init builds two month lists from the stored
 * profile's creation date and hands them to the pager adapter and tab layout. The two lists are
 * index-aligned: entry i of each becomes the arguments of page i. A bus subscription keeps the
 * balance text current while the screen is open.
 */
package com.veldetor.ui.wallet

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.veldetor.R
import com.veldetor.data.network.model.Profile
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.tablayout.CustomTabItem
import com.veldetor.ui.tablayout.CustomTabLayout
import com.veldetor.utils.AppGlobal

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_allreports.*

import java.util.ArrayList

class AllReportsActivity : BaseActivity(), View.OnClickListener {

    private var walleteReportFragment: WalletReportFragment? = null
    private var adapter: ViewPagerAdapter? = null
    private var profile: Profile? = null

    private var arrayTabMonth = ArrayList<String>()
    private var arraySixMonth = ArrayList<String>()

    /**
     * Months between the profile's created_at and now, as computed by AppGlobal.getDiffMonth; it
     * sets how many month tabs are built.
     */
    private var diffMonth: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_allreports)

        init()
        clickListeners()

        findViewById<TextView>(R.id.tvWalletCoin).text = getString(R.string.pts, pref.getWalletCoin())

        // The subscription goes into mCompositeDisposable, and results are observed on the main
        // thread because the handler updates a view. Only "transfer", "reject_payment" and
        // "refferal" bundles re-read the balance from pref; all other bundles are ignored.
        mCompositeDisposable.add((RxBus.listen(Bundle::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()))
                .subscribe(object : Consumer<Bundle> {
                    override fun accept(t: Bundle) {
                        if (t.containsKey("notification_type")) {
                            val type = t.getString("notification_type")
                            if (type == "transfer" || type == "reject_payment" || type == "refferal") {
                                findViewById<TextView>(R.id.tvWalletCoin).text = getString(R.string.pts, pref.getWalletCoin())
                            }
                        }
                    }
                })
        )
    }

    private fun init() {
        profile = pref.getUserData()
        // Both the profile and its created_at are asserted non-null, so a missing user or date
        // throws here before any view is set up.
        diffMonth = AppGlobal.getDiffMonth(profile!!.created_at!!)
        // Tab count is diffMonth + 1, capped at 6. An account 2 months old gets 3 tabs; one 9
        // months old gets 6.
        if (diffMonth < 6) {
            arrayTabMonth = AppGlobal.sixMonthReportData(diffMonth + 1)
            arraySixMonth = AppGlobal.sixMonthData(diffMonth + 1)

        } else {
            arrayTabMonth = AppGlobal.sixMonthReportData(6)
            arraySixMonth = AppGlobal.sixMonthData(6)
        }
        walleteReportFragment = WalletReportFragment()
        adapter = ViewPagerAdapter(supportFragmentManager, arrayTabMonth, arraySixMonth)

        pager.adapter = adapter
        tabLayout.setupWithViewPager(pager, true)
        pager.setCurrentItem(0)
        // The offscreen limit equals the tab count, so every month page stays created once built
        // rather than being rebuilt on swipe.
        pager.offscreenPageLimit = arrayTabMonth.size

        //add a tab item per month when the layout has none yet
        if (tabLayout.tabCount == 0) {
            for (i in 0 until arrayTabMonth.size) {
                val item = CustomTabItem(context = this)
                tabLayout.addView(item, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
        for (i in 0 until arrayTabMonth.size) {
            // getTabAt can return null, and the safe call leaves such a tab unlabeled.
            val tab: CustomTabLayout.Tab? = tabLayout.getTabAt(i)
            tab?.text = arrayTabMonth[i]
        }
        tabLayout.setTabTextColors(
                ContextCompat.getColor(this, R.color.colorOnBoardingDesc),
                ContextCompat.getColor(this, R.color.colorBlack))

        tabLayout.addOnTabSelectedListener(object : CustomTabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: CustomTabLayout.Tab) {
            }

            override fun onTabUnselected(tab: CustomTabLayout.Tab) {
            }

            override fun onTabSelected(tab: CustomTabLayout.Tab) {
            }
        })
    }

    private fun clickListeners() {
        ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.ivBack -> onBackPressed()
        }
    }


    class ViewPagerAdapter(fm: FragmentManager, private val arrayTab: ArrayList<String>, private val arrayMdate: ArrayList<String>) : FragmentPagerAdapter(fm) {

        /**
         * Builds page position from the same index in both lists, so arrayMdate must be at least
         * as long as arrayTab.
         */
        override fun getItem(position: Int): Fragment  {
            val strTab = arrayTab[position]
            val strMDate = arrayMdate[position]
            val sample: Fragment = WalletReportFragment.newInstance(strTab, strMDate)
            return sample
        }

        override fun getCount(): Int {
            // The page count follows arrayTab alone.
            return arrayTab.size
        }
    }
}
