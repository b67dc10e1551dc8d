/*
 * Shows a list of guide videos and opens a player for the video whose row is tapped. On start it
 * first fills the adapter from a JSON copy cached in preferences, then always asks the server for
 * a fresh list. A successful reply is decrypted, saved back to the same preference and pushed into
 * the adapter. The cached JSON and the server reply go through the same Gson parse and the same
 * adapter update, so the second result replaces the first. The loader is shown only when no cached
 * copy was found.
 */
package com.veldetor.ui.videoGuide

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.VideoGuide
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.home.YoutubePlayerActivity
import com.veldetor.utils.AppGlobal
import com.wang.avi.AVLoadingIndicatorView
import org.jetbrains.anko.startActivity

class VideoGuideActivity : BaseActivity() {

    val adapter: VideoGuideAdapter = VideoGuideAdapter(R.layout.listitem_video_guide)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video_guide)
        init()
    }

    private fun init() {
        loader = findViewById<AVLoadingIndicatorView>(R.id.avi)
        val toolbar = findViewById<View>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
        toolbarTitle.text = resources.getString(R.string.video_guide)


        val rvVideoGuide = findViewById<RecyclerView>(R.id.rvVideoGuide)

        rvVideoGuide.adapter = adapter

        adapter.setOnItemViewClickListener(object : BaseBinderAdapter.OnItemViewClickListener {
            override fun onItemViewClick(v: View) {

                // The tapped view's tag carries the video reference and is cleaned into a YouTube
                // id before the player starts.
                val youtubeId = AppGlobal.getValidYoutubeVideoId(v.tag.toString())
                startActivity<YoutubePlayerActivity>("youtubeId" to youtubeId)
            }

        })

        // This flag turns true only when a non-empty cached copy exists. Its inverse then decides
        // whether the network call shows the loader.
        var getDataFromApi: Boolean = false
        try {
            val videoGuide = pref.videoGuideResp
            if (videoGuide.isNotEmpty()) {
                getDataFromApi = true

                try {
                    val videoGuideList: ArrayList<VideoGuide> =
                            Gson().fromJson(
                                    videoGuide,
                                    object : TypeToken<ArrayList<VideoGuide>>() {}.type
                            )


                    // An empty adapter is filled directly. Otherwise updateListItems compares the
                    // old and new lists, using the adapter's item checker.
                    if (adapter.itemCount == 0)
                        adapter.addAll(videoGuideList)
                    else adapter.updateListItems(videoGuideList)
                } catch (e: Exception) {
                }

            }
        } catch (e: Exception) {

        } finally {
            // Running in finally means the fetch happens even if reading or parsing the cache
            // threw.
            getVideoGuide(!getDataFromApi)
        }

    }


    private fun getVideoGuide(doSawLoader: Boolean) {

        callApi(requestInterface.getVideoGuide(headerMap), doSawLoader)?.subscribe({ resp ->
            onGetVideoGuide(resp, doSawLoader)
        }, { throwable ->
            onResponseFailure(throwable, doSawLoader)
        })?.let { mCompositeDisposable.add(it) }
    }

    private fun onGetVideoGuide(resp: CommonResponse, doSawLoader: Boolean) {
        // If onStatusFalse reports a failed status, the cache and the list stay as they were.
        if (onStatusFalse(resp, doSawLoader)) return

        // The decrypted payload is stored before parsing, so it becomes the cached list read on
        // the next launch.
        pref.videoGuideResp = encrypt.decrypt(resp.data);

        val videoGuideList: ArrayList<VideoGuide> =
                Gson().fromJson(
                        encrypt.decrypt(resp.data),
                        object : TypeToken<ArrayList<VideoGuide>>() {}.type
                )


        if (adapter.itemCount == 0)
            adapter.addAll(videoGuideList)
        else adapter.updateListItems(videoGuideList)
    }
}
