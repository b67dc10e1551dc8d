/*
 * Supplies one fragment per Banner to a ViewPager. A banner with id "-1" gets an AdsFragment; any
 * other gets a BannerFragment holding that Banner. The page count is the list size.
 */
package com.veldetor.ui.home.homeFragment

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.veldetor.data.network.model.Banner

class BannerPagerAdapter internal constructor(
    val activity: Activity,
    val banners: List<Banner>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // A banner id of "-1" marks an ad slot
        if (banners!!.get(position).id == "-1") {
            return AdsFragment()
        } else {
            // The first BannerFragment only serves to call newInstance; the returned fragment is
            // the page.
            return BannerFragment().newInstance(banners!!.get(position))
        }

    }

    override fun getCount(): Int {
        return banners.size
    }
}
