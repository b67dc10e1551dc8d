/*
 * Runs a sign-up screen: it animates the form in, checks the text fields in a fixed order, and
 * sends them with device details as an encrypted map through an Rx request. On success it stores
 * the returned token and opens VerifyOtpActivity with type "0". Taps on llSignUp go through
 * isValid, which fills the str fields that registerApi then reads, so validation must run before
 * each request. The subscription is handed to setDisposable, and results come back on the main
 * thread to onResponseSuccess or onResponseFailure, both of which hide the loader shown before the
 * call.
 */
package com.veldetor.ui.register

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.inputmethod.EditorInfo

import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Register
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.login.LoginActivity
import com.veldetor.ui.login.VerifyOtpActivity
import com.veldetor.utils.AppConstant
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_register.*

import org.jetbrains.anko.startActivity

import retrofit2.HttpException

class RegisterActivity: BaseActivity(), View.OnClickListener{

    /**
     * These hold the trimmed input copied in by isValid, so they are only current after a
     * validation pass.
     */
    var strFullname: String=""
    var strEmail: String=""
    var strUsername: String=""
    var strPassword: String=""
    var strReferralCode: String=""
    /**
     * Holds the Register decoded from the last successful response and stays null until then.
     */
    var register: Register?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        init()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun init(){

        // The hint and step text come from string resources that may contain HTML markup, which
        // Html.fromHtml renders as styled text.
        edReferral.hint= Html.fromHtml(resources.getString(R.string.hint_referral_code))
        tvStep1.text = Html.fromHtml(resources.getString(R.string.step1))

        // Neighbouring views alternate between left-to-right and right-to-left animations so the
        // rows slide in from both sides.
        tvRegHead.startAnimation(getLeft_to_right())
        tvStep1.startAnimation(getRight_to_left())

        llFullName.startAnimation(getLeft_to_right())
        llEmailAddress.startAnimation(getRight_to_left())
        llMobileNo.startAnimation(getLeft_to_right())
        llPassword.startAnimation(getRight_to_left())
        llReferralcode.startAnimation(getLeft_to_right())
        llGetOtp.startAnimation(getLeft_to_right())
        llSignUp.startAnimation(getRight_to_left())

        llSignUp.setOnClickListener(this)
        llGetOtp.setOnClickListener(this)

        // The referral field is the last one, so its Done action hides the keyboard and fires the
        // sign-up click, which runs the same validation and request path. Returning false leaves
        // the action unconsumed, so the editor's default handling still runs.
        edReferral.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppGlobal.hideKeyboard(edPassword)
                    llSignUp.performClick()
                }
                false
            }

    }

    override fun onClick(v: View?) {
        when(v!!.id){

            R.id.llGetOtp->{
                // On Lollipop and later, the logo is a shared element matched by its
                // transitionName. Older versions start LoginActivity without the transition,
                // through Anko.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    val p1= Pair.create<View,String>(ivLogo,ivLogo.transitionName)
                    val options= ActivityOptions.makeSceneTransitionAnimation(this,p1)
                    startActivity(Intent(this, LoginActivity::class.java),options.toBundle())
                }else{
                    startActivity<LoginActivity>()
                }
            }

            R.id.llSignUp->{
                if(isValid()){
                    registerApi()
                }
            }
        }
    }

    /**
     * Checks run top to bottom and stop at the first failure, which focuses and shakes that field,
     * shows a message and returns false. For example, with an empty name and a malformed email,
     * only the name error appears. Email is checked for emptiness before format. Name and email
     * errors use alertDialog, while username and password errors use sneakerError. The referral
     * code is never checked, so it may be sent empty.
     */
    private fun isValid():Boolean{
        strFullname=edFullname.text.toString().trim()
        strEmail=edEmailAddress.text.toString().trim()
        strUsername=edUsername.text.toString().trim()
        strPassword=edPassword.text.toString().trim()
        strReferralCode=edReferral.text.toString().trim()

        when {
            strFullname.isEmpty()->{
                edFullname.requestFocus()
                edFullname.startAnimation(getShake())
                val strMessage=getString(R.string.error_fullname)
                AppGlobal.alertDialog(this,strMessage)
                return false
            }

            strEmail.isEmpty()->{
                edEmailAddress.requestFocus()
                edEmailAddress.startAnimation(getShake())
                val strMessage=getString(R.string.error_emailaddress)
                AppGlobal.alertDialog(this,strMessage)
                return false
            }

            !AppGlobal.isEmailValid(strEmail)->{
                edEmailAddress.requestFocus()
                edEmailAddress.startAnimation(getShake())
                val strMessage=getString(R.string.error_valid_emailaddress)
                AppGlobal.alertDialog(this,strMessage)
                return false
            }

            strUsername.isEmpty()->{
                edUsername.requestFocus()
                edUsername.startAnimation(getShake())
                val strMessage=getString(R.string.error_username)
                sneakerError(this,strMessage)
                return false
            }
            strPassword.isEmpty()->{
                edPassword.requestFocus()
                edPassword.startAnimation(getShake())
                val strMessage=getString(R.string.error_passsword)
                sneakerError(this,strMessage)
                return false
            }
        }
            return true
    }

    private fun registerApi(){
        // Without a network the loader is never shown, and only the alert appears.
        if(AppGlobal.isNetworkConnected(this)){
            showLoader(avi)
            // Parameter keys come from string resources, and the device token is read from
            // preferences.
            val map=HashMap<String,String>()
            map[getString(R.string.param_full_name)]=strFullname
            map[getString(R.string.param_email)]=strEmail
            map[getString(R.string.param_username)]=strUsername
            map[getString(R.string.param_password)]=strPassword
            map[getString(R.string.param_affiliate)]=strReferralCode
            map[getString(R.string.param_device_token)]=getPref().getDeviceToken()
            map[getString(R.string.param_device_type)]=AppConstant.DEVICE_TYPE

            // The whole map is encrypted before sending. subscribeOn puts the request on the io
            // scheduler, and observeOn delivers the callbacks on the main thread, because they
            // touch views.
            disposable = (
                    getRequestInterface()
                    .register(getEncrypt().encrypt(map))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        onResponseSuccess(it)
                    },{
                        onResponseFailure(it)
                    }))

        }else{
            val strMessage=resources.getString(R.string.msg_no_internet)
            AppGlobal.alertDialog(this,strMessage)
        }
    }

    private fun onResponseSuccess(response:Any){
        Log.e("tag","success")
        hideLoader(avi)
        // A response that is not a CommonResponse only hides the loader.
        if(response is CommonResponse){
            if(response.success==true){
                // The data field is decrypted to JSON, which Gson parses once for the type check
                // and again for the stored value.
                val json=getEncrypt().decrypt(response.data)
                if(getGson()!!.fromJson<Register>(json,Register::class.java) is Register){
                    register=getGson()!!.fromJson<Register>(json,Register::class.java)
                    // The token is saved in preferences before the OTP screen is opened.
                    getPref().setToken(register!!.token)

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        val p1= Pair.create<View,String>(ivLogo,ivLogo.transitionName)
                        val options= ActivityOptions.makeSceneTransitionAnimation(this,p1)
                        val intent = Intent(this, VerifyOtpActivity::class.java)
                        // Both branches pass the same TYPE extra of "0" to VerifyOtpActivity.
                        intent.putExtra(AppConstant.TYPE,"0")
                        startActivity(intent,options.toBundle())
                    }else{
                        startActivity<VerifyOtpActivity>(AppConstant.TYPE to "0")
                    }
                }
            }else{
                // The first entry of message is cast to String and shown as the error text.
                val strMessage=response.message.get(0) as String
                AppGlobal.alertDialog(this,strMessage)
            }
        }
    }

    private fun onResponseFailure(error:Throwable){
        hideLoader(avi)
        Log.e("tag","failure")
        // HTTP errors log their status code and, like any other throwable, are shown to the user
        // through their toString text.
        if (error is HttpException){
            AppLogger.v("Tag","onResponseFailure=>"+error.response().code())
            AppGlobal.alertDialog(this, error.toString())
        }else{
            AppGlobal.alertDialog(this, error.toString())
        }
    }
}
