/*
 * Shows an earnings report for one date. newInstance stores two date strings in the arguments.
 * onViewCreated shows the first one and calls the report API with the second. The encrypted
 * response is decrypted, parsed with Gson into an EarningReport, and init copies its total and
 * per-activity figures (like, comment, share, referral) into the layout. Two native ad slots load
 * alongside, and the share row shows or hides according to DO_PERFORM_SHARE.
 */
package com.veldetor.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.EarningReport
import com.veldetor.data.network.model.Individual
import com.veldetor.data.network.model.Total
import com.veldetor.ui.base.BaseFragment
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.DO_PERFORM_SHARE
import com.veldetor.utils.NativeAdsLoader
import com.wang.avi.AVLoadingIndicatorView
import su.hm.hprob.HorizontalProgressBar
import java.lang.reflect.Type

class WalletReportFragment : BaseFragment(), View.OnClickListener {

    companion object {
        const val EXTRA_MMMDATE = "EXTRA_MMMDATE"
        const val EXTRA_MDATE = "EXTRA_MDATE"
        /**
         * mmmDate is what the header shows and mDate is what is sent as the request's date
         * parameter. Both go into the arguments bundle, so they come back when the fragment is
         * recreated.
         */
        fun newInstance(
            mmmDate: String,
            mDate: String
        ): WalletReportFragment {

            val fragment = WalletReportFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_MMMDATE, mmmDate)
            bundle.putString(EXTRA_MDATE, mDate)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * These stay empty unless the arguments hold both keys, and in that case the header and the
     * request use the empty values.
     */
    private var mmmDate: String = ""
    private var mDate: String = ""

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_wallet_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // The `!!` on arguments throws if the fragment was built without arguments. If only one
        // key is present, neither field is read.
        if (bundle!!.containsKey(EXTRA_MMMDATE) && bundle.containsKey(EXTRA_MDATE)) {
            mmmDate = bundle.getString(EXTRA_MMMDATE)!!
            mDate = bundle.getString(EXTRA_MDATE)!!
        }
        requireView().findViewById<TextView>(R.id.tvDateto).text = mmmDate
        // The loader is set before callEarningReportAPI runs in the next step.
        setLoader(requireView().findViewById<AVLoadingIndicatorView>(R.id.avi))
        callEarningReportAPI()
        setNativeAds()
        //Share button
        requireView().findViewById<LinearLayout>(R.id.llShare).visibility=if(DO_PERFORM_SHARE)View.VISIBLE else View.GONE

    }

    /**
     * Both placeholders request the same native ad id. Each callback returns true whatever ad type
     * it receives.
     */
    private fun setNativeAds() {
        getNativeAdsLoader().loadNativeAd(
            requireView().findViewById<FrameLayout>(R.id.flAdPlaceHolder), object : NativeAdsLoader.OnAdsLoaded {
                override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                    return true
                }
            }, getString(R.string.facebook_ads_id_native_Wallet_Report), false
        )
        getNativeAdsLoader().loadNativeAd(
            requireView().findViewById<FrameLayout>(R.id.flAdPlaceHolder1), object : NativeAdsLoader.OnAdsLoaded {
                override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                    return true
                }
            }, getString(R.string.facebook_ads_id_native_Wallet_Report), false
        )
    }


    override fun onClick(v: View?) {

    }

    /**
     * Call user coin report api.
     */
    private fun callEarningReportAPI() {
        // The map key comes from a string resource. The whole map is encrypted before it goes to
        // earningReport.
        val requestMap = HashMap<String, String>()
        requestMap[getString(R.string.param_date)] = mDate

        // callApi may return null, and then nothing is subscribed. Otherwise the disposable is
        // added to mCompositeDisposable, and failures go to onResponseFailure.
        callApi(
            getRequestInterface().earningReport(getHeaderMap(), encrypt.encrypt(requestMap)), true
        )?.subscribe(
            this::onEarningReport,
            { throwable: Throwable -> onResponseFailure(throwable, true) })
            ?.let { mCompositeDisposable.add(it) }
    }

    /**
     * Parsing happens only when onStatusFalse returns false. The logged JSON and the parsed JSON
     * are each decrypted separately from resp.data.
     */
    private fun onEarningReport(resp: CommonResponse) {
        if (onStatusFalse(resp, true)) return
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)

        // The TypeToken supplies the reflected EarningReport type that Gson's fromJson needs.
        val type: Type = object : TypeToken<EarningReport?>() {}.type
        val report = Gson().fromJson<EarningReport>(
            encrypt.decrypt(resp.data), type
        )

        init(report.total, report.individual)
    }


    /**
     * from_total is a string. Each progress bar is set only when isNotEmpty accepts that string,
     * and toFloat then throws if it is not numeric. For example, "37.5" sets the bar to 37.5 and
     * the label to "37.5%".
     */
    private fun init(total: Total, indivisual: Individual) {
        requireView().findViewById<TextView>(R.id.tvTotalPoints).text = total.total_somopoints.toString()


        if (AppGlobal.isNotEmpty(indivisual.like.from_total)) requireView().findViewById<HorizontalProgressBar>(R.id.hpbSuper).setPercent(
            indivisual.like.from_total.toFloat()
        )
        if (AppGlobal.isNotEmpty(indivisual.comment.from_total)) requireView().findViewById<HorizontalProgressBar>(R.id.hpbComments).setPercent(
            indivisual.comment.from_total.toFloat()
        )
        if (AppGlobal.isNotEmpty(indivisual.share.from_total)) requireView().findViewById<HorizontalProgressBar>(R.id.hpbShare).setPercent(
            indivisual.share.from_total.toFloat()
        )
        if (AppGlobal.isNotEmpty(indivisual.referral.from_total)) requireView().findViewById<HorizontalProgressBar>(R.id.hpbReferral).setPercent(
            indivisual.referral.from_total.toFloat()
        )


        // count and coins are assigned to the text views as they arrive, with no formatting.
        requireView().findViewById<TextView>(R.id.tvSuperCount).text = indivisual.like.count
        requireView().findViewById<TextView>(R.id.tvCmntCount).text = indivisual.comment.count
        requireView().findViewById<TextView>(R.id.tvShareCount).text = indivisual.share.count
        requireView().findViewById<TextView>(R.id.tvReferCount).text = indivisual.referral.count

        requireView().findViewById<TextView>(R.id.tvSuperPoints).text = indivisual.like.coins
        requireView().findViewById<TextView>(R.id.tvCmntPoints).text = indivisual.comment.coins
        requireView().findViewById<TextView>(R.id.tvSharePoints).text = indivisual.share.coins
        requireView().findViewById<TextView>(R.id.tvReferPoints).text = indivisual.referral.coins

        // The percent sign is appended even when from_total is empty, so the label then reads just
        // "%".
        requireView().findViewById<TextView>(R.id.tvSuperFromTotal).text = indivisual.like.from_total + "%"
        requireView().findViewById<TextView>(R.id.tvCmntFromTotal).text = indivisual.comment.from_total + "%"
        requireView().findViewById<TextView>(R.id.tvShareFromTotal).text = indivisual.share.from_total + "%"
        requireView().findViewById<TextView>(R.id.tvReferFromTotal).text = indivisual.referral.from_total + "%"



    }

}
