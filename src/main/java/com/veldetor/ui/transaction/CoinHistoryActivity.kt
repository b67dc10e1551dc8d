/*
 * Shows a two-tab screen that pages between transaction history and withdrawal history fragments.
 * onCreate inflates the layout, wires the back button, then init builds the ViewPagerAdapter over
 * fragmentList, links it to the tab layout, opens the page from the "currentPage" intent extra and
 * gives each tab a custom view. fragmentList and tabs share positions: index 0 is transaction
 * history, index 1 withdrawal history.
 */
package com.veldetor.ui.transaction

import android.annotation.SuppressLint
import android.databinding.DataBindingUtil
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.view.LayoutInflater
import android.view.View

import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.databinding.ListitemTabBinding
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.tablayout.CustomTabLayout
import com.veldetor.ui.transaction.transactionHistory.TabTransactionHistoryFragment
import com.veldetor.ui.transaction.withdrawHistory.TabWithDrawHistoryFragment

import kotlinx.android.synthetic.main.fragment_tabs_friends.*
import kotlinx.android.synthetic.main.fragment_tabs_friends.view.*

import java.util.ArrayList

class CoinHistoryActivity : BaseActivity(), View.OnClickListener {

    private var adapter: ViewPagerAdapter? = null

    /**
     * Tab titles by position; filled in init and read by getTabView.
     */
    private val tabs: ArrayList<String> = ArrayList()

    /**
     * Set by every getTabView call, so after init it holds the last tab's view.
     */
    lateinit var v: View

    var typeface: Typeface? = null
    var currentPage: Int = 0
    lateinit var tabTransactionHistoryFragment: TabTransactionHistoryFragment
    lateinit var tabWithDrawHistoryFragment: TabWithDrawHistoryFragment

    /**
     * The init block runs while the activity is constructed and assigns both lateinit fragment
     * fields; the add order fixes the positions, transaction history at 0 and withdrawal history
     * at 1.
     */
    private val fragmentList = object : ArrayList<Fragment>() {
        init {
            tabWithDrawHistoryFragment = TabWithDrawHistoryFragment()
            tabTransactionHistoryFragment = TabTransactionHistoryFragment()
            add(tabTransactionHistoryFragment)
            add(tabWithDrawHistoryFragment)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_tabs_friends)
        clickListener()
        init()
    }

    private fun clickListener() {
        toolbar.ivBack.setOnClickListener(this)
    }

    private fun init() {
        typeface = ResourcesCompat.getFont(getMContext(), R.font.muli_bold)
        adapter = ViewPagerAdapter(supportFragmentManager, fragmentList)
        pager.adapter = adapter
        tabLayout.setupWithViewPager(pager, true)
        // Without the extra the pager opens on position 0.
        if (intent.hasExtra("currentPage")) {
            currentPage = intent.getIntExtra("currentPage", 0)

        }

        pager.currentItem = currentPage
        // Titles must be added before the loop below, since getTabView reads tabs[i] for each tab.
        tabs.add(resources.getString(R.string.transactionhistory))
        tabs.add(resources.getString(R.string.withdrawhistory))
        // The toolbar title stays on transaction history whichever page opens, since the tab
        // listener below does nothing.
        toolbar.tvTitle.text = resources.getString(R.string.transactionhistory)

        var tab: CustomTabLayout.Tab?

        for (i in 0 until tabLayout.tabCount) {
            // A missing tab throws NullPointerException rather than being skipped.
            tab = tabLayout.getTabAt(i)
                ?: throw NullPointerException()
            tab.customView = adapter!!.getTabView(i)
        }
        tabLayout.setTabTextColors(
            ContextCompat.getColor(this, R.color.colorOnBoardingDesc),
            ContextCompat.getColor(this, R.color.colorBlack)
        )

        tabLayout.addOnTabSelectedListener(object :
            CustomTabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: CustomTabLayout.Tab) {}

            override fun onTabUnselected(tab: CustomTabLayout.Tab) {}

            override fun onTabSelected(tab: CustomTabLayout.Tab) {
            }
        })
    }

    override fun onClick(v: View?) {
        // Only ivBack has this listener, so a back tap finishes the activity.
        when (v!!.id) {
            R.id.ivBack -> {
                finish()
            }

        }

    }

    inner class ViewPagerAdapter(
        fm: FragmentManager,
        private val fragmentList: ArrayList<Fragment>
    ) :
        FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return this.fragmentList[position]
        }

        override fun getCount(): Int {
            return this.fragmentList.size
        }

        @SuppressLint("InflateParams")
        fun getTabView(position: Int): View {
            val binding: ListitemTabBinding = DataBindingUtil.inflate(
                LayoutInflater.from(SomoApp.instance),
                R.layout.listitem_tab,
                null,
                false
            )
            binding.tvTitleName.text = tabs[position]
            v = binding.root
            return binding.root
        }

    }


}
