/*
 * Runs a report-a-problem screen that switches between a list of earlier reports and a form for
 * posting a new one, with optional image attachments. The view model holds the list adapter, the
 * visibility values and the loader flags as LiveData, and the activity observes them to switch
 * between form and list, show loaders and fill the list. Images come from the camera or the
 * device, always pass through the cropper, and are kept in viewModel.arImages with a thumbnail in
 * flImages at the same index. On submit, any attached images are first uploaded in one multipart
 * request, and the decrypted reply is stored in viewModel.strMedias. Only then is
 * viewModel.reportProblem called. A true isReportPostSuccess puts the new report at the top of the
 * list and in the local store.
 */
package com.veldetor.ui.settings.reportproblem

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.kbeanie.multipicker.api.CameraImagePicker
import com.kbeanie.multipicker.api.ImagePicker
import com.kbeanie.multipicker.api.Picker
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.makeramen.roundedimageview.RoundedImageView
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Medias
import com.veldetor.data.network.model.ReportProblem
import com.veldetor.databinding.ActivityReportProblemBinding
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.ui.settings.reportProblemDetail.ReportProblemDetailActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.ImageUtils
import com.veldetor.utils.PermissionUtils
import com.theartofdev.edmodo.cropper.CropImage

import java.io.File

import kotlinx.android.synthetic.main.activity_report_problem.*

import org.jetbrains.anko.startActivity

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * One instance receives list item clicks, view clicks, permission results and image picker
 * callbacks, so each handler must tell its sources apart by view id or request code.
 */
class ReportProblemActivity : BaseActivity(),
    BaseBinderAdapter.OnItemViewClickListener,
    View.OnClickListener,
    PermissionUtils.OnPermissionResponse,
    ImagePickerCallback {

    private lateinit var binding: ActivityReportProblemBinding

    private lateinit var viewModel: ReportProblemViewModel
    private var imagePicker: ImagePicker? = null
    private lateinit var cameraPicker: CameraImagePicker
    /**
     * Holds the path returned by the camera picker, then the cropped image path while it is being
     * added. It is reset to empty after each crop.
     */
    private var pickerPath: String = ""
    /**
     * Adapter position of the last clicked report row, read from that row view's tag.
     */
    var pos: Int = 0
    /**
     * Key of the report type chosen in the spinner, sent with the report. It is set back to 0 by
     * clear().
     */
    var problemId = 0
    var problemTitle = ""
    private var errorSnackbar: Snackbar? = null

    lateinit var adView: AdView
    lateinit var reportProblem: ReportProblem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_problem)

        init()
        savedInstanceState?.let { pickerPath = it.getString("picker_path", "") }

        // When the "isFirstQuestion" extra is present, the screen opens straight on the form with
        // the type spinner hidden, and reportId is taken from the extras.
        if(intent.hasExtra("isFirstQuestion")){
            viewModel.isFirstQuestion = intent.getBooleanExtra("isFirstQuestion", true)
            viewModel.reportId = intent.getStringExtra("reportId")
            postItemVisible()
            binding.llType.visibility = View.GONE
        }

        clickListener()
    }

    // Click listeners
    private fun clickListener() {
        binding.apply {
            tvReportSubmit.setOnClickListener(this@ReportProblemActivity)
            tvReportProblem.setOnClickListener(this@ReportProblemActivity)
            appBar.findViewById<ImageView>(R.id.ivBack)?.setOnClickListener(this@ReportProblemActivity)
            tvUpload.setOnClickListener(this@ReportProblemActivity)
        }
    }

    // Initialize
    private fun init() {
        binding.apply {
            appBar.findViewById<TextView>(R.id.tvTitle)?.text = resources.getString(R.string.contactus)
        }

        // The spinner entries are the values of report_problems_types in list order.
        // onItemSelected relies on that order to map a spinner position back to the same entry.
        val problems = pref.commonSettings.report_problems_types.map { it.value }
        setProblems(problems)

        // The factory gets the local DAO. mActivity is set so the view model can reach this
        // activity.
        viewModel = ViewModelProviders.of(this, ViewModelFactory(this.somoDao))
            .get(ReportProblemViewModel::class.java)
        viewModel.mActivity = this

        setShimmerAnimation(binding.shimmerViewContainer)
        setSwipeRefresh(binding.swipeRefresh)
        setLoader(binding.avi)

        binding.swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Pull to refresh reloads the list. The observer of doSwipeRefresh stops the
                // spinner afterwards.
                viewModel.loadProblems(true)
            }
        })
        binding.rvProblems.layoutManager = LinearLayoutManager(this)
        binding.rvProblems.adapter = viewModel.reportProblemAdapter

        // A non-null message opens an alert dialog, and null hides the error.
        viewModel.errorMessage.observe(this, object : Observer<String?> {
            override fun onChanged(errorMessage: String?) {
                if (errorMessage != null) showError(errorMessage) else hideError()
            }
        })
        binding.viewModel = viewModel

        // Camera and gallery permissions are asked for at startup. Results come back through
        // onRequestPermissionsResult, and the grant and deny callbacks do nothing.
        permissionUtils = PermissionUtils(this)
        permissionUtils!!.requestPermissions(PermissionUtils.REQUEST_CAMERA_GALLERY_PERMISSION,
            PermissionUtils.REQUEST_CODE_CAMERA_GALLERY_PERMISSION)

        viewModel.reportProblemAdapter.setOnItemViewClickListener(this)

        // An empty result while the adapter is also empty shows the empty state. A non-empty
        // result is added only if its first element is not already in the adapter, so a repeated
        // emission is ignored. Example: with A and B in the adapter, [A, B] is skipped and [C, D]
        // is passed to updateListItems. An empty result while the adapter has items changes
        // nothing.
        viewModel.getReportProblems()?.observe(this, object : Observer<List<ReportProblem>> {
            override fun onChanged(result: List<ReportProblem>?) {

                result?.let {
                    Log.e("tag", "size++" + it.size)
                    if (it.isEmpty() && viewModel.reportProblemAdapter.itemCount == 0){
                        nodataFound()
                    } else  if(it.isNotEmpty() && !viewModel.reportProblemAdapter.all.contains(it[0])){
                        dataVisible()
                        viewModel.reportProblemAdapter.updateListItems(it, true)
                    }
                }
            }
        })

        viewModel.showLoader?.observe(this, object : Observer<Boolean?> {
            override fun onChanged(isShow: Boolean?) {
                if (isShow!!) {
                    startAnimation(binding.shimmerViewContainer)
                } else {
                    stopAnimation(binding.shimmerViewContainer)
                }
            }
        })
        viewModel.showLoaderAvi?.observe(this, object : Observer<Boolean?> {
            override fun onChanged(isShow: Boolean?) {
                if (isShow!!) {
                    showLoader()
                } else {
                    hideLoader()
                }
            }
        })

        // Only true is acted on, and it ends the swipe refresh animation.
        viewModel.doSwipeRefresh?.observe(this, object : Observer<Boolean?> {
            override fun onChanged(doRefresh: Boolean?) {
                if (doRefresh!!) {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        })

        // On success, the report held in reportProblemObj goes to the top of the adapter and into
        // the DAO, the form is reset and the list is shown. On false the form is shown again.
        viewModel.isReportPostSuccess?.observe(this, object : Observer<Boolean?> {
            override fun onChanged(success: Boolean?) {
                if (success!!){
                    viewModel.reportProblemObj?.value?.let {
                        it.let {
                            Log.e("tag", "it++" + it)
                            viewModel.reportProblemAdapter.addItemAtFirst(it)
                            somoDao.insertOrUpdateProblems(it)
                            clear()
                        }
                    }
                    reportListVisible()
                } else postItemVisible()
            }
        })

        binding.spProblems.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }

            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The position indexes the same list that filled the spinner, so the key and title
                // match the entry on screen.
                problemId = pref.commonSettings.report_problems_types.get(position).key
                problemTitle = pref.commonSettings.report_problems_types.get(position).value
            }
        }

        setBannerAds()

    }

    private fun setBannerAds() {

        // The banner uses the ad unit id from resources and goes into adContainer. Its listener
        // only logs load errors.
        adView = AdView(this,
            getString(R.string.facebook_ads_id_banner_Report_Problem),
            AdSize.BANNER_HEIGHT_50
        )

        binding.adContainer.addView(adView)

        adView.setAdListener(object : AdListener{
            override fun onAdClicked(ad: Ad) {
            }

            override fun onAdLoaded(ad: Ad) {
            }

            override fun onLoggingImpression(ad: Ad) {
            }

            override fun onError(ad: Ad, adError: AdError) {
                AppLogger.e("FBbanner", adError.errorMessage + adError.errorCode)
            }

        })

        adView.loadAd()
    }

    override fun onDestroy() {
        if (::adView.isInitialized) adView.destroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("picker_path", pickerPath)
        super.onSaveInstanceState(outState)
    }

    /**
     * Resets the form after a successful post: the first spinner entry, problemId 0 and an empty
     * description.
     */
    private fun clear() {
        binding.spProblems.setSelection(0)
        problemId = 0
        binding.edDescription.setText("")
    }

    // Show the post form
    private fun postItemVisible() {
        // Rebuilds the thumbnails in flImages from arImages, so both stay aligned by index and
        // the image row is hidden when there are none.
        viewModel.postItemVisibility.value = View.VISIBLE
        viewModel.reportListVisibility.value = View.GONE

        flImages.removeAllViews()
        viewModel.arImages.forEach { addImage(it.source_url, true, "image") }
        imageLinearVisible()
    }

    // Show the report list
    private fun reportListVisible() {
        viewModel.reportListVisibility.value = View.VISIBLE
        viewModel.postItemVisibility.value = View.GONE
        // Whether the list or the empty state shows depends on how many items the adapter holds
        // when the switch happens.
        if(viewModel.reportProblemAdapter.all.size != 0) dataVisible() else nodataFound()
    }

    // Show the list data
    private fun dataVisible(){
        viewModel.rvReportProblemVisibility.value = View.VISIBLE
        viewModel.noDataFoundVisibility.value = View.GONE
    }

    // Show the empty state
    private fun nodataFound(){
        viewModel.noDataFoundVisibility.value = View.VISIBLE
        viewModel.rvReportProblemVisibility.value = View.GONE
    }

    // Show error dialog
    private fun showError(errorMessage: String) {
        AppGlobal.alertDialog(this, errorMessage)
    }

    // Hide the error message
    private fun hideError() {
        errorSnackbar?.run {
            dismiss()
        }
    }

    // Opens the detail screen of a clicked report
    override fun onItemViewClick(view: View) {
        if (view.id == R.id.llReport){
            // The row's tag holds its adapter position. That item's id is passed to the detail
            // screen as "report_problem_id".
            pos = view.tag as Int
            startActivity<ReportProblemDetailActivity>(
                "report_problem_id" to viewModel.reportProblemAdapter.getItem(pos).id
            )
        }
    }

    // Fill the problem type spinner
    private fun setProblems(arList: List<String>) {
        // listitem_spinner draws the selected entry, and the platform layout draws the open
        // dropdown.
        val dataAdapter = ArrayAdapter(this, R.layout.listitem_spinner, arList)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spProblems.adapter = dataAdapter
    }

    override fun onClick(v: View?) {
        when (v?.id){
            R.id.tvReportProblem -> { postItemVisible() }
            R.id.ivBack -> onBackPressed()
            R.id.tvUpload -> showChooserDialog()
            // The remove icon's parent is the thumbnail layout. Its index in flImages equals its
            // index in arImages because both are appended together in onActivityResult. The index
            // is read before the view is removed. Example: with three thumbnails, removing the
            // second drops index 1 from both, and the old third becomes index 1.
            R.id.ivRemove -> {
                val view = v.parent as RelativeLayout
                val position = flImages.indexOfChild(view)
                Log.e("tag", "position: $position")

                viewModel.arImages.removeAt(flImages.indexOfChild(view))
                flImages.removeView(view)
                imageLinearVisible()
            }
            R.id.tvReportSubmit -> {
                // An empty description stops here. With images attached and strMedias still empty,
                // the upload runs first and this click returns, and onSaveMedia sends the report
                // later. With no images, or once strMedias is set, the report is sent at once.
                if(isValid()){
                    // Images are uploaded first; the report is sent once the media ids are known
                    if(viewModel.arImages.size > 0) {
                        if(viewModel.strMedias.equals("")){
                            saveMediasAPI()
                            return
                        }
                    }

                    viewModel.reportProblem(problemId, binding.edDescription.text.toString())
                }
            }
        }
    }

    // Show the image row only when it holds images
    fun imageLinearVisible() {
        // The image row is shown only while flImages has children.
        if (flImages.childCount != 0) {
            flImages.visibility = View.VISIBLE
        } else {
            flImages.visibility = View.GONE
        }
    }

    // Take a camera picture
    private fun takePicture() {
        // A new camera picker is made each time, and the path from pickImage is kept. The photo
        // comes back through onActivityResult and then onImagesChosen.
        cameraPicker = CameraImagePicker(this)
        cameraPicker.setImagePickerCallback(this)
        pickerPath = cameraPicker.pickImage()
    }

    // Show the image source chooser
    private fun showChooserDialog() {
        val items = arrayOf<CharSequence>("Take picture", "Choose Image from Library", "Cancel")
        val builder = AlertDialog.Builder(this)
        // The chosen item is matched by its label text, so these comparisons must use the same
        // strings as the array.
        builder.setItems(items) { dialog, item ->
            if (items[item] == "Take picture") {
                takePicture()
            } else if (items[item] == "Choose Image from Library") {
                pickImageSingle()
            } else if (items[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    private fun pickImageSingle() {
        // The library option opens the cropper's own image picker with no initial padding. Its
        // result arrives as CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity()
            .setInitialCropWindowPaddingRatio(0f)
            .start(this)
    }

    // Goes back to the report list from the post form when this is the first question
    override fun onBackPressed() {
        // Back from the form returns to the report list only when isFirstQuestion is true.
        // Otherwise the default back handling runs.
        if (viewModel.postItemVisibility.value == View.VISIBLE && viewModel.isFirstQuestion)
            reportListVisible()
        else super.onBackPressed()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so PermissionUtils can call onPermissionGranted or onPermissionDenied.
        permissionUtils!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onImagesChosen(list: MutableList<ChosenImage>?) {
        Log.e("Tag", "onImagesChosen")
        // Only the first chosen image is used. It is sent to the cropper, so camera photos are
        // also cropped before they are added.
        list?.let { CropImage.activity(Uri.parse(it[0].queryUri))
            .setInitialCropWindowPaddingRatio(0f)
            .start(this)
        }
    }

    override fun onError(message: String?) {
        TODO("not implemented")
    }

    override fun onPermissionGranted(requestCode: Int) {}
    override fun onPermissionDenied(requestCode: Int) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than OK are ignored, so a cancelled pick or crop adds nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // cameraPicker is set in takePicture, which starts this request. If the activity
                // was recreated, it is made again from the saved path.
                Picker.PICK_IMAGE_CAMERA -> {
                    if (!::cameraPicker.isInitialized) {
                        cameraPicker = CameraImagePicker(this)
                        cameraPicker.setImagePickerCallback(this)
                        cameraPicker.reinitialize(pickerPath)
                    }
                    cameraPicker.submit(data)
                }
                Picker.PICK_IMAGE_DEVICE -> {
                    // The device picker is created on the first device result and reused after
                    // that.
                    if (imagePicker == null) {
                        imagePicker = ImagePicker(this)
                        imagePicker!!.setImagePickerCallback(this)
                    }
                    imagePicker!!.submit(data)
                }
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    val result = CropImage.getActivityResult(data)
                    // The cropped file path is stored as a Medias with "0" and type "image". Its
                    // thumbnail is appended to flImages, which keeps flImages aligned with
                    // arImages by index.
                    pickerPath = result.uri.path
                    viewModel.arImages.add(Medias("0", "image", pickerPath, ""))
                    addImage(pickerPath, true, "image")
                    Log.e("Tag", "Image pickerPath=>$pickerPath")
                    pickerPath = ""
                }
            }
        }
    }

    // Add an image into the image row
    private fun addImage(pictureName: String, isFilePath: Boolean, type: String) {

        // The view is inflated without attaching it, then added at the end of flImages below. Its
        // remove icon is handled by the ivRemove branch of onClick.
        val view = LayoutInflater.from(flImages.context)
            .inflate(R.layout.raw_photo_attach, flImages, false) as RelativeLayout
        view.findViewById<ImageView>(R.id.ivRemove).setOnClickListener(this)

        // A true isFilePath loads a local File, and otherwise the string is given to Glide as is.
        // Types other than "image" show the play overlay.
        if (type == "image") {

            if (isFilePath) {
                Glide.with(this).load(File(pictureName))
                    .into(view.findViewById<RoundedImageView>(R.id.ivPhoto))
            } else {
                Glide.with(this).load(pictureName)
                    .into(view.findViewById<RoundedImageView>(R.id.ivPhoto))
            }
            view.findViewById<ImageView>(R.id.ivPlay).visibility = View.GONE
        } else {
            if (isFilePath) {
                view.findViewById<ImageView>(R.id.ivPlay).visibility = View.VISIBLE
                Glide.with(this).load(File(pictureName))
                    .into(view.findViewById<RoundedImageView>(R.id.ivPhoto))
            } else {
                view.findViewById<ImageView>(R.id.ivPlay).visibility = View.VISIBLE
                Glide.with(this).load(pictureName)
                    .into(view.findViewById<RoundedImageView>(R.id.ivPhoto))
            }
        }
        flImages.addView(view, flImages.childCount)

        imageLinearVisible()
    }

    // Upload the attached report images
    private fun saveMediasAPI() {

        // Builds one form with a part for each attached image, all under the same field name taken
        // from resources.
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        for (i in 0..viewModel.arImages.size - 1) {
            // Each image is compressed first. If compression throws, the original file is sent
            // instead.
            val file = try {
                File(ImageUtils.compressImage(viewModel.arImages.get(i).source_url))
            } catch (e: Exception) {
                e.printStackTrace()
                File(viewModel.arImages.get(i).source_url)
            }

            builder.addFormDataPart(
                resources.getString(R.string.param_upload_report_media),
                file.name,
                RequestBody.create(MediaType.parse("multipart/form-data"), file)
            )
        }

        val requestBody = builder.build()

        // The subscription is added to mCompositeDisposable. A reply goes to onSaveMedia, and an
        // error goes to onResponseFailure.
        callApi(
            requestInterface.addReportMedia(getHeaderMap(), requestBody), true
        )?.subscribe(this::onSaveMedia,
            { onResponseFailure(it, true) })?.let {
            mCompositeDisposable.add(it)
        }
    }


    private fun onSaveMedia(resp: CommonResponse) {
        // Stops when onStatusFalse reports a failed status.
        if (onStatusFalse(resp, true)) return

        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)

        // The decrypted data with double quotes removed is kept as strMedias. Because it is now
        // non-empty, later submits skip the upload. The report is then posted with the current
        // type and description.
        viewModel.strMedias = encrypt.decrypt(resp.data).toString().replace("\"", "")
        AppLogger.e("medias++ =>", viewModel.strMedias)
        viewModel.reportProblem(problemId, binding.edDescription.text.toString())

    }

    /**
     * Only the description is checked, and the type selection is not.
     */
    private fun isValid(): Boolean {
        if(binding.edDescription.text.toString().length == 0) {
            AppGlobal.alertDialog(this, resources.getString(R.string.error_desc))
            return false
        }
        return true
    }

}
