/*
 * Holds one row's display values as LiveData for the row layout's binding; bind copies the row
 * position and the referral's name, username and avatar, so it must run before the binding reads
 * them, as the adapter does.
 */
package com.veldetor.ui.wallet.myrefferals

import android.arch.lifecycle.MutableLiveData
import com.veldetor.data.network.model.MyRefferals
import com.veldetor.ui.base.BaseViewModel

class MyRefferalsItemViewModel(val position: Int) : BaseViewModel() {

    var followers: MutableLiveData<MyRefferals> = MutableLiveData()

    val pos: MutableLiveData<Int> = MutableLiveData()
    val name: MutableLiveData<String> = MutableLiveData()
    val username: MutableLiveData<String> = MutableLiveData()
    val userPic: MutableLiveData<String> = MutableLiveData()

    fun bind(followersData: MyRefferals) {
        pos.value = position
        followers.value = followersData

        name.value = followersData.name
        username.value = followersData.username
        userPic.value = followersData.avatar
    }
}
