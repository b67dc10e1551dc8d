/*
 * Runs one conversation screen between the signed-in user and one other user. It takes both user
 * ids from whichever intent extra opened it, loads stored messages from the local database in
 * pages, and sends text, gift and media messages. Incoming chat events arrive as Bundles on RxBus
 * and presence packets arrive through the application bus; both update the delivery ticks and the
 * online label. A media send goes through a permission request, a picker or camera intent,
 * onActivityResult, an upload call and then sendMedia. The fields from and to must be set in
 * onCreate before initView runs, because every query, receipt and send uses them.
 */
package com.veldetor.ui.messages

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PopupMenu
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.MenuInflater
import android.view.View
import android.view.Window
import android.widget.TextView

import com.chaos.view.PinView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Media
import com.veldetor.data.network.model.PushNotificationModel
import com.veldetor.entities.ChatData
import com.veldetor.entities.InboxData
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.gifts.GiftsActivity
import com.veldetor.utils.AppConstant
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.CHAT_PAGE_ITEM_COUNT
import com.veldetor.utils.FileUtils
import com.veldetor.utils.Pagination
import com.veldetor.utils.PermissionUtils
import com.veldetor.utils.UriHelper
import com.squareup.otto.Subscribe
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.welvelix.MessageBody

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.UUID

import kotlinx.android.synthetic.main.activity_chat.*
import kotlinx.android.synthetic.main.dialog_alert.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.uiThread
import org.jivesoftware.smack.packet.Presence

class ChatActivity : BaseActivity(), PermissionUtils.OnPermissionResponse, Pagination.OnLoadMore {

    /**
     * Bus subscriber for XMPP presence packets. The body is posted to the UI thread because it
     * changes views. A packet counts for this chat when its sender address begins with the other
     * user's id. An available packet shows the status label and any other packet hides it.
     */
    @Subscribe
    fun presence(presence: Presence) {
        runOnUiThread {
            AppLogger.e("Tag", "Online=>" + presence.from)
            val from = presence.from

            if (from.startsWith(to)) {

                if (presence.isAvailable) {
                    tvStatus.visibility = View.VISIBLE
                } else {
                    tvStatus.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Dialog type codes given to alertDialog and passed on to performDeleteChat. REQUEST_DELETE
     * (0), REQUEST_BLOCK (1) and REQUEST_UNFRIEND (2) must stay distinct, because the OK handler
     * and the success messages choose their branch by these values.
     */
    private var REQUEST_DELETE: Int = 0

    /**
     * Output file for the camera capture. It is kept in a field because the camera result carries
     * no path, and it is saved in the instance state so a recreated activity can still upload it.
     */
    private var fileUri: File? = null

    lateinit var userData: HashMap<String, String>
    private val REQUEST_SEND_GIFT = 100
    /**
     * Built during field initialisation with this activity as context. The adapter uses one row
     * layout for messages and one for the sticky date headers that initView attaches.
     */
    private var adapter = ChatAdapter(this, R.layout.raw_chat_list, R.layout.list_item_chat_header)
    private var chatList = ArrayList<ChatData>()
    /**
     * "-1" means no user until an intent extra sets the id. onDestroy writes the same value back
     * to AppConstant.currentChatUser.
     */
    private var from = "-1"
    private var to = "-1"
    private var vFirstName = ""
    private var vLastName = ""
    private var vProfilePic = ""
    private var REQUEST_BLOCK = 1
    private var REQUEST_UNFRIEND = 2
    /**
     * isEligible becomes false after an unfriend or unfollow notification, and from then on text
     * and gift sends show a warning instead of sending. isLocked is cleared only when the screen
     * is opened from InboxData. Together with isHidden it decides whether the PIN dialog appears
     * before the messages load.
     */
    var isEligible = true
    var isLocked = true
    var isHidden = false
    private lateinit var pagination: Pagination

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        setLightStatusBar(llMain, this)
        SomoApp.getInstance().bus.register(this)
        showLoader(avi)

        // The three extras are checked in order and each one overwrites the names and ids set
        // before it. For example, if both EXTRA and InboxData are present, the InboxData
        // participants win. In the EXTRA and message_data branches, from is always the signed-in
        // user.
        if (intent?.hasExtra("EXTRA")!!) {
            userData = intent.getSerializableExtra("EXTRA") as HashMap<String, String>
            vFirstName = userData[getString(R.string.name)]!!
            vProfilePic = if (userData[getString(R.string.avatar)].isNullOrBlank()) "" else userData[getString(R.string.avatar)]!!
            AppConstant.currentChatUser = userData[getString(R.string.id)]!!
            from = pref.getUserData().id
            to = userData[getString(R.string.id)]!!
        }
        if (intent?.hasExtra("EXTRA_MESSAGE")!!) {
            etMessage.setText(intent.getStringExtra("EXTRA_MESSAGE"))
        }
        if (intent?.hasExtra("InboxData")!!) {
            isLocked = false
            val data = intent.getSerializableExtra("InboxData") as InboxData
            vFirstName = data.firstname
            vLastName = data.lastname
            vProfilePic = if (data.profile_pic.isNotBlank()) data.profile_pic else ""
            // Whichever side of the inbox row is the signed-in user becomes from, and the other
            // side becomes to. For example, sender 5 and receiver 9 seen by user 9 give from=9 and
            // to=9's peer 5.
            if (data.sender_id == pref.getUserData().id) {
                AppConstant.currentChatUser = data.receiver_id
                from = data.sender_id
                to = data.receiver_id
            } else {
                AppConstant.currentChatUser = data.sender_id
                from = data.receiver_id
                to = data.sender_id
            }
        }
        if (intent?.hasExtra("message_data")!!) {
            val data = intent.getSerializableExtra("message_data") as ChatData
            vFirstName = data.sender_firstname
            vLastName = data.sender_lastname
            vProfilePic = data.sender_profile_pic
            from = pref.getUserData().id
            to = data.sender_id
            AppConstant.currentChatUser = data.sender_id
        }
        // Read once to is final. It must come before initView, because initView calls
        // hideChatDataStatus, and that method decides between the PIN dialog and loading the list.
        isHidden = somoDao.getHideChatStatus(to)
        initView()

        // read status: 0 sent, 1 delivered, 2 read
        mCompositeDisposable.add(RxBus.listen(Bundle::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { bundle ->
                    if (bundle.getBoolean("receive_notification") && bundle.containsKey("notification_data")) {
                        // Server push notifications: being blocked shows a dialog whose OK button
                        // closes this screen, while unfriend or unfollow only turns off sending.
                        val model = bundle.getSerializable("notification_data") as PushNotificationModel
                        if (model.type == "block_user") {
                            blockOrUnFriendDialog(resources.getString(R.string.you_are_blocked))
                        }
                        if (model.type == "unfriend" || model.type == "unfollow") {
                            isEligible = false
                        }
                    }

                    // isFinishing is checked so that late events do not change a screen that is
                    // closing.
                    if (!this.isFinishing && bundle.containsKey("message_data")) {
                        val response = bundle.getSerializable("message_data") as MessageBody
                        when (response.messageCategory) {
                            "MESSAGE_CATEGORY_MSG" -> {
                                if (adapter.itemCount == 0) {
                                    rvChat.visibility = View.VISIBLE
                                    llNodataFound.visibility = View.GONE
                                }
                                val message = Gson().fromJson<ChatData>(response.payload, ChatData::class.java)
                                // A message that arrives while the conversation is open is marked
                                // read (2) at once, both in the database and in the adapter, and a
                                // read receipt goes back to the sender.
                                message.read_status = 2
                                somoDao.setMessageReadStatus(message.message_id, 2)
                                adapter.add(message)
                                xmpp.sendRead(from, to, message.message_id)
                                if (adapter.itemCount == 0) {
                                    rvChat.visibility = View.VISIBLE
                                    llNodataFound.visibility = View.GONE
                                }
                                scrollToBottom()
                            }

                            "MESSAGE_CATEGORY_SENT" -> {
                                // A sent confirmation resets the row to status 0. The payload may
                                // be a full ChatData JSON or just the message id. The id is taken
                                // from the JSON when it parses and otherwise the raw payload is
                                // kept.
                                val status = 0
                                var messageId = response.payload
                                try {
                                    val chatData = Gson().fromJson<ChatData>(response.payload, ChatData::class.java)
                                    messageId = chatData.message_id
                                } catch (e: Exception) {
                                    // payload is the plain message id
                                }
                                adapter.setStatus(messageId, status)
                            }

                            "MESSAGE_CATEGORY_READ" -> adapter.setStatus(response.payload, 2)
                            "MESSAGE_CATEGORY_DELIVERED" -> {
                                // A delivered receipt only raises the status to 1 when the row is
                                // at 0 or 1, so a message already marked read (2) is never
                                // lowered. A receipt for an id that is not in the adapter (index
                                // -1) is ignored.
                                val itemIndex = adapter.getAll().indexOfFirst { (it as ChatData).message_id == response.payload }
                                if (itemIndex != -1) {
                                    val data = adapter.getItem(itemIndex)
                                    if (data.read_status <= 1) {
                                        adapter.setStatus(response.payload, 1)
                                    }
                                }
                            }

                            "MESSAGE_CATEGORY_READ_ALL" -> adapter.setStatusToAll(2)
                        }
                    }
                })

        //load design
        AppGlobal.displayProfileImage(vProfilePic, ivProfilePic)
        // The name is "first last". A conversation opened through EXTRA leaves vLastName empty, so
        // the text ends in a space.
        tvUserName.text = String.format("%s %s", vFirstName, vLastName)
    }

    private fun initView() {

        // stackFromEnd fills the list from the bottom, so the newest message, which is the last
        // item, shows first without scrolling.
        val layoutManager = LinearLayoutManager(this)
        layoutManager.stackFromEnd = true
        rvChat.layoutManager = layoutManager
        rvChat.addItemDecoration(StickyRecyclerHeadersDecoration(adapter))
        rvChat.adapter = adapter

        // Upward pagination calls onLoadMore when the user scrolls to the top. aviPage is the
        // progress indicator it shows while a page loads.
        pagination = Pagination(
                rvChat,
                this)
        pagination.setProgressView(aviPage)
        pagination.setUpSidePaginationListener()

        etMessage.addTextChangedListener(watcher)
        ivBack.setOnClickListener(click)
        ivMore.setOnClickListener(click)
        ivGift.setOnClickListener(click)
        ivAttach.setOnClickListener(click)
        permissionUtils = PermissionUtils(this)

        ivSend.setOnClickListener(click)

        // Either loads the first page or asks for the PIN first. It runs after the adapter is
        // attached so getChatList can fill it.
        hideChatDataStatus()

        //broadcast to refresh the discussion list
        SomoApp.getInstance().bus.post(AppConstant.REFRESH_DISCUSSION)

        // The peer's status is read one second later and retried once right away if it comes back
        // empty. The label is shown only when the value equals the localised online string, and
        // any other value hides it.
        Handler().postDelayed({
            var status = xmpp.getUserStatus(to)
            if (status.isEmpty()) {
                status = xmpp.getUserStatus(to)
            }

            tvStatus.visibility = View.GONE
            if (status.isNotEmpty()) {
                if (status == getString(R.string.online)) {
                    tvStatus.visibility = View.VISIBLE

                }
            }

        }, 1000)

        ivProfilePic.setOnClickListener(View.OnClickListener { })

        // All messages between the two users are marked read locally first, and then the peer is
        // told with a single read-all receipt. The peer's side reacts to that receipt as the
        // READ_ALL case above does.
        somoDao.setAllMessageStatusRead(to, from, 2)
        xmpp.sendReadAll(from, to)
    }

    /**
     * The PIN is required only when the chat is hidden and the screen did not come from the inbox.
     * After a correct PIN, the watcher in onHiddenPin clears isHidden and calls this again so the
     * list loads.
     */
    private fun hideChatDataStatus() {
        if (isHidden && isLocked) {
            onHiddenPin()
        } else {
            getChatList()
        }
    }

    /**
     * The first page of at most CHAT_PAGE_ITEM_COUNT rows is read on a new thread, and the result
     * is handled on the main thread. The loader is hidden on both the empty and the non-empty
     * path.
     */
    private fun getChatList() {
        Observable.create(ObservableOnSubscribe<List<ChatData>> { e ->
            e.onNext(somoDao.getChatList(from, to, CHAT_PAGE_ITEM_COUNT))
            e.onComplete()
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<List<ChatData>> { list ->
                    hideLoader(avi)
                    chatList = ArrayList(list)
                    if (chatList.size != 0) {
                        llNodataFound.visibility = View.GONE
                        rvChat.visibility = View.VISIBLE
                        // The list is handed to the adapter in the reverse of the database order.
                        // With stackFromEnd, the last entry sits at the bottom of the screen.
                        adapter.updateListItems(chatList.asReversed(), true)
                    } else {
                        llNodataFound.visibility = View.VISIBLE
                        rvChat.visibility = View.GONE
                    }
                })

    }

    /**
     * Runs on the caller's thread. The id of the first adapter item, or 0 when the adapter is
     * empty, is the cursor for the next page. The page is reversed and put in front of the current
     * items. More loading stays on only when a full page came back. For example, with a page size
     * of 20, a result of 20 rows keeps paging and a result of 7 stops it.
     */
    override fun onLoadMore() {
        val result = somoDao.getChatListAfterId(from, to, adapter.getFirstItem()?.id
                ?: 0, CHAT_PAGE_ITEM_COUNT).asReversed()
        adapter.addItemAtFirst(result)
        pagination.setItemLoaded()
        pagination.setLoadMore(result.isNotEmpty() && result.size == CHAT_PAGE_ITEM_COUNT)
    }

    //	FOR BACK CLICK AND SHOW RIGHT MENU
    private val click: View.OnClickListener = View.OnClickListener {
        // Send works only with non-empty text and while isEligible is true. The empty-state view
        // is swapped for the list before the first message is added.
        when (it.id) {
            R.id.ivBack -> finish()
            R.id.ivSend -> {
                if (etMessage.text.toString().isNotEmpty()) {
                    if (isEligible) {
                        if (adapter.itemCount == 0) {
                            rvChat.visibility = View.VISIBLE
                            llNodataFound.visibility = View.GONE
                        }
                        sendTextMessage()
                    } else {
                        blockOrUnFriendDialog(resources.getString(R.string.warning_unfriend_user))
                    }
                }
            }
            R.id.ivMore -> showPopupMore(it)
            R.id.ivAttach -> showChooserDialog()
            R.id.ivGift -> {
                // The gift picker gets the peer as a map built by getUserMap. Its result returns
                // through onActivityResult under REQUEST_SEND_GIFT.
                startActivityForResult<GiftsActivity>(REQUEST_SEND_GIFT,
                        "isFromChat" to true,
                        "extra_user_data" to getUserMap(to, String.format("%s %s", vFirstName, vLastName), vProfilePic))
            }

        }
    }


    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // The send button is hidden when the text is empty or only whitespace. For example, "  "
        // hides it and " a" shows it.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val search = s.toString()
            if (search.trim().isEmpty()) {
                ivSend.visibility = View.GONE
            } else {
                ivSend.visibility = View.VISIBLE
            }
        }
    }

    //	SHOWING MORE POP UP MENU
    private fun showPopupMore(view: View) {
        // The theme wrapper gives the popup the MyPopupMenu style. menu1 asks to delete the
        // conversation and menu2 asks to block the user.
        val wrapper = ContextThemeWrapper(this, R.style.MyPopupMenu)
        val popup = PopupMenu(wrapper, view)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.chat_menu, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {

                R.id.menu1 -> {
                    // An empty title keeps the dialog title view in its layout default state,
                    // because alertDialog only sets the title when it is non-empty.
                    alertDialog(REQUEST_DELETE, "", resources.getString(R.string.warning_delete_conversation))
                }
                R.id.menu2 -> {
                    alertDialog(REQUEST_BLOCK, resources.getString(R.string.title_block_user, vFirstName), resources.getString(R.string.message_block_user))
                }
            }

            // Returning false tells the popup the click was not consumed.
            false
        }

        popup.show()
    }

    private val itemClicks: View.OnClickListener = View.OnClickListener { }

    /**
     * One-button dialog. OK closes this screen and publishes a Bundle with refreshChat=true on
     * RxBus so that listeners can reload their chat data.
     */
    private fun blockOrUnFriendDialog(message: String) {
        val dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)

        dialog.tvMessage.text = message
        dialog.tvCancel.visibility = View.GONE
        loadNativeAds(dialog.flNativeAd)

        val button = dialog.findViewById<View>(R.id.tvOk)
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
                val bundle = Bundle()
                bundle.putBoolean("refreshChat", true)
                RxBus.publish(Bundle(bundle))
            }
        })
        dialog.show()
    }

//	ALERT DIALOG WITH YES/CANCEL OPTION
    private fun alertDialog(type: Int, title: String, message: String) {
        val dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)

        dialog.tvMessage.text = message
        dialog.tvOk.text = resources.getString(R.string.yes)
        dialog.tvCancel.text = resources.getString(R.string.no)
        loadNativeAds(dialog.flNativeAd)
        if (title.isNotEmpty()) {
            dialog.tvDialogTitle.visibility = View.VISIBLE
            dialog.tvDialogTitle.text = title
        }
        dialog.tvCancel.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        dialog.tvOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
                if (type == REQUEST_DELETE || type == REQUEST_UNFRIEND) {
                    performDeleteChat(type)
                } else {
                    blockUser()
                }
            }
        })
        dialog.show()
    }

    //Deletes the conversation in the background
    private fun performDeleteChat(type: Int) {
        showLoader(avi)
        // The database work runs off the main thread. size is the count returned by
        // deleteUserConversation, and a result of 0 counts as failure. For block and unfriend, the
        // friend row is removed in both active and pending status.
        doAsync {
            val size = somoDao.deleteUserConversation(to, from).toInt()
            //If Block user then remove user from friend list table
            if (type == REQUEST_BLOCK || type == REQUEST_UNFRIEND) {
                somoDao.deleteFriendByUserId(to)
            }
            // After a successful delete, the adapter is emptied and the discussion and friend
            // lists are told to refresh through the application bus.
            uiThread {
                hideLoader(avi)
                if (size != 0) {
                    if (type == REQUEST_DELETE)
                        AppGlobal.alertDialog(this@ChatActivity, resources.getString(R.string.conversation_delete) + vFirstName + " successfully")
                    else if (type == REQUEST_BLOCK)
                        AppGlobal.alertDialog(this@ChatActivity, resources.getString(R.string.user_blocked, vFirstName))
                    else if (type == REQUEST_UNFRIEND)
                        AppGlobal.alertDialog(this@ChatActivity, resources.getString(R.string.user_unfriend, vFirstName))

                    //pass broadcast to REFRESH DISCUSSION

                    SomoApp.getInstance().bus.post(AppConstant.REFRESH_DISCUSSION)

                    adapter.listMain.clear()
                    adapter.notifyDataSetChanged()

                    //pass broadcast to REFRESH Friends===
                    SomoApp.getInstance().bus.post(AppConstant.REFRESH_FRIENDS)

                } else {
                    AppGlobal.alertDialog(this@ChatActivity, "Failed to delete conversation.")
                }
            }
        }
    }

    /**
     * Uses the same string-resource keys that onCreate reads from the EXTRA map, so a map built
     * here can open another chat screen the same way. A failure while building is only logged, and
     * the map is returned with whatever keys were added.
     */
    fun getUserMap(id: String, name: String, avatar: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        try {

            map[getString(R.string.id)] = id
            map[getString(R.string.name)] = name
            map[getString(R.string.avatar)] = avatar

        } catch (e: Exception) {
            Log.e("exception", e.message)
        }

        return map
    }

    /**
     * The choice is matched by the item text, so these labels and the strings in the when branches
     * must stay equal.
     */
    private fun showChooserDialog() {
        val items = arrayOf<CharSequence>("Choose Video from Library",
                "Choose Image from Library",
                "Cancel")

        val builder = AlertDialog.Builder(this)
        builder.setItems(items) { di, i ->
            when {
                items[i] == "Choose Video from Library" -> permissionUtils?.requestPermissions(PermissionUtils.REQUEST_EXTERNAL_STORAGE, PermissionUtils.REQUEST_CODE_VIDEO)
                items[i] == "Choose Image from Library" -> openGalleryDialog()
                items[i] == "Cancel" -> di.dismiss()
            }
        }
        builder.show()
    }

    private fun scrollToBottom() {

        // Callers add a message first, so the adapter has at least one item and the index points
        // at the newest row.
        rvChat.scrollToPosition(adapter.itemCount - 1)
    }

    /**
     * Camera and gallery each request storage permission with their own request code, and
     * onPermissionGranted opens the matching intent. Cancel just closes the list.
     */
    private fun openGalleryDialog() {

        val options = arrayOf<CharSequence>(getString(R.string.camera), getString(R.string.gallery), getString(R.string.cancel))

        val builder = android.app.AlertDialog.Builder(this)
        builder.setItems(options) { di, i ->
            when {
                options[i] == getString(R.string.camera) -> permissionUtils?.requestPermissions(PermissionUtils.REQUEST_EXTERNAL_STORAGE, PermissionUtils.REQUEST_CODE_CAMERA)
                options[i] == getString(R.string.gallery) -> permissionUtils?.requestPermissions(PermissionUtils.REQUEST_EXTERNAL_STORAGE, PermissionUtils.REQUEST_CODE_GALLERY)
                options[i] == getString(R.string.cancel) -> di.dismiss()
            }
        }
        builder.show()
    }

    private fun openImageIntent() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.flags = Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        startActivityForResult(intent, AppConstant.REQUEST_CODE_GALLERY)
    }

    private fun openVideoIntent() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, AppConstant.REQUEST_CODE_VIDEO)
    }

    private fun openCameraIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.flags = Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        intent.putExtra("android.intent.extra.finishOnCompletion", true)
        // The file is created before launch and kept in fileUri, because the camera writes to this
        // path and onActivityResult reads it from there.
        fileUri = AppGlobal.createImageFile(this)
        //from Android 7 the output uri comes from the FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(applicationContext, applicationContext.packageName + ".provider", fileUri!!))
        else
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fileUri))

        startActivityForResult(intent, AppConstant.REQUEST_CODE_CAMERA)

    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // Only the absolute path is stored. restoreCameraImage rebuilds the File from it after the
        // activity is recreated.
        if (fileUri != null && outState != null) {
            outState.putString("cameraimage", fileUri!!.absolutePath)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        restoreCameraImage(savedInstanceState)
    }

    private fun restoreCameraImage(savedInstanceState: Bundle?) {
        if (savedInstanceState != null && savedInstanceState.containsKey("cameraimage")) {
            fileUri = File(savedInstanceState.getString("cameraimage"))
        }
    }

    /**
     * Only RESULT_OK is handled. Video is uploaded with message type 2, and gallery and camera
     * images with type 1. The camera result reads the stored fileUri because the capture was
     * written to the EXTRA_OUTPUT path. Gift results send a type 3 message with the URL from the
     * gifturl extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == AppConstant.REQUEST_CODE_VIDEO) {
                fileUri = File(UriHelper.getPath(this, data?.data!!))
                uploadMedia(fileUri!!.absolutePath, 2)

            } else if (requestCode == AppConstant.REQUEST_CODE_GALLERY) {
                fileUri = File(UriHelper.getPath(this, data?.data!!))
                uploadMedia(fileUri!!.absolutePath, 1)

            } else if (requestCode == AppConstant.REQUEST_CODE_CAMERA) {
                uploadMedia(fileUri!!.absolutePath, 1)

            } else if (requestCode == REQUEST_SEND_GIFT) {

                var giftUrl: String? = null;

                if (data != null) {
                    giftUrl = data.getStringExtra("gifturl");
                }
                if (isEligible) {
                    if (adapter.itemCount == 0) {
                        rvChat.visibility = View.VISIBLE
                        llNodataFound.visibility = View.GONE
                    }
                    sendGiftMessage(giftUrl!!)
                } else {
                    blockOrUnFriendDialog(resources.getString(R.string.warning_unfriend_user))
                }

                AppLogger.e("tag", "gifturl++" + giftUrl)
            }
        }
    }

    /**
     * Does nothing when offline. Files that FileUtils reports as too large get an alert and are
     * not uploaded. Otherwise the file goes as one multipart part named post_media[], and the
     * response is passed to onUploadResponse with the message type.
     */
    private fun uploadMedia(vMediaPath: String, iMessageType: Int) {
        if (AppGlobal.isNetworkConnected(this)) {
            val builder = MultipartBody.Builder()
            if (FileUtils.isMediaFileLarge(File(vMediaPath))) {
                AppGlobal.alertDialog(this, "Media size should not greater than 25 MB.")
            } else {

                val file = File(vMediaPath)
                builder.addFormDataPart("post_media[]", file.name, RequestBody.create(MediaType.parse("multipart/form-data"), file))

                val requestBody = builder.build()
                val request = requestInterface.addPost(headerMap, requestBody)
                callApi(request, true)?.subscribe(Consumer { commonResponse ->
                    onUploadResponse(commonResponse, iMessageType)
                }, Consumer { error -> onResponseFailure(error, true) })?.let { mCompositeDisposable.add(it) }

            }

        }
    }

    /**
     * Stops when onStatusFalse reports a failed status. Otherwise the response data is decrypted
     * into a list of Media, and the first URL is sent as media_path.
     */
    private fun onUploadResponse(resp: CommonResponse?, iMessageType: Int) {

        if (onStatusFalse(resp!!, true)) {
            return
        }
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
        val listType = object : TypeToken<ArrayList<Media>>() {}.type
        val list = gson!!.fromJson<ArrayList<Media>>(encrypt.decrypt(resp.data), listType)

        sendMedia(list[0].url, iMessageType)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionUtils?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Each granted request code opens its matching picker or the camera. A denial does nothing.
     */
    override fun onPermissionGranted(requestCode: Int) {
        if (requestCode == PermissionUtils.REQUEST_CODE_CAMERA) {
            openCameraIntent()

        } else if (requestCode == PermissionUtils.REQUEST_CODE_GALLERY) {
            openImageIntent()

        } else if (requestCode == PermissionUtils.REQUEST_CODE_VIDEO) {
            openVideoIntent()
        }
    }

    override fun onPermissionDenied(requestCode: Int) {

    }

    /**
     * Trimmed text is sent as message_type 0 with a random UUID as its id. The row is added to the
     * adapter only when the observable from saveSendMessage emits. The input is cleared at once,
     * without waiting for that emission.
     */
    private fun sendTextMessage() {
        if (etMessage.text.toString().trim().isNotEmpty()) {
            val messageId = UUID.randomUUID().toString()
            val chatData = ChatData(
                    sender_id = from,
                    receiver_id = to,
                    message_type = 0,
                    message = etMessage.text.toString().trim(),
                    media_path = "",
                    extra_value = "",
                    timestamp = AppGlobal.currentTimeInUTC)
            chatData.message_id = messageId
            saveSendMessage(chatData, vProfilePic, vFirstName, vLastName).observe(this, Observer {
                adapter.add(chatData)
                scrollToBottom()

            })
            etMessage.setText("")
        }
    }

    /**
     * A gift is message_type 3 with an empty message, and its URL is carried in extra_value.
     */
    private fun sendGiftMessage(giftUrl: String) {
        val messageId = UUID.randomUUID().toString()
        val chatData = ChatData(
                sender_id = from,
                receiver_id = to,
                message_type = 3,
                message = "",
                media_path = "",
                extra_value = giftUrl,
                timestamp = AppGlobal.currentTimeInUTC)
        chatData.message_id = messageId
        saveSendMessage(chatData, vProfilePic, vFirstName, vLastName).observe(this, Observer {
            adapter.add(chatData)
            scrollToBottom()

        })


    }

    /**
     * media_path holds the uploaded URL and message_type is the value passed in, 1 for an image
     * and 2 for a video.
     */
    private fun sendMedia(imageFile: String, iMessageType: Int) {
        val messageId = UUID.randomUUID().toString()
        val chatData = ChatData(
                sender_id = from,
                receiver_id = to,
                message_type = iMessageType,
                message = "",
                media_path = imageFile,
                extra_value = "",
                timestamp = AppGlobal.currentTimeInUTC)
        chatData.message_id = messageId
        saveSendMessage(chatData, vProfilePic, vFirstName, vLastName).observe(this, Observer {
            adapter.add(chatData)
            scrollToBottom()
        })
    }

    /**
     * Resets the current chat user so that other code no longer treats this conversation as open,
     * and stops receiving presence events.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppConstant.currentChatUser = "-1"
        SomoApp.getInstance().bus.unregister(this)
    }

    /**
     * The server call carries user_id=to and status "1", encrypted. Success goes to
     * onBlockUserRequest and errors go to the shared failure handler.
     */
    private fun blockUser() {
        val detailParam = HashMap<String, String>()
        detailParam["user_id"] = to
        detailParam["status"] = "1"
        mCompositeDisposable.add(
                callApi(requestInterface.blockUser(headerMap, encrypt.encrypt(detailParam)), true)
                        ?.subscribe(
                                Consumer { response -> onBlockUserRequest(response) },
                                Consumer { error -> onBlockUserRequestFail(error, true) })!!)


    }

    private fun onBlockUserRequestFail(resp: Throwable?, b: Boolean) {

        onResponseFailure(resp!!, b)

    }

    /**
     * Once the server accepts the block, the user is blocked locally and a notify_block notice is
     * sent. The conversation and the friend rows are then deleted through the REQUEST_BLOCK path,
     * and the screen closes.
     */
    private fun onBlockUserRequest(resp: CommonResponse?) {
        if (onStatusFalse(resp!!, true)) {
            return
        }
        friendDataBaseAction.blockUser(to)
        notifyData("notify_block", to)

        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)

        performDeleteChat(REQUEST_BLOCK)
        finish()
    }

    // Asks for the hidden-chat PIN before the conversation is loaded
    private fun onHiddenPin() {
        try {
            val dialogHiddenPin = Dialog(this)
            dialogHiddenPin.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialogHiddenPin.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogHiddenPin.setContentView(R.layout.dialog_hidden_pin)
            dialogHiddenPin.window?.attributes?.windowAnimations = R.style.DialogBounceStyle

            dialogHiddenPin.setCancelable(true)
            dialogHiddenPin.findViewById<TextView>(R.id.tvContinue).setOnClickListener {
                if (dialogHiddenPin.findViewById<PinView>(R.id.tvPinNo).text.toString().isEmpty()) {
                    AppGlobal.alertDialog(this@ChatActivity, resources.getString(R.string.please_enter_pin))
                } else if (dialogHiddenPin.findViewById<PinView>(R.id.tvPinNo).text.toString().length < 4) {
                    AppGlobal.alertDialog(this@ChatActivity, resources.getString(R.string.enter_valid_pin))
                } else {
                    if (pref.isHiddenFirst()) {
                        pref.setIsHiddenFirst(false)
                        pref.setHiddenPin(dialogHiddenPin.findViewById<PinView>(R.id.tvPinNo).text.toString());
                        dialogHiddenPin.findViewById<TextView>(R.id.tvDialogPinTitle).text = resources.getString(R.string.confirm_digit_pin)
                        dialogHiddenPin.findViewById<PinView>(R.id.tvPinNo).setText("")
                    } else if (pref.getHiddenPin() == dialogHiddenPin.findViewById<PinView>(R.id.tvPinNo).text.toString()) {
                        pref.setIsHiddenChat(true)
                        pref.setHiddenPin(dialogHiddenPin.findViewById<PinView>(R.id.tvPinNo).text.toString());
                        dialogHiddenPin.dismiss()
                    } else {
                        dialogHiddenPin.findViewById<PinView>(R.id.tvPinNo).setText("")
                        AppGlobal.alertDialog(this@ChatActivity, resources.getString(R.string.enter_valid_pin))
                    }
                }
            }

            dialogHiddenPin.findViewById<PinView>(R.id.tvPinNo).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    //No impl
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //No impl
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.toString().length >= 4) {
                        if (pref.isHiddenFirst()) {
                            pref.setIsHiddenFirst(false)
                            pref.setHiddenPin(dialogHiddenPin.findViewById<PinView>(R.id.tvPinNo).text.toString());
                            dialogHiddenPin.findViewById<TextView>(R.id.tvDialogPinTitle).text = resources.getString(R.string.confirm_digit_pin)
                            dialogHiddenPin.findViewById<PinView>(R.id.tvPinNo).setText("")
                        } else if (pref.getHiddenPin() == dialogHiddenPin.findViewById<PinView>(R.id.tvPinNo).text.toString()) {
                            pref.setIsHiddenChat(true)
                            // Only this automatic path clears isHidden and loads the messages
                            // through hideChatDataStatus.
                            isHidden = false
                            hideChatDataStatus()
                            pref.setHiddenPin(dialogHiddenPin.findViewById<PinView>(R.id.tvPinNo).text.toString());
                            dialogHiddenPin.dismiss()
                        } else {
                            dialogHiddenPin.findViewById<PinView>(R.id.tvPinNo).setText("")
                            dialogHiddenPin.findViewById<PinView>(R.id.tvPinNo).startAnimation(shake)
                        }
                    }
                }
            })

            // Dismissing the dialog closes the screen unless the field still holds the stored PIN.
            // A successful entry leaves its digits in the field, so the screen stays open. A
            // first-time or wrong entry clears the field, so dismissing then closes it.
            dialogHiddenPin.setOnDismissListener(DialogInterface.OnDismissListener {
                if (pref.getHiddenPin() != dialogHiddenPin.findViewById<PinView>(R.id.tvPinNo).text.toString()) finish()
            })
            setLayoutParams(dialogHiddenPin)
            dialogHiddenPin.show()
        } catch (e: Exception) {}
    }

}
