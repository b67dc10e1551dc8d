/*
 * Pages one data-bound banner card per Banner in a ViewPager. instantiateItem inflates
 * banner_layout, binds the Banner at that position, adds the root to the container and returns
 * that root as the page key. isViewFromObject therefore matches pages by equality, and destroyItem
 * removes that same view.
 */
package com.veldetor.ui.home.homeFragment

import android.app.Activity
import android.databinding.DataBindingUtil
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.veldetor.R
import com.veldetor.data.network.model.Banner
import com.veldetor.databinding.BannerLayoutBinding

class BannerCardPagerAdapter internal constructor(
    val activity: Activity,
    val banners: List<Banner>
) :
    PagerAdapter() {
    /**
     * Assumes the container is a ViewPager and the object is the View returned by instantiateItem.
     * Any other type throws ClassCastException.
     */
    override fun destroyItem(container: View, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

    override fun getCount(): Int {
        return banners.size
    }

    /**
     * Inflated with attachToRoot false; the view is then added to the container here, so the
     * pager can show it.
     */
    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        var binding = DataBindingUtil.inflate<BannerLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.banner_layout,
            view,
            false
        )
        // position is expected in 0 until banners.size, matching getCount.
        binding.banner = banners!!.get(position)
        var root = binding!!.getRoot()
        view.addView(root)
        return root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

}
