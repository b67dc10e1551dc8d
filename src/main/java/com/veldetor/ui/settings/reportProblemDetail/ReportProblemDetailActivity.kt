/*
 * Loads a reported problem's title and discussion from an encrypted API call and shows the
 * discussion through ReportDetailAdapter, or an empty state when it has no entries. The report id
 * comes from the launching intent and is sent with every request. The first load shows the loader,
 * and pull-to-refresh reloads without it. Tapping a thumbnail opens a media viewer at that image,
 * and asking a follow-up question starts ReportProblemActivity for a result, whose returned
 * discussion entry is appended to the list.
 */
package com.veldetor.ui.settings.reportProblemDetail

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pellenex.utility.EncryptedData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Medias
import com.veldetor.data.network.model.PushNotificationModel
import com.veldetor.data.network.model.ReportProblem
import com.veldetor.databinding.ActivityProblemReportDescBinding
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.home.mediadetail.MediaListActivity
import com.veldetor.ui.settings.reportproblem.ReportProblemActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class ReportProblemDetailActivity : BaseActivity(), View.OnClickListener, BaseBinderAdapter.OnItemViewClickListener {

    /**
     * Reused for every thumbnail tap, so it is cleared before each rebuild.
     */
    private var pushNotificationModel: PushNotificationModel? = null
    private lateinit var arMedias: ArrayList<Medias>
    private lateinit var binding: ActivityProblemReportDescBinding

    /**
     * Stays empty when the intent has no report_problem_id extra, and that empty id is what gets
     * sent to the API.
     */
    var   reportId: String = ""
    var reportDetailAdapter: ReportDetailAdapter = ReportDetailAdapter(R.layout.listitem_problem_report_desc)
    /**
     * Matched in onActivityResult to identify results returned by ReportProblemActivity.
     */
    var REQUEST_CODE_QUESTION: Int = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_problem_report_desc)
        arMedias = ArrayList<Medias>()

        val defultTitle: TextView? = binding.appBar.findViewById(R.id.tvTitle)
        defultTitle?.text= resources.getString(R.string.support_message)
        setLoader(binding.avi)



        if (intent.hasExtra("report_problem_id")) {
            reportId = intent.getStringExtra("report_problem_id")
        }

        // Refreshing skips the full-screen loader because the swipe spinner already shows
        // progress, and onGetDiscussion stops that spinner.
        binding.swipeRefresh.setOnRefreshListener {
            callGetDiscussionAPI(false)
        }


        binding.rvProblems.layoutManager = LinearLayoutManager(this)
        binding.rvProblems.adapter = reportDetailAdapter
        reportDetailAdapter.setOnItemViewClickListener(this)
        // The first load passes true so that the loader is shown.
        callGetDiscussionAPI(true)
        clickListeners()
    }




    private fun clickListeners() {

        val toolbar: ImageView? = binding!!.appBar.findViewById(R.id.ivBack)
        toolbar?.setOnClickListener(this)



        binding.tvAskQuestion.setOnClickListener(this)
    }

    /**
     * Runs nothing while offline apart from stopping the refresh spinner.
     */
    private fun callGetDiscussionAPI(doShowLoder: Boolean) {

        if (AppGlobal.isNetworkConnected(this)) {
            val map = HashMap<String, Any>()
            map["report_id"] = reportId
            // The request map is encrypted before it is sent, and the headerMap from the base
            // class goes with it.
            val encryptedData: EncryptedData = encrypt.encrypt(map)

            val responseCall: Observable<CommonResponse>? = callApi(requestInterface.getReportDiscussion(headerMap, encryptedData), doShowLoder)

            val disposable: Disposable? = responseCall?.subscribe(Consumer {
                onGetDiscussion(it, doShowLoder)
            }, Consumer {
                onResponseFailure(it, doShowLoder)
            })
            if (disposable != null) {
                // Subscriptions are tracked in the base class's composite disposable so that they
                // can be disposed with the activity.
                mCompositeDisposable.add(disposable)
            }
        } else {
            binding.swipeRefresh.isRefreshing = false
        }
    }


    private fun onGetDiscussion(resp: CommonResponse, doShowLoder: Boolean) {

        // Stops the refresh spinner on every response, including failures reported in the response
        // status.
        binding.swipeRefresh.isRefreshing = false

        // The body is decrypted and parsed only when onStatusFalse returns false, meaning the
        // status did not route the response to failure handling.
        if (!super.onStatusFalse(resp, doShowLoder)) {
            val json = encrypt.decrypt(resp.data)
            AppLogger.e("json++:", json)

            val type = object : TypeToken<ReportProblem>() {

            }.type
            val reportProblem: ReportProblem = Gson().fromJson(encrypt.decrypt(resp.data), type)
            findViewById<TextView>(R.id.tvReportTitle).text=reportProblem.problem_title
            if (reportProblem.discussion.size != 0) {
                findViewById<RecyclerView>(R.id.rvProblems).visibility=View.VISIBLE
                findViewById<LinearLayout>(R.id.llNodataFound).visibility=View.GONE
                // A list that already has items is diffed with updateListItems, using reportId to
                // compare items, while an empty list is filled directly with addAll.
                if (reportDetailAdapter.itemCount != 0) {
                    reportDetailAdapter.updateListItems(reportProblem.discussion)
                } else {
                    reportDetailAdapter.addAll(reportProblem.discussion)

                }

            } else{
                findViewById<RecyclerView>(R.id.rvProblems).visibility=View.GONE
                findViewById<LinearLayout>(R.id.llNodataFound).visibility=View.VISIBLE

            }


        }

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> {
                this.onBackPressed()
            }

            (R.id.flImages) -> {
                // The tags were set in ReportDetailAdapter.addImage: the row position and the
                // image index.
                var outerPos = v.tag as Int
                var innerPos = v.getTag(R.id.inner_item_pos) as Int

                startActivity<MediaListActivity>("postMedia" to reportDetailAdapter.getItem(outerPos).images,"innerPos" to innerPos)
            }

            (R.id.tvAskQuestion) -> {
                // isFirstQuestion false together with the current reportId asks
                // ReportProblemActivity to add to this report rather than create a new one.
                startActivityForResult<ReportProblemActivity>(

                    REQUEST_CODE_QUESTION,
                    "isFirstQuestion" to false,
                    "reportId" to reportId

                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            if (REQUEST_CODE_QUESTION == requestCode) {
                // The result is read only when it is OK and matches REQUEST_CODE_QUESTION; the
                // returned entry is added to the end of the list without fetching from the server
                // again.
                if (data?.hasExtra("report_problem_detail")!!) {
                    var discussion = data!!.getSerializableExtra("report_problem_detail") as  ReportProblem.Discussion
                    reportDetailAdapter.append(discussion)
                }
            }
        }
    }

    override fun onItemViewClick(v: View) {
        when (v.id) {
            ( R.id.llImageview) -> {
                arMedias.clear()
                var outerPos = v.tag as Int
                var innerPos = v.getTag(R.id.inner_item_pos) as Int
                // Wraps each image string of the tapped row as an image Medias entry, with the
                // string as its third argument and empty values elsewhere; a row with 3 images
                // gives 3 entries, and innerPos picks the one to open first.
                for (i in 0 until  reportDetailAdapter.getItem(outerPos).images.size) {
                    arMedias.add(Medias("","image",reportDetailAdapter.getItem(outerPos).images.get(i),"",""))
                }
                startActivity<MediaListActivity>("postMedia" to arMedias,"innerPos" to innerPos)
            }
        }
    }
}
