/*
 * Lets the user pick a start and end point on a video, preview that range, and save it as a new
 * trimmed, re-encoded file. The source path comes in through the "VIDEO" extra. The range thumbs
 * and the preview seek bar share the position fields: the thumbs set the range, and playback, the
 * polling task and saving all read it. Saving trims on a background task and reports through
 * mOnVideoTrimListener, whose result starts the compression. When compression completes, the
 * output path goes back to the caller as the activity result.
 */
package com.veldetor.ui.post

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import com.github.tcking.giraffecompressor.GiraffeCompressor
import com.veldetor.R
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.customVideoViews.BackgroundTask
import com.veldetor.ui.customVideoViews.CustomRangeSeekBar
import com.veldetor.ui.customVideoViews.OnRangeSeekBarChangeListener
import com.veldetor.ui.customVideoViews.OnVideoTrimListener
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.Utility

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.activity_video_editor.*

class VideoTrimming : BaseActivity(), View.OnClickListener {

    // Full video length in whole seconds, set once the player is prepared; all thumb percentages
    // are converted against it.
    private var mDuration: Int = 0
    // Selected range bounds in whole seconds; they are multiplied by 1000 wherever the player or
    // the trimmer needs milliseconds.
    private var mStartPosition: Int = 0
    private var mEndPosition: Int = 0
    // Length of the selected range in seconds; the preview seek bar's max is this value times
    // 1000.
    private var mTimeVideo: Int = 0
    // Range cap in seconds, used to place the end thumb when the video is longer than this, and as
    // the initial seek bar max.
    private val mMaxDuration = 60

    private var srcFile: String = ""
    // Output path; compression writes to it, and it is the path returned to the caller.
    private var dstFile: String = ""
    // Intermediate path the trimmer writes to and compression reads from.
    private var trimFile: String = ""
    // Handler on the creating (main) thread that drives the 100 ms progress polling in
    // mUpdateTimeTask.
    private val mHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_editor)

        // Must run before compressVideo, which creates an ffmpeg compressor from this library.
        GiraffeCompressor.init(this)

        if (intent != null && intent.hasExtra("VIDEO")) {
            srcFile = intent.getStringExtra("VIDEO")
        }

        // Timestamp-named file in the app's temp video directory, so each editing session gets its
        // own output name.
        dstFile = "${AppGlobal.getVideoTempDirectoryName(this)}/${Date().time}.mp4"
        trimFile = "${AppGlobal.getVideoTempDirectoryName(this)}/${Date().time}_trim.mp4"

        // post defers loading until the view's queue runs, after layout, so the timeline has its
        // size when frames are drawn.
        timeLineView.post {
            setBitmap(Uri.parse(srcFile))
            videoView.setVideoURI(Uri.parse(srcFile))
        }

        // Duration is only known once prepared, so the range setup waits for this callback.
        videoView.setOnPreparedListener { onVideoPrepared() }
        videoView.setOnCompletionListener { onVideoCompleted() }

        timeLineBar.addOnRangeSeekBarListener(object : OnRangeSeekBarChangeListener {
            override fun onCreate(customRangeSeekBarNew: CustomRangeSeekBar, index: Int, value: Float) {

            }

            override fun onSeek(customRangeSeekBarNew: CustomRangeSeekBar, index: Int, value: Float) {
                onSeekThumbs(index, value)
            }

            override fun onSeekStart(customRangeSeekBarNew: CustomRangeSeekBar, index: Int, value: Float) {
                if (videoView != null) {
                    // Dragging a range thumb stops the polling loop and rewinds the preview to the
                    // range start, paused.
                    mHandler.removeCallbacks(mUpdateTimeTask)
                    seekBarVideo.progress = 0
                    videoView.seekTo(mStartPosition * 1000)
                    videoView.pause()
                    imgPlay.setBackgroundResource(R.drawable.ic_play_btn)
                }
            }

            override fun onSeekStop(customRangeSeekBarNew: CustomRangeSeekBar, index: Int, value: Float) {
                onStopSeekThumbs()
            }

        })

        seekBarVideo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (videoView != null) {
                    mHandler.removeCallbacks(mUpdateTimeTask)
                    // Rebuilds the max from the current range before the user drags, because it
                    // may still hold the initial 60000.
                    seekBarVideo.max = mTimeVideo * 1000
                    seekBarVideo.progress = 0
                    videoView.seekTo(mStartPosition * 1000)
                    videoView.pause()
                    imgPlay.setBackgroundResource(R.drawable.ic_play_btn)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mHandler.removeCallbacks(mUpdateTimeTask)
                // Seek bar progress is an offset in milliseconds from the range start, so the
                // player seeks to the start plus that offset.
                videoView.seekTo(mStartPosition * 1000 + seekBarVideo.progress)
            }
        })
        imgPlay.setOnClickListener(this)
        clickListeners()
    }

    private fun onVideoPrepared() {
        mDuration = videoView.duration / 1000
        setSeekBarPosition()
    }


    /**
     * Set seek bar position means Seek bar start and endpoint value
     */
    private fun setSeekBarPosition() {

        // Longer videos get a 0 to 60 s range; thumbs take integer percentages, e.g. a 120 s video
        // puts the end thumb at 60 * 100 / 120 = 50.
        if (mDuration >= mMaxDuration) {
            mStartPosition = 0
            mEndPosition = mMaxDuration

            timeLineBar.setThumbValue(0, mStartPosition * 100 / mDuration)
            timeLineBar.setThumbValue(1, mEndPosition * 100 / mDuration)

        } else {
            mStartPosition = 0
            mEndPosition = mDuration

        }

        // Holds the length of the selected range.
        mTimeVideo = mEndPosition - mStartPosition
        timeLineBar.initMaxWidth()
        // The seek bar max stays at 60000 ms until a thumb moves or the user touches the seek bar.
        seekBarVideo.max = mMaxDuration * 1000

        videoView.seekTo(mStartPosition * 1000)
        var startSecond = Integer.toString(mStartPosition)
        if (mStartPosition < 10)
            startSecond = "0$mStartPosition"

        val startSec = Integer.parseInt(startSecond) / 60
        val startMin = Integer.parseInt(startSecond) % 60

        var endSecond = Integer.toString((mEndPosition))
        if (mEndPosition < 10)
            endSecond = ("0$mEndPosition")
        val endSec = Integer.parseInt(endSecond) / 60
        val endMin = Integer.parseInt(endSecond) % 60

        // Shows the range as two mm:ss values split by / 60 and % 60, each zero-padded by %02d.
        txtVideoTrimSeconds.text = (String.format(
                Locale.US,
                "%02d:%02d - %02d:%02d",
                startSec, startMin, endSec, endMin
        ))
    }


    /**
     * On video complete
     */
    private fun onVideoCompleted() {
        // Playback reaching the end stops polling and parks the preview paused at the range start.
        mHandler.removeCallbacks(mUpdateTimeTask)
        seekBarVideo.progress = 0
        videoView.seekTo(mStartPosition * 1000)
        videoView.pause()
        imgPlay.setBackgroundResource(R.drawable.ic_play_btn)

    }

    /**
     * Handle seek thumbs value
     *
     * @param index 0 means Startpoint, 1 means Endpoint
     * @param value Percentage of Seek bar point
     */
    private fun onSeekThumbs(index: Int, value: Float) {

        when (index) {
            0 -> {
                // Converts the thumb percentage to seconds, truncated; e.g. 50.0 on a 90 s video
                // gives 45. Only the start thumb moves the preview.
                mStartPosition = (mDuration * value / 100L).toInt()
                videoView.seekTo(mStartPosition * 1000)
            }
            1 -> {
                mEndPosition = (mDuration * value / 100L).toInt()
            }
        }

        // Any thumb move redefines the range length and restarts preview progress from the range
        // start.
        mTimeVideo = mEndPosition - mStartPosition
        seekBarVideo.max = mTimeVideo * 1000

        seekBarVideo.progress = 0
        videoView.seekTo(mStartPosition * 1000)

        var startSecond = Integer.toString(mStartPosition)
        if (mStartPosition < 10)
            startSecond = "0$mStartPosition"
        // Splits seconds into minutes and seconds for the label; e.g. 75 gives 1 and 15, shown as
        // 01:15.
        val startMin = Integer.parseInt(startSecond) / 60
        val startSec = Integer.parseInt(startSecond) % 60

        var endSecond = Integer.toString((mEndPosition ))
        if (mEndPosition < 10)
            endSecond = ("0$mEndPosition")
        val endMin = Integer.parseInt(endSecond) / 60
        val endSec = Integer.parseInt(endSecond) % 60

        txtVideoTrimSeconds.text = (String.format(
                Locale.US,
                "%02d:%02d - %02d:%02d",
                startMin, startSec, endMin, endSec
        ))
    }

    private fun onStopSeekThumbs() {

    }

    /**
     * Set Bitmap frame images
     *
     * @param mVideoUri Uri of the video file
     */
    private fun setBitmap(mVideoUri: Uri) {
        timeLineView.setVideo(mVideoUri)
    }


    private fun clickListeners() {
        tvCancel.setOnClickListener(this)
        tvSave.setOnClickListener(this)
    }

    /**
     * Update seek bar progress handler
     */
    private val mUpdateTimeTask: Runnable = object : Runnable {

        // Runs every 100 ms while playing; progress is the player position minus the range start
        // in ms. Once it reaches the max (the range length), the preview rewinds to the start,
        // pauses and stops rescheduling.
        override fun run() {
            if (seekBarVideo.progress >= seekBarVideo.max) {
                seekBarVideo.progress = videoView.currentPosition - mStartPosition * 1000
                txtVideoLength.text = milliSecondsToTimer(seekBarVideo.progress.toLong())
                videoView.seekTo(mStartPosition * 1000)
                videoView.pause()
                seekBarVideo.progress = 0
                txtVideoLength.text = "00:00"
                imgPlay.setBackgroundResource(R.drawable.ic_play_btn)
            } else {
                seekBarVideo.progress = videoView.currentPosition - mStartPosition * 1000
                txtVideoLength.text = milliSecondsToTimer(seekBarVideo.progress.toLong())
                // Rescheduling itself keeps the loop alive; callers end it with removeCallbacks.
                mHandler.postDelayed(this, 100)
            }
        }
    }

    /**
     * @param milliSeconds = milliseconds of the video file
     * @return gives time in the form of string
     */

    fun milliSecondsToTimer(milliSeconds: Long): String {
        var finalTimerString: String

        // Convert total duration into time
        val hours = (milliSeconds / (1000 * 60 * 60)).toInt()
        // Example: 3725000 ms gives 1 hour, 2 minutes (125000 / 60000) and 5 seconds, formatted as
        // "1:02:05".
        val minutes = (milliSeconds % (1000 * 60 * 60)).toInt() / (1000 * 60)
        val seconds = (milliSeconds % (1000 * 60 * 60) % (1000 * 60) / 1000).toInt()
        // Add hours if there

        finalTimerString = if (hours > 0) {
            "$hours:"
        } else {
            ""
        }

        // Prepending 0 to seconds if it is one digit
        var secondsString = if (seconds < 10) "0$seconds" else "" + seconds
        var second = "" + minutes
        second = if (minutes < 10)
            "0$second"
        else
            "" + minutes

        // The hours part appears only when nonzero, so shorter times read as mm:ss.
        finalTimerString = "$finalTimerString$second:$secondsString"

        // return timer string
        return finalTimerString
    }


    // Links trimming to compression: the trimmed file from getResult is compressed into dstFile,
    // while cancel or error only hides the busy indicator.
    internal var mOnVideoTrimListener: OnVideoTrimListener? = object : OnVideoTrimListener {
        override fun onTrimStarted() {
        }

        override fun getResult(uri: Uri) {
            compressVideo(uri.path,dstFile)

        }

        override fun cancelAction() {
            stopAnim()
        }

        override fun onError(message: String) {
            stopAnim()
        }
    }

    fun compressVideo(inputPath: String, outputPath: String) {
        // Compresses with a resize factor of 1, and its callbacks are observed on the main thread
        // so they can change views and finish the activity. The subscription is kept in
        // mCompositeDisposable; per-item results are ignored.
        mCompositeDisposable.add(GiraffeCompressor.create("ffmpeg")
                .input(inputPath)
                .output(outputPath)

                .resizeFactor(1f)
                .ready()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> },
                        { error ->
                            error.printStackTrace()
                            stopAnim()
                        },
                        {
                            // Only completion returns a result: the caller receives dstFile under
                            // "videoPath" with RESULT_OK.
                            stopAnim()
                            val returnIntent = Intent()
                            returnIntent.putExtra("videoPath", dstFile)
                            setResult(Activity.RESULT_OK, returnIntent)
                            finish()
                        }
                ))
        // Logged right after subscribing, before compression has finished.
        Log.e("tag","success=>"+dstFile)
    }


    override fun onClick(view: View?) {

        // Force-unwraps the view, so a null view throws here.
        when (view!!.id) {

            R.id.imgPlay -> {

                if (videoView.isPlaying) {

                    if (videoView != null) {
                        videoView.pause()
                        imgPlay.setBackgroundResource(R.drawable.ic_play_btn)
                    }
                } else {
                    if (videoView != null) {
                        videoView.start()
                        imgPlay.setBackgroundResource(R.drawable.pausebtn)
                        // The timer text resets only when playback begins from the range start
                        // (progress 0); the polling loop restarts either way.
                        if (seekBarVideo.progress == 0) {
                            txtVideoLength.text = "00:00"
                        }
                        mHandler.removeCallbacks(mUpdateTimeTask)
                        updateProgressBar()
                    }
                }
            }

            R.id.tvCancel -> finish()

            R.id.tvSave -> {
                // Ranges shorter than 3 seconds are refused with a toast and nothing is trimmed.
                if ((mEndPosition - mStartPosition) < 3) {
                    Toast.makeText(this, getString(R.string.video_length_validation), Toast.LENGTH_LONG).show()
                } else {
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(this, Uri.parse(srcFile))
                    retriever.release()


                    val file = File(srcFile)


                    if (mOnVideoTrimListener != null)
                        mOnVideoTrimListener!!.onTrimStarted()
                    BackgroundTask.execute(object : BackgroundTask.Task("", 0, "") {
                        // Runs off the UI thread, so the busy indicator is shown through
                        // runOnUiThread before trimming starts.
                        override fun execute() {
                            try {
                                runOnUiThread { startAnim() }
                                // Trims the source between the range bounds in milliseconds into
                                // trimFile, and reports the outcome to mOnVideoTrimListener.
                                Utility.startTrim(file, trimFile,
                                        (mStartPosition * 1000).toLong(),
                                        (mEndPosition * 1000).toLong(), mOnVideoTrimListener!!)
                            } catch (e: Throwable) {
                                // Any throwable goes to the thread's default uncaught-exception
                                // handler instead of being swallowed.
                                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e)
                            }

                        }
                    })
                }
            }
        }
    }

    // Shows the busy indicator and disables the main layout while trimming or compressing;
    // stopAnim undoes both.
    fun startAnim() {
        avi.visibility = View.VISIBLE
        avi.show()
        rlMain.isEnabled = false
    }

    fun stopAnim() {
        avi.visibility = View.INVISIBLE
        avi.hide()
        rlMain.isEnabled = true
    }

    fun updateProgressBar() {
        // The first tick comes 100 ms after playback starts.
        mHandler.postDelayed(mUpdateTimeTask, 100)
    }

    override fun onDestroy() {
        mHandler.removeCallbacks(mUpdateTimeTask)
        super.onDestroy()
    }


}
