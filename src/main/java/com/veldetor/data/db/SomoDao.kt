/*
 * Declares the Room data-access interface for the app's local cache: notifications, reports,
 * friends, followers, followings, contacts, chat messages and discussions, online users, viewed
 * profiles, referrals, gifts, photos, profile, feeds, transactions, withdrawals, activities and
 * blocked users. Most entity groups follow one pattern: an insert with REPLACE to store server
 * pages, a "nuke" query that empties the table, and a pair of paged reads where the first call
 * takes the newest `limit` rows and later calls pass the last id seen. The chat queries join
 * ChatData with Discussion by chatId, scoped to the logged-in user id, to build the inbox and
 * unread counts. Contact sync keeps a cursor on the integer iId column and marks ranges with
 * isSync.
 */
package com.veldetor.data.db

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.veldetor.data.network.model.Activities
import com.veldetor.data.network.model.BlockUsers
import com.veldetor.data.network.model.ContactInfo
import com.veldetor.data.network.model.Followers
import com.veldetor.data.network.model.Following
import com.veldetor.data.network.model.Friend
import com.veldetor.data.network.model.GiftHistory
import com.veldetor.data.network.model.MyRefferals
import com.veldetor.data.network.model.NewsFeed
import com.veldetor.data.network.model.Notifications
import com.veldetor.data.network.model.Photos
import com.veldetor.data.network.model.Post
import com.veldetor.data.network.model.Profile
import com.veldetor.data.network.model.ReportProblem
import com.veldetor.data.network.model.TransactionHistory
import com.veldetor.data.network.model.ViewedProfile
import com.veldetor.data.network.model.WithDrawalHistory
import com.veldetor.entities.ChatData
import com.veldetor.entities.Discussion
import com.veldetor.entities.InboxData
import com.veldetor.entities.OnlineUser

/**
 * Room generates the implementation. Methods that return plain values or lists run synchronously,
 * so by default Room rejects them on the main thread unless the database builder allows it. The
 * LiveData methods are queried off the main thread and emit again whenever their table changes.
 */
@Dao
interface SomoDao {

    /**
     * Room: Notification
     */
    @Query("SELECT * FROM Notifications order by Notifications.id desc limit :limit")
    fun getRequest(limit: Int): List<Notifications>


    /**
     * Keyset paging: pass the smallest id from the previous page. For example, with ids 10 down to
     * 1 and limit 3, getRequest gives 10, 9 and 8, and then getRequestsByPagination("8", 3) gives
     * 7, 6 and 5. An empty result means there are no older rows.
     */
    @Query("SELECT * FROM Notifications where Notifications.id < :lastId order by Notifications.id desc limit :limit")
    fun getRequestsByPagination(lastId: String, limit: Int): List<Notifications>


    /**
     * Several notifications can share one nUid. Room then returns only the first row the cursor
     * yields, and null when none match.
     */
    @Query("SELECT * FROM Notifications where Notifications.nUid = :userID")
    fun getRequestsById(userID: String): Notifications?


    @Query("SELECT * FROM Notifications where Notifications.id = :nId")
    fun getRequestsByNId(nId: String): Notifications?


    @Delete
    fun deleteRequest(vararg request: Notifications)

    /**
     * Removes the single notification with this id, while deleteRequestByUserId below removes
     * every notification whose nUid matches.
     */
    @Query("DELETE FROM Notifications where Notifications.id = :nid")
    fun deleteRequestByNotificationId(nid: String)

    @Query("DELETE FROM Notifications where Notifications.nUid = :userID")
    fun deleteRequestByUserId(userID: String)

    /**
     * With REPLACE, a row whose primary key already exists is deleted and the new one is inserted,
     * so storing the same server page twice leaves one copy of each row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllRequest(vararg notifications: Notifications)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateRequest(vararg notifications: Notifications)

    /**
     * Only the is_follower flag changes, for every notification from this user. setFriendToUser
     * below also sets nIs_following, marking the relation as mutual.
     */
    @Query("UPDATE Notifications SET is_follower = 1 where Notifications.nUid = :userID")
    fun setFollowToUser(userID: String)

    @Query("UPDATE Notifications SET is_follower = 1, nIs_following = 1 where Notifications.nUid = :userID")
    fun setFriendToUser(userID: String)

    /**
     * Empties the whole table. The LiveData from getGetAllRequest then emits an empty list.
     */
    @Query("DELETE FROM Notifications")
    fun nukeNotificationTable()

    /**
     * Emits the full table unordered each time Notifications changes, unlike the paged reads,
     * which sort newest first.
     */
    @Query("SELECT * FROM Notifications")
    fun getGetAllRequest(): LiveData<List<Notifications>>

    /**
     * Room: Report a problem
     */
    @Query("SELECT * FROM ReportProblem order by id desc")
    fun getGetAllProblems(): List<ReportProblem>

    /**
     * If reportId is null, the SQL comparison `id = NULL` is never true, so the result is null.
     */
    @Query("SELECT * FROM ReportProblem where id = :reportId")
    fun getReportById(reportId: String?): ReportProblem?

    @Delete
    fun deleteFriend(vararg reportProblem: ReportProblem)

    @Query("DELETE FROM ReportProblem")
    fun nukeProblemsTable()


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllProblems(vararg reportProblem: ReportProblem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateProblems(vararg reportProblem: ReportProblem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateReportProblem(vararg reportProblem: ReportProblem)

    /**
     * Room: Friends/Followers/Followings
     */
    @Query("SELECT * FROM Friend order by id desc limit :limit")
    fun getFriends(limit: Int): List<Friend>


    /**
     * Works the same way as the notification paging: pass the lowest id already shown to get the
     * next `limit` older friends.
     */
    @Query("SELECT * FROM Friend where id < :lastId order by id desc limit :limit")
    fun getFriendsByPagination(lastId: String, limit: Int): List<Friend>


    @Delete
    fun deleteFriend(vararg friend: Friend)

    /**
     * Friend rows are keyed by the user's id, so this removes at most the rows whose id equals
     * userID.
     */
    @Query("DELETE FROM Friend where Friend.id = :userID")
    fun deleteFriendByUserId(userID: String)

    @Query("DELETE FROM Friend")
    fun nukeFriendsTable()


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllFriends(vararg friend: Friend)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateFriend(vararg friend: Friend)

    @Query("SELECT * FROM Friend")
    fun getGetAllFriends(): List<Friend>


    @Query("SELECT * FROM Followers order by id desc limit :limit")
    fun getFollowers(limit: Int): List<Followers>


    /**
     * Looks up by the follower's id and returns null when that user is not cached as a follower.
     */
    @Query("SELECT * FROM Followers where id = :userID")
    fun getFollowersById(userID: String): Followers?


    @Query("SELECT * FROM Followers where id < :lastId order by id desc limit :limit")
    fun getFollowersByPagination(lastId: String, limit: Int): List<Followers>


    @Delete
    fun deleteFollower(vararg followers: Followers)


    @Query("DELETE FROM Followers where Followers.id = :userID")
    fun deleteFollowerByUserId(userID: String)

    @Query("DELETE FROM Followers")
    fun nukeFollowerTable()


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllFollowers(vararg followers: Followers)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateFollower(vararg followers: Followers)

    @Query("SELECT * FROM Following order by id desc limit :limit")
    fun getFollowing(limit: Int): List<Following>


    @Query("SELECT * FROM Following where id < :lastId order by id desc limit :limit")
    fun getFollowingByPagination(lastId: String, limit: Int): List<Following>


    @Delete
    fun deleteFollowing(vararg following: Following)

    @Query("DELETE FROM Following where Following.id = :userID")
    fun deleteFollowingByUserId(userID: String)

    @Query("DELETE FROM Following")
    fun nukeFollowingTable()

    /**
     * Returns the cached Friend only when is_blocked is 0, so a blocked friend yields null, as an
     * unknown id does.
     */
    @Query("SELECT * FROM Friend where id=:id AND is_blocked=0")
    fun getOnlineUserFromFriend(id: String): Friend?


    @Query("SELECT count(id) FROM Following where Following.id = :userId")
    fun userFollowing(userId: String): Int


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllFollowing(vararg following: Following)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateFollowing(vararg following: Following)

    /**
     * Returns the SQLite rowid of the stored message. Under REPLACE a conflicting row is removed
     * first, so the returned rowid belongs to the new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChat(
        chatDetail: ChatData
    ): Long

    /**
     * Stores the per-chat header row that getChatUserList joins to ChatData through chatId and
     * login_user_id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDiscussion(
        discussion: Discussion
    ): Long


    @Query("SELECT count(*) FROM ContactInfo")
    fun getContactCount(): Int

    @Query("SELECT * FROM ContactInfo")
    fun getContactList(): List<ContactInfo>


    /**
     * Contacts already pushed by a sync pass (isSync=1) that did not come back as app users
     * (isAppUser=0).
     */
    @Query("SELECT * FROM ContactInfo where isAppUser=0 and isSync=1")
    fun getFilterContactList(): List<ContactInfo>

    /**
     * A result of 0 means every cached contact has been marked by updateSync.
     */
    @Query("select count(*) from ContactInfo where isSync = 0")
    fun syncUserCount(): Int

    /**
     * BETWEEN is inclusive at both ends, so updateSync(1, 250) marks iId 1 and iId 250 as well. It
     * returns the number of rows changed.
     */
    @Query("UPDATE ContactInfo set isSync=1 where iId between :startIndex and :endIndex")
    fun updateSync(startIndex: Int, endIndex: Int):Int

    /**
     * This is a substring match, so a stored phone "+91 12345" is matched by "12345". Every
     * contact containing the number is flagged, and the count is returned.
     */
    @Query("UPDATE ContactInfo set isAppUser=1 where phone  LIKE '%' || :phoneNumber || '%'")
    fun updateAppUser(phoneNumber: String):Int

    /**
     * Uses the same substring match as updateAppUser, so it can delete several contacts. It
     * returns how many were deleted.
     */
    @Query("DELETE FROM ContactInfo where phone  LIKE '%' || :phoneNumber || '%'")
    fun deleteContactByPhoneNo(phoneNumber: String):Int


    @Query("DELETE FROM ContactInfo")
    fun deleteContact()

    /**
     * Takes a whole list in one call. Room runs it in a single transaction, so a failure stores
     * none of the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContactList(contactInfoList: List<ContactInfo>)

    /**
     * Unlike the other inserts this uses the default ABORT strategy, so a primary-key conflict
     * throws instead of replacing. The return value is the new rowid.
     */
    @Insert
    fun insertContact(contactInfo: ContactInfo):Long

    /**
     * Builds one inbox row per chatId for the logged-in user. With a single max() aggregate,
     * SQLite takes the bare columns (c.*, and c.created_date in ORDER BY) from the row holding the
     * latest created_date, so each row shows the last message and chats are sorted newest first.
     * The subquery counts messages to the user whose read_status is not 2.
     */
    @Query(
        "SELECT c.chatId, max(c.created_date) as last_message_date, d.firstname, d.lastname, d.profile_pic,d.isOnline,d.isHidden, " +
                "(SELECT count(read_status) FROM ChatData WHERE  read_status != 2 AND chatId = c.chatId AND receiver_id =:login_uid ) as unread_count, " +
                "c.* FROM ChatData as c JOIN Discussion As d ON d.chatId = c.chatId AND d.login_user_id = :login_uid GROUP BY c.chatId ORDER BY c.created_date DESC"
    )
    fun getChatUserList(login_uid: String): List<InboxData>

    /**
     * Returns one count per chat that has at least one unread message for the user, filtered by
     * the discussion's hidden flag. Chats with nothing unread add no element. For example, two
     * visible chats with 3 and 1 unread give [3, 1], so the list size is the number of chats and
     * the sum is the number of messages.
     */
    @Query(
        "SELECT count(read_status) FROM ChatData as c JOIN Discussion As d ON d.chatId = c.chatId " +
                "WHERE read_status != :status_read AND receiver_id =:login_uid AND d.isHidden = :is_hidden " +
                "GROUP BY c.chatId"
    )
    fun getUnReadChatHiddenData(status_read: Int, is_hidden: Boolean, login_uid: String): List<Int>


    /**
     * Both ids may appear as sender or receiver, so messages in either direction are included. It
     * returns the newest `limit` by id, latest first. Callers reverse the list if they show oldest
     * at the top.
     */
    @Query(
        "SELECT * FROM ChatData WHERE (receiver_id IN (:fromId,:toId) " +
                "AND sender_id IN (:fromId,:toId)) " +
                "ORDER BY id DESC LIMIT :limit"
    )
    fun getChatList(fromId: String, toId: String, limit: Int): List<ChatData>

    /**
     * Loads older history: pass the smallest id currently loaded to get the next `limit` messages
     * below it.
     */
    @Query(
        "SELECT * FROM ChatData WHERE (receiver_id IN (:fromId,:toId) " +
                "AND sender_id IN (:fromId,:toId)) AND id < :id ORDER BY id DESC LIMIT :limit"
    )
    fun getChatListAfterId(fromId: String, toId: String, id: Int, limit: Int): List<ChatData>

    /**
     * A message id from the server can be checked before insert. Any value above 0 means it is
     * already stored.
     */
    @Query("SELECT COUNT(*) FROM ChatData WHERE message_id=:vMessageId")
    fun isAlreadyInsertMessage(vMessageId: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateOnlineUsers(vararg onlineUser: OnlineUser)

    @Query("DELETE FROM OnlineUser WHERE userId=:toId")
    fun deleteOnlineUser(toId: String)

    @Query("DELETE FROM OnlineUser")
    fun nukeOnlineUsersTable()

    /**
     * Only users whose online_status is 1. Rows for offline users remain until deleteOnlineUser or
     * the nuke removes them.
     */
    @Query("SELECT * FROM OnlineUser where online_status = 1")
    fun getAllOnlineUsers(): List<OnlineUser>


    /**
     * Reads the InboxData table directly, not the joined result of getChatUserList. A sender with
     * several rows yields the first one.
     */
    @Query("SELECT * FROM InboxData where sender_id = :senderId")
    fun getChatUser(senderId: String): InboxData?

    @Query("SELECT * FROM InboxData")
    fun getData(): List<InboxData>

    /**
     * Removes the messages in both directions between the two users, but leaves the Discussion and
     * InboxData rows.
     */
    @Query("DELETE FROM ChatData WHERE (receiver_id =:fromId AND sender_id=:toId) OR (receiver_id =:toId AND sender_id=:fromId)")
    fun deleteConversation(fromId: String, toId: String)

    /**
     * Runs the same delete as deleteConversation, but reports how many messages were removed.
     */
    @Query("DELETE FROM ChatData WHERE (receiver_id =:fromId AND sender_id=:toId) OR (receiver_id =:toId AND sender_id=:fromId)")
    fun deleteUserConversation(fromId: String, toId: String): Int

    @Query("DELETE FROM InboxData WHERE (receiver_id =:fromId AND sender_id=:toId) OR (receiver_id =:toId AND sender_id=:fromId)")
    fun deleteUser(fromId: String, toId: String)

    /**
     * The pair is matched in either order, so the argument order does not matter.
     */
    @Query("DELETE FROM Discussion WHERE (chat_user_id =:fromId AND login_user_id=:toId) OR (chat_user_id =:toId AND login_user_id=:fromId)")
    fun deleteUserDiscussion(fromId: String, toId: String)

    /**
     * Marks every message from senderId to receiverId, except rows whose read_status is already 2,
     * which stay unchanged.
     */
    @Query("UPDATE ChatData SET read_status =:readStatus WHERE sender_id=:senderId AND receiver_id=:receiverId AND read_status != 2")
    fun setAllMessageStatusRead(senderId: String, receiverId: String, readStatus: Int)

    @Query("UPDATE ChatData SET read_status =:readStatus WHERE message_id=:message_id")
    fun setMessageReadStatus(message_id: String, readStatus: Int)

    /**
     * Only the Discussion row owned by the logged-in user is changed, so the same contact seen by
     * another stored login is left alone.
     */
    @Query("UPDATE Discussion SET isOnline=:isOnline WHERE chat_user_id =:uid AND login_user_id=:login_uId")
    fun updateUserStatus(isOnline: Boolean, login_uId: String, uid: String)

    @Query("UPDATE Discussion SET firstname=:firstname,lastname=:lastname,profile_pic =:profile_pic WHERE chat_user_id =:uid AND login_user_id=:login_uId")
    fun updateUser(firstname: String, lastname: String, profile_pic: String, login_uId: String, uid: String)

    /**
     * Keyed by chatId alone, so every Discussion row sharing that chatId is hidden or shown
     * together. getUnReadChatHiddenData filters on this flag.
     */
    @Query("UPDATE Discussion SET isHidden=:isHidden WHERE chatId =:chatId")
    fun updateChatHideStatus(isHidden: Boolean, chatId: Int)

    /**
     * Matches a discussion whose chat partner is either id, so the caller can pass a message's
     * sender and receiver without knowing which one is the partner. If several match, Room returns
     * the first.
     */
    @Query("SELECT * FROM Discussion WHERE (chat_user_id =:senderId OR chat_user_id =:receiverId ) AND login_user_id=:login_uId")
    fun getChatUserByID(login_uId: String, senderId: String, receiverId: String): Discussion?

    // FriendViewed Profile
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateViewedProfile(vararg viewedProfile: ViewedProfile)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllViewedProfile(vararg viewedProfile: ViewedProfile)

    @Delete
    fun deleteFriendViewedProfile(vararg viewedProfile: ViewedProfile)

    @Query("DELETE FROM ViewedProfile")
    fun nukeViewesProfileTable()

    @Query("SELECT * FROM ViewedProfile")
    fun getGetAllViewedProfile(): List<ViewedProfile>


    @Query("SELECT * FROM ViewedProfile order by id desc limit :limit")
    fun getViewedProfile(limit: Int): List<ViewedProfile>

    /**
     * Same keyset paging as the other history tables, on the ViewedProfile id.
     */
    @Query("SELECT * FROM ViewedProfile where id < :lastId order by id desc limit :limit")
    fun getViewedProfileByPagination(lastId: String, limit: Int): List<ViewedProfile>


    /**
     * Room: MyReferrals
     */
    @Query("SELECT * FROM MyRefferals order by id desc limit :limit")
    fun getMyRefferals(limit: Int): List<MyRefferals>


    /**
     * Returns null when the user is not among the cached referrals.
     */
    @Query("SELECT * FROM MyRefferals where id = :userID")
    fun getMyRefferalsById(userID: String): MyRefferals?


    @Query("SELECT * FROM MyRefferals where id < :lastId order by id desc limit :limit")
    fun getMyRefferalsByPagination(lastId: String, limit: Int): List<MyRefferals>


    @Delete
    fun deleteMyRefferals(vararg followers: MyRefferals)

    @Query("DELETE FROM MyRefferals where MyRefferals.id = :userID")
    fun deleteMyRefferalsByUserId(userID: String)

    @Query("DELETE FROM MyRefferals")
    fun nukeMyRefferalsTable()


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllMyRefferals(vararg followers: MyRefferals)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateMyRefferals(vararg followers: MyRefferals)

    /**
     * Room: Gift History
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllGiftHistory(vararg giftHistory: GiftHistory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateGiftHistory(vararg giftHistory: GiftHistory)

    @Query("DELETE FROM GiftHistory")
    fun nukeLGiftHistoryTable()

    @Query("SELECT * FROM GiftHistory")
    fun getGetAllGiftHistory(): List<GiftHistory>

    @Query("SELECT * FROM GiftHistory order by id desc limit :limit")
    fun getGiftHistory(limit: Int): List<GiftHistory>

    @Query("SELECT * FROM GiftHistory where id < :lastId order by id desc limit :limit")
    fun getGiftHistoryByPagination(lastId: String, limit: Int): List<GiftHistory>

    /**
     * *****************************************************************
     * Friend Photos
     *
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllPhotos(vararg photos: Photos)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdatePhotos(vararg friend: Photos)

    @Query("DELETE FROM Photos")
    fun nukePhotosTable()

    @Query("SELECT * FROM Photos")
    fun getAllPhotos(): List<Photos>

    /**
     * Returns only one user's photos, newest media_id first. An unknown user gives an empty list.
     */
    @Query("SELECT * FROM Photos where userId= :userID order by media_id desc")
    fun getPhotosById(userID: String): List<Photos>


    /**
     * *****************************************************************
     * Update Profile
     *
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateProfile(profile: Profile)

    /**
     * Looks up the cached profile by user id. insertOrUpdateProfile replaces the row when that id
     * is stored again.
     */
    @Query("SELECT * FROM Profile where id = :userID")
    fun getProfileById(userID: String): Profile

    @Query("DELETE FROM Profile")
    fun nukeProfileTable()


    /**
     * Room: NewsFeed
     */
    @Delete
    fun deleteNewsFeed(vararg posts: NewsFeed)

    @Query("DELETE FROM NewsFeed")
    fun nukeNewsFeedTable()

    /**
     * Reads the NewsFeed table but maps rows into Post, so NewsFeed columns must line up with
     * Post's fields. It emits again whenever NewsFeed changes.
     */
    @Query("SELECT * FROM NewsFeed")
    fun getGetAllNewsFeeds(): LiveData<List<Post>>

    /**
     * Paging is scoped to one user's feed: the id cursor and the userid filter both apply.
     */
    @Query("SELECT * FROM NewsFeed where NewsFeed.id < :lastId AND NewsFeed.userid = :userId order by NewsFeed.id desc limit :limit")
    fun getNewsFeedsByPagination(lastId: String, limit: Int, userId: String): List<Post>

    @Query("SELECT * FROM NewsFeed where NewsFeed.userid = :userId order by NewsFeed.id desc limit :limit")
    fun getNewsFeed(limit: Int, userId: String): List<Post>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateNewsFeed(vararg post: NewsFeed)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllNewsFeed(vararg posts: NewsFeed)


    /**
     * Removes all of one user's NewsFeed rows. removePostOfUser does the same for the Post table.
     */
    @Query("DELETE FROM NewsFeed where userid = :userID")
    fun removeNewsFeedOfUser(userID: String)


    /**
     * Room: Post
     */
    @Delete
    fun deletePost(vararg posts: Post)


    @Query("DELETE FROM Post")
    fun nukePostTable()

    @Query("SELECT * FROM Post")
    fun getGetAllPost(): LiveData<List<Post>>


    /**
     * The general feed, read from the Post table, newest `limit` first. getFeedByPagination
     * continues from the smallest id shown.
     */
    @Query("SELECT * FROM Post order by Post.id desc limit :limit")
    fun getFeed(limit: Int): List<Post>


    @Query("SELECT * FROM Post where Post.id < :lastId order by Post.id desc limit :limit")
    fun getFeedByPagination(lastId: String, limit: Int): List<Post>

    @Query("DELETE FROM Post where userid = :userID")
    fun removePostOfUser(userID: String)


    /**
     * Returns null when the post is not cached.
     */
    @Query("SELECT * FROM Post where Post.id = :postId")
    fun getFeedDetailById(postId: String): Post?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdatePost(vararg post: Post)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllPost(vararg posts: Post)

    // Transaction , WithDrawal History

    @Delete
    fun deleteTransaction(vararg transaction: TransactionHistory)

    @Query("DELETE FROM TransactionHistory")
    fun nukeTransactionTable()


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllTransactions(vararg transaction: TransactionHistory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateTransaction(vararg transaction: TransactionHistory)

    @Delete
    fun deleteWithDrawalHistory(vararg transaction: WithDrawalHistory)

    @Query("DELETE FROM WithDrawalHistory")
    fun nukeWithDrawalHistory()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllWithDrawalHistory(vararg transaction: WithDrawalHistory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateWithDrawalHistory(vararg transaction: WithDrawalHistory)

    @Query("SELECT * FROM WithDrawalHistory order by id desc limit :limit")
    fun getWithDrawalHistory(limit: Int): List<WithDrawalHistory>

    @Query("SELECT * FROM WithDrawalHistory where id < :lastId order by id desc limit :limit")
    fun getWithDrawalHistoryPagination(lastId: String, limit: Int): List<WithDrawalHistory>

    /**
     * Selects messages across all chats by read status, for example to find those still waiting
     * for a status update.
     */
    @Query("SELECT * FROM ChatData WHERE read_status=:readStatus")
    fun getChatByReadStatus(readStatus: Int): List<ChatData>

    //Transaction

    @Query("SELECT * FROM TransactionHistory order by id desc limit :limit")
    fun getTransactions(limit: Int): List<TransactionHistory>

    /**
     * Same keyset paging on TransactionHistory ids: pass the last id of the previous page.
     */
    @Query("SELECT * FROM TransactionHistory where id < :lastId order by id desc limit :limit")
    fun getTransactionsPagination(lastId: String, limit: Int): List<TransactionHistory>

    /**
     * Sets the count to the value the caller passes, without incrementing, and stores liked as the
     * text 'true'.
     */
    @Query("UPDATE NewsFeed SET total_likes = :totalLike, liked = 'true' where id = :feedId")
    fun likeNewsFeed(feedId: String, totalLike: Int)

    /**
     * Counts every message the user sent or received, across all chats.
     */
    @Query(
        "SELECT COUNT(*) FROM ChatData"+
                " WHERE sender_id=:userId OR receiver_id=:userId"
    )
    fun getMassageCount(userId:String):Int

    /**
     * The id is matched as either the owner or the partner. With several matching rows, only the
     * first row's flag is returned.
     */
    @Query("SELECT isHidden FROM Discussion WHERE login_user_id=:chatUserId OR chat_user_id=:chatUserId")
    fun getHideChatStatus(chatUserId: String): Boolean

    /**
     * Returns the smallest iId above lastId, the first row of the next sync range.
     */
    @Query("SELECT iId FROM ContactInfo where iId > :lastId order by iId ASC LIMIT 1")
    fun getStartIndex(lastId: Int): Int

    /**
     * Sorts descending, so this returns the largest iId above lastId: the end of everything left,
     * not of one page. For example, with iIds 1 to 250 and lastId 0, getStartIndex gives 1 and
     * this gives 250.
     */
    @Query("SELECT iId FROM ContactInfo where iId > :lastId order by iId DESC LIMIT 1")
    fun getEndIndex(lastId: Int): Int

    /**
     * Counts contacts after the cursor and is meant to be paired with getContactListByPagination.
     */
    @Query("SELECT count(*) FROM ContactInfo where iId > :lastId order by iId LIMIT :limit")
    fun getContactPaginationCount(lastId: Int,limit: Int): Int

    /**
     * Returns contacts in ascending iId order after lastId. Pass the last iId of this page as the
     * next lastId.
     */
    @Query("SELECT * FROM ContactInfo where iId > :lastId order by iId LIMIT :limit")
    fun getContactListByPagination(lastId: Int, limit: Int): List<ContactInfo>

    /**
     * Room: Activities
     */
    @Query("SELECT * FROM Activities order by Activities.created_at desc limit :limit")
    fun getActivities(limit: Int): List<Activities>

    /**
     * Rows are cut off by id but sorted by created_at, so the cursor must be an id from the
     * previous page, not a timestamp.
     */
    @Query("SELECT * FROM Activities where Activities.id < :lastId order by Activities.created_at desc limit :limit")
    fun getActivitiesByPagination(lastId: String, limit: Int): List<Activities>

    @Delete
    fun deleteActivities(vararg activities: Activities)

    @Query("DELETE FROM Activities")
    fun nukeActivitiesTable()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllActivities(vararg activities: Activities)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateActivities(vararg activities: Activities)

    /**
     * Room: Block Users
     */
    @Query("SELECT * FROM BlockUsers order by id desc limit :limit")
    fun getBlockUsers(limit: Int): List<BlockUsers>

    /**
     * Pass the smallest id from the previous page of blocked users.
     */
    @Query("SELECT * FROM BlockUsers where id < :lastId order by id desc limit :limit")
    fun getBlockUsersPagination(lastId: String, limit: Int): List<BlockUsers>

    @Delete
    fun deleteBlockUser(vararg blockUsers: BlockUsers)

    @Query("DELETE FROM BlockUsers")
    fun nukeBlockUserTable()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllBlockUsers(vararg blockUsers: BlockUsers)

    /**
     * Stores or overwrites blocked users by primary key. Unblocking goes through deleteBlockUser.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateBlockUser(vararg blockUsers: BlockUsers)
}
