/*
 * Shows the stored user's profile: a collapsing header with name, counts and avatar, above a
 * tabbed pager of Newsfeed, Photos and About fragments. onCreate runs init before clickListeners,
 * and init creates the fragments before anything sends profile data to them. The profile comes
 * from the network when connected, otherwise from stored preferences. setUserData then copies it
 * into the header and the About tab. Clicks open the settings, friends or edit screens, and a
 * successful edit result refreshes the same views.
 */
package com.veldetor.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.view.View

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Profile
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.friends.FriendsActivity
import com.veldetor.ui.profile.newsfeed.NewsFeedFragment
import com.veldetor.ui.settings.SettingsActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

import kotlinx.android.synthetic.main.activity_profile.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class ProfileActivity : BaseActivity(), View.OnClickListener {

    /**
     * Fragments are kept as fields so the profile can be pushed into aboutFragment after a fetch
     * or edit.
     */
    private lateinit var adapter: ViewPagerAdapter
    lateinit var aboutFragment: AboutFragment
    lateinit var newsFeedFragment: NewsFeedFragment
    lateinit var photosFragment: PhotosFragment


    var typeface: Typeface? = null
    /**
     * Set by a fetch, the offline fallback or an edit result; onClick checks isInitialized because
     * the fetch may still be in flight.
     */
    lateinit var profile: Profile

    /**
     * Always replaced in init with the stored user's id, which feeds the request and the Friends
     * screens.
     */
    var userId: String = ""

    companion object {
        /**
         * Matched in onActivityResult to tell the edit screen's result apart.
         */
        private const val REQUEST_CODE_EDIT_PROFILE = 201
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        init()
        clickListeners()
    }

    private fun clickListeners() {
        ivBack.setOnClickListener(this)
        tvEditProfile.setOnClickListener(this)
        ivSetting.setOnClickListener(this)
        llFriends.setOnClickListener(this)
        llFollowers.setOnClickListener(this)
        llFollowing.setOnClickListener(this)
    }


    private fun init() {
        setLoader(avi)
        // After recreation the pager shows the restored fragments, so those are taken when present.
        aboutFragment = supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:2") as? AboutFragment ?: AboutFragment()
        newsFeedFragment = supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:0") as? NewsFeedFragment ?: NewsFeedFragment()
        photosFragment = supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:1") as? PhotosFragment ?: PhotosFragment()
        val list = arrayListOf<FragModel>(
            FragModel(
                newsFeedFragment,
                "Newsfeed"
            ), FragModel(photosFragment, "Photos"), FragModel(aboutFragment, "About")
        )
        userId = getPref().getUserData().id
        // Both fragments get the id here, before the pager attaches them.
        newsFeedFragment.setId(userId)
        photosFragment.setId(userId)
        typeface = ResourcesCompat.getFont(getMContext(), R.font.muli_bold)
        // scrollRange is read once, on the first callback. With a range of 300, an offset of -300
        // sums to 0 (fully collapsed), so llName is shown. Any other offset hides it, but only
        // when it is currently visible, which avoids repeated visibility changes.
        appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            var scrollRange: Int = -1
            var isVisible = true
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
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
        adapter = ViewPagerAdapter(supportFragmentManager, list)
        pager.adapter = adapter
        tabLayout.setupWithViewPager(pager, true)

        // List order is Newsfeed 0, Photos 1, About 2, so a true isPhotos extra opens Photos.
        if (intent.hasExtra("isPhotos")) {
            if (intent.getBooleanExtra("isPhotos", false))
                pager.currentItem = 1
        } else {
            pager.currentItem = 0
        }

        // With three pages, a limit of 3 keeps every page alive while swiping.
        pager.offscreenPageLimit = 3

        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.colorOnBoardingDesc), ContextCompat.getColor(this, R.color.colorBlack))

        if (AppGlobal.isNetworkConnected(this))
            fetchProfile()
        else {
            profile = getPref().getUserData()
            setUserData()
            aboutFragment.setUserProfile(profile)
        }
    }


    /**
     * The user id is sent under the param_user_id key, and the map is encrypted before getProfile.
     * callApi may return null; in that case nothing is subscribed or tracked. Otherwise the
     * subscription goes into the base class's composite disposable.
     */
    private fun fetchProfile() {
        val map = hashMapOf<String, String>()
        map[getString(R.string.param_user_id)] = userId
        val disposable = callApi(
            getRequestInterface().getProfile(
                getHeaderMap(),
                getEncrypt().encrypt(map)
            ), true
        )?.subscribe(
            { resp ->
                onGetProfile(resp)
            },
            { throwable ->
                onResponseFailure(
                    throwable,
                    true
                )
            })

        if (disposable != null) {
            mCompositeDisposable.add(disposable)
        }
    }

    /**
     * Stops early when onStatusFalse reports a false status. Otherwise the decrypted data is
     * parsed as a Profile and saved to preferences, so a later offline launch shows it.
     */
    private fun onGetProfile(resp: CommonResponse) {
        if (super.onStatusFalse(resp, true))
            return
        val json = getEncrypt().decrypt(resp.data)
        AppLogger.e("json++ =>", json)
        profile = Gson().fromJson(getEncrypt().decrypt(resp.data), Profile::class.java)
        getPref().setUserData(profile)
        setUserData()
        aboutFragment.setUserProfile(profile)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> {
                finish()
            }

            R.id.ivSetting -> {
                // Settings opens once the ad callback fires, whatever its boolean says.
                showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(b: Boolean) {
                        startActivity<SettingsActivity>()
                    }
                }, false)

            }


            // Does nothing until a profile is loaded. The profile goes out under "profileData",
            // the same key onActivityResult reads back.
            R.id.tvEditProfile -> if (::profile.isInitialized) {
                startActivityForResult<EditProfileActivity>(
                    REQUEST_CODE_EDIT_PROFILE,
                    "profileData" to profile
                )
            }
            // The three entries differ only in the "type" extra given to FriendsActivity.
            R.id.llFriends -> {
                startActivity<FriendsActivity>(
                    "type" to "friend",
                    "userId" to userId

                )
            }
            R.id.llFollowers -> {
                startActivity<FriendsActivity>(
                    "type" to "followers",
                    "userId" to userId
                )
            }
            R.id.llFollowing -> {
                startActivity<FriendsActivity>("type" to "following", "userId" to userId)
            }


        }
    }

    /**
     * Fills both the expanded header views and the second copies shown in the collapsed bar.
     */
    private fun setUserData() {
        aboutFragment.setUserProfile(profile)
        tvName.text = profile.name
        tvName2.text = profile.name
        tvUserName.text = getString(R.string.username_with_at, profile.username)
        tvUserName2.text = getString(R.string.username_with_at, profile.username)
        tvFriends.text = profile.total_friends.toString()
        tvFollowing.text = profile.total_following.toString()
        tvFollowers.text = profile.total_followers.toString()
        Glide.with(this).load(profile.avatar).into(ivUserPic)
    }

    /**
     * Only an OK result for the edit request is handled. The returned profile replaces the current
     * one, then the header and About tab are refreshed, and setDataIfVisible redraws About.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_EDIT_PROFILE && resultCode == Activity.RESULT_OK) {
            profile = data?.getSerializableExtra("profileData") as Profile
            setUserData()
            aboutFragment.setUserProfile(profile)
            aboutFragment.setDataIfVisible()
        }
    }

    /**
     * Pager positions map directly to indices in fragmentList, and the titles become the tab
     * labels.
     */
    class ViewPagerAdapter(fm: FragmentManager, private val fragmentList: ArrayList<FragModel>) :
        FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragmentList[position].frag
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return fragmentList[position].title
        }
    }

    /**
     * Pairs a page fragment with its tab title.
     */
    data class FragModel(var frag: Fragment, var title: String)

}
