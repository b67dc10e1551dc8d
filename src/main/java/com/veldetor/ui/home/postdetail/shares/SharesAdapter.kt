/*
 * Binds each row of a post's shares list with the likes row layout: name, username, avatar and one
 * friend-status action picked from is_friend, with all taps sent to a single onClick. It uses the
 * same friend logic as the likes adapter but places no ads.
 */
package com.veldetor.ui.home.postdetail.shares

import android.view.View
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.network.model.Shares
import com.veldetor.databinding.ListitemLikesBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.utils.AppGlobal

class SharesAdapter(res: Int) : BaseBinderAdapter<Shares, ListitemLikesBinding>(res), BaseBinderAdapter.OnBind<Shares, ListitemLikesBinding> {

    init {
        // Registers this adapter as the base adapter's bind callback, so onBind below fills each
        // row.
        setOnBinding(this)
    }

    override fun onBind(binding: ListitemLikesBinding, position: Int, item: Shares, vararg payloads: MutableList<Any>) {
        binding.pos = position
        binding.tvName.text = item.name
        binding.tvUserName.text = item.username
        val profileUrl = item.avatar
        AppGlobal.displayProfileImage(profileUrl, binding.ivProfile)

        // Hidden first because rows are reused. An is_friend value outside 0 to 3 leaves none
        // shown.
        binding.tvAddFriend.visibility = View.GONE
        binding.tvSendRequest.visibility = View.GONE
        binding.tvFriend.visibility = View.GONE
        // Friend actions are shown only for other, non-blocked users
        if (item.id != pref.userData.id && item.is_blocked == 0) {
            when (item.is_friend) {
                0 -> binding.tvAddFriend.visibility = View.VISIBLE
                1 -> binding.tvFriend.visibility = View.VISIBLE
                // Codes 2 and 3 show the same view, labelled sendrequests or respond.
                2 -> {
                    binding.tvSendRequest.visibility = View.VISIBLE
                    binding.tvSendRequest.text = SomoApp.instance?.getString(R.string.sendrequests)
                }
                3 -> {
                    binding.tvSendRequest.visibility = View.VISIBLE
                    binding.tvSendRequest.text = SomoApp.instance?.getString(R.string.respond)
                }
            }
        }
        binding.tvFriend.setOnClickListener(::onClick)
        binding.tvAddFriend.setOnClickListener(::onClick)
        binding.tvSendRequest.setOnClickListener(::onClick)
        binding.llProfile.setOnClickListener(::onClick)

    }
}
