/*
 * Handles bottom-navigation taps for HomeActivity by driving that activity's FAB sub-menu, tab
 * icons, fragment container, bottom sheet, prefs and ads. Every tap first closes an open FAB
 * sub-menu. Home, message and wallet then pass changeIcon four icons, with only their own tab's
 * icon in its active form, while more opens the bottom sheet instead. Home and message show their
 * fragments directly; wallet shows its fragment only through WalletAdsListener, once ads finish.
 */
package com.veldetor.ui.home

import android.support.design.widget.BottomNavigationView
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.veldetor.R
import com.veldetor.ui.home.homeFragment.HomeFragmentLiveData
import com.veldetor.ui.messages.MessagesFragment
import com.veldetor.utils.AppGlobal

/**
 * WalletAdsListener reaches the activity through this internal field.
 */
internal class HomeNavListener(internal val homeActivity: HomeActivity)
    : BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Every path returns false, which tells BottomNavigationView not to mark the tapped item as
     * selected. The active look comes only from the icons passed to changeIcon, so the more tab,
     * which never calls changeIcon, leaves the previous tab's icons lit.
     */
    override fun onNavigationItemSelected(it: MenuItem): Boolean {
        // When llBg is visible, closeSubMenusFab runs before the tab action. The lookup result is
        // used as non-null, so a layout without llBg would throw here.
        val fgToRemove = homeActivity.findViewById<LinearLayout>(R.id.llBg)
        if (fgToRemove.visibility == View.VISIBLE) {
            homeActivity.closeSubMenusFab()
        }
        when (it.itemId) {
            R.id.home -> {
                // Each getDrawable result is forced with !!, so a missing resource throws rather
                // than passing null on. The argument order is home, message, wallet, more, and
                // here only the first is the active variant.
                val new_drawable = ContextCompat.getDrawable(homeActivity, R.drawable.ic_tab_home_active)!!
                val new_drawable2 = ContextCompat.getDrawable(homeActivity, R.drawable.ic_tab_msg)!!
                val new_drawable3 = ContextCompat.getDrawable(homeActivity, R.drawable.ic_tab_wallet)!!
                val new_drawable4 = ContextCompat.getDrawable(homeActivity, R.drawable.ic_tab_more)!!

                homeActivity.changeIcon(new_drawable, new_drawable2, new_drawable3, new_drawable4)

                // There are four cases. An empty container, or one holding another fragment, gets
                // a fresh HomeFragmentLiveData that is stored and shown. A matching fragment is
                // scrolled to the top, and a matching fragment with homeFragment null does
                // nothing.
                if (homeActivity.getSupportFragmentManager().findFragmentById(R.id.container) != null) {
                    val c = homeActivity.getSupportFragmentManager().findFragmentById(R.id.container)
                    val myclass = HomeFragmentLiveData::class.java
                    val name = myclass.name
                    // Re-selecting the home tab while it is shown only scrolls it back to the top
                    if (c!!.javaClass.getName() == name) {
                        if (homeActivity.homeFragment != null) {
                            homeActivity.homeFragment!!.scrollToTop()
                        }
                    } else {
                        // The instance is stored before it is shown, so a later re-tap of home can
                        // reach it through homeFragment for scrollToTop.
                        homeActivity.homeFragment = HomeFragmentLiveData.newInstance()
                        homeActivity.showFragments(homeActivity.homeFragment as Fragment)

                    }
                } else {
                    homeActivity.homeFragment = HomeFragmentLiveData.newInstance()
                    homeActivity.showFragments(homeActivity.homeFragment as Fragment)
                }
                // This returns early with the same result that the shared return at the end gives.
                return false
            }
            R.id.message -> {
                val new_drawable = ContextCompat.getDrawable(homeActivity, R.drawable.ic_tab_home)!!
                val new_drawable2 = ContextCompat.getDrawable(homeActivity, R.drawable.ic_tab_msg_active)!!
                val new_drawable3 = ContextCompat.getDrawable(homeActivity, R.drawable.ic_tab_wallet)!!
                val new_drawable4 = ContextCompat.getDrawable(homeActivity, R.drawable.ic_tab_more)!!
                homeActivity.changeIcon(new_drawable, new_drawable2, new_drawable3, new_drawable4)
                // A new MessagesFragment, built with an empty argument, goes to showFragments on
                // every tap, even a re-tap, because nothing checks what is already shown.
                val messagesFragment = MessagesFragment.newInstance("")
                homeActivity.showFragments(messagesFragment as Fragment)

            }
            R.id.more -> {
                // The sheet is expanded only when bottomSheetBehavior is set. The animations,
                // listeners and profile data below are applied either way.
                if (homeActivity.bottomSheetBehavior != null) {
                    homeActivity.bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED

                }


                // Each lookup starts again from moreBottomSheet, and all fifteen views play the
                // same fab_open animation.
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<RoundedImageView>(R.id.ivProfilePic).startAnimation(homeActivity.fab_open)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<TextView>(R.id.tvFriends).startAnimation(homeActivity.fab_open)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<ImageView>(R.id.ivFriends).startAnimation(homeActivity.fab_open)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<ImageView>(R.id.ivPhotos).startAnimation(homeActivity.fab_open)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<ImageView>(R.id.ivLeaderBoard).startAnimation(homeActivity.fab_open)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<ImageView>(R.id.ivViewedProfile).startAnimation(homeActivity.fab_open)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<ImageView>(R.id.ivContests).startAnimation(homeActivity.fab_open)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<TextView>(R.id.tvViewedProfile).startAnimation(homeActivity.fab_open)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<ImageView>(R.id.ivHistory).startAnimation(homeActivity.fab_open)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<ImageView>(R.id.ivInvite).startAnimation(homeActivity.fab_open)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<ImageView>(R.id.ivVideoGuide).startAnimation(homeActivity.fab_open)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<ImageView>(R.id.ivContactUs).startAnimation(homeActivity.fab_open)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<ImageView>(R.id.ivRateUs).startAnimation(homeActivity.fab_open)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<ImageView>(R.id.ivSettings).startAnimation(homeActivity.fab_open)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<ImageView>(R.id.ivLogout).startAnimation(homeActivity.fab_open)

                // The activity itself handles clicks on the profile picture and twelve menu rows.
                // These listeners are set again each time more is selected, and each call replaces
                // the one before it.
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<RoundedImageView>(R.id.ivProfilePic).setOnClickListener(homeActivity)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<LinearLayout>(R.id.llFriends).setOnClickListener(homeActivity)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<LinearLayout>(R.id.llLeaderboard).setOnClickListener(homeActivity)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<LinearLayout>(R.id.llLogout).setOnClickListener(homeActivity)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<LinearLayout>(R.id.llPhotos).setOnClickListener(homeActivity)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<LinearLayout>(R.id.llTransaction).setOnClickListener(homeActivity)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<LinearLayout>(R.id.llInvites).setOnClickListener(homeActivity)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<LinearLayout>(R.id.llVideoGuide).setOnClickListener(homeActivity)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<LinearLayout>(R.id.llSettings).setOnClickListener(homeActivity)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<LinearLayout>(R.id.llContactUs).setOnClickListener(homeActivity)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<LinearLayout>(R.id.llRateUs).setOnClickListener(homeActivity)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<LinearLayout>(R.id.llViewdMyProfile).setOnClickListener(homeActivity)
                homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<LinearLayout>(R.id.llContests).setOnClickListener(homeActivity)
                // The avatar URL held in prefs is loaded into the sheet's profile picture each
                // time more is selected.
                val url = homeActivity.pref.userData.avatar
                val image = homeActivity.findViewById<RelativeLayout>(R.id.moreBottomSheet).findViewById<RoundedImageView>(R.id.ivProfilePic)
                AppGlobal.displayProfileImage(url, image)

                // The friend and profile-view counts come from the values held in prefs.
                homeActivity.setFriendsCount(homeActivity.pref.totalFriendCount, homeActivity.pref.viewProfileCount)
            }
            // The wallet icons switch right away, before WalletFragment appears.
            R.id.wallet -> {
                val new_drawable = ContextCompat.getDrawable(homeActivity, R.drawable.ic_tab_home)!!
                val new_drawable2 = ContextCompat.getDrawable(homeActivity, R.drawable.ic_tab_msg)!!
                val new_drawable3 = ContextCompat.getDrawable(homeActivity, R.drawable.ic_tab_wallet_active)!!
                val new_drawable4 = ContextCompat.getDrawable(homeActivity, R.drawable.ic_tab_more)!!

                homeActivity.changeIcon(new_drawable, new_drawable2, new_drawable3, new_drawable4)

                // Nothing is shown yet. WalletAdsListener wraps this listener, and its onFinishAds
                // shows a new WalletFragment once ads finish.
                homeActivity.showAds(WalletAdsListener(this), true)
            }
        }
        // Message, more, wallet and any unmatched item id reach this point; an unmatched id
        // changes nothing beyond the FAB close above.
        return false
    }
}
