/*
 * Compares bitmaps. One function gives the fraction of raw pixel bytes that match between two
 * bitmaps of the same size and config. The other gives the fraction of fully transparent pixels.
 * Null or mismatched input returns 0.
 */
package com.veldetor.utils

import android.graphics.Bitmap
import android.graphics.Color

import java.nio.ByteBuffer

class BitmapUtils {
    companion object {
        fun compareEquivalance(i1: Bitmap?, i2: Bitmap?): Float {
            if (i1 == null || i2 == null) {
                return 0F
            }
            if (i1.width != i2.width || i1.height != i2.height || i1.config != i2.config) {
                return 0F
            }

            // The buffer covers every row, including any row padding.
            val buffer1 = ByteBuffer.allocate(i1.height * i1.rowBytes)
            i1.copyPixelsToBuffer(buffer1)

            val buffer2 = ByteBuffer.allocate(i2.height * i2.rowBytes)
            i2.copyPixelsToBuffer(buffer2)

            val bytearray1 = buffer1.array()

            val bytearray2 = buffer2.array()
            var difference = 0
            // This loop counts equal bytes, so difference holds the match count. For example, 3
            // equal bytes out of 4 returns 0.75.
            for (i in bytearray1.indices) {
                if (bytearray1[i] == bytearray2[i]) {
                    difference++
                }
            }
            return difference.toFloat() / bytearray1.size
        }

        fun getTransparentPixelPercent(i1: Bitmap?): Float {
            if (i1 == null) {
                return 0F
            }
            var difference = 0
            val pixels = IntArray(i1.width * i1.height)
            i1.getPixels(pixels, 0, i1.width, 0, 0, i1.width, i1.height)
            for (pixel in pixels) {
                // Only alpha 0 counts as transparent. For example, 25 such pixels out of 100
                // returns 0.25.
                if (Color.alpha(pixel) == 0) {
                    difference++
                }
            }
            return difference.toFloat() / pixels.size
        }
    }
}
