/*
 * Feed item view model that passes position and userId straight to PostViewModel.
 */
package com.veldetor.ui.profile.newsfeed

import com.veldetor.ui.home.homeFragment.PostViewModel

class NewsFeedItemViewModel(override val position: Int, override val userId: String) : PostViewModel(position, userId)
