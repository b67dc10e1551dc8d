/*
 * Backs the invites screen. It reads the filtered contact list from the local DAO. When the
 * network is up, it first asks the server which phone numbers belong to app users, flags those
 * contacts in the database and then reads the filtered list again. Results reach the view through
 * the contactInfo LiveData, while showAvi and showAnimation track loading. loadContacts and
 * getAppContacts are separate entry points to the same matching step, and each hands its
 * subscription to the base class.
 */
package com.veldetor.ui.invites

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.db.SomoDao
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.ContactInfo
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class InviteViewModel(private val somoDao: SomoDao) : BaseViewModel() {
    private var contactInfo: MutableLiveData<List<ContactInfo>>? = MutableLiveData()
    var showAvi: MutableLiveData<Boolean>? = MutableLiveData()
    var showAnimation: MutableLiveData<Boolean>? = MutableLiveData()
    var doSwipeRefresh: MutableLiveData<Boolean>? = MutableLiveData()
    var lastSyncId = 0
    private var lastItemId = 0
    override val errorMessage: MutableLiveData<String> = MutableLiveData()
    var invitesAdapter: InvitesAdapter = InvitesAdapter(R.layout.listitem_invites)
    var emptyMsgVisibility: MutableLiveData<Int> = MutableLiveData()
    var rvInviteVisibility: MutableLiveData<Int> = MutableLiveData()
    val errorClickListener = View.OnClickListener {}
    var doRemoveAllData: MutableLiveData<Boolean> = MutableLiveData()
    var referPoint: MutableLiveData<String>? = MutableLiveData()

    fun getContactInfo(): LiveData<List<ContactInfo>>? = contactInfo

    fun loadContacts() {
        lastItemId = lastItemId
        // The first DAO query only starts the concatMap, and its result is thrown away because
        // both branches query again. The work runs on the io scheduler and is delivered on the
        // main thread. The spinner turns on at subscribe and turns off on either completion or
        // error.
        val disposable = Observable
                .fromCallable { somoDao.getFilterContactList() }
                .concatMap {
                    Log.e("tag","log++")
                    // With a connection, the server match runs before any list is emitted.
                    // Offline, the stored filtered list is emitted unchanged.
                    if (AppGlobal.isNetworkConnected(SomoApp.getInstance().applicationContext))
                        appContacts()
                    else
                        dataFromDB
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onRetrievePostListStart(lastItemId) }
                .doOnTerminate { onRetrievePostListFinish() }
                .subscribe(
                        { result ->
                            contactInfo?.postValue(result)
                        },
                        { error -> onRetrievePostListError(error) }
                )

        setSubscription(disposable)
    }

    /**
     * A failure from loadContacts goes to the base-class handler, posts its message for the view
     * and switches off both loading indicators.
     */
    private fun onRetrievePostListError(it: Throwable) {
        onResponseFailure(it)
        errorMessage.postValue(it.message)
        showAnimation?.postValue(false)
        showAvi?.postValue(false);
        AppLogger.e("HomeViewModel", it)
    }

    private fun onRetrievePostListFinish() {
        showAvi?.postValue(false);
        showAnimation?.postValue(false)
    }

    /**
     * Because this is a getter, each access runs a fresh query at that moment. In loadContacts
     * that happens on the io thread inside concatMap.
     */
    private val dataFromDB get() = Observable.just(somoDao.getFilterContactList())

    /**
     * This only turns the spinner on. onRetrievePostListFinish or the error path turns it off.
     */
    private fun onRetrievePostListStart(lastItemId: Int) {
        showAvi?.postValue(true);
    }

    private fun appContacts(): Observable<List<ContactInfo>> {
        return requestInterface
                .getAppContacts(headerMap)
                .concatMap { resp ->
                    AppLogger.e("json++", encrypt.decrypt(resp.data))
                    // The decrypted payload is parsed as a JSON array of strings. Each string is
                    // compared with contact phone numbers by exact string equality, so the same
                    // number written in another format does not match.
                    val list: ArrayList<String> = Gson().fromJson(encrypt.decrypt(resp.data), object : TypeToken<ArrayList<String>>() {}.type)
                    val contactList = somoDao.getContactList()
                    // Mark each local contact whose phone number is registered as an app user
                    (0 until list.size).forEach { i ->
                        for (ii in 0 until contactList.size) {
                            if (list[i] == contactList[ii].phone) {
                                somoDao.updateAppUser(list[i])
                                // The scan stops at the first contact with a matching number.
                                // updateAppUser receives the number, not the contact, and a number
                                // repeated in the server list is sent once for each repeat.
                                break
                            }
                        }
                    }
                    // The filtered list is read again so the emitted result includes the flags
                    // just written.
                    Observable.just(somoDao.getFilterContactList())
                }
    }


    /**
     * This runs only the server match. Results arrive through onAppContacts, and errors go to
     * onResponseFailure with false.
     */
    fun getAppContacts() {

        mCompositeDisposable.add(callApi(requestInterface
                .getAppContacts(headerMap))?.subscribe(
                { resp -> onAppContacts(resp) },
                { error -> onResponseFailure(error, false) }
        )!!)

    }

    private fun onAppContacts(resp: CommonResponse) {
        // A response the base class rejects ends here with only the animation stopped, so
        // contactInfo keeps its previous value.
        if (super.onStatusFalse(resp)) {
            showAnimation?.postValue(false)
            return
        }
        // Parsing and DAO updates run on a background thread. Any exception there goes to the
        // error lambda, which posts the message and stops the animation.
        doAsync({ error ->
            errorMessage.postValue(error.message)
            showAnimation?.postValue(false)
            AppLogger.e("InviteViewModel", error)
        }) {
            val list: ArrayList<String> = Gson().fromJson(
                    encrypt.decrypt(resp.data),
                    object : TypeToken<ArrayList<String>>() {}.type)
            AppLogger.e("AppContacts json++", encrypt.decrypt(resp.data))
            val contactList = somoDao.getContactList()
            // Mark each local contact whose phone number is registered as an app user
            (0 until list.size).forEach { i ->
                for (ii in 0 until contactList.size) {
                    if (list[i] == contactList[ii].phone) {
                        somoDao.updateAppUser(list[i])
                        break
                    }
                }
            }
            // Back on the UI thread, the filtered list is read after all updates have finished.
            uiThread {
                contactInfo?.postValue(somoDao.getFilterContactList())
                showAnimation?.postValue(false)
            }
        }
    }

    fun setSyncId(id: Int) {
        lastSyncId = id
    }
}
