/*
 * Runs the invite screen. It reads the device's phone contacts, normalizes each number and
 * replaces the contact table in somoDao, then starts ContactsBackgroundService to sync that table.
 * The view model's contactInfo LiveData feeds rows into invitesAdapter. Sync results come back
 * over RxBus as Bundles: "isSuccess" either reloads app contacts or shows the error path, and
 * "notification_data" removes one matching row. init must run after binding is set, because it
 * wires the view model, adapter and observers and then requests contacts permission. The
 * permission answer decides whether loadContacts runs at all.
 */
package com.veldetor.ui.invites

import android.app.Dialog
import android.app.NotificationManager
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.ContactsContract
import android.support.annotation.StringRes
import android.support.v4.app.LoaderManager
import android.support.v4.content.CursorLoader
import android.support.v4.content.Loader
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.veldetor.R
import com.veldetor.data.network.model.ContactInfo
import com.veldetor.data.network.model.PushNotificationModel
import com.veldetor.databinding.ActivityInviteBinding
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.PermissionUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class InvitesActivity : BaseActivity(), View.OnClickListener, PermissionUtils.OnPermissionResponse, LoaderManager.LoaderCallbacks<Cursor>, BaseBinderAdapter.OnItemViewClickListener {

    private lateinit var binding: ActivityInviteBinding
    /**
     * Index of the contact matched from a push notification, or -1 when no row matched; it is
     * reset for every notification.
     */
    var pos = 0
    private lateinit var viewModel: InviteViewModel
    /**
     * Filled by getContacts on a background thread and read afterwards on the UI thread in
     * initLoader. It is cleared at the start of each getContacts call, so repeated syncs never
     * stack duplicate rows.
     */
    val contactInfoList = ArrayList<ContactInfo>()
    private var isLoadingContacts = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite)

        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSyncNow).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivInfo).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llCopy).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llMore).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llWhatsapp).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llInsta).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llFB).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivResync).setOnClickListener(this)

        Log.e("tag", "contact size " + somoDao.getContactList().size)
        setLoader(binding.avi)
        // The subscription goes into mCompositeDisposable so it is disposed with the activity's
        // other subscriptions. Because observeOn posts to the main thread, the consumer runs after
        // onCreate returns, once init has assigned viewModel, and it may touch views and the
        // adapter.
        mCompositeDisposable.add(RxBus.listen(Bundle::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer {

                    // A false "isSuccess" shows the error, switches to the empty state and stops
                    // the sync service along with its syncing bar.
                    if (it.containsKey("isSuccess")) {
                        if (it.getBoolean("isSuccess")) {
                            viewModel.getAppContacts()
                        } else {
                            showError(resources.getString(R.string.please_try_again))
                            noDataFound()
                            stopService()
                        }
                    }
                    // Stored phones have every "+" stripped, so the key is built the same way. For
                    // example, country_code "+91" and mobile "9876543210" give "919876543210".
                    // Only the first matching row is removed.
                    if (it.containsKey("notification_data")) {
                        val data = it.getSerializable("notification_data")
                        val model = data as PushNotificationModel
                        val list = viewModel.invitesAdapter.all
                        pos = -1
                        for ((i, contactInfo) in list.withIndex()) {
                            if (contactInfo.phone == pref.userData.country_code.replace("+", "") + model.mobile) {
                                pos = i
                                break
                            }
                        }
                        if (pos != -1)
                            viewModel.invitesAdapter.remove(pos)
                    }
                })
        )
        init()
    }

    /**
     * Cancels notification id 0, stops the sync service and hides the syncing bar, the same steps
     * the showAnimation observer takes.
     */
    private fun stopService() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(0)
        stopService(Intent(this, ContactsBackgroundService::class.java))
        stopSyncingAnimation()
    }


    private fun init() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory(somoDao)).get(InviteViewModel::class.java)
        // If a sync is already running, for example when the screen is reopened mid-sync, the
        // syncing bar is shown straight away.
        if (AppGlobal.isServiceRunning(this, ContactsBackgroundService::class.java))
            startSyncingAnimation()
        binding.rvInvites.layoutManager = LinearLayoutManager(this)
        binding.rvInvites.isNestedScrollingEnabled = false
        binding.rvInvites.adapter = viewModel.invitesAdapter
        // Any error emission stops the syncing bar, whether the message is null or not.
        viewModel.errorMessage.observe(this, Observer { errorMessage ->
            stopSyncingAnimation()
            if (errorMessage != null) showError(errorMessage) else hideError()
        })

        // A false value only stops the service when it is actually running. A null value throws.
        viewModel.showAnimation?.observe(this, Observer {
            if (it == null) throw NullPointerException()
            if (!it && AppGlobal.isServiceRunning(this, ContactsBackgroundService::class.java)) {
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(0)
                stopService(Intent(this, ContactsBackgroundService::class.java))
                stopSyncingAnimation()
            }

        })
        // Toggles the binding's avi loader view.
        viewModel.showAvi?.observe(this, Observer {
            if (it == null) throw NullPointerException()
            if (it) showLoader(binding.avi) else hideLoader(binding.avi)
        })

        // The referral value must be set before binding.viewModel is assigned, so the layout binds
        // with it already present.
        viewModel.referPoint?.value = pref.commonSettings.referral_sp
        binding.viewModel = viewModel
        viewModel.invitesAdapter.setOnItemViewClickListener(this)
        // An empty emission shows the empty state only while the adapter also has no rows, so a
        // list already on screen is not blanked. A non-empty emission replaces the adapter's
        // items.
        viewModel.getContactInfo()?.observe(this, Observer {
            it?.let {
                Log.e("tag", "size++" + it.size)
                if (it.isEmpty() && viewModel.invitesAdapter.itemCount == 0) {
                    noDataFound()
                    stopSyncingAnimation()
                } else if (!it.isEmpty()) {
                    dataFound()
                    viewModel.invitesAdapter.updateListItems(it, true)
                }
            }
        })
        permissionUtils = PermissionUtils(this)
        // The answer arrives through onRequestPermissionsResult, which forwards to
        // permissionUtils, which calls onPermissionGranted or onPermissionDenied.
        permissionUtils?.requestPermissions(PermissionUtils.REQUEST_READ_CONTACT, PermissionUtils.REQUEST_CODE_READ_CONTACT)

        setUpBranchForCreateLink(HashMap())
        // Html.fromHtml renders the markup inside the description string.
        findViewById<TextView>(R.id.tvDesc).text = Html.fromHtml(resources.getString(R.string.inviteafrienddesc))
    }

    private fun showError(@StringRes errorMessage: String) {
        AppGlobal.alertDialog(this, errorMessage)
    }

    private fun hideError() {}

    /**
     * ivResync and tvSyncNow behave the same way: both hide the resync icon and start a fresh
     * sync. Each share row passes its own channel key and an empty second argument to createLink.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.ivInfo -> {
                showRuleDialog()
            }
            R.id.ivResync -> {
                findViewById<ImageView>(R.id.ivResync).visibility = View.GONE
                initLoader()
            }
            R.id.llWhatsapp -> {
                createLink("whatsapp", "")
            }
            R.id.llFB -> {
                createLink("fb", "")
            }
            R.id.llInsta -> {
                createLink("insta", "")
            }
            R.id.llMore -> {
                createLink("more", "")
            }
            R.id.llCopy -> {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Only affiliate_code is copied, as plain text.
                val clip = ClipData.newPlainText("text", pref.userData.affiliate_code)
                clipboard.primaryClip = clip
                Toast.makeText(applicationContext, "Text Copied", Toast.LENGTH_SHORT).show()
            }
            R.id.tvSyncNow -> {
                findViewById<ImageView>(R.id.ivResync).visibility = View.GONE
                initLoader()

            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionUtils?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionDenied(requestCode: Int) {
        if (requestCode == PermissionUtils.REQUEST_CODE_READ_CONTACT)
            AppGlobal.alertDialog(this, "You denied read contact permissions..")
    }

    /**
     * loadContacts runs only when contacts are already stored and syncUserCount is 0. In every
     * other case, including a first visit with an empty table, the empty state is shown and a sync
     * must be started from Sync Now.
     */
    override fun onPermissionGranted(requestCode: Int) {
        if (requestCode == PermissionUtils.REQUEST_CODE_READ_CONTACT) {
            if (somoDao.getContactList().isNotEmpty()) {
                if (somoDao.syncUserCount() == 0) {
                    viewModel.loadContacts()
                } else {
                    noDataFound()
                }
            } else {
                noDataFound()
            }
        }
    }

    /**
     * Reveals the resync icon, which the sync buttons hide again when pressed.
     */
    private fun dataFound() {
        findViewById<ImageView>(R.id.ivResync).visibility = View.VISIBLE
        viewModel.emptyMsgVisibility.value = View.GONE
        viewModel.rvInviteVisibility.value = View.VISIBLE

    }

    private fun noDataFound() {
        viewModel.emptyMsgVisibility.value = View.VISIBLE
        viewModel.rvInviteVisibility.value = View.GONE

    }

    /**
     * The service check stops a second sync while one is running. Contacts are read off the main
     * thread; the table is then replaced by deleting before inserting, so it holds only the latest
     * snapshot. Both happen before the service is started.
     */
    private fun initLoader() {
        if (!isLoadingContacts && !AppGlobal.isServiceRunning(this, ContactsBackgroundService::class.java)) {
            isLoadingContacts = true
            startSyncingAnimation()
            doAsync {
                getContacts()
                uiThread {
                    it.somoDao.deleteContact()
                    it.somoDao.insertContactList(it.contactInfoList)
                    it.startService(Intent(it.baseContext, ContactsBackgroundService::class.java))
                    it.isLoadingContacts = false
                }
            }
        }
    }

    /**
     * The button's tag holds the adapter position, and the number is read from
     * somoDao.filterContactList at that index. That list must therefore be in the same order as
     * the adapter rows.
     */
    override fun onItemViewClick(v: View) {
        when (v.id) {
            R.id.tvInvite -> {
                val pos = v.tag as Int
                val title = resources.getString(R.string.title_invitepeople)
                val message = resources.getString(R.string.message_invitepeople)
                val number = somoDao.getFilterContactList()[pos].phone
                alertDialog(title, message, number)
            }
        }
    }


    /**
     * requestFeature has to come before setContentView, which Android requires for window
     * features. Choosing Yes dismisses the dialog and calls createInviteLink with the number;
     * touching outside or choosing No only dismisses it.
     */
    private fun alertDialog(title: String, message: String, number: String) {
        val dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)
        dialog.findViewById<TextView>(R.id.tvDialogTitle).visibility = View.VISIBLE
        dialog.findViewById<TextView>(R.id.tvDialogTitle).text = title
        dialog.findViewById<TextView>(R.id.tvMessage).text = message
        dialog.findViewById<TextView>(R.id.tvOk).text = resources.getString(R.string.yes)
        dialog.findViewById<TextView>(R.id.tvCancel).text = resources.getString(R.string.no)
        dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener({ dialog.dismiss() })
        dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener({
            dialog.dismiss()
            createInviteLink(number)
        })
        // A native ad is loaded into the dialog's flNativeAd container before the dialog is shown.
        loadNativeAds(dialog.findViewById<FrameLayout>(R.id.flNativeAd))
        dialog.show()
    }


    /**
     * Numbers without a leading "+" get the user's country code prepended, and then spaces,
     * brackets, dashes, "*", "#" and "+" are stripped. For example, with "+91", "98765 43210"
     * becomes "919876543210", and "+1 (555) 123-4567" becomes "15551234567".
     */
    fun getContacts() {
        val myContact = pref.userData.mobile
        contactInfoList.clear()
        val cursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null)
        if (cursor != null && cursor.count > 0) {
            while (cursor.moveToNext()) {
                val contactInfo = ContactInfo()
                val id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                val name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                var phone: String = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                val vImg = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI))

                if (!phone.startsWith("+")) {
                    phone = pref.userData.country_code + phone
                }
                phone = phone.replace(" ", "")
                        .replace("(", "")
                        .replace(")", "")
                        .replace("-", "")
                        .replace("*", "")
                        .replace("#", "")
                        .replace("+", "")


                // A row is skipped when its normalized number contains the user's own mobile,
                // which drops the user's own entry even with the country code prepended. It is
                // also skipped when the raw number, counted before stripping, has fewer than 5
                // characters.
                if (!phone.contains(myContact) && cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).length >= 5) {
                    // user_id "0" and isAppUser 0 mark every stored contact as not yet matched.
                    // The background sync works from this table.
                    contactInfo.user_id = "0"
                    contactInfo.isAppUser = 0
                    contactInfo.vContactId = id
                    contactInfo.vName = name
                    contactInfo.phone = phone
                    // A null or empty photo URI is stored as "", so image is never null.
                    if (vImg == null || vImg.isEmpty())
                        contactInfo.image = ""
                    else
                        contactInfo.image = vImg
                    contactInfoList.add(contactInfo)
                }
            }
        }

        // The cursor is closed even when it holds no rows, and the call is skipped when the query
        // returned null.
        cursor?.close()
    }

    /**
     * Queries every phone row with no projection, filter or sort order, matching what getContacts
     * reads.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        return CursorLoader(this, ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null, null, null, null)
    }

    /**
     * Applies the same normalization and filtering as getContacts, but always stores an empty
     * image and builds its own list. It then replaces the contact table, starts the sync service
     * and destroys loader 1 so the cursor is not delivered again.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, c: Cursor?) {
        c?.moveToFirst()
        val myContact = pref.userData.mobile
        val finalPhoneList = ArrayList<ContactInfo>()
        // c must be non-null here, because the !! throws otherwise.
        while (!c!!.isAfterLast) {
            val contactInfo = ContactInfo()
            val id = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
            val name = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
            var phone = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            if (!phone.startsWith("+")) {
                phone = pref.userData.country_code + phone
            }
            phone = phone.replace(" ", "")
                    .replace("(", "")
                    .replace(")", "")
                    .replace("-", "")
                    .replace("*", "")
                    .replace("#", "")
                    .replace("+", "")

            if (!phone.contains(myContact) && c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).length >= 5) {
                contactInfo.user_id = "0"
                contactInfo.isAppUser = 0
                contactInfo.vContactId = id
                contactInfo.vName = name
                contactInfo.phone = phone
                contactInfo.image = ""
                finalPhoneList.add(contactInfo)
            }
            c.moveToNext()
        }

        somoDao.deleteContact()
        somoDao.insertContactList(finalPhoneList)
        startService(Intent(baseContext, ContactsBackgroundService::class.java))
        supportLoaderManager.destroyLoader(1)
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {

    }


    /**
     * Uses the rotate animation on ivSync and hides both the empty message and the list while the
     * syncing bar shows.
     */
    private fun startSyncingAnimation() {
        findViewById<ImageView>(R.id.ivSync).animation = rotate
        findViewById<LinearLayout>(R.id.llSyncing).visibility = View.VISIBLE
        viewModel.emptyMsgVisibility.value = View.GONE
        viewModel.rvInviteVisibility.value = View.GONE
    }

    /**
     * Hides only the syncing bar. Showing the list or the empty message again is left to dataFound
     * and noDataFound.
     */
    private fun stopSyncingAnimation() {
        findViewById<LinearLayout>(R.id.llSyncing).visibility = View.GONE
    }
}
