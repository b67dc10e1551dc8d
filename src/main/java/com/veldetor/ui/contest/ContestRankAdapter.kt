/*
 * Binds ContestRank entries into list rows, and registers itself in init as both the binding
 * callback and the item-identity checker of BaseBinderAdapter.
 */
package com.veldetor.ui.contest

import com.bumptech.glide.Glide
import com.veldetor.data.network.model.ContestRank
import com.veldetor.databinding.ListitemContestsRankBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback

class ContestRankAdapter(resource: Int) : BaseBinderAdapter<ContestRank, ListitemContestsRankBinding>(resource),
    BaseBinderAdapter.OnBind<ContestRank, ListitemContestsRankBinding>,
    BaseDiffCallback.ItemCheckerInterface<ContestRank> {

    init {
        onBinding = this
        setItemCheckerInterface(this)
    }

    /**
     * Two ranks count as the same row when their user_id matches, even if their points or name
     * differ.
     */
    override fun isItemSame(oldItem: ContestRank, newItem: ContestRank) =
        oldItem.user_id == newItem.user_id

    override fun onBind(binding: ListitemContestsRankBinding, position: Int, item: ContestRank, vararg payloads: MutableList<Any>) {
        binding.run {
            pos = position
            // A tap on the profile area is passed to the adapter's onClick with the tapped view.
            llProfile.setOnClickListener { onClick(it) }
            Glide.with(mContext).load(item.avatar).into(ivProfile)
            tvName.text = item.name
            tvUserName.text = item.username
            // points is shown exactly as it arrives, with no formatting.
            tvPoints.text = item.points
        }
    }
}
