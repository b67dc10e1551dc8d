/*
 * Hosts a YouTube player: onCreate inflates the layout, starts player initialization and stores
 * the video id passed in the intent under "youtubeId". The library then calls back either
 * onInitializationSuccess, which keeps the player and schedules loading of the stored id, or
 * onInitializationFailure, which reports the error. onDestroy releases the kept player before the
 * activity is torn down.
 */
package com.veldetor.ui.home

import android.os.Bundle
import android.os.Handler
import android.widget.Toast

import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.veldetor.R

class YoutubePlayerActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {

    /**
     * Set only when initialization is fresh rather than restored, and released in onDestroy.
     */
    private var mPlayer: YouTubePlayer? = null
    private var strYoutubeId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_youtube_player)

        initializePlayer()

        strYoutubeId = intent.getStringExtra("youtubeId")
    }

    private fun initializePlayer() {
        val youTubeView = findViewById<YouTubePlayerView>(R.id.youtubePlayerView)
        youTubeView.initialize(resources.getString(R.string.google_map_api_key), this)
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider, errorReason: YouTubeInitializationResult) {

        // Recoverable errors get the library's own dialog with request code 100; all others get a
        // long toast with the error_player text formatted with the result's name.
        if (errorReason.isUserRecoverableError) {
            errorReason.getErrorDialog(this, 100).show()
        } else {
            val errorMessage = String.format(getString(R.string.error_player), errorReason.toString())
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer,
                                         wasRestored: Boolean) {

        if (!wasRestored) {

            mPlayer = player
            // Delay loading so the id read from the intent in onCreate is in place
            Handler().postDelayed({ mPlayer?.loadVideo(strYoutubeId) }, 500)
        }
    }

    override fun onDestroy() {

        if (mPlayer != null) {
            mPlayer!!.release()
            mPlayer = null
        }

        super.onDestroy()
    }
}
