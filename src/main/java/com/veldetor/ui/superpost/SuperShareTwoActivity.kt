/*
 * Runs the second step of creating or editing a super post, where the user picks start and end
 * dates, an optional notification switch and a promotion location, sees the point cost, and
 * submits. init reads the post draft, the media lists and the edit flags from the intent. The done
 * button validates, then either uploads local media through saveMediasAPI or goes straight to
 * createPostAPI. After an upload, onSaveMedia appends the returned media ids and continues to
 * createPostAPI, which checks the wallet against the estimated points and shows a confirm dialog.
 * Confirming calls callApi, which fills the shared data map and sends it encrypted, and
 * onCreatePost stores the returned post and finishes with RESULT_OK.
 */
package com.veldetor.ui.superpost

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.location.places.ui.PlaceAutocomplete
import com.google.gson.reflect.TypeToken
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.CommonSettings
import com.veldetor.data.network.model.Media
import com.veldetor.data.network.model.Medias
import com.veldetor.data.network.model.NewsFeed
import com.veldetor.data.network.model.Post
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.setDebouncedClick
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.ImageUtils
import com.veldetor.utils.NativeAdsLoader
import com.veldetor.utils.PermissionUtils
import com.theartofdev.edmodo.cropper.CropImage

import kotlinx.android.synthetic.main.activity_super_share_two.*

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Acts as its own click listener, permission callback and image-picker callback; the picker and
 * permission callbacks only start a crop or do nothing.
 */
class SuperShareTwoActivity : BaseActivity(), View.OnClickListener, PermissionUtils.OnPermissionResponse, ImagePickerCallback {

    /**
     * Set from the intent in init; in edit mode every submit goes through saveMediasAPI, and
     * callApi sends the post id to the update call.
     */
    private var isEdit = false
    private var isYoutube = false
    private var isNormalAsSuperPost = false
    /**
     * Year, month and day used as the date picker's initial selection; setMinMaxCal resets them to
     * today before each dialog opens, and the picker callbacks store the one-based month here.
     */
    private var mYear: Int = 0
    private var mMonth: Int = 0
    private var mDay: Int = 0
    /**
     * Assigned only when the intent carries postDetail; callApi reads its id in edit mode, so edit
     * mode needs that extra.
     */
    lateinit var post: Post
    /**
     * Bounds for both date pickers, rebuilt by setMinMaxCal each time a picker opens.
     */
    private lateinit var maxDateCal: Calendar
    private lateinit var minDateCal: Calendar
    private lateinit var videoBitmap: Bitmap
    /**
     * Post fields carried over from the first step; callApi adds dates, media, location and flags
     * to this map before sending it.
     */
    var data: HashMap<String, Any> = HashMap()
    /**
     * Media selected in the first step; entries whose source_url is already a url count as
     * uploaded and are skipped by saveMediasAPI.
     */
    private var arImages: ArrayList<Medias> = ArrayList()
    /**
     * Server ids of uploaded media, joined with commas into the request; onSaveMedia appends new
     * ids and setDeletedMedias removes the ids listed in arDeletePost.
     */
    private var arMediaIds: ArrayList<String> = ArrayList()
    private var arDeletePost: ArrayList<String> = ArrayList()
    private var isMediaUploaded = false
    /**
     * Existing up and down dates in yyyy-MM-dd form, taken from postDetail in edit mode.
     */
    private var minDate = ""
    private var maxDate = ""
    private var PLACE_AUTOCOMPLETE_REQUEST_CODE = 12
    /**
     * Promotion location, filled from postDetail or from the place picker result; when the
     * promotion area is enabled, isValid refuses to submit while promotion_address is empty.
     */
    private var promotion_lat = ""
    private var promotion_long = ""
    var promotion_address = ""
    private val commonSettings: CommonSettings = getPref().getCommonSettings()
    /**
     * Points per day, including the notification fee when the switch is on; createPostAPI divides
     * the wallet by it to tell how many days are affordable.
     */
    var estimatedPtsPerDay: Int = 1
    val zooming: Animation by lazy { AnimationUtils.loadAnimation(this@SuperShareTwoActivity, com.veldetor.R.anim.zooming) }
    /**
     * Pads month and day to two digits, so 3 becomes 03.
     */
    private var df = DecimalFormat("00")
    /**
     * Parses the date texts in diffDays, init and setMinMaxCal; setMinMaxCal switches it to UTC,
     * and that setting then stays for every later parse.
     */
    @SuppressLint("SimpleDateFormat")
    var format = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Order matters: the layout must be set before init and clickListeners touch the synthetic
     * views. The ad callback returns true and does nothing else.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, com.veldetor.R.layout.activity_super_share_two)

        init()

        clickListeners()

        updateWallet()

        nativeAdsLoader.loadNativeAd(findViewById<FrameLayout>(com.veldetor.R.id.flAdPlaceHolder), object : NativeAdsLoader.OnAdsLoaded {
            override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                return true
            }
        }, getString(com.veldetor.R.string.facebook_ads_id_native_Super_Share_Setting), false)
    }

    fun clickListeners() {
        tvPostShareCancel.setOnClickListener(this)
        // A debounced click keeps quick repeated taps from starting several submits; the other
        // views dispatch through onClick.
        ivDone.setDebouncedClick {
            createSuperShare()
        }
        edStartDate.setOnClickListener(this)
        edEndDate.setOnClickListener(this)
        tvLocation.setOnClickListener(this)
    }

    fun init() {
        // The location row is shown only when the settings flag equals 1; any other value hides
        // it.
        if (commonSettings.super_post_promotion_area_enabled == 1)
            llPromtLocation.visibility = View.VISIBLE
        else
            llPromtLocation.visibility = View.GONE

        // Newlines become <br> because Html.fromHtml treats plain line breaks as spaces.
        tvTerms.text = Html.fromHtml(commonSettings.super_post_terms_condition.replace("\n", "<br>"))

        setLoader(avi)

        // Each extra is optional, and a missing one leaves the field's default in place. The casts
        // assume the first step put exactly these types.
        if (intent.hasExtra("create_post_data")) {
            data = intent.getSerializableExtra("create_post_data") as HashMap<String, Any>
        }

        if (intent.hasExtra("create_post_medias")) {
            arImages = intent.getSerializableExtra("create_post_medias") as ArrayList<Medias>
        }
        if (intent.hasExtra("create_post_medias_ids")) {
            arMediaIds = intent.getSerializableExtra("create_post_medias_ids") as ArrayList<String>
        }
        if (intent.hasExtra("delete_post_ids")) {
            arDeletePost = intent.getSerializableExtra("delete_post_ids") as ArrayList<String>
        }
        if (intent.hasExtra("isEdit")) {
            isEdit = intent.getBooleanExtra("isEdit", false)
        }
        if (intent.hasExtra("isYoutube")) {
            isYoutube = intent.getBooleanExtra("isYoutube", false)
        }
        if (intent.hasExtra("isNormalAsSuperPost")) {
            isNormalAsSuperPost = intent.getBooleanExtra("isNormalAsSuperPost", false)
        }

        if (intent.hasExtra("postDetail")) {
            post = intent.getSerializableExtra("postDetail") as Post
            // Keeps only the part before the first space, so a date-and-time value becomes just
            // its date for the text fields and format.parse. The !! operators mean postDetail must
            // carry all five fields.
            minDate = post.up_date!!.split(" ")[0]
            maxDate = post.down_date!!.split(" ")[0]
            promotion_lat = post.promotion_lat!!
            promotion_long = post.promotion_long!!
            promotion_address = post.promotion_address!!
        }

        // Any change of the notification switch recalculates the shown cost.
        switchNotify.setOnCheckedChangeListener { buttonView, isChecked ->
            setEstimatedPts()
        }

        // Edit mode hides the notification row and pre-fills the dates and location from the
        // existing post.
        if (isEdit) {
            rvNotify.visibility = View.GONE
            edStartDate.setText(minDate)
            edEndDate.setText(maxDate)

            // When the current UTC time lies between the up date and the down date, the promotion
            // is running and its start date can no longer be changed; outside that range it stays
            // editable.
            if (AppGlobal.getDateInUTCMills() >= format.parse(minDate).time && AppGlobal.getDateInUTCMills() <= format.parse(maxDate).time) {
                edStartDate.isEnabled = false
            }
            if (promotion_address.isNotEmpty()) {
                tvLocation.text = promotion_address
            }
            setEstimatedPts()

        }

        tvStep.text = Html.fromHtml(resources.getString(com.veldetor.R.string.supersharestep2))

        // Camera and gallery permission is requested at startup; onPermissionGranted and
        // onPermissionDenied do nothing with the answer.
        permissionUtils = PermissionUtils(this)
        permissionUtils!!.requestPermissions(PermissionUtils.REQUEST_CAMERA_GALLERY_PERMISSION, PermissionUtils.REQUEST_CODE_CAMERA_GALLERY_PERMISSION)

    }

    /**
     * Builds the picker range. For a new post it runs from today to today plus
     * super_post_max_days. In edit mode both bounds start at the existing end date, so with a
     * maximum of 30 days the picker allows the old end date up to 30 days after it.
     */
    private fun setMinMaxCal() {
        minDateCal = Calendar.getInstance()
        maxDateCal = Calendar.getInstance()

        mYear = minDateCal.get(Calendar.YEAR)
        mMonth = minDateCal.get(Calendar.MONTH)
        mDay = minDateCal.get(Calendar.DAY_OF_MONTH)

        // Setting UTC here affects every later parse with format, including diffDays.
        format.timeZone = TimeZone.getTimeZone("UTC")

        if (isEdit) {
            minDateCal.time = format.parse(maxDate)
            maxDateCal.time = format.parse(maxDate)
        }

        maxDateCal.add(Calendar.DAY_OF_MONTH, commonSettings.super_post_max_days.toInt())
    }

    /**
     * Dispatches by view id; a null view would throw on the !!.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            com.veldetor.R.id.edStartDate -> {
                showStartDateDPDialog()
            }
            com.veldetor.R.id.edEndDate -> {
                showEndDateDPDialog()
            }
            com.veldetor.R.id.tvPostShareCancel -> {
                finish()
            }
            com.veldetor.R.id.ivDone -> {
                createSuperShare()
            }
            com.veldetor.R.id.llAddMedia -> {
                pickImageSingle()
            }
            com.veldetor.R.id.tvLocation -> {
                callPlaceAutocompleteActivityIntent()
            }
        }
    }

    /**
     * Chooses the path. A new non-YouTube post with local media and no ids yet uploads first, and
     * other new posts go straight to the confirm dialog. An edit always passes through
     * saveMediasAPI, which uploads only what is still local.
     */
    private fun createSuperShare() {
        if (isValid()) {
            if (!isEdit) {
                if (!isYoutube) {
                    // Upload medias only when no media ids are available yet
                    if (arImages.size > 0 && arMediaIds.size == 0)
                        saveMediasAPI()
                    else
                        createPostAPI()
                } else
                    createPostAPI()

            } else {
                if (isMediaUploaded)
                    createPostAPI()
                else
                    saveMediasAPI()
            }
        }
    }

    /**
     * Builds one multipart form with a thumbnail part and a media part for each local item, both
     * under the same parameter names for every item, and counts the media parts.
     */
    private fun saveMediasAPI() {
        var thumbFile: File? = null
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        var postMediaFileCount = 0
        for (i in 0 until arImages.size) {
            // Medias that are already uploaded have a url and are skipped
            if (!AppGlobal.containsUrl(arImages[i].source_url)) {
                var file: File
                if (arImages[i].type != "image") {
                    file = File(arImages[i].source_url)
                    // For videos the thumbnail is taken from the file and saved as a bitmap file;
                    // if no thumbnail can be made, a failure alert is shown and the whole upload
                    // stops, even when other items were fine.
                    val bMap = ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND)
                    bMap?.let {
                        videoBitmap = it
                        val videoFilePath = ImageUtils.saveBitmap(videoBitmap)
                        thumbFile = File(videoFilePath)
                        AppLogger.e("tag", "videoFilePath" + thumbFile)
                        builder.addFormDataPart(resources.getString(com.veldetor.R.string.param_post_thumb), thumbFile?.name, RequestBody.create(MediaType.parse("multipart/form-data"), thumbFile!!))
                    } ?: run {
                        AppGlobal.alertDialog(this, resources.getString(com.veldetor.R.string.failed))
                        return
                    }
                } else {
                    // Images are compressed first; if compression throws, the original file is
                    // sent instead.
                    try {
                        val yourFilePath: String = ImageUtils.compressImage(arImages[i].source_url)
                        file = File(yourFilePath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        file = File(arImages[i].source_url)
                    }
                    thumbFile = ImageUtils.createImageFile(this)
                    builder.addFormDataPart(resources.getString(com.veldetor.R.string.param_post_thumb), thumbFile!!.name, RequestBody.create(MediaType.parse("multipart/form-data"), thumbFile!!))

                }
                builder.addFormDataPart(resources.getString(com.veldetor.R.string.param_post_media), file.name, RequestBody.create(MediaType.parse("multipart/form-data"), file))
                postMediaFileCount += 1
            }
        }
        // The form is sent only when it holds at least one media part, and the response goes to
        // onSaveMedia. The subscription is added to mCompositeDisposable.
        if (postMediaFileCount != 0) {
            val requestBody = builder.build()
            callApi(getRequestInterface().addPost(getHeaderMap(), requestBody), true)?.subscribe(this::onSaveMedia, { onResponseFailure(it, true) })?.let { mCompositeDisposable.add(it) }
        } else {
            // Nothing to upload, continue with the edit
            if (isEdit) {
                // Deleted ids are removed before createPostAPI so the request lists only the media
                // that are kept.
                setDeletedMedias()
                createPostAPI()
            }
        }
    }

    /**
     * Opens the crop screen with no padding, so the initial crop window covers the whole image.
     */
    private fun pickImageSingle() {
        CropImage.activity()
                .setInitialCropWindowPaddingRatio(0f)
                .start(this)
    }

    /**
     * Only the first chosen image is cropped; a null list does nothing.
     */
    override fun onImagesChosen(p0: List<ChosenImage>?) {
        Log.e("Tag", "onImagesChosen")
        p0?.let {

            CropImage.activity(Uri.parse(it[0].queryUri))
                    .setInitialCropWindowPaddingRatio(0f)
                    .start(this)

        }

    }

    override fun onError(p0: String?) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the PermissionUtils set in init, so getPermissionUtils must not
        // be null here.
        permissionUtils!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    override fun onPermissionGranted(requestCode: Int) {

    }

    override fun onPermissionDenied(requestCode: Int) {

    }


    /**
     * Opens at today's date with the range from setMinMaxCal; on selection it writes the start
     * date text and recalculates the cost.
     */
    private fun showStartDateDPDialog() {
        setMinMaxCal()
        val datePickerDialog = DatePickerDialog(this,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    mYear = year
                    // DatePicker months are zero-based, so adding 1 turns 0 for January into 1 for
                    // display.
                    mMonth = monthOfYear + 1
                    mDay = dayOfMonth
                    AppLogger.e("StartDate", "Selected Date: $mYear/${df.format(mMonth)}/${df.format(mDay)}")
                    //setting selected date to our TextView
                    edStartDate.setText(resources.getString(com.veldetor.R.string.date,   mYear.toString() , df.format(mMonth),  df.format(mDay) ))
                    // setEstimatedPts parses both date texts with the yyyy-MM-dd format, so the
                    // text written just above must keep that layout.
                    setEstimatedPts()
                }, mYear, mMonth, mDay)

        datePickerDialog.datePicker.minDate = minDateCal.timeInMillis
        datePickerDialog.datePicker.maxDate = maxDateCal.timeInMillis

        datePickerDialog.show()
    }

    /**
     * Uses the same bounds as the start picker, and the selection goes to the end date text.
     */
    private fun showEndDateDPDialog() {
        setMinMaxCal()
        val datePickerDialog = DatePickerDialog(this,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    mYear = year
                    mMonth = monthOfYear + 1
                    mDay = dayOfMonth
                    AppLogger.e("StartDate", "Selected Date: $mYear/${df.format(mMonth)}/${df.format(mDay)}")
                    //setting selected date to our TextView
                    edEndDate.setText(resources.getString(com.veldetor.R.string.date, mYear.toString(), df.format(mMonth), df.format(mDay)))
                    setEstimatedPts()
                }, mYear, mMonth, mDay)
        datePickerDialog.datePicker.minDate = minDateCal.timeInMillis
        datePickerDialog.datePicker.maxDate = maxDateCal.timeInMillis
        datePickerDialog.show()
    }


    /**
     * Shows the total cost only when both dates are set. Example: a fee of 10 per day and a
     * notification fee of 5 with the switch on give 15 per day, and a 7-day range then gives 105;
     * with the switch off the total is 70.
     */
    private fun setEstimatedPts() {
        val isChecked = switchNotify.isChecked
        if (edStartDate.text.toString().isNotEmpty() && edEndDate.text.toString().isNotEmpty()) {
            tvEstimentedPts.startAnimation(zooming)
            val ptsWhenNotification = if (isChecked) commonSettings.super_post_fees_notification.toInt() else 0
            estimatedPtsPerDay = commonSettings.super_post_fees_per_day.toInt() + ptsWhenNotification
            val totalPts = estimatedPtsPerDay * diffDays()
            tvEstimentedPts.text = totalPts.toString()
        }
    }

    /**
     * Converts the gap between start and end into whole days, truncating. Example: dates seven
     * days apart give seven days of milliseconds plus one, which converts to 7; equal dates give
     * 0.
     */
    private fun diffDays(): Int {
        val startDate = format.parse(edStartDate.text.toString())
        val endDate = format.parse(edEndDate.text.toString())
        val diff = endDate.time - startDate.time + 1
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toInt()
    }

    /**
     * Back reports RESULT_CANCELED with an empty intent, so the caller can tell that no post was
     * made.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    // viewPrivacy: 0 when confirmed with yes, 1 when answered with no
    private fun createPostAPI() {
        // Compares the shown cost with the wallet. With 25 coins, 10 points per day and a cost of
        // 50, 25 / 10 gives 2 affordable days and the per-day message; with 5 coins the result is
        // 0 and the plain not-enough message. When the cost fits, the dialog asks Yes or No
        // instead.
        val coin: Double = getPref().getWalletCoin().toDoubleOrNull() ?: 0.0
        var doCreatePost = true
        val estimatedPts = tvEstimentedPts.text.toString().trim().toIntOrNull() ?: 0
        var userHowMuchPost = 0
        if (estimatedPts > coin) {
            userHowMuchPost = coin.toInt() / estimatedPtsPerDay
            doCreatePost = false
        }

        // Custom transparent dialog; because setCancelable(false) comes last, it closes only
        // through its buttons.
        val dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(com.veldetor.R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)

        (dialog.findViewById(com.veldetor.R.id.tvMessage) as TextView).text =
                if (!doCreatePost && userHowMuchPost == 0) {
                    resources.getString(com.veldetor.R.string.not_enough_point, tvEstimentedPts.text.toString())
                } else if (!doCreatePost && userHowMuchPost > 0) {
                    resources.getString(com.veldetor.R.string.not_enough_point_with_day, tvEstimentedPts.text.toString(), userHowMuchPost)
                } else {
                    resources.getString(com.veldetor.R.string.warning_post_viewer)
                }
        (dialog.findViewById(com.veldetor.R.id.tvOk) as TextView).text = if (doCreatePost) resources.getString(com.veldetor.R.string.yes) else resources.getString(com.veldetor.R.string.ok)
        (dialog.findViewById(com.veldetor.R.id.tvCancel) as TextView).text = resources.getString(com.veldetor.R.string.no)
        // When points are short only the OK button stays, and it just closes the dialog.
        if (!doCreatePost) {
            (dialog.findViewById(com.veldetor.R.id.tvCancel) as TextView).visibility = View.GONE
        }
        dialog.findViewById<TextView>(com.veldetor.R.id.tvCancel).setOnClickListener {
            dialog.dismiss()
            if (doCreatePost) {
                callApi(viewPrivacy = 1)
            }
        }

        //----------------Native ads---------
        loadNativeAds(dialog.findViewById<FrameLayout>(com.veldetor.R.id.flNativeAd))


        (dialog.findViewById(com.veldetor.R.id.tvOk) as TextView).setOnClickListener {
            dialog.dismiss()
            if (doCreatePost) {
                callApi(viewPrivacy = 0)
            }
        }

        dialog.setCancelable(false)
        dialog.show()

    }

    /**
     * Writes every second-step field into data, overwriting keys left by earlier attempts, then
     * encrypts the whole map. The view privacy goes as a string and the notification flag as 1 or
     * 0. New posts go to createPost, edits go to updatePost with the post id, and both answers go
     * to onCreatePost.
     */
    private fun callApi(viewPrivacy: Int) {

        data[getString(com.veldetor.R.string.param_up_date)] = edStartDate.text.toString()
        data[getString(com.veldetor.R.string.param_down_date)] = edEndDate.text.toString()

        // An empty arMediaIds becomes an empty string.
        data[getString(com.veldetor.R.string.param_post_medias)] = TextUtils.join(",", arMediaIds)
        data[getString(com.veldetor.R.string.param_promotion_lat)] = promotion_lat
        data[getString(com.veldetor.R.string.param_promotion_long)] = promotion_long
        data[getString(com.veldetor.R.string.param_promotion_address)] = promotion_address
        data[getString(com.veldetor.R.string.param_view_privacy)] = "" + viewPrivacy
        data[getString(com.veldetor.R.string.param_enable_notification)] = if (switchNotify.isChecked) 1 else 0

        if (isEdit) {
            data[getString(com.veldetor.R.string.param_postId)] = post.id
        }

        // Check is Edit or not
        if (!isEdit) {
            callApi(getRequestInterface().createPost(getHeaderMap(), getEncrypt().encrypt(data)), true)?.subscribe(this::onCreatePost, { onResponseFailure(it, true) })?.let { mCompositeDisposable.add(it) }
        } else {
            callApi(getRequestInterface().updatePost(getHeaderMap(), getEncrypt().encrypt(data)), true)?.subscribe(this::onCreatePost, { onResponseFailure(it, true) })?.let { mCompositeDisposable.add(it) }

        }
    }

    private fun onCreatePost(resp: CommonResponse) {

        // Stops when the base class reports a false status. Otherwise it counts today's super post
        // task, decodes the decrypted data as a NewsFeed, stores it, returns it as postDetail with
        // RESULT_OK and finishes after the ad closes.
        if (super.onStatusFalse(resp, true))
            return

        getPref().addTaskCount(AppPreferencesHelper.KEY_TODAY_SUPER_POST)
        AppLogger.e("json++ =>", getEncrypt().decrypt(resp.data))

        val feed: NewsFeed = getGson()?.fromJson<NewsFeed>(getEncrypt().decrypt(resp.data), NewsFeed::class.java)!!

        // The cast requires the decoded NewsFeed to also be a Post; the same object is then saved
        // both as a post and as a feed entry.
        getSomoDao().insertOrUpdatePost(feed as Post)

        getSomoDao().insertOrUpdateNewsFeed(feed)

        var intent = Intent()
        intent.putExtra("postDetail", feed)
        setResult(Activity.RESULT_OK, intent)

        showAds(object : Ads.OnFinishAds {
            override fun onFinishAds(b: Boolean) {
                finish()
            }
        }, false)

    }

    /**
     * Handles only a successful place-picker result. The latitude, longitude and address are
     * stored as strings for callApi, and any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
                val place = PlaceAutocomplete.getPlace(this, data)
                promotion_lat = place.latLng.latitude.toString()
                promotion_long = place.latLng.longitude.toString()
                promotion_address = place.address.toString()
                tvLocation.text = place.address.toString()
                return
            }
        }
    }

    /**
     * Decodes the decrypted data as a list of Media and appends their ids after any ids already
     * known, so uploaded media join those carried over from the first step. In edit mode the
     * deleted ids are then removed before the confirm dialog.
     */
    private fun onSaveMedia(resp: CommonResponse) {
        if (super.onStatusFalse(resp, true))
            return

        AppLogger.e("json++ =>", getEncrypt().decrypt(resp.data))
        val arTempMedias: ArrayList<Media> = getGson()!!.fromJson<ArrayList<Media>>(getEncrypt().decrypt(resp.data), object : TypeToken<ArrayList<Media>>() {}.type) as ArrayList<Media>

        for (i in arTempMedias.indices) {
            arMediaIds.add(arTempMedias[i].id)
        }
        isMediaUploaded = true
        if (isEdit)
            setDeletedMedias()

        createPostAPI()
    }

    /**
     * For each id to delete, removes only the first matching entry; breaking right after removeAt
     * keeps the inner index from running past the shortened list. Ids that are not present are
     * ignored.
     */
    private fun setDeletedMedias() {
        for (i in arDeletePost.indices) {
            for (j in arMediaIds.indices) {
                if (arDeletePost[i] == arMediaIds[j]) {
                    arMediaIds.removeAt(j)
                    break
                }
            }
        }
        Log.e("tag", "medias=>" + arMediaIds.size)
    }

    private fun isValid(): Boolean {
        // Checks in order and shows only the first failing message: start date, end date, minimum
        // length in days from diffDays, then location.
        var isValid = false
        if (edStartDate.text.isEmpty()) {
            AppGlobal.alertDialog(this, resources.getString(com.veldetor.R.string.error_select_startdate))
        } else if (edEndDate.text.isEmpty()) {
            AppGlobal.alertDialog(this, resources.getString(com.veldetor.R.string.error_select_enddate))
        } else if (diffDays() < commonSettings.super_post_min_days.toInt()) {
            AppGlobal.alertDialog(this, resources.getString(com.veldetor.R.string.error_min_date, commonSettings.super_post_min_days))
        } else if (commonSettings.super_post_promotion_area_enabled == 1 && promotion_address.isEmpty()) {
            AppGlobal.alertDialog(this, resources.getString(com.veldetor.R.string.error_promotion_location))
        } else {
            isValid = true
        }
        return isValid
    }

    /*
        Function to Call auto complete activity for Search location
    */
    private fun callPlaceAutocompleteActivityIntent() {
        // Opens the full-screen place search, whose result arrives in onActivityResult under
        // PLACE_AUTOCOMPLETE_REQUEST_CODE. When the exception is caught, a repair prompt or an
        // alert is shown instead.
        try {
            // The autocomplete activity requires Google Play Services to be available. The intent
            // builder checks this and throws an exception if it is not the case.
            startActivityForResult(PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN).build(this), PLACE_AUTOCOMPLETE_REQUEST_CODE)
        } catch (e: GooglePlayServicesRepairableException) {
            // Indicates that Google Play Services is either not installed or not up to date.
            GoogleApiAvailability.getInstance().getErrorDialog(this, e.connectionStatusCode, 0)?.show()
        } catch (e: GooglePlayServicesNotAvailableException) {
            // Indicates that Google Play Services is not available and the problem is not easily
            // resolvable.
            AppGlobal.alertDialog(this, resources.getString(com.veldetor.R.string.failed))
        }
    }

    private fun getLocation() {

        val geocoder = Geocoder(this, Locale.getDefault())

        try {
            val listAddresses = geocoder.getFromLocation(promotion_lat.toDouble(),
                    promotion_long.toDouble(), 1)
            val location = StringBuilder()
            if (listAddresses.size > 0) {
                val address = listAddresses[0]
                tvLocation.text = address.getAddressLine(0)

            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

}
