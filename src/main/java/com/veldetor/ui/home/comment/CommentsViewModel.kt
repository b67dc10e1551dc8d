/*
 * Works like the reply view model but for a top-level comment, and also resets pos to 0 on every
 * bind.
 */
package com.veldetor.ui.home.comment

import android.arch.lifecycle.MutableLiveData

import com.veldetor.data.network.model.Comments
import com.veldetor.ui.base.BaseViewModel

class CommentsViewModel : BaseViewModel() {
    val pos = MutableLiveData<Int>()
    var comment: MutableLiveData<Comments> = MutableLiveData()
    var avatar: MutableLiveData<String?> = MutableLiveData()
    var isLiked: MutableLiveData<Boolean> = MutableLiveData()

    fun bind(comment: Comments) {
        pos.value = 0
        this.comment.value = comment
        avatar.value = comment.avatar
        val id = pref.getUserData().id
        // Any matching like sets isLiked to true; without one it is left unset.
        comment.comment_likes.forEach {
            if (it.id == id) {
                isLiked.value = true
            }
        }

    }
}
