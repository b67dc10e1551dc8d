/*
 * Shows the signed-in user's gift history in a paged, pull-to-refresh list and opens a full-screen
 * dialog for a tapped gift. `init` connects the list to a shared `GiftHistoryViewModel`, whose
 * `giftHistory` pages are either appended or swapped in depending on `doRemoveAllData`.
 * `Pagination` calls `onLoadMore`, which asks for the page after the adapter's last item id.
 * Opening an unseen gift reports it through `giftSeen`, then `notifyData`. An RxBus listener flips
 * the matching row's `seen` flag when a "gift seen" bundle arrives, so the list and the dialog
 * stay in step.
 */
package com.veldetor.ui.gifts.gifthistory

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.GiftHistory
import com.veldetor.databinding.ActivityGiftHistoryBinding
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.utils.AppLogger
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.Pagination

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class GiftHistoryActivity : BaseActivity(), Pagination.OnLoadMore, BaseBinderAdapter.OnItemViewClickListener, View.OnClickListener {
    private lateinit var binding: ActivityGiftHistoryBinding
    private var errorSnackbar: Snackbar? = null
    lateinit var viewModel: GiftHistoryViewModel
    lateinit var pagination: Pagination
    /**
     * Holds the empty string at start; no shown code here reads or writes it.
     */
    var userId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_history)
        init()
        clickListeners()
    }


    private fun clickListeners() {
        val toolbarLayout = findViewById<View>(R.id.toolbar)
        val ivBack = toolbarLayout.findViewById<ImageView>(R.id.ivBack)
        ivBack.setOnClickListener(this)


    }

    private fun init() {
        val toolbarLayout = findViewById<View>(R.id.toolbar)
        val tvTitle = toolbarLayout.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = resources.getString(R.string.gifthistory)

        // The factory gets `somoDao`, so the ViewModel can reach the local DAO as well as the
        // network.
        viewModel = ViewModelProviders.of(this, ViewModelFactory(somoDao)).get(GiftHistoryViewModel::class.java)

        setLoader(binding.avi)
        val swipeRefresh = binding.swipeRefresh
        setSwipeRefresh(swipeRefresh)

        // A pull-to-refresh asks again from id "0", the same start cursor as the first load, but
        // with the status flag set to true.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadGiftHistory("0", true) }

        binding.rvGiftHistory.layoutManager = LinearLayoutManager(this)
        binding.rvGiftHistory.adapter = viewModel.giftHistoryAdapter
        viewModel.loadGiftHistory("0", false)

        // Built after the adapter is attached, so its scroll listener watches the filled
        // RecyclerView and shows `aviPage` while a page loads.
        pagination = Pagination(binding.rvGiftHistory, this)
        pagination.setPaginationListener()
        pagination.setProgressView(binding.aviPage)

        viewModel.giftHistoryAdapter.setOnItemViewClickListener(this)

        viewModel.errorMessage.observe(this, android.arch.lifecycle.Observer { errorMessage ->
            if (errorMessage != null) showError(errorMessage) else hideError()
        })

        binding.viewModel = viewModel

        // Mark the matching gift as seen when a "gift seen" notification arrives
        mCompositeDisposable.add(RxBus.listen(Bundle::class.java).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe { bundle ->
            when {
                // Both keys must be present, so other bundles on the same bus are ignored, and the
                // inner `when` ignores any other `notify_type`. The value stored under "userId" is
                // matched against gift ids, not user ids.
                bundle.containsKey("notify_type") && bundle.containsKey("userId")-> {
                    when (bundle.getString("notify_type")) {
                        "notify_gift_seen" -> {

                            // Stores the index in the shared `pos` field. A value of -1 means the
                            // gift is not in the loaded pages, so nothing is updated.
                            pos = viewModel.giftHistoryAdapter.all.indexOfFirst { giftHistory ->
                                giftHistory.id == bundle.getString("userId")
                            }
                            if (pos != -1) {
                                val giftHistoryResponse = viewModel.giftHistoryAdapter.getItem(pos)
                                giftHistoryResponse.seen=true
                                // Writes the changed item back at the same index, so that row
                                // redraws with `seen` set.
                                viewModel.giftHistoryAdapter.update(pos, giftHistoryResponse)

                            }

                        }
                    }

                }

            }

        })
        viewModel.getGiftHistory()?.observe(this, android.arch.lifecycle.Observer {
            if (null != it) {
                Log.e("tag", "size++" + it.size)
                // Runs for every non-null delivery, even one that adds nothing, so the pagination
                // loading state is always cleared.
                pagination.setItemLoaded()
                // The empty state shows only when both the new page and the adapter are empty. An
                // empty page after earlier pages leaves the list as it is and stops further loading.
                if (it.isEmpty() && viewModel.giftHistoryAdapter.itemCount == 0) {
                    viewModel.emptyMsgVisibility.value = View.VISIBLE
                    viewModel.rvGiftHistoryVisibility.value = View.GONE
                } else if (it.isEmpty()) {
                    pagination.setLoadMore(false)
                } else if (!(it.isEmpty()) && !viewModel.giftHistoryAdapter.all.contains(it[0])) {
                    viewModel.emptyMsgVisibility.value = View.GONE
                    viewModel.rvGiftHistoryVisibility.value = View.VISIBLE


                    pagination.setItemLoaded()
                    // A page shorter than LARGE_PAGE_ITEM_COUNT is taken as the last one, so
                    // further load-more calls stop.
                    if (it.size < LARGE_PAGE_ITEM_COUNT) pagination.setLoadMore(false)
                    // A null `doRemoveAllData` matches neither branch, so the page is neither
                    // swapped in nor appended.
                    when (viewModel.doRemoveAllData.value) {
                        true -> {
                            viewModel.giftHistoryAdapter.updateListItems(it, true)

                            // Load-more is turned back on 500 ms after a refresh replaces the
                            // list, rather than at once, and only when the page was full.
                            Handler().postDelayed({ pagination.setLoadMore(it.size >= LARGE_PAGE_ITEM_COUNT) }, 500)
                        }
                        false -> viewModel.giftHistoryAdapter.appendAll(it)
                        null -> {}
                    }

                }
            }
        })
        viewModel.showLoader?.observe(this, android.arch.lifecycle.Observer {
            if (it!!) showLoader(binding.avi) else hideLoader(binding.avi)
        })
        viewModel.doSwipeRefresh?.observe(this, android.arch.lifecycle.Observer {
            // Only true stops the refresh spinner. A false value leaves it as it is.
            if (it!!) binding.swipeRefresh.isRefreshing = false
        })

    }


    var pos = 0
    private fun showError(@StringRes errorMessage: String) {
        sneakerError(this,errorMessage)
    }

    private fun hideError() {
        // `errorSnackbar` is nullable, so this only dismisses one that has been stored in the
        // field.
        if (errorSnackbar != null) {
            errorSnackbar?.dismiss()
        }
    }

    override fun onItemViewClick(v: View) {
        when (v.id) {
            R.id.llReceiver -> {
                    // The clicked view's tag must hold the row's adapter position as an Int, which
                    // is used to fetch the item.
                    receiveGift(
                        viewModel.giftHistoryAdapter.getItem(v.tag as Int)
                    )

            }
        }

    }


         fun receiveGift(
            giftHistory: GiftHistory
        ) {

        // Colours for the confetti shown when the gift box is tapped.
        val colorsList = listOf(
            resources.getColor(R.color.colorGift1),
            resources.getColor(R.color.colorGift2),
            resources.getColor(R.color.colorGift3),
            resources.getColor(R.color.colorGift4),
            resources.getColor(R.color.colorGift5),
            resources.getColor(R.color.colorGift6)

        )

                val dialog = Dialog(this)

                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.dialog_receive_gift)
                dialog.window!!.attributes.windowAnimations = R.style.DialogBounceStyle
                dialog.findViewById<ImageView>(R.id.ivGift).visibility = View.VISIBLE
                Glide.with(this).load(giftHistory.sender.senderAvatar)
                    .into(dialog.findViewById<RoundedImageView>(R.id.ivProPic))
                dialog.findViewById<TextView>(R.id.tvName).text = giftHistory.sender.senderName
               dialog.findViewById<TextView>(R.id.tvGiftMessage).text = giftHistory.message


                // A gift already marked seen opens already unwrapped: the photo shows at once, the
                // gift box is disabled and "say thanks" is visible.
                if (giftHistory.seen) {

                    Glide.with(this).load(giftHistory.gift.gift_photo)
                        .into(dialog.findViewById<ImageView>(R.id.ivGift))

                    dialog.findViewById<ImageView>(R.id.ivGift).startAnimation(anim_bounce_scale)
                    dialog.findViewById<LinearLayout>(R.id.llGift).isEnabled = false
                    dialog.findViewById<TextView>(R.id.tvSayThanks).visibility = View.VISIBLE

                }
                dialog.findViewById<LinearLayout>(R.id.llGift).setOnClickListener {

                    // Confetti fires in every direction (0 to 359 degrees) from a strip 50 px
                    // above the view that runs 50 px past each side. It emits 50 particles a
                    // second for 50000 ms.
                    dialog.findViewById<KonfettiView>(R.id.konfettiView).build()
                        .addColors(colorsList)
                        .setDirection(0.0, 359.0)
                        .setSpeed(1f, 5f)
                        .setFadeOutEnabled(true)
                        .addShapes(Shape.RECT, Shape.CIRCLE)
                        .addSizes(Size(12, 5f))
                        .setPosition(-50f,  dialog.findViewById<KonfettiView>(R.id.konfettiView).width + 50f, -50f, -50f)
                        .streamFor(50, 50000L)

                    Glide.with(this).load(giftHistory.gift.gift_photo)
                        .into(dialog.findViewById<ImageView>(R.id.ivGift))

                    dialog.findViewById<ImageView>(R.id.ivGift).startAnimation(anim_bounce_scale)
                    // Disabling the box stops a second tap from firing the confetti or the request
                    // again.
                    dialog.findViewById<LinearLayout>(R.id.llGift).isEnabled = false
                    dialog.findViewById<TextView>(R.id.tvSayThanks).visibility = View.VISIBLE

                    // `giftSeen` is only called for a gift not yet seen. The local `seen` flag
                    // itself is changed later, by the RxBus listener.
                    if (!giftHistory.seen) {
                        giftSeen(giftHistory.id)

                    }

                }


                val unwrappedDrawable = resources.getDrawable(R.drawable.bg_btn_radius_thirty)
                val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
                DrawableCompat.setTint(wrappedDrawable, resources.getColor(R.color.colorWhite))
                dialog.findViewById<TextView>(R.id.tvSayThanks)?.background = wrappedDrawable
                dialog.findViewById<TextView>(R.id.tvSayThanks).setOnClickListener {
                    // The dialog is dismissed before the chat opens, using the gift's sender as
                    // the other party.
                    dialog.dismiss()
                    openChat(
                        id = giftHistory.sender.senderId,
                        name = giftHistory.sender.senderName,
                        avatar = giftHistory.sender.senderAvatar

                    )




                }
                dialog.setCanceledOnTouchOutside(true)
                val lp = WindowManager.LayoutParams()
                // Copies the current window attributes first, so the bounce animation style set
                // above is kept when width and height become MATCH_PARENT.
                lp.copyFrom(dialog.window!!.attributes)
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                dialog.window!!.attributes = lp
                dialog.show()



    }

    override fun onLoadMore() {
        // The last loaded item's id is the cursor for the next page. An empty adapter falls back
        // to "0", the same as the first load.
        viewModel.loadGiftHistory(
            (if (viewModel.giftHistoryAdapter.lastItem == null) "0" else viewModel.giftHistoryAdapter.lastItem?.id!!),
            false
        )
    }

    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.ivBack -> finish()
        }
    }


    private fun giftSeen(giftId: String) {
        val data: HashMap<String, Any> = HashMap()
        // The server identifies the gift by "_id". The map is encrypted before it is sent with
        // `headerMap`.
        data["_id"] = giftId
        mCompositeDisposable.add(
            callApi(

                requestInterface.giftSeen(headerMap, encrypt.encrypt(data))

            )
                ?.subscribe(
                    { result -> onGiftSeen(result, giftId) },
                    { throwable ->
                        onResponseFailure(throwable,false)
                    })!!
        )
    }

    private fun onGiftSeen(resp: CommonResponse, giftId: String) {
        // Stops here when `onStatusFalse` handles the response, so the decrypt and the notify
        // below happen only when it returns false.
        if (super.onStatusFalse(resp)) return
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
        // Sends the "notify_gift_seen" type with the gift id, the same type the RxBus listener in
        // `init` reacts to.
        notifyData("notify_gift_seen", giftId)

    }


}
