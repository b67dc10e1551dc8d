/*
 * Binds ChatData messages into chat rows with sticky date headers; each row shows either the
 * outgoing or the incoming bubble, picked by comparing sender_id with the current user's id. The
 * constructor registers the adapter itself as the row binder and as both diff checkers. setStatus
 * and setStatusToAll change read_status on the held items in place, then redraw the list.
 */
package com.veldetor.ui.messages

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.veldetor.R
import com.veldetor.databinding.ListItemChatHeaderBinding
import com.veldetor.databinding.RawChatListBinding
import com.veldetor.entities.ChatData
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.ui.base.StickyBaseBinderAdapter
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import java.util.Date

class ChatAdapter(val context: Context, layout: Int, headerLayout: Int) :
    StickyBaseBinderAdapter<ChatData, RawChatListBinding, ListItemChatHeaderBinding>(layout, headerLayout),
    StickyBaseBinderAdapter.OnBind<ChatData, RawChatListBinding, ListItemChatHeaderBinding>,
    BaseDiffCallback.ItemCheckerInterface<ChatData>,
    BaseDiffCallback.ItemContentsCheckerInterface<ChatData> {


    private var voicePlayer: MediaPlayer? = null
    private var isPlay = true
    private var mediaIndex = -1
    /**
     * Current user's id, read once at construction; a message counts as outgoing when its
     * sender_id equals it.
     */
    private var userId: String? = null

    init {
        userId = pref.getUserData().id
        setOnBinding(this)
        setItemCheckerInterface(this)
        setItemContentsCheckerInterface(this)


    }

    override fun onBind(binding: RawChatListBinding, position: Int, item: ChatData, vararg payloads: MutableList<Any>) {
        setData(binding, item)
    }

    override fun onBindHeader(binding: ListItemChatHeaderBinding, position: Int, item: ChatData) {
        // The date is read from listMain at this position rather than from item.
        binding.tvChatHeader.text = AppGlobal.getTodayYesterdayDateFromUTC(listMain[position].created_date)

    }

    @SuppressLint("SetTextI18n")
    private fun setData(binding: RawChatListBinding, item: ChatData) {


        // Rows are recycled, so every optional view is hidden first and only those this message
        // needs are shown again below; otherwise a bubble or gift image from an earlier message
        // could remain.
        binding.llSender.visibility = View.GONE
        binding.llReceived.visibility = View.GONE
        binding.ivSenderGift.visibility = View.GONE
        binding.ivReceiverGift.visibility = View.GONE

        binding.tvSender.visibility = View.GONE


        binding.tvReceived.visibility = View.GONE

        // Backgrounds are set again on every bind because the gift branch clears them to null,
        // which a recycled row would otherwise keep for a later text message.
        val drawable: Drawable = DrawableCompat.wrap(context.resources.getDrawable(
            R.drawable.bg_btn_round_darkblue))

        binding.llSender.background = drawable

        val bgDrawable: Drawable = DrawableCompat.wrap(context.resources.getDrawable(
            R.drawable.bg_btn_radius_five))
        binding.llReceived.background = bgDrawable


        if (userId == item.sender_id) {
            binding.tvSenderTime.text = AppGlobal.getMessageTime(item.created_date)
        } else {
            binding.tvReceivedTime.text = AppGlobal.getMessageTime(item.created_date)

        }
        if (item.sender_id == userId) {
            // The status icon is set only for outgoing messages: -1 pending, 0 sent, 1 delivered,
            // 2 read. Any other value sets nothing, so ivStatus keeps the image from the row's
            // previous use.
            when (item.read_status) {
                -1 -> binding.ivStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pending))
                0 -> binding.ivStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent))
                1 -> {
                    AppLogger.e("tag", "status++" + item.read_status)
                    binding.ivStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivered))
                }
                2 -> binding.ivStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_read))
            }
        }


        // Only types 0 (text) and 3 (gift) show a bubble; for any other type both bubbles stay
        // hidden from the reset above.
        when (item.messagetype) {

            // text message
            0 -> if (item.sender_id == userId) {

                binding.llSender.visibility = View.VISIBLE
                binding.tvSender.visibility = View.VISIBLE
                binding.tvSender.text = item.message
            } else {
                binding.llReceived.visibility = View.VISIBLE
                binding.tvReceived.visibility = View.VISIBLE
                binding.tvReceived.text = item.message
            }
            // gift message
            3 -> {

                if (item.sender_id == userId) {
                    binding.ivSenderGift.visibility = View.VISIBLE
                    binding.llSender.visibility = View.VISIBLE
                    // Gift bubbles drop the background so only the image shows.
                    binding.llSender.background = null
                    AppGlobal.displayProfileImage(item.gift, binding.ivSenderGift)

                } else {
                    // ivReceiverGift is in the reset list above, so a recycled row hides it
                    // again.
                    binding.llReceived.visibility = View.VISIBLE
                    binding.ivReceiverGift.visibility = View.VISIBLE
                    binding.tvReceived.text = item.message
                    binding.llReceived.background = null
                    AppGlobal.displayProfileImage(item.gift, binding.ivReceiverGift)
                }
            }
        }
    }

    /**
     * Only read_status is compared, so a diff rebinds an existing message only when its status
     * changes; other edits under the same message_id are not seen.
     */
    override fun isItemContentsSame(oldItem: ChatData, newItem: ChatData): Boolean {
        return oldItem.read_status == newItem.read_status
    }

    override fun isItemSame(oldItem: ChatData, newItem: ChatData): Boolean {

        // Two items with the same message_id are treated as the same row across updates.
        return oldItem.message_id == newItem.message_id
    }

    override fun setHeaderId(item: ChatData): Long {
        return Date(AppGlobal.getDateFromUTC(item.created_date)).time
    }

    fun setStatus(messageId: String, status: Int) {

        // Every item with this message_id is updated in place, duplicates included; if none match,
        // the list is still redrawn. The objects themselves change, so there are no separate old
        // and new copies to diff.
        listMain.filter { chatData ->
            chatData.message_id == messageId
        }.map { chatData ->

            chatData.read_status = status

        }
        notifyDataSetChanged()
    }

    fun setStatusToAll(status: Int) {
        // Every held message gets the same status, then all rows redraw.
        listMain.map { chatData ->
            chatData.read_status = status
        }
        notifyDataSetChanged()
    }

}
