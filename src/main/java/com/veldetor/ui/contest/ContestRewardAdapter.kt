/*
 * Binds reward strings into rows, each labelled with an ordinal derived from its position; init
 * registers only the binding callback.
 */
package com.veldetor.ui.contest

import com.veldetor.data.network.model.ContestRank
import com.veldetor.databinding.ListitemWinningRewardBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.AppGlobal

class ContestRewardAdapter(resource: Int) : BaseBinderAdapter<String, ListitemWinningRewardBinding>(resource),
    BaseBinderAdapter.OnBind<String, ListitemWinningRewardBinding>,
    BaseDiffCallback.ItemCheckerInterface<ContestRank> {

    init {
        onBinding = this
    }

    override fun isItemSame(oldItem: ContestRank, newItem: ContestRank) =
        oldItem.user_id == newItem.user_id

    override fun onBind(binding: ListitemWinningRewardBinding, position: Int, item: String, vararg payloads: MutableList<Any>) {
        binding.pos = position
        // The item string itself is the reward shown for that rank.
        binding.pts = item
        // Positions are zero-based, so row 0 gets the ordinal for 1; pos was set two lines above,
        // so the assertion holds.
        binding.prefix = AppGlobal.getNumberOrdinal(binding.pos!! + 1)
        binding.llProfile.setOnClickListener { onClick(it) }
    }
}
