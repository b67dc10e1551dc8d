/*
 * Shows one application's task list and reports task progress to the app-module API. onCreate
 * reads the ApplicationModel from the intent, binds it, attaches the task adapter and subscribes
 * to RxBus bundles. onResume loads the tasks through getAppTaskList, and onGetAppList fills the
 * adapter. Tapping a task's complete button either saves the stage and launches the installed
 * package, or opens a link or store page and starts BgService. A later "notify_update_stage"
 * bundle then saves the stage, and onUpdateStage bumps the daily count and reloads the list.
 * Requests are JSON maps passed through AppCrypt and tracked in mCompositeDisposable.
 */
package com.veldetor.ui.applicationDownload

import android.content.ActivityNotFoundException
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.pellenex.utility.AppCrypt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.AppTask
import com.veldetor.data.network.model.ApplicationModel
import com.veldetor.data.network.model.CommonRespAppModule
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.databinding.ActivityApplicationDetailBinding
import com.veldetor.service.BgService
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.RxBus
import com.veldetor.utils.AppConstant
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.startService

class ApplicationDetailActivity : BaseActivity(), BaseBinderAdapter.OnItemViewClickListener {

    companion object {
        /**
         * Holds the sqid of the last tapped task, starting at "0". It lives in the companion
         * object, so every instance shares it, and the RxBus handler reads it when the update
         * event arrives.
         */
        private var stageNo = "0"
    }

    private lateinit var binding: ActivityApplicationDetailBinding
    /**
     * Created with the row layout list_item_task and filled only by onGetAppList.
     */
    private var appTaskListAdapter = AppTaskListAdapter(R.layout.list_item_task)
    private lateinit var applicationDetail: ApplicationModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_application_detail)

        findViewById<View>(R.id.appBar).findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.daily_rewards)
        findViewById<View>(R.id.appBar).findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }

        // The "applicationData" extra must be an ApplicationModel; a missing or different extra
        // makes this cast throw.
        applicationDetail = this.intent.getSerializableExtra("applicationData") as ApplicationModel

        // Routes clicks on row views back to onItemViewClick.
        appTaskListAdapter.setOnItemViewClickListener(this)

        findViewById<RecyclerView>(R.id.rvTask).adapter = appTaskListAdapter

        binding.applicationModel = applicationDetail

        /*  Update the stage when a stage-update event arrives for this package  */
        mCompositeDisposable.add(
                RxBus.listen(Bundle::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe { t ->
                            if (t.containsKey("notify_type")
                                    && t.getString("notify_type", "") == "notify_update_stage"
                                    && t.getString(AppConstant.KEY_PACKAGE) == applicationDetail.package_name
                            ) {

                                // Sends the stage stored from the last tap, not a value taken from
                                // the event bundle.
                                callUpdateStage(stageNo)
                            }
                        }
        )
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs on every resume, so the list is fetched again when the user returns from the
            // launched app or store.
            getAppTaskList()
        } catch (e: Exception) {
        }
    }


    override fun onItemViewClick(v: View) {
        when (v.id) {
            R.id.tvCompleteIt -> {
                // The clicked view must carry an AppTask tag under this same id, or the cast
                // throws.
                val appTask = v.getTag(R.id.tvCompleteIt) as AppTask
                val s = appTask.sqid
                // Saved before leaving this screen so the later RxBus event can report the same
                // stage.
                stageNo = s
                // If the package is installed, the stage is saved at once. Otherwise saving waits
                // for the update event, and BgService is started with the package name.
                if (AppGlobal.isAppInstalled(this, applicationDetail.package_name)) {
                    callUpdateStage(appTask.sqid)
                    val intent = packageManager.getLaunchIntentForPackage(applicationDetail.package_name)
                    if (intent != null) startActivity(intent)
                } else {
                    val link = applicationDetail.link ?: ""

                    if (link.isNotEmpty()) {
                        val finalUrl = if (link.startsWith("http://") || link.startsWith("https://"))
                            link
                        else
                            "http://$link"
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)))
                    } else {
                        // A null or empty link falls back to the store page.
                        openApplication(applicationDetail.package_name)
                    }
                    startService<BgService>(AppConstant.KEY_PACKAGE to applicationDetail.package_name)

                }
            }
        }
    }

    private fun openApplication(packageName: String) {

        // Tries the market: scheme first; if no activity handles it, the web store URL opens
        // instead.
        try {
            //Check if play store is installed
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }

    }


    // Api
    private fun getAppTaskList() {

        // Keys come from string resources, and the values are the app id and the stored
        // registration id.
        val hashMap = HashMap<String, Any?>()
        hashMap[getString(R.string.param_app_id)] = applicationDetail.id
        hashMap[getString(R.string.param_app_user_id)] = pref.getAppModuleRegId()

        // The map is turned into JSON, passed through encryptLikeApi, and sent as a text/plain
        // body.
        val encoded = AppCrypt().encryptLikeApi("" + Gson().toJson(hashMap)).toString()

        // When callApi returns null, "?: return" leaves the method and nothing is added to the
        // disposables.
        mCompositeDisposable.add(
                callApi(requestInterface.dailyRewardRegister(getString(R.string.setting_app_module_url) + "app", "text/plain", encoded),
                        true)?.subscribe(
                                { response -> onGetAppList(response) },
                                { throwable -> onResponseFailure(throwable, true) }
                        )
                        ?: return
        )
    }

    private fun onGetAppList(commonRespAppModule: CommonRespAppModule) {

        // Stops here when the status-false handler reports a failed response.
        if (onStatusFalseAppModule(commonRespAppModule, true)) return

        // Logs the decrypted payload, so the data is decrypted twice: once here and once for
        // parsing.
        AppLogger.e("getAppTaskList", String(AppCrypt().decrypt(commonRespAppModule.data)))
        val modelListType = object : TypeToken<ArrayList<AppTask>>() {

        }.type
        // A null parse result, for example from the JSON text "null", becomes an empty list.
        appTaskListAdapter.updateListItems(
                Gson().fromJson(String(AppCrypt().decrypt(commonRespAppModule.data)), modelListType)
                        ?: ArrayList(),
                true
        )
    }

    private fun callUpdateStage(s: String) {
        val hashMap = HashMap<String, Any?>()
        hashMap[getString(R.string.param_app_id)] = applicationDetail.id
        hashMap[getString(R.string.param_app_user_id)] = pref.getAppModuleRegId()
        hashMap[getString(R.string.param_user_type)] = getString(R.string.user_type)
        hashMap[getString(R.string.param_userid)] = pref.getUserData().id
        // The sqid identifies which task stage is being saved.
        hashMap[getString(R.string.param_sqid)] = s

        val encoded = AppCrypt().encryptLikeApi("" + Gson().toJson(hashMap)).toString()

        mCompositeDisposable.add(
                callApi(requestInterface.dailyRewardRegister(getString(R.string.setting_app_module_url) + "save_stage", "text/plain", encoded),
                        true)?.subscribe(
                                { response -> onUpdateStage(response) },
                                { throwable -> onResponseFailure(throwable, true) }
                        )
                        ?: return
        )

    }

    private fun onUpdateStage(commonRespAppModule: CommonRespAppModule) {

        if (onStatusFalseAppModule(commonRespAppModule, true)) return

        // Runs only after a successful save: it increments the stored count under
        // KEY_TODAY_APP_TASK, then reloads the list so task states match the server.
        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_APP_TASK)
        getAppTaskList()
    }
}
