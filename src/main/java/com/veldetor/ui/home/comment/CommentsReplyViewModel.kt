/*
 * Exposes one reply to a data-bound row as LiveData and marks it liked when the signed-in user's
 * id from pref appears among its likes.
 */
package com.veldetor.ui.home.comment

import android.arch.lifecycle.MutableLiveData

import com.veldetor.data.network.model.CommentReply
import com.veldetor.ui.base.BaseViewModel

class CommentsReplyViewModel : BaseViewModel() {
    var comment: MutableLiveData<CommentReply> = MutableLiveData()
    var avatar: MutableLiveData<String?> = MutableLiveData()
    var isLiked: MutableLiveData<Boolean> = MutableLiveData()

    fun bind(comment: CommentReply) {
        this.comment.value = comment
        avatar.value = comment.avatar
        val id = pref.getUserData().id
        // isLiked is only ever set to true here; with no match it keeps its prior value, null on a
        // new instance.
        comment.comment_likes.forEach {
            if (it.id == id) {
                isLiked.value = true
            }
        }
    }
}
