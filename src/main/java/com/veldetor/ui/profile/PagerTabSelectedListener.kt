/*
 * Tab-selection listener whose reselect, select and unselect callbacks all do nothing, so
 * attaching it causes no reaction to tab changes.
 */
package com.veldetor.ui.profile

import com.veldetor.ui.tablayout.CustomTabLayout

class PagerTabSelectedListener : CustomTabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: CustomTabLayout.Tab) {
    }

    override fun onTabSelected(tab: CustomTabLayout.Tab) {
    }

    override fun onTabUnselected(tab: CustomTabLayout.Tab) {
    }
}
