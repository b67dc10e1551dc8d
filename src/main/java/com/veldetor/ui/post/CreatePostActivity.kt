/*
 * Lets the user compose a new feed post or edit an existing one, made of description text with a
 * link preview, attached images or videos or one YouTube video id, a place, and tagged friends.
 * The draft lives in parallel lists: arImages follows the child order of flImages, arMediaIds
 * holds server media ids, and arIds holds confirmed tags while arTempIds holds the choices made in
 * the open tag dialog. Sharing runs onClickShare, then saveMediasAPI uploads local files,
 * onSaveMedia collects the new ids, postAPI asks about view privacy, and callApi sends or hands
 * off the post. onCreatePost caches the result in somoDao and returns it to the caller. Pickers,
 * the cropper, place autocomplete, the YouTube screen, trimming and the super post screen all
 * report back through onActivityResult.
 */
package com.veldetor.ui.post

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.location.places.ui.PlaceAutocomplete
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
import com.veldetor.data.network.model.Media
import com.veldetor.data.network.model.Medias
import com.veldetor.data.network.model.NewsFeed
import com.veldetor.data.network.model.Post
import com.veldetor.data.network.model.Profile
import com.veldetor.data.network.model.TagFriend
import com.veldetor.data.network.model.TagObj
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.databinding.ActivityPostBinding
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.setDebouncedClick
import com.veldetor.ui.superpost.SuperPostActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.GlideApp
import com.veldetor.utils.ImageUtils
import com.veldetor.utils.LinkPreviewListener
import com.veldetor.utils.LinkUtil
import com.veldetor.utils.PermissionUtils
import com.theartofdev.edmodo.cropper.CropImage

import java.io.File
import java.net.URL

import kotlinx.android.synthetic.main.activity_post.*
import kotlinx.android.synthetic.main.dialog_alert.*
import kotlinx.android.synthetic.main.dialog_tag_friends.*
import kotlinx.android.synthetic.main.flow_tag_friend.view.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.jetbrains.anko.startActivityForResult

class CreatePostActivity : BaseActivity(), View.OnClickListener,
        PermissionUtils.OnPermissionResponse, ImagePickerCallback, VideoPickerCallback {

    /**
     * Request codes that tell apart the results arriving in onActivityResult.
     */
    companion object {
        private var REQUEST_CODE_YOUTUBE = 101
        private var REQUEST_CODE_VIDEO = 102
        private var REQUEST_SUPER_POST = 103
        var PLACE_AUTOCOMPLETE_REQUEST_CODE = 12
    }
    /**
     * Adapter position of the friend row tapped last, read from the row's tag.
     */
    private var pos = 0
    /**
     * Assigned only in saveMediasAPI, when a video thumbnail was generated.
     */
    private lateinit var videoBitmap: Bitmap
    /**
     * Set only when the intent carries "postDetail"; setEditData and the edit branch of callApi
     * read it, so edit mode needs that extra.
     */
    private lateinit var postModel: Post
    lateinit var profile           : Profile
    /**
     * Created once in initView and reused; tagFriendDialog sets its content again on every open.
     */
    private lateinit var tagDialog : Dialog
    private lateinit var videoPicker : VideoPicker
    /**
     * Created lazily in onActivityResult the first time a device image result arrives.
     */
    private var imagePicker: ImagePicker? = null
    /**
     * Assigned in takePicture; onActivityResult checks isInitialized before submitting to it.
     */
    private lateinit var cameraPicker : CameraImagePicker
    private var isEdit = false
    /*adapters*/
    private val tagFriendsAdapter = TagFriendsAdapter(R.layout.raw_tag_friends, this)

    /*variable array*/
    private var arFriends     = ArrayList<TagFriend>()
    /**
     * Working copy of the tag choices while the tag dialog is open: Done copies it into arIds,
     * while back or cancel clears it.
     */
    private var arTempIds     = ArrayList<TagObj>()
    /**
     * One Medias per attachment, at the same index as its view in flImages; new local files carry
     * id "0" and a file path, while media loaded for editing carry a URL.
     */
    private var arImages      = ArrayList<Medias>()
    /**
     * In edit mode this starts with the post's existing media ids, and ids from the upload are
     * appended after them.
     */
    private var arMediaIds    = ArrayList<String>()
    /**
     * Ids of already-uploaded media removed while editing; setDeletedMedias subtracts them from
     * arMediaIds before posting.
     */
    private var arDeletePost  = ArrayList<String>()

    /*string*/
    private var location      = ""
    /**
     * Sent as "0.0" when no place was picked.
     */
    private var latitude      = "0.0"
    private var longitude     = "0.0"
    private var pickerPath    = ""
    /**
     * An empty value means no YouTube video is attached; a non-empty one disables gallery and
     * camera.
     */
    private var youtubeId     = ""
    /**
     * Confirmed tags, shown in the tag summary; setFinalTagIds turns them into arFinalTags for the
     * request.
     */
    private var arIds = ArrayList<TagObj>()
    private var arFinalTags = ArrayList<String>()

    /**
     * The content view must be set before initView, because the synthetic view references such as
     * llMain and edDesc resolve from this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityPostBinding>(this, R.layout.activity_post)
        setLightStatusBar(llMain,this)
        initView()
        clickListeners()
    }

    private fun clickListeners() {
        llTag.setOnClickListener(this)
        // Share is wired through setDebouncedClick rather than this activity's onClick.
        tvShareNow.setDebouncedClick {
            onClickShare(it)
        }
        tvPostCancel.setOnClickListener(this)
        llGallery.setOnClickListener(this)
        llCamera.setOnClickListener(this)
        llPickLocation.setOnClickListener(this)
        llYoutube.setOnClickListener(this)
        flDone.setOnClickListener(this)
        ivYoutubeRemove.setOnClickListener(this)
        llLinkMessage.setOnClickListener(this)

    }


    /**
     * Loads the profile, asks for camera and gallery permissions up front, and reads the extras.
     * It then fills the screen for edit or create mode and sets up linkifying of the description.
     */
    private fun initView() {
        profile = pref.userData
        tagDialog = Dialog(this)

        /*Runtime permissions*/
        permissionUtils = PermissionUtils(this)
        // Results come back through onRequestPermissionsResult into permissionUtils, but the
        // granted and denied callbacks are empty, so the screen goes on either way.
        permissionUtils!!.requestPermissions(PermissionUtils.REQUEST_CAMERA_GALLERY_PERMISSION, PermissionUtils.REQUEST_CODE_CAMERA_GALLERY_PERMISSION)
        setLoader(avi)
        if (intent.hasExtra("postDetail")) {
            postModel = intent.getSerializableExtra("postDetail") as Post
        }
        if (intent.hasExtra("isEdit")) {
            isEdit = intent.getBooleanExtra("isEdit", false)
        }

        // setEditData ends by calling setData itself, so both branches refresh the tag and
        // location rows.
        if (isEdit) {
            superPostDisabled()
            setEditData()
        } else {
            setData()
        }
        // The auto-link mask and LinkMovementMethod together make web URLs in the description
        // tappable.
        edDesc.setLinksClickable(true)
        edDesc.setAutoLinkMask(Linkify.WEB_URLS)
        edDesc.movementMethod = LinkMovementMethod.getInstance()

        edDesc.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Every text change while the text holds "http" calls setLinkPreview, and each call
            // posts a new delayed preview task.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (edDesc.text.toString().contains("http")){
                    setLinkPreview()
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Links are added again after each edit so that newly typed URLs get link spans.
                Linkify.addLinks(s, Linkify.WEB_URLS)
            }

        })

    }

    fun setLinkPreview(){
        try {
            val i : Int            = edDesc.text.toString().indexOf("http")
            val string : String    = edDesc.text.toString()
            var urlString : String = string.substring(i)
            // dropLastWhile removes the empty strings that trailing spaces leave at the end of the
            // split.
            var arTemp             = urlString.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            llLinkMessage.tag=arTemp[0]
            Handler().postDelayed(LinkPreviewTask(arTemp), 400)
        } catch (e: Exception) {
          e.printStackTrace()
        }
    }

    /**
     * Puts every local attachment, meaning one whose source_url AppGlobal.containsUrl does not
     * treat as a URL, into one multipart form with a thumb part and a media part each; remote
     * entries are already on the server. When nothing is local, edit mode goes straight to
     * setDeletedMedias and postAPI, while create mode sends nothing.
     */
    private fun saveMediasAPI() {
        var multipartBuilder = MultipartBody.Builder()
        multipartBuilder.setType(MultipartBody.FORM)
        var imageCount = 0

        for (i in 0 until arImages.size) {
            /*save media*/
            if (!AppGlobal.containsUrl(arImages[i].source_url)) {
                var videoFileName: MultipartBody.Builder?

                var file = if (arImages[i].type != "image") {
                    val file = File(arImages[i].source_url)
                    var bMap = ThumbnailUtils.createVideoThumbnail(file.absolutePath, MediaStore.Video.Thumbnails.MINI_KIND)
                    videoFileName = null
                    if (bMap != null) {
                        videoBitmap = bMap
                        var videoFilePath = ImageUtils.saveBitmap(videoBitmap)
                        var videoFile = File(videoFilePath)
                        AppLogger.e("tag", "videoFilePath" + videoFile)
                        videoFileName = multipartBuilder.addFormDataPart(resources.getString(R.string.param_post_thumb), videoFile.name, RequestBody.create(MediaType.parse("multipart/form-data"), videoFile))
                    }
                    // If no thumbnail could be made, the upload is abandoned with a failure alert
                    // and no request is sent, including for attachments already added to the
                    // builder.
                    if (videoFileName == null) {
                        AppGlobal.alertDialog(this, resources.getString(R.string.failed))
                        return
                    }
                    file
                } else {
                    // Images are compressed before upload; if compression throws, the original
                    // file is sent instead.
                    var fileRecord = try {
                        var `is` = File(ImageUtils.compressImage(arImages[i].source_url))
                        `is`
                    } catch (e: Exception) {
                        e.printStackTrace()
                        File(arImages[i].source_url)
                    }

                    val imageFileName = ImageUtils.createImageFile(this)
                    multipartBuilder.addFormDataPart(resources.getString(R.string.param_post_thumb), imageFileName.name, RequestBody.create(MediaType.parse("multipart/form-data"), imageFileName))
                    fileRecord
                }

                // Each thumb part comes just before its media part, so parts alternate per
                // attachment in arImages order.
                multipartBuilder.addFormDataPart(resources.getString(R.string.param_post_media), file.name, RequestBody.create(MediaType.parse("multipart/form-data"), file))
                imageCount++
            }
        }

        // The request goes out only if at least one local file was added; success goes to
        // onSaveMedia, failure to onResponseFailure, and the subscription is kept in
        // mCompositeDisposable.
        if (imageCount != 0) {
            var data = multipartBuilder.build()
            callApi(requestInterface.addPost(headerMap, data), true)
                ?.subscribe({
                    onSaveMedia(it)
                }, { onResponseFailure(it, true) })
                ?.let { mCompositeDisposable.add(it) }
        } else {
            if (isEdit) {
                setDeletedMedias()
                postAPI()
            }
        }
    }

    /**
     * Decrypts the response into a list of Media and appends their ids to arMediaIds, after any
     * existing ids in edit mode. In edit mode it then subtracts the deleted ids and goes on to the
     * privacy dialog.
     */
    private fun onSaveMedia(resp: CommonResponse) {
        if (super.onStatusFalse(resp, true)) return
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        var listType = object : TypeToken<ArrayList<Media>>() {}.type
        var arPostImages =  gson!!.fromJson<ArrayList<Media>>(encrypt.decrypt(resp.data), listType)
        for (i in 0 until arPostImages.size) {
            arMediaIds.add(arPostImages[i].id)
        }
        if (isEdit)
            setDeletedMedias()
        postAPI()
    }

    /**
     * Removes the first matching entry in arMediaIds for each deleted id, and ignores ids not
     * present. For example [5, 7, 9] minus [7] leaves [5, 9].
     */
    private fun setDeletedMedias() {
        for (i in 0 until arDeletePost.size) {
            for (j in 0 until arMediaIds.size) {
                if (arDeletePost[i] == arMediaIds[j]) {
                    arMediaIds.removeAt(j)
                    break
                }
            }
        }
        Log.e("tag", "medias=>" + arMediaIds.size)
    }

    /**
     * Asks about view privacy in a dialog that also shows a native ad. Yes sends viewPrivacy 0 and
     * No sends 1.
     */
    private fun postAPI() {
        val dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)
        dialog.tvMessage.text = resources.getString(R.string.warning_post_viewer)
        dialog.tvOk.text = resources.getString(R.string.yes)
        dialog.tvCancel.text = resources.getString(R.string.no)

        dialog.tvCancel.setOnClickListener {
            dialog.dismiss()
            callApi(1)
        }
        loadNativeAds(dialog.flNativeAd)

        dialog.tvOk.setOnClickListener {
            dialog.dismiss()
            callApi(0)
        }
        // Making the dialog non-cancelable at the end keeps the user from leaving it without
        // choosing an answer.
        dialog.setCancelable(false)
        dialog.show()
    }


    /**
     * Builds the post parameters, with type always "0". Edit mode adds the post id, encrypts the
     * map and calls updatePost, with the result going to onCreatePost. Create mode hands the map,
     * wrapped in CallApiAction, to limitOverAndEarnDialog.
     */
    fun callApi(viewPrivacy: Int) {
        var map = HashMap<String, Any>()
        // arFinalTags is rebuilt from arIds on every call, so calling again does not repeat ids.
        setFinalTagIds()
        map[getString(R.string.param_description)] = edDesc.text.toString()
        // Ids are joined with commas, for example ["4", "8"] becomes "4,8" and an empty list
        // becomes "".
        map[getString(R.string.param_post_medias)] = TextUtils.join(",", arMediaIds)
        map[getString(R.string.param_location)] = location
        map[getString(R.string.param_latitude)] = latitude
        map[getString(R.string.param_longitude)] = longitude
        map[getString(R.string.param_user_tags)] = TextUtils.join(",", arFinalTags)
        map[getString(R.string.param_youtube_video_id)] = youtubeId
        map[getString(R.string.param_type)] = "0"
        map[getString(R.string.param_view_privacy)] = "$viewPrivacy"

        if (isEdit) {
            map[getString(R.string.param_postId)] = postModel.id
            callApi(requestInterface.updatePost(headerMap, encrypt.encrypt(map)), true)
                ?.subscribe({
                    onCreatePost(it)
                }, { onResponseFailure(it, true) })
                ?.let { mCompositeDisposable.add(it) }
        } else {
            limitOverAndEarnDialog("Post", 10, CallApiAction(map))
        }
    }

    private fun setFinalTagIds() {
        arFinalTags.clear()
        for (i in 0 until arIds.size) {
            arFinalTags.add(arIds[i].id)
        }
    }

    /**
     * On success it counts today's post in preferences and stores the returned NewsFeed through
     * somoDao both as a post and as a feed item. It then sets it as the "postDetail" result with
     * RESULT_OK and finishes only after showAds reports that it is done.
     */
    private fun onCreatePost(resp: CommonResponse) {
        if (super.onStatusFalse(resp, true)) return
        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_POST)
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        var newsFeed = gson!!.fromJson(encrypt.decrypt(resp.data), NewsFeed::class.java)
        // The draft lists are cleared before finishing, while the result intent is already built
        // from newsFeed.
        clearData()
        somoDao.insertOrUpdatePost(newsFeed)
        somoDao.insertOrUpdateNewsFeed(newsFeed)

        val intent = Intent()
        intent.putExtra("postDetail", newsFeed)
        setResult(Activity.RESULT_OK, intent)
        showAds(object : Ads.OnFinishAds {
            override fun onFinishAds(adClosed: Boolean) {
                finish()
            }
        })
    }

    /**
     * A single dispatcher, by view id, for the static views and for inflated children: tag chip
     * cancel icons, attachment remove icons and friend rows.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            tvShareNow.id  -> onClickShare(v)

            // A chip was closed. The friend is found by matching the chip's name text against
            // arFriends, and that friend is then unmarked. The tag is
            // removed from arTempIds by building a matching TagObj, and the chip view is dropped.
            R.id.ivCancel  -> {
                val itemLayout = v.parent as LinearLayout
                for (i in 0 until arFriends.size) {
                    Log.e("tag", "name:" + arFriends[i].id)
                    if (itemLayout.findViewById<TextView>(R.id.tvName).text == arFriends[i].name) {
                        arFriends[i].isSelected = false
                        arTempIds.remove(TagObj(arFriends[i].id, arFriends[i].name))
                        break
                    }
                }
                tagFriendsAdapter.notifyDataSetChanged()
                tagDialog.flowLayout.removeView(itemLayout)
                setFlowLayout()
            }

            llGallery.id   -> showChooserDialog()


            llPickLocation.id -> callPlaceAutocompleteActivityIntent()
            llCamera.id    -> takePicture()

            llTag.id       -> tagFriendDialog()

            tvPostCancel.id -> finish()

            // position is the index of the attachment view in flImages, which lines up with
            // arImages because addImage always appends. In edit mode, media that are already
            // remote are queued in arDeletePost, while local ones are simply dropped.
            R.id.ivRemove -> {
                val parent = v.parent as RelativeLayout
                val position = findViewById<LinearLayout>(R.id.flImages).indexOfChild(parent)
                Log.e("tag", "position: $position")
                if (isEdit) {
                    if (AppGlobal.containsUrl(arImages[position].source_url))
                        arDeletePost.add(arImages[position].media_id)
                }

                arImages.removeAt(findViewById<LinearLayout>(R.id.flImages).indexOfChild(parent))
                findViewById<LinearLayout>(R.id.flImages).removeView(parent)
                // Re-enables the YouTube option once no attachments are left.
                youtubeEnableDisable()
            }

            // The tag holds the URL that setLinkPreview stored; it is opened with ACTION_VIEW.
            llLinkMessage.id-> {
                Log.e("tag", "url" + Uri.parse(v.tag as String))
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(v.tag as String)))
            }
            llYoutube.id -> {
                // The current id is passed along, and the result comes back as "videoId" under
                // REQUEST_CODE_YOUTUBE.
                startActivityForResult<CreateYoutubeActivity>(REQUEST_CODE_YOUTUBE,"youtubeVideoId" to  youtubeId)
            }

            ivYoutubeRemove.id -> {
                // Clearing the id hides the YouTube preview and re-enables gallery and camera.
                youtubeId = ""
                enableOptions()
            }

            2131361951, R.id.rlTagFriends -> {
                // The row's tag holds its adapter position. The tap toggles selection and keeps
                // arTempIds and the chips in step: a chip is added on select and removed by name
                // on deselect.
                pos = v.tag as Int
                if (tagFriendsAdapter.getItem(pos).isSelected) {
                    tagFriendsAdapter.getItem(pos).isSelected = false
                    arTempIds.remove(TagObj(tagFriendsAdapter.getItem(pos).id, tagFriendsAdapter.getItem(pos).name))
                    clear(tagFriendsAdapter.getItem(pos).name!!)
                } else {
                    arTempIds.add(TagObj(tagFriendsAdapter.getItem(pos).id, tagFriendsAdapter.getItem(pos).name))
                    addView(tagFriendsAdapter.getItem(pos).name!!)
                    tagFriendsAdapter.getItem(pos).isSelected = true
                }
                tagFriendsAdapter.notifyDataSetChanged()
            }

            flDone.id->{
                    // The draft map here leaves out medias and tags; these are passed to
                    // SuperPostActivity as separate extras, and its result is handled under
                    // REQUEST_SUPER_POST.
                    val map = HashMap<String, Any>()
                    map[getString(R.string.param_description)] = edDesc.text.toString()
                    map[getString(R.string.param_location)] = location
                    map[getString(R.string.param_latitude)] = latitude
                    map[getString(R.string.param_longitude)] = longitude
                    map[getString(R.string.param_type)] = "0"
                    map[getString(R.string.param_youtube_video_id)] = youtubeId

                startActivityForResult<SuperPostActivity>(REQUEST_SUPER_POST, "create_post_data" to map,
                "create_post_medias" to arImages,"create_post_medias_ids" to arMediaIds,
                "isNormalAsSuperPost" to true, "create_post_tag_ids" to arIds , "isEdit" to isEdit)
            }
        }
    }

    /**
     * A post needs at least one attachment or a YouTube id. In create mode, when no YouTube
     * preview shows and attachments exist but no media ids do, the files are uploaded first;
     * otherwise it goes straight to the privacy dialog. Edit mode always goes through
     * saveMediasAPI, which posts directly when nothing new needs uploading.
     */
    private fun onClickShare(v: View) {
        if (arImages.size <= 0 && youtubeId.isEmpty()) {
            AppGlobal.alertDialog(this, resources.getString(R.string.error_post))
        } else {
            AppGlobal.hideKeyboard(v)
            if (!isEdit) {
                if (rlYoutubeView.visibility==View.GONE){

                    if (arImages.size > 0 && arMediaIds.size == 0) {
                        saveMediasAPI()
                    } else {
                        postAPI()}
                }else{
                    postAPI()
                }
            } else {
                saveMediasAPI()
            }
        }
    }

    private fun callPlaceAutocompleteActivityIntent() {
        try {
            // If Play services needs repair a repair prompt is shown; if it is missing an alert is shown.
            startActivityForResult(PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN).build(this), PLACE_AUTOCOMPLETE_REQUEST_CODE)
        } catch (e: GooglePlayServicesRepairableException) {
            GoogleApiAvailability.getInstance().getErrorDialog(this, e.connectionStatusCode, 0)?.show()
        } catch (e: GooglePlayServicesNotAvailableException) {
            AppGlobal.alertDialog(this, resources.getString(R.string.failed))
        }
    }

    /**
     * The chip row is hidden when it has no chips; the search hint shows only when there are no
     * chips and the search text is empty.
     */
    private fun setFlowLayout() {
        if (tagDialog.flowLayout.childCount == 0) {
            tagDialog.flowLayout.visibility = LinearLayout.GONE
            if (tagDialog.edSearch.text.isEmpty()) {
                tagDialog.edSearch.hint = resources.getString(R.string.search)
            } else {
                tagDialog.edSearch.hint = ""
            }
        } else {
            tagDialog.flowLayout.visibility = LinearLayout.VISIBLE
            tagDialog.edSearch.hint = ""
        }
    }

    /**
     * Removes only the first chip whose name text equals userName, then updates the row and the
     * hint.
     */
    private fun clear(userName: String) {
        for (i in 0 until tagDialog.flowLayout.childCount) {
            val chip = tagDialog.flowLayout.getChildAt(i) as LinearLayout
            Log.e("tag", "name:" + chip.findViewById<TextView>(R.id.tvName))
            if (userName == chip.findViewById<TextView>(R.id.tvName).text) {
                tagDialog.flowLayout.removeViewAt(i)
                break
            }
        }
        setFlowLayout()
    }

    /**
     * The camera result arrives in onActivityResult under Picker.PICK_IMAGE_CAMERA, is submitted
     * to cameraPicker and ends in onImagesChosen.
     */
    private fun takePicture() {
        cameraPicker = CameraImagePicker(this)
        cameraPicker.setImagePickerCallback(this)
        pickerPath = cameraPicker.pickImage()
    }

    private fun pickImageSingle() {
        // The cropper opens its own source chooser, and its result arrives under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity().setInitialCropWindowPaddingRatio(0f).start(this)
    }

    override fun onImagesChosen(list: MutableList<ChosenImage>?) {
        Log.e("Tag","onImagesChosen")
        if (list != null) {
            // Only the first chosen image is used. It is sent to the cropper, so camera and
            // gallery both end in the crop result.
            CropImage.activity(Uri.parse(list[0].queryUri)).setInitialCropWindowPaddingRatio(0f).start(this)
        }
    }

    override fun onError(p0: String?) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionUtils!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionGranted(requestCode: Int) {}

    override fun onPermissionDenied(requestCode: Int) {}

    /*Add dynamic views*/
    fun addView(userName: String) {
        // The new chip goes in at index 0, so the newest appears first; its cancel icon is handled
        // by the ivCancel branch of onClick.
        val inflater = LayoutInflater.from(tagDialog.flowLayout.context)
        val view = inflater.inflate(R.layout.flow_tag_friend, tagDialog.flowLayout, false) as LinearLayout
        view.tvName.text = userName
        view.ivCancel.setOnClickListener(this)
        tagDialog.flowLayout.addView(view, 0)
        setFlowLayout()
    }

    /**
     * Sets up the dialog content on every open and seeds arTempIds from arIds. It then fetches
     * friends once, or rebuilds chips and selection from the cached list. Done commits arTempIds
     * into arIds and refreshes the summary, while back or cancel discards the choices through
     * notifyData. Any exception during setup is printed and the dialog is not shown.
     */
    private fun tagFriendDialog() {
        try {
        Log.e("tag", "click")
        tagDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        tagDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        tagDialog.setContentView(R.layout.dialog_tag_friends)
        setShimmerAnimation(tagDialog.shimmer_view_container)
        tagDialog.setCanceledOnTouchOutside(false)
        tagDialog.window?.attributes?.windowAnimations = R.style.DialogStyle
        // Old chips are cleared because setTagFriendsAdapter adds one chip for each entry in
        // arTempIds.
        tagDialog.flowLayout.removeAllViews()
        tagDialog.rvTagFriends.layoutManager = LinearLayoutManager(tagDialog.rvTagFriends.context)
        tagDialog.rvTagFriends.adapter = tagFriendsAdapter
        tagDialog.edSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                filter(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // The entries are copied into arIds, not shared, and arTempIds is then emptied for the
        // next open.
        tagDialog.ivDone.setOnClickListener {
            tagDialog.dismiss()
            arIds.clear()
            for (i in 0 until arTempIds.size) {
                arIds.add(arTempIds[i])
            }
            Log.e("tag", "arIds_done" + arIds.size)
            arTempIds.clear()
            setTagFriends()
        }

            // Copies the entries, so edits in the dialog leave arIds unchanged until Done.
            for (i in 0 until arIds.size) {
                arTempIds.add(arIds[i])
            }
        // Friends load only while arFriends is empty; later opens reuse the cached list.
        if (arFriends.size == 0) {
            getFriendsAPI()
        } else {
            stopAnimation(tagDialog.shimmer_view_container)
            setTagFriendsAdapter()

        }


        Log.e("tag", "arIds" + arIds.size)
        tagDialog.setOnCancelListener {  notifyData() }
        tagDialog.ivBack.setOnClickListener {
            notifyData()
            tagDialog.dismiss()
        }


        // Stretches the dialog window to full screen in both directions.
        val lp = WindowManager.LayoutParams()
        val dialogWindow = tagDialog.window!!
        lp.copyFrom(dialogWindow.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp

        tagDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Throws away the dialog's choices and unmarks every friend; arIds keeps the last confirmed
     * tags.
     */
    private fun notifyData() {
        arTempIds.clear()
        for (i in 0 until arFriends.size){
            arFriends[i].isSelected=false
        }
        tagFriendsAdapter.notifyDataSetChanged()
    }

    private fun showChooserDialog() {
        val items = arrayOf<CharSequence>("Choose Video from Library","Choose Image from Library", "Cancel")
        val builder = android.support.v7.app.AlertDialog.Builder(this)
        // The action is picked by comparing the tapped label with the item texts.
        builder.setItems(items) { di, pos ->
            when (items[pos]) {
                "Choose Video from Library" -> pickVideoSingle()
                "Choose Image from Library" -> pickImageSingle()
                "Cancel" -> di.dismiss()
            }

        }
        builder.show()
    }

    /**
     * Copies the post's fields into the draft. A tag is kept only when both userid and name are
     * non-null. Each media item goes into arMediaIds and arImages, and a preview is added from its
     * URL, the thumb_url for videos. A post with no media shows the YouTube preview when it has an
     * id.
     */
    private fun setEditData() {
        edDesc.setText(postModel.description)
        if (postModel.location != null) location = postModel.location!!
        if (postModel.latitude != null) latitude = postModel.latitude!!
        if (postModel.longitude != null) longitude = postModel.longitude!!
        if (postModel.users_tagged.size != 0) {
            for (i in 0 until postModel.users_tagged.size) {
                var tagObj: TagObj? = null
                val userId = postModel.users_tagged[i].userid
                if (userId != null) {
                    val userName = postModel.users_tagged[i].name
                    if (userName != null) {
                        tagObj = (TagObj(userId, userName))
                    }
                    if (tagObj != null) arIds.add(tagObj)
                }
            }
        }
        if (postModel.location != null) location = postModel.location!!
        if (postModel.post_media.size != 0) {
            // Keeps gallery and camera enabled and the YouTube preview hidden for posts that have
            // media.
            enableOptions()
            arImages.clear()
            for (i in 0 until postModel.post_media.size) {
                arMediaIds.add(postModel.post_media[i].media_id)/*it holds media Ids*/
                if (postModel.post_media[i].type == "image") {
                    arImages.add(Medias(postModel.post_media[i].media_id, "image", postModel.post_media[i].source_url, ""))
                    addImage(postModel.post_media[i].source_url, false, "image")
                } else {
                    arImages.add(Medias(postModel.post_media[i].media_id, "video", postModel.post_media[i].source_url, postModel.post_media[i].thumb_url))
                    addImage(postModel.post_media[i].thumb_url, false, "video")
                }

            }
        } else {
                if (!postModel.youtube_video_id.isNullOrEmpty()) {
                    youtubeId = postModel.youtube_video_id!!
                    setYoutubeData(youtubeId)
                }
        }


        // The link preview is tried only for a text-only post. A place with a non-zero coordinate
        // returns early without a preview; for example latitude "12.5" returns, while "0.0" and
        // "0.0" fall through to the "http" check.
        if (postModel.description.length > 0) {
                if (AppGlobal.isEmpty(postModel.youtube_video_id)) {
                    if (postModel.post_media.size == 0) {
                        if (AppGlobal.isEmpty(postModel.latitude) && AppGlobal.isEmpty(postModel.longitude)) {
                        } else {
                            if (postModel.latitude?.toDoubleOrNull() != 0.0 || postModel.longitude?.toDoubleOrNull() != 0.0) {
                                setData()
                                return
                            }
                        }
                        if (postModel.description.contains("http")){
                             setLinkPreview()
                        }
                    }
            }

        }

        setData()
    }



    /**
     * Refreshes the tag summary and the location row from the current fields.
     */
    private fun setData() {
        setTagFriends()
        setLocation()
    }

    /**
     * Shows the first tagged name, plus a count of the rest; for example three tags show the first
     * name and "2 Others".
     */
    @SuppressLint("SetTextI18n")
    private fun setTagFriends() {
        if (arIds.size == 0) {
            findViewById<TextView>(R.id.llOther).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvOther).text = ""
            findViewById<TextView>(R.id.tvTagFriendName).text = ""
            findViewById<TextView>(R.id.llTagFriend).setVisibility(View.GONE)
        } else {
            val llTagFriendTextView = findViewById<TextView>(R.id.llTagFriend)
            llTagFriendTextView.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvTagFriendName).setText(arIds[0].name)
                if (arIds.size > 1) {
                    findViewById<TextView>(R.id.llOther).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tvOther).setText("" + (arIds.size - 1) + " Others")
                } else {
                    findViewById<TextView>(R.id.llOther).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.tvOther).setText("")
                }
        }
    }


    /**
     * An empty location hides the location row and clears its text.
     */
    private fun setLocation() {
        if (this.location!="") {
            findViewById<TextView>(R.id.llLocation).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvLocation).setText(location)
        }else {
            findViewById<TextView>(R.id.llLocation).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvLocation).setText("")
        }
    }

    /**
     * Keeps the friends whose name contains the search text, ignoring case, and gives the result
     * to the adapter; arFriends itself stays whole.
     */
    private fun filter(text: String) {
        val temp = ArrayList<TagFriend>()
        for (friends in arFriends) {
            if (friends.name!!.toLowerCase().contains(text.toLowerCase())) {
                temp.add(friends)

            }
        }
        tagFriendsAdapter.filterList(temp)
    }

    /**
     * Only RESULT_OK results are handled. A cropped image is added as a local "image" with id "0".
     * A picked place sets latitude, longitude and address. A YouTube id disables gallery and
     * camera. A picked video goes through onVideosChosen to trimming, and the trimmed path comes
     * back under REQUEST_CODE_VIDEO.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                val result = CropImage.getActivityResult(data)

                val resultUri = result.uri
                // pickerPath is reset to "" once the image has been added.
                pickerPath = resultUri.path
                arImages.add(Medias("0", "image", pickerPath, ""))
                addImage(pickerPath, true, "image")
                Log.e("Tag", "Image pickerPath=>" + pickerPath)
                pickerPath = ""
            } else if (requestCode == Picker.PICK_IMAGE_DEVICE) {
                if (imagePicker == null) {
                    imagePicker = ImagePicker(this)
                    imagePicker!!.setImagePickerCallback(this)
                }
                imagePicker!!.submit(data)
            } else if (requestCode == Picker.PICK_IMAGE_CAMERA) {
                if (::cameraPicker.isInitialized) {
                    cameraPicker.submit(data)
                }
            }else if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
                val place = PlaceAutocomplete.getPlace(this, data)
                latitude = place.latLng.latitude.toString()
                longitude = place.latLng.longitude.toString()
                    location=place.address.toString()
                setLocation()
            }else  if (requestCode == REQUEST_CODE_YOUTUBE){
                youtubeId =    data?.getStringExtra("videoId")!!
                setYoutubeData(youtubeId)
            }else if (requestCode==Picker.PICK_VIDEO_DEVICE){
                if (::videoPicker.isInitialized) videoPicker.submit(data)
            }else if (requestCode == REQUEST_CODE_VIDEO) {
                val descPath = data!!.getStringExtra("videoPath")
                AppLogger.e("Tag", "descPath=>" + descPath)
                // The thumbnail only checks that the trimmed video can be read and is not kept;
                // saveMediasAPI makes one again at upload.
                val bmThumbnail = ThumbnailUtils.createVideoThumbnail(descPath, MediaStore.Images.Thumbnails.MINI_KIND)


                if(bmThumbnail!=null) {
                    arImages.add(Medias("0", "video", descPath, ""))
                    addImage(descPath, true, "video")

                }else{
                    AppGlobal.alertDialog(this, resources.getString(R.string.error_trimming_video))
                }
            }else if (requestCode==REQUEST_SUPER_POST) {
                // The super post result replaces this screen: its post is passed on as this
                // activity's result and the activity finishes.
                val post = data?.getSerializableExtra("postDetail") as Post
                val intent = Intent()
                intent.putExtra("postDetail", post)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Loads the video's thumbnail image, built from the id, into ivYoutubePreview.
     */
    private fun setYoutubeData(youtubeId: String) {
        disableOptions()
        Glide.with(this@CreatePostActivity).load("https://img.youtube.com/vi/$youtubeId/0.jpg").into(ivYoutubePreview)
    }

    /**
     * A YouTube video and gallery or camera attachments exclude each other, so these options are
     * dimmed and disabled.
     */
    private fun disableOptions() {
        rlYoutubeView.visibility = View.VISIBLE
        llGallery.alpha=0.5f
        llCamera.alpha=0.5f
        llGallery.isEnabled=false
        llCamera.isEnabled=false
    }

    private fun enableOptions() {
        rlYoutubeView.visibility = View.GONE
        llGallery.alpha=1f
        llCamera.alpha=1f
        llGallery.isEnabled=true
        llCamera.isEnabled=true
    }

    /**
     * When isImagePath is true the preview loads from a local file, otherwise from a URL; videos
     * show the play icon. The view is appended last, so its index matches the entry just added to
     * arImages.
     */
    private fun addImage(photo: String, isImagePath: Boolean, type: String) {
        val photoView = LayoutInflater.from(findViewById<LinearLayout>(R.id.flImages).context)
            .inflate(R.layout.raw_photo_attach, findViewById<LinearLayout>(R.id.flImages), false) as RelativeLayout
        photoView.findViewById<ImageView>(R.id.ivRemove).setOnClickListener(this)
        if (type == "image") {
                if (isImagePath)
                Glide.with(this).load(File(photo)).into(photoView.findViewById<RoundedImageView>(R.id.ivPhoto))
                else
                    Glide.with(this).load(photo).into(photoView.findViewById<RoundedImageView>(R.id.ivPhoto))
                photoView.findViewById<ImageView>(R.id.ivPlay).visibility = View.GONE
        } else {
            if (isImagePath) {
                photoView.findViewById<ImageView>(R.id.ivPlay).visibility = View.VISIBLE
                Glide.with(this).load(File(photo)).into(photoView.findViewById<RoundedImageView>(R.id.ivPhoto))

            } else {
                photoView.findViewById<ImageView>(R.id.ivPlay).visibility = View.VISIBLE
                Glide.with(this).load(photo).into(photoView.findViewById<RoundedImageView>(R.id.ivPhoto))
            }
        }
        findViewById<LinearLayout>(R.id.flImages).addView(photoView, findViewById<LinearLayout>(R.id.flImages).childCount)
        youtubeEnableDisable()
    }

    /**
     * YouTube can be picked only while no attachments exist. With attachments the link preview is
     * hidden; with none it is built again if the description holds "http".
     */
    private fun youtubeEnableDisable() {
        if (findViewById<LinearLayout>(R.id.flImages).childCount==0) {
            findViewById<LinearLayout>(R.id.llYoutube).alpha = 1.0f
            findViewById<LinearLayout>(R.id.llYoutube).isEnabled = true
            if (edDesc.text.toString().contains("http")){
                setLinkPreview()
            }
        }
        else {
            findViewById<LinearLayout>(R.id.llYoutube).alpha=0.5f
            findViewById<LinearLayout>(R.id.llYoutube).isEnabled=false
            if (llLinkMessage.visibility == View.VISIBLE)
               llLinkMessage.visibility=View.GONE
        }
    }


    /**
     * Requests the friend list for the logged-in user with an encrypted map; errors go to
     * onResponseFailure without the loader flag.
     */
    private fun getFriendsAPI() {
        val map = HashMap<String, Any>()
        map[resources.getString(R.string.param_user_id)] = profile.id
        callApi(requestInterface.getFriends(headerMap, encrypt.encrypt(map)), false)
            ?.subscribe({
                onGetFriends(it)
            }, {onResponseFailure(it,false)})
            ?.let { mCompositeDisposable.add(it) }
    }

    /**
     * Replaces arFriends with the decrypted list and fills the dialog from it.
     */
    private fun onGetFriends(resp: CommonResponse) {
        if (super.onStatusFalse(resp, false)) return
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        var listType = object : TypeToken<ArrayList<TagFriend>>() {}.type
        arFriends = gson!!.fromJson<ArrayList<TagFriend>>(encrypt.decrypt(resp.data), listType)
        stopAnimation(tagDialog.shimmer_view_container)
        setTagFriendsAdapter()
    }

    /**
     * Resets the draft lists; text, location and youtubeId are not cleared.
     */
    private fun clearData() {
        arImages.clear()
        arMediaIds.clear()
        arTempIds.clear()
        arDeletePost.clear()
        arIds.clear()
    }

    /**
     * Marks friends as selected by matching names with arIds, stopping at the first match for each
     * tag.
     */
    private fun setFriends() {
        if (arIds.size != 0) {
            for (i in 0 until arIds.size) {
                for (k in 0 until arFriends.size) {
                    if (arFriends[k].name == arIds[i].name!!) {
                        arFriends[k].isSelected = true
                        break
                    }
                }
            }
        }
    }

    /**
     * Adds a chip for each arTempIds entry whose id is in arFriends and marks the selections. It
     * then shows the list, or the empty state when no friends exist.
     */
    private fun setTagFriendsAdapter() {
        if (arFriends.size != 0) {
            for (j in 0 until arTempIds.size) {
                for (k in 0 until arFriends.size) {
                    if (arFriends[k].id == arTempIds[j].id) {
                        addView(arFriends[k].name!!)
                        break
                    }
                }
            }
            setFriends()
            tagDialog.llDataFound.visibility = View.VISIBLE
            tagDialog.llNodataFound.visibility = View.GONE
            tagFriendsAdapter.addAll(arFriends)
        } else {
            tagDialog.llDataFound.visibility = View.GONE
            tagDialog.llNodataFound.visibility = View.VISIBLE
        }
    }

    /**
     * A new picker is made on every pick, so onActivityResult always submits to the latest one.
     */
    private fun pickVideoSingle() {
        videoPicker = VideoPicker(this)
        videoPicker.shouldGenerateMetadata(true)
        videoPicker.shouldGeneratePreviewImages(true)
        videoPicker.setVideoPickerCallback(this)
        videoPicker.pickVideo()
    }

    override fun onVideosChosen(list: MutableList<ChosenVideo>?) {
        // Only the first chosen video goes to VideoTrimming.
        startActivityForResult<VideoTrimming>(REQUEST_CODE_VIDEO,"VIDEO" to list!![0].originalPath)
    }

    /**
     * Greys out and disables the super post button; used in edit mode.
     */
    fun superPostDisabled(){
        val wrapDrawable = DrawableCompat.wrap( resources.getDrawable(R.drawable.middle_supershare_greyscal))
        flDone?.let {
            it.background = wrapDrawable
        }
        flDone.isEnabled = false
    }

    data class MediaObj(val mediaId: String="", val url: String, var type: Int)


    /**
     * class for handling link preview data api
     */
    private var linkUtil: LinkUtil? = null

    /**
     * TypeToken subclass that keeps the generic list type for Gson at runtime.
     */
    class MediaListType : TypeToken<ArrayList<Media>>()

    class FriendListType : TypeToken<ArrayList<TagFriend>>()
    /**
     * Inner class for pending api request.
     */
    inner class CallApiAction(private val map: HashMap<String, Any>) : () -> Unit {
        override fun invoke() {
            callApi(requestInterface.createPost(headerMap, encrypt.encrypt(map)), true)?.subscribe({
                onCreatePost(it)
            }, {
                onResponseFailure(it, true)
            })?.let {
                // The subscription is tracked so it can be disposed with the activity.
                mCompositeDisposable.add(it)
            }
        }
    }


    /**
     * Runnable class for handing setting setLinkPreview
     *
     */

    inner class LinkPreviewTask(private val vLink: Array<String>) : Runnable {
        override fun run() {
            // Texts of six characters or fewer never start a preview lookup; only an empty text
            // hides the preview box, so a short non-empty text leaves any earlier preview showing.
            if (vLink[0].length > 6) {
                linkUtil = with(LinkUtil(object : LinkPreviewListener<Array<String>?> {
                    override fun onGetPreview(vPreview: Array<String>?) {
                        // The preview array is read at indexes 0 to 3 below, so a non-empty array
                        // is assumed to hold at least four entries.
                        if (vPreview != null && vPreview.isNotEmpty()) {
                            val vTitle = vPreview[0]
                            val vDescription = vPreview[1]
                            AppLogger.e("Tag", "vTitle=>" + vPreview[0])
                            AppLogger.e("Tag", "vTitle1=>" + vPreview[1])
                            AppLogger.e("Tag", "vTitle2=>" + vPreview[2])
                            AppLogger.e("Tag", "vTitle3=>" + vPreview[3])
                            // The three text views are cleared first so that a partial result
                            // never leaves text from an earlier link.
                            tvLinkTitle.text = ""
                            tvLinkDescription.text = ""
                            tvLink.text = ""
                            // A preview is shown only when both title and description are
                            // non-empty; otherwise the code falls through and hides the whole link
                            // box.
                            if ((vTitle != null && vTitle.isNotEmpty()) && (vDescription != null && vDescription.isNotEmpty())) {
                                tvLinkTitle.text = vTitle
                                tvLinkDescription.text = vDescription
                                val vHost: String
                                var hosturl = ""
                                if (vPreview[2] != null) {
                                    try {
                                        // Only the host part of the URL is shown; a value that
                                        // does not parse as a URL hides the link view and leaves
                                        // the text empty.
                                        vHost = URL(vPreview[2]).host
                                        hosturl = vHost
                                        AppLogger.e("Tag", "host=>$hosturl")
                                        tvLink.visibility = View.VISIBLE
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        tvLink.visibility = View.GONE
                                    }

                                    tvLink.text = hosturl
                                } else {
                                    tvLink.visibility = View.GONE
                                }
                                // A null image entry is treated as empty, which hides the image
                                // view.
                                val vPreviewImage = vPreview[3] ?: ""
                                //only load the image while the activity is not destroyed
                                if (vPreviewImage.isNotEmpty() && AppGlobal.isValidURL(vPreviewImage) && !isDestroyed) {
                                    GlideApp.with(this@CreatePostActivity).load(vPreviewImage)
                                            .placeholder(R.drawable.thumbnail_upload)
                                            .error(R.drawable.thumbnail_upload)
                                            .fitCenter()
                                            .into(ivLinkProfile)

                                    ivLinkProfile.visibility = View.VISIBLE
                                } else {
                                    ivLinkProfile.visibility = View.GONE
                                }
                                llLinkMessage.visibility = View.VISIBLE
                                viewLine.visibility = View.VISIBLE
                                // Returning here skips the hide step after the block, which runs
                                // for a null, empty or untitled preview.
                                return
                            }
                        }//If description or title is empty
                        llLinkMessage.visibility = View.GONE
                    }
                })) {
                    // The LinkUtil returned by execute is kept in linkUtil, replacing any earlier
                    // instance.
                    execute(vLink[0]) as LinkUtil
                }
            } else if (vLink[0].isEmpty()) {
                llLinkMessage.visibility = View.GONE
            }
        }

    }
}
