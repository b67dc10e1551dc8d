/*
 * Lets the user choose or type an amount of money and turns it into a buy-coins request. Tapping
 * one of five preset chips writes that preset's string into edAmount and restyles the chips
 * through setSelection, so the chosen chip is highlighted. Proceed runs isValid, then
 * callBuyCoinsAPI, whose reply reaches onBuyCoin. onBuyCoin decodes the reply into BuyCoin and
 * stores its wallet value through pref. The text in edAmount is the only state carried from a chip
 * tap or typed input to the request, and it is read again when Proceed is pressed.
 */
package com.veldetor.ui.wallet

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.BuyCoin
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.home.HomeActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

/**
 * Acts as the single click listener for all six tappable views and dispatches on view id in
 * onClick.
 */
class AddMoneyFragment : BaseFragment(), View.OnClickListener {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_money, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps run after the layout exists, because clickListeners looks its views up
        // through requireView.
        init()
        clickListeners()
    }

    /**
     * init
     */
    fun init() {
    }

    /**
     * Click listeners
     */
    private fun clickListeners() {
        // Every preset chip and the Proceed button share this fragment as their listener, so any
        // new tappable view must be added here and in onClick.
        requireView().findViewById<TextView>(R.id.tvOneRupee).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvTenRupee).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvThirtyRupee).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvFiftyRupee).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvHundredRupee).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvProceed).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The header is set only when the host is HomeActivity; any other host just gets a log
        // entry and no header.
        if (activity != null && activity is HomeActivity) {
            (activity as HomeActivity).setHeader(getString(R.string.add_money), false, true, true, false, true)
        } else {
            AppLogger.e("Header setup error", "Class : ${javaClass.name}")
        }
    }

    override fun onClick(v: View?) {
        // Each preset branch does the same two things: it writes its amount string into edAmount
        // and passes its own chip first to setSelection. Tapping tvTenRupee, for example, puts the
        // ten string in the field and highlights only tvTenRupee.
        when (v!!.id) {
            R.id.tvOneRupee -> {
                requireView().findViewById<EditText>(R.id.edAmount).setText(resources.getString(R.string.one))
                // The first argument is the chip to highlight. The other four are treated
                // identically, so their order does not matter.
                setSelection(
                    requireView().findViewById(R.id.tvOneRupee),
                    requireView().findViewById(R.id.tvTenRupee),
                    requireView().findViewById(R.id.tvThirtyRupee),
                    requireView().findViewById(R.id.tvFiftyRupee),
                    requireView().findViewById(R.id.tvHundredRupee))
            }
            R.id.tvTenRupee -> {
                requireView().findViewById<EditText>(R.id.edAmount).setText(resources.getString(R.string.ten))
                setSelection(
                    requireView().findViewById(R.id.tvTenRupee),
                    requireView().findViewById(R.id.tvOneRupee),
                    requireView().findViewById(R.id.tvThirtyRupee),
                    requireView().findViewById(R.id.tvFiftyRupee),
                    requireView().findViewById(R.id.tvHundredRupee))
            }
            R.id.tvThirtyRupee -> {
                requireView().findViewById<EditText>(R.id.edAmount).setText(resources.getString(R.string.thirty))
                setSelection(
                    requireView().findViewById(R.id.tvThirtyRupee),
                    requireView().findViewById(R.id.tvTenRupee),
                    requireView().findViewById(R.id.tvOneRupee),
                    requireView().findViewById(R.id.tvFiftyRupee),
                    requireView().findViewById(R.id.tvHundredRupee))
            }
            R.id.tvFiftyRupee -> {
                requireView().findViewById<EditText>(R.id.edAmount).setText(resources.getString(R.string.fifty))
                setSelection(
                    requireView().findViewById(R.id.tvFiftyRupee),
                    requireView().findViewById(R.id.tvTenRupee),
                    requireView().findViewById(R.id.tvThirtyRupee),
                    requireView().findViewById(R.id.tvOneRupee),
                    requireView().findViewById(R.id.tvHundredRupee))
            }
            R.id.tvHundredRupee -> {
                requireView().findViewById<EditText>(R.id.edAmount).setText(resources.getString(R.string.hundred))
                setSelection(
                    requireView().findViewById(R.id.tvHundredRupee),
                    requireView().findViewById(R.id.tvTenRupee),
                    requireView().findViewById(R.id.tvThirtyRupee),
                    requireView().findViewById(R.id.tvFiftyRupee),
                    requireView().findViewById(R.id.tvOneRupee))
            }

            // No request is sent unless edAmount has text.
            R.id.tvProceed -> {
                if (isValid()) {
                    callBuyCoinsAPI()
                }
            }
        }
    }




    /**
     * The chosen chip gets a rounded background tinted violet with white text. Every other chip
     * gets a border background, violet text and no tint. Typing into edAmount by hand does not
     * call this method, so the highlight keeps showing the last tapped chip.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun setSelection(tvSelection: TextView, tvTextView: TextView, tvTextView1: TextView, tvTextView2: TextView, tvTextView3: TextView) {
        tvSelection.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_btn_radius_thirty))
        tvSelection.backgroundTintList = ContextCompat.getColorStateList(activity!!, R.color.colorViolet)
        tvSelection.setTextColor(resources.getColor(R.color.colorWhite))

        // The tint has to be cleared along with the background swap, or a chip that was selected
        // before would keep its violet fill.
        tvTextView.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_border))
        tvTextView.setTextColor(resources.getColor(R.color.colorViolet))
        tvTextView.backgroundTintList = null

        tvTextView1.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_border))
        tvTextView1.setTextColor(resources.getColor(R.color.colorViolet))
        tvTextView1.backgroundTintList = null

        tvTextView2.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_border))
        tvTextView2.setTextColor(resources.getColor(R.color.colorViolet))
        tvTextView2.backgroundTintList = null

        tvTextView3.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_border))
        tvTextView3.setTextColor(resources.getColor(R.color.colorViolet))
        tvTextView3.backgroundTintList = null
    }


    /**
     * IsValid
     */
    private fun isValid(): Boolean {
        // Only emptiness is checked here. On failure the field takes focus and an alert explains
        // the error, so the user can type at once.
        if (requireView().findViewById<EditText>(R.id.edAmount).text.toString().isEmpty()) {
            requireView().findViewById<EditText>(R.id.edAmount).requestFocus()
            AppGlobal.alertDialog(mActivity, getString(R.string.error_amount))
            return false
        }
        return true
    }

    /**
     * Buy coins api
     */
    private fun callBuyCoinsAPI() {
        // With no network connection the method returns without sending anything or showing a
        // message.
        if (AppGlobal.isNetworkConnected(activity!!)) {

            val param = HashMap<String, String>()
            // The amount is sent as the trimmed text of edAmount, keyed by the string resource
            // name, and the whole map goes through encrypt.encrypt before the call.
            param[getString(R.string.param_amount)] = requireView().findViewById<EditText>(R.id.edAmount).text.toString().trim()
            param[getString(R.string.param_status)] = "success"

            // If callApi returns null, the safe calls skip both subscribing and registering a
            // disposable.
            callApi(
                requestInterface.buyCoins(headerMap, encrypt.encrypt(param)),
                true
            )?.subscribe({
                onBuyCoin(it!!)
            }, { onResponseFailure(it, true) })?.let {
                // The subscription is kept in mCompositeDisposable together with the fragment's
                // other subscriptions.
                mCompositeDisposable.add(
                    it
                )
            }
        }
    }

    /**
     * On buy coin
     */
    private fun onBuyCoin(resp: CommonResponse) {
        // When onStatusFalse reports a false status, the method stops before any decryption or
        // parsing.
        if (onStatusFalse(resp, false)) return
        val data = encrypt.decrypt(resp.data)
        AppLogger.e("Buycoins_json++", data)
        // Because of the TypeToken, Gson parses the decrypted payload as a BuyCoin object.
        val typeItem = object : TypeToken<BuyCoin>() {}.type
        val wallet = Gson().fromJson(encrypt.decrypt(resp.data), typeItem) as BuyCoin
         // Only the wallet field of the reply is kept. It is written to preferences, where the
         // stored coin balance can be read later.
         pref.setWalletCoin(wallet.wallet)
    }
}
