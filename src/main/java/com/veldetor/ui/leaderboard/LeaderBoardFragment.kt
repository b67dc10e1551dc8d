/*
 * Shows one leaderboard list that arrives as a serialized ArrayList in the fragment arguments.
 * onCreateView inflates the layout, reads the list, switches to a no-data layout when it is empty,
 * fills the adapter and then calls init to attach the adapter to the RecyclerView. Tapping a row's
 * profile area opens the signed-in user's own profile directly, or another user's profile once
 * showAds finishes. Arguments must be set through newInstance, because onCreateView dereferences
 * them with !!.
 */
package com.veldetor.ui.leaderboard

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.veldetor.R
import com.veldetor.data.network.model.MonthlyDaily
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.profile.OtherProfileActivity
import com.veldetor.ui.profile.ProfileActivity

import org.jetbrains.anko.startActivity

class LeaderBoardFragment : BaseFragment(), BaseBinderAdapter.OnItemViewClickListener {
    companion object {
        /**
         * Key under which newInstance stores the list and onCreateView reads it back.
         */
        private var EXTRA_ARRAYDM: String = "EXTRA_ARRAYDM"

        fun newInstance(arrayDailyMonthly: ArrayList<MonthlyDaily>): LeaderBoardFragment {
            val fragment = LeaderBoardFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_ARRAYDM, arrayDailyMonthly)
            fragment.arguments = args
            return fragment
        }
    }

    private var v: View? = null
    private val leaderBoardAdapter = LeaderBoardAdapter(R.layout.listitem_leaderboard_global)
    val lists = ArrayList<String>()
    private var arrayDailyMonthly = ArrayList<MonthlyDaily>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        v = inflater.inflate(R.layout.tab_leaderboard_global, container, false)

        // Without any arguments this throws. If the key is missing, the adapter stays empty and
        // both views keep their layout-defined visibility.
        if (arguments!!.containsKey(EXTRA_ARRAYDM)) {
            arrayDailyMonthly = arguments!!.getSerializable(EXTRA_ARRAYDM) as ArrayList<MonthlyDaily>

            // An empty list shows llNodataFound and hides rvGlobal; any other size does the
            // reverse.
            if (arrayDailyMonthly.size == 0) {
                v!!.findViewById<LinearLayout>(R.id.llNodataFound).visibility = View.VISIBLE
                v!!.findViewById<RecyclerView>(R.id.rvGlobal).visibility = View.GONE
            } else {
                v!!.findViewById<LinearLayout>(R.id.llNodataFound).visibility = View.GONE
                v!!.findViewById<RecyclerView>(R.id.rvGlobal).visibility = View.VISIBLE
            }

            leaderBoardAdapter.addAll(arrayDailyMonthly)
            leaderBoardAdapter.setOnItemViewClickListener(this)
        }
        // Runs after v is inflated, because init dereferences v with !!.
        init()

        return v
    }


    override fun onResume() {
        super.onResume()
    }

    private fun init() {
        v!!.findViewById<RecyclerView>(R.id.rvGlobal).let { rvGlobal ->
            rvGlobal.layoutManager = LinearLayoutManager(activity)
            rvGlobal.adapter = leaderBoardAdapter
        }
    }

    override fun onItemViewClick(v: View) {
        if (v.id == R.id.llProfile) {
            // The clicked view's tag is read as the item's adapter position. A tag that is not an
            // Int throws ClassCastException.
            leaderBoardAdapter.getItem(v.tag as Int).let { datas ->
                if (datas.id == pref.getUserData().id) {
                    activity!!.startActivity<ProfileActivity>()
                } else {
                    showAds(object : Ads.OnFinishAds {
                        override fun onFinishAds(b: Boolean) {
                            // The profile opens in the callback whatever its Boolean is, passing
                            // the row's id as the "userId" extra.
                            activity!!.startActivity<OtherProfileActivity>("userId" to datas.id)
                        }
                    }, false)

                }
            }
        }

    }


}
