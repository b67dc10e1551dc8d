/*
 * Binds each hot item to its row, and makes only rows with a non-empty video_url clickable,
 * tagging them with that URL for HotActivity.
 */
package com.veldetor.ui.hotapp

import android.view.View
import com.veldetor.data.network.model.HotListData
import com.veldetor.databinding.ListitemHotBinding
import com.veldetor.ui.base.BaseBinderAdapter

class HotAdapter(layout: Int) : BaseBinderAdapter<HotListData, ListitemHotBinding>(layout), BaseBinderAdapter.OnBind<HotListData, ListitemHotBinding> {

    init {
        setOnBinding(this)
    }

    override fun onBind(binding: ListitemHotBinding, position: Int, item: HotListData, vararg payloads: MutableList<Any>) {
        binding.viewModel = item
        if (item.video_url.length > 0) {
            binding.llmain.tag = item.video_url
            // Clicks go to the base adapter's onClick, which passes them on to the activity's item
            // view listener.
            binding.llmain.setOnClickListener { onClick(it) }
        } else {
            binding.llmain.tag = null
            binding.llmain.setOnClickListener(null)
            binding.llmain.isClickable = false
        }
    }
}
