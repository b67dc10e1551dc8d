/*
 * Builds one onboarding page whose heading and description depend on a "pos" argument. newInstance
 * stores the page number in the arguments, and onCreate reads it into position. onCreateView then
 * picks the matching pair of strings. The order matters because position stays 0 until onCreate
 * runs.
 */
package com.veldetor.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.veldetor.R
import com.veldetor.ui.base.BaseFragment

class PagerFragment : BaseFragment() {


    internal var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default of 0 makes a missing key show the first page, but the arguments bundle
        // itself must be set, as newInstance does.
        position = arguments!!.getInt("pos", 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.list_one_onboarding, container, false)
        val txtone = rootView.findViewById<View>(R.id.tvHeading) as TextView
        val txtTwo = rootView.findViewById<View>(R.id.tvSubHeading) as TextView

        // Positions outside 0..2 match no branch, so the texts stay as the layout inflated them.
        when (position) {
            0 -> {
                txtone.text = mContext.resources.getString(R.string.tut_one_heading)
                txtTwo.text = mContext.resources.getString(R.string.tut_one_desc)
            }
            1 -> {
                txtone.text = mContext.resources.getString(R.string.tut_two_heading)
                txtTwo.text = mContext.resources.getString(R.string.tut_two_desc)
            }
            2 -> {
                txtone.text = mContext.resources.getString(R.string.tut_three_heading)
                txtTwo.text = mContext.resources.getString(R.string.tut_three_desc)
            }
        }

        return rootView
    }

    companion object {

        fun newInstance(page: Int): PagerFragment {
            val fragment = PagerFragment()
            val bundle = Bundle()
            bundle.putInt("pos", page)
            fragment.arguments = bundle
            return fragment
        }
    }
}
