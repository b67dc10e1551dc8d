/*
 * Lets the user edit their profile and sends the changes to the server. The form is prefilled from
 * a Profile passed in the "profileData" intent extra. A country list is fetched and decrypted into
 * a spinner, and the location comes from a one-shot GPS fix or from a map-picked place that is
 * reverse-geocoded. A new avatar is chosen or captured, cropped to 500x500, compressed and
 * uploaded, and the returned media id is kept for the save. Saving validates the form, encrypts a
 * parameter map and posts it, then stores the returned Profile and hands it back as the activity
 * result. Permission callbacks start the location fixes and the image chooser, and any denial
 * closes the screen.
 */
package com.veldetor.ui.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.android.gms.location.places.Place
import com.google.android.gms.location.places.ui.PlacePicker
import com.google.gson.reflect.TypeToken
import com.kbeanie.multipicker.api.CameraImagePicker
import com.kbeanie.multipicker.api.ImagePicker
import com.kbeanie.multipicker.api.Picker
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Country
import com.veldetor.data.network.model.Media
import com.veldetor.data.network.model.Profile
import com.veldetor.ui.base.BaseActivity
import com.veldetor.utils.AppGlobal.Companion.alertDialog
import com.veldetor.utils.AppLogger
import com.veldetor.utils.ImageUtils
import com.veldetor.utils.NativeAdsLoader
import com.veldetor.utils.PermissionUtils
import com.theartofdev.edmodo.cropper.CropImage

import io.nlopez.smartlocation.OnLocationUpdatedListener
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider

import java.io.File
import java.io.Serializable
import java.util.Calendar

import kotlinx.android.synthetic.main.activity_editprofile.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditProfileActivity : BaseActivity(), View.OnClickListener, PermissionUtils.OnPermissionResponse,
        ImagePickerCallback {

    /**
     * Both start at 0.0, and onPermissionGranted treats the pair (0.0, 0.0) as "no fix yet".
     * Whichever source writes last, the GPS fix or the place picker, is what saveProfileData
     * sends.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Seed values for the date dialog. mMonth is zero-based, as Calendar and DatePickerDialog use
     * it.
     */
    private var mDay = 0
    private var mMonth = 0
    private var mYear = 0
    private var provider: LocationGooglePlayServicesProvider? = null
    /**
     * The last date picked in the dialog, as yyyy-MM-dd. Saving reads tvDob, not this field.
     */
    private var strDob: String = ""
    private val arGender: ArrayList<String> = ArrayList()
    private var cameraPicker: CameraImagePicker? = null
    private var imagePicker: ImagePicker? = null
    /**
     * First holds the camera output path, so a rebuilt CameraImagePicker can be reinitialized.
     * Later it holds the chosen image's original path, and finally the compressed file that
     * uploadAvatar sends.
     */
    private var pickerPath: String = ""
    private var profileUrl = ""
    /**
     * Sent as the avatar parameter. It starts as the profile's avatar_id, is replaced by the
     * uploaded media id, and is emptied by Remove.
     */
    private var profileId = ""
    /**
     * Set to true when an upload starts. While it is true, saveProfileData shows the loader.
     */
    private var isImageUploading = false
    /**
     * Set when a save is asked for during an upload, so the save runs once the upload ends.
     */
    private var isSavePending = false
    /**
     * Assigned in setUserData during init. onGetCountryList reads it, which works because init
     * calls setUserData before getCountryList.
     */
    lateinit var profile: Profile

    companion object {
        /**
         * Request code 100 for the place picker, matched in onActivityResult.
         */
        var PLACE_PICKER_REQ_CODE: Int = 100
    }


    /**
     * The layout must be set first so the synthetic view references resolve before init and
     * clickListeners use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_editprofile)
        init()
        savedInstanceState?.let { pickerPath = it.getString("picker_path", "") }
        clickListeners()

        // Fills flAdPlaceHolder with a native ad. The callback only returns true.
        nativeAdsLoader.loadNativeAd(flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
            override fun onAdsLoaded(ad: Any, adType: Int): Boolean {
                return true
            }

        }, getString(R.string.facebook_ads_id_native_Edit_Profile), true)
    }

    /**
     * Replaced by the server list, with a placeholder at index 0. Until that response arrives it
     * is empty, so a place-picker result cannot match a country.
     */
    private var arCountries: ArrayList<Country> = ArrayList()

    /**
     * A single dispatcher for every view registered in clickListeners.
     */
    override fun onClick(p0: View?) {
        when (p0!!.id) {
            R.id.ivBack -> {
                finish()
            }

            R.id.tvDob -> {
                showDatePicker()
            }

            // Nothing is sent unless isValid passes.
            R.id.tvSave -> {
                if (isValid()) {
                    saveProfileData()
                }
            }

            // The image chooser is not opened here. It appears only from onPermissionGranted, once
            // the combined camera/gallery/location request is granted.
            R.id.rlChangePic -> {
                requestPermission()
            }

            // Opens the place picker. Its result is handled under PLACE_PICKER_REQ_CODE, and a
            // failure to build or start the intent is only logged.
            R.id.edAddress -> {

                val builder: PlacePicker.IntentBuilder = PlacePicker.IntentBuilder()
                try {
                    startActivityForResult(builder.build(this), PLACE_PICKER_REQ_CODE)

                } catch (e: Exception) {

                    Log.e("tag", e.stackTrace.toString())

                }
            }
        }
    }


    /**
     * Order matters here. setGender must fill the spinner before setUserData selects a gender
     * index, and setUserData must assign profile before the country response reads it. The
     * location permission is requested last, and granting it starts a one-shot fix.
     */
    private fun init() {

        permissionUtils = PermissionUtils(this)

        loader = avi

        // title and save button live inside the included toolbar layout
        toolbar.findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.editprofile)
        toolbar.findViewById<TextView>(R.id.tvSave).visibility = View.VISIBLE
        setGender()
        setUserData()
        getCountryList()
        permissionUtils!!.requestPermissions(PermissionUtils.REQUEST_LOCATION_PERMISSION,
                PermissionUtils.REQUEST_CODE_LOCATION_PERMISSION)
    }

    private fun clickListeners() {
        toolbar.findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        toolbar.findViewById<TextView>(R.id.tvSave).setOnClickListener(this)
        tvDob.setOnClickListener(this)
        rlChangePic.setOnClickListener(this)
        edAddress.setOnClickListener(this)


    }

    /**
     * Male is index 0 and female is index 1. setUserData selects by these positions, and
     * saveProfileData sends the lowercased label.
     */
    private fun setGender() {
        arGender.add(resources.getString(R.string.male))
        arGender.add(resources.getString(R.string.female))

        setSpinner(spGender, arGender)
    }

    /**
     * Reopens the dialog at the date already shown, if any. For example, "1990-07-15" gives mYear
     * 1990, mMonth 6, mDay 15. The text must be three dash-separated integers, or the parsing
     * throws. With no date shown, the dialog opens at today.
     */
    private fun showDatePicker() {
        val c = Calendar.getInstance()


        if (tvDob.text.toString().isNotEmpty()) {
            var date_split = tvDob.text.split("-")
            mYear = date_split[0].toInt()
            mMonth = date_split[1].toInt() - 1
            mDay = date_split[2].toInt()
        } else {
            mYear = c.get(Calendar.YEAR)
            mMonth = c.get(Calendar.MONTH)
            mDay = c.get(Calendar.DAY_OF_MONTH)
        }


        // The chosen date is zero-padded back to yyyy-MM-dd. For example, year 1990, monthOfYear
        // 6, day 5 becomes "1990-07-05".
        val datePickerDialog = DatePickerDialog(this,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    // Display Selected date in textbox
                    val yr = year.toString()
                    val month = String.format("%02d", (monthOfYear + 1))
                    val day = String.format("%02d", dayOfMonth)

                    strDob = yr + "-" + month + "-" + day
                    tvDob.text = strDob
                    Log.e("tag", "date: $strDob")
                }, mYear, mMonth, mDay)
        // The newest selectable date is twelve years before the current date.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -12)
        (datePickerDialog.datePicker).maxDate = calendar.timeInMillis

        datePickerDialog.show()

    }

    /**
     * The cast requires the caller to pass a Profile under "profileData". A gender of exactly
     * "male" selects index 0, and any other value, including null, selects the second entry.
     */
    private fun setUserData() {
        profile = intent.getSerializableExtra("profileData") as Profile

        edName.setText(profile.name)
        edUsername.setText(profile.username)
        edMobileNo.setText(profile.mobile)
        tvDob.setText(profile.birthday)
        edOccupation.setText(profile.designation)
        edCity.setText(profile.city)
        edAddress.setText(profile.address)

        Glide.with(this).load(profile.avatar).into(ivProfilePic)
        profileId = profile.avatar_id.toString()

        when (profile.gender) {
            "male" -> spGender.setSelection(0)
            else -> spGender.setSelection(1)
        }

    }

    private fun requestPermission() {
        //for camera
        permissionUtils!!.requestPermissions(PermissionUtils.REQUEST_CAMERA_GALLERY_LOCATION_PERMISSION,
                PermissionUtils.REQUEST_CODE_CAMERA_GALLERY_LOCATION_PERMISSION)
    }

    /**
     * Options are told apart by their label text, so a label and its comparison must change
     * together.
     */
    private fun showImageChooserDialog() {
        val options = arrayOf("Take Photo", "Choose from Library", "Remove", "Cancel")

        val builder = AlertDialog.Builder(this)
        builder.setItems(options, DialogInterface.OnClickListener { dialog, which ->

            if (options[which] == "Take Photo") {
                takePicture()
            } else if (options[which] == "Choose from Library") {
                pickImageSingle()
            } else if (options[which] == "Remove") {
                dialog.dismiss()
                removeProfilePic()
            } else if (options[which] == "Cancel") {
                dialog.dismiss()
            }
        })
        builder.show()
    }

    /**
     * Clearing profileId makes the next save send an empty avatar. The image view is reloaded with
     * an empty source.
     */
    private fun removeProfilePic() {
        profileId = ""
        Glide.with(this).load("").into(ivProfilePic)
    }

    /**
     * The gallery route goes straight to the cropper with a square aspect and a 500x500 minimum.
     * The cropped result returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun pickImageSingle() {
        CropImage.activity().setMinCropResultSize(500, 500).setAspectRatio(500, 500).start(this)
    }

    /**
     * pickImage returns the output path. That path is kept in pickerPath so the picker can be
     * rebuilt if the activity is recreated.
     */
    private fun takePicture() {
        cameraPicker = CameraImagePicker(this)
        cameraPicker!!.setImagePickerCallback(this)
        pickerPath = cameraPicker!!.pickImage()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("picker_path", pickerPath)
        super.onSaveInstanceState(outState)
    }

    /**
     * Every branch runs only on RESULT_OK, so a cancelled pick, crop or place does nothing. A crop
     * result is compressed and uploaded. Device and camera results are submitted to their pickers,
     * which call onImagesChosen, and that sends the image through the cropper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

                val result = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    val resultUri = result.uri
                    val filePath = resultUri.path
                    pickerPath = ImageUtils.compressImage(filePath)
                    uploadAvatar()

                }

            } else if (requestCode == Picker.PICK_IMAGE_DEVICE) {

                // The gallery picker may not exist yet, so it is created here before the data is
                // submitted.
                if (imagePicker == null) {
                    imagePicker = ImagePicker(this)
                    imagePicker!!.setImagePickerCallback(this)
                }
                imagePicker!!.submit(data)
            } else if (requestCode == Picker.PICK_IMAGE_CAMERA) {
                // After recreation cameraPicker is null. It is rebuilt and pointed at the saved
                // pickerPath before the data is submitted.
                if (cameraPicker == null) {
                    cameraPicker = CameraImagePicker(this)
                    cameraPicker!!.setImagePickerCallback(this)
                    cameraPicker!!.reinitialize(pickerPath)
                }

                cameraPicker!!.submit(data)

            } else if (requestCode == PLACE_PICKER_REQ_CODE) {
                if (resultCode == RESULT_OK) {
                    // The picked place overwrites any coordinates from the GPS fix.
                    val place: Place = PlacePicker.getPlace(this, data)
                    latitude = place.latLng.latitude
                    longitude = place.latLng.longitude

                    val gcd = Geocoder(this)
                    try {
                        // Asks for a single address. Any exception, such as a geocoder failure,
                        // shows "Not Available" and leaves the fields unchanged.
                        val addresses: List<Address> = gcd.getFromLocation(latitude, longitude, 1)
                        if (addresses.isNotEmpty()) {
                            val address = addresses[0].getAddressLine(0)
                            val city = addresses[0].locality
                            // The country is matched by name, case-insensitively. When it is
                            // found, the spinner is locked on it; otherwise the spinner stays
                            // editable for the user.
                            val countries =
                                    arCountries.filter { it.country_name.toLowerCase() == addresses[0].countryName.toLowerCase() }.firstOrNull()
                            if (countries != null) {
                                spCountry.isEnabled = false
                                spCountry.setSelection(arCountries.indexOf(countries))
                            } else {
                                spCountry.isEnabled = true
                            }
                            edAddress.setText(address)
                            // The city field is likewise locked when the geocoder supplies a
                            // locality, and left editable when it does not.
                            if (city != null) {
                                edCity.isEnabled = false
                                edCity.setText(city)
                            } else {
                                edCity.isEnabled = true
                            }
                        }
                    } catch (e: Exception) {
                        alertDialog(this, "Not Available")
                        AppLogger.e("PLACE_PICKER_RESPONSE", e)
                    }
                }
            }
        }
    }

    /**
     * Uploads only if the compressed file exists, as a multipart part named "avatar" with the
     * file's name. The response goes to onAvatarUploaded. Only a NullPointerException is caught,
     * and it clears the upload flag.
     */
    private fun uploadAvatar() {
        try {
            val profile = File(pickerPath)
            if (profile.exists()) {

                isImageUploading = true
                val requestFile: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), profile)
                // MultipartBody.Part is used to send also the actual file name
                val body = MultipartBody.Part.createFormData("avatar", profile.name, requestFile)

                callApi(requestInterface.uploadAvatar(getHeaderMap(), body!!))?.subscribe({ onAvatarUploaded(it as CommonResponse) }, {
                    onResponseFailure(it)
                    onAvatarUploadFinished()
                })?.let { mCompositeDisposable.add(it) }
            }
        } catch (e: NullPointerException) {
            isImageUploading = false
            e.printStackTrace()
        }
    }

    /**
     * When onStatusFalse reports a failed status, nothing else happens. Otherwise the payload is
     * decrypted into Media, and its id becomes the avatar sent by the next save.
     */
    private fun onAvatarUploaded(commonResponse: CommonResponse) {


        // if status is false then no need to decrypt the response
        if (super.onStatusFalse(commonResponse)) {
            onAvatarUploadFinished()
            return
        }
        // decrypt the response
        val data = gson!!.fromJson(encrypt.decrypt(commonResponse.data), Media::class.java)

        profileUrl = data.url
        profileId = data.id
        onAvatarUploadFinished()

        Glide.with(this).load(data.url).into(ivProfilePic)

    }

    private fun onAvatarUploadFinished() {
        isImageUploading = false
        if (isSavePending) {
            isSavePending = false
            saveProfileData()
        }
    }

    /**
     * Picker errors are ignored.
     */
    override fun onError(message: String?) {

    }

    /**
     * Only the first chosen image is used, and an empty list is ignored. Setting the same minimum
     * and maximum makes the crop exactly 500x500.
     */
    override fun onImagesChosen(p0: List<ChosenImage>?) {
        if (!p0!!.isEmpty()) {
            pickerPath = p0[0].originalPath
            CropImage.activity(Uri.parse(p0[0].queryUri)).setMinCropResultSize(500, 500)
                    .setMaxCropResultSize(500, 500).start(this)
        }
    }

    /**
     * PermissionUtils turns the result into onPermissionGranted or onPermissionDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionUtils!!.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    /**
     * Any denial closes the screen, including the location request made at startup.
     */
    override fun onPermissionDenied(requestCode: Int) {
        finish()
    }

    /**
     * The camera/gallery grant opens the chooser, and starts a fix only when no coordinates exist
     * yet. The location grant always starts a fix.
     */
    override fun onPermissionGranted(requestCode: Int) {
        if (requestCode == PermissionUtils.REQUEST_CODE_CAMERA_GALLERY_LOCATION_PERMISSION) {
            showImageChooserDialog()
            if (latitude == 0.0 && longitude == 0.0) {

                provider = LocationGooglePlayServicesProvider()
                provider!!.setCheckLocationSettings(true)


                val smartLocation = SmartLocation.Builder(this).logging(true).build()

                // oneFix delivers a single update. It arrives asynchronously, so it can overwrite
                // coordinates set by a later place pick.
                smartLocation.location(provider)
                        .oneFix()
                        .start(OnLocationUpdatedListener { location ->
                            latitude = location.latitude
                            longitude = location.longitude


                            AppLogger.e("lat long 2", "lat => $latitude" + "  long=> " + "$longitude")

                        })

            }
        } else if (requestCode == PermissionUtils.REQUEST_CODE_LOCATION_PERMISSION) {
            provider = LocationGooglePlayServicesProvider()
            provider!!.setCheckLocationSettings(true)


            val smartLocation = SmartLocation.Builder(this).logging(true).build()

            smartLocation.location(provider)
                    .oneFix()
                    .start(OnLocationUpdatedListener { location ->
                        latitude = location.latitude
                        longitude = location.longitude


                        AppLogger.e("lat long 1", "lat => $latitude" + "  long=> " + "$longitude")

                    })
        }
    }

    /**
     * The keys come from string resources. Gender is sent as the lowercased spinner label, which
     * matches the "male" check in setUserData. The whole map is encrypted before it is posted.
     */
    private fun saveProfileData() {
        if (isImageUploading) {
            showLoader()
            isSavePending = true
            return
        }
        val map = HashMap<String, String>()
        AppLogger.e("lat long request", "lat => $latitude" + "  long=> " + "$longitude")
        map[getString(R.string.param_avatar)] = profileId
        map[getString(R.string.param_full_name)] = edName.text.toString().trim()
        map[getString(R.string.param_username)] = edUsername.text.toString().trim()
        map[getString(R.string.param_gender)] = spGender.selectedItem.toString().toLowerCase()
        map[getString(R.string.param_latitude)] = latitude.toString()
        map[getString(R.string.param_longitude)] = longitude.toString()
        map[getString(R.string.param_dob)] = tvDob.text.toString().trim()
        map[getString(R.string.param_occupation)] = edOccupation.text.toString().trim()
        map[getString(R.string.param_city)] = edCity.text.toString().trim()
        map[getString(R.string.param_country)] = spCountry.selectedItem.toString()
        map[getString(R.string.param_address)] = edAddress.text.toString()


        callApi(requestInterface.updateProfile(getHeaderMap(), encrypt.encrypt(map)), true)?.subscribe({ onSaveProfile(it as CommonResponse) }, { onResponseFailure(it, true) })?.let { mCompositeDisposable.add(it) }

    }

    /**
     * A failed status stops here. The payload is decrypted twice, once for logging and once for
     * parsing into Profile.
     */
    private fun onSaveProfile(commonResponse: CommonResponse) {

        // if status is false then no need to decrypt the response
        if (super.onStatusFalse(commonResponse, true))
            return
        // decrypt the response
        val cypher: String = encrypt.decrypt(commonResponse.data)
        AppLogger.e("json++ =>", cypher)


        val data = gson!!.fromJson(encrypt.decrypt(commonResponse.data), Profile::class.java)


        // The call with 0 comes before the preferences update and the call with 1 after it, so
        // that order must be kept.
        subscribeOrUnSubscribeTopic(0)
        pref.setUserData(data)
        subscribeOrUnSubscribeTopic(1)

        // The updated Profile goes back under the same "profileData" key the screen was opened
        // with.
        val intent = Intent()
        intent.putExtra("profileData", data as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * The response is handled in onGetCountryList, and the disposable is tracked like the other
     * calls.
     */
    private fun getCountryList() {
        callApi(requestInterface.countryList(), true)?.subscribe({ onGetCountryList(it) }, { onResponseFailure(it, true) })
                ?.let { mCompositeDisposable.add(it) }
    }

    /**
     * The TypeToken gives Gson the generic ArrayList<Country> type.
     */
    @SuppressLint("NewApi")
    private fun onGetCountryList(commonResponse: CommonResponse) {
        if (onStatusFalse(commonResponse, true)) {
            return
        }
        var data = gson!!.fromJson<ArrayList<Country>>(encrypt.decrypt(commonResponse.data),
                object : TypeToken<ArrayList<Country>>() {

                }.type)

        arCountries = data
        // The placeholder goes in only when the list is non-empty, and isValid rejects position 0.
        // For example, [A, B] becomes [Select Country, A, B]. A profile country of "B" then
        // selects index 2. With no exact match, the selection stays at the placeholder.
        if (!arCountries.isEmpty()) {
            arCountries.add(0, Country("-1", "Select Country", "00"))

            val adapter =
                    ArrayAdapter<Country>(this, R.layout.listitem_spinner, arCountries)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spCountry.adapter = adapter

        }
        for (i in 0 until arCountries.size) {

            if (arCountries[i].country_name == profile.country) {
                spCountry.setSelection(i)
                break
            }
        }
    }

    /**
     * Binds a string list to a spinner with the app's item layout and the platform dropdown
     * layout.
     */
    private fun setSpinner(spinnerName: Spinner, arList: List<String>) {
        val adapter = ArrayAdapter<String>(this, R.layout.listitem_spinner, arList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerName.adapter = adapter
    }

    /**
     * Checks run in order, and the first failure shows an alert and returns false. Position 0 is
     * the country placeholder. If the country list never loaded, the spinner has no adapter and no
     * selected item, and the null check catches that case.
     */
    private fun isValid(): Boolean {
        if (edName.text.toString().trim().isEmpty()) {
            edName.requestFocus()
            edName.startAnimation(shake)
            alertDialog(this, getString(R.string.error_fullname))
            return false
        }
        if (edUsername.text.toString().trim().isEmpty()) {
            edUsername.requestFocus()
            edUsername.startAnimation(shake)
            alertDialog(this, getString(R.string.error_username))
            return false
        }
        if (spCountry.selectedItemPosition == 0) {
            alertDialog(this, getString(R.string.error_selectCountry))
            return false
        }
        val selectedItem = spCountry.selectedItem
        if ((if (selectedItem == null) "" else selectedItem).toString().isEmpty()) {
            alertDialog(this, getString(R.string.error))
            return false
        }
        return true
    }

}
