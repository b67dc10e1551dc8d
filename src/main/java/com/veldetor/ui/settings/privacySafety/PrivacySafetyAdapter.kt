/*
 * Binds each PrivacySafetyData row to a label and a spinner of its options, with the spinner
 * starting on the option whose key equals current_setting.
 */
package com.veldetor.ui.settings.privacySafety

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView

import com.veldetor.R
import com.veldetor.data.network.model.PrivacySafetyData
import com.veldetor.ui.base.BaseAdapter

class PrivacySafetyAdapter(layout: Int, val onItemSelectedListener: AdapterView.OnItemSelectedListener) :
    BaseAdapter<PrivacySafetyData>(layout), BaseAdapter.OnBind<PrivacySafetyData> {

    /**
     * setOnBinding(this) hands this class to BaseAdapter as its OnBind, so each row is filled by
     * onBind.
     */
    init {
        setOnBinding(this)
    }

    override fun onBind(view: View, position: Int, data: PrivacySafetyData) {
        view.findViewById<TextView>(R.id.tvPrivacy).text = data.text
        val privacyAdapter = PrivacySpinnerAdapter(view.context, R.layout.listitem_spinnerprivacy, data.options)
        view.findViewById<Spinner>(R.id.svPrivacy).adapter = privacyAdapter
        val pos = view.findViewById<Spinner>(R.id.svPrivacy).selectedItemPosition
        view.findViewById<Spinner>(R.id.svPrivacy).setSelection(pos, false)
        // Scans the options for the key equal to current_setting. For example, with option keys a,
        // b and c and current_setting b, index 1 is selected. With no match, the spinner keeps the
        // position read above.
        for (i in 0 until data.options.size) {
            if (data.current_setting == data.options[i].key) {
                view.findViewById<Spinner>(R.id.svPrivacy).setSelection(i)
                break
            }
        }
        // Listener and tag are set after the selection is restored. The tag carries the row
        // position that the activity's onItemSelected uses to look up this row's data.
        view.findViewById<Spinner>(R.id.svPrivacy).onItemSelectedListener = onItemSelectedListener
        view.findViewById<Spinner>(R.id.svPrivacy).tag = position
    }


}
