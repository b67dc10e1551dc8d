package com.veldetor.ui.invites

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import com.google.gson.Gson
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.ContactBunch
import com.veldetor.data.network.model.SyncContacts
import com.veldetor.ui.base.BaseService
import com.veldetor.ui.base.RxBus
import com.veldetor.utils.AppLogger
import io.reactivex.functions.Consumer

class ContactsBackgroundService : BaseService() {

    private var MAX_CONTACT_SYNC = 10
    private val alContactBunch = ArrayList<ContactBunch>()
    private var vContactListForSending = ""
    private var lastSyncId: Int = 0
    // request state per bunch start index: 0 = pending, 1 = success, 2 = failed
    private val hashMap = HashMap<Int, Int>()
    private var isAllRequestCall:Boolean=false

    override fun onBind(arg0: Intent): IBinder {
        TODO("not implemented")
    }

    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
        // Clears states left from an earlier start so checkStatus only counts this run's bunches.
        hashMap.clear()
        syncNotification()
        filterContact()
    }

    private fun syncNotification() {
        val context = applicationContext
        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val bigText = Notification.BigTextStyle()
        var builder: Notification.Builder? = null

        builder = Notification.Builder(this)


        builder.setContentTitle(context.resources.getString(R.string.app_name))
                .setContentText("Syncing Contacts...")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(false)
                .setOngoing(true)
                .setStyle(bigText.bigText(""))

        val notification = builder.build()
        // FLAG_AUTO_CANCEL is added after build, so the notification is dismissed when tapped
        // despite setAutoCancel(false).
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        mNotificationManager.notify(0, notification)
    }

    private fun syncContact(startIndex: Int, endindex: Int, vContact: String) {

        // Marks this bunch pending before the request so checkStatus counts it until a response or
        // failure replaces the state.
        hashMap.put(startIndex, 0)
        Log.e("tag","bunch:"+vContact)
        val param = HashMap<String, String>()
        param["contacts"] = vContact
        param["start_index"] = startIndex.toString()
        param["end_index"] = endindex.toString()


        val subscribe = callApi(requestInterface.syncContacts(getHeaderMap(),
                encrypt.encrypt(param)), true)?.subscribe(Consumer { t -> onSyncContact(t, startIndex) }, Consumer { t -> onSyncContactRequestFail(t, false, startIndex)


        })
        // Throws if callApi returned null.
        mCompositeDisposable.add(subscribe!!)
    }

    private fun onSyncContact(it: CommonResponse, startIndex: Int) {
        // A false status counts the bunch as failed, and the body is not decoded.
        if (super.onStatusFalse(it, true)) {
            hashMap.put(startIndex, 2)
            checkStatus()
            return
        }

        val json = encrypt.decrypt(it.data)
        AppLogger.e("json++ =>", json)
        val or = Gson().fromJson(encrypt.decrypt(it.data),
                SyncContacts::class.java)

        // Marks the range echoed back by the server as synced, not the range sent.
        somoDao.updateSync(or.start_index,or.end_index)

        hashMap.put(startIndex, 1)
        checkStatus()
    }

    private fun checkStatus() {
        var isCheck = 0
        var HasValueCount = 0
        for (h in hashMap.entries) {
            if (h.value == 2) {
                HasValueCount++
            }
            if (h.value == 0) {
                isCheck++
            }
        }
        // The result is published only after the last bunch has been requested and no bunch is
        // still pending; isSuccess is true only when no bunch failed. A response arriving before
        // isAllRequestCall is set cannot publish early.
        if (isAllRequestCall && isCheck == 0) {
            val bundle1 = Bundle()
            bundle1.putBoolean("isSuccess", HasValueCount == 0)
            RxBus.publish(Bundle(bundle1))
        }
    }

    private fun onSyncContactRequestFail(it: Throwable, calling: Boolean, startIndex: Int) {
        onResponseFailure(it, calling)
        hashMap.put(startIndex, 2)
        checkStatus()
    }

    private fun filterContact() {
        // Above MAX_CONTACT_SYNC contacts the list is split into pages; otherwise all phones go in
        // one bunch.
        if (somoDao.getContactCount() > MAX_CONTACT_SYNC) {
            setBunch(0)
        } else {
            // Joins all phones with commas; an empty list yields an empty string bunch.
            for (i in 0..somoDao.getContactList().size - 1) {
                if (vContactListForSending.length > 0) {
                    vContactListForSending += "," + somoDao.getContactList()[i].phone
                } else {
                    vContactListForSending = somoDao.getContactList()[i].phone
                }
            }
            alContactBunch.add(ContactBunch(somoDao.getStartIndex(0), somoDao.getEndIndex(0), vContactListForSending))

        }

        for (i in 0..alContactBunch.size - 1) {
            syncContact(alContactBunch[i].startIndex, alContactBunch[i].endIndex, alContactBunch[i].contacts)
            // Set after each call so it becomes true only once the final bunch's request has been
            // issued.
            isAllRequestCall=(i)==alContactBunch.size-1
        }
    }

    /**
     * Recursively builds bunches of up to MAX_CONTACT_SYNC contacts, each starting after the last
     * iId of the previous page; stops when a page has no contacts. Recursion depth grows with the
     * number of pages.
     */
    private fun setBunch(lastID: Int) {
        if(somoDao.getContactPaginationCount(lastID,MAX_CONTACT_SYNC)!=0){
            vContactListForSending = ""
            var firstIndex = 0 //for first contact
            var endIndex = 0 //for last contact
            for (i in 0..somoDao.getContactListByPagination(lastID, MAX_CONTACT_SYNC).size - 1) {
                if (vContactListForSending.length != 0) {
                    vContactListForSending += "," + somoDao.getContactListByPagination(lastID, MAX_CONTACT_SYNC)[i].phone
                } else {
                    vContactListForSending = somoDao.getContactListByPagination(lastID, MAX_CONTACT_SYNC)[i].phone
                }


                if (i == 0) {
                    firstIndex = somoDao.getContactListByPagination(lastID, MAX_CONTACT_SYNC)[i].iId
                }


                if (i == somoDao.getContactListByPagination(lastID, MAX_CONTACT_SYNC).size - 1) {
                    endIndex = somoDao.getContactListByPagination(lastID, MAX_CONTACT_SYNC)[i].iId
                }
            }

            alContactBunch.add(ContactBunch(firstIndex, endIndex, vContactListForSending))
            lastSyncId = endIndex
            // Continues from the last contact's iId on this page, so the next page begins after
            // it.
            setBunch(somoDao.getContactListByPagination(lastID, MAX_CONTACT_SYNC)[somoDao.getContactListByPagination(lastID, MAX_CONTACT_SYNC).size - 1].iId)
        }
    }
}
