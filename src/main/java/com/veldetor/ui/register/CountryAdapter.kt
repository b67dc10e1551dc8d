/*
 * Binds Country items into list rows, showing the name and phone code and sending every row tap to
 * one listener supplied by the caller. Each row's position is stored as the tag of its clickable
 * layout, so the listener reads the tag to find which country was picked.
 */
package com.veldetor.ui.register

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.veldetor.R
import com.veldetor.data.network.model.Country
import com.veldetor.ui.base.BaseAdapter

class CountryAdapter(layout: Int, clickListener: View.OnClickListener) : BaseAdapter<Country>(layout), BaseAdapter.OnBind<Country>{

    val clickListener : View.OnClickListener

    init {
        this.clickListener = clickListener
        setOnBinding(this)
    }

    override fun onBind(view: View, position: Int, data: Country) {
        view.findViewById<TextView>(R.id.tvCountryName).text = data.country_name
        view.findViewById<TextView>(R.id.tvCountryCode).text = data.phonecode

        // The row position is kept in the tag for the click listener
        view.findViewById<LinearLayout>(R.id.llCountry).setOnClickListener(clickListener)
        view.findViewById<LinearLayout>(R.id.llCountry).tag = position
    }
}
