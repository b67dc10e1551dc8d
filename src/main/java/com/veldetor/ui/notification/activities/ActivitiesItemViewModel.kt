/*
 * Exposes one activity notification as LiveData fields for a list row's data binding. The adapter
 * creates it with the row position and calls bind once for that row.
 */
package com.veldetor.ui.notification.activities

import android.arch.lifecycle.MutableLiveData
import android.view.View

import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.network.model.Activities
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.AppGlobal

class ActivitiesItemViewModel(val position: Int) : BaseViewModel() {
    var notifications: MutableLiveData<Activities> = MutableLiveData()
    val pos: MutableLiveData<Int> = MutableLiveData()
    val desc: MutableLiveData<String> = MutableLiveData()
    val time: MutableLiveData<String> = MutableLiveData()
    val userPic: MutableLiveData<String> = MutableLiveData()
    val header: MutableLiveData<String> = MutableLiveData()
    val dataSeen: MutableLiveData<Int> = MutableLiveData()

    fun bind(notificationData: Activities) {
        pos.value = position
        notifications.value = notificationData
        desc.value = notificationData.description
        // Formatted with the same helper that the adapter uses to compare item contents.
        time.value = AppGlobal.getTime(notificationData.created_at)
        // Only types 0 and 1 set a header, and any other type leaves header unset.
        when (notificationData.activity_type) {
            0 -> header.value = SomoApp.instance.getString(R.string.today)
            1 -> header.value = SomoApp.instance.getString(R.string.earliear)

        }
        // Stores a View visibility constant, so the layout can bind it directly. The unseen
        // indicator is hidden once the item is seen.
        if (notificationData.seen)
            dataSeen.value = View.GONE
        else if (!notificationData.seen) dataSeen.value = View.VISIBLE
        userPic.value = notificationData.notification_by.aAvatar
    }
}
