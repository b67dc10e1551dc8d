/*
 * Binds one ContactInfo into observable fields for a contact row: the name, the phone with a "+"
 * prefix, a picture Uri and a one-letter placeholder. Exactly one of the picture or the letter
 * text is made visible, depending on whether the image string is empty. The fields hold no values
 * until bind runs.
 */
package com.veldetor.ui.invites

import android.arch.lifecycle.MutableLiveData
import android.net.Uri
import android.view.View

import com.veldetor.data.network.model.ContactInfo
import com.veldetor.ui.base.BaseViewModel

class InvitesItemViewModel(val position: Int) : BaseViewModel() {
    var contactData: MutableLiveData<ContactInfo> = MutableLiveData<ContactInfo>()
    val pos = MutableLiveData<Int>()
    val name = MutableLiveData<String>()
    val mobileNo = MutableLiveData<String>()
    val userPic = MutableLiveData<Uri>()
    val userPicVisibitlity = MutableLiveData<Int>()
    val userTextVisibitlity = MutableLiveData<Int>()
    val userPicText = MutableLiveData<String>()

    fun bind(contactInfo: ContactInfo) {
        pos.value = position
        this.contactData.value = contactInfo
        this.name.value = contactInfo.vName
        // The plus is prepended to the stored number, so a phone of "15551234" is shown as
        // "+15551234".
        this.mobileNo.value = "+" + contactInfo.phone
        this.userPic.value = Uri.parse(contactInfo.image)

        if (contactInfo.image.isEmpty()) {
            userTextVisibitlity.value = View.VISIBLE
            userPicVisibitlity.value = View.GONE
        } else {
            userPicVisibitlity.value = View.VISIBLE
            userTextVisibitlity.value = View.GONE
        }
        // Shows the first character of vName, or an empty string when vName is empty.
        userPicText.value = contactInfo.vName.take(1)
    }
}
