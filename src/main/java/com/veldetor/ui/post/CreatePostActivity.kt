package com.veldetor.ui.post

import android.view.View
import com.google.gson.reflect.TypeToken
import com.kbeanie.multipicker.api.CameraImagePicker
import com.kbeanie.multipicker.api.VideoPicker
import com.veldetor.R
import com.veldetor.data.network.model.Media
import com.veldetor.data.network.model.TagFriend
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.GlideApp
import com.veldetor.utils.LinkPreviewListener
import com.veldetor.utils.LinkUtil
import kotlinx.android.synthetic.main.activity_create_post.*
import java.net.URL

class CreatePostActivity : CompositeDisposableActivity() {

    /**
     * class for handling link preview data api
     */
    private var linkUtil: LinkUtil? = null

    /**
     * TypeToken subclass that keeps the generic list type for Gson at runtime.
     */
    class MediaListType : TypeToken<ArrayList<Media>>()

    class FriendListType : TypeToken<ArrayList<TagFriend>>()
    /**
     * Inner class for pending api request.
     */
    inner class CallApiAction(private val map: HashMap<String, Any>) : () -> Unit {
        override fun invoke() {
            callApi(requestInterface.createPost(headerMap, encrypt.encrypt(map)), true)?.subscribe({
                onCreatePost(it)
            }, {
                onResponseFailure(it, true)
            })?.let {
                // The subscription is tracked so it can be disposed with the activity.
                mCompositeDisposable.add(it)
            }
        }
    }

    private var cameraPicker: CameraImagePicker? = null
    private var videoPicker: VideoPicker? = null

    /**
     * Runnable class for handing setting setLinkPreview
     *
     */

    inner class SetLinkPreviewTask(private val vLink: Array<String>) : Runnable {
        override fun run() {
            // Texts of six characters or fewer never start a preview lookup; only an empty text
            // hides the preview box, so a short non-empty text leaves any earlier preview showing.
            if (vLink[0].length > 6) {
                linkUtil = with(LinkUtil(object : LinkPreviewListener<Array<String>?> {
                    override fun onGetPreview(vPreview: Array<String>?) {
                        // The preview array is read at indexes 0 to 3 below, so a non-empty array
                        // is assumed to hold at least four entries.
                        if (vPreview != null && vPreview.isNotEmpty()) {
                            val vTitle = vPreview[0]
                            val vDescription = vPreview[1]
                            AppLogger.e("Tag", "vTitle=>" + vPreview[0])
                            AppLogger.e("Tag", "vTitle1=>" + vPreview[1])
                            AppLogger.e("Tag", "vTitle2=>" + vPreview[2])
                            AppLogger.e("Tag", "vTitle3=>" + vPreview[3])
                            // The three text views are cleared first so that a partial result
                            // never leaves text from an earlier link.
                            tvLinkTitle.text = ""
                            tvLinkDescription.text = ""
                            tvLink.text = ""
                            // A preview is shown only when both title and description are
                            // non-empty; otherwise the code falls through and hides the whole link
                            // box.
                            if ((vTitle != null && vTitle.isNotEmpty()) && (vDescription != null && vDescription.isNotEmpty())) {
                                tvLinkTitle.text = vTitle
                                tvLinkDescription.text = vDescription
                                val vHost: String
                                var hosturl = ""
                                if (vPreview[2] != null) {
                                    try {
                                        // Only the host part of the URL is shown; a value that
                                        // does not parse as a URL hides the link view and leaves
                                        // the text empty.
                                        vHost = URL(vPreview[2]).host
                                        hosturl = vHost
                                        AppLogger.e("Tag", "host=>$hosturl")
                                        tvLink.visibility = View.VISIBLE
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        tvLink.visibility = View.GONE
                                    }

                                    tvLink.text = hosturl
                                } else {
                                    tvLink.visibility = View.GONE
                                }
                                // A null image entry is treated as empty, which hides the image
                                // view.
                                val vPreviewImage = vPreview[3] ?: ""
                                //only load the image while the activity is not destroyed
                                if (vPreviewImage.isNotEmpty() && AppGlobal.isValidURL(vPreviewImage) && !isDestroyed) {
                                    GlideApp.with(this@CreatePostActivity).load(vPreviewImage)
                                            .placeholder(R.drawable.thumbnail_upload)
                                            .error(R.drawable.thumbnail_upload)
                                            .fitCenter()
                                            .into(ivLinkProfile)

                                    ivLinkProfile.visibility = View.VISIBLE
                                } else {
                                    ivLinkProfile.visibility = View.GONE
                                }
                                llLinkMessage.visibility = View.VISIBLE
                                viewLine.visibility = View.VISIBLE
                                // Returning here skips the hide step after the block, which runs
                                // for a null, empty or untitled preview.
                                return
                            }
                        }//If description or title is empty
                        llLinkMessage.visibility = View.GONE
                    }
                })) {
                    // The LinkUtil returned by execute is kept in linkUtil, replacing any earlier
                    // instance.
                    execute(vLink[0]) as LinkUtil
                }
            } else if (vLink[0].isEmpty()) {
                llLinkMessage.visibility = View.GONE
            }
        }

    }
}
