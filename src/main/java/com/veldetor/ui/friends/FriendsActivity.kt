/*
 * Hosts three paged tabs (friends, followers and following) for one user, whose id comes from the
 * launching intent and is passed to each page's fragment. A pager adapter serves the fragments
 * from a fixed list. The tab titles, the "type" extra, the search hint and the search filter all
 * rely on that list's order: 0 friends, 1 followers, 2 following. Typing in the toolbar search
 * field filters the adapter of whichever page is current.
 */
package com.veldetor.ui.friends

import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.view.ViewPager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.veldetor.R
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.friends.followers.TabFollowersFragment
import com.veldetor.ui.friends.following.TabFollowingFragment
import com.veldetor.ui.tablayout.CustomTabItem
import com.veldetor.ui.tablayout.CustomTabLayout
import kotlinx.android.synthetic.main.fragment_tabs_friends.*

class FriendsActivity : BaseActivity(), View.OnClickListener {
    private lateinit var adapter: ViewPagerAdapter
    lateinit var friendsFragment: TabFriendFragment
    lateinit var followingFragment: TabFollowingFragment
    lateinit var followersFragment: TabFollowersFragment
    // This list is built during construction, and its init both fills the list and assigns the
    // three lateinit fields below. They are therefore set before onCreate calls setUserID on them.
    // Reordering the adds changes which fragment every index-based branch in this class reaches.
    private val fragmentList = object : ArrayList<Fragment>() {
        init {
            friendsFragment= TabFriendFragment()
            followersFragment= TabFollowersFragment()
            followingFragment= TabFollowingFragment()
            add(friendsFragment)
            add(followersFragment)
            add(followingFragment)
        }
    }

    var userid: String=""
    var type: String = ""

    var typeface:Typeface?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_tabs_friends)

        typeface = ResourcesCompat.getFont(mContext, R.font.muli_bold)
        // The !! makes a "userId" extra a precondition, because launching without it throws here.
        userid = intent.getStringExtra("userId")!!
        if (savedInstanceState != null) {
            (supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:0") as? TabFriendFragment)?.let { friendsFragment = it; fragmentList[0] = it }
            (supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:1") as? TabFollowersFragment)?.let { followersFragment = it; fragmentList[1] = it }
            (supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:2") as? TabFollowingFragment)?.let { followingFragment = it; fragmentList[2] = it }
        }
        friendsFragment.setUserID(userid)
        followingFragment.setUserID(userid)
        followersFragment.setUserID(userid)

        adapter = ViewPagerAdapter(supportFragmentManager, fragmentList)
        /**
         * [CustomTabLayout.setupWithViewPager] to link [CustomTabLayout] with [ViewPager]
         */
        pager.adapter = adapter
        tabLayout.setupWithViewPager(pager, true)
        // Page 0 is the default. The "type" extra handled further down may move the pager to
        // another page.
        pager.currentItem = 0

        // With three pages, a limit of 3 keeps both other pages' fragments created around the
        // current one, so the search watcher can reach each fragment's viewModel.
        pager.offscreenPageLimit=3
        // The titles are listed in the same order as fragmentList, so index i names page i.
        var tabList=ArrayList<String>()
            tabList.add(resources.getString(R.string.friends))
            tabList.add(resources.getString(R.string.followers))
            tabList.add(resources.getString(R.string.following))

        toolbar.findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        toolbar.findViewById<EditText>(R.id.edSearch).visibility=View.VISIBLE
        toolbar.findViewById<ImageView>(R.id.ivSearch).visibility=View.VISIBLE
        toolbar.findViewById<EditText>(R.id.edSearch).hint="Search Friend"

        /*
         * Add a [CustomTabItem] per tab title when the layout has no tabs yet
         */
        if (tabLayout.tabCount == 0) {
            for (i in 0 until tabList.size) {
                val rootTab = CustomTabItem(this)

                tabLayout.addView(rootTab, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
        /*
         * Apply the tab texts
         */
        for (i in 0 until tabList.size) {
            // The ?. skips any index for which getTabAt returns no tab, leaving that title unset.
            tabLayout.getTabAt(i)?.text = tabList[i] }
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.colorOnBoardingDesc), ContextCompat.getColor(this, R.color.colorBlack))
        tabLayout.addOnTabSelectedListener(object : CustomTabLayout.OnTabSelectedListener { override fun onTabSelected(tab: CustomTabLayout.Tab) { } override fun onTabReselected(tab: CustomTabLayout.Tab) { } override fun onTabUnselected(tab: CustomTabLayout.Tab) { } })



        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(p0: Int) {
                // The hint follows the page. For example, swiping to page 1 shows "Search
                // Followers", and any index beyond 2 falls back to "Find Friend".
                toolbar.findViewById<EditText>(R.id.edSearch).hint= if(pager.currentItem==0) "Search Friend" else if(pager.currentItem==1) "Search Followers" else if(pager.currentItem==2) "Search Following" else "Find Friend"
            }

        })
        if(intent.hasExtra("type")){
            type=intent.getStringExtra("type")!!

            // Any other value of "type" leaves the pager on page 0.
            when(type) {
                "friend" -> pager.currentItem = 0
                "followers" -> pager.currentItem = 1
                "following" -> pager.currentItem = 2
            }
        }
        /**
         * Filters the list of the current tab by the typed search text
         */
        toolbar.findViewById<EditText>(R.id.edSearch).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each branch filters only the current page's adapter. Text typed while one
                    // page is showing is not applied to the other pages when the user switches.
                    when {
                        (pager.currentItem == 0) -> {
                            // friend
                            friendsFragment.viewModel.friendsAdapter.filter(s.toString())
                        }
                        (pager.currentItem == 1) -> {
                            // Followers
                            followersFragment.viewModel.followersAdapter.filter(s.toString())
                        }
                        (pager.currentItem == 2) -> {
                            // Following
                            followingFragment.viewModel.followingAdapter.filter(s.toString())
                        }
                    }
                }
            }
        )

    }
    override fun onClick(p0: View?) {
        // Only the toolbar back icon is registered with this listener, and it closes the screen.
        when(p0!!.id){
            R.id.ivBack -> {
                finish()
            }
        }
    }


    /**
     * Adapter for [ViewPager] over the given fragment list.
     */
    class ViewPagerAdapter(fm: FragmentManager, private val fragmentList: ArrayList<Fragment>) : FragmentPagerAdapter(fm) { override fun getItem(position: Int): Fragment = fragmentList[position]; override fun getCount(): Int = fragmentList.size
    }
}
