/*
 * Shows a searchable list of contacts that arrive as a JSON string extra, and hands a tapped
 * contact's phone number to sendWhatsAppMessage. onCreate sets the layout and calls init. init
 * swaps the toolbar title for a search field wired to the adapter's filter, attaches the adapter,
 * and parses the extra on a background thread. The parsed list is then added to the adapter on the
 * UI thread. The adapter reports row taps back through onItemViewClick, which reads the number
 * from the row's tag.
 */
package com.veldetor.ui.home.invitesContacts

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.WAInviteUser
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.wang.avi.AVLoadingIndicatorView
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.HashMap

class InvitesContactsActivity : BaseActivity(), View.OnClickListener, BaseBinderAdapter.OnItemViewClickListener {

    /**
     * Assigned only inside the background block of init when the intent carries "contacts", then
     * read on the UI thread.
     */
    lateinit var arContacts: ArrayList<WAInviteUser>
    var pos = 0
    /**
     * One instance serves three roles: it is bound to the RecyclerView, filtered by the search
     * text, and filled once parsing ends.
     */
    private var invitesContactsAdapter = InvitesContactsAdapter(R.layout.listitem_invites_contacts)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_invites)

        init()
        // Called with an empty map, before the click listeners are attached.
        setUpBranchForCreateLink(HashMap())

        clickListeners()
    }

    private fun clickListeners() {
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.ivSearch).visibility = View.VISIBLE

    }

    private fun init() {
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        findViewById<View>(R.id.toolbar).findViewById<EditText>(R.id.edSearch).visibility = View.VISIBLE
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.ivSearch).visibility = View.VISIBLE

        findViewById<View>(R.id.toolbar).findViewById<EditText>(R.id.edSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Every keystroke re-filters with the whole current text, not just the change. The
            // adapter matches names ignoring case, so an empty field matches every contact.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                invitesContactsAdapter.filter(s.toString())
            }
        })

        val rvData = findViewById<RecyclerView>(R.id.rvData)
        rvData.layoutManager = LinearLayoutManager(this)
        rvData.adapter = invitesContactsAdapter

        // Contacts arrive as JSON in the intent; parse them off the main thread
        doAsync({ error ->
            runOnUiThread {
                hideLoader(findViewById<AVLoadingIndicatorView>(R.id.avi))
                AppGlobal.alertDialog(this, error.toString())
            }
            AppLogger.e("InvitesContactsActivity", error)
        }) {
            showLoader(findViewById<AVLoadingIndicatorView>(R.id.avi))

            if (intent.hasExtra("contacts")) {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                // WAInviteUser objects rather than untyped maps.
                val type = object : TypeToken<ArrayList<WAInviteUser>>() {}.type
                arContacts = gson!!.fromJson<ArrayList<WAInviteUser>>(intent.getStringExtra("contacts"), type) as ArrayList<WAInviteUser>
            }

            uiThread {
                hideLoader(findViewById<AVLoadingIndicatorView>(R.id.avi))
                // The listener is attached together with the data, so taps on the rows reach
                // onItemViewClick.
                invitesContactsAdapter.setOnItemViewClickListener(this@InvitesContactsActivity)
                if (this@InvitesContactsActivity::arContacts.isInitialized) invitesContactsAdapter.addAll(arContacts)
            }

        }
    }

    override fun onClick(v: View?) {
        // Only the toolbar back button is registered with this listener.
        when (v!!.id) {
            R.id.ivBack -> finish()
        }
    }

    override fun onItemViewClick(v: View) {
        when (v.id) {

            // The tag is the phone number's digits, set by the adapter's onBind.
            R.id.llContact -> sendWhatsAppMessage(v.tag as String)
        }
    }
}
