/*
 * Gathers stateless helpers that the rest of the app calls through the companion object. They
 * cover date parsing and reformatting between server strings (UTC, possibly with 'T' and 'Z') and
 * local display text, checks on emails, URLs and YouTube links, dialogs for alerts and a
 * full-screen image pager, and Android service queries for network, process state, downloads and
 * the device id. Most date helpers build a new SimpleDateFormat on each call, while isBetween,
 * isBefore and isAfter share fullDateFormat. The UTC helpers pass their local text through the
 * private convertToOnlyDate, and alertDialog, imageDialog and downloadMedia hand off to
 * loadNativeAds, setFullSlider and downloadFile. The auth and wallet helpers read stored state
 * from the app's preferences helper.
 */
package com.veldetor.utils

import android.animation.Animator
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.support.design.widget.Snackbar
import android.support.v4.view.ViewPager
import android.support.v7.view.ContextThemeWrapper
import android.telephony.TelephonyManager
import android.text.format.DateFormat
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.gson.Gson
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.network.model.Medias
import com.veldetor.data.network.model.Post
import com.veldetor.data.network.model.WinMap
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.ui.circleIndicator.CircleIndicator
import com.veldetor.ui.home.FullImageAdapter
import com.veldetor.utils.zoom.ZoomageView
import okhttp3.MediaType
import okhttp3.RequestBody
import org.ocpsoft.prettytime.PrettyTime
import java.io.File
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern

class AppGlobal {

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the tag holds the
         * canonical name of the companion class rather than of AppGlobal itself.
         */
        val tag: String = this::class.java.canonicalName
        val format = SimpleDateFormat("yyyy-MM-dd")
        /**
         * Shared by isBetween, isBefore and isAfter; with no locale or zone given, it parses and
         * prints in the device's default locale and time zone.
         */
        val fullDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        /**
         * Pattern read by getDateFromUTC, getTodayYesterdayDateFromUTC and convertToOnlyDate; the
         * private setter stops code outside the companion from changing it, so all three keep
         * agreeing on one layout.
         */
        var DATEFORMAT = "yyyy-MM-dd HH:mm:ss"
            private set

        @JvmStatic
        fun convertDate(newFormat: String, date: String, vararg oldFormat: String): String {
            if (isEmpty(date)) {
                return ""
            }

            var src = date

            if (date.contains("T")) {
                src = date.replace("T", " ")
            }

            if (src.contains("Z")) {
                src = src.replace("Z", " ")
            }
            var Sdate: String

            var srcfomat = if (oldFormat.isNotEmpty()) oldFormat[0] else "yyyy-MM-dd HH:mm:ss"
            try {
                var
                        sdf: SimpleDateFormat
                sdf = SimpleDateFormat(srcfomat, Locale.US)
                // With no format given and no space in the text, the input is taken as a bare
                // date, so "2020-03-05" parses as yyyy-MM-dd instead of failing against the
                // default date-time pattern.
                if (!src.contains(" ") && oldFormat.isEmpty()) {
                    sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                }


                val date = sdf.parse(src)
                val oldformat = SimpleDateFormat(newFormat, Locale.US)

                Sdate = oldformat.format(date)
            } catch (e: ParseException) {
                AppLogger.e("ParseException", e)
                // On a parse failure the caller still gets displayable text: the normalised
                // source, with T and Z already replaced by spaces.
                Sdate = src
            }

            return Sdate
        }

        /**
         * Compares the class's fully qualified name with each running service's component class
         * name; Integer.MAX_VALUE puts no cap on how many services are listed.
         */
        fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getDateTime(date: String): String {
            // Reads the input as UTC wall time and prints it in the device zone as dd-MM-yyyy
            // hh:mm, a 12-hour clock with no AM/PM marker. Example: "2021-06-01 13:05:00" on a
            // UTC+2 device gives "01-06-2021 03:05". Unparsable text gives an empty string.
            val timeFormat = SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.ENGLISH)

            timeFormat.timeZone = TimeZone.getTimeZone("UTC")

            try {
                val time = timeFormat.parse(date)

                return DateFormat.format("dd-MM-yyyy hh:mm", time).toString()


            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return ""
        }

        @JvmStatic
        fun getMessageTime(date: String): String {
            val timeFormat = SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.ENGLISH)

            timeFormat.timeZone = TimeZone.getTimeZone("UTC")

            try {
                val time = timeFormat.parse(date)
                val mills = time.time

                try {

                    val cal = Calendar.getInstance(Locale.getDefault())
                    cal.timeInMillis = mills

                    val date = DateFormat.format("yyyy-MM-dd HH:mm:ss", cal).toString()
                    // hh with aa gives a 12-hour clock with its marker; because this formatter
                    // uses the default zone, the UTC instant is shown as local time.
                    val newFormat = SimpleDateFormat("hh:mm aa", Locale.getDefault())
                    val dateObj = newFormat.format(time)
                    timeFormat.timeZone = TimeZone.getDefault()

                    val ss = PrettyTime()

                    return dateObj

                } catch (er: Exception) {
                    er.printStackTrace()
                }

            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return ""
        }

        @JvmStatic
        fun getTime(date: String): String {
            val timeFormat = SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.ENGLISH)

            timeFormat.timeZone = TimeZone.getTimeZone("UTC")

            try {
                val time = timeFormat.parse(date)
                val mills = time.time

                try {
                    val cal = Calendar.getInstance(Locale.getDefault())
                    cal.timeInMillis = mills

                    val date = DateFormat.format("yyyy-MM-dd HH:mm:ss", cal).toString()
                    val ssdd = SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.getDefault()
                    ).parse(date)
                    timeFormat.timeZone = TimeZone.getDefault()

                    val ss = PrettyTime()

                    return ss.format(ssdd)

                } catch (er: Exception) {
                    er.printStackTrace()
                }

            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return ""
        }

        @JvmStatic
        fun isNotEmpty(str: String?): Boolean {
            return !isEmpty(str)
        }

        /**
         * The literal text "null" counts as empty, as do null and "", so a missing field that was
         * turned into a string is treated as absent. Whitespace-only strings count as present.
         */
        fun isEmpty(str: String?): Boolean {
            return str == null || str == "null" || str == ""
        }


        fun isEmailValid(email: String): Boolean {
            val pattern: Pattern
            val matcher: Matcher
            val EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"

            pattern = Pattern.compile(EMAIL_PATTERN)
            matcher = pattern.matcher(email)
            return matcher.matches()
        }

        /**
         * The match is case-sensitive, so hosts and schemes must be lowercase: "Example.com"
         * fails. A host needs at least one dot, so "localhost" fails too.
         */
        fun containsUrl(url: String): Boolean {
            // The pattern is anchored at both ends, so find() only succeeds when the whole string
            // looks like a host, with an optional scheme, an optional port and an optional path.
            // "example.com/x" and "http://127.0.0.1:8080/x" match and "see example.com" does not.
            val rc = Pattern.compile("^((https?|ftp)://|(www|ftp)\\.)?[a-z0-9-]+(\\.[a-z0-9-]+)+(:\\d+)?([/?].*)?$")
                    .matcher(url).find()
            return rc
        }

        fun getValidYoutubeVideoId(youtubeUrl: String?): String {
            var returnURL = ""
            if (youtubeUrl != null) {
                // Trimming removes every character at or below the space code, so control
                // characters at either end are dropped along with spaces.
                val pattern = youtubeUrl.trim { it <= ' ' }
                if (pattern.contentEquals("")) {
                    return returnURL
                }

                val patternYoutube = youtubeUrl.trim { it <= ' ' }
                val regExp =
                        "^(?:https?:\\/\\/)?(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*"
                val compiledPattern = Pattern.compile(
                        regExp,
                        Pattern.CASE_INSENSITIVE
                )
                val matcher = compiledPattern.matcher(patternYoutube)
                if (matcher.find()) {
                    try {
                        returnURL = matcher.group(1)
                    } catch (e: Exception) {
                        returnURL = ""
                    }

                }
            }
            return returnURL
        }

        /**
         * Wraps plain text as a multipart/form-data body, so a string can travel as a form field
         * in an OkHttp multipart request.
         */
        fun createPartFromString(message: String): RequestBody {
            return RequestBody.create(
                    MediaType.parse("multipart/form-data"), message
            )
        }

        /**
         * Any exception from building or showing the Snackbar is swallowed, so the caller carries
         * on without the message.
         */
        fun showSnakeBar(view: View, message: String) {
            try {
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
            } catch (e: Exception) {

            }

        }


        /**
         * On API 11 and above, wraps the activity in a light Holo dialog theme with no action bar;
         * below that, in a plain light theme with no title. Both branches build a wrapper, so the
         * result is never null despite the nullable type.
         */
        @SuppressLint("ObsoleteSdkInt")
        fun getDialogTheme(activity: Activity): Context? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ContextThemeWrapper(
                        activity,
                        android.R.style.Theme_Holo_Light_Dialog_NoActionBar
                )
            } else {
                ContextThemeWrapper(activity, android.R.style.Theme_Light_NoTitleBar)
            }
        }


        /**
         * Builds an Authorization header value from the stored token. If the instance, the helper
         * or the token is null, string concatenation yields "Bearer null".
         */
        fun getAuthentication(): String {
            return "Bearer " + SomoApp.instance?.appPreferencesHelper?.token
        }


        @SuppressLint("MissingPermission")
        fun isNetworkConnected(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }

        // hide keyboard
        fun hideKeyboard(view: View) {
            // Uses the root view's window token, so any view in the window works. The input
            // service comes from the application instance, so no Activity is needed. A view that
            // is not attached has no token, and the call does nothing.
            val windowToken = view.rootView?.windowToken
            if (windowToken != null) {
                val inputManager = SomoApp.instance.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                inputManager.hideSoftInputFromWindow(windowToken, 0)
            }
        }


        /**
         * Shows a dialog from dialog_alert with no title and a transparent background, the
         * message, and only the OK button, since the cancel view is hidden. OK dismisses the
         * dialog. If the first type argument equals AppConstant.logout, ignoring case, it also
         * ends the session through the preferences helper. A null context shows nothing, and any
         * exception while building the dialog is swallowed.
         */
        fun alertDialog(activity: Context?, message: String, vararg type: String) {

            if (activity != null) {
                try {
                    val dialog = Dialog(activity)

                    // requestFeature must run before setContentView, or the platform throws;
                    // imageDialog keeps the same order.
                    dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setContentView(R.layout.dialog_alert)
                    dialog.setCanceledOnTouchOutside(true)
                    val tv_message = dialog
                            .findViewById<View>(R.id.tvMessage) as TextView
                    tv_message.text = message
                    val tv_cancle = dialog
                            .findViewById<View>(R.id.tvCancel) as TextView
                    tv_cancle.visibility = View.GONE
                    (dialog.findViewById<View>(R.id.tvCancel) as TextView)
                            .setOnClickListener { dialog.dismiss() }
                    (dialog.findViewById<View>(R.id.tvOk) as TextView).setOnClickListener {
                        // Posting runs the dismissal and the logout check after the click handling
                        // has returned, rather than inside the listener call.
                        it.post {
                            dialog.dismiss()
                            if (type != null && type.size > 0 && type[0].equals(
                                            AppConstant.logout,
                                            ignoreCase = true
                                    )
                            ) {
                                //logout goes here
                                SomoApp.instance?.appPreferencesHelper?.sessionOut(
                                        activity
                                )
                            } else if (message == activity.getString(R.string.the_document_you_are_trying_to_upload_is_empty_choose_a_different_file)) {

                            } else if (message.toLowerCase().contains("ip") || message.toLowerCase().contains(
                                            "oops"
                                    )
                            ) {
                                //ignore this message
                            }
                        }
                    }
                    // The layout holds a frame for a native ad, which is passed to loadNativeAds
                    // before the dialog is shown.
                    val flNativeAd = dialog.findViewById<View>(R.id.flNativeAd) as FrameLayout
                    loadNativeAds(flNativeAd)
                    dialog.show()
                } catch (er: Exception) {

                }
            }
        }

        fun isValidURL(url: String): Boolean {
            try {
                URL(url).toURI()
                return true
            } catch (e: Exception) {
                return false
            }
        }


        /**
         * Opens a full-width pager over the given media, starting at pos; touches outside the
         * dialog do not dismiss it, but the close icon does. The animation style is set on the
         * window attributes before they are copied into lp. That order lets the style survive when
         * lp, with its width and height overridden, is written back to the window.
         */
        fun imageDialog(view: View, context: Context, arImages: ArrayList<Medias>, pos: Int) {
            val dialog = Dialog(context)

            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.activity_fullmage)
            dialog.setCanceledOnTouchOutside(false)
            val image_close_btn = dialog
                    .findViewById<View>(R.id.ivClose) as ImageView
            image_close_btn.visibility = View.VISIBLE
            (dialog.findViewById<View>(R.id.ivClose) as ImageView)
                    .setOnClickListener { dialog.dismiss() }

            val lp = WindowManager.LayoutParams()
            dialog.window!!.attributes.windowAnimations = R.style.DialogStyle

            lp.copyFrom(dialog.window!!.attributes)
            val vp = dialog.findViewById<View>(R.id.viewFullPager) as ViewPager
            vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                        position: Int, positionOffset: Float,
                        positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                }
            })
            val listener = ZoomageView.OnScrollDownListener { }
            // setFullSlider installs the adapter and the indicator and moves to pos; with an empty
            // list the pager is left without an adapter.
            setFullSlider(view, dialog, arImages, pos, listener);



            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window!!.attributes = lp
            dialog.show()
        }

        /**
         * setCurrentItem runs after the adapter is set, because a pager with no adapter has no
         * page to select; ViewPager clamps a pos beyond the last page to the last page.
         */
        fun setFullSlider(
                view: View,
                dialog: Dialog,
                arImages: ArrayList<Medias>,
                pos: Int,
                listener: ZoomageView.OnScrollDownListener
        ) {
            if (arImages.isNotEmpty()) {
                val adapterc = FullImageAdapter(view.context, arImages, listener)
                // set adapter
                val vp = dialog.findViewById<View>(R.id.viewFullPager) as ViewPager
                vp.adapter = adapterc
                // set indicator
                var fullindicatorView = dialog.findViewById<View>(R.id.fullindicator) as CircleIndicator
                fullindicatorView.setViewPager(dialog.findViewById<View>(R.id.viewFullPager) as ViewPager)
                val infullpath = (dialog.findViewById<View>(R.id.viewFullPager) as ViewPager)
                infullpath.setCurrentItem(pos)
            }
        }

        /**
         * Strips the 'T' and a trailing ".000Z" so that an ISO string fits DATEFORMAT. It reads
         * the result as UTC, prints it in the device zone with the same formatter, and passes that
         * to convertToOnlyDate. Example: "2021-06-01T22:30:00.000Z" on a UTC+2 device gives
         * "02/06/2021". Any failure is logged and gives an empty string.
         */
        fun getDateFromUTC(dateStr: String): String {

            try {
                val date = dateStr.replace("T", " ").replace(".000Z", "")
                val sdf = SimpleDateFormat(DATEFORMAT, Locale.ENGLISH)
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val myDate = sdf.parse(date)


                // Switching the zone on the same formatter turns the parsed instant into local
                // wall-clock text.
                sdf.timeZone = TimeZone.getDefault()
                val cDate = sdf.format(myDate)
                return convertToOnlyDate(cDate)
            } catch (ex: Exception) {
                AppLogger.e("Tag", "Erro=>" + ex.message)
            }
            return ""
        }


        /**
         * Returns "TODAY" or "YESTERDAY" when the instant's local calendar day is today or the day
         * before; otherwise returns dd/MM/yyyy. A future date, or one two or more days back, falls
         * through to the date text.
         */
        fun getTodayYesterdayDateFromUTC(dateStr: String): String {
            try {
                val date = dateStr.replace("T", " ").replace(".000Z", "")
                val sdf = SimpleDateFormat(DATEFORMAT, Locale.ENGLISH)
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val myDate = sdf.parse(date)
                sdf.timeZone = TimeZone.getDefault()
                val cDate = sdf.format(myDate)

                // Parsing the local text back in the default zone recovers the instant, which the
                // default-zone calendars below split into local year and day of year. Example: at
                // 00:30 on 2 June, an instant at 23:50 local time on 1 June gives "YESTERDAY".
                val time = sdf.parse(cDate)
                val mills = time.time

                val first = Calendar.getInstance()
                val second = Calendar.getInstance()
                first.timeInMillis = mills
                if (second[Calendar.YEAR] == first[Calendar.YEAR] && second[Calendar.DAY_OF_YEAR] == first[Calendar.DAY_OF_YEAR]) {
                    return "TODAY"
                }
                // step back one day so that month and year boundaries are handled
                second.add(Calendar.DATE, -1)

                if (second[Calendar.YEAR] == first[Calendar.YEAR] && second[Calendar.DAY_OF_YEAR] == first[Calendar.DAY_OF_YEAR]) return "YESTERDAY"

                return convertToOnlyDate(cDate)

            } catch (ex: Exception) {
                AppLogger.e("Tag", "Erro=>" + ex.message)
            }
            return ""
        }

        /**
         * Expects text in DATEFORMAT, as the two UTC helpers produce it, and returns
         * day/month/year; empty or unparsable input gives an empty string.
         */
        private fun convertToOnlyDate(date: String): String {
            try {
                if (date.isEmpty()) return ""
                val source = SimpleDateFormat(DATEFORMAT, Locale.US).parse(date)
                val oldFormate = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                return oldFormate.format(source)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ""
        }

        /**
         * Property form of getCurrentTimeInUTC, worked out on each access. The JvmName stops its
         * getter from clashing on the JVM with the function of the same name.
         */
        val currentTimeInUTC: String @JvmName("currentTimeInUTCValue") get() = getCurrentTimeInUTC()
        fun getCurrentTimeInUTC(): String {
            // A UTC calendar makes DateFormat.format print UTC wall time; a device at 14:00 in
            // UTC+2 gets a string ending "12:00:00".
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            return DateFormat.format("yyyy-MM-dd HH:mm:ss", cal).toString()
        }

        fun getDateInUTCMills(): Long {
            // Epoch milliseconds do not depend on a zone, so this returns the current time in
            // milliseconds whatever zone the calendar has.
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            return cal.timeInMillis
        }

        @Suppress("unused")
        internal fun convertDate(): String {

            var Sdate: String

            val puredate = Date()
            val oldFromat = SimpleDateFormat("yyyy/MM/dd", Locale.US)

            Sdate = oldFromat.format(puredate)


            return Sdate
        }

        fun getCurrentDate(): String {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return simpleDateFormat.format(Date())
        }

        val currentDateInMilli: Long @JvmName("currentDateInMilliValue") get() = getCurrentDateInMilli()
        /**
         * Sets the 12-hour HOUR field, minutes, seconds and milliseconds to zero and AM_PM to AM,
         * which together move the calendar to local midnight at the start of today. Example: 15:42
         * becomes 00:00 of the same day.
         */
        fun getCurrentDateInMilli(): Long {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            cal.set(Calendar.AM_PM, 0)
            return cal.timeInMillis
        }

        fun getMonth(): String {
            //return MM-yyyy; like 05-2019
            val simpleDateFormat = SimpleDateFormat("MM-yyyy", Locale.US)
            return simpleDateFormat.format(Date())
        }

        fun getMDate(): String {
            //return MMM-yyyy; like May-2019
            val simpleDateFormat = SimpleDateFormat("MMM-yyyy", Locale.US)
            return simpleDateFormat.format(Date())
        }

        /**
         * Applies the same T/Z normalisation and format choice as the string-returning
         * convertDate, but returns the Date. Empty or "null" input and parse failures both return
         * the current moment.
         */
        fun convertToDate(date: String, vararg oldFormat: String): Date {
            if (isEmpty(date)) {
                return Date()
            }

            var src = date

            if (date.contains("T")) {
                src = date.replace("T", " ")
            }

            if (src.contains("Z")) {
                src = src.replace("Z", " ")
            }
            var SDate: Date = Date()

            var srcfomat = if (oldFormat.isNotEmpty()) oldFormat[0] else "yyyy-MM-dd HH:mm:ss"
            try {
                var sdf: SimpleDateFormat
                sdf = SimpleDateFormat(srcfomat, Locale.US)
                if (!src.contains(" ") && oldFormat.isEmpty()) {
                    sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                }

                val date = sdf.parse(src)
                SDate = date
            } catch (e: ParseException) {
                AppLogger.e("ParseException", e)
            }

            return SDate
        }


        /**
         * Builds a nested path under the shared external storage root from four string resources
         * (app name, media, video and temp folders) and creates any missing levels with mkdirs.
         */
        fun getVideoTempDirectoryName(context: Context): File {
            val folder = File(
                    Environment.getExternalStorageDirectory().toString() + "/" + context.getString(R.string.app_name) + "/" +
                            context.getString(R.string.path_media) + "/"
                            + context.getString(R.string.path_somo_video) + "/" + context.getString(R.string.path_somo_temp)
            )
            if (!folder.exists()) {
                folder.mkdirs()
            }
            return folder
        }

        /**
         * Glide shows the default comment picture while the image loads and again if the load
         * fails.
         */
        fun displayProfileImage(image_path: String?, view: ImageView) {
            Glide
                    .with(view.context)
                    .load(image_path)
                    .apply(
                            RequestOptions().placeholder(R.drawable.default_commentpic)
                                    .error(R.drawable.default_commentpic)
                    )
                    .into(view)
        }

        /**
         * Returns m month labels as MMM-yyyy in English, starting with the current month and
         * stepping back one month at a time. In June 2021 with m = 3 it gives Jun-2021, May-2021,
         * Apr-2021. Any m below 2 still gives the current month alone.
         */
        fun sixMonthReportData(m: Int): ArrayList<String> {
            val date_format = SimpleDateFormat("MMM-yyyy", Locale.ENGLISH)
            val MonthsList: ArrayList<String> = ArrayList()
            val cl = Calendar.getInstance()

            val month_date = date_format.format(cl.time)
            AppLogger.e("date is ", month_date)
            MonthsList.add(month_date)

            for (i in 0 until m - 1) {
                cl.add(Calendar.MONTH, -1)
                val month_name = date_format.format(cl.time)
                AppLogger.e("date is ", month_name)
                MonthsList.add(month_name)

            }
            return MonthsList
        }

        /**
         * Does the same walk as sixMonthReportData but with numeric MM-yyyy labels. Adding -1 to
         * MONTH also rolls the year, so 01-2021 is followed by 12-2020.
         */
        fun sixMonthData(m: Int): ArrayList<String> {
            val date_format = SimpleDateFormat("MM-yyyy", Locale.ENGLISH)
            val MonthsList: ArrayList<String> = ArrayList()
            val cl = Calendar.getInstance()

            val month_date = date_format.format(cl.time)
            AppLogger.e("date is ", month_date)
            MonthsList.add(month_date)

            for (i in 0 until m - 1) {
                cl.add(Calendar.MONTH, -1)
                val month_name = date_format.format(cl.time)
                AppLogger.e("date is ", month_name)
                MonthsList.add(month_name)

            }
            return MonthsList
        }

        /**
         * Builds a new list in reverse order and leaves the input unchanged;
         * reverseArrayList(sixMonthData(3)) puts the oldest month first.
         */
        fun reverseArrayList(arrayData: ArrayList<String>): ArrayList<String> {
            var listOfMonths = ArrayList<String>()
            for (i in arrayData.size - 1 downTo 0) {
                listOfMonths?.add(arrayData[i])
            }
            return listOfMonths
        }

        /**
         * Counts calendar-month boundaries from the start to now and ignores the day. From
         * "2021-01-31 23:00:00" to any day in March 2021 it gives (0 * 12) + 2 - 0 = 2; a future
         * start gives a negative number. Unparsable text throws ParseException to the caller.
         */
        fun getDiffMonth(startDate: String): Int {
            val dateFortmat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val d1 = dateFortmat.parse(startDate)

            val startCal = GregorianCalendar()
            startCal.time = d1

            val endCal = Calendar.getInstance()
            var monthDiff = (endCal[Calendar.YEAR] - startCal[Calendar.YEAR]) * 12 + endCal[Calendar.MONTH] -
                    startCal[Calendar.MONTH]
            AppLogger.e("Month_Diff", "" + monthDiff)
            return monthDiff
        }

        /**
         * The touch listener returns isDisable, so true consumes every touch and false lets the
         * view handle touches as usual. The call recurses through every child of a ViewGroup, so
         * the whole subtree follows.
         */
        fun disableEnableView(v: View?, isDisable: Boolean) {

            v?.setOnTouchListener { _, _ -> isDisable }

            if (v is ViewGroup) {
                for (i in (0 until v.childCount)) {
                    disableEnableView(v.getChildAt(i), isDisable)
                }
            }
        }


        /**
         * On API 21 and above, the app counts as foreground if any process with foreground
         * importance lists this package. Below that, the package of the top task's top activity
         * decides. The flag starts as true, so an empty process list means background.
         */
        fun isAppIsInBackground(context: Context): Boolean {
            var isInBackground = true
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            if (Build.VERSION.SDK_INT > 20) {
                @Suppress("DEPRECATION")
                for (processInfo in am.runningAppProcesses) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {

                        for (activeProcess in processInfo.pkgList) {
                            if (activeProcess == context.packageName) {
                                isInBackground = false
                            }
                        }
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                val taskInfo = am.getRunningTasks(1)
                val componentInfo = taskInfo[0].topActivity
                if (componentInfo.packageName == context.packageName) {
                    isInBackground = false
                }
            }

            return isInBackground
        }

        /**
         * Takes the first letter of the name plus the first letter of the second word, so "Ana
         * Maria" gives "AM". An empty name gives an empty string.
         */
        fun getShortName(name: String): String {
            var shortName = ""
            shortName = name.take(1)
            // Only the second word is read, so "Ana Maria Lopez" still gives "AM". A double space
            // leaves an empty second token, so the result is just the first letter.
            if (name.contains(" ")) {
                val nameArray = name.split(" ")
                if (nameArray[1].isNotEmpty()) {
                    shortName += nameArray[1].substring(0, 1)
                }
            }
            return shortName
        }


        /**
         * Creates an empty file named JPEG_, a yyyyMMdd_HHmmss stamp and an underscore, followed
         * by a random part from createTempFile and ".jpg", in the app's own Pictures folder;
         * creating the file reserves the name.
         */
        fun createImageFile(activity: Activity): File {
            // Create an image file name
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            val imageFileName = "JPEG_" + timeStamp + "_"
            val storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

            if (!storageDir.exists()) {
                storageDir.mkdirs()
            }

            val image = File.createTempFile(
                    imageFileName, /* prefix */
                    ".jpg", /* suffix */
                    storageDir      /* directory */
            )

            return image
        }

        /**
         * Builds a request map whose keys come from string resources. It holds the spin count, the
         * local coins, the current spin number, a JSON string of the win values with spin number
         * and win level, and the current UTC time. Win values are read by index from 0 to
         * size()-1, in the order winHash stores them.
         */
        fun getUpdateWalletData(pref: AppPreferencesHelper, context: Context): HashMap<String, Any> {
            val jsonData: HashMap<String, Any> = HashMap()

            jsonData[context.getString(R.string.param_spin)] = pref.spin
            jsonData[context.getString(R.string.param_coin)] = pref.localPoint
            jsonData[context.getString(R.string.param_current_spin)] = pref.currentSpinNo

            val winList = ArrayList<Int>()
            var i = 0
            while (i < pref.winHash.size()) {
                winList.add(pref.winHash.valueAt(i))
                i++
            }

            jsonData[context.getString(R.string.param_data)] =
                    Gson().toJson(WinMap(winList, pref.currentSpinNo, pref.winLevel))


            jsonData[context.getString(R.string.param_time)] = AppGlobal.getCurrentTimeInUTC()

            return jsonData
        }


        /**
         * The uri argument is a package name; a missing package throws NameNotFoundException,
         * which turns into false.
         */
        fun isAppInstalled(context: Context, uri: String): Boolean {
            var pm = context.packageManager
            return try {
                pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }


        /**
         * nextInt(max) + 1 gives a value from 1 to max inclusive; max must be at least 1, since
         * nextInt rejects a bound of zero or less.
         */
        fun getRandom(max: Int): Int {
            val r = Random()
            val i1 = r.nextInt(max - 1 + 1) + 1
            return i1
        }

        /**
         * Runs a circular reveal centred across the button's middle and 56 pixels below its bottom
         * edge. The radius equals the view's diagonal, so the circle covers the view from any
         * centre inside it. When status is true, the view becomes visible first and the circle
         * grows from zero. When false, the circle shrinks, and the view is hidden only when the
         * animation ends, so it stays drawn while it shrinks.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        fun revealShow(floatingActionButton: ImageView, view: View, status: Boolean) {
            val finalRadius = Math.hypot(view.width.toDouble(), view.height.toDouble()).toInt()

            val hya = (floatingActionButton.x.toInt() + floatingActionButton.width / 2)
            val hyb = (floatingActionButton.y.toInt() + floatingActionButton.height + 56)

            if (status) {
                val anim = ViewAnimationUtils.createCircularReveal(view, hya, hyb, 0f, finalRadius.toFloat())
                view.visibility = View.VISIBLE
                anim.duration = 300
                anim.start()
            } else {
                val anim = ViewAnimationUtils.createCircularReveal(
                        view,
                        hya,
                        hyb,
                        finalRadius.toFloat(),
                        0f
                )
                anim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}

                    override fun onAnimationEnd(animation: Animator?) {
                        view.visibility = View.INVISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationRepeat(animation: Animator?) {}
                })
                anim.duration = 300
                anim.start()
            }
        }

        /**
         * month is zero-based, as in Calendar. Month and day are packed as month*100+day so that
         * one integer comparison orders them. Example: born 10 June 2000 (510), on 5 March 2021
         * (205), the age is 21 - 1 = 20.
         */
        fun getAge(year: Int, month: Int, day: Int): Int {
            val dob = Calendar.getInstance()
            val today = Calendar.getInstance()

            dob.set(year, month, day)

            val todayYear = today.get(Calendar.YEAR)
            val dobYear = dob.get(Calendar.YEAR)

            val years = todayYear - dobYear

            val todayMonth = today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH)
            val dobMonth = dob.get(Calendar.MONTH) * 100 + dob.get(Calendar.DAY_OF_MONTH)


            var ageInt = years

            // Comparing month and day lowers the age by one until the birthday has been reached
            // this year.
            if (todayMonth < dobMonth) {
                ageInt -= 1
            }


            return ageInt
        }


        @Throws(ParseException::class)
        fun isBetween(dateStart: String?, dateEnd: String?): Boolean {
            val now = fullDateFormat.parse(fullDateFormat.format(Date()))
            val start = fullDateFormat.parse(dateStart)
            val end = fullDateFormat.parse(dateEnd)

            return if (start != null && end != null) {
                val after = now.after(start) || now == start
                val before = now.before(end) || now == end
                after && before
            } else {
                false
            }
        }

        @Throws(ParseException::class)
        fun isBefore(dateStart: String): Boolean {
            val now = fullDateFormat.parse(fullDateFormat.format(Date()))
            val start = fullDateFormat.parse(dateStart)
            return if (start != null) start.before(now) else false
        }

        @Throws(ParseException::class)
        fun isAfter(dateStart: String): Boolean {
            val now = fullDateFormat.parse(fullDateFormat.format(Date()))
            val start = fullDateFormat.parse(dateStart)
            return if (start != null) start.after(now) else false
        }

        /**
         * A null ad is skipped; otherwise it loads with a request from getNewAdRequest.
         */
        fun adMobInterstitialAdRequest(adMobInterstitialAd: InterstitialAd?) {
            adMobInterstitialAd?.loadAd(getNewAdRequest())
        }

        fun adMobRewardedAdRequest(mRewardedVideoAd: RewardedVideoAd?, unitId: String) {
            mRewardedVideoAd?.loadAd(unitId, getNewAdRequest())
        }

        /**
         * Each request registers every id in AppConstant.testIds as a test device, so those
         * devices receive test ads from both loaders above.
         */
        fun getNewAdRequest(): AdRequest {
            return AdRequest.Builder().also { builder ->
                AppConstant.testIds.forEach {
                    builder.addTestDevice(it)
                }
            }.build()
        }

        /**
         * Queues one download for each media item of the post. If the description is not empty, it
         * then copies it to the clipboard and shows a toast. A null activity does nothing.
         */
        fun downloadMedia(activity: Activity?, post: Post) {

            if (activity != null) {
                post.post_media.forEach {
                    downloadFile(activity, it.source_url)
                }
                if (post.description.isNotEmpty()) {
                    (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).run {
                        setPrimaryClip(ClipData.newPlainText("text", post.description))
                        Toast.makeText(activity, "Post description copied in clipboard", Toast.LENGTH_SHORT)
                                .show()
                    }
                }
            }
        }

        /**
         * With no name argument, the file name is the URI's last segment including its leading
         * '/', so a URI ending in /a/b.jpg gives "/b.jpg". DownloadManager saves into the public
         * Downloads directory under a subfolder named after the app. It may use Wi-Fi or mobile
         * data but not roaming, and shows a notification while running. The title is the file's
         * bare name.
         */
        private fun downloadFile(context: Context, fileURI: String, vararg name: String) {

            var downloadFileName = if (name.isNotEmpty()) name[0] else fileURI.substring(fileURI.lastIndexOf('/'))

            File(
                    Environment.getExternalStorageDirectory().toString() + File.separator + context.getString(
                            R.string.app_name
                    )
            ).mkdirs()

            var downloadFile = File(Environment.getExternalStorageDirectory().toString() + File.separator + context.getString(
                    R.string.app_name
            ), downloadFileName)

            (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).run {

                var downloadReference = enqueue(
                        DownloadManager.Request(Uri.parse(fileURI)).also { request ->
                            request.setDescription("Downloading a Media")
                            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                                    .setAllowedOverRoaming(false).setTitle(downloadFile.name)
                                    .setDescription("Downloading Media")
                                    .setDestinationInExternalPublicDir(
                                            Environment.DIRECTORY_DOWNLOADS,
                                            context.getString(R.string.app_name) + File.separator + downloadFileName
                                    )
                                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)

                        })
            }
        }

        /**
         * Returns the device id cached in preferences. Only when that value is empty or "0" does
         * it ask TelephonyManager and store the answer. Any exception, such as a SecurityException
         * without phone-state permission, returns an empty string and caches nothing.
         */
        fun getImeiNumber(context: Context): String {
            try {
                var prefs = SomoApp.instance.appPreferencesHelper
                var imei: String = prefs.imeiNumber
                if (imei.isEmpty() || imei == "0") {
                    var telephonyManager: TelephonyManager =
                            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    imei = telephonyManager.deviceId
                    prefs.imeiNumber = imei
                }
                return imei
            } catch (ex: Exception) {
                return ""
            }
        }


        /**
         * Picks the suffix from the last digit, but numbers whose last two digits are 11, 12 or 13
         * get "th": 1 gives st, 22 nd, 113 th, 104 th. i must be zero or more, since a negative
         * remainder is not a valid index.
         */
        fun getNumberOrdinal(i: Int): String {
            val suffixes = arrayListOf<String>("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")

            return when (i % 100) {
                11, 12, 13 -> {
                    "th"
                }
                else -> suffixes[i % 10]
            }
        }

        fun fbInterstitialAdRequest(fbInterstitialAd: com.facebook.ads.InterstitialAd?) {
        }

        /**
         * The bands are inclusive: 51 and above return "51", and anything under 12 returns "NONE".
         */
        fun getAgeGroup(age: Int):String {
            return if (age in 12..18) "12-18" else if (age in 19..30)"19-30" else if (age in 31..50)"31-50" else if (age>=51)"51" else "NONE"
        }

        fun loadNativeAds(flNativeAd: FrameLayout) {
        }


    }
}
