package com.veldetor.utils

import java.io.File

object FileUtils {

    /** Largest media file that may be sent in chat: 25 MB. */
    private const val MAX_MEDIA_SIZE = 25L * 1024 * 1024

    @JvmStatic
    fun isMediaFileLarge(file: File): Boolean = file.length() > MAX_MEDIA_SIZE
}
