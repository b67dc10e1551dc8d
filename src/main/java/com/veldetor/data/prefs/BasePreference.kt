/*
 * Stores string preferences in a private SharedPreferences file, with both the key and the value
 * passed through Encrypt and saved as Gson JSON. Reads undo only the value step. Any encryption or
 * decryption exception is logged, and the unconverted text is used instead.
 */
package com.veldetor.data.prefs

import android.content.Context
import android.content.SharedPreferences
import com.pellenex.utility.Encrypt
import com.pellenex.utility.EncryptedData
import com.google.gson.Gson
import com.veldetor.utils.AppLogger

open class BasePreference(
    context: Context,
    prefFileName: String
) {

    protected var prefs: SharedPreferences =
        context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)

    /**
     * The default is encrypted too, so that decryptValue turns it back into plain text. A missing
     * key with a null default yields an empty string, never null.
     */
    protected fun getValueFromPref(key: String, defaultValue: String?): String {
        return decryptValue(
            prefs.getString(
                encryptKeyValue(key),
                if (defaultValue == null) null else encryptKeyValue(defaultValue)
            )
        )
            ?: ""
    }

    protected fun setValueInPref(key: String, value: String) {
        prefs.edit().putString(encryptKeyValue(key), encryptKeyValue(value)).apply()
    }

    private fun encryptKeyValue(key: String): String {
        return try {
            Gson().toJson(Encrypt().encrypt(key))
        } catch (e: Exception) {
            AppLogger.e("Exception", e)
            key
        }

    }

    private fun decryptValue(value: String?): String? {
        return if (value != null) {
            try {
                val encryptedData: EncryptedData = Gson().fromJson(value, EncryptedData::class.java)
                Encrypt().decryptAndroid(encryptedData)
            } catch (e: Exception) {
                AppLogger.e("Exception", e)
                value
            }
        } else null

    }
}
