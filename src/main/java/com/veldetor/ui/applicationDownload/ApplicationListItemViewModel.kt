/*
 * Holds one row's display values as LiveData. bind copies the model's image, title and coin, plus
 * the row position, into them for the layout to read.
 */
package com.veldetor.ui.applicationDownload

import android.arch.lifecycle.MutableLiveData
import com.veldetor.data.network.model.ApplicationModel
import com.veldetor.ui.base.BaseViewModel

class ApplicationListItemViewModel(val position: Int):BaseViewModel(){

    val pos = MutableLiveData<Int>()

    val appLogo = MutableLiveData<String>()
    val appName = MutableLiveData<String>()
    val points = MutableLiveData<String>()

    fun bind(applicationModel: ApplicationModel) {
        pos.value = position
        appLogo.value = applicationModel.image
        appName.value = applicationModel.title
        points.value = applicationModel.coin
    }
}
