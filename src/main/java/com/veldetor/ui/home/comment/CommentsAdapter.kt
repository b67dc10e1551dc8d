/*
 * Binds each Comments item of a list layout through its own CommentsViewModel, with the reply and
 * like views forwarding clicks to the inherited onClick.
 */
package com.veldetor.ui.home.comment

import android.view.View

import com.veldetor.data.network.model.Comments
import com.veldetor.databinding.RawCommentListBinding
import com.veldetor.ui.base.BaseBinderAdapter

class CommentsAdapter(layout: Int) : BaseBinderAdapter<Comments, RawCommentListBinding>(layout), BaseBinderAdapter.OnBind<Comments, RawCommentListBinding> {

    init {
        setOnBinding(this)
    }

    override fun onBind(binding: RawCommentListBinding, position: Int, item: Comments, vararg payloads: MutableList<Any>) {
        // A new view model is built on every bind, so no state carries over between recycled rows.
        val commentsViewModel = CommentsViewModel()
        commentsViewModel.bind(item)

        binding.llReply.setOnClickListener { v: View -> onClick(v) }
        binding.ivLike.setOnClickListener { v: View -> onClick(v) }

        binding.viewModel = commentsViewModel
    }

}
