/*
 * Runnable that moves the banner ViewPager forward by one page, wrapping from the last page to the
 * first. It then reposts liveData.runnable on liveData.handler after 3000 ms, so the rotation
 * repeats. If no ViewPager is found, position 0 is used and the page change is skipped.
 */
package com.veldetor.ui.home.homeFragment

import android.support.v4.view.ViewPager
import com.veldetor.R

internal class HomeFragmentLiveDataOnGetBanners1(
    private val adapter: BannerPagerAdapter,
    private val liveData: HomeFragmentLiveData,
    private val banners: ArrayList<*>
) : Runnable {
    override fun run() {
        var currentCarouselPos =
            liveData.view!!.findViewById<ViewPager?>(R.id.viewPager)?.currentItem ?: 0

        // Advance the carousel, wrapping back to the first page after the last one
        if (currentCarouselPos == adapter.count - 1) {
            // With 3 pages, page 2 wraps to 0 and page 0 moves to 1.
            currentCarouselPos = 0
        } else {
            currentCarouselPos++
        }
        liveData.view!!.findViewById<ViewPager?>(R.id.viewPager)
            ?.setCurrentItem(currentCarouselPos, true)

        liveData.handler.postDelayed(liveData.runnable, 3000)
    }
}
