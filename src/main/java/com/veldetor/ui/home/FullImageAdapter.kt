/*
 * Supplies ViewPager pages that show each item of a list of Medias full screen, either as a
 * looping video or as a zoomable image. Each page is inflated from listitem_image_full, bound
 * through data binding, added to the container and returned as its own key. The play button hides
 * itself and starts that page's video player. The scroll-down listener given to the constructor is
 * attached to every page's zoom image.
 */
package com.veldetor.ui.home

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.veldetor.R
import com.veldetor.data.network.model.Medias
import com.veldetor.databinding.ListitemImageFullBinding
import com.veldetor.utils.zoom.ZoomageView

import tcking.github.com.giraffeplayer2.PlayerManager

class FullImageAdapter(
    context: Context,
    arImages: ArrayList<Medias>,
    val listener: ZoomageView.OnScrollDownListener
) : PagerAdapter() {
    var onClickListener: View.OnClickListener? = null
    private var layoutInflater: LayoutInflater? = null
    var context: Context? = context
    var images: ArrayList<Medias>? = arImages

    override fun getCount(): Int {
        return images!!.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page view returned by instantiateItem is itself the key, so an identity check
        // matches a page to its key.
        return view === `object`
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        layoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        (container as ViewPager)
        val view = layoutInflater!!.inflate(R.layout.listitem_image_full, null)

        val binding = DataBindingUtil.bind<ListitemImageFullBinding>(view)

        // Only the exact type "video" takes the player branch; any other value, including null, is
        // shown as an image.
        if (images!![position].type == "video") {
            binding?.videoView?.visibility = View.VISIBLE
            binding?.ivPlay?.visibility = View.VISIBLE
            binding?.ivZoomImage?.visibility = View.GONE

            binding?.videoView?.setVideoPath(images!![position].source_url)
            // Looping is set up front, but playback waits for the play button.
            binding?.videoView?.player?.setLooping(true)
        } else {
            binding?.setImageUri(images!![position].source_url)

            binding?.videoView?.visibility = View.GONE
            binding?.ivPlay?.visibility = View.GONE
            binding?.ivZoomImage?.visibility = View.VISIBLE
        }

        binding?.ivPlay?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                binding!!.ivPlay.visibility = View.GONE
                // The player is looked up for this page's video view through the shared
                // PlayerManager instance.
                val player = PlayerManager.getInstance().getPlayer(binding!!.videoView)
                player.start()
            }
        })

        binding?.ivZoomImage?.setListener(listener)

        container.addView(view, 0)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        try {
            (container as ViewPager).removeView(`object` as View)
        } catch (e: Exception) {
            // Removal errors are only printed, so paging goes on.
            e.printStackTrace()
        }

    }
}
