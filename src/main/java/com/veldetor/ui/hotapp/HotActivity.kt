/*
 * Opens the hot list screen: it sets up a toolbar with a back button and a list backed by
 * HotAdapter, then fetches the list once at creation. The response data is decrypted, parsed from
 * JSON into HotListData items and added to the adapter. Tapping a row that has a video opens
 * YoutubePlayerActivity with the row's tag, which HotAdapter set to the item's video_url.
 */
package com.veldetor.ui.hotapp

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.HotListData
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.home.YoutubePlayerActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import io.reactivex.functions.Consumer
import org.jetbrains.anko.startActivity

class HotActivity : BaseActivity(), View.OnClickListener, BaseBinderAdapter.OnItemViewClickListener {

    private val hotAdapter = HotAdapter(R.layout.listitem_hot)
    private var arHotList: ArrayList<HotListData> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the layout is used here, and its binding result is ignored, so the generic binding
        // type is enough.
        DataBindingUtil.setContentView<ViewDataBindingPlaceholder>(this, R.layout.activity_hot)
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tvTitle).text = getString(R.string.hot)
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.ivBack)
                .setOnClickListener(this)
        findViewById<RecyclerView>(R.id.rvHotList).layoutManager = LinearLayoutManager(applicationContext)
        findViewById<RecyclerView>(R.id.rvHotList).adapter = hotAdapter

        // The list is fetched once, at creation only; nothing here refreshes it later.
        callHotListAPI()

        hotAdapter.setOnItemViewClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
        }
    }

    private fun callHotListAPI() {
        // When there is no network, no request is made and the list stays empty.
        if (AppGlobal.isNetworkConnected(this)) {
            val observable = callApi(requestInterface.hotList(headerMap), true)
            observable?.run {
                val disposable = subscribe(Consumer<CommonResponse> { resp ->
                    onHotList(resp)
                }, Consumer<Throwable> { throwable ->
                    onResponseFailure(throwable, true)
                })
                // The subscription is added to mCompositeDisposable so it can be cleared together
                // with the activity's other calls.
                disposable?.let {
                    mCompositeDisposable.add(it)
                }
            }
        }
    }

    private fun onHotList(resp: CommonResponse) {
        // onStatusFalse returns true when the response reports failure, and in that case nothing
        // is parsed.
        if (super.onStatusFalse(resp, true)) return
        val decrypt = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", decrypt)
        // A TypeToken is needed because Gson cannot read the list's element type from ArrayList at
        // runtime.
        val listType: java.lang.reflect.Type = object : TypeToken<ArrayList<HotListData>>() {}.type
        arHotList = Gson().fromJson<ArrayList<HotListData>>(encrypt.decrypt(resp.data), listType)
        hotAdapter.addAll(arHotList)
    }

    override fun onItemViewClick(v: View) {
        when (v.id) {
            R.id.llmain -> {
                // The tag holds the item's video_url, and it is passed on as the youtubeId extra.
                startActivity<YoutubePlayerActivity>("youtubeId" to v.tag.toString())
            }
        }
    }

}

private typealias ViewDataBindingPlaceholder = android.databinding.ViewDataBinding
