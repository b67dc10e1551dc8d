/*
 * Builds and maintains the local SQLite store behind SomoDB. It creates twenty-one tables plus
 * Room's room_master_table, drops them for destructive resets, checks each table's live shape
 * after a migration, and empties them all on request. createOpenHelper wires a RoomOpenHelper
 * delegate into the configured SQLiteOpenHelper factory. The delegate's onOpen passes the opened
 * database to the invalidation tracker that createInvalidationTracker builds. The same table list
 * recurs in the create, drop, validate, tracker and clear steps, so adding or renaming a table
 * means editing each of them; the DAO is built lazily and shared.
 */
package com.veldetor.data.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database that Room's builder instantiates by looking up the SomoDB class name with an
 * _Impl suffix, so this class must keep that name and sit beside SomoDB. createAllTables and
 * validateMigration must describe the same tables. A fresh install is built from the first, while
 * an upgraded file is checked against the second, so a column changed in only one of them makes
 * upgraded and fresh databases disagree.
 */
public class SomoDB_Impl extends SomoDB {
  /**
   * Lazily built DAO handed to every caller of getSomoDao; it is null until the first call. It is
   * volatile so that a thread reading it without taking the lock sees either null or a fully
   * constructed object, never a half-built one.
   */
  private volatile SomoDao _somoDao;

  /**
   * Called by RoomDatabase while the database object is initialised; the returned helper is how
   * every later read and write reaches the file. The RoomOpenHelper callback built here decides,
   * on the first real open, whether the file is created, migrated, reset or rejected. No table is
   * touched until something asks the helper for a database.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(5) declares schema version 5. A missing file goes through createAllTables, and a
    // file at a lower version goes through the builder's migrations and then validateMigration.
    // The two strings passed after the delegate are the identity hash, which createAllTables also
    // writes, and a legacy hash. On open the stored hash is compared with them, and a mismatch
    // stops the open with an exception instead of running on an unexpected schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs on a file that has no schema yet, and again right after dropAllTables during a
      // destructive reset. Every CREATE TABLE uses IF NOT EXISTS, so a table that already exists
      // is left as it is even if its columns differ from these. Only validateMigration would
      // notice that difference, and it runs on upgrades, not here.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Forty-nine columns keyed by the TEXT column id, so a second row with an existing id
        // conflicts on the primary key. Counters and flags such as views, total_likes and liked
        // are INTEGER NOT NULL and need a value in every row. Location, YouTube, promotion,
        // shared-user and deletedAt fields may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Post` (`id` TEXT NOT NULL, `description` TEXT NOT NULL, `user_id` TEXT NOT NULL, `youtube_title` TEXT, `youtube_video_id` TEXT, `location` TEXT, `latitude` TEXT, `longitude` TEXT, `type` TEXT NOT NULL, `views` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `shared_post_id` TEXT, `up_date` TEXT, `down_date` TEXT, `promotion_lat` TEXT, `promotion_long` TEXT, `promotion_address` TEXT, `users_tagged` TEXT NOT NULL, `post_media` TEXT NOT NULL, `total_likes` INTEGER NOT NULL, `total_shares` INTEGER NOT NULL, `total_comments` INTEGER NOT NULL, `can_comment` INTEGER NOT NULL, `view_privacy` INTEGER NOT NULL, `can_share` INTEGER NOT NULL, `edited` TEXT NOT NULL, `super` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `shared_post` INTEGER NOT NULL, `shared` INTEGER NOT NULL, `sId` TEXT NOT NULL, `sDescription` TEXT NOT NULL, `sUserId` TEXT NOT NULL, `sYoutubeTitle` TEXT, `sYoutubeVideoId` TEXT, `sLocation` TEXT, `sLatitude` TEXT, `sLongitude` TEXT, `sType` TEXT NOT NULL, `sCreatedAt` TEXT NOT NULL, `sharedUserId` TEXT, `sharedUserName` TEXT, `sharedUserUserName` TEXT, `sharedUserAvatar` TEXT, `deletedAt` TEXT, `userid` TEXT, `name` TEXT, `username` TEXT, `avatar` TEXT, PRIMARY KEY(`id`))");
        // Same forty-nine columns and key as Post, but a separate table: the same id may appear in
        // both, and changing one table's columns leaves the other untouched. Keeping them aligned,
        // if that is wanted, means editing both CREATE statements and both validation blocks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsFeed` (`id` TEXT NOT NULL, `description` TEXT NOT NULL, `user_id` TEXT NOT NULL, `youtube_title` TEXT, `youtube_video_id` TEXT, `location` TEXT, `latitude` TEXT, `longitude` TEXT, `type` TEXT NOT NULL, `views` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `shared_post_id` TEXT, `up_date` TEXT, `down_date` TEXT, `promotion_lat` TEXT, `promotion_long` TEXT, `promotion_address` TEXT, `users_tagged` TEXT NOT NULL, `post_media` TEXT NOT NULL, `total_likes` INTEGER NOT NULL, `total_shares` INTEGER NOT NULL, `total_comments` INTEGER NOT NULL, `can_comment` INTEGER NOT NULL, `view_privacy` INTEGER NOT NULL, `can_share` INTEGER NOT NULL, `edited` TEXT NOT NULL, `super` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `shared_post` INTEGER NOT NULL, `shared` INTEGER NOT NULL, `sId` TEXT NOT NULL, `sDescription` TEXT NOT NULL, `sUserId` TEXT NOT NULL, `sYoutubeTitle` TEXT, `sYoutubeVideoId` TEXT, `sLocation` TEXT, `sLatitude` TEXT, `sLongitude` TEXT, `sType` TEXT NOT NULL, `sCreatedAt` TEXT NOT NULL, `sharedUserId` TEXT, `sharedUserName` TEXT, `sharedUserUserName` TEXT, `sharedUserAvatar` TEXT, `deletedAt` TEXT, `userid` TEXT, `name` TEXT, `username` TEXT, `avatar` TEXT, PRIMARY KEY(`id`))");
        // All thirteen columns are NOT NULL, so a notification row cannot be stored without every
        // n-prefixed field filled in. The flags seen, is_follower, nIs_private and nIs_following
        // are kept as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notifications` (`id` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `seen` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `is_follower` INTEGER NOT NULL, `nUid` TEXT NOT NULL, `nTid` TEXT NOT NULL, `nName` TEXT NOT NULL, `nAvatar` TEXT NOT NULL, `nUsername` TEXT NOT NULL, `nIs_private` INTEGER NOT NULL, `nIs_following` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // post_id and comment_id are the only nullable columns, so an activity may point at
        // neither, one or both; activity_type is INTEGER here while the TransactionHistory column
        // of the same name is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Activities` (`id` TEXT NOT NULL, `post_id` TEXT, `comment_id` TEXT, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `seen` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `activity_type` INTEGER NOT NULL, `aUid` TEXT NOT NULL, `aName` TEXT NOT NULL, `aAvatar` TEXT NOT NULL, `aUsername` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Friend` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `username` TEXT NOT NULL, `avatar` TEXT NOT NULL, `is_friend` INTEGER NOT NULL, `is_blocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Followers and Following carry the same eight columns in a different order. Validation
        // compares columns by name, so the declaration order has no effect on whether an upgraded
        // table passes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Followers` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `username` TEXT NOT NULL, `avatar` TEXT NOT NULL, `is_following` INTEGER NOT NULL, `is_private` INTEGER NOT NULL, `is_blocked` INTEGER NOT NULL, `can_follow` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Following` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `username` TEXT NOT NULL, `avatar` TEXT NOT NULL, `is_private` INTEGER NOT NULL, `can_follow` INTEGER NOT NULL, `is_blocked` INTEGER NOT NULL, `is_following` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Nine columns, all NOT NULL, keyed by the TEXT id; a user appears at most once, so
        // storing a profile view again for the same id conflicts with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ViewedProfile` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `username` TEXT NOT NULL, `avatar` TEXT NOT NULL, `is_follower` INTEGER NOT NULL, `is_following` INTEGER NOT NULL, `is_friend` INTEGER NOT NULL, `is_blocked` INTEGER NOT NULL, `seen` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // somo_points is TEXT, so SQLite compares and sorts it as text rather than as a number.
        // Ordering by it would put '9' after '10' because the first characters compare '9' against
        // '1'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionHistory` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `somo_points` TEXT NOT NULL, `activity_type` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // iId is INTEGER PRIMARY KEY AUTOINCREMENT. Inserting NULL into it makes SQLite assign an
        // id above every id ever used in this table, tracked in sqlite_sequence, so deleted ids
        // are not handed out again. Every other column may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactInfo` (`iId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vContactId` TEXT, `user_id` TEXT, `vName` TEXT, `country_code` TEXT, `phone_number` TEXT, `phone` TEXT, `vContactType` TEXT, `image` TEXT, `isSync` INTEGER, `isAppUser` INTEGER)");
        // Makes phone unique across ContactInfo, so two rows both holding '123' violate the index.
        // SQLite treats NULLs as distinct in a unique index, so any number of rows with a NULL
        // phone are accepted. validateMigration expects exactly this name, uniqueness and column.
        _db.execSQL("CREATE UNIQUE INDEX `index_ContactInfo_phone` ON `ContactInfo` (`phone`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlockUsers` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `username` TEXT NOT NULL, `avatar` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Thirty-five columns; six may be NULL (mobile_verified, birthday, address, avatar_id,
        // occuption, live_in) and the rest must be filled. total, profile_views and the other
        // counts are INTEGER, while balance, latitude and longitude are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` TEXT NOT NULL, `timeline_id` TEXT NOT NULL, `mobile` TEXT NOT NULL, `mobile_verified` INTEGER, `balance` TEXT NOT NULL, `birthday` TEXT, `city` TEXT NOT NULL, `address` TEXT, `country_code` TEXT NOT NULL, `country` TEXT NOT NULL, `designation` TEXT NOT NULL, `gender` TEXT NOT NULL, `affiliate_code` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `avatar_id` TEXT, `about` TEXT NOT NULL, `username` TEXT NOT NULL, `occuption` TEXT, `live_in` TEXT, `p_Is_following` INTEGER NOT NULL, `p_Is_friend` INTEGER NOT NULL, `p_Is_private` INTEGER NOT NULL, `p_Is_follower` INTEGER NOT NULL, `total_friends` INTEGER NOT NULL, `profile_views` INTEGER NOT NULL, `total_following` INTEGER NOT NULL, `can_follow` INTEGER NOT NULL, `total_followers` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `p_Is_blocked` INTEGER NOT NULL, `total` INTEGER NOT NULL, `list` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by media_id rather than id, and userid is NOT NULL. Storing the same media again
        // replaces or conflicts with the earlier row instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Photos` (`media_id` TEXT NOT NULL, `type` TEXT NOT NULL, `source_url` TEXT NOT NULL, `thumb_url` TEXT NOT NULL, `userid` TEXT NOT NULL, PRIMARY KEY(`media_id`))");
        // created_at is the only column allowed to be NULL; discussion, problem_id and
        // problem_title are required in every row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReportProblem` (`id` TEXT NOT NULL, `problem_id` TEXT NOT NULL, `problem_title` TEXT NOT NULL, `created_at` TEXT, `discussion` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key id is an AUTOINCREMENT integer, separate from message_id, which has no unique
        // index, so two rows may carry the same message_id. chatId is a plain INTEGER with no
        // foreign key, so nothing in the schema ties it to a Discussion or InboxData row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` TEXT NOT NULL, `chatId` INTEGER NOT NULL, `sender_id` TEXT NOT NULL, `sender_profile_pic` TEXT NOT NULL, `sender_firstname` TEXT NOT NULL, `sender_lastname` TEXT NOT NULL, `receiver_id` TEXT NOT NULL, `receiver_profile_pic` TEXT NOT NULL, `receiver_firstname` TEXT NOT NULL, `receiver_lastname` TEXT NOT NULL, `messagetype` INTEGER NOT NULL, `message` TEXT NOT NULL, `media` TEXT NOT NULL, `gift` TEXT NOT NULL, `read_status` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `created_date` TEXT NOT NULL, `block_status` INTEGER NOT NULL)");
        // chatId is an AUTOINCREMENT key here as well. The stored chat_user_id and login_user_id
        // pair is not unique, so the schema alone does not prevent two discussions for the same
        // pair of users.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Discussion` (`chatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_user_id` TEXT NOT NULL, `login_user_id` TEXT NOT NULL, `profile_pic` TEXT NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `isOnline` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL)");
        // Twenty-two columns, all NOT NULL, keyed by an AUTOINCREMENT chatId; unread_count,
        // read_status, deleted, isOnline and isHidden are INTEGER columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InboxData` (`chatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_message_date` TEXT NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `profile_pic` TEXT NOT NULL, `unread_count` INTEGER NOT NULL, `message_id` TEXT NOT NULL, `sender_id` TEXT NOT NULL, `sender_firstname` TEXT NOT NULL, `sender_lastname` TEXT NOT NULL, `receiver_id` TEXT NOT NULL, `receiver_firstname` TEXT NOT NULL, `receiver_lastname` TEXT NOT NULL, `messagetype` INTEGER NOT NULL, `message` TEXT NOT NULL, `media` TEXT NOT NULL, `gift` TEXT NOT NULL, `read_status` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `created_date` TEXT NOT NULL, `isHidden` INTEGER NOT NULL)");
        // Keyed by userId, so each user has at most one presence row and online_status is
        // overwritten rather than appended.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OnlineUser` (`userId` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `online_status` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GiftHistory` (`id` TEXT NOT NULL, `message` TEXT NOT NULL, `created_at` TEXT NOT NULL, `seen` INTEGER NOT NULL, `giftId` TEXT NOT NULL, `giftName` TEXT NOT NULL, `gift_photo` TEXT NOT NULL, `coins` TEXT NOT NULL, `senderId` TEXT NOT NULL, `senderName` TEXT NOT NULL, `senderUsername` TEXT NOT NULL, `senderAvatar` TEXT NOT NULL, `receiverId` TEXT NOT NULL, `receiverName` TEXT NOT NULL, `receiverUsername` TEXT NOT NULL, `receiverAvatar` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WithDrawalHistory` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `amount` TEXT NOT NULL, `pay_amount` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyRefferals` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `username` TEXT NOT NULL, `avatar` TEXT NOT NULL, `is_blocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table. It is absent from the drop, clear, validate and tracker lists,
        // so it survives destructive resets and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one row, so rerunning
        // createAllTables after a drop overwrites the stored hash instead of adding a second row.
        // The stored text equals the first string passed to RoomOpenHelper, which checks it on
        // each open, so changing one without the other makes opening fail.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cb38b34b1df6e72271727f9756b7125f\")");
      }

      // RoomOpenHelper calls this when the version changes with no migration path and the builder
      // allowed destructive fallback, then calls createAllTables. Every listed table's data is
      // lost. Tables outside this list, room_master_table included, are kept.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares a foreign key, so the drop order carries no dependency. IF EXISTS lets
        // the reset finish on a file that lacks some of these tables.
        _db.execSQL("DROP TABLE IF EXISTS `Post`");
        _db.execSQL("DROP TABLE IF EXISTS `NewsFeed`");
        _db.execSQL("DROP TABLE IF EXISTS `Notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `Activities`");
        _db.execSQL("DROP TABLE IF EXISTS `Friend`");
        _db.execSQL("DROP TABLE IF EXISTS `Followers`");
        _db.execSQL("DROP TABLE IF EXISTS `Following`");
        _db.execSQL("DROP TABLE IF EXISTS `ViewedProfile`");
        _db.execSQL("DROP TABLE IF EXISTS `TransactionHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `BlockUsers`");
        _db.execSQL("DROP TABLE IF EXISTS `Profile`");
        _db.execSQL("DROP TABLE IF EXISTS `Photos`");
        _db.execSQL("DROP TABLE IF EXISTS `ReportProblem`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatData`");
        _db.execSQL("DROP TABLE IF EXISTS `Discussion`");
        _db.execSQL("DROP TABLE IF EXISTS `InboxData`");
        _db.execSQL("DROP TABLE IF EXISTS `OnlineUser`");
        _db.execSQL("DROP TABLE IF EXISTS `GiftHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `WithDrawalHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `MyRefferals`");
      }

      // Runs once, after createAllTables, on a brand-new file only. It forwards to each
      // RoomDatabase.Callback registered on the builder, in registration order. mCallbacks is null
      // when the builder was given none, which the guard covers.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of the file, after any create, upgrade or reset has finished, so
      // callbacks always see the version 5 tables.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores this connection on the RoomDatabase first, so code reached from the tracker setup
        // or from the callbacks can use the database's own handle.
        mDatabase = _db;
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker. It runs before the callbacks, so writes a callback makes to
        // those tables are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called after the builder's migrations have brought an older file up to version 5. For each
      // table in turn it builds the expected TableInfo from name, declared type, NOT NULL flag and
      // primary-key position. It reads the actual shape with TableInfo.read and throws
      // IllegalStateException at the first table that differs, so later tables go unchecked. The
      // message prints both shapes, which shows which column a migration got wrong.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count, 49 for Post. The map is keyed by column
        // name, so the order of the puts does not matter to the comparison.
        final HashMap<String, TableInfo.Column> _columnsPost = new HashMap<String, TableInfo.Column>(49);
        // The last argument is the column's position in the primary key: 1 for the single key
        // column and 0 for every other column. A two-column key would number its columns 1 and 2.
        _columnsPost.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPost.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsPost.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0));
        // false marks a column that may hold NULL, matching the CREATE statement, where
        // youtube_title has no NOT NULL. A migration that added this column as TEXT NOT NULL would
        // make the live column differ and fail here.
        _columnsPost.put("youtube_title", new TableInfo.Column("youtube_title", "TEXT", false, 0));
        _columnsPost.put("youtube_video_id", new TableInfo.Column("youtube_video_id", "TEXT", false, 0));
        _columnsPost.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsPost.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsPost.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsPost.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        // The declared type is part of the comparison: a migration that added views as TEXT
        // instead of INTEGER would fail on this column even though its name matches.
        _columnsPost.put("views", new TableInfo.Column("views", "INTEGER", true, 0));
        _columnsPost.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0));
        _columnsPost.put("shared_post_id", new TableInfo.Column("shared_post_id", "TEXT", false, 0));
        _columnsPost.put("up_date", new TableInfo.Column("up_date", "TEXT", false, 0));
        _columnsPost.put("down_date", new TableInfo.Column("down_date", "TEXT", false, 0));
        _columnsPost.put("promotion_lat", new TableInfo.Column("promotion_lat", "TEXT", false, 0));
        _columnsPost.put("promotion_long", new TableInfo.Column("promotion_long", "TEXT", false, 0));
        _columnsPost.put("promotion_address", new TableInfo.Column("promotion_address", "TEXT", false, 0));
        _columnsPost.put("users_tagged", new TableInfo.Column("users_tagged", "TEXT", true, 0));
        _columnsPost.put("post_media", new TableInfo.Column("post_media", "TEXT", true, 0));
        _columnsPost.put("total_likes", new TableInfo.Column("total_likes", "INTEGER", true, 0));
        _columnsPost.put("total_shares", new TableInfo.Column("total_shares", "INTEGER", true, 0));
        _columnsPost.put("total_comments", new TableInfo.Column("total_comments", "INTEGER", true, 0));
        _columnsPost.put("can_comment", new TableInfo.Column("can_comment", "INTEGER", true, 0));
        _columnsPost.put("view_privacy", new TableInfo.Column("view_privacy", "INTEGER", true, 0));
        _columnsPost.put("can_share", new TableInfo.Column("can_share", "INTEGER", true, 0));
        _columnsPost.put("edited", new TableInfo.Column("edited", "TEXT", true, 0));
        _columnsPost.put("super", new TableInfo.Column("super", "INTEGER", true, 0));
        _columnsPost.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0));
        _columnsPost.put("shared_post", new TableInfo.Column("shared_post", "INTEGER", true, 0));
        _columnsPost.put("shared", new TableInfo.Column("shared", "INTEGER", true, 0));
        _columnsPost.put("sId", new TableInfo.Column("sId", "TEXT", true, 0));
        _columnsPost.put("sDescription", new TableInfo.Column("sDescription", "TEXT", true, 0));
        _columnsPost.put("sUserId", new TableInfo.Column("sUserId", "TEXT", true, 0));
        _columnsPost.put("sYoutubeTitle", new TableInfo.Column("sYoutubeTitle", "TEXT", false, 0));
        _columnsPost.put("sYoutubeVideoId", new TableInfo.Column("sYoutubeVideoId", "TEXT", false, 0));
        _columnsPost.put("sLocation", new TableInfo.Column("sLocation", "TEXT", false, 0));
        _columnsPost.put("sLatitude", new TableInfo.Column("sLatitude", "TEXT", false, 0));
        _columnsPost.put("sLongitude", new TableInfo.Column("sLongitude", "TEXT", false, 0));
        _columnsPost.put("sType", new TableInfo.Column("sType", "TEXT", true, 0));
        _columnsPost.put("sCreatedAt", new TableInfo.Column("sCreatedAt", "TEXT", true, 0));
        _columnsPost.put("sharedUserId", new TableInfo.Column("sharedUserId", "TEXT", false, 0));
        _columnsPost.put("sharedUserName", new TableInfo.Column("sharedUserName", "TEXT", false, 0));
        _columnsPost.put("sharedUserUserName", new TableInfo.Column("sharedUserUserName", "TEXT", false, 0));
        _columnsPost.put("sharedUserAvatar", new TableInfo.Column("sharedUserAvatar", "TEXT", false, 0));
        _columnsPost.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0));
        _columnsPost.put("userid", new TableInfo.Column("userid", "TEXT", false, 0));
        _columnsPost.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPost.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsPost.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        // No foreign keys and no indices are expected for Post. A migration that adds an index to
        // Post makes the live table differ and fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPost = new TableInfo("Post", _columnsPost, _foreignKeysPost, _indicesPost);
        // TableInfo.read queries the open file for the table's actual columns, foreign keys and
        // indices. A table missing from the file comes back with no columns and so cannot equal
        // the expected info.
        final TableInfo _existingPost = TableInfo.read(_db, "Post");
        if (! _infoPost.equals(_existingPost)) {
          // Throwing here aborts the open, so the app does not run against a table whose columns
          // differ from what the DAO reads and writes.
          throw new IllegalStateException("Migration didn't properly handle Post(com.veldetor.data.network.model.Post).\n"
                  + " Expected:\n" + _infoPost + "\n"
                  + " Found:\n" + _existingPost);
        }
        // Checked separately from Post even though the expected columns are identical; a migration
        // must bring each table to this shape on its own.
        final HashMap<String, TableInfo.Column> _columnsNewsFeed = new HashMap<String, TableInfo.Column>(49);
        _columnsNewsFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsNewsFeed.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsNewsFeed.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0));
        _columnsNewsFeed.put("youtube_title", new TableInfo.Column("youtube_title", "TEXT", false, 0));
        _columnsNewsFeed.put("youtube_video_id", new TableInfo.Column("youtube_video_id", "TEXT", false, 0));
        _columnsNewsFeed.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsNewsFeed.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsNewsFeed.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsNewsFeed.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsNewsFeed.put("views", new TableInfo.Column("views", "INTEGER", true, 0));
        _columnsNewsFeed.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0));
        _columnsNewsFeed.put("shared_post_id", new TableInfo.Column("shared_post_id", "TEXT", false, 0));
        _columnsNewsFeed.put("up_date", new TableInfo.Column("up_date", "TEXT", false, 0));
        _columnsNewsFeed.put("down_date", new TableInfo.Column("down_date", "TEXT", false, 0));
        _columnsNewsFeed.put("promotion_lat", new TableInfo.Column("promotion_lat", "TEXT", false, 0));
        _columnsNewsFeed.put("promotion_long", new TableInfo.Column("promotion_long", "TEXT", false, 0));
        _columnsNewsFeed.put("promotion_address", new TableInfo.Column("promotion_address", "TEXT", false, 0));
        _columnsNewsFeed.put("users_tagged", new TableInfo.Column("users_tagged", "TEXT", true, 0));
        _columnsNewsFeed.put("post_media", new TableInfo.Column("post_media", "TEXT", true, 0));
        _columnsNewsFeed.put("total_likes", new TableInfo.Column("total_likes", "INTEGER", true, 0));
        _columnsNewsFeed.put("total_shares", new TableInfo.Column("total_shares", "INTEGER", true, 0));
        _columnsNewsFeed.put("total_comments", new TableInfo.Column("total_comments", "INTEGER", true, 0));
        _columnsNewsFeed.put("can_comment", new TableInfo.Column("can_comment", "INTEGER", true, 0));
        _columnsNewsFeed.put("view_privacy", new TableInfo.Column("view_privacy", "INTEGER", true, 0));
        _columnsNewsFeed.put("can_share", new TableInfo.Column("can_share", "INTEGER", true, 0));
        _columnsNewsFeed.put("edited", new TableInfo.Column("edited", "TEXT", true, 0));
        _columnsNewsFeed.put("super", new TableInfo.Column("super", "INTEGER", true, 0));
        _columnsNewsFeed.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0));
        _columnsNewsFeed.put("shared_post", new TableInfo.Column("shared_post", "INTEGER", true, 0));
        _columnsNewsFeed.put("shared", new TableInfo.Column("shared", "INTEGER", true, 0));
        _columnsNewsFeed.put("sId", new TableInfo.Column("sId", "TEXT", true, 0));
        _columnsNewsFeed.put("sDescription", new TableInfo.Column("sDescription", "TEXT", true, 0));
        _columnsNewsFeed.put("sUserId", new TableInfo.Column("sUserId", "TEXT", true, 0));
        _columnsNewsFeed.put("sYoutubeTitle", new TableInfo.Column("sYoutubeTitle", "TEXT", false, 0));
        _columnsNewsFeed.put("sYoutubeVideoId", new TableInfo.Column("sYoutubeVideoId", "TEXT", false, 0));
        _columnsNewsFeed.put("sLocation", new TableInfo.Column("sLocation", "TEXT", false, 0));
        _columnsNewsFeed.put("sLatitude", new TableInfo.Column("sLatitude", "TEXT", false, 0));
        _columnsNewsFeed.put("sLongitude", new TableInfo.Column("sLongitude", "TEXT", false, 0));
        _columnsNewsFeed.put("sType", new TableInfo.Column("sType", "TEXT", true, 0));
        _columnsNewsFeed.put("sCreatedAt", new TableInfo.Column("sCreatedAt", "TEXT", true, 0));
        _columnsNewsFeed.put("sharedUserId", new TableInfo.Column("sharedUserId", "TEXT", false, 0));
        _columnsNewsFeed.put("sharedUserName", new TableInfo.Column("sharedUserName", "TEXT", false, 0));
        _columnsNewsFeed.put("sharedUserUserName", new TableInfo.Column("sharedUserUserName", "TEXT", false, 0));
        _columnsNewsFeed.put("sharedUserAvatar", new TableInfo.Column("sharedUserAvatar", "TEXT", false, 0));
        _columnsNewsFeed.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0));
        _columnsNewsFeed.put("userid", new TableInfo.Column("userid", "TEXT", false, 0));
        _columnsNewsFeed.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsNewsFeed.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsNewsFeed.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsFeed = new TableInfo("NewsFeed", _columnsNewsFeed, _foreignKeysNewsFeed, _indicesNewsFeed);
        final TableInfo _existingNewsFeed = TableInfo.read(_db, "NewsFeed");
        if (! _infoNewsFeed.equals(_existingNewsFeed)) {
          throw new IllegalStateException("Migration didn't properly handle NewsFeed(com.veldetor.data.network.model.NewsFeed).\n"
                  + " Expected:\n" + _infoNewsFeed + "\n"
                  + " Found:\n" + _existingNewsFeed);
        }
        // Thirteen columns, every one NOT NULL, matching the CREATE statement; a migration that
        // leaves any of them nullable fails here.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(13);
        _columnsNotifications.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsNotifications.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsNotifications.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsNotifications.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0));
        _columnsNotifications.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0));
        _columnsNotifications.put("is_follower", new TableInfo.Column("is_follower", "INTEGER", true, 0));
        _columnsNotifications.put("nUid", new TableInfo.Column("nUid", "TEXT", true, 0));
        _columnsNotifications.put("nTid", new TableInfo.Column("nTid", "TEXT", true, 0));
        _columnsNotifications.put("nName", new TableInfo.Column("nName", "TEXT", true, 0));
        _columnsNotifications.put("nAvatar", new TableInfo.Column("nAvatar", "TEXT", true, 0));
        _columnsNotifications.put("nUsername", new TableInfo.Column("nUsername", "TEXT", true, 0));
        _columnsNotifications.put("nIs_private", new TableInfo.Column("nIs_private", "INTEGER", true, 0));
        _columnsNotifications.put("nIs_following", new TableInfo.Column("nIs_following", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("Notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "Notifications");
        if (! _infoNotifications.equals(_existingNotifications)) {
          throw new IllegalStateException("Migration didn't properly handle Notifications(com.veldetor.data.network.model.Notifications).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // Twelve columns; post_id and comment_id are the only ones expected to allow NULL.
        final HashMap<String, TableInfo.Column> _columnsActivities = new HashMap<String, TableInfo.Column>(12);
        _columnsActivities.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsActivities.put("post_id", new TableInfo.Column("post_id", "TEXT", false, 0));
        _columnsActivities.put("comment_id", new TableInfo.Column("comment_id", "TEXT", false, 0));
        _columnsActivities.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsActivities.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsActivities.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0));
        _columnsActivities.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0));
        _columnsActivities.put("activity_type", new TableInfo.Column("activity_type", "INTEGER", true, 0));
        _columnsActivities.put("aUid", new TableInfo.Column("aUid", "TEXT", true, 0));
        _columnsActivities.put("aName", new TableInfo.Column("aName", "TEXT", true, 0));
        _columnsActivities.put("aAvatar", new TableInfo.Column("aAvatar", "TEXT", true, 0));
        _columnsActivities.put("aUsername", new TableInfo.Column("aUsername", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivities = new TableInfo("Activities", _columnsActivities, _foreignKeysActivities, _indicesActivities);
        final TableInfo _existingActivities = TableInfo.read(_db, "Activities");
        if (! _infoActivities.equals(_existingActivities)) {
          throw new IllegalStateException("Migration didn't properly handle Activities(com.veldetor.data.network.model.Activities).\n"
                  + " Expected:\n" + _infoActivities + "\n"
                  + " Found:\n" + _existingActivities);
        }
        // Six columns, all NOT NULL, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsFriend = new HashMap<String, TableInfo.Column>(6);
        _columnsFriend.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsFriend.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsFriend.put("username", new TableInfo.Column("username", "TEXT", true, 0));
        _columnsFriend.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0));
        _columnsFriend.put("is_friend", new TableInfo.Column("is_friend", "INTEGER", true, 0));
        _columnsFriend.put("is_blocked", new TableInfo.Column("is_blocked", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriend = new TableInfo("Friend", _columnsFriend, _foreignKeysFriend, _indicesFriend);
        final TableInfo _existingFriend = TableInfo.read(_db, "Friend");
        if (! _infoFriend.equals(_existingFriend)) {
          throw new IllegalStateException("Migration didn't properly handle Friend(com.veldetor.data.network.model.Friend).\n"
                  + " Expected:\n" + _infoFriend + "\n"
                  + " Found:\n" + _existingFriend);
        }
        // Eight columns; is_following, is_private, is_blocked and can_follow are all expected as
        // INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFollowers = new HashMap<String, TableInfo.Column>(8);
        _columnsFollowers.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsFollowers.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsFollowers.put("username", new TableInfo.Column("username", "TEXT", true, 0));
        _columnsFollowers.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0));
        _columnsFollowers.put("is_following", new TableInfo.Column("is_following", "INTEGER", true, 0));
        _columnsFollowers.put("is_private", new TableInfo.Column("is_private", "INTEGER", true, 0));
        _columnsFollowers.put("is_blocked", new TableInfo.Column("is_blocked", "INTEGER", true, 0));
        _columnsFollowers.put("can_follow", new TableInfo.Column("can_follow", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowers = new TableInfo("Followers", _columnsFollowers, _foreignKeysFollowers, _indicesFollowers);
        final TableInfo _existingFollowers = TableInfo.read(_db, "Followers");
        if (! _infoFollowers.equals(_existingFollowers)) {
          throw new IllegalStateException("Migration didn't properly handle Followers(com.veldetor.data.network.model.Followers).\n"
                  + " Expected:\n" + _infoFollowers + "\n"
                  + " Found:\n" + _existingFollowers);
        }
        // Same eight names, types and flags as Followers in a different order; because the map is
        // keyed by name, the two expected shapes compare equal column for column.
        final HashMap<String, TableInfo.Column> _columnsFollowing = new HashMap<String, TableInfo.Column>(8);
        _columnsFollowing.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsFollowing.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsFollowing.put("username", new TableInfo.Column("username", "TEXT", true, 0));
        _columnsFollowing.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0));
        _columnsFollowing.put("is_private", new TableInfo.Column("is_private", "INTEGER", true, 0));
        _columnsFollowing.put("can_follow", new TableInfo.Column("can_follow", "INTEGER", true, 0));
        _columnsFollowing.put("is_blocked", new TableInfo.Column("is_blocked", "INTEGER", true, 0));
        _columnsFollowing.put("is_following", new TableInfo.Column("is_following", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowing = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowing = new TableInfo("Following", _columnsFollowing, _foreignKeysFollowing, _indicesFollowing);
        final TableInfo _existingFollowing = TableInfo.read(_db, "Following");
        if (! _infoFollowing.equals(_existingFollowing)) {
          throw new IllegalStateException("Migration didn't properly handle Following(com.veldetor.data.network.model.Following).\n"
                  + " Expected:\n" + _infoFollowing + "\n"
                  + " Found:\n" + _existingFollowing);
        }
        // Nine columns, all NOT NULL, including seen alongside the four relationship flags.
        final HashMap<String, TableInfo.Column> _columnsViewedProfile = new HashMap<String, TableInfo.Column>(9);
        _columnsViewedProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsViewedProfile.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsViewedProfile.put("username", new TableInfo.Column("username", "TEXT", true, 0));
        _columnsViewedProfile.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0));
        _columnsViewedProfile.put("is_follower", new TableInfo.Column("is_follower", "INTEGER", true, 0));
        _columnsViewedProfile.put("is_following", new TableInfo.Column("is_following", "INTEGER", true, 0));
        _columnsViewedProfile.put("is_friend", new TableInfo.Column("is_friend", "INTEGER", true, 0));
        _columnsViewedProfile.put("is_blocked", new TableInfo.Column("is_blocked", "INTEGER", true, 0));
        _columnsViewedProfile.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewedProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewedProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewedProfile = new TableInfo("ViewedProfile", _columnsViewedProfile, _foreignKeysViewedProfile, _indicesViewedProfile);
        final TableInfo _existingViewedProfile = TableInfo.read(_db, "ViewedProfile");
        if (! _infoViewedProfile.equals(_existingViewedProfile)) {
          throw new IllegalStateException("Migration didn't properly handle ViewedProfile(com.veldetor.data.network.model.ViewedProfile).\n"
                  + " Expected:\n" + _infoViewedProfile + "\n"
                  + " Found:\n" + _existingViewedProfile);
        }
        // Seven columns, all TEXT NOT NULL; somo_points and activity_type must stay TEXT for the
        // check to pass.
        final HashMap<String, TableInfo.Column> _columnsTransactionHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsTransactionHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTransactionHistory.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0));
        _columnsTransactionHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsTransactionHistory.put("status", new TableInfo.Column("status", "TEXT", true, 0));
        _columnsTransactionHistory.put("somo_points", new TableInfo.Column("somo_points", "TEXT", true, 0));
        _columnsTransactionHistory.put("activity_type", new TableInfo.Column("activity_type", "TEXT", true, 0));
        _columnsTransactionHistory.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionHistory = new TableInfo("TransactionHistory", _columnsTransactionHistory, _foreignKeysTransactionHistory, _indicesTransactionHistory);
        final TableInfo _existingTransactionHistory = TableInfo.read(_db, "TransactionHistory");
        if (! _infoTransactionHistory.equals(_existingTransactionHistory)) {
          throw new IllegalStateException("Migration didn't properly handle TransactionHistory(com.veldetor.data.network.model.TransactionHistory).\n"
                  + " Expected:\n" + _infoTransactionHistory + "\n"
                  + " Found:\n" + _existingTransactionHistory);
        }
        // Eleven columns, and only the key iId is NOT NULL; every other column is expected to
        // accept NULL.
        final HashMap<String, TableInfo.Column> _columnsContactInfo = new HashMap<String, TableInfo.Column>(11);
        // Only name, type, NOT NULL and key position are given for iId. It is NOT NULL here
        // because createAllTables declares it INTEGER PRIMARY KEY ... NOT NULL.
        _columnsContactInfo.put("iId", new TableInfo.Column("iId", "INTEGER", true, 1));
        _columnsContactInfo.put("vContactId", new TableInfo.Column("vContactId", "TEXT", false, 0));
        _columnsContactInfo.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsContactInfo.put("vName", new TableInfo.Column("vName", "TEXT", false, 0));
        _columnsContactInfo.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0));
        _columnsContactInfo.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0));
        _columnsContactInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsContactInfo.put("vContactType", new TableInfo.Column("vContactType", "TEXT", false, 0));
        _columnsContactInfo.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsContactInfo.put("isSync", new TableInfo.Column("isSync", "INTEGER", false, 0));
        _columnsContactInfo.put("isAppUser", new TableInfo.Column("isAppUser", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactInfo = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 1 for the one expected index; ContactInfo is the only table whose expected
        // index set is not empty.
        final HashSet<TableInfo.Index> _indicesContactInfo = new HashSet<TableInfo.Index>(1);
        // The index must be named index_ContactInfo_phone, be unique and cover only phone; a
        // migration that creates it under another name or without UNIQUE fails validation.
        _indicesContactInfo.add(new TableInfo.Index("index_ContactInfo_phone", true, Arrays.asList("phone")));
        final TableInfo _infoContactInfo = new TableInfo("ContactInfo", _columnsContactInfo, _foreignKeysContactInfo, _indicesContactInfo);
        final TableInfo _existingContactInfo = TableInfo.read(_db, "ContactInfo");
        if (! _infoContactInfo.equals(_existingContactInfo)) {
          throw new IllegalStateException("Migration didn't properly handle ContactInfo(com.veldetor.data.network.model.ContactInfo).\n"
                  + " Expected:\n" + _infoContactInfo + "\n"
                  + " Found:\n" + _existingContactInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsBlockUsers = new HashMap<String, TableInfo.Column>(4);
        _columnsBlockUsers.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsBlockUsers.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsBlockUsers.put("username", new TableInfo.Column("username", "TEXT", true, 0));
        _columnsBlockUsers.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlockUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlockUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlockUsers = new TableInfo("BlockUsers", _columnsBlockUsers, _foreignKeysBlockUsers, _indicesBlockUsers);
        final TableInfo _existingBlockUsers = TableInfo.read(_db, "BlockUsers");
        if (! _infoBlockUsers.equals(_existingBlockUsers)) {
          throw new IllegalStateException("Migration didn't properly handle BlockUsers(com.veldetor.data.network.model.BlockUsers).\n"
                  + " Expected:\n" + _infoBlockUsers + "\n"
                  + " Found:\n" + _existingBlockUsers);
        }
        // Thirty-five columns, so a migration touching Profile must reproduce every NOT NULL flag;
        // for example, city is expected NOT NULL while address is not.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(35);
        _columnsProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsProfile.put("timeline_id", new TableInfo.Column("timeline_id", "TEXT", true, 0));
        _columnsProfile.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0));
        // mobile_verified is INTEGER and nullable, one of six Profile columns expected to allow
        // NULL.
        _columnsProfile.put("mobile_verified", new TableInfo.Column("mobile_verified", "INTEGER", false, 0));
        _columnsProfile.put("balance", new TableInfo.Column("balance", "TEXT", true, 0));
        _columnsProfile.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0));
        _columnsProfile.put("city", new TableInfo.Column("city", "TEXT", true, 0));
        _columnsProfile.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsProfile.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0));
        _columnsProfile.put("country", new TableInfo.Column("country", "TEXT", true, 0));
        _columnsProfile.put("designation", new TableInfo.Column("designation", "TEXT", true, 0));
        _columnsProfile.put("gender", new TableInfo.Column("gender", "TEXT", true, 0));
        _columnsProfile.put("affiliate_code", new TableInfo.Column("affiliate_code", "TEXT", true, 0));
        _columnsProfile.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0));
        _columnsProfile.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0));
        _columnsProfile.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsProfile.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0));
        _columnsProfile.put("avatar_id", new TableInfo.Column("avatar_id", "TEXT", false, 0));
        _columnsProfile.put("about", new TableInfo.Column("about", "TEXT", true, 0));
        _columnsProfile.put("username", new TableInfo.Column("username", "TEXT", true, 0));
        _columnsProfile.put("occuption", new TableInfo.Column("occuption", "TEXT", false, 0));
        _columnsProfile.put("live_in", new TableInfo.Column("live_in", "TEXT", false, 0));
        _columnsProfile.put("p_Is_following", new TableInfo.Column("p_Is_following", "INTEGER", true, 0));
        _columnsProfile.put("p_Is_friend", new TableInfo.Column("p_Is_friend", "INTEGER", true, 0));
        _columnsProfile.put("p_Is_private", new TableInfo.Column("p_Is_private", "INTEGER", true, 0));
        _columnsProfile.put("p_Is_follower", new TableInfo.Column("p_Is_follower", "INTEGER", true, 0));
        _columnsProfile.put("total_friends", new TableInfo.Column("total_friends", "INTEGER", true, 0));
        _columnsProfile.put("profile_views", new TableInfo.Column("profile_views", "INTEGER", true, 0));
        _columnsProfile.put("total_following", new TableInfo.Column("total_following", "INTEGER", true, 0));
        _columnsProfile.put("can_follow", new TableInfo.Column("can_follow", "INTEGER", true, 0));
        _columnsProfile.put("total_followers", new TableInfo.Column("total_followers", "INTEGER", true, 0));
        _columnsProfile.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0));
        _columnsProfile.put("p_Is_blocked", new TableInfo.Column("p_Is_blocked", "INTEGER", true, 0));
        _columnsProfile.put("total", new TableInfo.Column("total", "INTEGER", true, 0));
        _columnsProfile.put("list", new TableInfo.Column("list", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(_db, "Profile");
        if (! _infoProfile.equals(_existingProfile)) {
          throw new IllegalStateException("Migration didn't properly handle Profile(com.veldetor.data.network.model.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // Five columns with media_id, not id, as the key column at position 1.
        final HashMap<String, TableInfo.Column> _columnsPhotos = new HashMap<String, TableInfo.Column>(5);
        _columnsPhotos.put("media_id", new TableInfo.Column("media_id", "TEXT", true, 1));
        _columnsPhotos.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsPhotos.put("source_url", new TableInfo.Column("source_url", "TEXT", true, 0));
        _columnsPhotos.put("thumb_url", new TableInfo.Column("thumb_url", "TEXT", true, 0));
        _columnsPhotos.put("userid", new TableInfo.Column("userid", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotos = new TableInfo("Photos", _columnsPhotos, _foreignKeysPhotos, _indicesPhotos);
        final TableInfo _existingPhotos = TableInfo.read(_db, "Photos");
        if (! _infoPhotos.equals(_existingPhotos)) {
          throw new IllegalStateException("Migration didn't properly handle Photos(com.veldetor.data.network.model.Photos).\n"
                  + " Expected:\n" + _infoPhotos + "\n"
                  + " Found:\n" + _existingPhotos);
        }
        // Five columns; created_at is the only one expected to accept NULL.
        final HashMap<String, TableInfo.Column> _columnsReportProblem = new HashMap<String, TableInfo.Column>(5);
        _columnsReportProblem.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsReportProblem.put("problem_id", new TableInfo.Column("problem_id", "TEXT", true, 0));
        _columnsReportProblem.put("problem_title", new TableInfo.Column("problem_title", "TEXT", true, 0));
        _columnsReportProblem.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsReportProblem.put("discussion", new TableInfo.Column("discussion", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportProblem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportProblem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportProblem = new TableInfo("ReportProblem", _columnsReportProblem, _foreignKeysReportProblem, _indicesReportProblem);
        final TableInfo _existingReportProblem = TableInfo.read(_db, "ReportProblem");
        if (! _infoReportProblem.equals(_existingReportProblem)) {
          throw new IllegalStateException("Migration didn't properly handle ReportProblem(com.veldetor.data.network.model.ReportProblem).\n"
                  + " Expected:\n" + _infoReportProblem + "\n"
                  + " Found:\n" + _existingReportProblem);
        }
        // Nineteen columns, all NOT NULL, keyed by the INTEGER id; message_id and chatId are
        // ordinary columns at key position 0.
        final HashMap<String, TableInfo.Column> _columnsChatData = new HashMap<String, TableInfo.Column>(19);
        _columnsChatData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsChatData.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 0));
        _columnsChatData.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0));
        _columnsChatData.put("sender_id", new TableInfo.Column("sender_id", "TEXT", true, 0));
        _columnsChatData.put("sender_profile_pic", new TableInfo.Column("sender_profile_pic", "TEXT", true, 0));
        _columnsChatData.put("sender_firstname", new TableInfo.Column("sender_firstname", "TEXT", true, 0));
        _columnsChatData.put("sender_lastname", new TableInfo.Column("sender_lastname", "TEXT", true, 0));
        _columnsChatData.put("receiver_id", new TableInfo.Column("receiver_id", "TEXT", true, 0));
        _columnsChatData.put("receiver_profile_pic", new TableInfo.Column("receiver_profile_pic", "TEXT", true, 0));
        _columnsChatData.put("receiver_firstname", new TableInfo.Column("receiver_firstname", "TEXT", true, 0));
        _columnsChatData.put("receiver_lastname", new TableInfo.Column("receiver_lastname", "TEXT", true, 0));
        _columnsChatData.put("messagetype", new TableInfo.Column("messagetype", "INTEGER", true, 0));
        _columnsChatData.put("message", new TableInfo.Column("message", "TEXT", true, 0));
        _columnsChatData.put("media", new TableInfo.Column("media", "TEXT", true, 0));
        _columnsChatData.put("gift", new TableInfo.Column("gift", "TEXT", true, 0));
        _columnsChatData.put("read_status", new TableInfo.Column("read_status", "INTEGER", true, 0));
        _columnsChatData.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        _columnsChatData.put("created_date", new TableInfo.Column("created_date", "TEXT", true, 0));
        _columnsChatData.put("block_status", new TableInfo.Column("block_status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatData = new TableInfo("ChatData", _columnsChatData, _foreignKeysChatData, _indicesChatData);
        final TableInfo _existingChatData = TableInfo.read(_db, "ChatData");
        if (! _infoChatData.equals(_existingChatData)) {
          throw new IllegalStateException("Migration didn't properly handle ChatData(com.veldetor.entities.ChatData).\n"
                  + " Expected:\n" + _infoChatData + "\n"
                  + " Found:\n" + _existingChatData);
        }
        // Eight columns keyed by the INTEGER chatId; isOnline and isHidden are INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDiscussion = new HashMap<String, TableInfo.Column>(8);
        _columnsDiscussion.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 1));
        _columnsDiscussion.put("chat_user_id", new TableInfo.Column("chat_user_id", "TEXT", true, 0));
        _columnsDiscussion.put("login_user_id", new TableInfo.Column("login_user_id", "TEXT", true, 0));
        _columnsDiscussion.put("profile_pic", new TableInfo.Column("profile_pic", "TEXT", true, 0));
        _columnsDiscussion.put("firstname", new TableInfo.Column("firstname", "TEXT", true, 0));
        _columnsDiscussion.put("lastname", new TableInfo.Column("lastname", "TEXT", true, 0));
        _columnsDiscussion.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0));
        _columnsDiscussion.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscussion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscussion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscussion = new TableInfo("Discussion", _columnsDiscussion, _foreignKeysDiscussion, _indicesDiscussion);
        final TableInfo _existingDiscussion = TableInfo.read(_db, "Discussion");
        if (! _infoDiscussion.equals(_existingDiscussion)) {
          throw new IllegalStateException("Migration didn't properly handle Discussion(com.veldetor.entities.Discussion).\n"
                  + " Expected:\n" + _infoDiscussion + "\n"
                  + " Found:\n" + _existingDiscussion);
        }
        // Twenty-two columns, all NOT NULL, keyed by chatId; unread_count is one of seven INTEGER
        // columns.
        final HashMap<String, TableInfo.Column> _columnsInboxData = new HashMap<String, TableInfo.Column>(22);
        _columnsInboxData.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 1));
        _columnsInboxData.put("last_message_date", new TableInfo.Column("last_message_date", "TEXT", true, 0));
        _columnsInboxData.put("firstname", new TableInfo.Column("firstname", "TEXT", true, 0));
        _columnsInboxData.put("lastname", new TableInfo.Column("lastname", "TEXT", true, 0));
        _columnsInboxData.put("profile_pic", new TableInfo.Column("profile_pic", "TEXT", true, 0));
        _columnsInboxData.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0));
        _columnsInboxData.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 0));
        _columnsInboxData.put("sender_id", new TableInfo.Column("sender_id", "TEXT", true, 0));
        _columnsInboxData.put("sender_firstname", new TableInfo.Column("sender_firstname", "TEXT", true, 0));
        _columnsInboxData.put("sender_lastname", new TableInfo.Column("sender_lastname", "TEXT", true, 0));
        _columnsInboxData.put("receiver_id", new TableInfo.Column("receiver_id", "TEXT", true, 0));
        _columnsInboxData.put("receiver_firstname", new TableInfo.Column("receiver_firstname", "TEXT", true, 0));
        _columnsInboxData.put("receiver_lastname", new TableInfo.Column("receiver_lastname", "TEXT", true, 0));
        _columnsInboxData.put("messagetype", new TableInfo.Column("messagetype", "INTEGER", true, 0));
        _columnsInboxData.put("message", new TableInfo.Column("message", "TEXT", true, 0));
        _columnsInboxData.put("media", new TableInfo.Column("media", "TEXT", true, 0));
        _columnsInboxData.put("gift", new TableInfo.Column("gift", "TEXT", true, 0));
        _columnsInboxData.put("read_status", new TableInfo.Column("read_status", "INTEGER", true, 0));
        _columnsInboxData.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        _columnsInboxData.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0));
        _columnsInboxData.put("created_date", new TableInfo.Column("created_date", "TEXT", true, 0));
        _columnsInboxData.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxData = new TableInfo("InboxData", _columnsInboxData, _foreignKeysInboxData, _indicesInboxData);
        final TableInfo _existingInboxData = TableInfo.read(_db, "InboxData");
        if (! _infoInboxData.equals(_existingInboxData)) {
          throw new IllegalStateException("Migration didn't properly handle InboxData(com.veldetor.entities.InboxData).\n"
                  + " Expected:\n" + _infoInboxData + "\n"
                  + " Found:\n" + _existingInboxData);
        }
        // Four columns with userId as the key column.
        final HashMap<String, TableInfo.Column> _columnsOnlineUser = new HashMap<String, TableInfo.Column>(4);
        _columnsOnlineUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1));
        _columnsOnlineUser.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsOnlineUser.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0));
        _columnsOnlineUser.put("online_status", new TableInfo.Column("online_status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnlineUser = new TableInfo("OnlineUser", _columnsOnlineUser, _foreignKeysOnlineUser, _indicesOnlineUser);
        final TableInfo _existingOnlineUser = TableInfo.read(_db, "OnlineUser");
        if (! _infoOnlineUser.equals(_existingOnlineUser)) {
          throw new IllegalStateException("Migration didn't properly handle OnlineUser(com.veldetor.entities.OnlineUser).\n"
                  + " Expected:\n" + _infoOnlineUser + "\n"
                  + " Found:\n" + _existingOnlineUser);
        }
        // Sixteen columns, all TEXT NOT NULL except seen, which is INTEGER NOT NULL; coins stays
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsGiftHistory = new HashMap<String, TableInfo.Column>(16);
        _columnsGiftHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsGiftHistory.put("message", new TableInfo.Column("message", "TEXT", true, 0));
        _columnsGiftHistory.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0));
        _columnsGiftHistory.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0));
        _columnsGiftHistory.put("giftId", new TableInfo.Column("giftId", "TEXT", true, 0));
        _columnsGiftHistory.put("giftName", new TableInfo.Column("giftName", "TEXT", true, 0));
        _columnsGiftHistory.put("gift_photo", new TableInfo.Column("gift_photo", "TEXT", true, 0));
        _columnsGiftHistory.put("coins", new TableInfo.Column("coins", "TEXT", true, 0));
        _columnsGiftHistory.put("senderId", new TableInfo.Column("senderId", "TEXT", true, 0));
        _columnsGiftHistory.put("senderName", new TableInfo.Column("senderName", "TEXT", true, 0));
        _columnsGiftHistory.put("senderUsername", new TableInfo.Column("senderUsername", "TEXT", true, 0));
        _columnsGiftHistory.put("senderAvatar", new TableInfo.Column("senderAvatar", "TEXT", true, 0));
        _columnsGiftHistory.put("receiverId", new TableInfo.Column("receiverId", "TEXT", true, 0));
        _columnsGiftHistory.put("receiverName", new TableInfo.Column("receiverName", "TEXT", true, 0));
        _columnsGiftHistory.put("receiverUsername", new TableInfo.Column("receiverUsername", "TEXT", true, 0));
        _columnsGiftHistory.put("receiverAvatar", new TableInfo.Column("receiverAvatar", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGiftHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGiftHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGiftHistory = new TableInfo("GiftHistory", _columnsGiftHistory, _foreignKeysGiftHistory, _indicesGiftHistory);
        final TableInfo _existingGiftHistory = TableInfo.read(_db, "GiftHistory");
        if (! _infoGiftHistory.equals(_existingGiftHistory)) {
          throw new IllegalStateException("Migration didn't properly handle GiftHistory(com.veldetor.data.network.model.GiftHistory).\n"
                  + " Expected:\n" + _infoGiftHistory + "\n"
                  + " Found:\n" + _existingGiftHistory);
        }
        // Seven columns, all TEXT NOT NULL; amount and pay_amount are text like the other
        // money-related columns in this schema.
        final HashMap<String, TableInfo.Column> _columnsWithDrawalHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsWithDrawalHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsWithDrawalHistory.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0));
        _columnsWithDrawalHistory.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsWithDrawalHistory.put("status", new TableInfo.Column("status", "TEXT", true, 0));
        _columnsWithDrawalHistory.put("amount", new TableInfo.Column("amount", "TEXT", true, 0));
        _columnsWithDrawalHistory.put("pay_amount", new TableInfo.Column("pay_amount", "TEXT", true, 0));
        _columnsWithDrawalHistory.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWithDrawalHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWithDrawalHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWithDrawalHistory = new TableInfo("WithDrawalHistory", _columnsWithDrawalHistory, _foreignKeysWithDrawalHistory, _indicesWithDrawalHistory);
        final TableInfo _existingWithDrawalHistory = TableInfo.read(_db, "WithDrawalHistory");
        if (! _infoWithDrawalHistory.equals(_existingWithDrawalHistory)) {
          throw new IllegalStateException("Migration didn't properly handle WithDrawalHistory(com.veldetor.data.network.model.WithDrawalHistory).\n"
                  + " Expected:\n" + _infoWithDrawalHistory + "\n"
                  + " Found:\n" + _existingWithDrawalHistory);
        }
        // Five columns; is_blocked is the only INTEGER, and all are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMyRefferals = new HashMap<String, TableInfo.Column>(5);
        _columnsMyRefferals.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsMyRefferals.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsMyRefferals.put("username", new TableInfo.Column("username", "TEXT", true, 0));
        _columnsMyRefferals.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0));
        _columnsMyRefferals.put("is_blocked", new TableInfo.Column("is_blocked", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyRefferals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyRefferals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyRefferals = new TableInfo("MyRefferals", _columnsMyRefferals, _foreignKeysMyRefferals, _indicesMyRefferals);
        final TableInfo _existingMyRefferals = TableInfo.read(_db, "MyRefferals");
        // Last table checked, so reaching the end of the method means all twenty-one tables
        // matched and the open continues to onOpen.
        if (! _infoMyRefferals.equals(_existingMyRefferals)) {
          throw new IllegalStateException("Migration didn't properly handle MyRefferals(com.veldetor.data.network.model.MyRefferals).\n"
                  + " Expected:\n" + _infoMyRefferals + "\n"
                  + " Found:\n" + _existingMyRefferals);
        }
      }
    }, "cb38b34b1df6e72271727f9756b7125f", "499d6c358a6870926e3ac85cc2b9204b");
    // The configuration's context and name go to the helper unchanged; a null name gives an
    // in-memory database that lasts only as long as the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder chooses the SQLite implementation, while the callback above
    // keeps control of create, upgrade, validate and open.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Called by RoomDatabase during initialisation to build the tracker that onOpen later
   * initialises on the live connection.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The names must match the created tables exactly, and the list here covers the same
    // twenty-one tables; room_master_table is left out, so writes to it notify no observer.
    return new InvalidationTracker(this, "Post","NewsFeed","Notifications","Activities","Friend","Followers","Following","ViewedProfile","TransactionHistory","ContactInfo","BlockUsers","Profile","Photos","ReportProblem","ChatData","Discussion","InboxData","OnlineUser","GiftHistory","WithDrawalHistory","MyRefferals");
  }

  /**
   * Empties every listed table in one transaction, keeping the schema and room_master_table. It
   * must not run on the main thread: the assertion throws there unless the builder allowed
   * main-thread queries.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which can run the create or upgrade
    // path first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The RoomDatabase's own beginTransaction is used rather than the raw connection's, so the
      // invalidation tracker is synced around the transaction.
      super.beginTransaction();
      // No foreign keys exist, so the delete order carries no dependency. DELETE does not reset
      // sqlite_sequence, so if ChatData ids had reached 40, the first row inserted after clearing
      // gets 41.
      _db.execSQL("DELETE FROM `Post`");
      _db.execSQL("DELETE FROM `NewsFeed`");
      _db.execSQL("DELETE FROM `Notifications`");
      _db.execSQL("DELETE FROM `Activities`");
      _db.execSQL("DELETE FROM `Friend`");
      _db.execSQL("DELETE FROM `Followers`");
      _db.execSQL("DELETE FROM `Following`");
      _db.execSQL("DELETE FROM `ViewedProfile`");
      _db.execSQL("DELETE FROM `TransactionHistory`");
      _db.execSQL("DELETE FROM `ContactInfo`");
      _db.execSQL("DELETE FROM `BlockUsers`");
      _db.execSQL("DELETE FROM `Profile`");
      _db.execSQL("DELETE FROM `Photos`");
      _db.execSQL("DELETE FROM `ReportProblem`");
      _db.execSQL("DELETE FROM `ChatData`");
      _db.execSQL("DELETE FROM `Discussion`");
      _db.execSQL("DELETE FROM `InboxData`");
      _db.execSQL("DELETE FROM `OnlineUser`");
      _db.execSQL("DELETE FROM `GiftHistory`");
      _db.execSQL("DELETE FROM `WithDrawalHistory`");
      _db.execSQL("DELETE FROM `MyRefferals`");
      // Only reached if every DELETE succeeded; without it endTransaction rolls back and all
      // tables keep their rows.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a DELETE threw, so the transaction never stays open; a thrown
      // exception still propagates after the finally block.
      super.endTransaction();
      // A full WAL checkpoint copies committed pages back into the main file, so the VACUUM below
      // can shrink a file whose changes would otherwise still sit in the write-ahead log. The
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller was already in an outer
      // transaction, endTransaction only closed the inner level, so VACUUM is skipped and the
      // deletes commit with the outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the one DAO for this database instance, creating it on first use.
   */
  @Override
  public SomoDao getSomoDao() {
    // Fast path without locking once the DAO exists; the volatile field makes this read see a
    // complete object.
    if (_somoDao != null) {
      return _somoDao;
    } else {
      // Two threads can both see null above. Locking on this database and checking again means
      // only the first of them constructs the DAO, and the second returns that same instance.
      synchronized(this) {
        if(_somoDao == null) {
          _somoDao = new SomoDao_Impl(this);
        }
        return _somoDao;
      }
    }
  }
}
