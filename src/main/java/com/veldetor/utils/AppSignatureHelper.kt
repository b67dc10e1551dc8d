package com.veldetor.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays

/**
 * The 11-character app hashes the SMS retriever looks for at the end of an OTP message, one per
 * signing certificate: base64 of the first 9 bytes of SHA-256("<package> <certificate>").
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {

    val appSignatures: ArrayList<String>
        get() {
            val appCodes = ArrayList<String>()
            try {
                @Suppress("DEPRECATION")
                val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                        ?: return appCodes
                for (signature in signatures) {
                    hash(packageName, signature.toCharsString())?.let { appCodes.add(it) }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                AppLogger.e(TAG, e)
            }
            return appCodes
        }

    companion object {
        private const val TAG = "AppSignatureHelper"
        private const val HASH_TYPE = "SHA-256"
        private const val NUM_HASHED_BYTES = 9
        private const val NUM_BASE64_CHAR = 11

        private fun hash(packageName: String, signature: String): String? {
            val appInfo = "$packageName $signature"
            return try {
                val messageDigest = MessageDigest.getInstance(HASH_TYPE)
                messageDigest.update(appInfo.toByteArray(StandardCharsets.UTF_8))
                val hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, NUM_HASHED_BYTES)
                Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP).substring(0, NUM_BASE64_CHAR)
            } catch (e: NoSuchAlgorithmException) {
                AppLogger.e(TAG, e)
                null
            }
        }
    }
}
