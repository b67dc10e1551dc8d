/*
 * Binds feed posts into list rows through data binding. Each row gets a fresh PostViewModel, and
 * most taps go to the inherited onClick. Rows with more than one media item get a tile grid, and
 * hashtags in the text open HashtagActivity. The shared flAdPlaceHolder container can carry extra
 * content: a birthday card on the fourth home row, native ads every adsGap rows, and reward or app
 * cards every appsGap home rows. Plain-text posts that contain a link get a preview that is
 * fetched in the background and cached by position. Callers set activity, and optionally
 * onClickLike, appList and birthDayUsers, before rows are bound.
 */
package com.veldetor.ui.home.homeFragment

import android.app.Activity
import android.databinding.DataBindingUtil
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.network.model.ApplicationModel
import com.veldetor.data.network.model.Medias
import com.veldetor.data.network.model.Post
import com.veldetor.data.network.model.User
import com.veldetor.databinding.ListitemBirthdayPostBinding
import com.veldetor.databinding.ListitemDailyRewardPostBinding
import com.veldetor.databinding.ListitemFeedBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.ui.home.hashtag.HashtagActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.GlideApp
import com.veldetor.utils.LinkPreviewListener
import com.veldetor.utils.LinkUtil
import com.veldetor.utils.NativeAdsLoader
import com.veldetor.utils.hashTagHelper.HashTagHelper

import java.net.URL

import org.jetbrains.anko.startActivity

/**
 * Registers itself as both the row binder and the diff item checker in init, so the base adapter
 * calls onBind and isItemSame on this instance.
 */
class PostAdapter(layout: Int, private var isForHome: Boolean)
    : BaseBinderAdapter<Post, ListitemFeedBinding>(layout),
        BaseBinderAdapter.OnBind<Post, ListitemFeedBinding>,
        BaseDiffCallback.ItemCheckerInterface<Post> {

    /**
     * Must be assigned before any hashtag tap, because the hashtag listener starts HashtagActivity
     * from it; reading it unassigned throws.
     */
    lateinit var activity: Activity
    lateinit var fragmentManager: FragmentManager
    /**
     * Caches link preview results by adapter position; bindLinkPreview reads title, description,
     * URL and image from indices 0 to 3.
     */
    private var linkPreviewArray = SparseArray<Array<String>>()
    /**
     * Holds only the most recently started preview task; each new fetch replaces it.
     */
    private var linkUtil: LinkUtil? = null
    /**
     * Optional; when unset, a like tap falls back to the inherited onClick.
     */
    lateinit var onClickLike: OnClickLike
    /**
     * Read once when the adapter is built, so a later change to the stored user is not picked up.
     */
    val userId = pref.userData.id
    /**
     * Home rows whose one-based index is a multiple of 7 (positions 6, 13, 20…) get a reward or
     * app card.
     */
    private val appsGap = 7
    /**
     * Filled by appList() with a shuffled copy; slot n of the reward cards shows entry n-1.
     */
    private var appList = ArrayList<ApplicationModel>()
    private val layoutInflater: LayoutInflater = LayoutInflater.from(SomoApp.getInstance())
    /**
     * Only the first one or two users are shown on the birthday card, together with the total
     * count.
     */
    var birthDayUsers = ArrayList<User>()

    init {
        // Native ads go on every fifth row; this must be set before the first bind reads it.
        adsGap = 5
        setOnBinding(this)
        setItemCheckerInterface(this)
    }

    /**
     * Bind data.
     *
     * @param binding  View binding.
     * @param position Position.
     * @param item     item
     */
    override fun onBind(binding: ListitemFeedBinding, position: Int, item: Post, vararg payloads: MutableList<Any>) {
        // A new view model per bind; setLinkPreview compares its identity to tell whether the row
        // was rebound before a preview arrived.
        val viewModel = PostViewModel(position, userId)
        viewModel.bind(item)
        binding.viewModel = viewModel
        // Rows are recycled, so the preview box and read-more label are hidden first and shown
        // again only when this post needs them.
        binding.llLinkMessage.visibility = View.GONE
        binding.tvReadMore.visibility = View.GONE

        // Taps on an already liked post do nothing.
        binding.llLike.setOnClickListener { view ->
            if (!item.didLiked) {
                if (::onClickLike.isInitialized)
                    onClickLike.onClickLike(view, binding.ivSupperAnim, binding.viewFlipper)
                else
                    onClick(view)
            }

        }
        binding.llShare.setOnClickListener { onClick(it) }
        binding.llSharePostUser.setOnClickListener { onClick(it) }
        binding.llProfilePic.setOnClickListener { onClick(it) }
        binding.llComments.setOnClickListener { onClick(it) }
        binding.ivMenu.setOnClickListener { onClick(it) }
        binding.tvTagFriendName.setOnClickListener { onClick(it) }
        binding.tvUserName.setOnClickListener { onClick(it) }
        binding.llFeed.setOnClickListener { onClick(it) }
        binding.mapYoutubeImage.setOnClickListener { onClick(it) }
        binding.llViews.setOnClickListener { onClick(it) }
        binding.llLinkMessage.setOnClickListener { onClick(it) }

        // The mask and movement method make web URLs in the HTML-parsed description tappable.
        binding.tvDesc.autoLinkMask = Linkify.WEB_URLS
        binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDesc.text = Html.fromHtml(item.description)

        // The views counter is clickable only when view_privacy is 0.
        if (item.view_privacy == 0)
            binding.llViews.isEnabled = true
        else
            binding.llViews.isEnabled = false

        // Deferred until the text view is laid out, because lineCount is only known then; more
        // than two lines shows read more.
        binding.tvDesc.post {
            if (binding.tvDesc.lineCount > 2)
                binding.tvReadMore.visibility = View.VISIBLE
            else
                binding.tvReadMore.visibility = View.GONE
        }
        try {
            // The grid is built only for two or more media items, and any failure is logged so the
            // rest of the bind still runs.
            if (item.post_media.size > 1){
                Log.e("tag","mediaSize++"+item.post_media.size)
                setMediaLayout(position, binding, item.post_media)

            }
        } catch (e: Exception) {
            AppLogger.e("Multi image", e)
        }

        // Hashtags are drawn in the primary colour, and tapping one opens HashtagActivity with the
        // tag as the "hashtag" extra.
        val hashTagHelper = HashTagHelper.Creator.create(ContextCompat.getColor(mContext, R.color.colorPrimary), object : HashTagHelper.OnHashTagClickListener {
            override fun onHashTagClicked(hashTag: String) {
                activity.startActivity<HashtagActivity>("hashtag" to hashTag)
            }

        }, '_', '$')
        hashTagHelper.handle(binding.tvDesc)
        // Hidden on every bind; the birthday, ad and reward steps below show it again when they
        // add content.
        binding.flAdPlaceHolder.visibility = View.GONE


        if (isForHome) {
            try {

                // Position 3, the fourth row, carries the birthday card when any birthday users
                // exist; old children from a recycled row are removed first. Exceptions here are
                // swallowed.
                if (position + 1 == 4 && birthDayUsers.size > 0) {
                    binding.flAdPlaceHolder.removeAllViews()
                    val bindingBirthdayPost = DataBindingUtil.inflate(layoutInflater,
                            R.layout.listitem_birthday_post,
                            null, false) as ListitemBirthdayPostBinding
                    bindingBirthdayPost.tvSendGift1.setOnClickListener { onClick(it) }
                    bindingBirthdayPost.tvSendGift2.setOnClickListener { onClick(it) }
                    bindingBirthdayPost.tvMoreBirthDayUser.setOnClickListener { it -> onClick(it) }

                    bindingBirthdayPost.user1 = birthDayUsers[0]
                    if (birthDayUsers.size > 1)
                        bindingBirthdayPost.user2 = birthDayUsers[1]

                    bindingBirthdayPost.userCount = birthDayUsers.size

                    binding.flAdPlaceHolder.addView(bindingBirthdayPost.getRoot())
                    binding.flAdPlaceHolder.visibility = View.VISIBLE
                } else {
                    binding.flAdPlaceHolder.removeAllViews()
                }
            } catch (ex: Exception) {

            }
        }

        // True on every adsGap-th row (positions 4, 9…) or on the last row of a list shorter than
        // adsGap. For example, with 3 posts, position 2 gets an ad. && binds tighter than ||.
        if ((position + 1) % adsGap == 0 || listMain.size - 1 == position && listMain.size < adsGap) {
            // If the container already holds a view, it is reused instead of loading an ad. For
            // example, in a 4-post home feed with birthdays, position 3 is the last row, so the
            // birthday card is shown and no ad is loaded.
            if (binding.flAdPlaceHolder.childCount > 0) {
                binding.flAdPlaceHolder.visibility = View.VISIBLE
            } else {
                // Ads are cached under position+1: the first bind loads an ad and stores it in the
                // callback, and later binds repopulate the cached ad.
                if (adsHashMap.get(position + 1) == null)
                    this.nativeAdsLoader.loadNativeAd(binding.flAdPlaceHolder,
                            object : NativeAdsLoader.OnAdsLoaded {
                                override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                                    adsHashMap.put(position + 1, o)

                                    return true
                                }
                            },
                            binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_Home_Feed),
                            true)
                else
                    this.nativeAdsLoader.populateAds(adsHashMap.get(position + 1), binding.flAdPlaceHolder, true)
            }
        }

        // These cards are added without clearing the container, so a row matching both gaps, such
        // as position 34 (35 = 5×7), can hold both an ad and a card.
        if (isForHome && ((position + 1) % appsGap) == 0) {
            // With no apps loaded, a generic participate card is shown instead of an app.
            if (appList.size == 0) {
                val bindingDailyRewardPost = DataBindingUtil.inflate(layoutInflater,
                        R.layout.listitem_daily_reward_post,
                        null, false) as ListitemDailyRewardPostBinding
                bindingDailyRewardPost.doShowApp = false
                bindingDailyRewardPost.tvParticipateNow.setOnClickListener { onClick(it) }
                binding.flAdPlaceHolder.addView(bindingDailyRewardPost.getRoot())
                binding.flAdPlaceHolder.visibility = View.VISIBLE
            } else {

                // Slot index is (position+1)/7-1. For example, with 2 apps, position 13 maps to
                // index 1 and shows a card, while position 20 maps to index 2 and shows none.
                if (appList.size > (position + 1) / appsGap - 1) {
                    val bindingDailyRewardPost = DataBindingUtil.inflate(layoutInflater,
                            R.layout.listitem_daily_reward_post,
                            null, false) as ListitemDailyRewardPostBinding
                    bindingDailyRewardPost.applicationModel = appList.get(((position + 1) / appsGap) - 1)
                    bindingDailyRewardPost.doShowApp = true
                    bindingDailyRewardPost.pos = ((position + 1) / appsGap) - 1
                    // The app model is stored in the view tag so the click handler can tell which
                    // app was tapped.
                    bindingDailyRewardPost.tvGrabIt.setTag(R.id.tvGrabIt, appList.get(((position + 1) / appsGap) - 1))
                    bindingDailyRewardPost.tvGrabIt.setOnClickListener { onClick(it) }
                    binding.flAdPlaceHolder.addView(bindingDailyRewardPost.getRoot())
                    binding.flAdPlaceHolder.visibility = View.VISIBLE
                }
            }
        }

        // Link preview only for plain text posts without media and without a real location
        if (item.description.length > 0 && AppGlobal.isEmpty(item.youtube_video_id) && item.post_media.size == 0
                && (AppGlobal.isEmpty(item.latitude) && AppGlobal.isEmpty(item.longitude)
                        || item.latitude?.toDoubleOrNull() == 0.0 && item.longitude?.toDoubleOrNull() == 0.0)) {
            // Only the first "http" occurrence is used as the preview link.
            if (item.description.contains("http")) {
                setLinkPreview(position, item.description, binding)
            }
        }


    }

    /**
     * Set layout for media item
     *
     */
    private fun setMediaLayout(pos: Int, binding: ListitemFeedBinding, medias: ArrayList<Medias>) {
        // Both rows are emptied because a recycled row may still hold tiles from another post.
        binding.llPartOne.removeAllViews()
        binding.llPartTwo.removeAllViews()

        for (i in 0 until medias.size) {
            val llPart: LinearLayout
            // The first two tiles go into row one and the rest into row two; row two ends up
            // visible only when there are three or more items.
            if (i <= 1) {
                llPart = binding.llPartOne
                binding.llPartTwo.visibility = View.GONE
            } else {
                llPart = binding.llPartTwo
                binding.llPartTwo.visibility = View.VISIBLE
            }

            val view = LayoutInflater.from(mContext).inflate(R.layout.listitem_feed_item_image, llPart, false) as RelativeLayout
            // At most five tiles are drawn. With more than five items, the fifth tile carries an
            // overlay with the remaining count; for example, 8 items show 3 on tile index 4.
            if (i <= 4) {

                if (medias.size > 5 && i == 4) {
                    val count = medias.size - 5
                    val rlOverlay = view.findViewById<RelativeLayout>(R.id.rlOverlay)
                    rlOverlay.visibility = View.VISIBLE
                    val tvTotal = view.findViewById<TextView>(R.id.tvTotal)
                    tvTotal.text = mContext.resources.getString(R.string.mediacount, count.toString())
                } else {
                    // The play icon appears on video tiles, but not on the overlay tile.
                    if (medias[i].type == "video") {
                        val play = view.findViewById<ImageView>(R.id.ivPlay)
                        play.visibility = View.VISIBLE
                    }
                }

                // Images load their source URL; other types load their thumbnail.
                if (medias[i].type == "image")
                    Glide.with(mContext).load(medias [i].source_url).apply(options).into(view.findViewById<RoundedImageView>(R.id.ivPhoto))
                else
                    Glide.with(mContext).load(medias [i].thumb_url).apply(options).into(view.findViewById<RoundedImageView>(R.id.ivPhoto))


                llPart.addView(view, llPart.childCount)

                // The tile tags carry the row position and the tile index for the inherited click
                // listener.
                view.findViewById<RelativeLayout>(R.id.rlMain).setOnClickListener(clickListener)
                view.findViewById<RelativeLayout>(R.id.rlMain).tag = pos
                view.findViewById<RelativeLayout>(R.id.rlMain).setTag(R.id.inner_item_pos, i)
            }
        }
    }

    fun appList(list: ArrayList<ApplicationModel>) {
        // The shuffle returns a new list, so the caller's list keeps its order.
        this.appList = ArrayList(list.shuffled())
    }

    fun addBirthDayUserList(list: ArrayList<User>) {
        // Stores the caller's list itself, so later changes to that list show up on the next bind.
        this.birthDayUsers = list
    }

    override fun isItemSame(oldItem: Post, newItem: Post): Boolean {
        // Posts with equal ids count as the same item for diffing, and their contents are compared
        // separately.
        return oldItem.id == newItem.id
    }

    interface OnClickLike {
        fun onClickLike(view: View, ivLike: LottieAnimationView, viewFlipper: android.widget.ViewFlipper)
    }

    private fun setLinkPreview(position: Int, desc: String, binding: ListitemFeedBinding) {
        // A cached result is bound at once without a new fetch. A cached null does not count as a
        // hit, so the link is fetched again.
        if (linkPreviewArray.get(position) != null) {
            bindLinkPreview(linkPreviewArray.get(position), binding)
        } else {
            val httpIndex = desc.indexOf("http")
            val strVideoLink = desc.substring(httpIndex)
            // Element 0 always exists, because the substring starts with "http".
            val afterTrim = strVideoLink.split(" ".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
            // Captured so a late result is drawn only if this row still shows the same post.
            val boundViewModel = binding.viewModel
            linkUtil = LinkUtil(object : LinkPreviewListener<Array<String>> {
                override fun onGetPreview(result: Array<String>?) {
                    // The result is cached even when the row has moved on, so the next bind at
                    // this position uses it.
                    linkPreviewArray.put(position, result)
                    if (binding.viewModel === boundViewModel)
                        bindLinkPreview(result, binding)
                }
            }).execute(afterTrim [0]) as LinkUtil
        }
    }

    private fun bindLinkPreview(result: Array<String>?, binding: ListitemFeedBinding) {
        if (result != null && result.isNotEmpty()) {
            val vTitle = result [0]
            val vDesc = result [1]
            AppLogger.e("Tag", "vTitle=>" + result [0])
            AppLogger.e("Tag", "vTitle1=>" + result [1])
            AppLogger.e("Tag", "vTitle2=>" + result [2])
            AppLogger.e("Tag", "vTitle3=>" + result [3])
            // Old preview text is cleared first, since the row may have shown another post's
            // preview.
            binding.tvLinkTitle.text = ""
            binding.tvLinkDescription.text = ""
            binding.tvLink.text = ""
            // The card appears only when both title and description are non-empty; otherwise it
            // stays hidden.
            if (vTitle.isNotEmpty() && vDesc.isNotEmpty()) {
                binding.llLinkMessage.visibility = View.VISIBLE
                binding.viewLine.visibility = View.GONE
                binding.tvLinkTitle.text = vTitle
                binding.tvLinkDescription.text = vDesc
                var uri = ""
                uri = if (result [2] != null) {
                    try {
                        val url = URL(result [2])
                        val host = url.host
                        AppLogger.e("Tag", "host=>$host")
                        binding.tvLink.visibility = View.VISIBLE
                        host
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.tvLink.visibility = View.GONE
                        ""
                    }

                } else {
                    binding.tvLink.visibility = View.GONE
                    ""
                }
                binding.tvLink.text = uri
                // The image slot is optional and is loaded only when it is a valid URL; otherwise
                // the thumbnail view is hidden.
                var vImage = result [3]
                if (vImage == null)
                    vImage = ""
                if (vImage.isNotEmpty() && AppGlobal.isValidURL(vImage)) {
                    GlideApp.with(mContext)
                            .load(vImage)
                            .placeholder(R.drawable.thumbnail_upload)
                            .error(R.drawable.thumbnail_upload)
                            .fitCenter()
                            .into(binding.ivLinkProfile)
                    binding.ivLinkProfile.visibility = View.VISIBLE
                } else {
                    binding.ivLinkProfile.visibility = View.GONE
                }
                // The final state shows the card with its divider line.
                binding.llLinkMessage.visibility = View.VISIBLE
                binding.viewLine.visibility = View.VISIBLE
            } else {
                binding.llLinkMessage.visibility = View.GONE
            }
        } else {
            binding.llLinkMessage.visibility = View.GONE
        }
    }

}
