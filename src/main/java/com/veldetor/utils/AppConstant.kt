/*
 * Gathers the app's shared keys and defaults in one place. These include the string names for
 * Intent extras and arguments, type tags matched against notification and post data, chat and
 * withdrawal status codes, page sizes, and on/off flags. Most entries are `const val`, so their
 * values are copied into each caller when it is compiled, and changing one requires a rebuild.
 * Some entries are `var`s, which act as process-wide mutable state that any class can read or
 * reassign. The URL properties are computed on every read from string resources of the `SomoApp`
 * instance.
 */
package com.veldetor.utils

import com.veldetor.R
import com.veldetor.SomoApp

/**
 * Holds no per-instance state; every member lives in the companion object. Kotlin callers write
 * `AppConstant.NAME`. From Java, `const val` members appear as static fields, while plain
 * `val`/`var` members go through `AppConstant.Companion` getters and setters.
 */
class AppConstant {
    companion object {


        /**
         * Mutable counter that starts at 0 and is shared by the whole process until something
         * reassigns it.
         */
        var postView = 0
        /**
         * The camera, gallery and video request codes are 101, 102 and 103. Because they differ, a
         * result callback can tell the three launches apart by code alone.
         */
        var REQUEST_CODE_CAMERA = 101
        /**
         * Declared as `val`, not `const`, so it is read through a getter rather than copied into
         * callers. The same holds for `REFRESH_FRIENDS` and `KEY_PACKAGE`.
         */
        val REFRESH_DISCUSSION = "REFRESH_DISCUSSION"
        const val REFRESH_CHAT = "refreshChat"
        val REFRESH_FRIENDS = "REFRESH_FRIENDS"
        const val logout = "logout"
        const val EXTRA = "EXTRA"
        const val EXTRA_M_ID = "EXTRA_M_ID"
        const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        /**
         * The key is the exact string "InboxData", with that casing. Sender and receiver must both
         * use this constant, because keys match only on exact equality.
         */
        const val INBOXDATA = "InboxData"
        val KEY_PACKAGE = "PACKAGE"
        const val EXTRA_EARN_POINTS: String = "earn_points"
        const val EXTRA_OLD_POINTS: String = "old_points"
        const val EXTRA_IS_BLOCK_USER: String = "isBlockUser"
        const val EXTRA_REPORT_ID: String = "report_problem_id"
        const val EXTRA_REPORT_PROBLEM_DETAIL: String = "report_problem_detail"
        const val EXTRA_DELETE_POST_IDS: String = "delete_post_ids"
        const val EXTRA_CONTEST_DETAIL: String = "contest_detail"
        const val EXTRA_CONTEST_ID: String = "contestId"

        const val EXTRA_USER_NAME = "userName"
        const val EXTRA_USER_ID = "userId"
        const val EXTRA_IS_FORCE_LOGIN = "isForceLogin"
        const val EXTRA_IS_SIGN_UP = "isSignUp"
        const val EXTRA_POST_DETAIL = "postDetail"
        /**
         * Kept separate from `EXTRA_POST_DETAIL` so two post details can travel in one Bundle.
         * Putting a second value under the same key would replace the first.
         */
        const val EXTRA_POST_DETAIL_2 = "postDetail_2"
        const val EXTRA_YOUTUBE_ID: String = "youtubeId"
        const val EXTRA_POST_MEDIA: String = "postMedia"
        const val EXTRA_CREATE_POST_DATA: String = "create_post_data"
        const val EXTRA_MEDIAS: String = "create_post_medias"
        const val EXTRA_TAGS_IDS: String = "create_post_tag_ids"
        const val EXTRA_MEDIAS_IDS: String = "create_post_medias_ids"
        const val EXTRA_LINK: String = "htmlLink"
        const val EXTRA_GIFT_URL: String = "gifturl"
        const val EXTRA_USER_LIST: String = "extra_user_list"
        const val EXTRA_USER_DATA: String = "extra_user_data"
        const val EXTRA_BITHDAY_USER_DATA: String = "extra_birthday_user_data"
        const val EXTRA_PLAY_SPIN: String = "play_spin"
        const val REQUEST_SPIN: String = "request_spin"
        const val EXTRA_EARN_SPIN: String = "earn_spin"
        const val EXTRA_IS_FIRST_QUESTION: String = "isFirstQuestion"
        const val ISYOUTUBE: String = "isYoutube"
        const val ISEDIT: String = "isEdit"
        const val IS_NORMAL_AS_SUPER_POST: String = "isNormalAsSuperPost"
        const val SETBADGE: String = "setBadge"
        const val EXTRA_REFER_CODE: String = "referCode"
        const val EXTRA_MOBILE_NO: String = "mobileNo"
        const val EXTRA_TITLE: String = "title"
        const val EXTRA_CONTACTS: String = "contacts"
        const val EXTRA_CURRENT_PAGE: String = "currentPage"


        const val ARG_VIDEO_PATH: String = "videoPath"
        const val ARG_YOUTUBE_VIDEO_ID: String = "youtubeVideoId"

        const val ARG_INNER_POS: String = "innerPos"
        const val ARG_DO_OPEN_COMMENT: String = "doOpenComment"

        const val ARG_LATITUDE: String = "latitude"
        const val ARG_LONGITUDE: String = "longitude"

        const val ARG_IS_SUCCESS = "isSuccess"
        const val ARG_IS_FROM_CHAT : String = "isFromChat"
        const val ARG_VIDEO_ID : String = "videoId"
        const val ARG_IS_PHOTOS : String = "isPhotos"

        const val ARG_DOWN_DATE = "down_date"
        const val ARG_UP_DATE = "up_date"
        const val ARG_REPORT_ID = "reportId"
        const val ARG_IS_POST_REPORT = "isPostReport"
        const val ARG_PROFILE_DATA = "profileData"
        const val ARG_POST_ID = "postId"
        const val ARG_RECEIVE_NOTIFICATION = "receive_notification"


        /**
         * Post types are the strings "0" and "1", not numbers. A check against this field needs
         * string equality, so an Int 0 will not match.
         */
        const val TYPE_NORMAL_POST = "0"
        const val TYPE_PAYTM = "paytm"
        const val TYPE_PAYPAL = "paypal"
        const val TYPE_IMAGE = "image"
        const val TYPE_VIDEO = "video"
        const val TYPE_FB = "fb"
        const val TYPE_INSTA = "insta"
        const val TYPE_WHATSAPP = "whatsapp"
        const val TYPE_MORE = "more"
        const val TYPE_MESSAGE = "message"
        const val TYPE_SUPER_POST = "1"
        const val TYPE_SOMO_RECHARGE="somo_recharge"
       /**
        * Starts as the normal-post type. It holds whatever was last assigned for the rest of the
        * process, so code that reads it depends on who wrote it before.
        */
       var TYPE = TYPE_NORMAL_POST
        /**
         * Kept as a `Long`, so it can be passed where a `Long` is expected without conversion. It
         * stays reassignable at runtime.
         */
        var TIME_OUT = 60L
        var DEVICE_TYPE="0"
        /**
         * Starts at the string "-1". Comparing it with a user id works only on string equality, so
         * the id must be converted to a String first.
         */
        var currentChatUser = "-1"


        const val NOTIFICATION_DATA = "notification_data"
        const val MESSAGE_DATA = "message_data"
        const val NOTIFICATION_TYPE = "notification_type"
        const val QUICKSTART = "quickStart"
        var REQUEST_CODE_GALLERY = 102
        var REQUEST_CODE_VIDEO = 103
        const val EXTRA_HASHTAG: String = "hashtag"
        const val EXTRA_TYPE: String = "type"

         /**
          * Both id arrays are `var` and of type `Array`. Any caller can replace the whole array or
          * overwrite single elements, and the change is seen everywhere.
          */
         var testAdsIds = arrayOf("dcb0c01b-bac6-47e3-8131-d2d5ea248e21", "fd6e24c5-168c-4f6f-bea4-e3fc41f8e6c2",
        "d627f894-613c-4103-b27b-19d3d00cb4e8", "12f6cdbd-96e8-4523-beb0-54686a0a2527",
        "64dec3cb-f9c7-4f16-9d96-103c316a3392", "dc2149a5-873e-43b5-8a71-9ccc24934fbf",
        "2c050935-bbc7-48de-abd5-f2671117f95a", "95ac8295-3900-4d75-8bfb-3ad27c56374d",
        "d1340ee3-b6eb-4bc6-90ab-0e7bdc227a42", "45228def-1c8d-478f-b3c6-2c2236762697",
        "b02cb991-73a5-4d21-913f-94c4aa55c225", "024f43f4-403c-400b-9de5-315a0e74ca8d",
        "fa38bc77-62a9-496b-be03-9f98946fb88a")

    var testIds = arrayOf(

            //Test
            "B3EEABB8EE11C2BE770B684D95219ECB", "DC2E91B51DCF63FAE1CCA35A2BB64863",
            "452948F9CD18960EA84CD63311E482D4", "18F1E7C4A1C705DA2ACBC01401B57460",
            "73162012B486D5AA62A93CB5216B0697", "10ECBFBFA2579A7D8B14634FF922298C",
            "9477E8C0C5EDD9035984655FA967E870", "4DCC82254190F0F379764D25D42973C7",
            "FD3D6915FF9B30E1E183B9930964E068", "DC1E85D322C4636FC2A685D184907845",
            "1B516E4D732F08397F50E3F1EAD97D18", "8BC3A6C003A4CE0FB87B71B07918195E",
            "1FC7AC4B10D535B62514B50E4797B42C", "1E9FEB5055334180D79032648C87CA8C",
            "1E9FEB5055334180D79032648C87CA8C", "C530747959040EA53AD854133CA0F576",
            "35AD9E52E8A80344053635FB9275D5A2", "9B6A76844442B2CC583B47A9287AA1E3",
            "69AE3C69786625100B95A99F8114856E")


    }
}

/**
 * The getter runs on every access, so each read calls `getString` on the `SomoApp` instance. The
 * value therefore follows the current resources rather than being cached, and reading it needs
 * that instance to be available.
 */
val BASE_URL: String get() = SomoApp.getInstance().getString(R.string.setting_base_url)
val BASE_URL_APP_MODULE: String get() = SomoApp.getInstance().getString(R.string.setting_app_module_url)

//Contacts Notification
const val CONTACTS_NOTIFICATION_ID = 0

//App module service endpoints
const val APP_MODULE_SERVICE_APPS = "apps"
/**
 * Bare path words with no slashes. Any separator has to be supplied by whatever joins them to a
 * base URL.
 */
const val APP_MODULE_SERVICE_APP = "app"
const val APP_MODULE_SERVICE_REGISTER = "register"
const val APP_MODULE_SERVICE_CHECK_APPS = "checkapps"
const val APP_MODULE_SERVICE_SAVE_SAGE = "save_stage"

// key values in error response
const val ERROR_CODE_401 = 401
/**
 * These Int codes carry the same numbers as the HTTP status codes 401, 402, 503 and 422. They are
 * compared as plain Ints.
 */
const val ERROR_CODE_402 = 402
const val ERROR_CODE_503 = 503
const val ERROR_CODE_422 = 422

/**
 * Declared `const true`, so any condition on it is fixed when the code is compiled.
 */
const val IS_HIDDEN = true
/**
 * The four stages are the distinct Ints 0 to 3. Current is 0, retro check-in 1, check-in 2 and
 * remain 3.
 */
const val MON_REMAIN_STAGE = 3
const val MON_CHECK_IN_STAGE = 2
const val MON_RETRO_CHECK_IN_STAGE=1
const val MON_CURRENT_STAGE=0

// GLOBAl key values
const val EXTRA_OTP = "otp"
/**
 * Uses the same number, 101, as `AppConstant.REQUEST_CODE_CAMERA`.
 */
const val REQUEST_SEL_FRIEND = 101
const val EXTRA_APPLICATION_DATA = "applicationData"
const val EXTRA_NOTIFICATION_DATA = "notificationData"
const val EXTRA_REDIRECT_TO = "redirectTo"
const val EXTRA_EVENT_ID = "eventId"

// NOTIFICATION types
const val TYPE_NOTIFY_DATA = "notify_data"
/**
 * `TYPE_FOLLOW` and `N_TYPE_FOLLOW` both hold "follow", and `TYPE_FRIEND` and `N_TYPE_FRIEND` both
 * hold "friend". Code that checks either name matches the same payload value.
 */
const val TYPE_FOLLOWERS = "followers"
const val TYPE_FOLLOWING = "following"
const val TYPE_FRIEND = "friend"
const val TYPE_FOLLOW = "follow"

//Referral Code
const val REFERRAL_CODE = "referral_code"
const val REFERRAL_DATA = "referral_data"

//Promotion Option
const val TYPE_PROMOTE_BUSINESS = "promote_business"
/**
 * This is the only mutable flag among the promotion and share settings; `DO_PERFORM_HIDE` is fixed
 * at compile time. It starts false and stays as last set for the process.
 */
var DO_PERFORM_SHARE = false
const val DO_PERFORM_HIDE = true

//SHARE POST
const val TYPE_SHARE_APP = "share_app"

// Default value for POST APY call
var SMALL_PAGE_ITEM_COUNT = 5
/**
 * The page sizes are `var`s: 5 small, 10 large, 20 for friends and 10 for chat. Any reassignment
 * changes the size for every later request that reads them.
 */
var LARGE_PAGE_ITEM_COUNT = 10

//Constant space
var FILE_SEPARATOR = "/"

// Friend page item count
var FRIEND_PAGE_ITEM_COUNT = 20

//Profile ads flag
const val DO_SHOW_PROFILE_ADS = false

/**
 * These flags are compile-time false, so any branch guarded only by them never runs. Enabling one
 * requires changing the value and rebuilding.
 */
const val DO_CALL_UPDATE_WALLET_API = false
const val DO_SHOW_ADS = false

//Suffix of password
const val PASSWORD_SUFFIX = "@Somo"

//Like Image flip Time
const val LIKE_IMAGE_FLIP_TIME = 75

/* MESSAGE TYPES */
const val MSG_TYPE_TEXT = 0
/**
 * Message types are Ints 0 to 3, and a stored type must use exactly these numbers. For example, 2
 * means video and 3 means gift.
 */
const val MSG_TYPE_IMAGE = 1
const val MSG_TYPE_VIDEO = 2
const val MSG_TYPE_GIFT = 3

/* MESSAGE STATUS */
const val STATUS_SENT = 0
/**
 * Sent, delivered and read rise 0, 1, 2. Failed is -1, below all three.
 */
const val STATUS_DELIVERED = 1
const val STATUS_READ = 2
const val STATUS_FAILED = -1

//BIG ADS AFTER COUNT
const val BIG_ADS_GAP = 6

//Feed ads gap
const val POST_ADS_GAP = 5

//Message page count
var CHAT_PAGE_ITEM_COUNT = 10

/* NOTIFICATION */
const val NOTIFY_TYPE = "notify_type"
/**
 * Every value in this block starts with "notify_". None of them collides with the `N_TYPE_`
 * strings, so the two groups cannot be confused on equality checks.
 */
const val NOTIFY_FRIEND_REQUEST = "notify_friend_request"
const val NOTIFY_FRIEND = "notify_friend"
const val NOTIFY_BLOCK = "notify_block"
const val NOTIFY_UNBLOCK = "notify_unblock"
const val NOTIFY_FOLLOW = "notify_follow"
const val NOTIFY_UNFOLLOW = "notify_unfollow"
const val NOTIFY_REPORT = "notify_report"
const val NOTIFY_UNFRIEND = "notify_unfriend"
const val NOTIFY_FOLLOWING = "notify_following"
const val NOTIFY_CANCEL_REQUEST = "notify_cancel_request"
const val NOTIFY_DECLINE_REQUEST="notify_decline_request"
const val NOTIFY_CANCEL_FOLLOW_REQUEST = "notify_cancel_follow_request"
const val NOTIFY_POST_DATA = "notify_post_data"
const val NOTIFY_LIKE = "notify_like"
const val NOTIFY_COMMENTS = "notify_comments"
const val NOTIFY_UPDATE_WALLET = "notify_update_wallet"
const val NOTIFY_UPDATE_STAGE = "notify_update_stage"
const val NOTIFY_SHARE = "notify_share"
const val NOTIFY_GIFT_SEEN = "notify_gift_seen"

/* NOTIFICATION TYPES */
const val N_TYPE_ACCEPT_FRIEND = "accept_friend_request"
const val N_TYPE_DECLINE_FRIEND = "decline_friend_request"
const val N_TYPE_CANCEL_FRIEND_REQUEST ="cancel_friend_request"
const val N_TYPE_UN_FRIEND ="unfriend"
const val N_TYPE_UN_FOLLOW = "unfollow"
const val N_TYPE_FOLLOW = "follow"
const val N_TYPE_FRIEND = "friend"
const val N_TYPE_ACCEPT_FOLLOW = "accept_follow_request"
const val N_TYPE_REJECT_FOLLOW = "reject_follow_request"
const val N_TYPE_LIKE_POST = "like_post"
const val N_TYPE_COMMENT_POST = "comment_post"
const val N_TYPE_GIFT = "gift"
const val N_TYPE_GIFT_REDIRECTION = "gift_redirection"
const val N_TYPE_LIKE_COMMENT = "like_comment"
const val N_TYPE_COMMENT_REPLY = "comment_reply"
const val N_TYPE_INVITE_FRIEND = "invite_friend"
/**
 * The value is spelled "refferal", unlike `REFERRAL_CODE`'s "referral_code". Matching is exact, so
 * the payload must use this spelling.
 */
const val N_TYPE_REFFERAL = "refferal"
const val N_TYPE_TRANSFER_COIN = "transfer"
const val N_TYPE_LINK_REDIRECTION = "link_redirection"


/* NOTIFICATION TYPES */

const val N_TYPE_DAILY_REWARD = "daily_reward"
const val N_TYPE_WITHDRAW_COMPLETE="withdraw_complete"
const val N_TYPE_WITHDRAW_REJECT="withdraw_reject"
const val N_TYPE_WITHDRAW_PROCESS="withdraw_process"
const val N_TYPE_SPIN = "spin"
const val N_TYPE_CONTEST_RESULT = "contest_result"
const val N_TYPE_NEW_CONTEST = "new_contest"
const val N_TYPE_SHARE_LAST_MONTH_EARNING = "share_last_month_earning"
const val N_TYPE_FRIENDS_LAST_MONTH_EARNING = "friends_last_month_earning"
const val N_TYPE_REJECT_PAYMENT = "reject_payment"
/**
 * The only camel-case value in this group. Because equality is case-sensitive,
 * "whoviewedmyprofile" would not match it.
 */
const val N_TYPE_WHO_VIEWED_PROFILE = "whoViewedMyProfile"
const val N_TYPE_JUST_JOIN = "just_joined"
const val N_TYPE_REPLY_PROBLEM = "reply_problem"
const val N_TYPE_REPORT_POST = "report_post"
const val N_TYPE_BLOCK_USER = "block_user"
const val N_TYPE_SUPER_POST = "super_post"
const val N_TYPE_PROFILE_VIEW = "profile_view"
const val N_TYPE_BEACTIVE = "beactive"
const val N_TYPE_APP_UPDATE = "app_update"

//Withdrawal status
const val STATUS_WITHDRAWAL_REJECT = "reject"
/**
 * These statuses are short words such as "reject" and "completed". They differ from the
 * `N_TYPE_WITHDRAW_` notification types, so a status and a notification type never compare equal.
 */
const val STATUS_WITHDRAWAL_SUCCESS = "success"
const val STATUS_WITHDRAWAL_COMPLETED="completed"
const val STATUS_WITHDRAWAL_PROCESSING = "processing"

//Profile alert
const val ALERT_COMPLETE_PROFILE = "completeProfile"

/**
 * `DEEPLINK_POST` is "post" and `DEEPLINK_CONTACT_US` is "contact_us". Both match only if the
 * incoming value is exactly that string.
 */
const val TYPE_COIN_STATUS = "coin_status"
const val DEEPLINK_CONTACT_US = "contact_us"
const val DEEPLINK_POST = "post"

// YOUTUBE URL
const val YOUTUBE_URL = "https://www.youtube.com/watch?v="

//Display media count
const val DISPLAY_MEDIA_COUNT = 4

// Package installation intent action
const val GET_PACKAGE_INSTALLATION = "com.veldetor.ui.intent.action.PACKAGE"

//Maintenance Url
val MAINTENANCE_URL: String get() = SomoApp.getInstance().getString(R.string.setting_maintenance_url)
