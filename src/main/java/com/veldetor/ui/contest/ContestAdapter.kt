/*
 * Binds each Contests item to a list row: its image, its texts and a status that depends on the
 * contest's start and end dates. The same object acts as the bind callback and as the identity
 * checker that the diff logic uses. All row clicks are forwarded through onClick to the activity's
 * listener.
 */
package com.veldetor.ui.contest

import android.annotation.SuppressLint
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.veldetor.R
import com.veldetor.data.network.model.Contests
import com.veldetor.databinding.ListitemContestsBindingImpl
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.AppGlobal

import java.text.SimpleDateFormat

class ContestAdapter(layout: Int) :
        BaseBinderAdapter<Contests, ListitemContestsBindingImpl>(layout),
        BaseBinderAdapter.OnBind<Contests, ListitemContestsBindingImpl>, BaseDiffCallback.ItemCheckerInterface<Contests> {
    /**
     * Registers this adapter as its own bind handler and item checker, so no outside setup is
     * needed.
     */
    init {
        setOnBinding(this)
        setItemCheckerInterface(this)
    }

    /**
     * Rows with equal ids count as the same item when old and new lists are compared.
     */
    override fun isItemSame(oldItem: Contests, newItem: Contests): Boolean {
        return oldItem.id == newItem.id
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(binding: ListitemContestsBindingImpl, position: Int, item: Contests, vararg payloads: MutableList<Any>) {
        // The activity reads a clicked view's tag as this row position.
        binding.pos=position
        binding.tvCheckResult.setOnClickListener { onClick(it) }
        binding.tvComingSoon.setOnClickListener { onClick(it) }
        binding.llResult.setOnClickListener { onClick(it) }
        binding.tvRewards.setOnClickListener { onClick(it) }

        // Both action buttons are hidden first because rows are reused; at most one of the date
        // branches below shows one of them again.
        binding.tvCheckResult.visibility = View.GONE
        binding.tvComingSoon.visibility = View.GONE
        Glide.with(mContext)
                .load(item.image)
                .apply(RequestOptions().placeholder(R.drawable.somo_color_logo))
                .into(binding.ivContest)

        binding.tvContestTitle.text = item.title
        binding.tvDesc.text = item.description
        binding.tvWinners.text = item.winner
        binding.tvWinningPoints.text = mContext.resources.getString(R.string.pts, item.somo_points)
        binding.llReward.visibility = View.VISIBLE
        // A contest with several gift points, such as 3, shows the tvRewards button that opens the
        // reward dialog. One or none shows llReward inline instead.
        if (item.gift_points.size > 1) {
            binding.llReward.visibility = View.GONE
            binding.tvRewards.visibility = View.VISIBLE
        } else {
            binding.llReward.visibility = View.VISIBLE
            binding.tvRewards.visibility = View.GONE
        }
        // Only the first matching date check applies: active and the result-declared case both
        // show tvCheckResult, and the remaining case shows tvComingSoon.
        if (AppGlobal.isBetween(item.start_date, item.end_date)) {
            binding.tvStatus.text = mContext.resources.getString(R.string.contestisactive)
            binding.tvStatus.setTextColor(mContext.resources.getColor(R.color.colorSuccess))
            binding.tvCheckResult.visibility = View.VISIBLE
        } else if (AppGlobal.isBefore(item.start_date)) {
            binding.tvStatus.text = mContext.resources.getString(R.string.resultdeclare)
            binding.tvStatus.setTextColor(mContext.resources.getColor(R.color.colorSuccess))
            binding.tvCheckResult.visibility = View.VISIBLE
        } else if (AppGlobal.isAfter(item.start_date)) {
            // The start date is parsed with AppGlobal.format and shown again as day-month-year
            // inside the willstartfrom text.
            val sdf = SimpleDateFormat("dd-MM-yyyy")
            val netDate = (AppGlobal.format.parse(item.start_date))
            binding.tvStatus.text = mContext.resources.getString(R.string.willstartfrom, sdf.format(netDate))
            binding.tvStatus.setTextColor(mContext.resources.getColor(R.color.colorYellow))
            binding.tvComingSoon.visibility = View.VISIBLE
        }
    }

}
