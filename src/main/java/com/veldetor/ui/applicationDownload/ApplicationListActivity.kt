/*
 * Fetches a list of reward apps, decrypts it and shows it in four RecyclerViews grouped by each
 * app's is_special value. onCreate binds the layout, gets the view model, attaches the adapters
 * and the back button, and then starts the request. A successful response goes through
 * onGetAppList, which fills the adapters and sets visibility values on the view model that the
 * layout is bound to. Tapping any item shows ads and then opens ApplicationDetailActivity with
 * that item.
 */
package com.veldetor.ui.applicationDownload

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.pellenex.utility.AppCrypt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.ApplicationModel
import com.veldetor.data.network.model.CommonRespAppModule
import com.veldetor.databinding.ActivityApplicationListBinding
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.utils.AppLogger
import com.wang.avi.AVLoadingIndicatorView
import org.jetbrains.anko.internals.AnkoInternals

class ApplicationListActivity : BaseActivity(), BaseBinderAdapter.OnItemViewClickListener {

    private lateinit var binding: ActivityApplicationListBinding
    val rvVisibility = RvVisibility()

    /* Assign Adapter*/
    private var platinumAppListAdapter = ApplicationListAdapter(R.layout.listitem_application)
    private var goldenAppListAdapter = ApplicationListAdapter(R.layout.listitem_application)
    private var silverAppListAdapter = ApplicationListAdapter(R.layout.listitem_application)
    private var otherAppListAdapter = ApplicationListAdapter(R.layout.listitem_application, true)

    lateinit var viewModel: ApplicationListViewModel
    var pos: Int = 0

    data class RvVisibility(
        var rvPlatinumAppListVisibility: MutableLiveData<Int> = MutableLiveData(),
        var llEmptyPlatinumListVisibility: MutableLiveData<Int> = MutableLiveData(),
        var rvGoldenAppListVisibility: MutableLiveData<Int> = MutableLiveData(),
        var rvSilverAppListVisibility: MutableLiveData<Int> = MutableLiveData(),
        var rvOtherAppListVisibility: MutableLiveData<Int> = MutableLiveData()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_application_list)

        /**
         * The factory passes the DAO from getSomoDao into the view model. ViewModelProviders keeps
         * the same instance across configuration changes of this activity.
         */
        viewModel = ViewModelProviders.of(this, ViewModelFactory(getSomoDao()))
            .get(ApplicationListViewModel::class.java)

        /**
         * Order matters here. init needs viewModel to be assigned because it sets
         * binding.viewModel. getAppList runs last so the adapters are attached before any response
         * can fill them.
         */
        init()
        setLoader(findViewById<AVLoadingIndicatorView>(R.id.avi))
        clickListeners()
        getAppList()
    }

    private fun clickListeners() {
        val toolbar = findViewById<View>(R.id.toolbar)
        toolbar.findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
    }

    private fun init() {
        val toolbar = findViewById<View>(R.id.toolbar)
        toolbar.findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.daily_rewards)

        /* Initialize  Adapter  */
        otherAppListAdapter.setOnItemViewClickListener(this)
        // All four adapters use this activity as their click listener, so a tap in any list
        // reaches onItemViewClick.
        binding.rvOtherApp.adapter = otherAppListAdapter
        platinumAppListAdapter.setOnItemViewClickListener(this)
        binding.rvPlatinumApp.adapter = platinumAppListAdapter
        goldenAppListAdapter.setOnItemViewClickListener(this)
        binding.rvGoldApp.adapter = goldenAppListAdapter
        silverAppListAdapter.setOnItemViewClickListener(this)
        binding.rvSilverApp.adapter = silverAppListAdapter

        binding.viewModel = viewModel
    }

    /**
     * Calls the api to get the daily reward app list
     */
    private fun getAppList() {
        val appType: String = getString(R.string.app_type)

        // The endpoint is the module base URL string with "apps" appended, and the app_type string
        // is sent with it. callApi can return null, so the subscription below only happens when it
        // returns an observable.
        val apiSpecialAppListObserver =
            callApi(getRequestInterface().getDailyRewardAppList(getString(R.string.setting_app_module_url) + "apps", appType), true)

        apiSpecialAppListObserver?.let { apiCallObserver ->
            val disposableApiSpecialAppListObserver = apiCallObserver.subscribe(
                { resp -> onGetAppList(resp) },
                { error ->
                    onResponseFailure(error, true)
                }
            )
            // Keeping the disposable in mCompositeDisposable lets it be disposed together with the
            // activity's other subscriptions.
            disposableApiSpecialAppListObserver?.let {
                mCompositeDisposable.add(it)
            }
        }
    }

    /**
     * Splits the decrypted app list by special type 0,1,2,3 and shows it
     *  @param resp CommonRespAppModule
     */
    private fun onGetAppList(resp: CommonRespAppModule) {
        //check status is valid
        if (onStatusFalseAppModule(resp, *booleanArrayOf(true))) return

        // Gson needs a TypeToken because the element type of a generic ArrayList is erased at
        // runtime. Without it the items would not be parsed as ApplicationModel.
        val listType = object : TypeToken<ArrayList<ApplicationModel>>() {}.type
        // The payload is decrypted to bytes, decoded as UTF-8 and parsed. If Gson returns null, an
        // empty list is used instead, so all four lists end up empty.
        val arrayList = Gson().fromJson<ArrayList<ApplicationModel>?>(
            AppCrypt().decrypt(resp.data).toString(
                Charsets.UTF_8
            ), listType
        ) ?: arrayListOf()

        // Each item goes to at most one list. An item whose is_special is not "0" to "3" matches
        // no filter and is not shown. For example, the values "1", "0", "5" give one platinum item
        // and one other item, and the "5" item is dropped.
        val otherApp = arrayList.filter { it.is_special == "0" }
        val platinumApp = arrayList.filter { it.is_special == "1" }
        val goldenApp = arrayList.filter { it.is_special == "2" }
        val silverApp = arrayList.filter { it.is_special == "3" }

        otherAppListAdapter.addAll(otherApp)
        platinumAppListAdapter.addAll(platinumApp)
        goldenAppListAdapter.addAll(goldenApp)
        silverAppListAdapter.addAll(silverApp)

        // 0 and 8 are the values of View.VISIBLE and View.GONE. The platinum placeholder is set to
        // the opposite value: with no platinum apps the list gets 8 and the placeholder gets 0.
        viewModel.rvOtherAppListVisibility.postValue(if (otherApp.isNotEmpty()) 0 else 8)
        viewModel.rvPlatinumAppListVisibility.postValue(if (platinumApp.isNotEmpty()) 0 else 8)
        viewModel.llEmptyPlatinumListVisibility.postValue(if (platinumApp.isNotEmpty()) 8 else 0)
        viewModel.rvGoldenAppListVisibility.value = if (goldenApp.isNotEmpty()) 0 else 8
        viewModel.rvSilverAppListVisibility.value = if (silverApp.isNotEmpty()) 0 else 8
    }


    /**
     * Callback invoked when ApplicationListAdapter ItemView clicked
     *  @param v the onclick  View
     */
    override fun onItemViewClick(v: View) {
        // The tapped view's tag must hold an ApplicationModel. Any other tag makes this cast
        // throw.
        val applicationModel = v.tag as ApplicationModel
        AppLogger.e("applicationModel", "applicationModel =>   " + Gson().toJson(applicationModel))

        // Show ads, then start the detail activity
        showAds(object : Ads.OnFinishAds {
            // The flag b is ignored, so the detail screen opens however the ads finish. The model
            // is passed as an intent extra under the key "applicationData".
            override fun onFinishAds(b: Boolean) {
                AnkoInternals.internalStartActivity(
                    this@ApplicationListActivity,
                    ApplicationDetailActivity::class.java,
                    arrayOf("applicationData" to applicationModel)
                )
            }
        }, false)
    }
}
