/*
 * Binds each place prediction to a row that shows its description. Row taps go to the listener
 * given at construction, and the row's position is stored as its tag so that the listener can look
 * the prediction up again.
 */
package com.veldetor.ui.post

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.veldetor.R
import com.veldetor.data.network.model.GPlacesAPILocation
import com.veldetor.ui.base.BaseAdapter

class LocationAdapter(layout: Int, val clickListener: View.OnClickListener)
    : BaseAdapter<GPlacesAPILocation>(layout), BaseAdapter.OnBind<GPlacesAPILocation> {

    init {
        // Registers itself as the binder, so BaseAdapter calls onBind for each row.
        setOnBinding(this)
    }

    override fun onBind(view: View, position: Int, data: GPlacesAPILocation) {
        view.findViewById<TextView>(R.id.tvLocation).text = data.description
        view.findViewById<LinearLayout>(R.id.llLocation).setOnClickListener (clickListener)
        view.findViewById<LinearLayout>(R.id.llLocation).tag = position
    }

}
