/*
 * Turns one GiftHistory into LiveData fields for a row layout. bind must be called before the
 * fields hold anything. Whether the signed-in user sent the gift decides which party's name,
 * username and avatar are shown and which of the two direction markers becomes visible.
 */
package com.veldetor.ui.gifts.gifthistory

import android.arch.lifecycle.MutableLiveData
import android.net.Uri
import android.view.View
import com.veldetor.R
import com.veldetor.data.network.model.GiftHistory
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.AppGlobal

class GiftHistoryItemViewModel(val position: Int) : BaseViewModel() {

    val pos = MutableLiveData<Int>()
    var giftHistory = MutableLiveData<GiftHistory>()
    val giftName = MutableLiveData<String>()
    val giftCoins = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val username = MutableLiveData<String>()
    val avatar = MutableLiveData<String>()
    val date = MutableLiveData<String>()
    val giftPhoto = MutableLiveData<String>()
    val receiveGiftVisibility = MutableLiveData<Int>()
    val sendGiftVisibility = MutableLiveData<Int>()
    val seenStatus = MutableLiveData<Boolean>()

    /**
     * Read once, when the view model is built, from the stored user data, and used as the
     * signed-in user's id in the sender check.
     */
    private var userId = pref.getUserData().id


    fun bind(giftHistoryData: GiftHistory) {
        this.pos.value = position
        giftHistory.value = giftHistoryData

        date.value = AppGlobal.getDateTime(giftHistoryData.created_at)

        giftName.value = giftHistoryData.gift.giftName

        // The coin count is formatted through the smp string resource, not shown as a raw number.
        giftCoins.value = mContext.resources.getString(R.string.smp, giftHistoryData.gift.coins)

        // Both markers start GONE, and exactly one is set VISIBLE below, so each bind leaves one
        // direction shown.
        sendGiftVisibility.value = View.GONE
        receiveGiftVisibility.value = View.GONE


        seenStatus.value = giftHistoryData.seen


        // When the user sent the gift, the row shows the receiver and always the real gift photo.
        // Otherwise it shows the sender.
        if (userId == giftHistoryData.sender.senderId) {
            sendGiftVisibility.value = View.VISIBLE

            name.value = giftHistoryData.receiver.receiverName
            username.value = giftHistoryData.receiver.receiverUsername
            avatar.value = giftHistoryData.receiver.receiverAvatar
            giftPhoto.value = giftHistoryData.gift.gift_photo
        } else {
            receiveGiftVisibility.value = View.VISIBLE

            name.value = giftHistoryData.sender.senderName
            username.value = giftHistoryData.sender.senderUsername
            avatar.value = giftHistoryData.sender.senderAvatar

            // Unseen received gifts show a placeholder box instead of the gift photo
            if (giftHistoryData.seen)
                giftPhoto.value = giftHistoryData.gift.gift_photo
            else
                giftPhoto.value = Uri.parse(("android.resource://" + mContext.packageName + "/" + R.drawable.gift_box)).toString()
        }
    }

}
