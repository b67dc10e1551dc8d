/*
 * Binds mutual-friend items into list rows. The base adapter calls onBind for each row, and init
 * registers this class for that. isItemSame gives the diff callback an id comparison, so two items
 * with the same id count as the same entry.
 */
package com.veldetor.ui.profile

import com.veldetor.data.network.model.MutualFriend
import com.veldetor.databinding.ListitemMutualFriendsBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.AppGlobal

/**
 * Class is used to show list of mutual friends
 */
class MutualsFriendAdapter(layout: Int) :
    BaseBinderAdapter<MutualFriend, ListitemMutualFriendsBinding>(
        layout
    ), BaseBinderAdapter.OnBind<MutualFriend, ListitemMutualFriendsBinding>,
    BaseDiffCallback.ItemCheckerInterface<MutualFriend> {

    override fun isItemSame(oldItem: MutualFriend, newItem: MutualFriend): Boolean {
        return oldItem.id == newItem.id
    }

    init {
        setOnBinding(this)
    }

    override fun onBind(
        binding: ListitemMutualFriendsBinding,
        position: Int,
        item: MutualFriend,
        vararg payloads: MutableList<Any>
    ) {
        binding.pos = position
        binding.tvName.text = item.name
        binding.tvUserName.text = item.username
        AppGlobal.displayProfileImage(item.avatar, binding.ivProfile)
        // Taps on the follow button go to the adapter's inherited onClick with the tapped view.
        binding.tvFollowing.setOnClickListener { onClick(it) }
    }

}
