package com.veldetor.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.veldetor.ui.base.RxBus
import com.veldetor.utils.AppLogger

/**
 * Receives the SMS retriever's broadcast and hands the code in the message (its first run of 4
 * to 8 digits) on as a Bundle with "otp" on RxBus, where the OTP screen fills it in.
 */
class MySMSBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                val otp = Regex("\\d{4,8}").find(message)?.value ?: return
                val bundle = Bundle()
                bundle.putString("otp", otp)
                RxBus.publish(bundle)
            }
            CommonStatusCodes.TIMEOUT -> AppLogger.e("SMSListener", "timeout")
        }
    }
}
