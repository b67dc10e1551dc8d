/*
 * Shows a contest leaderboard: onCreate starts a shimmer and requests the ranking for the
 * "eventId" intent extra, and onLeaderBoard parses the reply into arrayDaily. setLeaderUser puts
 * up to three leading entries into the podium views, and the adapter receives the rest. The list
 * stays hidden until a reply arrives, and an empty reply shows tvEmpty instead.
 */
package com.veldetor.ui.contest

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.view.View
import com.veldetor.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.MonthlyDaily
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.leaderboard.LeaderBoardAdapter
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import kotlinx.android.synthetic.main.activity_contest_leaderboard.*

class ContestLeaderBoardActivity : BaseActivity(), View.OnClickListener {

    // Holds the font loaded from R.font.muli_bold in onCreate.
    var typeface: Typeface? = null
    // Receives only the entries after the podium, that is, index 3 onward.
    var adapter = LeaderBoardAdapter(R.layout.listitem_leaderboard_global)
    // Replaced on every successful reply; setLeaderUser and the visibility checks read this field,
    // so it must be assigned before they run.
    var arrayDaily = ArrayList<MonthlyDaily>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_contest_leaderboard)

        typeface = ResourcesCompat.getFont(mContext, R.font.muli_bold)
        setShimmerAnimation(shimmerViewContainer)

        // The request is started before the list is hidden and the adapter attached; its result is
        // handled later in onLeaderBoard.
        callLeaderBoardAPI()

        rvLeaderBoard.visibility = View.GONE
        rvLeaderBoard.adapter = adapter

        ivBack.setOnClickListener(this)
    }

    private fun callLeaderBoardAPI() {
        // With no connection nothing is requested, so the screen keeps its shimmer and hidden
        // list.
        if (AppGlobal.isNetworkConnected(this)) {
            val params = HashMap<String, String>()
            // The contest id comes from the "eventId" extra of the launching intent.
            params[getString(R.string.param_contest_id)] = intent.getStringExtra("eventId")

            val mCall = requestInterface.contestLeaderboard(getHeaderMap(), encrypt.encrypt(params))
            // The subscription is kept in mCompositeDisposable; failures go to onResponseFailure.
            callApi(mCall, true)
                ?.subscribe(this::onLeaderBoard, { onResponseFailure(it, true) })
                ?.let { this.mCompositeDisposable.add(it) }
        }
    }

    private fun onLeaderBoard(it: CommonResponse) {
        // A reply that onStatusFalse flags stops here, leaving the previous state untouched.
        if (onStatusFalse(it, true)) return

        val json = encrypt.decrypt(it.data)
        AppLogger.e("json++:", json)
        // TypeToken supplies the generic list type so Gson builds MonthlyDaily objects; the
        // payload is decrypted again rather than reusing json.
        arrayDaily = Gson()
            .fromJson<Any>(encrypt.decrypt(it.data), object : TypeToken<ArrayList<MonthlyDaily>>() {}.type) as ArrayList<MonthlyDaily>
        setLeaderUser()
        // Exactly one of tvEmpty and rvLeaderBoard is visible, decided by whether the list is
        // empty.
        tvEmpty.visibility = if (arrayDaily.size == 0) View.VISIBLE else View.GONE
        rvLeaderBoard.visibility = if (arrayDaily.size != 0) View.VISIBLE else View.GONE
        // The first three entries are shown in the podium views, the rest go to the list
        val arr = if (arrayDaily.size >= 3)
            // subList is a view from index 3, so with 5 entries the list gets indices 3 and 4, and
            // with exactly 3 it gets none.
            arrayDaily.subList(3, arrayDaily.size)
        else
            ArrayList<MonthlyDaily>()
        // Each reply appends to whatever the adapter already holds.
        adapter.addAll(arr)
    }

    override fun onClick(v: View?) {
        // A null view throws here because of the non-null assertion.
        if (v!!.id == R.id.ivBack) {
            onBackPressed()
        }
    }

    // Fills podium slot one; the points text is the entry's wallet value.
    private fun setUserFirst(dailyMonthly: MonthlyDaily) {
        val Sothree = dailyMonthly.avatar
        AppGlobal.displayProfileImage(Sothree, ivProfile1)
        tvName1.text = dailyMonthly.name
        tvPoints1.text = dailyMonthly.wallet.toString()
    }

    private fun setUserSecond(dailyMonthly: MonthlyDaily) {
        val ThreeNext = dailyMonthly.avatar
        AppGlobal.displayProfileImage(ThreeNext, ivProfile2)
        tvName2.text = dailyMonthly.name
        tvPoints2.text = dailyMonthly.wallet.toString()
    }

    private fun setUserThird(dailyMonthly: MonthlyDaily) {
        val ThreeLast = dailyMonthly.avatar
        AppGlobal.displayProfileImage(ThreeLast, ivProfile3)
        tvName3.text = dailyMonthly.name
        tvPoints3.text = dailyMonthly.wallet.toString()
    }

    // INVISIBLE rather than GONE keeps the slot's space, so the remaining podium views do not
    // shift.
    private fun setFirstUserVisibility(visibility: Boolean) {
        if (visibility) {
            llFirstUserPro.visibility = View.VISIBLE
            llFirstUserDetail.visibility = View.VISIBLE
        } else {
            llFirstUserPro.visibility = View.INVISIBLE
            llFirstUserDetail.visibility = View.INVISIBLE
        }
    }

    private fun setSecondUserVisibility(visibility: Boolean) {
        if (visibility) {
            llSecondUserProfile.visibility = View.VISIBLE
            llSecondUserDetail.visibility = View.VISIBLE
        } else {
            llSecondUserProfile.visibility = View.INVISIBLE
            llSecondUserDetail.visibility = View.INVISIBLE
        }
    }

    private fun setThirdUserVisibility(visibility: Boolean) {
        if (visibility) {
            llThirdUserProfile.visibility = View.VISIBLE
            llThirdUserDetail.visibility = View.VISIBLE
        } else {
            llThirdUserProfile.visibility = View.INVISIBLE
            llThirdUserDetail.visibility = View.INVISIBLE
        }
    }

    // Picks slots by size: with 2 entries, slots one and two are filled and three is hidden; with
    // 1, only slot one shows; with 0, all three are hidden.
    private fun setLeaderUser() {
        if (arrayDaily.size != 0) {
            if (arrayDaily.size >= 3) {
                setUserFirst(arrayDaily.get(0))
                setUserSecond(arrayDaily.get(1))
                setUserThird(arrayDaily.get(2))
                setFirstUserVisibility(true)
                setSecondUserVisibility(true)
                setThirdUserVisibility(true)
            } else if (arrayDaily.size == 2) {
                setUserFirst(arrayDaily.get(0))
                setUserSecond(arrayDaily.get(1))
                setFirstUserVisibility(true)
                setSecondUserVisibility(true)
                setThirdUserVisibility(false)
            } else {
                setUserFirst(arrayDaily.get(0))
                setFirstUserVisibility(true)
                setSecondUserVisibility(false)
                setThirdUserVisibility(false)
            }
        } else {
            setFirstUserVisibility(false)
            setSecondUserVisibility(false)
            setThirdUserVisibility(false)
        }
    }
}
