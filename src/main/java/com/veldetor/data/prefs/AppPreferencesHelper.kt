/*
 * Keeps the app's local state in one preference file: the login flag and tokens, the cached
 * profile and server responses as Gson JSON, the notification and hidden-chat switches, spin and
 * scratch points, and the daily task list. Every value is written as a string through
 * setValueInPref and read back through getValueFromPref with a default. Booleans are stored as
 * "true" or "false", and numbers are parsed with toIntOrNull or toLongOrNull and fall back to a
 * default when unparsable. The wallet total adds locally earned spin and scratch points to the
 * server coin until setWalletCoin is told to reset them. set30DayObject drives the daily tasks,
 * and logging out clears the file but carries a few settings across.
 */
package com.veldetor.data.prefs

import android.content.Context
import android.content.Intent
import android.util.SparseIntArray
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.data.network.model.CommentSuggestion
import com.veldetor.data.network.model.CommonSettings
import com.veldetor.data.network.model.EarningReport
import com.veldetor.data.network.model.MonthlyReward
import com.veldetor.data.network.model.NotificationCount
import com.veldetor.data.network.model.Profile
import com.veldetor.data.network.model.SocialObj
import com.veldetor.ui.login.LoginActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.DO_PERFORM_SHARE
import com.veldetor.utils.Task
import com.veldetor.utils.TaskGeneratorAlgo
import com.veldetor.utils.TaskType
import java.util.concurrent.TimeUnit

/**
 * Passes the context and file name to BasePreference, which supplies prefs, setValueInPref and
 * getValueFromPref. No getter here caches a value: each one calls getValueFromPref again.
 */
class AppPreferencesHelper(context: Context, prefFileName: String) :
    BasePreference(context, prefFileName) {

    /**
     * Preference keys. The daily-task counter keys are the TaskType names themselves, so a counter
     * bumped by addTaskCount under a type's name is the same entry that resetAllTask zeroes.
     */
    companion object {
        const val KEY_IS_LOGIN = "KEY_IS_LOGIN"
        const val KEY_DIALOG_OPEN = "KEY_DIALOG_OPEN"
        const val KEY_TOKEN = "KEY_TOKEN"
        const val KEY_DO_SHOW_INTRO = "KEY_DO_SHOW_INTRO"
        const val KEY_DO_SHOW_COIN_INTRO = "KEY_DO_COIN_INTRO"
        const val KEY_RATE_US_DATE = "LastShowRateUs"
        const val KEY_DIALOG_OPEN_DATE_TIME = "KEY_DIALOG_OPEN_DATE_TIME"
        const val KEY_CURRENT_VIEWED_PROFILE_TIME = "KEY_CURRENT_VIEWED_PROFILE_TIME"
        const val KEY_RANDOM_APP_OPEN = "KEY_RANDOM_APP_OPEN"
        const val KEY_RANDOM_NUMBER = "KEY_RANDOM_NUMBER"
        const val KEY_IMEI = "KEY_IMEI"
        const val KEY_DEVICE_TOKEN = "KEY_DEVICE_TOKEN"
        const val KEY_USER_DATA = "KEY_USER_DATA"
        const val KEY_FRIEND_COUNT = "KEY_FRIEND_COUNT"
        const val KEY_PROFILE_VIEWER_COUNT = "KEY_PROFILE_VIEWER_COUNT"
        const val KEY_SOCIAL_DATA = "KEY_SOCIAL_DATA"
        const val KEY_WALLET_COIN = "KEY_WALLET_COIN"
        const val KEY_EARNINGREPORT_DATA = "KEY_EARNINGREPORT_DATA"
        const val KEY_COMMON_SETTINGS_DATA = "KEY_COMMON_SETTINGS_DATA"
        const val KEY_COMMENT_SUGGESTION_DATA = "KEY_COMMENT_SUGGESTION_DATA"
        const val KEY_NOTIFICATION_DATA = "KEY_NOTIFICATION_DATA"
        const val KEY_GOOGLE_ID = "googleId"
        const val KEY_GOOGLE_EMAIL = "googleEmail"
        const val KEY_APP_MODULE_REG_ID = "appModuleRegId"
        const val KEY_SPIN_NO = "spinNo"
        const val KEY_POINT_LOCAL = "localPoint"
        const val KEY_SPIN = "spin"
        const val KEY_USED_SPIN = "usedSpin"
        const val KEY_EARNED_COIN = "earnedCoin"
        const val KEY_WIN_HASH = "winHash"
        const val KEY_LEVEL = "level"
        const val KEY_HISTORY = "history"
        const val KEY_SPIN_SOUND = "spinSound"
        const val KEY_SCRATCH_POINT = "scratchPoint"
        const val KEY_SCRATCH_TIME = "scratchTime"
        const val KEY_SCRATCH_TERM = "scratchTerm"
        const val KEY_SPIN_BLOCK_TIME = "SpinBlockTime"
        const val KEY_FRIEND_FOLLOW_NOTIFICATION = "friend_follow_notification"
        const val KEY_COMMENTS_NOTIFICATION = "comments_notification"
        const val KEY_LIKES_NOTIFICATION = "likes_notification"
        const val KEY_PUSH_NOTIFICATION = "push_notification"
        const val KEY_MESSAGE_NOTIFICATION = "message_notification"
        const val KEY_IS_HIDDEN_CHAT = "isHiddenChat"
        const val KEY_DO_SHOW_HIDDEN = "doShowHidden"
        const val KEY_IS_HIDDEN_FIRST = "isHiddenFirst"
        const val KEY_HIDDEN_PIN = "hiddenPIN"
        const val KEY_VIDEO_GUIDE_RESP = "videoGuideResp"

        //Daily Task
        const val KEY_TODAY_TASK = "todayTask"
        const val KEY_30DAYS_OBJECT = "30DayObject"
        val KEY_TODAY_VIDEO = TaskType.Video.toString()
        val KEY_TODAY_LIKE = TaskType.Like.toString()
        val KEY_TODAY_COMMENT = TaskType.Comment.toString()
        val KEY_TODAY_SHARE = TaskType.Share.toString()
        val KEY_TODAY_POST = TaskType.Post.toString()
        val KEY_TODAY_SUPER_POST = TaskType.SuperShare.toString()
        val KEY_TODAY_INVITE = TaskType.Invite.toString()
        val KEY_TODAY_FRIEND_REQUEST = TaskType.MakeFriend.toString()
        val KEY_TODAY_SEND_GIFT = TaskType.SendGift.toString()
        val KEY_TODAY_APP_TASK = TaskType.AppDownload.toString()
    }

    /**
     * Removes every key in the file in one editor. setLogin(false) is its only caller, and it
     * writes back the values it keeps.
     */
    private fun clearPreferences() {
        prefs.edit().clear().apply()
    }

    /**
     * Ends the session the server refused: clears the login and opens the login screen afresh.
     */
    fun sessionOut(context: Context) {
        // setLogin(false) wipes the file apart from the settings it carries over, so the token and
        // cached profile are gone before the login screen starts.
        setLogin(false)
        // NEW_TASK lets this start from a non-Activity context, and CLEAR_TASK drops the existing
        // back stack so the login screen becomes the only task.
        context.startActivity(Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    fun setDoShowIntro(value: Boolean) {
        // The getter treats any stored text other than "true" as false, and it uses "true" when
        // the key is unset, so the intro shows until it is switched off.
        setValueInPref(KEY_DO_SHOW_INTRO, if (value) "true" else "false")
    }

    fun doShowIntro(): Boolean {
        val result = getValueFromPref(KEY_DO_SHOW_INTRO, "true")
        return result == "true"
    }

    fun setDoShowCoinIntro(value: Boolean) {
        setValueInPref(KEY_DO_SHOW_COIN_INTRO, if (value) "true" else "false")
    }

    fun doShowCoinIntro(): Boolean {
        val result = getValueFromPref(KEY_DO_SHOW_COIN_INTRO, "true")
        return result == "true"
    }

    fun setRandomDialogOpen(value: Boolean) {
        setValueInPref(KEY_DIALOG_OPEN, if (value) "true" else "false")
    }

    fun isRandomDialogOpen(): Boolean {
        // Defaults to "false", so the dialog counts as closed until it is set.
        val result = getValueFromPref(KEY_DIALOG_OPEN, "false")
        return result == "true"
    }

    fun setAppOpenNumber(appOpenNumber: String) {
        setValueInPref(KEY_RANDOM_APP_OPEN, appOpenNumber)
    }

    fun getAppOpenNumber(): String {
        return getValueFromPref(KEY_RANDOM_APP_OPEN, "0")!!
    }

    fun setIMEINumber(appOpenNumber: String) {
        setValueInPref(KEY_IMEI, appOpenNumber)
    }

    fun getIMEINumber(): String {
        return getValueFromPref(KEY_IMEI, "0")!!
    }

    fun setRandomNumber(appOpenNumber: String) {
        setValueInPref(KEY_RANDOM_NUMBER, appOpenNumber)
    }

    fun getRandomNumber(): String {
        return getValueFromPref(KEY_RANDOM_NUMBER, "0")!!
    }

    fun setViewedProfileTimeMillis(timeInMillis: Long) {
        // Saved as decimal text. getViewedProfileTimeMillis hands back that text rather than a
        // Long, with "0" as its default.
        setValueInPref(KEY_CURRENT_VIEWED_PROFILE_TIME, timeInMillis.toString())
    }

    fun getViewedProfileTimeMillis(): String {
        return getValueFromPref(KEY_CURRENT_VIEWED_PROFILE_TIME, "0")!!
    }

    fun setDialogOpenDateTime(dateTime: String) {
        setValueInPref(KEY_DIALOG_OPEN_DATE_TIME, dateTime)
    }

    fun getDialogOpenDateTime(): String {
        return getValueFromPref(KEY_DIALOG_OPEN_DATE_TIME, "0")!!
    }

    /**
     * The flag is written first. On logout the clear that follows wipes it too, so isLogin then
     * reads its "false" default.
     */
    fun setLogin(value: Boolean) {
        setValueInPref(KEY_IS_LOGIN, if (value) "true" else "false")

        // The intro flag, device token, common settings, scratch timing and IMEI are read before
        // any clear, because clearPreferences would erase them. They are written back afterwards
        // on both login and logout, so a login only rewrites the same values.
        val doShowIntro = doShowIntro()

        //preserve App configuration
        val deviceToken = getDeviceToken()
        // getDeviceToken applies !! to a read with a null default, so setLogin throws if that read
        // yields null. getCommonSettings falls back to a new CommonSettings when none is stored.
        val commonSettings = getCommonSettings()
        val scratchTime = getScratchTime()
        val scratchTerm = getScratchTerm()
        val imeiNumber = getIMEINumber()

        // Only logout clears. Everything not restored below is lost, including the token, profile,
        // wallet and local points, spins, history and task counters.
        if (!value) {
            clearPreferences()
        }

        //restore App configuration

        setDoShowIntro(doShowIntro)
        setDeviceToken(deviceToken)
        // Restoring the settings re-runs setCommonSettings, which reassigns DO_PERFORM_SHARE from
        // the stored value.
        setCommonSettings(commonSettings)
        setScratchTime(scratchTime)
        setScratchTerm(scratchTerm)

        setIMEINumber(imeiNumber)
    }

    fun isLogin(): Boolean {
        val result = getValueFromPref(KEY_IS_LOGIN, "false")
        return result == "true"
    }

    fun setToken(setToken: String) {
        setValueInPref(KEY_TOKEN, setToken)
    }

    fun getToken(): String {
        // Null default with !!, so this throws a NullPointerException if the read yields null, as
        // before any setToken.
        return getValueFromPref(KEY_TOKEN, null)!!
    }

    fun setDeviceToken(setDeviceToken: String) {
        setValueInPref(KEY_DEVICE_TOKEN, setDeviceToken)
    }

    fun getDeviceToken(): String {
        return getValueFromPref(KEY_DEVICE_TOKEN, null)!!
    }

    fun getUserData(): Profile {
        // Any exception while parsing yields an empty Profile instead.
        return try {
            Gson().fromJson(getValueFromPref(KEY_USER_DATA, null), Profile::class.java)
        } catch (ex: Exception) {
            Profile()
        }
    }

    fun setUserData(profile: Profile) {
        // The two counters are copied out of the profile into their own keys, so
        // addRemoveFriendCount and addViewProfileCount can adjust them without rewriting the
        // profile JSON. A later setUserData overwrites those adjustments.
        setTotalFriendCount(profile.total_friends)
        setViewProfileCount(profile.profile_views)
        val userData = Gson().toJson(profile)
        setValueInPref(KEY_USER_DATA, userData)
    }

    fun setTotalFriendCount(totalFriend: Int) {
        setValueInPref(KEY_FRIEND_COUNT, totalFriend.toString())
    }

    fun addRemoveFriendCount(newFriend: Int) {
        val count = getTotalFriendCount() + newFriend
        // Clamped at zero: with 2 stored and newFriend = -5, the sum -3 is saved as "0".
        setValueInPref(KEY_FRIEND_COUNT, if (count < 0) "0" else "$count")
    }

    fun getTotalFriendCount(): Int {
        return getValueFromPref(KEY_FRIEND_COUNT, "0")!!.toIntOrNull() ?: 0
    }

    private fun setViewProfileCount(totalFriend: Int) {
        setValueInPref(KEY_PROFILE_VIEWER_COUNT, totalFriend.toString())
    }

    fun addViewProfileCount(newFriend: Int) {
        val count = getViewProfileCount() + newFriend
        // No clamp here, so a negative delta larger than the stored count saves a negative number.
        setValueInPref(KEY_PROFILE_VIEWER_COUNT, "$count")
    }

    fun getViewProfileCount(): Int {
        return getValueFromPref(KEY_PROFILE_VIEWER_COUNT, "0")!!.toIntOrNull() ?: 0
    }

    fun getSocialData(): SocialObj? {
        return try {
            // Malformed JSON gives an empty SocialObj. A null read makes Gson return null, so
            // callers must handle a null result.
            Gson().fromJson(getValueFromPref(KEY_SOCIAL_DATA, null), SocialObj::class.java)
        } catch (ex: Exception) {
            SocialObj()
        }
    }

    fun setSocialData(obj: SocialObj) {
        val socialData = Gson().toJson(obj)
        setValueInPref(KEY_SOCIAL_DATA, socialData)
    }

    /**
     * doResetLocalCoin is optional and only its first element is read. Passing true zeroes both
     * the local spin points and the scratch points, so getWalletCoin then equals the server
     * figure. Without the flag, the local points stay added on top.
     */
    fun setWalletCoin(walletCoin: String, vararg doResetLocalCoin: Boolean) {
        setValueInPref(KEY_WALLET_COIN, walletCoin)
        if (doResetLocalCoin.isNotEmpty() && doResetLocalCoin[0]) {
            setValueInPref(KEY_POINT_LOCAL, 0.toString())
            resetScratch()
        }
    }

    fun getWalletCoin(): String {
        // Adds the local points (spin plus scratch) to the server coin as a Double, so the text
        // always has a decimal part. For example, local 5, scratch 3 and stored "100" give 8 +
        // 100.0 = "108.0". An unparsable stored coin counts as 0.0.
        val walletCoin =
            (getLocalPoint() + (getValueFromPref(KEY_WALLET_COIN, "0")!!.toDoubleOrNull()
                ?: 0.0)).toString()
        return walletCoin
    }

    fun getServerWalletCoin(): Double {
        // Returns the server figure alone, without any local spin or scratch points.
        return (getValueFromPref(KEY_WALLET_COIN, "0")!!.toDoubleOrNull() ?: 0.0)
    }

    fun setEarningReportData(resp: EarningReport) {
        val obj = Gson().toJson(resp)
        // Updates the wallet without the reset flag, so local spin and scratch points keep
        // counting on top of the report's coin.
        setWalletCoin(resp.wallet_coin)
        setValueInPref(KEY_EARNINGREPORT_DATA, obj)
    }

    fun getEarningReportData(): EarningReport? {
        return try {
            Gson().fromJson(getValueFromPref(KEY_EARNINGREPORT_DATA, null), EarningReport::class.java)
        } catch (ex: Exception) {
            EarningReport()
        }
    }

    fun setCommonSettings(resp: CommonSettings) {
        val obj = Gson().toJson(resp)
        // Side effect: copies do_perform_share into the global DO_PERFORM_SHARE. Every save of
        // settings updates that global, including the restore in setLogin.
        DO_PERFORM_SHARE = resp.do_perform_share
        setValueInPref(KEY_COMMON_SETTINGS_DATA, obj)
    }

    fun getCommonSettings(): CommonSettings {
        return try {
            // The elvis covers a null parse result, as when nothing is stored, and the catch
            // covers malformed JSON. Either way the caller gets a non-null object.
            Gson().fromJson(
                getValueFromPref(KEY_COMMON_SETTINGS_DATA, null),
                CommonSettings::class.java
            ) ?: CommonSettings()
        } catch (ex: Exception) {
            CommonSettings()
        }
    }

    fun setCommentSuggestionSettings(resp: ArrayList<CommentSuggestion>) {
        val obj = Gson().toJson(resp)
        setValueInPref(KEY_COMMENT_SUGGESTION_DATA, obj)
    }

    fun getCommentSuggestionSettings(): ArrayList<CommentSuggestion> {
        return try {
            // TypeToken keeps the element type, so Gson builds CommentSuggestion items. Null or
            // malformed data give an empty list.
            Gson().fromJson(
                getValueFromPref(KEY_COMMENT_SUGGESTION_DATA, null),
                object : TypeToken<ArrayList<CommentSuggestion>>() {}.type
            ) ?: ArrayList()
        } catch (ex: Exception) {
            ArrayList()
        }
    }

    fun setNotificationCount(resp: NotificationCount) {
        val obj = Gson().toJson(resp)
        setValueInPref(KEY_NOTIFICATION_DATA, obj)
    }

    fun getNotificationCount(): NotificationCount? {
        return try {
            // Uses the same two fallbacks as getCommonSettings, so the result is never null even
            // though the return type allows it.
            Gson().fromJson(
                getValueFromPref(KEY_NOTIFICATION_DATA, null),
                NotificationCount::class.java
            ) ?: NotificationCount()
        } catch (ex: Exception) {
            NotificationCount()
        }
    }

    fun setKeyGoogleId(googleId: String) {
        setValueInPref(KEY_GOOGLE_ID, googleId)
    }

    fun getKeyGoogleId(): String {
        // Null default with !!, so this throws if the read yields null, as before setKeyGoogleId.
        // The same holds for the email and reg-id getters below.
        return getValueFromPref(KEY_GOOGLE_ID, null)!!
    }

    fun setKeyGoogleEmail(googleEmail: String) {
        setValueInPref(KEY_GOOGLE_EMAIL, googleEmail)
    }

    fun getKeyGoogleEmail(): String {
        return getValueFromPref(KEY_GOOGLE_EMAIL, null)!!
    }

    fun setAppModuleRegId(regId: String) {
        setValueInPref(KEY_APP_MODULE_REG_ID, regId)
    }

    fun getAppModuleRegId(): String {
        return getValueFromPref(KEY_APP_MODULE_REG_ID, null)!!
    }

    fun setCurrentSpinNo(no: Int) {
        setValueInPref(KEY_SPIN_NO, no.toString())
    }

    fun getCurrentSpinNo(): Int {
        return getValueFromPref(KEY_SPIN_NO, "0")!!.toIntOrNull() ?: 0
    }

    fun resetSpin() {
        setValueInPref(KEY_SPIN_NO, "0")
    }

    fun addSpin() {
        // Unparsable text counts as 0, so the next number becomes 1. This counter (KEY_SPIN_NO) is
        // separate from the spin balance that addSpin(Int) changes.
        setValueInPref(KEY_SPIN_NO, "${getCurrentSpinNo() + 1}")
    }

    /**
     * The sum written back here is the stored KEY_POINT_LOCAL value plus the new point, without
     * the scratch points.
     */
    fun addSpinPoint(point: Int): String {
        // Unparsable stored text counts as 0. For example, stored "20" with point 5 saves "25".
        setValueInPref(KEY_POINT_LOCAL, "${(getValueFromPref(KEY_POINT_LOCAL, "0")!!.toIntOrNull() ?: 0) + point}")
        // The same point is also added to today's entry in the history map.
        addHistory(point.toFloat())
        // The returned total also includes scratch points and the server coin: local 25, scratch 3
        // and server "100" give "128.0".
        return getWalletCoin()
    }

    fun getLocalPoint(): Int {
        val point = getValueFromPref(KEY_POINT_LOCAL, "0")!!.toIntOrNull()?:0
        // setWalletCoin with the reset flag zeroes both parts of this sum.
        return point + getScratchPoint()
    }

    fun getSpin(): Int {
        return getValueFromPref(KEY_SPIN, "0")!!.toIntOrNull() ?: 0
    }

    fun setSpin(spin: Int) {
        setValueInPref(KEY_SPIN, "$spin")
    }

    fun removeSpin(): Int {
        // No floor at zero: with 0 spins left, the stored balance becomes -1. The used count rises
        // by one on every call, so 3 spins and 4 used become 2 and 5, and 2 is returned.
        val spin = getSpin() - 1
        val spinEditor = prefs.edit()
        setValueInPref(KEY_SPIN, "$spin")
        setValueInPref(KEY_USED_SPIN, "${getUsedSpin() + 1}")
        spinEditor.apply()
        return spin
    }

    fun addSpin(spin: Int) {
        // Adjusts the spin balance under KEY_SPIN. A negative argument lowers it, with no clamp.
        setValueInPref(KEY_SPIN, "${getSpin() + spin}")
    }

    fun getUsedSpin(): Int {
        return getValueFromPref(KEY_USED_SPIN, "0")!!.toIntOrNull() ?: 0
    }

    fun getEarnedCoin(): Int {
        return getValueFromPref(KEY_EARNED_COIN, "0")!!.toIntOrNull() ?: 0
    }

    fun setWinHash(winHash: SparseIntArray) {
        // Stored as Gson JSON of the array object, and getWinHash parses it back the same way.
        setValueInPref(KEY_WIN_HASH, Gson().toJson(winHash))
    }

    fun getWinHash(): SparseIntArray {
        return try {
            // When AppGlobal.isEmpty reports the stored text empty, an empty array is returned
            // without parsing. A parse failure also gives an empty array.
            if (AppGlobal.isEmpty(getValueFromPref(KEY_WIN_HASH, null)))
                SparseIntArray()
            else
                Gson().fromJson(getValueFromPref(KEY_WIN_HASH, null), SparseIntArray::class.java)
        } catch (e: Exception) {
            SparseIntArray()
        }
    }

    fun setWinLevel(level: Int) {
        setValueInPref(KEY_LEVEL, level.toString())
    }

    fun getWinLevel(): Int {
        return getValueFromPref(KEY_LEVEL, "0")!!.toIntOrNull() ?: 0
    }

    fun addHistory(point: Float) {
        // History maps a date string from AppGlobal.convertDate to that day's summed points as
        // text. If today already holds "10.0", point 5 stores "15.0". A first entry for the day
        // starts from 0 and stores "5.0".
        val history = getHistory()
        val date = AppGlobal.convertDate()
        val value = history[date]?.toFloatOrNull() ?: 0f
        history[date] = "${point + value}"
        setHistory(history)

    }

    private fun setHistory(map: HashMap<String, String>) {
        val json = Gson().toJson(map)
        setValueInPref(KEY_HISTORY, json)
    }

    fun getHistory(): HashMap<String, String> {
        val json = getValueFromPref(KEY_HISTORY, null)
        // Parsed as a raw HashMap. setHistory writes string values, so they come back as Strings,
        // and a null parse gives an empty map.
        return Gson().fromJson(json, HashMap::class.java) as HashMap<String, String>? ?: HashMap()
    }

    fun setDoPlaySpinSound(value: Boolean) {
        setValueInPref(KEY_SPIN_SOUND, if (value) "true" else "false")
    }

    fun doPlaySpinSound(): Boolean {
        // Defaults to "true", so sound plays until it is turned off.
        val result = getValueFromPref(KEY_SPIN_SOUND, "true")
        return result == "true"
    }

    fun getScratchPoint(): Int {
        return getValueFromPref(KEY_SCRATCH_POINT, "0")!!.toIntOrNull() ?: 0
    }

    fun addScratchPoint(scratch: Int) {
        val point = getScratchPoint() + scratch
        // Counted in getLocalPoint and the wallet total until resetScratch, or setWalletCoin with
        // the reset flag, zeroes it.
        setValueInPref(KEY_SCRATCH_POINT, point.toString())
    }

    fun resetScratch() {
        setValueInPref(KEY_SCRATCH_POINT, "0")
    }

    fun getScratchTime(): Long {
        // The "0.0" default does not parse as a Long, so an unset time falls through to 0L.
        // setScratchTime always writes whole-number text.
        return getValueFromPref(KEY_SCRATCH_TIME, "0.0")!!.toLongOrNull() ?: 0L
    }

    fun setScratchTime(time: Long) {
        setValueInPref(KEY_SCRATCH_TIME, time.toString())
    }

    fun getScratchTerm(): Int {
        // Returns 3 both when unset and when the text is unparsable. setLogin carries this value
        // across logout.
        return getValueFromPref(KEY_SCRATCH_TERM, "3")!!.toIntOrNull() ?: 3
    }

    fun setScratchTerm(term: Int) {
        setValueInPref(KEY_SCRATCH_TERM, term.toString())
    }

    fun setEnablePushNotification(value: Boolean) {
        setValueInPref(KEY_PUSH_NOTIFICATION, if (value) "true" else "false")
    }

    fun isEnablePushNotification(): Boolean {
        // The notification switches default to enabled: only a stored value other than "true"
        // turns one off.
        val result = getValueFromPref(KEY_PUSH_NOTIFICATION, "true")
        return result == "true"
    }

    fun setEnableMessageNotification(value: Boolean) {
        setValueInPref(KEY_MESSAGE_NOTIFICATION, if (value) "true" else "false")
    }

    fun isEnableMessageNotification(): Boolean {
        val result = getValueFromPref(KEY_MESSAGE_NOTIFICATION, "true")
        return result == "true"
    }

    fun setEnableFriendFollowNotification(value: Boolean) {
        setValueInPref(KEY_FRIEND_FOLLOW_NOTIFICATION, if (value) "true" else "false")
    }

    fun isEnableFriendFollowNotification(): Boolean {
        val result = getValueFromPref(KEY_FRIEND_FOLLOW_NOTIFICATION, "true")
        return result == "true"
    }

    fun setEnableCommentNotification(value: Boolean) {
        setValueInPref(KEY_COMMENTS_NOTIFICATION, if (value) "true" else "false")
    }

    fun isEnableCommentNotification(): Boolean {
        val result = getValueFromPref(KEY_COMMENTS_NOTIFICATION, "true")
        return result == "true"
    }

    fun setEnableLikesNotification(value: Boolean) {
        setValueInPref(KEY_LIKES_NOTIFICATION, if (value) "true" else "false")
    }

    fun isEnableLikesNotification(): Boolean {
        val result = getValueFromPref(KEY_LIKES_NOTIFICATION, "true")
        return result == "true"
    }

    fun setEnableShareNotification(value: Boolean) {
        setValueInPref(KEY_MESSAGE_NOTIFICATION, if (value) "true" else "false")
    }

    fun isEnableShareNotification(): Boolean {
        val result = getValueFromPref(KEY_MESSAGE_NOTIFICATION, "true")
        return result == "true"
    }

    fun setIsHiddenChat(value: Boolean) {
        setValueInPref(KEY_IS_HIDDEN_CHAT, if (value) "true" else "false")
    }

    fun isHiddenChat(): Boolean {
        // The hidden-chat flags default to false, unlike the notification switches.
        val result = getValueFromPref(KEY_IS_HIDDEN_CHAT, "false")
        return result == "true"
    }

    fun setDoShowHidden(value: Boolean) {
        setValueInPref(KEY_DO_SHOW_HIDDEN, if (value) "true" else "false")
    }

    fun doShowHidden(): Boolean {
        val result = getValueFromPref(KEY_DO_SHOW_HIDDEN, "false")
        return result == "true"
    }

    fun setIsHiddenFirst(value: Boolean) {
        setValueInPref(KEY_IS_HIDDEN_FIRST, if (value) "true" else "false")
    }

    fun isHiddenFirst(): Boolean {
        val result = getValueFromPref(KEY_IS_HIDDEN_FIRST, "false")
        return result == "true"
    }

    fun setHiddenPin(hiddenPin: String) {
        setValueInPref(KEY_HIDDEN_PIN, hiddenPin)
    }

    fun getHiddenPin(): String {
        // Null default with !!, so this throws if the read yields null. The PIN is not carried
        // across logout.
        return getValueFromPref(KEY_HIDDEN_PIN, null)!!
    }

    fun setVideoGuideResp(resp: String) {
        setValueInPref(KEY_VIDEO_GUIDE_RESP, resp)
    }

    fun getVideoGuideResp(): String {
        return getValueFromPref(KEY_VIDEO_GUIDE_RESP, "")!!
    }

    fun getLastWatchedRateUsTime(): Long {
        // Unset or unparsable text reads as 0L, and a logout clears it.
        return getValueFromPref(KEY_RATE_US_DATE, "0")!!.toLongOrNull() ?: 0L
    }


    fun setLastWatchedRateUsTime(millis: Long) {
        setValueInPref(KEY_RATE_US_DATE, "$millis")
    }

    fun set30DayObject(monthlyRewardObj: MonthlyReward) {
        // A reward object for another date starts a fresh set of daily tasks
        if (monthlyRewardObj.date != get30DayObject().date) {
            // A non-numeric current_stage falls back to stage 0 for the regenerated tasks. When
            // nothing is stored, the comparison is made against a new MonthlyReward from
            // get30DayObject.
            val stage = monthlyRewardObj.current_stage.toIntOrNull() ?: 0
            resetAllTask(stage)
        }
        // Saved after the reset, so a later call with the same date finds a match and leaves the
        // counters alone.
        val obj = Gson().toJson(monthlyRewardObj)
        setValueInPref(KEY_30DAYS_OBJECT, obj)
    }

    fun get30DayObject(): MonthlyReward {
        return try {
            Gson().fromJson(
                getValueFromPref(KEY_30DAYS_OBJECT, null),
                MonthlyReward::class.java
            ) ?: MonthlyReward()
        } catch (ex: Exception) {
            MonthlyReward()
        }
    }

    fun get30DayCurrentStage(): String {
        // Uses the same parse and fallbacks as get30DayObject, but returns only current_stage.
        return try {
            Gson().fromJson(
                getValueFromPref(KEY_30DAYS_OBJECT, null),
                MonthlyReward::class.java
            ) ?: MonthlyReward()
        } catch (ex: Exception) {
            MonthlyReward()
        }.current_stage
    }

    fun addTaskCount(type: String) {
        // Any string is accepted as the key, so a caller's name must match a KEY_TODAY_* value for
        // resetAllTask to zero it.
        setTaskCount(type, getTaskCount(type) + 1)
    }

    private fun setTaskCount(type: String, count: Int) {
        setValueInPref(type, "$count")
    }

    fun resetTaskCount(type: String) {
        setValueInPref(type, "0")
    }

    fun getTaskCount(type: String): Int {
        return getValueFromPref(type, "0")!!.toInt()
    }

    private fun getTaskCount(type: TaskType): Int {
        // Reads the same key as the String overload, via type.toString().
        return getValueFromPref(type.toString(), "0")!!.toInt()
    }

    private fun resetAllTask(current_stage: Int) {
        // Zeroes all ten daily counters before the new list is built.
        arrayOf(
            KEY_TODAY_VIDEO,
            KEY_TODAY_LIKE,
            KEY_TODAY_COMMENT,
            KEY_TODAY_SHARE,
            KEY_TODAY_POST,
            KEY_TODAY_SUPER_POST,
            KEY_TODAY_INVITE,
            KEY_TODAY_FRIEND_REQUEST,
            KEY_TODAY_SEND_GIFT,
            KEY_TODAY_APP_TASK
        ).forEach {
            resetTaskCount(it)
        }
        // Accounts created within the last 7 days get the new-user task set
        val date = AppGlobal.convertToDate(getUserData().created_at)
        // Counts whole days since created_at, truncated by TimeUnit.convert. At 7 days and 23
        // hours the count is 7 and the user still qualifies; at 8 days the user does not. A
        // created_at in the future gives a negative count, which also qualifies.
        val isNewUser = TimeUnit.DAYS.convert(
            System.currentTimeMillis() - date.time, TimeUnit.MILLISECONDS
        ) <= 7
        // The list generated for the given stage replaces KEY_TODAY_TASK in full, as JSON.
        val list = TaskGeneratorAlgo(isNewUser).getTask(current_stage)
        val obj = Gson().toJson(list)
        setValueInPref(KEY_TODAY_TASK, obj)
    }

    fun getTodayTask(defaultStage: Int): ArrayList<Task> {
        return try {
            // When nothing is stored, Gson returns null and the cast to a non-null ArrayList
            // throws. The catch therefore runs in that case as well as for malformed JSON.
            Gson().fromJson(
                getValueFromPref(KEY_TODAY_TASK, null),
                object : TypeToken<ArrayList<Task>>() {}.type
            ) as ArrayList<Task>
        } catch (e: Exception) {
            // Rebuilds the list with the same new-user rule as resetAllTask but at the caller's
            // defaultStage. It saves the list so the next read parses it instead of regenerating.
            val date = AppGlobal.convertToDate(getUserData().created_at)
            val isNewUser = TimeUnit.DAYS.convert(
                System.currentTimeMillis() - date.time, TimeUnit.MILLISECONDS
            ) <= 7
            val list = TaskGeneratorAlgo(isNewUser).getTask(defaultStage)
            val obj = Gson().toJson(list)
            setValueInPref(KEY_TODAY_TASK, obj)
            list
        }
    }

    fun setTodayTask(tasks: ArrayList<Task>) {
        // Overwrites the whole list. The per-type counters use separate keys and are not touched.
        setValueInPref(KEY_TODAY_TASK, Gson().toJson(tasks))
    }


    // Property-style access to the values above, as the callers read and write them.
    var isRandomDialogOpen: Boolean @JvmName("isRandomDialogOpenValue") get() = isRandomDialogOpen() @JvmName("isRandomDialogOpenValue") set(value) = setRandomDialogOpen(value)
    var appOpenNumber: String @JvmName("appOpenNumberValue") get() = getAppOpenNumber() @JvmName("appOpenNumberValue") set(value) = setAppOpenNumber(value)
    /**
     * IMEINumber and imeiNumber read the same key, and only imeiNumber can write it.
     */
    val IMEINumber: String @JvmName("imeiNumberValue") get() = getIMEINumber()
    var imeiNumber: String @JvmName("imeiNumberProp") get() = getIMEINumber() @JvmName("imeiNumberProp") set(value) = setIMEINumber(value)
    var randomNumber: String @JvmName("randomNumberValue") get() = getRandomNumber() @JvmName("randomNumberValue") set(value) = setRandomNumber(value)
    val dialogOpenDateTime: String @JvmName("dialogOpenDateTimeValue") get() = getDialogOpenDateTime()
    /**
     * Assigning false runs the full logout clear in setLogin, not just a flag write.
     */
    var isLogin: Boolean @JvmName("isLoginValue") get() = isLogin() @JvmName("isLoginValue") set(value) = setLogin(value)
    var token: String @JvmName("tokenValue") get() = getToken() @JvmName("tokenValue") set(value) = setToken(value)
    var deviceToken: String @JvmName("deviceTokenValue") get() = getDeviceToken() @JvmName("deviceTokenValue") set(value) = setDeviceToken(value)
    var userData: Profile @JvmName("userDataValue") get() = getUserData() @JvmName("userDataValue") set(value) = setUserData(value)
    val totalFriendCount: Int @JvmName("totalFriendCountValue") get() = getTotalFriendCount()
    val viewProfileCount: Int @JvmName("viewProfileCountValue") get() = getViewProfileCount()
    /**
     * Reading gives the local-plus-server total, while writing stores the server figure only. With
     * local 8 and server "100", reading gives "108.0"; assigning that back stores "108.0" as the
     * server value, so the next read gives "116.0".
     */
    var walletCoin: String @JvmName("walletCoinValue") get() = getWalletCoin() @JvmName("walletCoinValue") set(value) = setWalletCoin(value)
    val serverWalletCoin: Double @JvmName("serverWalletCoinValue") get() = getServerWalletCoin()
    var commonSettings: CommonSettings @JvmName("commonSettingsValue") get() = getCommonSettings() @JvmName("commonSettingsValue") set(value) = setCommonSettings(value)
    var commentSuggestionSettings: ArrayList<CommentSuggestion> @JvmName("commentSuggestionSettingsValue") get() = getCommentSuggestionSettings() @JvmName("commentSuggestionSettingsValue") set(value) = setCommentSuggestionSettings(value)
    /**
     * Assigning null throws through the !!. Reads are never null, because getNotificationCount
     * falls back to a new object.
     */
    var notificationCount: NotificationCount? @JvmName("notificationCountValue") get() = getNotificationCount() @JvmName("notificationCountValue") set(value) = setNotificationCount(value!!)
    var keyGoogleId: String @JvmName("keyGoogleIdValue") get() = getKeyGoogleId() @JvmName("keyGoogleIdValue") set(value) = setKeyGoogleId(value)
    var keyGoogleEmail: String @JvmName("keyGoogleEmailValue") get() = getKeyGoogleEmail() @JvmName("keyGoogleEmailValue") set(value) = setKeyGoogleEmail(value)
    var appModuleRegId: String @JvmName("appModuleRegIdValue") get() = getAppModuleRegId() @JvmName("appModuleRegIdValue") set(value) = setAppModuleRegId(value)
    val currentSpinNo: Int @JvmName("currentSpinNoValue") get() = getCurrentSpinNo()
    /**
     * Spin points plus scratch points, without the server coin.
     */
    val localPoint: Int @JvmName("localPointValue") get() = getLocalPoint()
    val spin: Int @JvmName("spinValue") get() = getSpin()
    val winHash: SparseIntArray @JvmName("winHashValue") get() = getWinHash()
    val winLevel: Int @JvmName("winLevelValue") get() = getWinLevel()
    var scratchTime: Long @JvmName("scratchTimeValue") get() = getScratchTime() @JvmName("scratchTimeValue") set(value) = setScratchTime(value)
    var scratchTerm: Int @JvmName("scratchTermValue") get() = getScratchTerm() @JvmName("scratchTermValue") set(value) = setScratchTerm(value)
    var isEnableFriendFollowNotification: Boolean @JvmName("isEnableFriendFollowNotificationValue") get() = isEnableFriendFollowNotification() @JvmName("isEnableFriendFollowNotificationValue") set(value) = setEnableFriendFollowNotification(value)
    var isEnableCommentNotification: Boolean @JvmName("isEnableCommentNotificationValue") get() = isEnableCommentNotification() @JvmName("isEnableCommentNotificationValue") set(value) = setEnableCommentNotification(value)
    var isEnableLikesNotification: Boolean @JvmName("isEnableLikesNotificationValue") get() = isEnableLikesNotification() @JvmName("isEnableLikesNotificationValue") set(value) = setEnableLikesNotification(value)
    var isEnableShareNotification: Boolean @JvmName("isEnableShareNotificationValue") get() = isEnableShareNotification() @JvmName("isEnableShareNotificationValue") set(value) = setEnableShareNotification(value)
    var isHiddenChat: Boolean @JvmName("isHiddenChatValue") get() = isHiddenChat() @JvmName("isHiddenChatValue") set(value) = setIsHiddenChat(value)
    var isHiddenFirst: Boolean @JvmName("isHiddenFirstValue") get() = isHiddenFirst() @JvmName("isHiddenFirstValue") set(value) = setIsHiddenFirst(value)
    var hiddenPin: String @JvmName("hiddenPinValue") get() = getHiddenPin() @JvmName("hiddenPinValue") set(value) = setHiddenPin(value)
    var videoGuideResp: String @JvmName("videoGuideRespValue") get() = getVideoGuideResp() @JvmName("videoGuideRespValue") set(value) = setVideoGuideResp(value)
}
