/*
 * Lets the user send points to a mobile number and reports the outcome in a dialog. The country
 * picker and phone field are checked by isValid, then sendCoin posts an encrypted request map, and
 * the reply goes to either onSendCoins or onSendCoinsFail. Both paths end in transferDialog, which
 * picks a success or failure mark by comparing its title to the success string. Only a non-empty
 * wallet value makes the dialog's OK button save that wallet to preferences and open
 * WalletFragment once the ad finishes.
 */
package com.veldetor.ui.wallet

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.BuyCoin
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.home.HomeActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.NativeAdsLoader

import kotlinx.android.synthetic.main.dialog_transfer_somo_points.*
import kotlinx.android.synthetic.main.fragment_transfer_points.*

import java.util.HashMap

class TransferPointsFragment : BaseFragment(), View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_transfer_points, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        clickListeners()
        // The wallet is only refreshed when the locally stored point count is above zero.
        if(pref.localPoint > 0) {
            updateWallet()
        }
//        Facebook Native Ads
        nativeAdsLoader.loadNativeAd(flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
            override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                return true
            }
        },getString(R.string.facebook_ads_id_native_Transfer_Money),true)
    }

    fun init() {
        // Links the phone field to the country picker, whose selected code isValid and sendCoin
        // read later.
        ccp.registerCarrierNumberEditText(edMobileNo)
        setLoader(avi)
    }

    private fun clickListeners() {
        tvTransferNow.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Setting the header in onResume reapplies it each time the fragment returns to the front.
        setHeader()
    }

    fun setHeader() {
        if (activity is HomeActivity) {
            (activity as HomeActivity).setHeader(getString(R.string.transferpoints), false, false, true, true, true)
        } else {
            // Outside HomeActivity no header is set and the problem is only logged.
            AppLogger.e("Header setup error", "Class : " + (this::class.java).name)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvTransferNow -> if (isValid()) {
                sendCoin()
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty number, then length when the code
     * is 91, then empty points. For example, with code 91 the number "12345" trims to length 5, so
     * the field shakes and an alert shows. Other country codes accept any non-empty number.
     */
    private fun isValid(): Boolean {
        if (edMobileNo.text.toString().isEmpty()) {
            edMobileNo.requestFocus()
            AppGlobal.alertDialog(mActivity!!, getString(R.string.error_mobileno))
            return false
        } else if (ccp.selectedCountryCodeAsInt == 91) {
            // Numbers with country code 91 must have exactly 10 digits
            if (edMobileNo.text.toString().trim().length != 10) {
                edMobileNo.requestFocus()
                edMobileNo.startAnimation(shake)
                AppGlobal.alertDialog(mActivity!!, getString(R.string.error_validmobileno))
                return false
            }
        }
        if (edPoints.text.toString().isEmpty()) {
            edPoints.requestFocus()
            AppGlobal.alertDialog(mActivity!!, getString(R.string.error_somo_points))
            return false
        }

        return true
    }

    private fun sendCoin() {
        // Keys come from string resources, the whole map is encrypted before sending, and the
        // country code is sent with its plus sign, such as "+91".
        val map = HashMap<String?, String>()
        map[getString(R.string.param_mobile)] = edMobileNo.text.toString().trim()
        map[getString(R.string.param_coins)] = edPoints.text.toString().trim()
        map[getString(R.string.param_country_code)] = ccp.selectedCountryCodeWithPlus
        // The subscription is only made when callApi returns a value, and it is kept in
        // mCompositeDisposable with the fragment's other subscriptions.
        callApi(requestInterface.sendCoins(headerMap, encrypt.encrypt(map)), true)
                ?.subscribe({
                    onSendCoins(it)
                }, { onSendCoinsFail(it, true) })
                ?.let { mCompositeDisposable.add(it) }
    }

    private fun onSendCoinsFail(it: Throwable, showNetworkMsg: Boolean) {
        onResponseFailure(it, showNetworkMsg)
        // The empty wallet means the dialog's OK button will not navigate anywhere.
        transferDialog(resources.getString(R.string.failed), resources.getString(R.string.failed_transfer_money), "")
    }

    private fun onSendCoins(resp: CommonResponse) {
        // A failed status joins the messages with newlines and adds no trailing newline, so
        // ["a","b"] becomes "a\nb".
        if (onStatusFalseNoMessage(resp, true)) {
            var error = ""
            for (i in 0 until resp.message.size) {
                error += "" + resp.message[i] + if (i == resp.message.size - 1) "" else "\n"
            }
            transferDialog(resources.getString(R.string.failed), error, "")
            return
        }

        // The data field is decrypted twice, once for the log and once for parsing.
        AppLogger.e("onSendCoins_json++", encrypt.decrypt(resp.data))
        val type = object : TypeToken<BuyCoin>() {

        }.type
        // The decrypted JSON is parsed through a BuyCoin TypeToken, which is why the cast below
        // holds.
        val jsonObject = Gson().fromJson<Any>(encrypt.decrypt(resp.data), type)
        val getCoins = jsonObject as BuyCoin

        transferDialog(resources.getString(R.string.succcess), resources.getString(R.string.successfully_transfer_money), getCoins.wallet)
    }

    private fun transferDialog(title: String, message: String, wallet: String?) {
        val dialog = Dialog(activity)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_transfer_somo_points)
        dialog.setCanceledOnTouchOutside(true)
        dialog.tvDilogTitle.text = title
        dialog.tvMessage.text = message

        /*set Image*/
        if (title == resources.getString(R.string.succcess)) {
            dialog.ivMark.setImageDrawable(ContextCompat.getDrawable(mActivity as Context, R.drawable.success_mark))
        } else {
            dialog.ivMark.setImageDrawable(ContextCompat.getDrawable(mActivity as Context, R.drawable.failed_mark))
        }

        /*set listener*/
        dialog.tvOk.setOnClickListener {
            showAds(object : Ads.OnFinishAds {
                override fun onFinishAds(b: Boolean) {
                    // The ad is shown first on either path. dialog.dismiss runs straight after
                    // showAds is called and does not wait for this callback.
                    if (wallet?.isNotEmpty()!!) {
                        pref.walletCoin = wallet
                        showFragments(activity!!, WalletFragment(), true)
                    }
                }
            }, false)
            dialog.dismiss()
        }

        dialog.show()
    }
}
