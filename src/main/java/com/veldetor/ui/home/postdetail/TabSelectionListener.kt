/*
 * Implements the tab listener with empty callbacks, so selecting, unselecting or reselecting a tab
 * does nothing.
 */
package com.veldetor.ui.home.postdetail

import com.veldetor.ui.tablayout.CustomTabLayout

internal class TabSelectionListener : CustomTabLayout.OnTabSelectedListener{

    override fun onTabReselected(tab: CustomTabLayout.Tab) {

    }

    override fun onTabUnselected(tab: CustomTabLayout.Tab) {

    }

    override fun onTabSelected(tab: CustomTabLayout.Tab) {

    }
}
