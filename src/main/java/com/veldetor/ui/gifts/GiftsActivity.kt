/*
 * Shows a three-column grid of gifts fetched from the server, with the wallet points in the header
 * and a native ad below. Tapping a gift opens GiftsDetailActivity and forwards whichever recipient
 * extras this screen received. When the screen was opened from chat, the detail screen is started
 * for a result, and its gift URL is passed back to the caller before this screen closes. Points
 * are refreshed on resume and whenever an RxBus Bundle carries a transfer, reject_payment or
 * refferal notification type.
 */
package com.veldetor.ui.gifts

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.GiftList
import com.veldetor.data.network.model.User
import com.veldetor.databinding.ActivityGiftBinding
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.gifts.gifthistory.GiftHistoryActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.NativeAdsLoader
import com.wang.avi.AVLoadingIndicatorView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_gift.*
import org.jetbrains.anko.internals.AnkoInternals
import java.util.ArrayList
import java.util.HashMap

class GiftsActivity : BaseActivity(), View.OnClickListener {

    private var fromChat: Boolean = false
    private var arrayGift: ArrayList<GiftList>? = null
    private var pos: Int = 0
    /**
     * The adapter is given this activity, and gift taps reach onClick under R.id.llGifts with the
     * index into arrayGift held in the view tag.
     */
    private var giftsAdapter = GiftsAdapter(R.layout.listitem_gift, this)
    /**
     * Matched in onActivityResult to recognise the detail screen's reply.
     */
    private var REQUEST_GIFT_DETAIL = 101
    /**
     * Filled from the launching intent in onCreate; only one of the two is read, and the map takes
     * precedence.
     */
    var userMap = HashMap<String, String>()
    var userList = ArrayList<User>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityGiftBinding>(this, R.layout.activity_gift)
        setLoader(findViewById(R.id.avi) as AVLoadingIndicatorView)


        init()

        // Results are observed on the main thread because setPts writes to a TextView.
        mCompositeDisposable.add(RxBus.listen(Bundle::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe { bundle ->
                    if (bundle.containsKey("notification_type")) {
                        when (bundle.getString("notification_type")) {
                            "transfer", "reject_payment", "refferal" -> {
                                setPts()
                            }
                        }
                    }
                })

        if (intent.hasExtra("isFromChat"))
            fromChat = intent.getBooleanExtra("isFromChat", false)

        if (intent.hasExtra("extra_user_data")) {
            // An unchecked cast; the extra is trusted to hold a String-to-String map.
            userMap = intent.getSerializableExtra("extra_user_data") as HashMap<String, String>
        } else {
            if (intent.hasExtra("extra_user_list"))
                userList = intent.getSerializableExtra("extra_user_list") as ArrayList<User>
        }

        clickListeners()
        nativeAdsLoader.loadNativeAd(flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
            override fun onAdsLoaded(ads: Any, adsType: Int): Boolean {
                return true
            }
        }, getString(R.string.facebook_ads_id_native_Send_Gift), true)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the points each time the screen comes back to the foreground, for example
        // after returning from the detail screen.
        try {
            setPts()
        } catch (e: Exception) {

        }
    }

    private fun init() {
        setPts()

        val gridLayoutManager = GridLayoutManager(mContext, 3)
        val mRecyclerView = findViewById(R.id.rvGifts) as RecyclerView
        mRecyclerView.layoutManager = gridLayoutManager
        mRecyclerView.adapter = giftsAdapter
        callGiftListAPI()
    }

    private fun setPts() {
        // An empty stored wallet value is shown as "0" inside the R.string.pts format.
        tvWalletPoints.text = getString(R.string.pts, if (AppGlobal.isEmpty(pref.walletCoin)) "0" else pref.walletCoin)
    }

    //Click event handler
    private fun clickListeners() {
        ivBack.setOnClickListener(this)
        ivMenu.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        when (v!!.id){
            ivBack.id -> finish()
            ivMenu.id -> openMenu(v)
            R.id.llGifts -> {

                // The tag indexes arrayGift; if the list has not loaded yet, the three extras are
                // null.
                pos = v.tag as Int
                val pairs = arrayOf(
                        GiftsDetailActivity.EXTRA_GIFTID to arrayGift?.get(pos)?.id,
                        GiftsDetailActivity.EXTRA_GIFTNAME to arrayGift?.get(pos)?.name,
                        GiftsDetailActivity.EXTRA_GIFTURL to arrayGift?.get(pos)?.gift_photo
                )
                val intent = AnkoInternals.createIntent(this, GiftsDetailActivity::class.java, pairs)

                // If both were somehow set, only the map is forwarded.
                when {
                    userMap.isNotEmpty() -> intent.putExtra("extra_user_data", userMap)
                    userList.isNotEmpty() -> intent.putExtra("extra_user_list", userList)
                }

                // Outside chat, the detail screen is fire-and-forget; inside chat, this screen
                // waits for its result.
                if (!fromChat)
                    startActivity(intent)
                else {
                    intent.putExtra("isFromChat", fromChat)
                    startActivityForResult(intent, REQUEST_GIFT_DETAIL)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK reply to the detail request closes this screen; a cancelled detail
        // screen leaves the grid open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_GIFT_DETAIL) {
            val resultData = Intent()
            // Relays the chosen gift URL to whichever screen opened this one from chat.
            resultData.putExtra("gifturl", data?.getStringExtra("gifturl"))
            setResult(RESULT_OK, resultData)
            finish()
        }
    }

    private fun openMenu(v: View) {
        val menu = PopupMenu(this, v)
        menu.inflate(R.menu.option_menu)
        // The menu's first item is reused and retitled as gift history.
        val logout = menu.menu.findItem(R.id.menu1)
        logout.title = resources.getString(R.string.gifthistory)
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu1 -> {
                    AnkoInternals.internalStartActivity(this, GiftHistoryActivity::class.java, emptyArray())
                }
            }
            // Returning false reports the click as not consumed.
            false
        }
        menu.show()
    }

    private fun callGiftListAPI() {
        // Offline, no request is made and the grid stays empty.
        if (AppGlobal.isNetworkConnected(this)) {
            callApi(requestInterface.giftList(headerMap), true)?.let {
                mCompositeDisposable.add(it.subscribe(Consumer<CommonResponse>(fun(it: CommonResponse) {
                    onGiftList(it)
                }), Consumer<Throwable>(fun(throwable: Throwable) {
                    onResponseFailure(throwable, true)
                })))
            }
        }
    }

    private fun onGiftList(resp: CommonResponse) {
        // Stops when the base class reports a false status for this response.
        if (super.onStatusFalse(resp, true)) return

        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
        val metaData = object : TypeToken<ArrayList<GiftList>>() {}.type
        // The TypeToken keeps the generic element type so Gson builds GiftList objects rather than
        // maps.
        arrayGift = Gson().fromJson<ArrayList<GiftList>>(encrypt.decrypt(resp.data), metaData)

        // Toggles between the grid and the no-data view depending on whether any gifts came back.
        if (arrayGift!!.size != 0) {
            val llNodataFound = findViewById(R.id.llNodataFound) as LinearLayout
            llNodataFound.visibility = View.GONE
            val rvGifts = findViewById(R.id.rvGifts) as RecyclerView
            rvGifts.visibility = View.VISIBLE
        } else {
            val rvGifts = findViewById(R.id.rvGifts) as RecyclerView
            rvGifts.visibility = View.GONE
            val llNodataFound = findViewById(R.id.llNodataFound) as LinearLayout
            llNodataFound.visibility = View.VISIBLE
        }
        // Appends to the adapter, so a second successful response would add its gifts after the
        // existing ones.
        giftsAdapter.addAll(arrayGift!!)
    }
}
