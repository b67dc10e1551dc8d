package com.veldetor.utils

const val BASE_URL = "http://203.0.113.10/somom/public/api/A57/"
const val BASE_URL_APP_MODULE = "http://203.0.113.10:4000/api/"

//Contacts Notification
const val CONTACTS_NOTIFICATION_ID = 0

//App module service endpoints
const val APP_MODULE_SERVICE_APPS = "apps"
const val APP_MODULE_SERVICE_APP = "app"
const val APP_MODULE_SERVICE_REGISTER = "register"
const val APP_MODULE_SERVICE_CHECK_APPS = "checkapps"
const val APP_MODULE_SERVICE_SAVE_SAGE = "save_stage"

// key values in error response
const val ERROR_CODE_401 = 401
const val ERROR_CODE_402 = 402
const val ERROR_CODE_503 = 503
const val ERROR_CODE_422 = 422

const val IS_HIDDEN = true
const val MON_REMAIN_STAGE = 3
const val MON_CHECK_IN_STAGE = 2
const val MON_RETRO_CHECK_IN_STAGE=1
const val MON_CURRENT_STAGE=0

// GLOBAl key values
const val EXTRA_OTP = "otp"
const val REQUEST_SEL_FRIEND = 101
const val EXTRA_APPLICATION_DATA = "applicationData"
const val EXTRA_NOTIFICATION_DATA = "notificationData"
const val EXTRA_REDIRECT_TO = "redirectTo"
const val EXTRA_EVENT_ID = "eventId"

// NOTIFICATION types
const val TYPE_NOTIFY_DATA = "notify_data"
const val TYPE_FOLLOWERS = "followers"
const val TYPE_FOLLOWING = "following"
const val TYPE_FRIEND = "friend"
const val TYPE_FOLLOW = "follow"

//Referral Code
const val REFERRAL_CODE = "referral_code"
const val REFERRAL_DATA = "referral_data"

//Promotion Option
const val TYPE_PROMOTE_BUSINESS = "promote_business"
var DO_PERFORM_SHARE = false
const val DO_PERFORM_HIDE = true

//SHARE POST
const val TYPE_SHARE_APP = "share_app"

// Default value for POST APY call
var SMALL_PAGE_ITEM_COUNT = 5
var LARGE_PAGE_ITEM_COUNT = 10

//Constant space
var FILE_SEPARATOR = "/"

// Friend page item count
var FRIEND_PAGE_ITEM_COUNT = 20

//Profile ads flag
const val DO_SHOW_PROFILE_ADS = false

const val DO_CALL_UPDATE_WALLET_API = false
const val DO_SHOW_ADS = false

//Suffix of password
const val PASSWORD_SUFFIX = "@Somo"

//Like Image flip Time
const val LIKE_IMAGE_FLIP_TIME = 75

/* MESSAGE TYPES */
const val MSG_TYPE_TEXT = 0
const val MSG_TYPE_IMAGE = 1
const val MSG_TYPE_VIDEO = 2
const val MSG_TYPE_GIFT = 3

/* MESSAGE STATUS */
const val STATUS_SENT = 0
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
const val STATUS_WITHDRAWAL_SUCCESS = "success"
const val STATUS_WITHDRAWAL_COMPLETED="completed"
const val STATUS_WITHDRAWAL_PROCESSING = "processing"

//Profile alert
const val ALERT_COMPLETE_PROFILE = "completeProfile"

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
const val MAINTENANCE_URL="http://maintenance.example/serviceactive/somostatus.php"
