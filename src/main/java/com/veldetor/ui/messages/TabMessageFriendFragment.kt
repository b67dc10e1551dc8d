/*
 * Shows the signed-in user's chat list in a RecyclerView. The list is rebuilt from somoDao on
 * every resume and whenever an RxBus Bundle with a message or refresh key arrives. The fragment
 * stays registered on the app's Otto bus from onCreate to onDestroy, so XMPP presence events can
 * flip a row's online flag on the UI thread. doShowHidden decides whether hidden chats reach the
 * adapter, and changeHideStatus toggles it and reloads. Long-pressing a row opens a yes/no dialog
 * that either toggles the chat's hidden state in the database or, when no hidden PIN is stored,
 * publishes a quickStart Bundle instead.
 */
package com.veldetor.ui.messages

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.entities.InboxData
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.messages.messageFriend.MessageFriendActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.squareup.otto.Subscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.startActivity
import org.jivesoftware.smack.packet.Presence

class TabMessageFriendFragment : BaseFragment(),
    View.OnClickListener,
    BaseBinderAdapter.OnItemViewClickListener,
    BaseBinderAdapter.OnItemViewLongClickListener {

    private var adapter = MessageAdapter(R.layout.listitem_message)
    /**
     * Holds the full unfiltered DAO result and is replaced with a fresh list on each load; the
     * adapter gets either this list or a filtered copy of it.
     */
    private var inboxList = ArrayList<InboxData>()

    /**
     * When false, loadData passes the adapter only chats whose isHidden is false.
     */
    public var doShowHidden = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts until onDestroy, so presence events can still arrive after the view
        // is destroyed; presence only touches the adapter and guards the activity with a null
        // check.
        SomoApp.getInstance().bus.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.tab_message_friend, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        AppLogger.e("tag", "onResume")
        // loadData calls requireView and pref.userData.id!!, so any exception it throws is
        // logged here and the previous list stays on screen.
        try {
            loadData()
        } catch (e: Exception) {
            AppLogger.e("onResume", e)
        }

    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvMessages).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvMessages).adapter = adapter
        requireView().findViewById<LinearLayout>(R.id.llNewMessage).setOnClickListener(this)
        adapter.setOnItemViewClickListener(this)
        adapter.setOnItemViewLongClickListener(this)
        mCompositeDisposable.add(
            RxBus.listen(Bundle::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe {
                    // Every Bundle published on RxBus is delivered on the main thread, but only
                    // one carrying a message_data or refreshChat key triggers a reload.
                    if (it.containsKey("message_data") || it.containsKey("refreshChat") || it.getBoolean("refreshChat")) {
                        loadData()
                    }
                })
    }

    private fun loadData() {

        inboxList.clear()
        // Runs the DAO query synchronously on the calling thread, keyed by the current user's id.
        inboxList = ArrayList(somoDao.getChatUserList(pref.userData.id!!))
        // The empty check uses the unfiltered list, so if every chat is hidden and doShowHidden is
        // false, the RecyclerView stays visible with no rows.
        if (inboxList.size != 0) {
            requireView().findViewById<RecyclerView>(R.id.rvMessages)?.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llNodataFound)?.visibility = View.GONE
            if (doShowHidden)
                adapter.updateListItems(inboxList, true)
            else
                adapter.updateListItems(inboxList.filter { !it.isHidden }, true)

        } else {
            requireView().findViewById<RecyclerView>(R.id.rvMessages)?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llNodataFound)?.visibility = View.VISIBLE

        }


    }


    override fun onClick(v: View?) {
        when (v?.id!!) {
            R.id.llNewMessage -> {
                activity?.startActivity<MessageFriendActivity>()
            }
            else -> {
            }
        }

    }


    @Subscribe
    fun presence(presence: Presence) {
        activity?.runOnUiThread {
            // Presence.from is a JID such as u42@host/res, and the part before the first @ is
            // "u42". That id is compared with the other party of each row: receiver_id when the
            // current user sent the row, otherwise sender_id.
            var chat = adapter.all.find {
                if (it.sender_id == pref.userData.id)
                    it.receiver_id == presence.from.toString().split("@")[0]
                else
                    it.sender_id == presence.from.toString().split("@")[0]
            }
            if (chat != null) {
                // The index is taken from the same adapter.all list, so update replaces the
                // matching row in place.
                val index = adapter.all.indexOf(chat)
                val isAvailable = presence.isAvailable
                chat.isOnline = isAvailable
                adapter.update(index, chat)
            }
        }
    }

    override fun onDestroy() {
        SomoApp.getInstance().bus.unregister(this)
        super.onDestroy()
    }

    /**
     * The RxBus subscription made in initView ends with the view, so loadData never runs without
     * one; initView subscribes again when the fragment comes back from the back stack.
     */
    override fun onDestroyView() {
        mCompositeDisposable.clear()
        super.onDestroyView()
    }

    public fun changeHideStatus() {
        doShowHidden = !doShowHidden
        loadData()
    }

    override fun onItemViewClick(v: View) {

        if (v.id == R.id.llMessage) {
            // The row position is read back from the view's tag, which must be a non-null Int.
            val position = v.tag!! as Int
            val item = adapter.getItem(position)
            activity?.startActivity<ChatActivity>("InboxData" to item)
        }
    }

    override fun onItemLongViewClick(v: View) {

        if (v.id == R.id.llMessage) {


            val position = v.tag!! as Int
            val item = adapter.getItem(position)
            // Both branches open the same dialog; only the question text follows the chat's
            // current hidden state.
            if (item.isHidden) {
                val message = getString(R.string.do_you_want_to_un_hide_chat)
                hideChatDialog(message, item, position)
            } else {
                val message = getString(R.string.do_you_want_to_hide_chat)
                hideChatDialog(message, item, position)
            }
        }
    }

    private fun hideChatDialog(
        message: String,
        inboxData: InboxData,
        position: Int
    ) {
        try {
            val dialog = Dialog(requireActivity())
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_alert)
            dialog.setCanceledOnTouchOutside(true)
            dialog.findViewById<TextView>(R.id.tvMessage).text = message
            dialog.findViewById<TextView>(R.id.tvOk).text = getString(R.string.yes)
            dialog.findViewById<TextView>(R.id.tvCancel).text = getString(R.string.no)
            dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener {
                dialog.dismiss()
                // With no hidden PIN stored, Yes leaves the chat unchanged. It sets isHiddenFirst
                // and publishes a copy of a Bundle with quickStart set to true.
                if (AppGlobal.isEmpty(pref.hiddenPin)) {
                    pref.isHiddenFirst = true
                    val bundle = Bundle()
                    bundle.putBoolean("quickStart", true)
                    val copy = Bundle(bundle)
                    RxBus.publish(copy)
                    dialog.dismiss()
                } else {
                    // The flag is flipped in memory, saved by chatId, and the row is refreshed. A
                    // chat that has just become hidden is then removed from the adapter, unless
                    // doShowHidden is true.
                    inboxData.isHidden = !inboxData.isHidden
                    somoDao.updateChatHideStatus(inboxData.isHidden, inboxData.chatId)
                    adapter.update(position, inboxData)
                    if (inboxData.isHidden && !doShowHidden) {
                        adapter.remove(position)
                    }

                }
            }
            dialog.show()
        } catch (t: Exception) {
            // Any failure while building or showing the dialog is logged, and no dialog appears.
            AppLogger.e("retroCheckInDialog ", t)
        }
    }
}
