/*
 * Binds friend entries into data-bound rows and filters them by name, registering itself as both
 * bind and filter callback. A row tap passes the view, with the Friend stored in its tag, to the
 * adapter's own onClick.
 */
package com.veldetor.ui.gifts

import com.veldetor.data.network.model.Friend
import com.veldetor.databinding.ListitemSelectfriendBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.utils.AppGlobal

/**
 * Select friend list adapter.
 */
class SelectFriendAdapter(layout: Int) : BaseBinderAdapter<Friend, ListitemSelectfriendBinding>(layout, true), BaseBinderAdapter.OnBind<Friend, ListitemSelectfriendBinding>, BaseBinderAdapter.OnFilter<Friend> {

    init {
        this.setOnBinding(this)
        this.setOnFilter(this)
    }

    override fun onBind(
        binding: ListitemSelectfriendBinding,
        position: Int,
        item: Friend,
        vararg payloads: MutableList<Any>,
    ) {
        AppGlobal.displayProfileImage(item.avatar, binding.ivFriend)
        binding.tvFriendName.text = item.name
        binding.tvUserName.text = item.username
        binding.llSelectFriend.tag = item
        binding.llSelectFriend.setOnClickListener {
            this.onClick(it!!)
        }
    }

    override fun doAdd(item: Friend, charText: String): Boolean {
        // This is a case-insensitive substring match on name only, so "an" keeps "Daniel", and the
        // username is never checked.
        return item.name.contains(charText, true)
    }
}
