package com.veldetor.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Environment
import com.veldetor.SomoApp
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Image files for upload: compressed copies of picked pictures, saved video thumbnails and new
 * image files, all in the app's picture folder.
 */
object ImageUtils {

    private const val MAX_WIDTH = 816f
    private const val MAX_HEIGHT = 612f
    private const val QUALITY = 80

    /**
     * A JPEG copy of the image at imagePath, at most 816x612 (landscape; 612x816 portrait) and
     * upright as the camera's EXIF orientation says; returns the copy's path.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun compressImage(imagePath: String): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imagePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("Not an image: $imagePath")

        val landscape = bounds.outWidth >= bounds.outHeight
        val maxW = if (landscape) MAX_WIDTH else MAX_HEIGHT
        val maxH = if (landscape) MAX_HEIGHT else MAX_WIDTH
        val ratio = Math.min(1f, Math.min(maxW / bounds.outWidth, maxH / bounds.outHeight))
        val targetW = Math.max(1, (bounds.outWidth * ratio).toInt())
        val targetH = Math.max(1, (bounds.outHeight * ratio).toInt())

        var sample = 1
        while (bounds.outWidth / (sample * 2) >= targetW && bounds.outHeight / (sample * 2) >= targetH) sample *= 2
        val decoded = BitmapFactory.decodeFile(imagePath, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: throw IOException("Can't decode $imagePath")
        var bitmap = Bitmap.createScaledBitmap(decoded, targetW, targetH, true)

        val degrees = try {
            when (ExifInterface(imagePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: IOException) {
            0f
        }
        if (degrees != 0f) {
            val matrix = Matrix().apply { postRotate(degrees) }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        return saveBitmap(bitmap)
    }

    /** Writes the bitmap as a JPEG file and returns its path. */
    @JvmStatic
    @Throws(IOException::class)
    fun saveBitmap(bitmap: Bitmap): String {
        val file = createImageFile(SomoApp.getInstance())
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        return file.absolutePath
    }

    /** A new, empty, uniquely named JPEG file in the app's picture folder. */
    @JvmStatic
    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir
        if (!storageDir.exists()) storageDir.mkdirs()
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }
}
