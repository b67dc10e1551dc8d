/*
 * Holds one task row's display values as LiveData, and bind copies the constructor's position plus
 * the task's title and coin into them.
 */
package com.veldetor.ui.applicationDownload

import android.arch.lifecycle.MutableLiveData
import com.veldetor.data.network.model.AppTask
import com.veldetor.ui.base.BaseViewModel

class AppTaskListItemViewModel(val position: Int) : BaseViewModel() {

    val pos = MutableLiveData<Int>()
    val title = MutableLiveData<String>()
    val points = MutableLiveData<String>()

    fun bind(appTask: AppTask) {
        pos.value = position
        title.value = appTask.title

        points.value = appTask.coin
    }

}
