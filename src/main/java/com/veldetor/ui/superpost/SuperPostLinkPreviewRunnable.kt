/*
 * Fetches a preview for the link in vLink[0] and shows it in the SuperPostActivity's link card.
 * run() builds a LinkUtil with a listener, keeps it on the activity and starts it with the link.
 * The listener's onGetPreview gets an array read as title, description, URL and image, and fills
 * tvLinkTitle, tvLinkDescription, tvLink and ivLinkProfile. The llLinkMessage card is shown only
 * when both title and description have text.
 */
package com.veldetor.ui.superpost

import android.support.design.card.MaterialCardView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.veldetor.R
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.GlideApp
import com.veldetor.utils.LinkPreviewListener
import com.veldetor.utils.LinkUtil

import java.net.URL

/**
 * Runnable for link preview
 * */
internal class SuperPostLinkPreviewRunnable constructor(private val activity: SuperPostActivity,
                                                        private val vLink: Array<String>) : Runnable {

    /**
     * The outcome depends on the length of vLink[0]: more than six characters starts a lookup,
     * zero hides the card, and one to six, such as "abc", leaves the card as it is.
     */
    override fun run() {
        if (vLink[0].length > 6) {
            // The value execute returns is cast to LinkUtil and kept in activity.linkUtil.
            activity.linkUtil = LinkUtil(object :
                LinkPreviewListener<Array<String>?> {

                override fun onGetPreview(vTitle: Array<String>?) {
                    // A null or empty result hides the card; the logging below reads indexes 0 to
                    // 3, so a non-empty result needs at least four entries.
                    if (vTitle != null && vTitle.isNotEmpty()) {
                        val title = vTitle[0]
                        val description = vTitle[1]
                        AppLogger.e("Tag", "vTitle=>" + vTitle[0])
                        AppLogger.e("Tag", "vTitle1=>" + vTitle[1])
                        AppLogger.e("Tag", "vTitle2=>" + vTitle[2])
                        AppLogger.e("Tag", "vTitle3=>" + vTitle[3])
                        (activity.findViewById<View>(R.id.tvLinkTitle) as TextView).text = ""
                        (activity.findViewById<View>(R.id.tvLinkDescription) as TextView).text =
                            ""
                        (activity.findViewById<View>(R.id.tvLink) as TextView).text = ""
                        // If either title or description is empty, the card is hidden and the
                        // cleared views stay empty.
                        if (!title.isNullOrEmpty() &&
                            !description.isNullOrEmpty()
                        ) {
                            (activity.findViewById<View>(R.id.tvLinkTitle) as TextView).text = title
                            (activity.findViewById<View>(R.id.tvLinkDescription) as TextView).text =
                                description
                            // Only the host of the preview URL is shown, so a URL with host
                            // example.com shows just example.com; a URL that fails to parse gives
                            // an empty host and hides tvLink.
                            if (vTitle[2] != null) {
                                var host: String
                                try {
                                    val url = URL(vTitle[2])
                                    host = url.host
                                    AppLogger.e("Tag", "host=>$host")
                                    (activity.findViewById<View>(R.id.tvLink) as TextView).visibility =
                                        View.VISIBLE
                                } catch (e: Exception) {
                                    host = ""
                                    e.printStackTrace()
                                    (activity.findViewById<View>(R.id.tvLink) as TextView).visibility =
                                        View.GONE
                                }

                                (activity.findViewById<View>(R.id.tvLink) as TextView).text =
                                    host
                            } else {
                                (activity.findViewById<View>(R.id.tvLink) as TextView).visibility =
                                    View.GONE
                            }
                            // A null image entry becomes an empty string, which hides
                            // ivLinkProfile just as an invalid URL does.
                            val vImage = vTitle[3] ?: ""
                            // Glide is only started while the activity is not destroyed; the
                            // placeholder and error image are the same upload thumbnail.
                            if (!vImage.isNullOrEmpty() && AppGlobal.isValidURL(vImage) && !activity.isDestroyed) {
                                GlideApp.with(activity)
                                    .load(vImage)
                                    .placeholder(R.drawable.thumbnail_upload)
                                    .error(R.drawable.thumbnail_upload)
                                    .fitCenter()
                                    .into(activity.findViewById<View>(R.id.ivLinkProfile) as ImageView)
                                (activity.findViewById<View>(R.id.ivLinkProfile) as ImageView).visibility =
                                    View.VISIBLE


                            } else {
                                (activity.findViewById<View>(R.id.ivLinkProfile) as ImageView).visibility =
                                    View.GONE
                            }
                            (activity.findViewById<View>(R.id.llLinkMessage) as MaterialCardView).visibility =
                                View.VISIBLE
                            // viewLine is shown together with the card but this runnable never
                            // hides it again.
                            activity.findViewById<View>(R.id.viewLine).visibility =
                                View.VISIBLE
                        } else {
                            (activity.findViewById<View>(R.id.llLinkMessage) as MaterialCardView).visibility =
                                View.GONE
                        }
                    } else {
                        (activity.findViewById<View>(R.id.llLinkMessage) as MaterialCardView).visibility =
                            View.GONE
                    }
                }
            }).execute(vLink[0]) as LinkUtil
        } else if (vLink[0].isEmpty()) {
            (activity.findViewById<View>(R.id.llLinkMessage) as MaterialCardView).visibility =
                View.GONE
        }
    }
}
