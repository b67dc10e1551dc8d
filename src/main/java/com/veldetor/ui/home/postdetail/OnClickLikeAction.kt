package com.veldetor.ui.home.postdetail

import android.animation.Animator
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.veldetor.R

/**
 * Runs the like animation and optimistically marks the post liked in the UI before the request is
 * sent.
 */
internal class OnClickLikeAction(private val activity: PostDetailActivity): Function0<Unit>{
    override fun invoke() {

        activity.findViewById<LottieAnimationView>(R.id.ivSupperAnim).visibility = View.VISIBLE
        activity.findViewById<LottieAnimationView>(R.id.ivSupperAnim).playAnimation()
        // A new listener is added on every invoke and removes itself when the animation ends, so
        // repeated likes do not stack listeners on the same view.
        activity.findViewById<LottieAnimationView>(R.id.ivSupperAnim).addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationEnd(animation: Animator) {
                activity.findViewById<LottieAnimationView>(R.id.ivSupperAnim).removeAnimatorListener(this)
                activity.findViewById<LottieAnimationView>(R.id.ivSupperAnim).visibility = View.GONE
                activity.findViewById<LinearLayout>(R.id.llLike).visibility = View.VISIBLE
            }

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }
        })
        // INVISIBLE rather than GONE keeps the like row's space, so the layout does not shift
        // while the animation plays.
        activity.findViewById<LinearLayout>(R.id.llLike).visibility = View.INVISIBLE
        // Unmodified copy is sent with the like request; the live post is updated in the UI right away
        val postBackUp = activity.post.clone()
        val mockPost =  activity.post
        // The count is raised only on the first like; liking an already liked post leaves
        // total_likes unchanged, e.g. 5 stays 5.
        if (!mockPost.didLiked) {
            mockPost.total_likes += 1
        }
        mockPost.didLiked = true
        activity.notify(mockPost)
        activity.likePost(postBackUp)
    }
}
