/*
 * Declares the app's backend HTTP API as a Retrofit service, where each abstract method is one
 * endpoint and returns an RxJava Observable that emits the Gson-parsed response. Callers obtain an
 * implementation from create(), which configures OkHttp timeouts, adds request logging only in
 * debug builds, and binds every relative path to BASE_URL. Most calls pass a header map together
 * with an EncryptedData body. Methods annotated with a bare @GET or @POST take their address from
 * an @Url argument instead. Nothing is sent until the returned Observable is subscribed, and each
 * subscription issues its own request.
 */
package com.veldetor.data.network

import com.pellenex.utility.EncryptedData
import com.google.gson.GsonBuilder
import com.veldetor.data.network.model.CommonRespAppModule
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.MaintenanceResponse
import com.veldetor.data.network.model.ObjectResponse
import com.veldetor.data.network.model.PlacesResponse
import com.veldetor.data.network.model.PrivacySetting
import com.veldetor.data.network.model.Wallet
import com.veldetor.utils.AppConstant
import com.veldetor.utils.AppLogger
import com.veldetor.utils.BASE_URL
import io.reactivex.Observable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Client interface to define for HTTP request
 */
interface RequestInterface {

    /**
     * Builds the Retrofit client for this interface
     */
    companion object {
        /**
         * Each call builds a fresh OkHttpClient and Retrofit pair, so callers should keep the
         * returned instance rather than call this per request. Otherwise every instance gets its
         * own connection pool and proxy-generation cost.
         */
        fun create(): RequestInterface {

            val httpClient = OkHttpClient.Builder()
            // AppConstant.TIME_OUT is read as seconds and applied separately to connect, read and
            // write. The read and write limits cap the gap between bytes, not the whole call, so a
            // large upload can run longer than TIME_OUT in total.
            httpClient.connectTimeout(AppConstant.TIME_OUT, TimeUnit.SECONDS)
            httpClient.readTimeout(AppConstant.TIME_OUT, TimeUnit.SECONDS)
            httpClient.writeTimeout(AppConstant.TIME_OUT, TimeUnit.SECONDS)

            // In release builds neither interceptor below is installed, so requests go out exactly
            // as Retrofit builds them.
            if (AppLogger.DEBUG) {
                // Level.BODY logs the request line, every header (including the caller's header
                // map) and full request and response bodies.
                val logging = HttpLoggingInterceptor()
                // set your desired log level
                logging.level = HttpLoggingInterceptor.Level.BODY

                // Application interceptors run in the order they are added, so the logger sees
                // each request before the interceptor below and sees each response after it.
                httpClient.addInterceptor(logging)

                // Rebuilds the outgoing request from the original's own method and body and
                // forwards it. It adds no headers or parameters, so the request continues with the
                // same URL and headers it arrived with.
                httpClient.addInterceptor { chain ->

                    val original = chain.request()

                    // newBuilder() already carries over the URL, headers, method and body. Setting
                    // method() again with the same values leaves the request as it was.
                    val requestBuilder = original.newBuilder()
                        .method(original.method(), original.body())

                    // The chain must proceed with exactly one request here. The response it
                    // returns is handed back up to the logging interceptor.
                    val request = requestBuilder.build()
                    chain.proceed(request)
                }
            }

            // Retrofit rejects a base URL whose path does not end in "/", so BASE_URL must end
            // with a slash for the relative paths below to resolve.
            // RxJava2CallAdapterFactory.create() runs each call synchronously on the subscribing
            // thread, so callers need subscribeOn to keep network work off the main thread. The
            // lenient Gson instance accepts loosely formed JSON, such as unquoted names, instead
            // of failing the parse.
            val retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(httpClient.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .build()

            // Returns a dynamic proxy; Retrofit checks each method's annotations the first time
            // that method is called. A bad combination therefore surfaces at call time, not here.
            return retrofit.create(RequestInterface::class.java)
        }
    }

    //------------------======== USER PANEL ========-------------------------

    @POST("register")
    fun register(@Body data: EncryptedData): Observable<CommonResponse>

    /**
     * Unlike the authenticated endpoints, the pre-login calls such as register, verify_otp and
     * resend_otp send only the EncryptedData body with no header map.
     */
    @POST("verify_otp")
    fun verifyOtp(@Body data: EncryptedData): Observable<CommonResponse>

    @POST("resend_otp")
    fun resendOtp(@Body data: EncryptedData): Observable<CommonResponse>

    @POST("verify_mobile")
    fun verifyMobile(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("save_profile")
    fun updateProfile(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @Multipart
    @POST("upload-avatar")
    fun uploadAvatar(@HeaderMap header: HashMap<String, Any>, @Part file: MultipartBody.Part): Observable<CommonResponse>

    @POST("login")
    fun login(@Body data: EncryptedData): Observable<CommonResponse>

    /**
     * This GET sends only headers. Any user identity has to travel in the header map.
     */
    @GET("logout")
    fun logout(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @GET("common-settings")
    fun commonSettings(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    /**
     * This is the only call in the user panel that takes neither a header map nor a body.
     */
    @GET("country_list")
    fun countryList(): Observable<CommonResponse>

    @GET("video-guide")
    fun getVideoGuide(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @POST("forgotpass")
    fun forgotpass(@Body data: EncryptedData): Observable<CommonResponse>

    @POST("verify_password")
    fun verifyPassword(@Body data: EncryptedData): Observable<CommonResponse>

    @POST("reset-password")
    fun changePassword(@Body data: EncryptedData): Observable<CommonResponse>

    @POST("get-profile")
    fun getProfile(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("userfriends")
    fun getuserfriends(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("show-feed")
    fun feeds(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    /**
     * uploadMedia and addPost both target post-media: uploadMedia sends one multipart part, while
     * addPost sends a caller-built RequestBody. With addPost the body's own content type, for
     * example a MultipartBody with several parts, becomes the request's Content-Type.
     */
    @Multipart
    @POST("post-media")
    fun uploadMedia(@HeaderMap header: HashMap<String, Any>, @Part file: MultipartBody.Part): Observable<CommonResponse>

    @POST("post-media")
    fun addPost(@HeaderMap header: HashMap<String, Any>, @Body file: RequestBody): Observable<CommonResponse>

    @POST("create-post")
    fun createPost(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("like-post")
    fun likeFeed(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("post-likes")
    fun getPostLikes(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("post-shares")
    fun getPostShares(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("share-post")
    fun shareFeed(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("post-comments")
    fun getComments(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("comment-post")
    fun commentFeed(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("like-comment")
    fun likeComment(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("update-wallet")
    fun updateWallet(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    /**
     * ObjectResponse<Wallet> lets Gson parse the payload directly into a Wallet rather than the
     * generic CommonResponse shape used by most calls.
     */
    @POST("my-wallet")
    fun myWallet(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<ObjectResponse<Wallet>>

    @POST("redeem-request")
    fun redeemRequest(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("my-reedem")
    fun myRedeem(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("my-refferal")
    fun myReferrals(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    /**
     * The path bg_coin-activity is the exact server route; renaming the Kotlin method leaves the
     * request unchanged.
     */
    @POST("bg_coin-activity")
    fun myTransaction(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("mark-seen")
    fun markSeen(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    /**
     * markall-activity-seen and markall-request-seen are GETs with no body. Any change they cause
     * depends only on the header map.
     */
    @GET("markall-activity-seen")
    fun markAllActivitiesSeen(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @GET("markall-request-seen")
    fun markAllRequestSeen(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @POST("update-post")
    fun updatePost(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @GET
    fun getPost(@Url url: String, @HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @POST("notification-delete")
    fun deleteNotification(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("delete-post")
    fun deletePost(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("report-post")
    fun reportPost(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    /**
     * Sends the caller's RequestBody as is, so its content type and parts are fully chosen by the
     * caller.
     */
    @POST("report-media")
    fun addReportMedia(@HeaderMap header: HashMap<String, Any>, @Body file: RequestBody): Observable<CommonResponse>

    @POST("problem-report")
    fun reportProblem(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @GET("my-problem-reports")
    fun myProblemReport(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @POST("earning-report")
    fun earningReport(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("discuss-problem-report")
    fun reportAnotherProblem(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("problem-report-discussion")
    fun getReportDiscussion(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    /**
     * This call carries no header map or body and parses into MaintenanceResponse, so it can run
     * before any login state exists.
     */
    @GET
    fun checkMaintenance(@Url url: String): Observable<MaintenanceResponse>

    @POST("friend-request")
    fun sendFriendrequest(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    /**
     * The Kotlin name cancalFriendrequest differs from the cancel-friend path, so searches by path
     * find it and searches by the usual spelling do not.
     */
    @POST("cancel-friend")
    fun cancalFriendrequest(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("unfriend")
    fun unFriendrequest(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("process-friend")
    fun processFriendRequest(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("process-request")
    fun processFollowRequest(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("follow")
    fun follow(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("followers")
    fun getFollowers(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("following")
    fun getFollowing(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @GET("friends-today-birthday")
    fun getBirthDayUser(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @POST("profile-views")
    fun getViewedProfiles(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("post-viewed")
    fun getPostViews(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    //---------------------------------------------------------------------------------------------------------------

    @POST("gift-seen")
    fun giftSeen(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("gift-send")
    fun sendGift(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("photos")
    fun getPhotos(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @GET
    fun getPlaces(@Url url: String): Observable<PlacesResponse>

    @GET("suggested-message")
    fun suggestedMessages(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @GET("notifications-count")
    fun notificationCount(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @POST("request-notifications")
    fun notificationRequests(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("activity-notifications")
    fun notificationActivities(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("views-post")
    fun viewsPost(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @GET("contests")
    fun getContests(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @POST("contest-winner")
    fun getContestsWinner(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @GET("get-spin")
    fun getSpin(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @GET("my-app-contacts")
    fun getAppContacts(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @POST("sync-contacts")
    fun syncContacts(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @GET("banners")
    fun getBanners(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @POST("buy-coins")
    fun buyCoins(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    /**
     * Shares its path with privacySettings below: the POST sends a body and yields a typed
     * PrivacySetting, while the GET returns the generic CommonResponse.
     */
    @POST("privacy-settings")
    fun privacySetting(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<ObjectResponse<PrivacySetting>>

    @GET("privacy-settings")
    fun privacySettings(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @POST("save-privacysettings")
    fun savePrivacySettings(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @GET("delete-my-account")
    fun deleteAccount(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @POST("my-blocked-users")
    fun getBlockUsers(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("block-user")
    fun blockUser(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @GET("get-monthly-stage")
    fun getMonthlyStage(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @POST("my-spins")
    fun getMySpins(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @GET("today-spin")
    fun getTodaySpin(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @POST("set-spin-reward")
    fun setSpinReward(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("review-point")
    fun setRated(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @GET("hot-list")
    fun hotList(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @GET("leaderboard")
    fun leaderboard(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @POST("user-mentions")
    fun usersMentions(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    /**
     * Calls the same userfriends route as getuserfriends with identical parameters, so both
     * produce the same request for the same arguments.
     */
    @POST("userfriends")
    fun getFriends(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    /**
     * The url argument must hold any paging or filter parameters, since only headers are added to
     * it.
     */
    @GET
    fun getOnlineUsers(@Url url: String, @HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    /**
     * send-bg_coin is the exact server path, so the hyphen and underscore in it must be kept as
     * written.
     */
    @POST("send-bg_coin")
    fun sendCoins(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @GET("gift-list")
    fun giftList(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    @POST("gift-report")
    fun giftReport(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    @POST("contest-leaderboard")
    fun contestLeaderboard(@HeaderMap header: HashMap<String, Any>, @Body data: EncryptedData): Observable<CommonResponse>

    /**
     * Like setRated, this POST carries only the header map and an empty body.
     */
    @POST("set-monthly-stage")
    fun setMonthlyStage(@HeaderMap header: HashMap<String, Any>): Observable<CommonResponse>

    //---------------------------------------------------APP RELATED API'S-----------------------------------------------------

    @GET
    fun getDownloadableAppList(@Url url: String, @Query("app_type") appType: String, @Query("user_id") userId: String): Observable<CommonRespAppModule>

    /**
     * Retrofit URL-encodes appType and appends it as app_type to the given URL, after any query
     * the URL already contains.
     */
    @GET
    fun getDailyRewardAppList(@Url url: String, @Query("app_type") appType: String): Observable<CommonRespAppModule>

    @POST
    fun dailyRewardRegister(@Url url: String, @Header("Content-Type") header: String, @Body data: String): Observable<CommonRespAppModule>

}
