/*
 * Handles a like tap on a feed item. It reads the position from the tapped view's tag and, for a
 * post not yet liked, runs the like through fragment.limitOverAndEarnDialog with "Like" and 20.
 * Inside that block it raises the adapter item's like count, sets didLiked, notifies the view
 * model and sends the like. A Lottie animation plays while the tapped view is hidden.
 */
package com.veldetor.ui.profile.newsfeed

import android.animation.Animator
import android.view.View
import android.widget.ViewFlipper

import com.airbnb.lottie.LottieAnimationView
import com.veldetor.ui.home.homeFragment.PostAdapter

class NewsLikeClickListener(private val fragment: NewsFeedFragment) : PostAdapter.OnClickLike {
    override fun onClickLike(view: View, ivLike: LottieAnimationView, viewFlipper: ViewFlipper) {
        // The view's tag must hold an Int position, or this cast throws.
        fragment.position = view.tag as Int
        if (!fragment.viewModel.newsFeedAdapter.getItem(fragment.position).didLiked) {
            fragment.limitOverAndEarnDialog("Like", 20) {
                // The clone is taken before the count and flag change, and it is this value that
                // goes to likePost.
                val post = fragment.viewModel.newsFeedAdapter.getItem(fragment.position).clone()
                fragment.viewModel.newsFeedAdapter.getItem(fragment.position).let {
                    it.total_likes++
                    it.didLiked = true
                }

                fragment.viewModel.notifyLikes(fragment.position, fragment.viewModel.newsFeedAdapter.getItem(fragment.position))

                fragment.viewModel.likePost(fragment.position, post)
                ivLike.visibility = View.VISIBLE
                ivLike.playAnimation()

                ivLike.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator?) {
                        ivLike.visibility = View.GONE
                        view.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(p0: Animator?) {
                        // Each tap adds a new listener to the same ivLike, so it is removed on end
                        // or cancel; the repeat callback restores the views but keeps it.
                        ivLike.removeAnimatorListener(this)
                        ivLike.visibility = View.GONE
                        view.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(p0: Animator?) {
                        ivLike.removeAnimatorListener(this)
                        ivLike.visibility = View.GONE
                        view.visibility = View.VISIBLE
                    }

                    override fun onAnimationStart(p0: Animator?) {

                    }

                })
                // Hidden once the animation starts; the listener callbacks make it visible again.
                view.visibility = View.INVISIBLE
            }
        }
    }
}
