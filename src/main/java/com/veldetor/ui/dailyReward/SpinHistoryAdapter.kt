/*
 * Binds each SpinHistory item to a list row. The adapter registers itself as its own binding
 * callback at construction, so every bound row only gets its item set on the generated binding.
 */
package com.veldetor.ui.dailyReward

import com.veldetor.data.network.model.SpinHistory
import com.veldetor.databinding.ListitemSpinHistoryBinding
import com.veldetor.ui.base.BaseBinderAdapter

class SpinHistoryAdapter(layoutId: Int) : BaseBinderAdapter<SpinHistory, ListitemSpinHistoryBinding>(layoutId), BaseBinderAdapter.OnBind<SpinHistory, ListitemSpinHistoryBinding> {
    init {
        setOnBinding(this)
    }

    override fun onBind(binding: ListitemSpinHistoryBinding, position: Int, item: SpinHistory, vararg data: MutableList<Any>) {
        binding.spinHistory = item
    }
}
