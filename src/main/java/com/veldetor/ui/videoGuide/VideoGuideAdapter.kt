/*
 * Binds VideoGuide items to data-bound list rows and sends row taps to the adapter's click
 * listener. The init block registers the adapter itself as both its bind callback and its item
 * checker. That is how the base adapter's diffing learns when two items are the same video.
 */
package com.veldetor.ui.videoGuide

import android.view.View
import com.veldetor.data.network.model.VideoGuide
import com.veldetor.databinding.ListitemVideoGuideBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback

class VideoGuideAdapter(layout: Int) : BaseBinderAdapter<VideoGuide, ListitemVideoGuideBinding>(layout, true),
        BaseBinderAdapter.OnBind<VideoGuide, ListitemVideoGuideBinding>,
        BaseDiffCallback.ItemCheckerInterface<VideoGuide> {

    init {
        setOnBinding(this)
        setItemCheckerInterface(this)
    }

    override fun onBind(binding: ListitemVideoGuideBinding, position: Int, item: VideoGuide, vararg payloads: MutableList<Any>) {

        binding.video = item

        // Taps go through the adapter's own onClick, so the listener set by the activity receives
        // the row's root view.
        binding.llMain.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) = this@VideoGuideAdapter.onClick(v)
        })

    }

    /**
     * Items are matched by _id alone, so a video whose other fields changed still counts as the
     * same entry.
     */
    override fun isItemSame(oldItem: VideoGuide, newItem: VideoGuide): Boolean {
        return oldItem._id == newItem._id
    }
}
