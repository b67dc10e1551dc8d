/*
 * Binds mutual-friend items into list rows. The base adapter calls onBind for each row, and init
 * registers this class for that. isItemSame gives the diff callback an id comparison, so two items
 * with the same id count as the same entry.
 */
package com.veldetor.ui.profile

import android.view.View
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
        // Only the label that is_following names shows: 0 follow, 1 following, 2 requested.
        binding.tvFollow.visibility = if (item.is_following == 0) View.VISIBLE else View.GONE
        binding.tvFollowing.visibility = if (item.is_following == 1) View.VISIBLE else View.GONE
        binding.tvRequested.visibility = if (item.is_following == 2) View.VISIBLE else View.GONE
        // Taps on the follow and following labels and on the profile go to the adapter's inherited
        // onClick with the tapped view; each carries the row position as its tag.
        binding.tvFollowing.setOnClickListener { onClick(it) }
        binding.tvFollow.tag = position
        binding.tvFollow.setOnClickListener { onClick(it) }
        binding.llProfile.tag = position
        binding.llProfile.setOnClickListener { onClick(it) }
    }

}
