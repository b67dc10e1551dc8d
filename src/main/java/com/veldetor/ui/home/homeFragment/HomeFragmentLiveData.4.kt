/*
 * Routes taps on home-feed item views to the matching screen or action. One `when` on the tapped
 * view's id picks the branch. Most branches read the feed row index from the view's tag, keep it
 * in the shared `position` field, and look up the post through the view model's `postListAdapter`.
 * Taps on a profile open the user's own profile directly when the id matches the logged-in user;
 * otherwise they open another user's profile from an ad callback. A like updates the post shown in
 * the list first and then hands a copy of its earlier state to the view model.
 */
package com.veldetor.ui.home.homeFragment

import android.content.Intent
import android.net.Uri
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.veldetor.R
import com.veldetor.data.network.model.ApplicationModel
import com.veldetor.data.network.model.User
import com.veldetor.ui.applicationDownload.ApplicationDetailActivity
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseAdapter
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.gifts.GiftsActivity
import com.veldetor.ui.home.SelectBirthDayFriendListActivity
import com.veldetor.ui.home.YoutubePlayerActivity
import com.veldetor.ui.home.comment.CommentsAdapter2
import com.veldetor.ui.home.mediadetail.MediaListActivity
import com.veldetor.ui.home.postdetail.PostDetailActivity
import com.veldetor.ui.home.postviews.PostViewsActivity
import com.veldetor.ui.profile.OtherProfileActivity
import com.veldetor.ui.profile.ProfileActivity
import com.veldetor.utils.AppConstant
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.PermissionUtils
import org.jetbrains.anko.startActivity

// This file holds part 4 of 8 of the HomeFragmentLiveData class: the click handling for
// the items of the home feed. Members declared in other parts that this code uses:
//   private fun sendWhatsAppMessage(phoneNo: String)
//   private fun openMenu(v: View, userId: String)
//   private fun commentDialog(position: Int)
//   private fun shareAlertDialog()
//   private fun getUserMap(userId: String, name: String, avatar: String): HashMap<String, String>
class HomeFragmentLiveData : BaseFragment(), View.OnClickListener, BaseBinderAdapter.OnItemViewClickListener, BaseAdapter.OnItemViewClickListener, CommentsAdapter2.OnItemViewClickListener,
    PermissionUtils.OnPermissionResponse {

    companion object {
        /**
         * Passed to `startActivityForResult` when a post detail screen opens, so the result coming
         * back can be told apart from other requests.
         */
        private var REQUEST_CODE_DETAIL = 101

        fun newInstance(): HomeFragmentLiveData {
            return HomeFragmentLiveData()
        }
    }

    /**
     * Row index of the most recently tapped feed item. Deferred callbacks, such as the like and
     * post-detail lambdas, read it when they run, not when they are created.
     */
    var position = 0

    private lateinit var viewModel: HomeViewModel

    /**
     * Each cast of `v.tag` expects the adapter to have stored the matching type: an `Int` row
     * index, a `User`, or a `String` number. Any other type throws `ClassCastException` here.
     */
    override fun onItemViewClick(v: View) {
        when(v.id) {

            R.id.ivUserAvatar -> {
                position = v.tag as Int
                openMenu(v, viewModel.postListAdapter.getItem(position).user_id)
            }

            R.id.llComments -> {
                position = v.tag as Int
                commentDialog(position)
            }

            R.id.llViews -> {
                val postPos = v.tag as Int
                activity?.startActivity<PostViewsActivity>("postId" to viewModel.postListAdapter.getItem(postPos).id)
            }

            R.id.llSharePostUser -> {
                position = v.tag as Int

                val sharePostUserData = viewModel.postListAdapter.getItem(position).shared_user

                // When the sharer is the logged-in user, their own profile opens with no ad.
                if (sharePostUserData.sharedUserId == pref.userData.id) {
                    activity?.startActivity<ProfileActivity>()
                } else {
                    // The ad is requested with `false`, and the callback opens the profile
                    // whatever value `isFinished` has.
                    showAds(object : Ads.OnFinishAds {
                        override fun onFinishAds(isFinished: Boolean) {
                            activity?.startActivity<OtherProfileActivity>("userId" to sharePostUserData.sharedUserId.toString())
                        }
                    }, false)
                }
            }

            R.id.llFeed -> {
                // `AppConstant.postView` is incremented before the modulo. Starting from 0, the
                // first and second taps pass `false`, the third passes `true` (3 % 3 == 0), and so
                // on every third tap.
                position = v.tag as Int

                // an ad is offered on every third opened post
                showAds({ ad ->
                    val intent = Intent(activity, PostDetailActivity::class.java)
                    intent.putExtra("postId", viewModel.postListAdapter.getItem(position).id)
                    startActivityForResult(intent, REQUEST_CODE_DETAIL)
                }, (++AppConstant.postView % 3 == 0))

            }

            R.id.mapYoutubeImage -> {

                position = v.tag as Int
                val post = viewModel.postListAdapter.getItem(position)

                // The player opens only when the post has a non-empty video id; otherwise the tap
                // does nothing.
                if (AppGlobal.isNotEmpty(post.youtube_video_id)) {
                    activity?.startActivity<YoutubePlayerActivity>("youtubeId" to post.youtube_video_id)
                }
            }

            R.id.tvGrabIt -> {

                position = v.tag as Int
                // The `ApplicationModel` comes from a separate tag keyed by `R.id.tvGrabIt`, while
                // the plain tag still holds the row index.
                val post = v.getTag(R.id.tvGrabIt) as ApplicationModel
                activity?.startActivity<ApplicationDetailActivity>("applicationData" to post)
            }

            R.id.llLike -> {

                position = v.tag as Int

                // Only a post that is not yet liked reacts, so repeated taps on a liked post are
                // ignored.
                if (!viewModel.postListAdapter.getItem(position).didLiked) {

                    limitOverAndEarnDialog("Like", 20, {

                        val post = viewModel.postListAdapter.getItem(position)

                        // The clone is taken before the post is changed. For example, with 5 likes
                        // `likePost` receives 5 likes and `didLiked` false, while `notifyLikes`
                        // shows 6 likes and true.
                        val currPost = post.clone()

                        post.total_likes = post.total_likes + 1
                        post.didLiked = true
                        viewModel.notifyLikes(position, post)
                        viewModel.likePost(position, currPost)
                    })

                }
            }

            R.id.tvMoreBirthDayUser -> {
                val gson = Gson()
                // The birthday user list travels to the next screen as a JSON string built by
                // Gson.
                activity?.startActivity<SelectBirthDayFriendListActivity>("extra_birthday_user_data" to gson.toJson(viewModel.postListAdapter.birthDayUsers))
            }

            R.id.tvParticipateNow -> {
                // Simulates a click on the daily reward animation in the fragment's root view, so
                // both controls start the same flow.
                view.findViewById<LottieAnimationView>(R.id.ivDailyReward).performClick()
            }

            R.id.tvSendGift1 -> {

                val user = v.tag as User
                val userId = user.userid

                // A user with a null id opens nothing. A missing name or avatar becomes an empty
                // string in the map.
                if (userId != null) {
                    val name = user.name ?: ""
                    val avatarImage = user.avatar ?: ""
                    activity?.startActivity<GiftsActivity>("isFromChat" to false, "extra_user_data" to getUserMap(userId, name, avatarImage))
                }
            }

            // Same handling as `tvSendGift1`: the second gift button carries its own `User` tag.
            R.id.tvSendGift2 -> {

                val user = v.tag as User
                val userId = user.userid

                if (userId != null) {
                    val name = user.name ?: ""
                    val avatarImage = user.avatar ?: ""
                    activity?.startActivity<GiftsActivity>("isFromChat" to false, "extra_user_data" to getUserMap(userId, name, avatarImage))
                }

            }

            R.id.tvMention -> {

                position = v.tag as Int

                val post = viewModel.postListAdapter.getItem(position)

                // Only the first tagged user is checked. An empty `users_tagged` list throws
                // `IndexOutOfBoundsException` here.
                if ((post.users_tagged[0] as User).userid == pref.userData.id) {
                    activity?.startActivity<ProfileActivity>()
                } else {

                    showAds(object : Ads.OnFinishAds {
                        override fun onFinishAds(isFinished: Boolean) {
                            activity?.startActivity<OtherProfileActivity>("userId" to (post.users_tagged[0] as User).userid.toString())
                        }
                    }, false)
                }
            }

            R.id.llPostContent -> {
                // opens the first link found in the post description
                try {
                    val pos = v.tag as Int
                    val postData = viewModel.postListAdapter.getItem(pos)
                    // For a description "read httpfoo later", `indexOf` gives 5, the substring is
                    // "httpfoo later", and splitting on spaces gives "httpfoo" as the url. With no
                    // "http", `indexOf` returns -1, `substring` throws, and the catch only prints
                    // the trace.
                    val startIndex = postData.description.indexOf("http")
                    val postLink = postData.description.substring(startIndex)

                    val links = postLink.split(" ".toRegex()).dropLastWhile { it.isEmpty()
                    }.toTypedArray()
                    val url = links[0]

                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.llProfilePic, R.id.tvName -> {

                position = v.tag as Int
                val post = viewModel.postListAdapter.getItem(position)
                // Compares the post author's id with the logged-in user's id to choose between the
                // own profile and another user's profile.
                if (post.post_user.userid == pref.userData.id) {
                    activity?.startActivity<ProfileActivity>()
                } else {

                    showAds(object : Ads.OnFinishAds {
                        override fun onFinishAds(isFinished: Boolean) {
                            activity?.startActivity<OtherProfileActivity>("userId" to post.post_user.userid.toString())
                        }
                    }, false)
                }
            }

            R.id.ivPostMedia -> {
                val postPos = v.tag as Int
                // The index of the tapped media inside the post comes from the tag keyed by
                // `R.id.inner_item_pos` and is passed on as `innerPos`.
                val index = v.getTag(R.id.inner_item_pos) as Int

                activity?.startActivity<MediaListActivity>("postMedia" to viewModel.postListAdapter.getItem(postPos).post_media, "innerPos" to index)
            }

            R.id.llWhatsappInvite -> {
                val number = v.tag as String

                // When the host activity is a `BaseActivity`, its own `sendWhatsAppMessage` is
                // used; otherwise the fragment's version runs.
                if (activity is BaseActivity) {
                    (activity as BaseActivity).sendWhatsAppMessage(number)
                } else {
                    sendWhatsAppMessage(number)
                }
            }

            R.id.ivMore -> {

                // `shareAlertDialog` takes no row argument, so `position` holds the tapped row
                // while the dialog is open.
                position = v.tag as Int
                shareAlertDialog()
            }
        }
    }


}
