package com.veldetor.ui.customVideoViews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.View

/**
 * The video's frames side by side across the view's width (a film strip under the range bar).
 * The frames are read in the background once [setVideo] is called after layout.
 */
class TimeLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var frames: List<Bitmap?> = emptyList()

    fun setVideo(videoUri: Uri) {
        val viewWidth = width
        val viewHeight = height
        if (viewWidth <= 0 || viewHeight <= 0) return
        BackgroundTask.execute(object : BackgroundTask.Task("", 0L, "") {
            override fun execute() {
                val list = ArrayList<Bitmap?>()
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(context, videoUri)
                    val durationUs = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            ?.toLongOrNull() ?: 0L) * 1000
                    // Square-ish frames as tall as the view.
                    val count = Math.max(1, Math.ceil(viewWidth.toDouble() / viewHeight).toInt())
                    val step = durationUs / count
                    for (i in 0 until count) {
                        val frame = retriever.getFrameAtTime(i * step, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                        list.add(frame?.let { Bitmap.createScaledBitmap(it, viewHeight, viewHeight, false) })
                    }
                } catch (e: Exception) {
                    // An unreadable video leaves the strip empty.
                } finally {
                    retriever.release()
                }
                post {
                    frames = list
                    invalidate()
                }
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var x = 0
        val dst = Rect()
        for (frame in frames) {
            if (frame != null) {
                dst.set(x, 0, x + height, height)
                canvas.drawBitmap(frame, null, dst, null)
            }
            x += height
        }
    }
}
