/*
 * Holds one blocked user's display fields as LiveData for a list row's data binding; bind must run
 * before the binding reads them, as BlockAdapter does.
 */
package com.veldetor.ui.block

import android.arch.lifecycle.MutableLiveData

import com.veldetor.data.network.model.BlockUsers
import com.veldetor.ui.base.BaseViewModel

class BlockItemViewModel(
    val position: Int
) : BaseViewModel() {
    private var blockUsers = MutableLiveData<BlockUsers>()
    val pos = MutableLiveData<Int>()
    val name = MutableLiveData<String>()
    val username = MutableLiveData<String>()
    val userPic = MutableLiveData<String>()

    fun bind(blockUsersData: BlockUsers) {
        // pos comes from the constructor's row index, not from the user record.
        pos.value =(position)
        blockUsers.value = blockUsersData

        name.value = blockUsersData.name
        username.value = blockUsersData.username
        userPic.value = blockUsersData.avatar
    }
}
