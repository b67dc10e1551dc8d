/*
 * Holds LiveData state for the application list screen. It covers loader and swipe-refresh flags,
 * an error message and a remove-all flag, plus visibility values for the empty message and the
 * platinum, golden, silver and other lists. No code here assigns them, so each one stays null
 * until set.
 */
package com.veldetor.ui.applicationDownload

import android.arch.lifecycle.MutableLiveData
import com.veldetor.data.network.model.TransactionHistory
import com.veldetor.ui.base.BaseViewModel

class ApplicationListViewModel:BaseViewModel(){

    private var transactions = MutableLiveData<List<TransactionHistory>>()

    private var lastItemId = "0"

    var showLoader: MutableLiveData<Boolean>?= MutableLiveData()
    var doSwipeRefresh: MutableLiveData<Boolean>? = MutableLiveData()

    override val errorMessage = MutableLiveData<String>()
    var emptyMsgVisibility: MutableLiveData<Int> = MutableLiveData()

    var rvPlatinumAppListVisibility: MutableLiveData<Int> = MutableLiveData()
    var llEmptyPlatinumListVisibility: MutableLiveData<Int> = MutableLiveData()

    var rvGoldenAppListVisibility: MutableLiveData<Int> = MutableLiveData()
    var rvSilverAppListVisibility: MutableLiveData<Int> = MutableLiveData()
    var rvOtherAppListVisibility: MutableLiveData<Int> = MutableLiveData()

    var doRemoveAllData: MutableLiveData<Boolean> = MutableLiveData()
}
