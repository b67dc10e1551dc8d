/*
 * Runs the first step of creating or editing a "super post": the user enters a description,
 * location, tagged friends, and either attached media (cropped images, trimmed videos) or one
 * YouTube video. Three start modes are chosen from intent extras: a fresh post, editing an
 * existing Post, or converting data from a normal post. On Next or Share the inputs are packed
 * into a parameter map and passed with startActivityForResult to SuperShareTwoActivity, and that
 * screen's result is passed back to this activity's caller. arImages must stay in step with the
 * thumbnails in flImages, and friend tagging works on a temporary selection that is only committed
 * when the dialog's Done button is pressed.
 */
package com.veldetor.ui.superpost

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.location.places.ui.PlaceAutocomplete
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kbeanie.multipicker.api.CameraImagePicker
import com.kbeanie.multipicker.api.ImagePicker
import com.kbeanie.multipicker.api.Picker
import com.kbeanie.multipicker.api.VideoPicker
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import com.makeramen.roundedimageview.RoundedImageView
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.CommonSettings
import com.veldetor.data.network.model.Medias
import com.veldetor.data.network.model.Post
import com.veldetor.data.network.model.Profile
import com.veldetor.data.network.model.TagFriend
import com.veldetor.data.network.model.TagObj
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.post.CreateYoutubeActivity
import com.veldetor.ui.post.TagFriendsAdapter
import com.veldetor.ui.post.VideoTrimming
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.LinkUtil
import com.veldetor.utils.PermissionUtils
import com.veldetor.utils.SMALL_PAGE_ITEM_COUNT
import com.theartofdev.edmodo.cropper.CropImage

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_super_share_one.*
import org.apmem.tools.layouts.FlowLayout
import org.jetbrains.anko.startActivityForResult

/**
 * Acts as the single click listener for its own buttons and for rows inflated at runtime
 * (attachment thumbnails, tag chips, tag list rows). It also receives permission results and image
 * and video picker callbacks.
 */
class SuperPostActivity : BaseActivity(), View.OnClickListener, PermissionUtils.OnPermissionResponse,
    ImagePickerCallback, VideoPickerCallback {

    /**
     * Tag-list rows whose checkBox or checkTag is clicked reach onClick here, which reads the row
     * index from the clicked view's tag.
     */
    private var tagFriendsAdapter = TagFriendsAdapter(R.layout.raw_tag_friends, this@SuperPostActivity)
    /**
     * Read from the intent; when true, removed server media is queued for deletion and postModel
     * is forwarded to step two.
     */
    private var isEdit: Boolean = false
    /**
     * When true, the screen is filled from normalPostData, and this takes priority over isEdit in
     * initView.
     */
    private var isNormalAsSuperPost: Boolean = false
    lateinit var profile: Profile
    private var pos: Int = 0
    /**
     * Created once in initView, but its content view is set again each time tagFriendDialog opens;
     * chip and search helpers look up views inside it, so they only work after that content is
     * set.
     */
    private lateinit var tagDialog: Dialog
    /**
     * Friend list fetched from the server; an empty list makes the next dialog open fetch it
     * again.
     */
    private var arFriends = ArrayList<TagFriend>()
    /**
     * Working tag selection while the dialog is open: it is seeded from arIds on open, copied into
     * arIds on Done, and cleared on back or cancel.
     */
    private var arTempIds = ArrayList<TagObj>()
    /**
     * Media entries kept in the same order as the children of flImages; removal by thumbnail uses
     * that shared index.
     */
    private var arImages = ArrayList<Medias>()
    private var arMediaIds = ArrayList<String>()
    /**
     * Media ids of already uploaded items the user removed while editing, passed to step two as
     * "delete_post_ids".
     */
    private var arDeletePost = ArrayList<String>()
    private var location = ""
    /**
     * Coordinates are kept as strings; "0.0" is the starting value until a place is picked or
     * loaded.
     */
    private var latitude = "0.0"
    private var longitude = "0.0"
    /**
     * Holds the path from the camera picker, is then overwritten with the cropped file path, and
     * is reset to "" once the image is added.
     */
    private var pickerPath: String = ""
    /**
     * Only assigned when the intent carries "postDetail"; setEditData, setEstimatedPts and the
     * edit branch of createPostAPI read it.
     */
    private lateinit var postModel: Post
    /**
     * Empty means no YouTube video; while it is set, gallery and camera are disabled through
     * setYoutubeData.
     */
    private var youtubeId: String = ""

    /**
     * Thumbnail of the last trimmed video; addImage reads it for local videos, so it must be
     * assigned before that call.
     */
    private lateinit var videoBitmap: Bitmap
    /**
     * Replaced by a new instance on every camera tap; the PICK_IMAGE_CAMERA result is submitted to
     * whichever instance was created last.
     */
    private lateinit var cameraPicker: CameraImagePicker
    private lateinit var videoPicker: VideoPicker
    private var imagePicker: ImagePicker? = null

    /**
     * Committed tag list shown in the summary row and sent as comma-joined ids.
     */
    private var arIds = ArrayList<TagObj>()
    private var arFinalTags = ArrayList<String>()
    var linkUtil: LinkUtil? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_super_share_one)
        tvEstimentedPts.text = pref.commonSettings.super_post_fees_per_day
        // Must run before initView, which loads lists from intent extras; running it afterwards
        // would wipe the media and tags that were passed in.
        clearData()
        initView()
        savedInstanceState?.let { pickerPath = it.getString("picker_path", "") }
        clickListeners()
        // The settings request finishes asynchronously and updates pref, so the fee shown above is
        // the value stored before this request.
        callCommonSettings()
    }

    /**
     * Every listed view routes to onClick, which dispatches on the view id.
     */
    private fun clickListeners() {
        llTag.setOnClickListener(this@SuperPostActivity)
        llShare.setOnClickListener(this@SuperPostActivity)
        tvCancel.setOnClickListener(this@SuperPostActivity)
        llGallery.setOnClickListener(this@SuperPostActivity)
        llCamera.setOnClickListener(this@SuperPostActivity)
        llPickLocation.setOnClickListener(this@SuperPostActivity)
        llYoutube.setOnClickListener(this@SuperPostActivity)
        ivNext.setOnClickListener(this@SuperPostActivity)
        ivYoutubeRemove.setOnClickListener(this@SuperPostActivity)
    }

    /**
     * Parses up_date and down_date as year-month-day with no time part.
     */
    @SuppressLint("SimpleDateFormat")
    var format = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Keys are the param string resources used by createPostAPI, so the same keys are read back in
     * setAsNormalToSuperPost.
     */
    private var normalPostData = HashMap<String, Any>()
    private fun initView() {
        tvSuperShareTitle.text = Html.fromHtml(resources.getString(R.string.supershare_create))
        tvStep.text = Html.fromHtml(resources.getString(R.string.supersharestep1))

        profile = pref.userData
        tagDialog = Dialog(this@SuperPostActivity)
        permissionUtils = PermissionUtils(this@SuperPostActivity)
        // Permission results come back through onRequestPermissionsResult to permissionUtils; the
        // grant and deny callbacks here do nothing.
        permissionUtils!!.requestPermissions(
            PermissionUtils.REQUEST_CAMERA_GALLERY_PERMISSION,
            PermissionUtils.REQUEST_CODE_CAMERA_GALLERY_PERMISSION
        )
        setLoader(avi)

        if (intent.hasExtra("postDetail")) {
            postModel = intent.getSerializableExtra("postDetail") as Post
        }
        if (intent.hasExtra("isEdit")) {
            isEdit = intent.getBooleanExtra("isEdit", false)
        }
        if (intent.hasExtra("isNormalAsSuperPost")) {
            isNormalAsSuperPost = intent.getBooleanExtra("isNormalAsSuperPost", false)
        }

        if (intent.hasExtra("create_post_data")) {
            // Unchecked casts: each extra must have been put as the matching serializable type,
            // otherwise a ClassCastException is thrown here.
            normalPostData = intent.getSerializableExtra("create_post_data") as HashMap<String, Any>
        }

        if (intent.hasExtra("create_post_medias")) {
            arImages = intent.getSerializableExtra("create_post_medias") as java.util.ArrayList<Medias>
        }

        if (intent.hasExtra("create_post_medias_ids")) {
            arMediaIds = intent.getSerializableExtra("create_post_medias_ids") as java.util.ArrayList<String>
        }

        if (intent.hasExtra("create_post_tag_ids")) {
            arIds = intent.getSerializableExtra("create_post_tag_ids") as java.util.ArrayList<TagObj>
        }

        // Only one fill path runs: converting a normal post beats edit mode, and a plain new post
        // just refreshes the tag and location rows.
        if (isNormalAsSuperPost) {
            setAsNormalToSuperPost()
        } else if (isEdit) {
            setEditData()
        } else {
            setData()
        }

        edDesc.linksClickable = true
        edDesc.autoLinkMask = Linkify.WEB_URLS
        edDesc.movementMethod = LinkMovementMethod.getInstance()

        // afterTextChanged re-linkifies web URLs after each edit, and onTextChanged asks for a
        // link preview on every change while the text contains "http".
        edDesc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                Linkify.addLinks(s, Linkify.WEB_URLS)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (edDesc.text.toString().contains("http"))
                    setLinkPreview()
            }

        })
    }

    /**
     * Builds the step-one parameters and hands them on; it does not contact the server itself.
     */
    private fun createPostAPI() {
        val hashMap = HashMap<String, Any>()
        // rlYoutubeView is shown by disableOptions when a video id is set and hidden by
        // enableOptions, so its visibility tells step two whether a YouTube post is being made.
        val youtubeView = rlYoutubeView.visibility != View.GONE

        // arFinalTags is rebuilt from arIds on every submit, so repeated taps never add duplicate
        // ids.
        setFinalTagIds()
        hashMap[getString(R.string.param_description)] = edDesc.text.toString()
        hashMap[getString(R.string.param_location)] = location
        hashMap[getString(R.string.param_latitude)] = latitude
        hashMap[getString(R.string.param_longitude)] = longitude
        // For example, tags with ids "4" and "9" become "4,9", and no tags give an empty string.
        val joinedString = TextUtils.join(",", arFinalTags)
        hashMap[getString(R.string.param_user_tags)] = joinedString
        hashMap[getString(R.string.param_youtube_video_id)] = youtubeId
        hashMap[getString(R.string.param_type)] = "1"

        // A new post does not send postDetail, since postModel may never have been assigned.
        if (!isEdit) {
            startActivityForResult<SuperShareTwoActivity>(
                REQUEST_SUPER_POST,
                "create_post_data" to hashMap,
                "create_post_medias" to arImages,
                "create_post_medias_ids" to arMediaIds,
                "delete_post_ids" to arDeletePost,
                "isEdit" to isEdit,
                "isYoutube" to youtubeView, "isNormalAsSuperPost" to isNormalAsSuperPost
            )
        } else {
            startActivityForResult<SuperShareTwoActivity>(
                REQUEST_SUPER_POST,
                "create_post_data" to hashMap,
                "create_post_medias" to arImages,
                "create_post_medias_ids" to arMediaIds,
                "delete_post_ids" to arDeletePost,
                "isEdit" to isEdit,
                "isYoutube" to youtubeView,
                "isNormalAsSuperPost" to isNormalAsSuperPost,
                "postDetail" to postModel
            )
        }
    }

    private fun setFinalTagIds() {
        arFinalTags.clear()
        for (i in arIds.indices)
            arFinalTags.add(arIds[i].id)
    }

    /**
     * Both dates must be non-empty; the fee per day times the whole days between them is shown as
     * the estimate.
     */
    private fun setEstimatedPts() {
        if (postModel.up_date?.isNotEmpty()!!
            && postModel.down_date?.isNotEmpty()!!
        ) {
            val date1: Date = format.parse(postModel.up_date)
            val date2: Date = format.parse(postModel.down_date)
            val diff: Long = date2.time - date1.time
            // DAYS.convert truncates, so 47 hours gives 1 day; with a fee of 10 per day, a 3-day
            // span shows 30.
            val days: Int = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toInt()
            // The stored fee must be an integer string, otherwise toInt throws
            // NumberFormatException.
            val pts = pref.commonSettings.super_post_fees_per_day.toInt() * days

            tvEstimentedPts.text = "$pts"
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivNext -> {
                // A post needs at least one of media, a location, a description or a YouTube id;
                // Next and Share apply the same check.
                if (arImages.size <= 0 && location == "" && edDesc.text.toString() == "" && youtubeId.isEmpty()) {
                    AppGlobal.alertDialog(this@SuperPostActivity, resources.getString(R.string.error_post))
                } else {
                    createPostAPI()
                }
            }

            R.id.llShare -> {
                if (arImages.size <= 0 && location == "" && edDesc.text.toString() == "" && youtubeId.isEmpty()) {
                    AppGlobal.alertDialog(this@SuperPostActivity, resources.getString(R.string.error_post))
                } else {
                    createPostAPI()
                }
            }

            R.id.llTag -> tagFriendDialog()

            R.id.ivRemove -> {
                // The remove icon sits directly inside the attachment's RelativeLayout, whose
                // index in flImages is also its index in arImages.
                val vg = v.parent as RelativeLayout
                val position = flImages.indexOfChild(vg)
                Log.e("tag", "position: $position")

                // Only in edit mode, and only when AppGlobal.containsUrl reports true for the
                // source_url, is the media_id queued for deletion; items added in this session are
                // simply dropped.
                if (isEdit) {
                    val res = AppGlobal.containsUrl(arImages[position].source_url)
                    if (res) {
                        arDeletePost.add(arImages[position].media_id)
                    }
                }
                arImages.removeAt(flImages.indexOfChild(vg))
                flImages.removeView(vg)
                // Removing the last attachment makes YouTube available again and retries the link
                // preview.
                youtubeEnableDisable()
            }

            R.id.checkBox, R.id.checkTag -> {
                // The view tag holds the adapter position of the clicked row.
                pos = v.tag as Int
                if (tagFriendsAdapter.getItem(pos).isSelected) {
                    tagFriendsAdapter.getItem(pos).isSelected = false
                    // Removal finds a TagObj equal to one built from the same id and name; the
                    // chip with that name is removed from the flow row as well.
                    arTempIds.remove(
                        TagObj(
                            tagFriendsAdapter.getItem(pos).id,
                            tagFriendsAdapter.getItem(pos).name
                        )
                    )
                    this.clear(tagFriendsAdapter.getItem(pos).name)
                } else {
                    arTempIds.add(
                        TagObj(
                            tagFriendsAdapter.getItem(pos).id,
                            tagFriendsAdapter.getItem(pos).name
                        )
                    )
                    // The new chip is inserted at the front of the flow row by addView.
                    this.addView(tagFriendsAdapter.getItem(pos).name)
                    tagFriendsAdapter.getItem(pos).isSelected = true
                }
                tagFriendsAdapter.notifyDataSetChanged()
            }

            R.id.ivCancel -> {
                // The cancel icon's parent is the chip layout, and its tvName text is matched
                // against friend names; only the first friend with that name is unselected.
                val vg = v.parent as LinearLayout
                for (j in arFriends.indices) {
                    Log.e("tag", "name:" + arFriends[j].id)
                    if (vg.findViewById<TextView>(R.id.tvName).text == arFriends[j].name) {
                        arFriends[j].isSelected = false
                        arTempIds.remove(TagObj(arFriends[j].id, arFriends[j].name))
                        break
                    }
                }
                tagFriendsAdapter.notifyDataSetChanged()
                tagDialog.findViewById<FlowLayout>(R.id.flowLayout).removeView(vg)
                setFlowLayout()
            }

            R.id.llGallery -> showChooserDialog()

            R.id.llCamera -> takePicture()

            R.id.llPickLocation -> callPlaceAutocompleteActivityIntent()

            R.id.tvCancel -> finish()

            // The current id is passed so the YouTube screen can start from it; the chosen id
            // comes back as "videoId".
            R.id.llYoutube -> startActivityForResult<CreateYoutubeActivity>(
                REQUEST_CODE_YOUTUBE,
                "youtubeVideoId" to youtubeId
            )

            R.id.ivYoutubeRemove -> {
                // Clearing the id and calling enableOptions hides the preview and re-enables
                // gallery and camera.
                youtubeId = ""
                enableOptions()
            }
        }
    }

    /**
     * Opens the full-screen place picker; if Play services needs repair a repair prompt is shown,
     * and if it is missing an alert is shown.
     */
    private fun callPlaceAutocompleteActivityIntent() {
        try {
            val intent = PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN).build(this@SuperPostActivity)
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE)
        } catch (e: GooglePlayServicesRepairableException) {
            GoogleApiAvailability.getInstance().getErrorDialog(this, e.connectionStatusCode, 0)?.show()
        } catch (e: GooglePlayServicesNotAvailableException) {
            AppGlobal.alertDialog(this, resources.getString(R.string.failed))
        }
    }

    /**
     * The chip row is hidden when it has no chips, and the search hint only shows when there are
     * no chips and the search box is empty.
     */
    private fun setFlowLayout() {
        if (tagDialog.findViewById<FlowLayout>(R.id.flowLayout).childCount == 0) {
            tagDialog.findViewById<FlowLayout>(R.id.flowLayout).visibility = View.GONE
            if (tagDialog.findViewById<EditText>(R.id.edSearch).text.isEmpty()) {
                tagDialog.findViewById<EditText>(R.id.edSearch).hint = resources.getString(R.string.search)
            } else {
                tagDialog.findViewById<EditText>(R.id.edSearch).hint = ""
            }
        } else {
            tagDialog.findViewById<FlowLayout>(R.id.flowLayout).visibility = View.VISIBLE
            tagDialog.findViewById<EditText>(R.id.edSearch).hint = ""
        }
    }

    /**
     * Removes only the first chip whose name equals str, then refreshes the chip row and hint.
     */
    private fun clear(str: String) {
        for (p in 0 until tagDialog.findViewById<FlowLayout>(R.id.flowLayout).childCount) {
            val row = tagDialog.findViewById<FlowLayout>(R.id.flowLayout).getChildAt(p) as LinearLayout
            Log.e("tag", "name:" + row.findViewById<TextView>(R.id.tvName))
            if (str == row.findViewById<TextView>(R.id.tvName).text) {
                tagDialog.findViewById<FlowLayout>(R.id.flowLayout).removeViewAt(p)
                break
            }
        }
        setFlowLayout()
    }

    // Camera Logic
    private fun takePicture() {
        cameraPicker = CameraImagePicker(this@SuperPostActivity)
        cameraPicker.setImagePickerCallback(this)
        pickerPath = cameraPicker.pickImage()
    }

    // Gallery Logic
    private fun pickImageSingle() {
        CropImage.activity()
            .setInitialCropWindowPaddingRatio(0f)
            .start(this@SuperPostActivity)
    }

    /**
     * Only the first chosen image is sent on to the cropper, and a null list is ignored.
     */
    override fun onImagesChosen(list: List<ChosenImage>?) {
        Log.e("Tag", "onImagesChosen")
        list?.let { CropImage.activity(Uri.parse(list[0].queryUri)).setInitialCropWindowPaddingRatio(0f).start(this) }
    }

    override fun onError(p0: String?) {}

    /**
     * Forwards results to permissionUtils, which reports back through onPermissionGranted or
     * onPermissionDenied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionUtils!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionGranted(requestCode: Int) {}

    override fun onPermissionDenied(requestCode: Int) {}

    /**
     * The chip's cancel icon routes to the ivCancel branch of onClick; each chip is inserted at
     * index 0, so the newest chip comes first.
     */
    fun addView(str: String) {
        val c: Context = tagDialog.findViewById<FlowLayout>(R.id.flowLayout).context
        val element = LayoutInflater.from(c).inflate(
            R.layout.flow_tag_friend,
            tagDialog.findViewById<FlowLayout>(R.id.flowLayout), false
        ) as LinearLayout

        element.findViewById<TextView>(R.id.tvName).text = str
        element.findViewById<ImageView>(R.id.ivCancel).setOnClickListener(this@SuperPostActivity)
        tagDialog.findViewById<FlowLayout>(R.id.flowLayout).addView(element, 0)
        setFlowLayout()
    }

    /**
     * Rebuilds the dialog content on every open. Done commits arTempIds to arIds, while back or
     * cancel discard the selection through notifyData.
     */
    private fun tagFriendDialog() {
        try {
            Log.e("tag", "click")
            tagDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            tagDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            tagDialog.setContentView(R.layout.dialog_tag_friends)

            setShimmerAnimation(tagDialog.findViewById(R.id.shimmer_view_container))
            tagDialog.setCanceledOnTouchOutside(false)
            tagDialog.window?.attributes?.windowAnimations = R.style.DialogStyle
            // Chips from an earlier open are cleared, then re-added from arTempIds in
            // setTagFriendsAdapter.
            tagDialog.findViewById<FlowLayout>(R.id.flowLayout).removeAllViews()

            tagDialog.findViewById<RecyclerView>(R.id.rvTagFriends).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = tagFriendsAdapter
            }

            // Each change in the search box filters the adapter by friend name.
            tagDialog.findViewById<EditText>(R.id.edSearch)?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    filter(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })


            tagDialog.findViewById<ImageView>(R.id.ivDone).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    tagDialog.dismiss()
                    // arIds is replaced, not merged, so friends unselected in the dialog are
                    // dropped from the post.
                    arIds.clear()
                    for (i in arTempIds.indices)
                        arIds.add(arTempIds[i])
                    Log.e("tag", "arIds_done" + arIds.size)
                    arTempIds.clear()
                    setTagFriends()
                }
            })
            // arTempIds must be seeded before setTagFriendsAdapter runs, because the chips are
            // built from it.
            for (i in arIds.indices)
                arTempIds.add(arIds[i])
            // With no cached friends the list is fetched, and onGetFriends fills the adapter when
            // the response arrives.
            if (arFriends.size == 0) {
                getFriendsAPI()
            } else {
                stopAnimation(tagDialog.findViewById(R.id.shimmer_view_container))
                setTagFriendsAdapter()
            }
            Log.e("tag", "arIds" + arIds.size)
            // Touching outside does not close the dialog, but the back key cancels it and discards
            // the selection.
            tagDialog.setOnCancelListener { notifyData() }
            tagDialog.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
                notifyData()
                tagDialog.dismiss()
            }

            // The dialog is stretched to fill the whole screen in both directions.
            val params = WindowManager.LayoutParams()
            params.copyFrom(tagDialog.window!!.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            tagDialog.window!!.attributes = params
            tagDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears isSelected on every friend, including committed tags; setFriends marks arIds entries
     * again the next time the adapter is filled.
     */
    private fun notifyData() {
        arTempIds.clear()
        for (i in arFriends.indices)
            arFriends[i].isSelected = false
        tagFriendsAdapter.notifyDataSetChanged()
    }

    /**
     * Options are matched by their label text, so a label must be the same string in both places
     * to take effect.
     */
    private fun showChooserDialog() {
        val items = arrayOf<String>("Choose Video from Library", "Choose Image from Library", "Cancel")

        val builder = AlertDialog.Builder(this@SuperPostActivity)
        builder.setItems(items) { dialog, item ->
            when {
                items[item] == "Choose Video from Library" -> pickVideoSingle()

                items[item] == "Choose Image from Library" -> pickImageSingle()

                items[item] == "Cancel" -> dialog.dismiss()
            }
        }
        builder.show()
    }

    private fun setAsNormalToSuperPost() {
        // Each key is expected to be present, since toString() on a missing entry gives the text
        // "null" rather than an empty string.
        edDesc.setText(normalPostData[getString(R.string.param_description)].toString())
        location = normalPostData[getString(R.string.param_location)].toString()
        latitude = normalPostData[getString(R.string.param_latitude)].toString()
        longitude = normalPostData[getString(R.string.param_longitude)].toString()

        if (normalPostData[getString(R.string.param_youtube_video_id)].toString().isNotEmpty()) {
            youtubeId = normalPostData[getString(R.string.param_youtube_video_id)].toString()

            setYoutubeData(youtubeId)
        }


        // arImages was already loaded from the intent; this only rebuilds thumbnails, using
        // source_url for images and thumb_url for videos.
        for (i in 0 until arImages.size) {
            if (arImages[i].type == "image")
                addImage(arImages[i].source_url, false, "image")
            else
                addImage(arImages[i].thumb_url, false, "video")
        }
        setData()
    }

    /**
     * Fills the screen from postModel: estimate, text, location, tags, then either server media or
     * a YouTube video, then the link preview.
     */
    private fun setEditData() {
        setEstimatedPts()
        edDesc.setText(postModel.description)
        postModel.location?.let { location = it }

        postModel.latitude?.let { latitude = it }
        postModel.longitude?.let { longitude = it }

        // Tagged users with a null userid or null name are skipped.
        if (postModel.users_tagged.isNotEmpty()) {
            for (i in 0 until postModel.users_tagged.size) {
                val userid = postModel.users_tagged[i].userid
                if (userid != null) {
                    val obj = postModel.users_tagged[i].name?.let { TagObj(userid, it) }
                    obj?.let { arIds.add(it) }
                }
            }
        }

        postModel.location?.let { location = it }
        if (postModel.post_media.isNotEmpty()) {
            // Existing media means no YouTube, so the preview is hidden and gallery and camera are
            // enabled.
            enableOptions()
            arImages.clear()
            for (i in 0 until postModel.post_media.size) {

                // Server media ids go to arMediaIds, and each item also gets a Medias entry so its
                // position matches its thumbnail.
                arMediaIds.add(postModel.post_media[i].media_id)
                if (postModel.post_media[i].type == "image") {
                    arImages.add(Medias(postModel.post_media[i].media_id, "image", postModel.post_media[i].source_url, ""))
                    addImage(postModel.post_media[i].source_url, false, "image")
                } else {
                    arImages.add(
                        Medias(
                            postModel.post_media[i].media_id,
                            "video",
                            postModel.post_media[i].source_url,
                            postModel.post_media[i].thumb_url
                        )
                    )
                    addImage(postModel.post_media[i].thumb_url, false, "video")
                }
            }
        } else if (!postModel.youtube_video_id.isNullOrEmpty()) {
            postModel.youtube_video_id?.let {
                youtubeId = it
                setYoutubeData(youtubeId)
            }
        }

        // A text-only post with a location shows no link preview
        if (postModel.description.isNotEmpty() &&
            AppGlobal.isEmpty(postModel.youtube_video_id) &&
            postModel.post_media.size == 0
        ) {
            // For example, latitude "12.5" with longitude "0" counts as a location, so no preview
            // is shown; both values at zero fall through to the "http" check.
            if ((!AppGlobal.isEmpty(postModel.latitude) || !AppGlobal.isEmpty(postModel.longitude)) &&
                (postModel.latitude?.toDoubleOrNull() != 0.0 ||
                        postModel.longitude?.toDoubleOrNull() != 0.0)
            ) {
                setData()
                return
            } else if (postModel.description.contains("http"))
                setLinkPreview()
        }
        setData()
    }

    /**
     * Refreshes the tagged-friends summary and the location row from the current fields.
     */
    private fun setData() {
        setTagFriends()
        setLocation()
    }

    @SuppressLint("SetTextI18n")
    private fun setTagFriends() {
        if (arIds.size != 0) {
            llTagFriend.visibility = View.VISIBLE
            tvTagFriendName.text = arIds[0].name
            if (arIds.size > 1) {
                llOther.visibility = View.VISIBLE
                tvOther.text = "${arIds.size - 1} Others"
            } else {
                llOther.visibility = View.GONE
                tvOther.text = ""
            }
        } else {
            llOther.visibility = View.GONE
            tvOther.text = ""
            tvTagFriendName.text = ""
            llTagFriend.visibility = View.GONE
        }
    }

    private fun setLocation() {
        if (location != "") {
            llLocation.visibility = View.VISIBLE
            tvLocation.text = location
        } else {
            llLocation.visibility = View.GONE
            tvLocation.text = ""
        }
    }

    /**
     * An empty search text matches every friend; arFriends itself is never narrowed, only the
     * adapter's list.
     */
    private fun filter(text: String) { //new array list that will hold the filtered data
        val filterdNames = ArrayList<TagFriend>()
        for (s in arFriends) {//if the existing elements contains the search input
            if (s.name.toLowerCase().contains(text.toLowerCase())) { //adding the element to filtered list
                filterdNames.add(s)
            }
        }
        tagFriendsAdapter.filterList(filterdNames)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("picker_path", pickerPath)
        super.onSaveInstanceState(outState)
    }

    /**
     * Only RESULT_OK results are handled; cancelled pickers and cancelled step two leave the
     * screen as it is.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            Log.e("tag", "Super Post onActivityResult Called++")
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                val result = CropImage.getActivityResult(data)
                // The cropped file path becomes a new local media entry with id "0" and no
                // thumbnail; the entry is added before its thumbnail so the two indexes stay in
                // step.
                pickerPath = result.uri.path!!
                arImages.add(Medias("0", "image", pickerPath, ""))
                addImage(pickerPath, true, "image")
                Log.e("Tag", "Image pickerPath=>$pickerPath")
                pickerPath = ""
            } else if (requestCode == Picker.PICK_IMAGE_DEVICE) {
                // The image picker is created once and reused; its submit calls back into
                // onImagesChosen.
                if (imagePicker == null) {
                    imagePicker = ImagePicker(this@SuperPostActivity)
                    imagePicker!!.setImagePickerCallback(this)
                }
                imagePicker!!.submit(data)
            } else if (requestCode == Picker.PICK_IMAGE_CAMERA) {
                // If the activity was recreated, the picker is made again from the saved path.
                if (!::cameraPicker.isInitialized) {
                    cameraPicker = CameraImagePicker(this@SuperPostActivity)
                    cameraPicker.setImagePickerCallback(this)
                    cameraPicker.reinitialize(pickerPath)
                }
                cameraPicker.submit(data)
            } else if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
                val place = PlaceAutocomplete.getPlace(this@SuperPostActivity, data)
                latitude = place.latLng.latitude.toString()
                longitude = place.latLng.longitude.toString()
                location = "${place.address}"
                setLocation()
            } else if (requestCode == REQUEST_CODE_YOUTUBE) {
                // The YouTube screen must return a "videoId" extra, otherwise the non-null
                // assertion throws.
                youtubeId = data?.getStringExtra("videoId")!!

                setYoutubeData(youtubeId)
            } else if (requestCode == Picker.PICK_VIDEO_DEVICE) {
                try {
                    // The submit leads to onVideosChosen, which opens the trimming screen.
                    videoPicker.submit(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (requestCode == REQUEST_CODE_VIDEO) {
                val descPath = data!!.getStringExtra("videoPath")
                AppLogger.e("Tag", "descPath=>$descPath")

                // A trimmed video that yields no thumbnail is not attached, and an error dialog is
                // shown instead.
                if (ThumbnailUtils.createVideoThumbnail(
                        descPath,
                        MediaStore.Images.Thumbnails.MINI_KIND
                    ) != null
                ) {
                    videoBitmap = ThumbnailUtils.createVideoThumbnail(descPath, MediaStore.Images.Thumbnails.MINI_KIND)
                    arImages.add(Medias("0", "video", descPath, ""))
                    addImage(pickerPath, true, "video")
                } else {
                    AppGlobal.alertDialog(this@SuperPostActivity, resources.getString(R.string.error_trimming_video))
                }
            } else if (requestCode == REQUEST_SUPER_POST) {
                // Step two finished, so its Post is passed back to this activity's caller and this
                // screen closes.
                val postDetail = data?.getSerializableExtra("postDetail") as Post

                val returnIntent = Intent()
                returnIntent.putExtra("postDetail", postDetail)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    /**
     * Disables gallery and camera, then loads the YouTube thumbnail image for this id into the
     * preview.
     */
    private fun setYoutubeData(youtubeId: String) {
        disableOptions()
        val youtubeUrl = "https://img.youtube.com/vi/$youtubeId/0.jpg"
        Glide.with(this@SuperPostActivity).load(youtubeUrl).into(ivYoutubePreview)
    }

    private fun disableOptions() {
        rlYoutubeView.visibility = View.VISIBLE
        llGallery.alpha = 0.5f
        llCamera.alpha = 0.5f

        llGallery.isEnabled = false
        llCamera.isEnabled = false
    }

    private fun enableOptions() {
        rlYoutubeView.visibility = View.GONE
        llGallery.alpha = 1.0f
        llCamera.alpha = 1.0f

        llGallery.isEnabled = true
        llCamera.isEnabled = true
    }

    /**
     * Images use a File for local paths and the string for remote ones; local videos show
     * videoBitmap, and remote videos load file through Glide. The play icon marks videos.
     */
    private fun addImage(file: String, isFilePath: Boolean, type: String) {
        val c = flImages.context
        val element = LayoutInflater.from(c).inflate(
            R.layout.raw_photo_attach,
            flImages, false
        ) as RelativeLayout

        element.findViewById<ImageView>(R.id.ivRemove).setOnClickListener(this@SuperPostActivity)

        if (type == "image") {
            if (isFilePath)
                Glide.with(this@SuperPostActivity).load(File(file)).into(element.findViewById<RoundedImageView>(R.id.ivPhoto))
            else
                Glide.with(this@SuperPostActivity).load(file).into(element.findViewById<RoundedImageView>(R.id.ivPhoto))

            element.findViewById<ImageView>(R.id.ivPlay).visibility = View.GONE
        } else if (isFilePath) {
            element.findViewById<ImageView>(R.id.ivPlay).visibility = View.VISIBLE

            val ivPhoto = element.findViewById<RoundedImageView>(R.id.ivPhoto)

            ivPhoto.setImageBitmap(videoBitmap)
        } else {
            element.findViewById<ImageView>(R.id.ivPlay).visibility = View.VISIBLE
            Glide.with(this@SuperPostActivity).load(file).into(element.findViewById<RoundedImageView>(R.id.ivPhoto))
        }

        // Appended at the end to match the preceding arImages.add, so both lists keep the same
        // index.
        flImages.addView(element, flImages.childCount)
        youtubeEnableDisable()
    }

    /**
     * With no attachments, YouTube is enabled and the link preview retried; any attachment
     * disables YouTube and hides the link message.
     */
    private fun youtubeEnableDisable() {
        if (flImages.childCount == 0) {
            llYoutube.alpha = 1.0f
            llYoutube.isEnabled = true

            if (edDesc.text.toString().contains("http"))
                setLinkPreview()
        } else {
            llYoutube.alpha = 0.5f
            llYoutube.isEnabled = false

            llLinkMessage.visibility = View.GONE
        }
    }

    private fun getFriendsAPI() {
        val hashMap = HashMap<String, Any>()
        // The request body carries the user id and is encrypted; the subscription is added to
        // mCompositeDisposable.
        hashMap[resources.getString(R.string.param_user_id)] = profile.id
        val observable =
            callApi(requestInterface.getFriends(getHeaderMap(), encrypt.encrypt(hashMap)), false)

        observable?.let { it ->
            val disposable = it.subscribe(
                this::onGetFriends,
                { onResponseFailure(it, false) })

            disposable?.let { mCompositeDisposable.add(it) }
        }

    }

    private fun onGetFriends(resp: CommonResponse) {
        if (!onStatusFalse(resp, false)) {
            AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
            // The decrypted payload is parsed as a JSON array of friends and replaces the cached
            // list.
            arFriends =
                gson!!.fromJson<ArrayList<TagFriend>>(
                    encrypt.decrypt(resp.data),
                    object : TypeToken<ArrayList<TagFriend>>() {}.type
                )
            stopAnimation(tagDialog.findViewById(R.id.shimmer_view_container))
            setTagFriendsAdapter()
        }
    }

    private fun clearData() {
        arImages.clear()
        arMediaIds.clear()
        arTempIds.clear()
        arDeletePost.clear()
        arIds.clear()
    }

    /**
     * Marks friends as selected by name match with committed tags, matching only the first friend
     * per tag.
     */
    private fun setFriends() {
        if (arIds.size != 0) {
            for (j in arIds.indices) {
                for (i in arFriends.indices) {
                    if (arFriends[i].name == arIds[j].name) {
                        arFriends[i].isSelected = true
                        break
                    }
                }
            }
        }
    }

    /**
     * Chips are built by id match against arTempIds, then selections are marked and the adapter
     * filled; an empty friend list shows the no-data layout instead.
     */
    private fun setTagFriendsAdapter() {
        if (arFriends.size != 0) {
            for (j in arTempIds.indices) {
                for (l in arFriends.indices) {
                    if (arFriends[l].id == arTempIds[j].id) {
                        this.addView(arFriends[l].name)
                        break
                    }
                }
            }
            setFriends()
            tagDialog.findViewById<LinearLayout>(R.id.llDataFound).visibility = View.VISIBLE
            tagDialog.findViewById<LinearLayout>(R.id.llNodataFound).visibility = View.GONE
            tagFriendsAdapter.addAll(arFriends)
        } else {
            tagDialog.findViewById<LinearLayout>(R.id.llDataFound).visibility = View.GONE
            tagDialog.findViewById<LinearLayout>(R.id.llNodataFound).visibility = View.VISIBLE
        }
    }

    // Video Logic
    private fun pickVideoSingle() {
        // A new picker is created each time; its result comes back under PICK_VIDEO_DEVICE and is
        // submitted in onActivityResult.
        videoPicker = VideoPicker(this@SuperPostActivity)
        videoPicker.shouldGenerateMetadata(true)
        videoPicker.shouldGeneratePreviewImages(true)
        videoPicker.setVideoPickerCallback(this)
        videoPicker.pickVideo()
    }

    override fun onVideosChosen(list: List<ChosenVideo>?) {
        // Only the first chosen video's original path is sent to trimming under "VIDEO"; the
        // trimmed path returns as "videoPath".
        startActivityForResult<VideoTrimming>(REQUEST_CODE_VIDEO, "VIDEO" to list!![0].originalPath)
    }

    /**
     * Each request code picks one branch in onActivityResult, so each must differ from the others.
     */
    companion object {
        private var REQUEST_CODE_YOUTUBE: Int = 101
        private var REQUEST_CODE_VIDEO: Int = 102

        private var REQUEST_SUPER_POST: Int = 103

        var PLACE_AUTOCOMPLETE_REQUEST_CODE: Int = 12
    }

    private fun callCommonSettings() {
        // Skipped when offline; the stored settings are then kept as they are.
        if (AppGlobal.isNetworkConnected(this)) {
            val observable = callApi(requestInterface.commonSettings(getHeaderMap()), false)
            observable?.let {
                val disposable =
                    it.subscribe({ onPrivacySetting(it, false) }, { onResponseFailure(it, false) })
                disposable?.let { it1 -> mCompositeDisposable.add(it1) }
            }
        }
    }

    private fun onPrivacySetting(resp: CommonResponse, isShowLoader: Boolean) {
        if (!onStatusFalse(resp, isShowLoader)) {
            AppLogger.e("CommonSettings1", encrypt.decrypt(resp.data))
            val settings =
                Gson().fromJson<CommonSettings>(encrypt.decrypt(resp.data), CommonSettings::class.java)

            pref.commonSettings = settings
            // A page size of zero or less keeps the current value; for example, small_page_size 0
            // leaves SMALL_PAGE_ITEM_COUNT unchanged.
            SMALL_PAGE_ITEM_COUNT =
                    if (settings.small_page_size > 0) settings.small_page_size else SMALL_PAGE_ITEM_COUNT
            LARGE_PAGE_ITEM_COUNT =
                    if (settings.large_page_size > 0) settings.large_page_size else LARGE_PAGE_ITEM_COUNT
        }
    }

    override fun onBackPressed() {
        // Tells the caller the flow was cancelled, with no post data.
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    @SuppressLint("StaticFieldLeak")
    fun setLinkPreview() {
        try {
            // Takes the text from the first "http" up to the next space as the link; for example,
            // "abc httpX def" gives "httpX".
            val startIndex = edDesc.text.toString().indexOf("http")
            val words = edDesc.text.toString().substring(startIndex).split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // The link is stored on llLinkMessage's tag, then the preview request runs 400 ms
            // later; if the text has no "http", substring throws and the exception is caught.
            llLinkMessage.tag = words[0]
            Handler().postDelayed({
                linkUtil?.getLinkPreview(words[0])
            }, 400)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
