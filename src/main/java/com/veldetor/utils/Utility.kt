package com.veldetor.utils

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import com.veldetor.ui.customVideoViews.OnVideoTrimListener
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

object Utility {

    /**
     * Copies the part of the video in src between startMs and endMs into an mp4 at dstPath,
     * without re-encoding: every audio and video track, from the key frame at or before the start,
     * with times moved so the copy starts at 0. The listener gets the new file, or the error.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun startTrim(src: File, dstPath: String, startMs: Long, endMs: Long, callback: OnVideoTrimListener) {
        if (endMs <= startMs) {
            callback.cancelAction()
            return
        }
        val dst = File(dstPath)
        dst.parentFile?.mkdirs()
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        try {
            extractor.setDataSource(src.absolutePath)
            muxer = MediaMuxer(dst.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

            // Source track index to muxer track index.
            val trackMap = HashMap<Int, Int>()
            var bufferSize = 0
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                if (!mime.startsWith("video/") && !mime.startsWith("audio/")) continue
                extractor.selectTrack(i)
                trackMap[i] = muxer.addTrack(format)
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE))
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
            }
            if (trackMap.isEmpty()) {
                callback.onError("No audio or video track in " + src.name)
                return
            }
            if (bufferSize <= 0) bufferSize = 1024 * 1024

            val startUs = startMs * 1000
            val endUs = endMs * 1000
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            val firstSampleUs = Math.max(0L, Math.min(startUs, extractor.sampleTime))

            val buffer = ByteBuffer.allocate(bufferSize)
            val info = MediaCodec.BufferInfo()
            muxer.start()
            while (true) {
                info.offset = 0
                info.size = extractor.readSampleData(buffer, 0)
                if (info.size < 0) break
                val sampleTime = extractor.sampleTime
                if (sampleTime > endUs) break
                val track = trackMap[extractor.sampleTrackIndex]
                if (track != null) {
                    info.presentationTimeUs = sampleTime - firstSampleUs
                    info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0)
                        MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                    muxer.writeSampleData(track, buffer, info)
                }
                extractor.advance()
            }
            muxer.stop()
            callback.getResult(Uri.fromFile(dst))
        } catch (e: Exception) {
            AppLogger.e("startTrim", e)
            callback.onError(e.message ?: e.toString())
        } finally {
            extractor.release()
            try {
                muxer?.release()
            } catch (e: Exception) {
                // A muxer that never started can't be released cleanly; nothing was written.
            }
        }
    }
}
