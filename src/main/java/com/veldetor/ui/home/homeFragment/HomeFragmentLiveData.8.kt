package com.veldetor.ui.home.homeFragment

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.pellenex.utility.AppCrypt
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.Banner
import com.veldetor.data.network.model.CommentSuggestion
import com.veldetor.data.network.model.CommonRespAppModule
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.GoogleRegisterResp
import com.veldetor.databinding.DialogGoogleLoginBinding
import com.veldetor.databinding.FragmentHomeLiveDataBinding
import com.veldetor.ui.applicationDownload.ApplicationListActivity
import com.veldetor.ui.base.BaseAdapter
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.home.comment.CommentsAdapter2
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.PermissionUtils
import kotlinx.android.synthetic.main.fragment_home_live_data.*
import org.jetbrains.anko.startActivity

class HomeFragmentLiveData: BaseFragment(), View.OnClickListener,
        BaseBinderAdapter.OnItemViewClickListener, BaseAdapter.OnItemViewClickListener,
        CommentsAdapter2.OnItemViewClickListener, PermissionUtils.OnPermissionResponse {

    var runnable: Runnable? = null
    lateinit var binding : FragmentHomeLiveDataBinding
    private var googleID: String = ""
    private var mGoogleSignInClient: GoogleSignInClient? = null

    companion object {
        fun newInstance(): HomeFragmentLiveData {
            return HomeFragmentLiveData()
        }
    }

    fun openShortCutMenus() {
        binding.ivTransferPoints.startAnimation(fab_open)
        binding.ivRedeem.startAnimation(fab_open)
        binding.ivFortuneSpinner.startAnimation(fab_open)
        binding.ivDailyReward.startAnimation(fab_open)
        binding.ivGift.startAnimation(fab_open)
    }

    fun closeShortCutMenus() {
        binding.ivTransferPoints.startAnimation(fab_close)
        binding.ivRedeem.startAnimation(fab_close)
        binding.ivFortuneSpinner.startAnimation(fab_close)
        binding.ivDailyReward.startAnimation(fab_close)
        binding.ivGift.startAnimation(fab_close)
    }

    private fun googleSignIn() {
        if (googleID.isNotEmpty() && pref.appModuleRegId.isNotEmpty()) {
            hideLoader()
            activity?.startActivity<ApplicationListActivity>()
        } else {
            onGoogleLogin()
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        hideLoader(avi)
        try {
            val account = completedTask.getResult(ApiException::class.java)

            account?.email?.let {
                pref.keyGoogleEmail = it
                account.id?.let {
                    pref.keyGoogleId = it
                    googleRegister()
                }
            }
        } catch (e: Exception) {
            AppLogger.e("Google Login", "signInResult:failed code=" + e.localizedMessage)
            hideLoader(avi)
        }
    }

    private fun onGoogleLogin() {
        try {

            val dialog = Dialog(activity)
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val binding = DataBindingUtil.inflate<DialogGoogleLoginBinding>(LayoutInflater.from(activity), R.layout.dialog_google_login, null, false)
            dialog.window.attributes.windowAnimations = R.style.DialogBounceStyle
            dialog.setCanceledOnTouchOutside(true)
            binding.tvGoogleLoginOk.setOnClickListener {
                showLoader(avi)
                val signInIntent = mGoogleSignInClient?.signInIntent
                startActivityForResult(signInIntent, 1001)
                dialog.dismiss()
            }
            binding.llMain.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setContentView(binding.root)
            setLayoutParams(dialog)
            dialog.show()

        } catch (error: Exception) {
        }
    }

    private fun googleRegister() {
        val android_id = Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID)
        var map = HashMap<String, String>()
        map[getString(R.string.param_google_id)] = pref.keyGoogleId
        map[getString(R.string.param_google_email)] = pref.keyGoogleEmail
        map[getString(R.string.param_device_id)] = android_id
        map[getString(R.string.param_mobile)] = pref.userData.mobile
        map[getString(R.string.imei_number)] = pref.IMEINumber
        map[getString(R.string.param_type)] = getString(R.string.app_type)
        context?.let { map[getString(R.string.imei_number)] = AppGlobal.getImeiNumber(it) }
        val data = AppCrypt().encryptLikeApi(Gson().toJson(map).toString() + "").toString()
        val observable = callApi(requestInterface.dailyRewardRegister("http://203.0.113.10:4000/api/register", "text/plain", data), true)
        observable?.run {
            val disposable = subscribe({ result -> onGoogleRegister(result) },
                    { error -> onResponseFailure(error, true) })
            disposable?.run {
                mCompositeDisposable.add(this)
            }
        }
    }

    private fun onGoogleRegister(resp: CommonRespAppModule) {

        if (onStatusFalse(resp, true))
            return
        AppLogger.e("onGoogleRegister", String(AppCrypt().decrypt(resp.data), Charsets.UTF_8))

        val registerResp = Gson().fromJson(String(AppCrypt().decrypt(resp.data), Charsets.UTF_8), GoogleRegisterResp::class.java)
        pref.setAppModuleRegId(registerResp.app_user_id)
        activity?.startActivity<ApplicationListActivity>()
    }

    private fun getUserMap(id: String, name: String, avatar: String): HashMap<String, String> {

        var map = HashMap<String, String>()
        try {
            map[getString(R.string.id)] = id
            map[getString(R.string.name)] = name
            map[getString(R.string.avatar)] = avatar
        } catch (e: Exception) {
            Log.e("exception", e.message)
        }
        return map
    }

    private fun callCommentSuggestion() {

        if (AppGlobal.isNetworkConnected(activity!!)) {

            val observable = callApi(requestInterface.suggestedMessages(headerMap), false)
            observable?.run {
                val disposable = subscribe({ result -> onGetSuggestedMessage(result, false) },
                        { error -> onResponseFailure(error) })
                disposable?.run {
                    mCompositeDisposable.add(this)
                }
            }
        }
    }

    fun getBanner() {
        val observable = callApi(requestInterface.getBanners(headerMap), false)
        observable?.run {
            val disposable = subscribe({ result -> onGetBanners(result) },
                    { error -> onResponseFailure(error, false) })
            disposable?.run {
                mCompositeDisposable.add(this)
            }
        }
    }

    private fun onGetBanners(resp: CommonResponse) {

        if (super.onStatusFalse(resp, true))
            return

        try {
            val list = Gson().fromJson<Any>(encrypt.decrypt(resp.data),
                    object : TypeToken<ArrayList<Banner>>() {}.type
            ) as ArrayList<Banner>

            if(activity!=null&& list.isNotEmpty()) {

                viewPager.visibility=View.VISIBLE

                // Every third banner slot is replaced with a placeholder entry
                var index = 2
                while(index<list.size){
                    list[index]=Banner("-1")
                    index += 3
                }

                viewPager.offscreenPageLimit = list.size
                val adapter  = BannerPagerAdapter(activity!!, list, childFragmentManager)
                viewPager.adapter = adapter

                runnable= Runnable {
                    viewPager.currentItem = viewPager.currentItem + 1
                    adapter.notifyDataSetChanged()
                    handler.postDelayed(runnable, 3000)
                }
                handler.postDelayed(runnable, 3000)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        handler.removeCallbacks(runnable)
        super.onStop()
    }

    private fun onGetSuggestedMessage(resp: CommonResponse, isShowLoader: Boolean) {

        if (super.onStatusFalse(resp, isShowLoader))
            return
        AppLogger.e("onGetSuggestedMessage", encrypt.decrypt(resp.data))

        val suggestionList = Gson().fromJson<Any>(encrypt.decrypt(resp.data),
                object : TypeToken<ArrayList<CommentSuggestion>>() {}.type
        ) as ArrayList<CommentSuggestion>
        pref.setCommentSuggestionSettings(suggestionList)
        addSuggestionView()
    }

    fun scrollToTop(){
        try {
            rvFeed.smoothScrollToPosition(0)
        }catch (error: Exception){
        }
    }

    override fun onPermissionDenied(requestCode: Int) {
    }
}
