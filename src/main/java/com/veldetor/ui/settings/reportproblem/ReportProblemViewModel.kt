/*
 * Drives a report-a-problem screen: it lists known problems and sends new or follow-up reports.
 * Loading starts in init and reads the local problems table. When the device is online, it
 * replaces that table with the decrypted server list and re-reads it, then posts the result to
 * reportProblems. Loader and swipe-refresh flags are LiveData that the start, finish and error
 * hooks update around each load. Reporting builds a body from isFirstQuestion, reportId and
 * strMedias. On success it shows ads, then either finishes mActivity with the reply or posts it to
 * reportProblemObj.
 */
package com.veldetor.ui.settings.reportproblem

import android.app.Activity
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Intent
import android.util.Log
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.db.SomoDao
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Medias
import com.veldetor.data.network.model.ReportProblem
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

/**
 * Both the offline path and the online refresh read and write the same problems table through
 * somoDao.
 */
class ReportProblemViewModel(private val somoDao: SomoDao) : BaseViewModel() {
    private var reportProblems = MutableLiveData<List<ReportProblem>>()
    var reportProblemObj: MutableLiveData<ReportProblem>? = MutableLiveData()
    var showLoader: MutableLiveData<Boolean>? = MutableLiveData()
    var showLoaderAvi: MutableLiveData<Boolean>? = MutableLiveData()
    var doSwipeRefresh: MutableLiveData<Boolean>? = MutableLiveData()
    override val errorMessage = MutableLiveData<String>()
    var reportProblemAdapter = ReportProblemAdapter(R.layout.listitem_problem_report)
    var postItemVisibility = MutableLiveData<Int>()
    var reportListVisibility = MutableLiveData<Int>()
    var rvReportProblemVisibility = MutableLiveData<Int>()
    var noDataFoundVisibility = MutableLiveData<Int>()
    var isReportPostSuccess: MutableLiveData<Boolean>? = MutableLiveData<Boolean>()
    /**
     * These are cleared only after a report succeeds, so a failed report keeps the picked media
     * for another try.
     */
    var arImages: ArrayList<Medias> = arrayListOf()
    /**
     * Sent unchanged as report_media in every report body.
     */
    var strMedias = ""
    /**
     * Chooses between a new report keyed by problem_id and a follow-up keyed by reportId. It also
     * decides how the success reply is parsed and where it goes.
     */
    var isFirstQuestion = true
    /**
     * Must be assigned before a follow-up report succeeds, because that success path sets the
     * result on this activity and finishes it.
     */
    lateinit var mActivity: BaseActivity
    var reportId = ""

    /**
     * The first load is a plain one, so the full loader is shown rather than the swipe indicator.
     */
    init {
        loadProblems(false)
    }


    fun getReportProblems(): LiveData<List<ReportProblem>>? {
        return reportProblems
    }

    fun loadProblems(doSwipeRefresh: Boolean) {
        // Stored first because onRetrievePostListStart and onRetrievePostListError read this value
        // with a non-null assertion.
        this.doSwipeRefresh?.value = doSwipeRefresh
        val subscriber = Observable.fromCallable { getLiveDataFromDB() }
            .concatMap {
                Log.e("tag", "log++")
                if (doSwipeRefresh.not()) {
                    Observable.just(somoDao.getGetAllProblems())
                }

                // When online, the server list replaces the stored rows. When offline, the stored
                // rows are emitted as they stand.
                if (AppGlobal.isNetworkConnected(SomoApp.getInstance().applicationContext))
                    callGetReportProblemsApi()
                // Don't care about dbPostList even if it's empty since there is data from the network
                else
                    getDataFromDB()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onRetrievePostListStart() }
            .doOnTerminate { onRetrievePostListFinish() }
            .subscribe(
                {

                    reportProblems.postValue(it)
                },
                { onRetrievePostListError(it) }
            )
        setSubscription(subscriber)
    }

    private fun getDataFromDB() =
        Observable.just(getLiveDataFromDB())

    private fun getLiveDataFromDB(): List<ReportProblem> {
        return (somoDao.getGetAllProblems())
    }

    private fun callGetReportProblemsApi(): Observable<List<ReportProblem>> {

        // The response data is encrypted and is decrypted before Gson parses it as a JSON array of
        // ReportProblem.
        return getRequestInterface().myProblemReport(
            header = getHeaderMap()
        ).concatMap { apiFriendsList ->
            val list =
                Gson().fromJson<ArrayList<ReportProblem>>(
                    getEncrypt().decrypt(apiFriendsList.data),
                    object : TypeToken<ArrayList<ReportProblem>>() {}.type
                )

            AppLogger.e("json++", getEncrypt().decrypt(apiFriendsList.data))

            // replace the stored problems with the fetched list
            somoDao.nukeProblemsTable()
            somoDao.insertAllProblems(*list.toTypedArray())

            // Re-reading the table instead of returning the parsed list means subscribers get the
            // rows exactly as stored.
            Observable.just(somoDao.getGetAllProblems())
        }
    }

    private fun onRetrievePostListStart() {

        // A swipe refresh has its own indicator, so the full loader appears only for plain loads.
        if (doSwipeRefresh?.value!!.not()) showLoader?.postValue(true)
    }

    private fun onRetrievePostListFinish() {
        // Re-posts the current flag so its observers are notified again when the load ends.
        doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        showLoader?.postValue(false)
    }

    private fun onRetrievePostListError(it: Throwable) {
        onResponseFailure(it)
        errorMessage.postValue(it.message)
        // Observers are re-notified only when the failed load was a swipe refresh.
        if (doSwipeRefresh?.value!!) doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        AppLogger.e("HomeViewModel", it)
    }

    /**
     * A retry from the error view always does a plain load with the full loader.
     */
    val errorClickListener = View.OnClickListener { loadProblems(false) }

    fun reportProblem(problemId: Int, desc: String) {
        showLoaderAvi?.postValue(true)
        Log.e("tag", "problemId++" + problemId.toString())
        val body = hashMapOf<String, Any?>()

        // For example, with isFirstQuestion true and problemId 3, the body becomes problem_id "3",
        // message desc and report_media strMedias. A follow-up sends report_id instead.
        if (isFirstQuestion) {
            body["problem_id"] = problemId.toString()
        } else {
            body["report_id"] = reportId
        }

        body["message"] = (desc)
        body["report_media"] = (strMedias)

        // Both endpoints take the same encrypted body. The subscription joins mCompositeDisposable
        // with the view model's other subscriptions.
        if (isFirstQuestion) {
            callApi(
                getRequestInterface().reportProblem(getHeaderMap(), getEncrypt().encrypt(body)),
                true
            )?.subscribe(
                { onReportProblem(it, true) },
                { onReportProblemRequestFailure(it, true) }
            )?.also { mCompositeDisposable.add(it) }
        } else {
            callApi(
                getRequestInterface().reportAnotherProblem(getHeaderMap(), getEncrypt().encrypt(body)),
                true
            )?.subscribe(
                { onReportProblem(it, true) },
                { onReportProblemRequestFailure(it, true) }
            )?.also { mCompositeDisposable.add(it) }
        }

    }

    private fun onReportProblemRequestFailure(it: Throwable, b: Boolean) {
        onResponseFailure(it, b)
        isReportPostSuccess?.postValue(false)
        showLoaderAvi?.postValue(false)
    }

    private fun onReportProblem(resp: CommonResponse, isShowLoader: Boolean) {
        showLoaderAvi?.postValue(false)
        // When the base class reports a false status, the method returns early, so arImages and
        // strMedias keep their values.
        if (super.onStatusFalse(resp, isShowLoader)) return

        AppLogger.e("reportPost++", getEncrypt().decrypt(resp.data))
        arImages.clear()
        strMedias = ""

        // The reply is handled only after the ad flow ends, whatever isSuccess reports.
        Ads(SomoApp.getInstance()).showAds(mContext, object : Ads.OnFinishAds {
            override fun onFinishAds(isSuccess: Boolean) {
                // A follow-up hands the new discussion entry back to the caller as the
                // report_problem_detail extra and closes the screen.
                if(!isFirstQuestion){
                    val itemProblem = Gson().fromJson(
                        getEncrypt().decrypt(resp.data),
                        ReportProblem.Discussion::class.java
                    )
                    val resultIntent = Intent()
                    resultIntent.putExtra("report_problem_detail", itemProblem)
                    mActivity.setResult(Activity.RESULT_OK, resultIntent)
                    mActivity.finish()
                }else{
                    // A first report keeps the created problem in reportProblemObj before it
                    // signals success.
                    reportProblemObj?.value = Gson().fromJson(
                        getEncrypt().decrypt(resp.data),
                        ReportProblem::class.java
                    )
                    isReportPostSuccess?.postValue(true)
                }
            }
        })



    }

}
