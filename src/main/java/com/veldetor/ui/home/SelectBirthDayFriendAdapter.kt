/*
 * Binds selectable friend rows showing avatar, name and username, and filters them by name. Row
 * taps go to the item click listener, and checkbox changes go to the base adapter's checked state.
 */
package com.veldetor.ui.home

import android.view.View
import android.widget.CompoundButton

import com.veldetor.data.network.model.User
import com.veldetor.databinding.ListitemSelectfriendBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.utils.AppGlobal

class SelectBirthDayFriendAdapter(layoutId: Int) :
    BaseBinderAdapter<User, ListitemSelectfriendBinding>(layoutId, true),
    BaseBinderAdapter.OnBind<User, ListitemSelectfriendBinding>, BaseBinderAdapter.OnFilter<User> {

    private val checkedPositions = mutableSetOf<Int>()

    init {
        setOnBinding(this)
        setOnFilter(this)
    }

    /**
     * Case-insensitive substring match. An empty query matches every user with a name, and "an"
     * keeps "Anna", while a null name never matches.
     */
    override fun doAdd(item: User, charText: String) =
        item.name != null && item.name!!.contains(charText, true)

    override fun onBind(
        binding: ListitemSelectfriendBinding,
        position: Int,
        item: User,
        vararg payload: MutableList<Any>
    ) {

        val url = item.avatar
        AppGlobal.displayProfileImage(url, binding.ivFriend)
        binding.tvFriendName.text = item.name
        binding.tvUserName.text = item.username
        // The position is kept in the tag so the click handler can read it back as an Int.
        binding.llSelectFriend.tag = position
        binding.llSelectFriend.setOnClickListener { it ->
            onClick(it)
        }
        binding.tvAction.visibility = View.VISIBLE
        binding.cbFriend.setOnCheckedChangeListener(null)
        binding.cbFriend.isChecked = checkedPositions.contains(position)
        binding.cbFriend.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            if (isChecked) checkedPositions.add(position) else checkedPositions.remove(position)
            setChecked(position, isChecked)
        }
    }
}
