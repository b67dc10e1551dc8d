/*
 * Lets callers read and replace the fragment's viewModel, holding no value of its own.
 */
package com.veldetor.ui.profile.newsfeed

class OnViewCreatedViewModelRef(private val fragment: NewsFeedFragment) {
    var viewModel: NewsFeedViewModel
        get() = fragment.viewModel
        set(value) {
            fragment.viewModel = value
        }

}
