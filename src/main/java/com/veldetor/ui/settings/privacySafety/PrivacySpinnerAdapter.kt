/*
 * Spinner adapter over Options that shows each option's value text in both the closed spinner and
 * its drop-down, using one TextView layout for both.
 */
package com.veldetor.ui.settings.privacySafety

import android.content.Context
import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.veldetor.data.network.model.Options

class PrivacySpinnerAdapter(
    context: Context, @LayoutRes private val layoutResource: Int,
    private val list: ArrayList<Options>
) : ArrayAdapter<Options>(context, layoutResource, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return createViewFromResource(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return createViewFromResource(position, convertView, parent)
    }

    /**
     * Reuses convertView when one is given, or else inflates layoutResource without attaching it
     * to parent. Both paths cast to TextView, so the layout's root has to be a TextView or the
     * cast throws.
     */
    private fun createViewFromResource(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: TextView = convertView as TextView? ?: LayoutInflater.from(context).inflate(
            layoutResource,
            parent, false
        ) as TextView

        // Only value is shown. PrivacySafetyActivity reads the key by position when saving.
        view.text = list[position].value

        return view
    }
}
