/*
 * Binds each Photos item into a grid cell. Videos get a visible play icon over their thumbnail,
 * and other items show their source image. The adapter registers itself as the base adapter's bind
 * callback, so every bound row passes through onBind.
 */
package com.veldetor.ui.profile

import android.databinding.DataBindingUtil
import android.view.View
import android.widget.RelativeLayout

import com.veldetor.R
import com.veldetor.data.network.model.Photos
import com.veldetor.databinding.ListitemImageBinding
import com.veldetor.ui.base.BaseAdapter
import com.veldetor.utils.zoom.ZoomageView

class PhotosAdapter(layout:Int,val clickListener: View.OnClickListener,val listener:ZoomageView.OnScrollDownListener): BaseAdapter<Photos>(layout) ,
    BaseAdapter.OnBind<Photos>{

    init {
        this.setOnBinding(this)
    }

    override fun onBind(view: View, position: Int, data: Photos) {
       val binding= DataBindingUtil.bind<ListitemImageBinding>(view)
        if (data.type=="video") {
            binding?.ivPlay?.visibility = View.VISIBLE
            binding?.setImageUri(data.thumb_url)
        }
        else{
            binding?.ivPlay?.visibility = View.GONE
            binding?.setImageUri(data.source_url)
        }
        // The position tag is what the click listener reads back to find the tapped item. Every
        // cell gets the same fixed height from a dimension resource.
        view.findViewById<RelativeLayout>(R.id.llImageview).tag=position
        view.findViewById<RelativeLayout>(R.id.llImageview).layoutParams.height=view.resources.getDimensionPixelSize(R.dimen._150sdp)
        view.findViewById<RelativeLayout>(R.id.llImageview).setOnClickListener(clickListener)
    }
}
