/*
 * Binds rows of the monthly reward layout with only a click handler: the root view is tagged with
 * its row position and passes clicks to onClick only when the item code is 1 or 2, so taps on rows
 * with any other code are ignored.
 */
package com.veldetor.ui.monthlyReward

import com.veldetor.databinding.ListItemMonthlyRewardBinding
import com.veldetor.ui.base.BaseBinderAdapter

class MonthlyRewardAdapter_old(layout: Int) : BaseBinderAdapter<Int, ListItemMonthlyRewardBinding>
    (layout, true), BaseBinderAdapter.OnBind<Int, ListItemMonthlyRewardBinding> {

    private var bal = ""

    init {
        setOnBinding(this)
    }

    override fun onBind(
        binding: ListItemMonthlyRewardBinding,
        position: Int,
        item: Int,
        vararg payloads: MutableList<Any>
    ) {

        binding.llMain.tag = position
        binding.llMain.setOnClickListener {
            if (item == 2 || item == 1) {
                onClick(it)
            }
        }
    }


    /**
     * Suffix comes from the last digit, except that endings 11, 12 and 13 take "th"; e.g. 21 gives
     * "st", 111 gives "th".
     */
    private fun ordinalSuffixOf(num: Int): String {
        val j = num % 10
        val k = num % 100
        if (j == 1 && k != 11) {
            return "st";
        }
        if (j == 2 && k != 12) {
            return "nd";
        }
        return if (j == 3 && k != 13) {
            "rd";
        } else "th";
    }

    fun setBalance(balance: String) {
        bal = balance
    }
}
