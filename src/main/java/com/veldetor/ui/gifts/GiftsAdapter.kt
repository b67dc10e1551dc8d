/*
 * Binds each gift to a row showing its name, coin count and photo, and sends taps on the row
 * container to the listener the caller supplies. The adapter registers itself as its own bind
 * callback, so onBind runs for every row.
 */
package com.veldetor.ui.gifts

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.veldetor.R
import com.veldetor.data.network.model.GiftList
import com.veldetor.ui.base.BaseAdapter
import com.veldetor.utils.AppGlobal

/**
 * Adapter for select gifts.
 * @property clickListener Click listener.
 */
class GiftsAdapter(
    layout: Int,
    val clickListener: View.OnClickListener
) : BaseAdapter<GiftList>(layout), BaseAdapter.OnBind<GiftList> {
    init {
        this.setOnBinding(this)
    }

    override fun onBind(
        view: View,
        position: Int,
        data: GiftList
    ) {
        view.findViewById<LinearLayout>(R.id.llGifts).setOnClickListener(clickListener)
        // The tag holds the row position rather than the gift, so the click listener must look the
        // gift up again; rebinding a recycled row overwrites it.
        view.findViewById<LinearLayout>(R.id.llGifts).tag = position
        view.findViewById<TextView>(R.id.tvCoins).text = view.context.getString(R.string.smp, data.coins)
        view.findViewById<TextView>(R.id.tvGiftName).text = data.name

        AppGlobal.displayProfileImage(data.gift_photo, view.findViewById<RoundedImageView>(R.id.ivGift))
    }
}
