/*
 * Shows a user's photos and videos in a two-column grid, loading them from the server when online
 * and from the local DAO cache otherwise. init builds the adapter, wires pull-to-refresh and loads
 * only when the fragment is the visible page. setUserVisibleHint reruns init later if the page
 * becomes visible while the list is still empty. Server results are decrypted, shown, stamped with
 * userId and cached. setId must supply the user before loading, because an empty userId skips the
 * request.
 */
package com.veldetor.ui.profile

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Photos
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.home.mediadetail.MediaListActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.NativeAdsLoader
import com.veldetor.utils.zoom.ZoomageView

import org.jetbrains.anko.startActivity

class PhotosFragment : BaseFragment(), View.OnClickListener {
    var userId = ""
    private lateinit var photosAdapter: PhotosAdapter
    var nativeAds: Any? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.tab_photos, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

        // The loaded ad object is kept in nativeAds; the placeholder frame is the view handed to
        // the loader.
        nativeAdsLoader.loadNativeAd(requireView().findViewById<FrameLayout>(R.id.flAdPlaceHolder), object : NativeAdsLoader.OnAdsLoaded {
            override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                nativeAds = o
                return false
            }
        }, getString(R.string.facebook_ads_id_native_MyProfile_Photos), true)

    }


    fun setId(userId: String) {
        this.userId = userId
    }


    private fun init() {

        /**
         * init ui componets
         **/
        setSwipeRefresh(requireView().findViewById(R.id.swipeRefresh))
        setShimmerAnimation(requireView().findViewById(R.id.shimmer_view_container))
        // The adapter gets this fragment as its click listener, so taps on cells arrive in onClick
        // below.
        photosAdapter =
            PhotosAdapter(R.layout.listitem_image, this, object : ZoomageView.OnScrollDownListener {
                override fun onScrollDown(scrollY: Float) {
                    AppLogger.e("ScrollY", "" + scrollY)
                    if (scrollY > 60f) {
                    } else if (scrollY == 60f) {

                    }
                }
            })

        val staggeredGridLayoutManager = GridLayoutManager(requireActivity(), 2)
        with(requireView().findViewById<RecyclerView>(R.id.rvPhotos)) {
            layoutManager = staggeredGridLayoutManager
            adapter = photosAdapter

        }

        /**
         * Api call for get photos
         * **/
        if (userVisibleHint)
            // If the page is not yet visible, no request is made here; setUserVisibleHint triggers
            // loading once it is shown.
            callApi()

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            callApi()
        }
    }

    /**
     * Offline, the spinner is stopped and cached rows for userId are shown. An empty cache leaves
     * the current views as they are instead of showing the no-data layout.
     */
    fun callApi() {
        if (AppGlobal.isNetworkConnected(mContext))
            getPhotos()
        else {
            val photos = somoDao.getPhotosById(userId)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            if (photos.isNotEmpty()) {
                setAdapter(photos)
            }
        }
    }


    private fun getPhotos() {
        if (userId.isNotEmpty()) {
            val hashMap = HashMap<String, String>()
            hashMap[resources.getString(R.string.param_user_id)] = userId
            // The parameter map is encrypted before it is sent. The resulting subscription is
            // added to mCompositeDisposable alongside the fragment's other requests.
            callApi(requestInterface.getPhotos(headerMap, encrypt.encrypt(hashMap)), true)?.subscribe(
                {
                    onGetPhotos(it)
                },
                {
                    onResponseFailure(it, true)
                }
            )?.let { mCompositeDisposable.add(it) }
        }
    }

    private fun onGetPhotos(resp: CommonResponse) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        // When the base class reports a false status, nothing is displayed or cached.
        if (super.onStatusFalse(resp, true))
            return

        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        val typePhotos = object : TypeToken<ArrayList<Photos>>() {}.type
        val people = gson!!.fromJson<ArrayList<Photos>>(encrypt.decrypt(resp.data), typePhotos)
        setAdapter(people)
        // The adapter holds these same objects, so stamping userid affects both the displayed and
        // the stored items. The value is what lets getPhotosById(userId) find them offline.
        people.map {
            it.userid = this.userId
        }
        somoDao.insertAllPhotos(*people.toTypedArray())
    }

    /**
     * Non-empty lists are appended through addAll. An empty list hides the grid and shows the
     * no-data layout.
     */
    private fun setAdapter(videos: List<Photos>) {
        if (videos.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rvPhotos).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llNodataFound).visibility = View.GONE
            photosAdapter.addAll(videos)
        } else {
            requireView().findViewById<RecyclerView>(R.id.rvPhotos).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llNodataFound).visibility = View.VISIBLE
        }
    }


    override fun onClick(v: View?) {
        // The tag was set to the item position in PhotosAdapter.onBind. The full adapter list and
        // that index open MediaListActivity at the tapped item.
        if (v!!.id == R.id.llImageview) {
            val pos = v.tag as Int
            activity!!.startActivity<MediaListActivity>("postMedia" to photosAdapter.getAll(),"innerPos" to pos)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before the fragment is resumed, onViewCreated's init handles loading.
        if (!isVisibleToUser || !isResumed)
            return
        // An empty adapter means nothing has loaded yet. init then rebuilds the adapter and, now
        // that the page is visible, calls the API.
        if (photosAdapter.getAll().size == 0) {
            requireView().findViewById<LinearLayout>(R.id.llNodataFound).visibility = View.GONE
            init()
        }
    }
}
