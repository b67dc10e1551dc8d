/*
 * Sends one chosen gift to one or more friends. onCreate reads the gift and any preselected
 * receivers from the intent; otherwise SelectFriendListActivity supplies a friend through
 * onActivityResult. Tapping send checks that a receiver is set, then posts an encrypted request.
 * On success it counts the task and shows an ad, then stores the returned wallet, saves a gift
 * chat message per receiver and shows a confirmation dialog. Pressing OK in that dialog returns
 * the gift URL to the caller.
 */
package com.veldetor.ui.gifts

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

import com.google.gson.Gson
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.SendGiftResp
import com.veldetor.data.network.model.User
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.entities.ChatData
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.NativeAdsLoader

import io.reactivex.functions.Consumer

import java.util.HashMap
import java.util.UUID
import java.util.regex.Pattern

import kotlinx.android.synthetic.main.activity_send_gift_detail.*
import org.jetbrains.anko.internals.AnkoInternals

class GiftsDetailActivity : BaseActivity(), View.OnClickListener {

    private var tagDialog: Dialog? = null

    var fromChat = false
    var giftId = ""
    var giftName = ""
    var giftURL = ""
    /**
     * "-1" means no receiver is chosen, and isValid blocks sending while it holds. Otherwise it
     * holds one id, or several ids joined by commas when a user list was passed in.
     */
    private var friendId = "-1"
    private var friendName = ""
    private var friendProfilePic = ""

    /**
     * Filled only from "extra_user_data"; its keys are the values of the id, name and avatar
     * string resources.
     */
    var userMap: HashMap<String, String> = HashMap<String, String>()
    /**
     * A non-empty list makes sendGiftMessage write one message per user instead of one for
     * friendId.
     */
    var userList: ArrayList<User> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_send_gift_detail)
        // All three gift extras must be present, or the gift fields keep their empty defaults.
        if (intent.hasExtra(EXTRA_GIFTID) && intent.hasExtra(EXTRA_GIFTURL) && intent.hasExtra(EXTRA_GIFTNAME)) {
            giftId = intent.getStringExtra(EXTRA_GIFTID)!!
            giftName = intent.getStringExtra(EXTRA_GIFTNAME)!!
            giftURL = intent.getStringExtra(EXTRA_GIFTURL)!!
        }


        // A preselected friend disables the picker row. The map must hold all three keys, since
        // each lookup is forced non-null.
        if (intent.hasExtra("extra_user_data")) {
            userMap = intent.getSerializableExtra("extra_user_data") as HashMap<String, String>

            llSelectFriends.isEnabled = false
            friendId = userMap[getString(R.string.id)]!!
            friendName = userMap[getString(R.string.name)]!!
            friendProfilePic = userMap[getString(R.string.avatar)]!!

            tvSelectFriend.text = friendName
        } else if (intent.hasExtra("extra_user_list")) {
            userList = intent.getSerializableExtra("extra_user_list") as ArrayList<User>
            llSelectFriends.isEnabled = false
            // Turn the list's "[a, b]" form into comma-separated ids (no spaces) and names
            friendId = Pattern.compile("\\[|\\]| ", Pattern.CASE_INSENSITIVE or Pattern.DOTALL).matcher(userList.map { it.userid }.toString()).replaceAll("")
            // Unlike the ids, names keep their spaces, so [12, 34] gives "12,34" but [Ann, Bob]
            // gives "Ann, Bob". That joined name is shown.
            friendName = Pattern.compile("\\[|\\]", Pattern.CASE_INSENSITIVE or Pattern.DOTALL).matcher(userList.map { it.username }.toString()).replaceAll("")
            tvSelectFriend.text = friendName
        }

        if (intent.hasExtra("isFromChat")) {
            fromChat = intent.getBooleanExtra("isFromChat", false)
        }

        tvTitle.text = giftName
        AppGlobal.displayProfileImage(giftURL, ivGiftImg)
        setLoader(findViewById(R.id.avi))

        init()
        // The wallet is refreshed only when the local point count is positive.
        if (pref.getLocalPoint() > 0) {
            updateWallet()
        }

        clickListeners()
        // The callback accepts every loaded ad, whatever its type.
        nativeAdsLoader.loadNativeAd(flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
            override fun onAdsLoaded(ad: Any, type: Int): Boolean {
                return true
            }
        }, getString(R.string.facebook_ads_id_native_Send_Gift_Details), true)
    }

    @SuppressLint("SetTextI18n")
    private fun init() {
        tagDialog = Dialog(this)
    }

    private fun clickListeners() {
        ivBack.setOnClickListener(this)
        tvSendNow.setOnClickListener(this)
        llSelectFriends.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> finish()
            R.id.tvSendNow -> {
                if (isValid())
                    callSendGiftAPI()
            }
            R.id.llSelectFriends -> {
                // Request code 101 is the one onActivityResult checks before reading the picked
                // friend.
                AnkoInternals.internalStartActivityForResult(this, SelectFriendListActivity::class.java, 101, arrayOf())
            }
        }
    }

    /**
     * Only the receiver is checked; an empty message is allowed.
     */
    private fun isValid(): Boolean {
        if (friendId == "-1") {
            AppGlobal.alertDialog(this, getString(R.string.error_plese_select_friend))
            return false
        }
        return true
    }

    private fun callSendGiftAPI() {
        // Keys come from string resources, and the comment is trimmed. The whole map is encrypted
        // before it is sent.
        val treeMap = hashMapOf<String, Any>()
        treeMap[resources.getString(R.string.param_friend_id)] = friendId
        treeMap[resources.getString(R.string.param_gift_id)] = giftId
        treeMap[resources.getString(R.string.param_comment)] = edMessage.text.toString().trim()

        // callApi may return null, so the subscription and its registration in
        // mCompositeDisposable are both optional.
        val disposable = callApi(requestInterface.sendGift(getHeaderMap(), encrypt.encrypt(treeMap)), true)?.subscribe(
                Consumer {
                    onSendGift(it)
                }, Consumer {
            onResponseFailure(it, true)
        })
        disposable?.let { mCompositeDisposable.add(it) }
    }

    private fun onSendGift(resp: CommonResponse) {

        // A true result ends handling here, so no task count, ad, wallet update or chat message
        // follows.
        if (super.onStatusFalse(resp, true))
            return

        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_SEND_GIFT)



        // The rest runs once the ad flow finishes, whether or not an ad was shown.
        showAds(object : Ads.OnFinishAds {
            override fun onFinishAds(isShow: Boolean) {
                AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
                // The response data is decrypted twice, once for the log and once for parsing into
                // SendGiftResp.
                val sendGiftResp = Gson().fromJson(encrypt.decrypt(resp.data), SendGiftResp::class.java)
                pref.setWalletCoin(sendGiftResp.wallet)
                dialogPopup(getString(R.string.send_msg))
                // The chat message is saved after the dialog is shown; the dialog's OK button is
                // what finishes the screen. A chat sends it itself from the returned gift URL.
                if (!fromChat) sendGiftMessage(giftURL)
            }
        })


    }

    private fun sendGiftMessage(giftUrl: String?) {
        val uuid = UUID.randomUUID().toString()
        val senderId = pref.getUserData().id
        val timestamp = AppGlobal.getCurrentTimeInUTC()
        // One ChatData instance, with one uuid and timestamp, is reused for every receiver; only
        // receiver_id changes between saveSendMessage calls.
        val data = ChatData(message_id = uuid, messagetype = 3,
                sender_id = senderId, gift = giftUrl!!,
                created_date = timestamp, read_status = 0)
        if (!userList.isEmpty()) {
            for (user in userList) {
                // A user without an id is saved with receiver "0", and a missing avatar becomes an
                // empty string.
                data.receiver_id = user.userid ?: "0"
                saveSendMessage(data, user.avatar ?: "", user.name ?: "", "")
            }
        } else {
            data.receiver_id = friendId
            saveSendMessage(data, friendProfilePic, friendName, "")
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // A result intent is required, and besides the checked id and name, the avatar extra
            // must also be present because it is forced non-null.
            if (data!!.hasExtra(EXTRA_FRIENDID) && data.hasExtra(EXTRA_FRIENDNAME)) {
                friendId = data.getStringExtra(EXTRA_FRIENDID)!!
                friendName = data.getStringExtra(EXTRA_FRIENDNAME)!!
                friendProfilePic = data.getStringExtra(EXTRA_FRIEND_AVATAR)!!
                tvSelectFriend.text = friendName
            }
        }
    }

    /**
     * The cancel button is hidden. Touching outside dismisses the dialog without setting a result
     * or finishing; only OK returns RESULT_OK with the gift URL.
     */
    fun dialogPopup(message: String) {
        val dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)

        dialog.findViewById<TextView>(R.id.tvMessage).text = message
        dialog.findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener {
            dialog.dismiss()
            val returnIntent = Intent()
            returnIntent.putExtra("gifturl", giftURL)
            setResult(Activity.RESULT_OK, returnIntent);
            finish()
        }
        dialog.show()
    }

    /**
     * Intent extra keys shared with callers and with the friend picker; they can be read from
     * outside but set only here.
     */
    companion object {
        var EXTRA_GIFTID = "EXTRA_GIFTID"
            private set
        var EXTRA_GIFTURL = "EXTRA_GIFTURL"
            private set
        var EXTRA_GIFTNAME = "EXTRA_GIFTNAME"
            private set
        var EXTRA_FRIENDID = "EXTRA_FRIENDID"
            private set
        var EXTRA_FRIENDNAME = "EXTRA_FRIENDNAME"
            private set
        var EXTRA_FRIEND_AVATAR = "EXTRA_FRIEND_AVATAR"
            private set
    }
}
