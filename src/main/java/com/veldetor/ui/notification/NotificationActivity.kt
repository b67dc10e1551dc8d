/*
 * Shows two notification pages, activities and friend requests, in a pager under a custom tab
 * layout, and gives each tab a view that carries a badge icon. On create it wires the back button,
 * builds the pager from a fixed fragment list and opens the page named by the intent. It then
 * fetches the notification count, decrypts it, saves it to preferences and uses its request value
 * to show or hide the badge on the second tab. A bus subscription later redraws that badge from
 * the saved count.
 */
package com.veldetor.ui.notification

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
import android.widget.ImageView
import android.widget.TextView

import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.NotificationCount
import com.veldetor.databinding.ListitemTabBinding
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.notification.activities.TabActivitiesFragment
import com.veldetor.ui.notification.request.TabRequestsFragment
import com.veldetor.ui.tablayout.CustomTabLayout
import com.veldetor.utils.AppLogger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_tabs_friends.*

class NotificationActivity : BaseActivity(), View.OnClickListener {

    private var adapter: ViewPagerAdapter? = null

    // Tab titles by position, filled in init before getTabView reads them, so getTabView must not
    // run before they are added.
    private val tabs = ArrayList<String>()

    lateinit var v: View

    lateinit var tabActivitiesFragment: TabActivitiesFragment

    lateinit var tabRequestsFragment: TabRequestsFragment


    var typeface: Typeface? = null

    var currentPage: Int = 0

    // The initializer creates both fragments and sets the lateinit fields when the activity is
    // built, and the add order fixes page 0 as activities and page 1 as requests.
    private val fragmentList : ArrayList<Fragment> = object : ArrayList<Fragment>() {
        init {
            tabActivitiesFragment = TabActivitiesFragment()
            tabRequestsFragment = TabRequestsFragment()

            add(tabActivitiesFragment)
            add(tabRequestsFragment)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_tabs_friends)
        clickListener()
        init()
    }


    private fun clickListener() {
        toolbar.findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
    }

    private fun init() {

        typeface = ResourcesCompat.getFont(getMContext(), R.font.muli_bold)

        adapter = ViewPagerAdapter(supportFragmentManager, fragmentList)
        pager.adapter = adapter
        // setupWithViewPager makes one tab per adapter page, so the loop below has tabs to give
        // custom views.
        tabLayout.setupWithViewPager(pager, true)

        // Without the extra, the pager stays on page 0.
        if (intent.hasExtra("currentPage")) {
            currentPage = intent.getIntExtra("currentPage", 0)
        }
        pager.currentItem = currentPage
        tabs.add(resources.getString(R.string.activity))
        tabs.add(resources.getString(R.string.friendrequests))
        toolbar.findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.notification)

        // Each tab gets the view built by getTabView for its position, which holds the title and
        // the badge icon.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)!!
            tab.customView = adapter!!.getTabView(i)

        }
        // The subscription is kept in mCompositeDisposable, and only Bundles with a setBadge key
        // act on it.
        mCompositeDisposable.add(
            RxBus.listen(Bundle::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Consumer<Bundle> {
                    override fun accept(t: Bundle) {
                        if (t.containsKey("setBadge")) {
                            // Only a non-zero saved request count reaches setNotificationBadge
                            // here, so this path can show the badge but never hides it.
                            if (pref.notificationCount?.request != 0) {
                                setNotificationBadge(pref.notificationCount?.request!!)
                            }
                        }
                    }
                })

        )

        tabLayout.setTabTextColors(
            ContextCompat.getColor(this, R.color.colorOnBoardingDesc),
            ContextCompat.getColor(this, R.color.colorBlack)
        )


        tabLayout.addOnTabSelectedListener(object : CustomTabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: CustomTabLayout.Tab) {

            }

            override fun onTabUnselected(tab: CustomTabLayout.Tab) {
            }

            override fun onTabSelected(tab: CustomTabLayout.Tab) {
            }
        })
        // The fetch runs last, so the custom tab views exist before its result sets the badge.
        getNotificationCount()
    }

    override fun onClick(p0: View?) {
        when (p0!!.id) {
            R.id.ivBack -> finish()
        }
    }

    lateinit var notificationCount: NotificationCount
    private fun getNotificationCount() {
        // callApi returns a nullable value; if it is null, nothing subscribes and no disposable is
        // kept.
        callApi(requestInterface.notificationCount(headerMap), false)?.subscribe(
            { response -> onNotificationCountRequest(response) }, { e -> onResponseFailure(e, false) }
        )?.let { mCompositeDisposable.add(it) }
    }


    private fun onNotificationCountRequest(resp: CommonResponse) {
        // Stops when onStatusFalse reports a failed response, so the count and the preference stay
        // as they were.
        if (super.onStatusFalse(resp, false))
            return
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        // resp.data is decrypted and parsed as NotificationCount, and the parsed value is also
        // stored in preferences.
        notificationCount =
            gson!!.fromJson(encrypt.decrypt(resp.data), NotificationCount::class.java)
        pref.notificationCount = notificationCount

        setNotificationBadge(notificationCount.request)

    }

    fun setNotificationBadge(datasetsize: Int) {
        // Position 1 is the friend requests tab, given the fragment order; a missing tab or custom
        // view makes this a no-op.
        val tabOne = tabLayout.getTabAt(1)
        val v = tabOne?.customView
        if (datasetsize != 0) {
            v?.findViewById<ImageView>(R.id.ivNotification)?.visibility = View.VISIBLE
        } else
            v?.findViewById<ImageView>(R.id.ivNotification)?.visibility = View.GONE
    }

    // Builds a new tab view with the badge shown for a non-zero size, for example 3 shows it and 0
    // hides it, but sets no title.
    fun getCustomTab(datasetSize: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.listitem_tab, null)
        if (datasetSize != 0) {
            view.findViewById<ImageView>(R.id.ivNotification).visibility = View.VISIBLE
        } else
            view.findViewById<ImageView>(R.id.ivNotification).visibility = View.GONE
        return view
    }


    // Pages come straight from the given list, so the count is always its size, here 2.
    inner class ViewPagerAdapter(fm: FragmentManager, private val fragmentList: ArrayList<Fragment>) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }


        @SuppressLint("InflateParams")
        fun getTabView(position: Int): View {
            // Inflates with the application instance as context and no parent, then sets the title
            // from tabs.
            val binding: ListitemTabBinding = DataBindingUtil.inflate(LayoutInflater.from(SomoApp.instance), R.layout.listitem_tab, null, false)
            binding.tvTitleName.text = tabs[position]
            // Each call overwrites the activity's v, so after the setup loop it holds the last
            // tab's root.
            v= binding.root
            return v
        }

    }

}
