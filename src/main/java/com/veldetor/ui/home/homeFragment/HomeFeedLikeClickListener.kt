/*
 * Handles a like tap on a feed post. The post's adapter position comes from the tapped view's tag,
 * and only a post not yet liked is handled. The like goes through liveData.limitOverAndEarnDialog
 * with "Like" and 20. The local likeNow raises the adapter item's like count in place and tells
 * the view model about the changed item. It then sends the like along with a clone taken before
 * the change, and plays the Lottie animation in place of the hidden button.
 */
package com.veldetor.ui.home.homeFragment

import android.animation.Animator
import android.view.View
import android.widget.ViewFlipper
import com.airbnb.lottie.LottieAnimationView

class HomeFeedLikeClickListener(private val liveData: HomeFragmentLiveData) :
    PostAdapter.OnClickLike {
    override fun onClickLike(view: View, ivLike: LottieAnimationView, viewFlipper: ViewFlipper) {
        // The tag must hold an Int position; any other tag throws a ClassCastException here.
        liveData.position = view.tag as Int
        if (liveData.viewModel.postListAdapter.getItem(liveData.position).didLiked == false) {

            fun likeNow() {
                // The clone is taken before the apply below changes the same adapter item, so its
                // counts predate this like.
                val backup =
                    liveData.viewModel.postListAdapter.getItem(liveData.position).clone()
                val item =
                    liveData.viewModel.postListAdapter.getItem(liveData.position).apply {
                        this.total_likes++
                        this.didLiked = true
                    }

                liveData.viewModel.notifyLikes(liveData.position, item)
                liveData.viewModel.likePost(
                    liveData.position, backup
                )
                ivLike.visibility = View.VISIBLE
                ivLike.playAnimation()
                ivLike.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                        ivLike.removeAnimatorListener(this)
                        ivLike.visibility = View.GONE
                        view.visibility = View.VISIBLE

                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        ivLike.removeAnimatorListener(this)
                        ivLike.visibility = View.GONE
                        view.visibility = View.VISIBLE

                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        ivLike.removeAnimatorListener(this)
                        ivLike.visibility = View.GONE
                        view.visibility = View.VISIBLE

                    }

                })

                // Hides the tapped view while the animation plays; every animator callback except
                // start hides ivLike again and restores this view.
                view.visibility = View.INVISIBLE


            }

            liveData.limitOverAndEarnDialog("Like", 20) {
                likeNow()
            }


        }

    }
}
