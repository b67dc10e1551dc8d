/*
 * Lets the user turn wallet coins into a payout to a PayPal email, a Paytm number or a
 * "somo_recharge" mobile number. When the view is created, it fetches the common settings from the
 * server, decrypts them and saves them in `pref`. Those settings supply the minimum withdrawal
 * limit and the fee percentages that validation and the net-amount preview read. Tapping a
 * destination sets `type` and swaps the input panels, and the spinner sets `withdrawalType` and
 * refreshes the fee preview. Redeem validates the fields, checks the profile, sends an encrypted
 * map, and on success saves the new wallet balance, shows an ad and opens the coin history.
 */
package com.veldetor.ui.wallet

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.BuyCoin
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.CommonSettings
import com.veldetor.databinding.FragmentRedeemMoneyBinding
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.home.HomeActivity
import com.veldetor.ui.transaction.CoinHistoryActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.NativeAdsLoader
import com.veldetor.utils.SMALL_PAGE_ITEM_COUNT

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_redeem_money.*

import org.jetbrains.anko.startActivity

class RedeemMoneyFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentRedeemMoneyBinding
    /**
     * Destination key sent as the type parameter. It starts as "somo_recharge" so that it matches
     * the panel that init() selects by default.
     */
    var type = "somo_recharge"
    /**
     * An empty value means no withdrawal mode is chosen, and isValid() rejects that.
     * setSelection() sets it to "1", "2" or "3".
     */
    private var withdrawalType = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentRedeemMoneyBinding>(
            inflater,
            R.layout.fragment_redeem_money,
            container, false
        )
        return binding.root
    }


    /**
     * init() runs before the settings request so that the spinner adapter and the amount focus
     * listener exist before the response handler attaches the spinner listener. updateWallet()
     * runs only while localPoint is positive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        callCommonSettings()
        clickListeners()
        if (pref.localPoint > 0)
            updateWallet()

        nativeAdsLoader.loadNativeAd(
            flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
                override fun onAdsLoaded(item: Any, type: Int): Boolean {
                    return true
                }
            }, getString(R.string.facebook_ads_id_native_Reedem_Money), true
        )
    }

    override fun onResume() {
        super.onResume()
        setHeader()
    }

    /**
     * Runs on every resume. The header is set only when the host is HomeActivity; any other host
     * just logs the class name.
     */
    fun setHeader() {
        if (activity is HomeActivity)
            (activity as HomeActivity).setHeader(getString(R.string.redeem_money), false, false, true, true, true)
        else
            AppLogger.e("Header setup error", "Class : " + this::class.java.name)
    }

    // Shows the amount left after the withdrawal fee percentage is deducted
    private fun setTotalPercentage(withdrawFees: String) {
        // An empty fee string (the "select" entry) or an empty amount hides the preview.
        if (withdrawFees.isNotEmpty() && binding.edAmount.text.toString().isNotEmpty()) {
            binding.tvTotolPoints.visibility = View.VISIBLE

            // The fee is a percentage of the typed amount. For example, amount 500 with fee "2"
            // gives 500 - 0.02*500 = 490. Amount 333 with fee "2.5" gives 324.675, which toInt()
            // below truncates to 324.
            val totalPoints =
                binding.edAmount.text.toString().toDouble() - (withdrawFees.toDouble().div(100) * binding.edAmount.text.toString().toDouble())

            binding.tvTotolPoints.text = resources.getString(
                R.string.totalcal, totalPoints.toInt().toString(),
                withdrawFees
            )
        } else
            binding.tvTotolPoints.visibility = View.GONE

    }

    /**
     * All four views share the fragment's onClick, which branches on the view id.
     */
    private fun clickListeners() {
        binding.llPayPal.setOnClickListener(this)
        binding.llPaytm.setOnClickListener(this)
        binding.llSomoRecharge.setOnClickListener(this)
        binding.tvRedeemNow.setOnClickListener(this)
    }

    fun init() {
        // The arguments are, in order: the highlighted option, the two dimmed options, the input
        // panel to show and the input panel to hide.
        select(binding.llSomoRecharge, binding.llPaytm, binding.llPayPal, binding.llPaytmInput, binding.llPayPalInput)
        // Shows the label with an empty limit until onCommonSetting fills in the server value.
        binding.tvMinRedeemPoint.setText(resources.getString(R.string.minimumredeem, ""))
        // Links the country-code picker to the mobile field, so the selected country applies to
        // the number typed there.
        binding.ccp.registerCarrierNumberEditText(binding.edMobileNo)

        setLoader(binding.avi)

        activity?.apply {
            ArrayAdapter(
                activity!!, R.layout.listitem_spinner,
                resources.getStringArray(R.array.withdrawal_type)
            ).also { adapter ->
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spWithdrawalType.adapter = adapter
            }
        }

        // The fee preview is recomputed only when the amount field loses focus, not on each
        // keystroke.
        binding.edAmount.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (!hasFocus)
                    setSelection()
            }
        }

    }

    override fun onClick(v: View?) {
        // Each destination branch sets type, swaps the visible panel and relabels the prompt. The
        // PayPal branch leaves the mobile hint unchanged.
        when (v!!.id) {
            R.id.llPayPal -> {
                type = "paypal"
                select(binding.llPayPal, binding.llSomoRecharge, binding.llPaytm, binding.llPayPalInput, binding.llPaytmInput)
                view!!.findViewById<TextView>(R.id.tvType).text =
                    resources.getString(R.string.yourpaypalemailid)
            }
            R.id.llPaytm -> {
                type = "paytm"
                select(binding.llPaytm, binding.llSomoRecharge, binding.llPayPal, binding.llPaytmInput, binding.llPayPalInput)
                view!!.findViewById<TextView>(R.id.tvType).text =
                    resources.getString(R.string.yourpaytmmobileno)
                view!!.findViewById<EditText>(R.id.edMobileNo).hint =
                    resources.getString(R.string.enteryourkycmobileno)
            }
            R.id.llSomoRecharge -> {
                type = "somo_recharge"
                select(binding.llSomoRecharge, binding.llPaytm, binding.llPayPal, binding.llPaytmInput, binding.llPayPalInput)
                view!!.findViewById<TextView>(R.id.tvType).text =
                    resources.getString(R.string.yoursomomobileno)
                view!!.findViewById<EditText>(R.id.edMobileNo).hint = resources.getString(R.string.enteryourmobileno)
            }
            R.id.tvRedeemNow -> {
                // Profile completeness is checked only after every field passes. Birthday and
                // address count as missing when null or empty, and city when empty.
                if (isValid()) {
                    if (pref.userData.birthday.isNullOrEmpty() || pref.userData.city.isEmpty() || pref.userData.address.isNullOrEmpty()) {
                        AppGlobal.alertDialog(
                            activity, "Please complete your profile before request for redeem money.",
                            "completeProfile"
                        )
                    } else
                        redeemRequest()
                }
            }
        }
    }

    /**
     * Full opacity marks the chosen option and 0.4 marks the other two. Only one of the two input
     * panels stays visible.
     */
    private fun select(llSelected: LinearLayout, llDisable: LinearLayout, llDisableOne: LinearLayout, llShowSelected: LinearLayout,
                       llHideDisabled: LinearLayout) {

        llSelected.alpha = 1.0f
        llDisable.alpha = 0.4f
        llDisableOne.alpha = 0.4f
        llShowSelected.visibility = View.VISIBLE
        llHideDisabled.visibility = View.GONE
    }

    /**
     * Checks run in order, and the first failure focuses its field, shows a message and returns
     * false.
     */
    private fun isValid(): Boolean {
        if (binding.edAmount.text.toString().isEmpty()) {
            binding.edAmount.requestFocus()
            AppGlobal.alertDialog(mActivity!!, getString(R.string.error_amount))
            return false
        }

        // A non-numeric amount counts as 0, and a missing or non-numeric limit counts as 0. With
        // limit "100", amount "50" fails. The limit comes from pref, so before the current fetch
        // completes it is the value saved earlier.
        if ((binding.edAmount.text.toString().toIntOrNull() ?: 0) < (pref.commonSettings.withdraw_limit.toIntOrNull() ?: 0)) {
            binding.edAmount.requestFocus()
            AppGlobal.alertDialog(mActivity!!, getString(R.string.error_valid_amount))
            return false
        }

        if (withdrawalType.isEmpty()) {
            binding.spWithdrawalType.requestFocus()
            AppGlobal.alertDialog(mActivity!!, getString(R.string.error_mode))
            return false
        }

        if ((type == "paytm" || type == "somo_recharge") && binding.edMobileNo.text.toString().isEmpty()) {
            binding.edMobileNo.requestFocus()
            AppGlobal.alertDialog(mActivity!!, getString(R.string.error_mobileno))
            return false
        }

        // Only for country code 91 must the trimmed number be exactly 10 characters. Other
        // countries get no length check. This failure shakes the field and shows a sneaker error
        // instead of a dialog.
        if ((type == "paytm" || type == "somo_recharge") && binding.ccp.selectedCountryCodeAsInt == 91 && binding.edMobileNo.text.toString()
                .trim().length != 10
        ) {
            binding.edMobileNo.requestFocus()
            binding.edMobileNo.startAnimation(shake)
            sneakerError(activity!!, getString(R.string.error_validmobileno))
            return false
        }

        if (type == "paypal" && binding.edEmailAddress.text.toString().isEmpty()) {
            binding.edEmailAddress.requestFocus()
            AppGlobal.alertDialog(mActivity!!, getString(R.string.error_emailaddress))
            return false
        }

        if (type == "paypal" && AppGlobal.isEmailValid(binding.edEmailAddress.text.toString()).not()) {
            binding.edEmailAddress.requestFocus()
            AppGlobal.alertDialog(mActivity!!, getString(R.string.error_valid_emailaddress))
            return false
        }

        return true
    }

    /**
     * Without a network connection nothing is requested and no message is shown. The subscription
     * joins mCompositeDisposable with the fragment's other calls.
     */
    private fun callCommonSettings() {
        if (AppGlobal.isNetworkConnected(activity!!)) {
            callApi(requestInterface.commonSettings(getHeaderMap()), true)?.subscribe(
                Consumer { onCommonSetting(it, true) },
                Consumer { onResponseFailure(it, true) })?.let {
                mCompositeDisposable.add(
                    it
                )
            }
        }
    }

    /**
     * When onStatusFalse() returns true, the handler stops here. The page-size globals are
     * replaced only by positive values, so zero or negative server values keep the current counts.
     */
    private fun onCommonSetting(resp: CommonResponse, isShowLoader: Boolean) {
        if (super.onStatusFalse(resp, isShowLoader)) return
        AppLogger.e("CommonSettings", getEncrypt().decrypt(resp.data))

        val commonSettings: CommonSettings =
            Gson().fromJson(getEncrypt().decrypt(resp.data), CommonSettings::class.java)

        binding.tvMinRedeemPoint.text = resources.getString(R.string.minimumredeem, commonSettings.withdraw_limit)
        SMALL_PAGE_ITEM_COUNT = if (commonSettings.small_page_size > 0) commonSettings.small_page_size else SMALL_PAGE_ITEM_COUNT
        LARGE_PAGE_ITEM_COUNT = if (commonSettings.large_page_size > 0) commonSettings.large_page_size else LARGE_PAGE_ITEM_COUNT
        // Settings are stored before the spinner listener is attached, so setSelection() reads the
        // fresh fee values.
        pref.commonSettings = commonSettings
        // Until this runs, spinner changes do not update withdrawalType. Only the amount field's
        // focus change calls setSelection() before then.
        binding.spWithdrawalType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }

            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                setSelection()
            }
        }
    }

    /**
     * Matches the selected label against localized strings, so the withdrawal_type array entries
     * must equal these resources exactly. A label that matches none leaves withdrawalType and the
     * preview unchanged.
     */
    fun setSelection() {
        val string = binding.spWithdrawalType.selectedItem.toString()
        when (string) {
            resources.getString(R.string.select) -> {
                setTotalPercentage("")
                withdrawalType = ""
            }
            resources.getString(R.string.instant) -> {
                setTotalPercentage(pref.commonSettings.instant_withdraw_fees)
                withdrawalType = "1"
            }
            resources.getString(R.string.sameday) -> {
                setTotalPercentage(pref.commonSettings.same_day_withdraw_fees)
                withdrawalType = "2"
            }
            resources.getString(R.string.normal) -> {
                setTotalPercentage(pref.commonSettings.normal_withdraw_fees)
                withdrawalType = "3"
            }
        }
    }

    /**
     * Parameter keys come from string resources. Only the field of the chosen destination fills
     * the account id, and the whole map is encrypted before sending.
     */
    private fun redeemRequest() {
        val map = HashMap<String, String>()
        map[getString(R.string.param_coins)] = binding.edAmount.text.toString().trim()
        map[getString(R.string.param_type)] = type

        when (type) {
            "paypal" -> map[getString(R.string.param_account_id)] = binding.edEmailAddress.text.toString().trim()
            "paytm", "somo_recharge" -> map[getString(R.string.param_account_id)] = binding.edMobileNo.text.toString().trim()
        }

        // The country code is sent for every type, including PayPal.
        map[getString(R.string.param_country_code)] = binding.ccp.selectedCountryCodeWithPlus
        map[getString(R.string.param_withdraw_type)] = withdrawalType

        callApi(requestInterface.redeemRequest(getHeaderMap(), encrypt.encrypt(map)), true)
            ?.subscribe(Consumer { onRedeemCoins(it, true) }, Consumer { onResponseFailure(it, true) })?.let { mCompositeDisposable.add(it) }
    }

    /**
     * The decrypted data is parsed as BuyCoin, and its wallet value replaces the stored balance
     * before the ad. The coin history opens only if the fragment still has an activity when the ad
     * finishes.
     */
    private fun onRedeemCoins(resp: CommonResponse, isShowLoader: Boolean) {
        if (super.onStatusFalse(resp, isShowLoader)) return
        AppLogger.e("BuyCoins_json++", getEncrypt().decrypt(resp.data))
        val buyCoins: BuyCoin = Gson().fromJson(getEncrypt().decrypt(resp.data), object : TypeToken<BuyCoin>() {}.type)
        pref.walletCoin = buyCoins.wallet
        showAds(object : Ads.OnFinishAds {
            override fun onFinishAds(b: Boolean) {
                activity?.apply { startActivity<CoinHistoryActivity>() }
            }
        })
    }
}
