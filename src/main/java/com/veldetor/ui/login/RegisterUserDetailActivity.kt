/*
 * Collects the profile details a newly registered user fills in (full name, username, gender,
 * avatar) together with a device location, and submits them to finish sign-up. Location permission
 * is requested on start, and each grant triggers a single location fix that fills latitude and
 * longitude. Tapping the photo asks for camera, gallery and location permission and then offers a
 * chooser. Camera shots go through CameraImagePicker, onImagesChosen and a 500x500 crop. Gallery
 * picks go straight to the crop screen. The cropped file is compressed and uploaded. The returned
 * media id is finally sent with the form in one encrypted update request, whose success stores the
 * user and opens HomeActivity.
 */
package com.veldetor.ui.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AlertDialog

import com.bumptech.glide.Glide
import com.kbeanie.multipicker.api.CameraImagePicker
import com.kbeanie.multipicker.api.ImagePicker
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Media
import com.veldetor.data.network.model.Profile
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.home.HomeActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.ImageUtils
import com.veldetor.utils.PermissionUtils
import com.theartofdev.edmodo.cropper.CropImage
import com.wang.avi.AVLoadingIndicatorView

import io.nlopez.smartlocation.OnLocationUpdatedListener
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider

import java.io.File

import kotlinx.android.synthetic.main.activity_register_user_detail.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.jetbrains.anko.startActivity

class RegisterUserDetailActivity : BaseActivity(), PermissionUtils.OnPermissionResponse, ImagePickerCallback {

    private var provider: LocationGooglePlayServicesProvider? = null
    /**
     * A value of 0.0 in both coordinates is how onPermissionGranted tells that no fix has arrived
     * yet; if none arrives before submitting, 0.0 is what gets sent.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Holds several paths in turn: the camera output path from takePicture, then the chosen
     * image's original path, then the compressed crop that uploadAvatar reads.
     */
    private var pickerPath = ""

    private var strDob = ""
    private var strGender = ""

    /**
     * Set only by onAvatarUploaded; profileId is what saveProfileData sends as the avatar
     * parameter.
     */
    private var profileUrl = ""
    private var profileId = ""

    private var imagePicker: ImagePicker? = null
    private var cameraPicker: CameraImagePicker? = null
    /**
     * Set when an avatar upload starts, and read by saveProfileData to decide whether to show the
     * loader.
     */
    private var isImageUploading = false
    private var pendingSubmit = false



    /**
     * permissionUtils and loader are assigned before init and the permission request because the
     * permission callbacks and API calls go through them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_user_detail)
        permissionUtils = PermissionUtils(this)
        loader = findViewById(R.id.avi) as AVLoadingIndicatorView
        init()
        // Asking for location right away gives the one-shot fix time to arrive before the user
        // submits the form.
        permissionUtils!!.requestPermissions(PermissionUtils.REQUEST_LOCATION_PERMISSION, PermissionUtils.REQUEST_CODE_LOCATION_PERMISSION)

    }

    private fun requestPermission() {
        permissionUtils!!.requestPermissions(PermissionUtils.REQUEST_CAMERA_GALLERY_LOCATION_PERMISSION, PermissionUtils.REQUEST_CODE_CAMERA_GALLERY_LOCATION_PERMISSION)
    }

    /**
     * Starts the entry animations and wires the taps; calling setGenderMale last means strGender
     * always holds a value even if the user never picks one.
     */
    fun init() {
        tvTitleGender.startAnimation(fade_in)
        rlMale.startAnimation(left_to_right)
        rlFemale.startAnimation(right_to_left)
        tvTitleProPic.startAnimation(fade_in)
        llFullName.startAnimation(left_to_right)
        llUserName.startAnimation(left_to_right)
        ivProPic.startAnimation(fade_in)
        llUpload.startAnimation(left_to_right)

        ivProPic.setOnClickListener {
            requestPermission()
        }
        rlMale.setOnClickListener {
            setGenderMale()
        }
        rlFemale.setOnClickListener {
            setGenderFemale()
        }

        llUpload.setOnClickListener {
            if (isValid()) {
                saveProfileData()
            }
        }
        setGenderMale()
    }

    /**
     * Checks run in order and stop at the first blank field, so only one alert shows at a time;
     * the text is trimmed first, so a name of "   " counts as empty.
     */
    private fun isValid(): Boolean {
        if (edFullname.text.toString().trim().isEmpty()) {
            edFullname.requestFocus()
            edFullname.startAnimation(shake)
            AppGlobal.alertDialog(this, getString(R.string.error_fullname))
            return false
        } else if (edUsername.text.toString().trim().isEmpty()) {
            edUsername.requestFocus()
            edUsername.startAnimation(shake)
            AppGlobal.alertDialog(this, getString(R.string.error_username))
            return false
        }

        return true
    }

    /**
     * Camera/gallery grants open the chooser and fetch a location only if none is stored yet;
     * location-only grants always start a fresh fix.
     */
    override fun onPermissionGranted(requestCode: Int) {
        if (requestCode == PermissionUtils.REQUEST_CODE_CAMERA_GALLERY_LOCATION_PERMISSION) {
            showImageChooserDialog()
            if (latitude == 0.0 && longitude == 0.0) {
                provider = LocationGooglePlayServicesProvider()
                provider!!.setCheckLocationSettings(true)
                // oneFix delivers a single update, which overwrites both coordinates together.
                SmartLocation.Builder(this).logging(true).build().location(provider).oneFix().start(OnLocationUpdatedListener { location ->
                    latitude = location.latitude
                    longitude = location.longitude
                    AppLogger.e("lat long 2", "lat => $latitude  long=> $longitude")
                })
            }

        } else if (requestCode == PermissionUtils.REQUEST_CODE_LOCATION_PERMISSION) {
            provider = LocationGooglePlayServicesProvider()
            provider!!.setCheckLocationSettings(true)
            SmartLocation.Builder(this).logging(true).build().location(provider).oneFix().start(OnLocationUpdatedListener { location ->
                latitude = location.latitude
                longitude = location.longitude
                AppLogger.e("lat long 1", "lat => $latitude  long=> $longitude")
            })
        }
    }


    override fun onPermissionDenied(requestCode: Int) {
    }

    /**
     * Forwarding to PermissionUtils is what leads to onPermissionGranted or onPermissionDenied
     * being called.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionUtils!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Swaps the two switch images and label colours so only one gender looks selected, and records
     * the value sent in saveProfileData.
     */
    private fun setGenderMale() {
        ivMale.setImageResource(R.drawable.male_selected_switch)
        ivFemale.setImageResource(R.drawable.female_switch)
        tvMale.setTextColor(resources.getColor(R.color.colorBlack))
        tvFemale.setTextColor(resources.getColor(R.color.colorGenderUnSelect))
        strGender = "male"

    }

    private fun setGenderFemale() {
        ivFemale.setImageResource(R.drawable.female_selected_switch)
        ivMale.setImageResource(R.drawable.male_switch)
        tvMale.setTextColor(resources.getColor(R.color.colorGenderUnSelect))
        tvFemale.setTextColor(resources.getColor(R.color.colorBlack))
        strGender = "female"

    }

    /**
     * The click handler matches on the label text itself, so renaming an entry in items also
     * requires changing the matching branch.
     */
    private fun showImageChooserDialog() {
        val items = arrayOf<CharSequence>("Take Photo", "Choose from Library", "Cancel")
        val builder = AlertDialog.Builder(this)
        builder.setItems(items) { dialog, item ->
            when (items[item]) {
                "Take Photo" -> takePicture()
                "Choose from Library" -> pickImageSingle(this)
                "Cancel" -> dialog.dismiss()
            }
        }
        builder.show()
    }


    private fun takePicture() {
        cameraPicker = CameraImagePicker(this)
        cameraPicker!!.setImagePickerCallback(this)
        // The returned path is kept so a picker rebuilt in onActivityResult can be reinitialized
        // with it.
        pickerPath = cameraPicker!!.pickImage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Any cancelled or failed result is dropped here for every request code, before the
        // branches run.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            3111 -> {
                // The picker may be null here if the activity was recreated while the picking
                // screen was open, so it is rebuilt with this activity as its callback.
                if (imagePicker == null) {
                    imagePicker = ImagePicker(this)
                    imagePicker!!.setImagePickerCallback(this)
                }
                imagePicker!!.submit(intent)
            }

            4222 -> {

                if (cameraPicker == null) {
                    cameraPicker = CameraImagePicker(this)
                    cameraPicker!!.setImagePickerCallback(this)
                    // Reinitializing with the saved path lets the rebuilt camera picker find the
                    // photo it launched.
                    cameraPicker!!.reinitialize(pickerPath)
                }
                cameraPicker!!.submit(intent)
            }

            203 -> {
                // Crop results are read here; the image is shown locally right away, before the
                // upload finishes.
                val result = CropImage.getActivityResult(intent)
                if (resultCode == Activity.RESULT_OK) {
                    Glide.with(this)
                            .load(result.uri.path)
                            .into(ivProPic)

                    // The compressed file replaces pickerPath, so uploadAvatar sends the smaller
                    // image and not the raw crop.
                    pickerPath = ImageUtils.compressImage(result.uri.path)

                    uploadAvatar()

                }
            }
        }
    }


    /**
     * Receives camera or gallery picks from the multipicker and passes the first image on to the
     * cropper with a fixed 500x500 output size; the crop result then returns through
     * onActivityResult.
     */
    override fun onImagesChosen(images: List<ChosenImage>?) {
        /* You have the chosen images */
        pickerPath = images!![0].originalPath

        if (images.isNotEmpty()) {
            CropImage.activity(Uri.parse(images.get(0).queryUri))
                    .setMinCropResultSize(500, 500)
                    .setMaxCropResultSize(500, 500)
                    .start(this)
        }
    }


    override fun onError(message: String?) {
    }

    /**
     * Does nothing when the file at pickerPath is missing. Otherwise the file is sent as a
     * multipart part named "avatar", and the subscription is added to mCompositeDisposable so the
     * base class can dispose it.
     */
    private fun uploadAvatar() {
        try {
            val file = File(pickerPath)
            if (file.exists()) {
                isImageUploading = true
                val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                val filename = MultipartBody.Part.createFormData("avatar", file.name, requestBody)
                callApi(requestInterface.uploadAvatar(headerMap, filename))?.subscribe(
                        { response -> onAvatarUploaded(response); onUploadFinished() },
                        { e -> onResponseFailure(e); onUploadFinished() })?.let { mCompositeDisposable.add(it) }
            }
        } catch (e: NullPointerException) {
            // The uploading flag is also cleared here, as no request was started.
            isImageUploading = false
            e.printStackTrace()

        }

    }

    /**
     * When onStatusFalse accepts the response, the encrypted data field is decrypted and parsed as
     * Media; its url replaces the local preview and its id is kept for the profile update.
     */
    private fun onUploadFinished() {
        isImageUploading = false
        if (pendingSubmit) {
            pendingSubmit = false
            saveProfileData()
        }
    }

    private fun onAvatarUploaded(response: CommonResponse) {
        if (super.onStatusFalse(response)) {
            return
        }
        val media = gson!!.fromJson(encrypt.decrypt(response.data), Media::class.java)
        profileUrl = media.url
        profileId = media.id
        Glide.with(this)
                .load(profileUrl)
                .into(ivProPic)
    }

    /**
     * Every parameter key comes from a string resource, and the whole map is encrypted into one
     * payload. For example, a user who never picked a gender sends "male", because init selected
     * it. The true flag passed to callApi and onResponseFailure is also used on the response side.
     */
    private fun saveProfileData() {
        if (isImageUploading) {
            showLoader()
            pendingSubmit = true
            return
        }
        val hashMap = HashMap<String, String>()
        AppLogger.e("lat long request", "lat => $latitude  long=> $longitude")
        hashMap.put(getString(R.string.param_avatar), profileId)
        hashMap.put(getString(R.string.param_full_name), edFullname.text.toString().trim())
        hashMap.put(getString(R.string.param_username), edUsername.text.toString().trim())
        hashMap.put(getString(R.string.param_gender), strGender)
        hashMap.put(getString(R.string.param_latitude), latitude.toString())
        hashMap.put(getString(R.string.param_longitude), longitude.toString())
        val aes256text = encrypt.encrypt(hashMap)
        callApi(requestInterface.updateProfile(headerMap, aes256text), true)
                ?.subscribe({ response -> onSaveProfile(response) }, { e -> onResponseFailure(e, true) })
                ?.let { mCompositeDisposable.add(it) }
    }

    /**
     * Order matters: the user data and login flag are saved before topic subscription, table
     * clearing and the online flag, and the home screen opens last.
     */
    private fun onSaveProfile(response: CommonResponse) {
        if (super.onStatusFalse(response, true)) {
            return
        }
        // Decrypted once for logging; the parse on the next lines decrypts the same data again.
        var json = encrypt.decrypt(response.data)
        AppLogger.e("json++ =>", json)
        val profileData = gson!!.fromJson(encrypt.decrypt(response.data), Profile::class.java)
        pref.setUserData(profileData)
        pref.setLogin(true)
        subscribeOrUnSubscribeTopic(1)
        deleteAllTables()
        SomoApp.instance.setUserOnlineStatus(true)
        startActivity<HomeActivity>()
    }

    companion object {
        /**
         * Opens the crop screen with no source image and a square 500:500 ratio. The result comes
         * back through the crop branch of onActivityResult, so the ImagePicker path is skipped.
         */
        fun pickImageSingle(registerThreeActivity: RegisterUserDetailActivity) {
            with(CropImage.activity()) {
                setMinCropResultSize(500, 500)
                setAspectRatio(500, 500)
                start(registerThreeActivity as Activity)
            }
        }
    }

}
