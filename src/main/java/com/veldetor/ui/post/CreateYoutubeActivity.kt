/*
 * Lets the user pick a YouTube video, preview it on an embedded player and hand its id back to the
 * caller. An id can come from the starting intent, from text pasted into the URL field, or from
 * the clipboard after a round trip to the YouTube app. Each of these paths sets videoId and calls
 * loadVideo, which plays the video only once the asynchronously initialized player has been stored
 * in mPlayer. Confirming returns the id under "videoId" with RESULT_OK, and a banner ad is loaded
 * into the ad container at startup.
 */
package com.veldetor.ui.post

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.veldetor.R
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.CutCopyPasteEditText

class CreateYoutubeActivity : YouTubeBaseActivity(), View.OnClickListener, YouTubePlayer.OnInitializedListener {

    /**
     * Holds the currently chosen id. An empty string means no video is chosen, which tvOk rejects.
     */
    lateinit var videoId: String

    private var mPlayer: YouTubePlayer? = null
    lateinit var clipboard: ClipboardManager
    private lateinit var adView: AdView
    /**
     * Last raw URL text read from the field or the clipboard, before the id is extracted from it.
     */
    private var strYoutubeUrl: String = ""

    companion object {
        /**
         * Request codes that let onActivityResult tell a player-recovery dialog apart from a
         * return from the YouTube app.
         */
        const val RECOVERY_DIALOG_REQUEST = 100
        const val RECOVERY_YOUTUBE_REQUEST = 200
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(
            this, R.layout.activity_create_youtube
        )
        init()
        clickListeners()
        // Initialization finishes later through onInitializationSuccess, so mPlayer may still be
        // null when the first loadVideo runs.
        intializePlayer()
        videoId = intent.getStringExtra("youtubeVideoId")!!
        // An empty incoming id skips loading, because loadVideo would otherwise show the
        // invalid-URL dialog as soon as the screen opens.
        if (videoId != "") {
            loadVideo()
        }
        setBannerAds()

    }

    fun init() {
        clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        findViewById<CutCopyPasteEditText>(R.id.edYoutubeUrl).setOnCutCopyPasteListener(object :
            CutCopyPasteEditText.OnCutCopyPasteListener {
            override fun onCut() {}
            override fun onCopy() {}

            // Reads the whole field after the paste and extracts an id from it. If no id is found
            // the result is empty, so loadVideo shows the invalid-URL dialog.
            override fun onPaste() {
                strYoutubeUrl = findViewById<CutCopyPasteEditText>(R.id.edYoutubeUrl).text.toString()
                videoId = AppGlobal.getValidYoutubeVideoId(strYoutubeUrl)
                loadVideo()
            }
        })
    }

    private fun setBannerAds() {
        adView = AdView(this, getString(R.string.facebook_ads_id_banner_Post_YouTube_Video), AdSize.BANNER_HEIGHT_50)
        val adContainer: LinearLayout = findViewById<View>(R.id.adContainer) as LinearLayout
        adContainer.addView(adView)
        adView.setAdListener(object : AdListener {
            override fun onError(ad: Ad, adError: AdError) {
                AppLogger.e("FBbanner", adError.errorMessage + adError.errorCode)
            }

            override fun onAdLoaded(ad: Ad) {
            }

            override fun onAdClicked(ad: Ad) {

            }

            override fun onLoggingImpression(ad: Ad) {

            }
        })
        adView.loadAd()

    }

    /**
     * An empty id shows an error, while a non-empty one is handed to the player after a delay.
     */
    fun loadVideo() {
        if (videoId != "") {
            try {
                // Give the player a moment to finish initializing before loading
                Handler().postDelayed(Runnable {
                    val player = mPlayer
                    // If the player has not been stored by the time the runnable runs, the video
                    // is not loaded and no error is shown.
                    if (player != null) {
                        player.loadVideo(videoId)
                    }
                }, 500)

            } catch (e: Exception) {
            }
        } else {
            sneakerError(this, resources.getString(R.string.error_valid_youtube_url))
        }
    }


    private fun intializePlayer() {
        findViewById<YouTubePlayerView>(R.id.youtubePlayerView).initialize(
            resources.getString(R.string.google_map_api_key), this
        );
    }

    private fun clickListeners() {
        findViewById<View>(R.id.tvOk).setOnClickListener(this)
        findViewById<View>(R.id.tvCancel).setOnClickListener(this)
        findViewById<View>(R.id.ivYoutube).setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivYoutube -> try {
                val intent = packageManager.getLaunchIntentForPackage("com.google.android.youtube")
                if (intent != null) {
                    // Clears the flags set on the launch intent, so the YouTube app opens without
                    // them and its return arrives in onActivityResult under
                    // RECOVERY_YOUTUBE_REQUEST.
                    intent.flags = 0
                    startActivityForResult(intent, RECOVERY_YOUTUBE_REQUEST)
                }
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            // Only a non-empty id is returned to the caller; otherwise the user stays on the
            // screen and sees an error.
            R.id.tvOk -> if (videoId.length > 0) {
                var intent = Intent()
                intent.putExtra("videoId", videoId)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                sneakerError(this, resources.getString(R.string.error_empty_youtube_video))
            }
            R.id.tvCancel -> finish()
        }
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider, errorReason: YouTubeInitializationResult) {
        // Recoverable failures show a dialog whose result comes back with RECOVERY_DIALOG_REQUEST,
        // which retries initialization.
        if (errorReason.isUserRecoverableError) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show()
        } else {
            val errorMessage = String.format(getString(R.string.error_player), errorReason.toString())
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider, player: YouTubePlayer, wasRestored: Boolean
    ) {
        // The player is always stored, since loadVideo depends on this field being set. A fresh
        // player also loads any id chosen before initialization finished.
        mPlayer = player
        if (!wasRestored && videoId != "") {
            player.loadVideo(videoId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Retries player initialization whatever resultCode the recovery dialog returned.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            findViewById<YouTubePlayerView>(R.id.youtubePlayerView).initialize(
                resources.getString(R.string.google_map_api_key), this
            );
        } else if (requestCode == RECOVERY_YOUTUBE_REQUEST) {
            // Back from the YouTube app: pick up a video URL the user copied there
            val text = clipboard.text
            if (text != null) {
                strYoutubeUrl = text.toString()
                // Only clipboard text that yields a non-empty id replaces the field and triggers
                // loading; other text is ignored without an error.
                if (AppGlobal.getValidYoutubeVideoId(strYoutubeUrl).length > 0) {
                    findViewById<CutCopyPasteEditText>(R.id.edYoutubeUrl).setText(strYoutubeUrl)
                    videoId = AppGlobal.getValidYoutubeVideoId(strYoutubeUrl)
                    loadVideo()
                }
            }
        }
    }


    override fun onDestroy() {
        // The player and the banner are released before the base activity is torn down.
        if (mPlayer != null) mPlayer!!.release()
        if (::adView.isInitialized) adView.destroy()
        super.onDestroy()
    }

    /**
     * Every error message is shown through AppGlobal.alertDialog, using the given activity as its
     * context.
     */
    private fun sneakerError(context: Activity, errorMessage: String) {
        AppGlobal.alertDialog(context, errorMessage)
    }


}
