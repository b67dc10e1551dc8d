package com.veldetor.ui.messages

import android.text.Html
import android.text.TextUtils
import android.view.View
import com.veldetor.R
import com.veldetor.databinding.ListitemMessageBinding
import com.veldetor.entities.InboxData
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.AppGlobal

class MessageAdapter(layout: Int) : BaseBinderAdapter<InboxData, ListitemMessageBinding>(layout), BaseBinderAdapter.OnBind<InboxData, ListitemMessageBinding>, BaseDiffCallback.ItemCheckerInterface<InboxData>, BaseDiffCallback.ItemContentsCheckerInterface<InboxData> {

    var onLongClick: OnItemViewLongClickListener? = null

    init {
        setOnBinding(this)
        setItemCheckerInterface(this)
        setItemContentsCheckerInterface(this)


    }

    override fun onBind(binding: ListitemMessageBinding, position: Int, data: InboxData, vararg payloads: MutableList<Any>) {

        // The position is stored in the tag so the shared click listeners can tell which row was
        // tapped. It becomes stale if rows move without rebinding.
        binding.llMessage.tag = position

        binding.llMessage.setOnClickListener(clickListener)

        binding.llMessage.setOnLongClickListener(longClickListener)


        if (data.isHidden) {
            binding.ivLocked.visibility = View.VISIBLE
        } else {
            binding.ivLocked.visibility = View.GONE
        }

        AppGlobal.displayProfileImage(data.profile_pic, binding.ivProfile)

        // Missing parts of the name are dropped; a first name alone ends with a trailing space,
        // and with no names the text is empty.
        val userName: String = if (TextUtils.isEmpty(data.firstname)) "" else data.firstname + " "
        val name: String = userName + if (TextUtils.isEmpty(data.lastname)) "" else data.lastname


        binding.tvName.text = name

        // 0 text, 1 image, 2 video, 3 gift
        when (data.messagetype) {

            0 -> {
                binding.tvMessage.text = data.message
            }
            1 -> binding.tvMessage.text = mContext.resources.getString(R.string.image)
            2 -> binding.tvMessage.text = mContext.resources.getString(R.string.video)
            3 -> binding.tvMessage.text = Html.fromHtml((mContext.resources.getString(R.string.gift)))
            else -> binding.tvMessage.text = ""
        }

        // An empty date gives an empty time instead of being passed to the formatter.
        binding.tvCreatedtime.text = if (!TextUtils.isEmpty(data.last_message_date)) AppGlobal.getTime(data.last_message_date) else ""
        // The count text is always set, even while hidden, so showing it later needs no rebind.
        binding.tvUnreadCount.visibility = if (data.unread_count > 0) View.VISIBLE else View.GONE
        binding.tvUnreadCount.text = data.unread_count.toString()

        if (data.isOnline) {
            binding.ivUserStatus.visibility = View.VISIBLE
        } else {
            binding.ivUserStatus.visibility = View.GONE
        }
    }


    fun setLongClickListener(mOnLongClick: OnItemViewLongClickListener) {
        this.onLongClick = mOnLongClick
    }

    override fun isItemSame(oldItem: InboxData, newItem: InboxData): Boolean {

        return oldItem.chatId == newItem.chatId
    }

    override fun isItemContentsSame(oldItem: InboxData, newItem: InboxData): Boolean {
        // Only created_date decides whether a row has changed, so a change to the unread count or
        // online state alone does not count as changed content.
        return oldItem.created_date == newItem.created_date
    }

    interface OnItemViewLongClickListener {
        fun onItemViewLongClick(v: View)
    }
}
