/*
 * Shows the messages screen: a two-page pager (all friends, online friends) wired into the host
 * HomeActivity's tab bar, plus a PIN dialog for hidden chats. When the view is created, the friend
 * list is requested from the server in encrypted form. The decrypted reply replaces the local
 * friend table, and online status is requested over XMPP. While the fragment is resumed, an RxBus
 * subscription waits for a quickStart bundle. That bundle either toggles hidden chats directly or
 * opens the PIN dialog, which sets up a new PIN or checks the stored one.
 */
package com.veldetor.ui.messages

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.adapters.ViewPagerAdapter
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Friend
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.home.HomeActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.dialog_hidden_pin.*
import org.jetbrains.anko.doAsync

class MessagesFragment : BaseFragment() {

    /**
     * Holds the root view set in onCreateView; init and changePagePosition find the pager through
     * it, so both must run after the view exists.
     */
    private var v: View? = null
    /**
     * True only between storing a new PIN and confirming it, so that the confirming entry does not
     * also toggle the hidden-chat state.
     */
    private var isFirst = false
    /**
     * Set only in init, which runs only when the host is a HomeActivity; the quickStart handler
     * and the PIN dialog call it, so they need init to have run first.
     */
    private lateinit var tabMessageFriendFragment: TabMessageFriendFragment

    /**
     * Icon pairs for tabs 0 and 1: the first set marks the all-friends tab as active, and the
     * second marks the online tab as active.
     */
    private val tabPos1Icons = intArrayOf(R.drawable.ic_message_all_active, R.drawable.ic_message_online)
    private val tabPos2Icons = intArrayOf(R.drawable.ic_message_all, R.drawable.ic_message_online_active)

    companion object {
        fun newInstance(text: String): MessagesFragment {
            return MessagesFragment().apply {
                arguments = Bundle()
            }
        }

        // Kept in the companion object, so all instances share one subscription slot; each
        // rxBusListener call replaces it, and onPause and onDestroy dispose whichever one is
        // current.
        private var disposable: Disposable? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v = inflater.inflate(R.layout.fragment_messages, container, false)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity is HomeActivity)
            init()
        getFriends()

        // Before the network reply arrives, online status is requested only when the local friend
        // table already has rows; an empty cache skips the request.
        doAsync {
            if (somoDao.getGetAllFriends().isNotEmpty()) {
                xmpp.getOnlineUser()
            }
        }
    }

    private fun getFriends() {

        val hashMap = HashMap<String, Any>()
        hashMap["user_id"] = pref.userData.id

        mCompositeDisposable.add(callApi(requestInterface.getFriends(headerMap, encrypt.encrypt(hashMap)), true)?.subscribe({ response ->
            onGetFriends(response)
        }, { throwable ->
            onResponseFailure(throwable, true)
        })!!)

    }

    private fun onGetFriends(resp: CommonResponse) {
        // A false status is handled by the base class and ends here, leaving the stored friends
        // unchanged.
        if (super.onStatusFalse(resp, true)) {
            return
        }

        val jsonData = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", jsonData)

        // The payload is decrypted and parsed as a JSON array of Friend objects.
        val list = Gson().fromJson<ArrayList<Friend>>(encrypt.decrypt(resp.data), object : TypeToken<ArrayList<Friend>>() {}.type) as ArrayList<Friend>

        // The table is emptied before inserting, so it mirrors the latest server list exactly; an
        // empty array leaves it empty.
        somoDao.nukeFriendsTable()
        somoDao.insertAllFriends(*list.toTypedArray())

        // Each friend joins the XMPP roster (off the main thread, as its requests wait for the
        // server), so a friend's presence reaches the online tab before any chat is opened.
        doAsync { if (xmpp.isConnected()) list.forEach { xmpp.sendOnline(it.id) } }

        // Online status is requested again now that the table holds the fresh list.
        xmpp.getOnlineUser()
    }

    fun init() {
        val tabLayout: TabLayout? = (activity as HomeActivity).getTabLayout()
        val adapter = ViewPagerAdapter(childFragmentManager)
        tabMessageFriendFragment = TabMessageFriendFragment()
        adapter.addFragment(tabMessageFriendFragment, "")
        adapter.addFragment(TabMessageOnlineFriendFragment(), "")

        val pager: ViewPager = v!!.findViewById(R.id.pager)
        pager.adapter = adapter

        // setupWithViewPager builds the tabs from the adapter's pages, so icons can only be set
        // after this call; with empty titles, the icons are the only labels.
        tabLayout?.setupWithViewPager(v!!.findViewById(R.id.pager))

        tabLayout?.getTabAt(0)?.setIcon(tabPos1Icons[0])
        tabLayout?.getTabAt(1)?.setIcon(tabPos1Icons[1])

        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Example: selecting position 1 gives tab 0 ic_message_all and tab 1
            // ic_message_online_active; any position other than 0 is handled the same as 1.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    tabLayout.getTabAt(0)?.setIcon(tabPos1Icons[0])
                    tabLayout.getTabAt(1)?.setIcon(tabPos1Icons[1])
                } else {
                    tabLayout.getTabAt(0)?.setIcon(tabPos2Icons[0])
                    tabLayout.getTabAt(1)?.setIcon(tabPos2Icons[1])
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The bus subscription is made again on every resume because onPause disposes it; a
        // failure here or in initXMPP is only printed, and the header setup below still runs.
        try {
            rxBusListener()
            initXMPP(activity!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        (activity as? HomeActivity)?.setNotificationBadgeIcon()

        if (activity != null && activity is HomeActivity) {
            (activity as HomeActivity).setHeader("", true, false, false, true)
            (activity as HomeActivity).setTabLayoutVisibility(true)
        } else {
            AppLogger.e("Header setup error", "Class : " + this::class.java.name)
        }
    }

    /**
     * Index 0 shows the friends page and index 1 the online page, in the order they were added in
     * init.
     */
    fun changePagePosition(index: Int) {
        val pager: ViewPager = v!!.findViewById(R.id.pager)
        pager.currentItem = index
    }

    private fun rxBusListener() {
        disposable = RxBus.listen(Bundle::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Only bundles carrying quickStart set to true act. If hidden chat is already
                    // set up and the friends tab is showing hidden chats, it toggles straight back
                    // without a PIN; every other case opens the PIN dialog.
                    if (it.containsKey("quickStart") && it.getBoolean("quickStart")) {
                        if (pref.isHiddenChat) {
                            if (tabMessageFriendFragment.doShowHidden)
                                tabMessageFriendFragment.changeHideStatus()
                            else
                                onHiddenPin()
                        } else
                            onHiddenPin()
                    }
                })
    }

    override fun onPause() {
        disposable?.dispose()
        super.onPause()
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    private fun onHiddenPin() {

        try {
            val dialog = Dialog(activity!!)

            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_hidden_pin)
            dialog.window?.attributes?.windowAnimations = R.style.DialogBounceStyle
            dialog.setCancelable(true)

            // Continue rejects an empty field or one shorter than four characters, then runs the
            // same set-up or check steps as the text watcher below.
            dialog.tvContinue.setOnClickListener {
                if (dialog.tvPinNo.text.toString().isEmpty())
                    AppGlobal.alertDialog(activity, resources.getString(R.string.please_enter_pin))
                else if (dialog.tvPinNo.text.toString().length < 4)
                    AppGlobal.alertDialog(activity, resources.getString(R.string.enter_valid_pin))
                else {
                    if (pref.isHiddenFirst) {
                        // First entry stores the PIN and asks for it again as confirmation
                        pref.isHiddenFirst = false
                        isFirst = true
                        // The PIN is saved before it is confirmed, so it stays stored even if the
                        // dialog is cancelled or the confirmation fails.
                        pref.hiddenPin = dialog.tvPinNo.text.toString()

                        dialog.tvDialogPinTitle.text = resources.getString(R.string.confirm_digit_pin)
                        dialog.tvPinNo.setText("")
                    } else {
                        // A match ends the flow: during first set-up the hidden state is not
                        // toggled, otherwise it is; in both cases hidden chat is marked on and the
                        // dialog closes.
                        if (pref.hiddenPin == dialog.tvPinNo.text.toString()) {
                            if (!isFirst)
                                tabMessageFriendFragment.changeHideStatus()

                            isFirst = false
                            pref.isHiddenChat = true
                            pref.hiddenPin = dialog.tvPinNo.text.toString()

                            dialog.dismiss()
                        } else {
                            dialog.tvPinNo.setText("")
                            AppGlobal.alertDialog(activity, resources.getString(R.string.enter_valid_pin))
                        }
                    }
                }
            }

            dialog.tvPinNo.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Checking runs as soon as four characters are typed. Example: a first "1234"
                    // is stored and the title asks for confirmation; typing "1234" again matches
                    // with isFirst true, so nothing toggles and isHiddenChat becomes true.
                    // Clearing the field re-enters here with length 0 and does nothing.
                    if (s.toString().length >= 4) {
                        if (pref.isHiddenFirst) {
                            pref.isHiddenFirst = false
                            isFirst = true
                            pref.hiddenPin = dialog.tvPinNo.text.toString()

                            dialog.tvDialogPinTitle.text = resources.getString(R.string.confirm_digit_pin)
                            dialog.tvPinNo.setText("")
                        } else {
                            if (pref.hiddenPin == dialog.tvPinNo.text.toString()) {
                                if (!isFirst)
                                    tabMessageFriendFragment.changeHideStatus()

                                isFirst = false
                                pref.isHiddenChat = true
                                pref.hiddenPin = dialog.tvPinNo.text.toString()

                                dialog.dismiss()
                            } else {
                                // A wrong PIN clears the field and shakes it, in place of the
                                // alert used by the Continue button.
                                dialog.tvPinNo.setText("")
                                dialog.tvPinNo.startAnimation(shake)
                            }
                        }
                    }
                }
            })

            setLayoutParams(dialog)
            dialog.show()
        } catch (e: Exception) {

        }
    }
}
