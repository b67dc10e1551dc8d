/*
 * Shows four switches for notification types, each mirroring one boolean preference on pref.
 * onCreate fills the switches from pref and only then attaches listeners, after which every toggle
 * writes its new state straight into the matching preference. The toolbar back icon closes the
 * screen, and a native ad is requested into flAdPlaceHolder.
 */
package com.veldetor.ui.settings.notificationsettings

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import com.veldetor.R
import com.veldetor.ui.base.BaseActivity
import com.veldetor.utils.NativeAdsLoader
import kotlinx.android.synthetic.main.activity_notification_settings.*

class NotificationSettingsActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_settings)
        toolbar.findViewById<TextView>(R.id.tvTitle).text= resources.getString(R.string.notificationsettings)
        // Order matters: the switches get their stored values before any listener is attached, so
        // these initial isChecked assignments never reach onCheckedChanged and are not written
        // back to pref.
        initSwitches()
        initListeners()

        nativeAdsLoader.loadNativeAd(flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
            override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                return true
            }
        }, getString(R.string.facebook_ads_id_native_Notification_setting), true)
    }

    private fun initListeners() {
        switchShareNotification.setOnCheckedChangeListener(this)
        switchFriendOrFollowRequest.setOnCheckedChangeListener(this)
        switchComments.setOnCheckedChangeListener(this)
        switchLikes.setOnCheckedChangeListener(this)
        toolbar.findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
    }

    private fun initSwitches() {
        switchShareNotification.isChecked = pref.isEnableShareNotification
        switchFriendOrFollowRequest.isChecked = pref.isEnableFriendFollowNotification
        switchComments.isChecked = pref.isEnableCommentNotification
        switchLikes.isChecked = pref.isEnableLikesNotification
    }

    // The switch id picks which preference receives the new state p1. A null view or an unknown id
    // matches no branch, so nothing is saved.
    override fun onCheckedChanged(v: CompoundButton?, p1: Boolean) {
        when (v?.id) {
            R.id.switchShareNotification -> pref.isEnableShareNotification = p1
            R.id.switchFriendOrFollowRequest -> pref.isEnableFriendFollowNotification = p1
            R.id.switchComments -> pref.isEnableCommentNotification = p1
            R.id.switchLikes -> pref.isEnableLikesNotification = p1
        }
    }

    // Only the toolbar back icon is registered with this listener, so ivBack is the single case
    // and it closes this activity.
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> finish()
        }
    }
}
