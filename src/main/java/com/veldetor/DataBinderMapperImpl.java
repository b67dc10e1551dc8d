/*
 * Turns an inflated layout's root view into the matching data-binding object for each layout this
 * module registers, and answers the reverse lookups the binding runtime asks for. A layout
 * resource ID is first translated through a sparse table into a dense internal number from 1 to
 * 134. That number picks one of three helper switches, 50 layouts each, and the chosen case checks
 * the root view's tag before it constructs the binding. Two lazily built nested tables serve the
 * other lookups: binding-variable IDs to their names, and root tags back to layout resource IDs.
 * The tables are filled in static initialisers and only read after that, so the class keeps no
 * per-instance state.
 */
package com.veldetor;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.veldetor.databinding.ActivityAllreportsBindingImpl;
import com.veldetor.databinding.ActivityApplicationDetailBindingImpl;
import com.veldetor.databinding.ActivityApplicationListBindingImpl;
import com.veldetor.databinding.ActivityBlockUsersBindingImpl;
import com.veldetor.databinding.ActivityContestLeaderboardBindingImpl;
import com.veldetor.databinding.ActivityContestRankingBindingImpl;
import com.veldetor.databinding.ActivityContestsBindingImpl;
import com.veldetor.databinding.ActivityCreateYoutubeBindingImpl;
import com.veldetor.databinding.ActivityDailyRewardBindingImpl;
import com.veldetor.databinding.ActivityGiftBindingImpl;
import com.veldetor.databinding.ActivityGiftHistoryBindingImpl;
import com.veldetor.databinding.ActivityHashtagBindingImpl;
import com.veldetor.databinding.ActivityHomeBindingImpl;
import com.veldetor.databinding.ActivityHomeInvitesBindingImpl;
import com.veldetor.databinding.ActivityHotBindingImpl;
import com.veldetor.databinding.ActivityInviteBindingImpl;
import com.veldetor.databinding.ActivityLeaderboardBindingImpl;
import com.veldetor.databinding.ActivityLoginBindingImpl;
import com.veldetor.databinding.ActivityMainBindingImpl;
import com.veldetor.databinding.ActivityMessageFriendsBindingImpl;
import com.veldetor.databinding.ActivityMonthlyRewardBindingImpl;
import com.veldetor.databinding.ActivityMyrefferalsBindingImpl;
import com.veldetor.databinding.ActivityOnboardingBindingImpl;
import com.veldetor.databinding.ActivityOtherProfileBindingImpl;
import com.veldetor.databinding.ActivityPoliciesBindingImpl;
import com.veldetor.databinding.ActivityPostBindingImpl;
import com.veldetor.databinding.ActivityPostDetailBindingImpl;
import com.veldetor.databinding.ActivityPostViewsBindingImpl;
import com.veldetor.databinding.ActivityProblemReportDescBindingImpl;
import com.veldetor.databinding.ActivityRegisterBindingImpl;
import com.veldetor.databinding.ActivityRegisterUserDetailBindingImpl;
import com.veldetor.databinding.ActivityRegisterVerificationTwoBindingImpl;
import com.veldetor.databinding.ActivityReportProblemBindingImpl;
import com.veldetor.databinding.ActivityScartchBindingImpl;
import com.veldetor.databinding.ActivityScratchRewardBindingImpl;
import com.veldetor.databinding.ActivitySendGiftDetailBindingImpl;
import com.veldetor.databinding.ActivitySessionStatisticBindingImpl;
import com.veldetor.databinding.ActivitySplashBindingImpl;
import com.veldetor.databinding.ActivitySuperShareOneBindingImpl;
import com.veldetor.databinding.ActivitySuperShareTwoBindingImpl;
import com.veldetor.databinding.ActivityVerifyOtpBindingImpl;
import com.veldetor.databinding.ActivityVideoDemoBindingImpl;
import com.veldetor.databinding.ActivityVideoGuideBindingImpl;
import com.veldetor.databinding.ActivityViewedMyProfileBindingImpl;
import com.veldetor.databinding.ActivityWebviewBindingImpl;
import com.veldetor.databinding.AppBarMainBindingImpl;
import com.veldetor.databinding.BannerLayoutBindingImpl;
import com.veldetor.databinding.ContainerFragmentBindingImpl;
import com.veldetor.databinding.DialogAlertBindingImpl;
import com.veldetor.databinding.DialogAppUpdateBindingImpl;
import com.veldetor.databinding.DialogEarnCoinValueBindingImpl;
import com.veldetor.databinding.DialogGoogleLoginBindingImpl;
import com.veldetor.databinding.DialogHiddenChatBindingImpl;
import com.veldetor.databinding.DialogHiddenPinBindingImpl;
import com.veldetor.databinding.DialogLimitOverBindingImpl;
import com.veldetor.databinding.DialogLoadingAdsBindingImpl;
import com.veldetor.databinding.DialogMoreBindingImpl;
import com.veldetor.databinding.DialogNotificationBindingImpl;
import com.veldetor.databinding.DialogPostBgBindingImpl;
import com.veldetor.databinding.DialogReceiveGiftBindingImpl;
import com.veldetor.databinding.DialogRequestRespondBindingImpl;
import com.veldetor.databinding.DialogUnderMaintenanceBindingImpl;
import com.veldetor.databinding.DialogWinCoinBindingImpl;
import com.veldetor.databinding.DialogWinSpinBindingImpl;
import com.veldetor.databinding.DialogWiningRewardBindingImpl;
import com.veldetor.databinding.FlowReportBindingImpl;
import com.veldetor.databinding.FragmentHashtagBindingImpl;
import com.veldetor.databinding.FragmentHomeLiveDataBindingImpl;
import com.veldetor.databinding.FragmentMessagesBindingImpl;
import com.veldetor.databinding.FragmentRedeemMoneyBindingImpl;
import com.veldetor.databinding.FrgHomeBindingImpl;
import com.veldetor.databinding.LayoutNativeFbAdsBindingImpl;
import com.veldetor.databinding.LayoutNativeFbAdsPhBindingImpl;
import com.veldetor.databinding.ListIemMessageFriendsBindingImpl;
import com.veldetor.databinding.ListItemBindingImpl;
import com.veldetor.databinding.ListItemChatHeaderBindingImpl;
import com.veldetor.databinding.ListItemMonthlyRewardBindingImpl;
import com.veldetor.databinding.ListItemMonthlyRewardOldBindingImpl;
import com.veldetor.databinding.ListItemRuleBindingImpl;
import com.veldetor.databinding.ListItemTaskBindingImpl;
import com.veldetor.databinding.ListitemActivitiesBindingImpl;
import com.veldetor.databinding.ListitemApplicationBindingImpl;
import com.veldetor.databinding.ListitemBirthdayPostBindingImpl;
import com.veldetor.databinding.ListitemBlockUserBindingImpl;
import com.veldetor.databinding.ListitemContestsBindingImpl;
import com.veldetor.databinding.ListitemContestsRankBindingImpl;
import com.veldetor.databinding.ListitemDailyRewardPostBindingImpl;
import com.veldetor.databinding.ListitemFeedBindingImpl;
import com.veldetor.databinding.ListitemFollowersBindingImpl;
import com.veldetor.databinding.ListitemFollowingBindingImpl;
import com.veldetor.databinding.ListitemFriendRequestBindingImpl;
import com.veldetor.databinding.ListitemFriendsBindingImpl;
import com.veldetor.databinding.ListitemGiftHistoryBindingImpl;
import com.veldetor.databinding.ListitemHeaderBindingImpl;
import com.veldetor.databinding.ListitemHotBindingImpl;
import com.veldetor.databinding.ListitemImageBindingImpl;
import com.veldetor.databinding.ListitemImageFullBindingImpl;
import com.veldetor.databinding.ListitemInviteBindingImpl;
import com.veldetor.databinding.ListitemInvitesBindingImpl;
import com.veldetor.databinding.ListitemInvitesContactsBindingImpl;
import com.veldetor.databinding.ListitemLeaderboardGlobalBindingImpl;
import com.veldetor.databinding.ListitemLikesBindingImpl;
import com.veldetor.databinding.ListitemMessageBindingImpl;
import com.veldetor.databinding.ListitemMutualFriendsBindingImpl;
import com.veldetor.databinding.ListitemMyrefferalsBindingImpl;
import com.veldetor.databinding.ListitemNewsfeedBindingImpl;
import com.veldetor.databinding.ListitemOnlineFriendMessageBindingImpl;
import com.veldetor.databinding.ListitemProblemReportBindingImpl;
import com.veldetor.databinding.ListitemProblemReportDescBindingImpl;
import com.veldetor.databinding.ListitemReportImageBindingImpl;
import com.veldetor.databinding.ListitemSearchItemBindingImpl;
import com.veldetor.databinding.ListitemSelectfriendBindingImpl;
import com.veldetor.databinding.ListitemSpinHistoryBindingImpl;
import com.veldetor.databinding.ListitemTabBindingImpl;
import com.veldetor.databinding.ListitemTransactionhistoryBindingImpl;
import com.veldetor.databinding.ListitemVideoGuideBindingImpl;
import com.veldetor.databinding.ListitemViewedProfileBindingImpl;
import com.veldetor.databinding.ListitemWinningRewardBindingImpl;
import com.veldetor.databinding.ListitemWithdrawhistoryBindingImpl;
import com.veldetor.databinding.NavHeaderMainBindingImpl;
import com.veldetor.databinding.PlaceholderContestsBindingImpl;
import com.veldetor.databinding.RawChatListBindingImpl;
import com.veldetor.databinding.RawCommentListBindingImpl;
import com.veldetor.databinding.RawCommentReplyListBindingImpl;
import com.veldetor.databinding.TabActivitiesBindingImpl;
import com.veldetor.databinding.TabFollowersBindingImpl;
import com.veldetor.databinding.TabFollowingBindingImpl;
import com.veldetor.databinding.TabFriendRequestsBindingImpl;
import com.veldetor.databinding.TabFriendsBindingImpl;
import com.veldetor.databinding.TabLikesBindingImpl;
import com.veldetor.databinding.TabMessageOnlineFriendBindingImpl;
import com.veldetor.databinding.TabNewsfeedBindingImpl;
import com.veldetor.databinding.TabTransactionHistoryBindingImpl;
import com.veldetor.databinding.TabWithdrawHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts; the data-binding runtime calls its overrides, and the two
 * mappers from collectDependencies cover layouts this class does not know. Three tables must stay
 * in step when a layout is added or removed: the LAYOUT_ constants, the resource-to-internal
 * lookup, and the tag-string table in InnerLayoutIdLookup. Each internal constant must also have a
 * case in the helper method whose 50-wide range holds its value.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder uses that 0 to mean "not one of our layouts". The numbers run without
   * gaps up to 134, and that matters because the dispatch step divides by 50 to choose a helper.
   * Renumbering one constant can move its layout into a different helper's range, and then no case
   * matches it.
   */
  private static final int LAYOUT_ACTIVITYALLREPORTS = 1;

  /**
   * Second internal number. A new layout can take any unused number, but its case must go in the
   * helper whose range holds that number: 1 to 50, 51 to 100, or 101 to 134.
   */
  private static final int LAYOUT_ACTIVITYAPPLICATIONDETAIL = 2;

  private static final int LAYOUT_ACTIVITYAPPLICATIONLIST = 3;

  private static final int LAYOUT_ACTIVITYBLOCKUSERS = 4;

  private static final int LAYOUT_ACTIVITYCONTESTLEADERBOARD = 5;

  private static final int LAYOUT_ACTIVITYCONTESTRANKING = 6;

  private static final int LAYOUT_ACTIVITYCONTESTS = 7;

  private static final int LAYOUT_ACTIVITYCREATEYOUTUBE = 8;

  private static final int LAYOUT_ACTIVITYDAILYREWARD = 9;

  private static final int LAYOUT_ACTIVITYGIFT = 10;

  private static final int LAYOUT_ACTIVITYGIFTHISTORY = 11;

  private static final int LAYOUT_ACTIVITYHASHTAG = 12;

  /**
   * Internal number 13 routes to the first helper, because (13 - 1) / 50 = 0 in integer division.
   */
  private static final int LAYOUT_ACTIVITYHOME = 13;

  private static final int LAYOUT_ACTIVITYHOMEINVITES = 14;

  private static final int LAYOUT_ACTIVITYHOT = 15;

  private static final int LAYOUT_ACTIVITYINVITE = 16;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  /**
   * Internal number 19 also stays in the first helper: (19 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMESSAGEFRIENDS = 20;

  private static final int LAYOUT_ACTIVITYMONTHLYREWARD = 21;

  private static final int LAYOUT_ACTIVITYMYREFFERALS = 22;

  private static final int LAYOUT_ACTIVITYONBOARDING = 23;

  private static final int LAYOUT_ACTIVITYOTHERPROFILE = 24;

  private static final int LAYOUT_ACTIVITYPOLICIES = 25;

  private static final int LAYOUT_ACTIVITYPOST = 26;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 27;

  private static final int LAYOUT_ACTIVITYPOSTVIEWS = 28;

  private static final int LAYOUT_ACTIVITYPROBLEMREPORTDESC = 29;

  private static final int LAYOUT_ACTIVITYREGISTER = 30;

  private static final int LAYOUT_ACTIVITYREGISTERUSERDETAIL = 31;

  private static final int LAYOUT_ACTIVITYREGISTERVERIFICATIONTWO = 32;

  private static final int LAYOUT_ACTIVITYREPORTPROBLEM = 33;

  /**
   * The spelling in this name follows the layout resource it stands for and must match that
   * resource's tag string exactly, so it stays as written.
   */
  private static final int LAYOUT_ACTIVITYSCARTCH = 34;

  private static final int LAYOUT_ACTIVITYSCRATCHREWARD = 35;

  private static final int LAYOUT_ACTIVITYSENDGIFTDETAIL = 36;

  private static final int LAYOUT_ACTIVITYSESSIONSTATISTIC = 37;

  private static final int LAYOUT_ACTIVITYSPLASH = 38;

  private static final int LAYOUT_ACTIVITYSUPERSHAREONE = 39;

  private static final int LAYOUT_ACTIVITYSUPERSHARETWO = 40;

  private static final int LAYOUT_ACTIVITYVERIFYOTP = 41;

  private static final int LAYOUT_ACTIVITYVIDEODEMO = 42;

  private static final int LAYOUT_ACTIVITYVIDEOGUIDE = 43;

  private static final int LAYOUT_ACTIVITYVIEWEDMYPROFILE = 44;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 45;

  private static final int LAYOUT_APPBARMAIN = 46;

  private static final int LAYOUT_BANNERLAYOUT = 47;

  private static final int LAYOUT_CONTAINERFRAGMENT = 48;

  private static final int LAYOUT_DIALOGALERT = 49;

  /**
   * Last number served by the first helper: (50 - 1) / 50 = 0. The next number, 51, already
   * crosses into the second helper, so the boundary sits exactly between these two constants.
   */
  private static final int LAYOUT_DIALOGAPPUPDATE = 50;

  /**
   * First number served by the second helper: (51 - 1) / 50 = 1. Its case lives in
   * internalGetViewDataBinding1, not in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGEARNCOINVALUE = 51;

  private static final int LAYOUT_DIALOGGOOGLELOGIN = 52;

  private static final int LAYOUT_DIALOGHIDDENCHAT = 53;

  private static final int LAYOUT_DIALOGHIDDENPIN = 54;

  private static final int LAYOUT_DIALOGLIMITOVER = 55;

  private static final int LAYOUT_DIALOGLOADINGADS = 56;

  private static final int LAYOUT_DIALOGMORE = 57;

  private static final int LAYOUT_DIALOGNOTIFICATION = 58;

  private static final int LAYOUT_DIALOGPOSTBG = 59;

  private static final int LAYOUT_DIALOGRECEIVEGIFT = 60;

  private static final int LAYOUT_DIALOGREQUESTRESPOND = 61;

  private static final int LAYOUT_DIALOGUNDERMAINTENANCE = 62;

  private static final int LAYOUT_DIALOGWINCOIN = 63;

  private static final int LAYOUT_DIALOGWINSPIN = 64;

  private static final int LAYOUT_DIALOGWININGREWARD = 65;

  private static final int LAYOUT_FLOWREPORT = 66;

  private static final int LAYOUT_FRAGMENTHASHTAG = 67;

  private static final int LAYOUT_FRAGMENTHOMELIVEDATA = 68;

  private static final int LAYOUT_FRAGMENTMESSAGES = 69;

  private static final int LAYOUT_FRAGMENTREDEEMMONEY = 70;

  private static final int LAYOUT_FRGHOME = 71;

  private static final int LAYOUT_LAYOUTNATIVEFBADS = 72;

  private static final int LAYOUT_LAYOUTNATIVEFBADSPH = 73;

  /**
   * The spelling follows the layout resource name. Its tag check and its InnerLayoutIdLookup key
   * use the same spelling, so renaming only one of them would break the lookup.
   */
  private static final int LAYOUT_LISTIEMMESSAGEFRIENDS = 74;

  /**
   * Number 75 belongs to a layout whose name is a prefix of several others. The string equality in
   * its case keeps it apart from those longer names.
   */
  private static final int LAYOUT_LISTITEM = 75;

  private static final int LAYOUT_LISTITEMCHATHEADER = 76;

  private static final int LAYOUT_LISTITEMMONTHLYREWARD = 77;

  private static final int LAYOUT_LISTITEMMONTHLYREWARDOLD = 78;

  private static final int LAYOUT_LISTITEMRULE = 79;

  private static final int LAYOUT_LISTITEMTASK = 80;

  private static final int LAYOUT_LISTITEMACTIVITIES = 81;

  private static final int LAYOUT_LISTITEMAPPLICATION = 82;

  private static final int LAYOUT_LISTITEMBIRTHDAYPOST = 83;

  private static final int LAYOUT_LISTITEMBLOCKUSER = 84;

  private static final int LAYOUT_LISTITEMCONTESTS = 85;

  private static final int LAYOUT_LISTITEMCONTESTSRANK = 86;

  private static final int LAYOUT_LISTITEMDAILYREWARDPOST = 87;

  private static final int LAYOUT_LISTITEMFEED = 88;

  private static final int LAYOUT_LISTITEMFOLLOWERS = 89;

  private static final int LAYOUT_LISTITEMFOLLOWING = 90;

  private static final int LAYOUT_LISTITEMFRIENDREQUEST = 91;

  private static final int LAYOUT_LISTITEMFRIENDS = 92;

  private static final int LAYOUT_LISTITEMGIFTHISTORY = 93;

  private static final int LAYOUT_LISTITEMHEADER = 94;

  private static final int LAYOUT_LISTITEMHOT = 95;

  private static final int LAYOUT_LISTITEMIMAGE = 96;

  private static final int LAYOUT_LISTITEMIMAGEFULL = 97;

  private static final int LAYOUT_LISTITEMINVITE = 98;

  private static final int LAYOUT_LISTITEMINVITES = 99;

  /**
   * Last number served by the second helper: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LISTITEMINVITESCONTACTS = 100;

  /**
   * First number served by the third helper: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LISTITEMLEADERBOARDGLOBAL = 101;

  private static final int LAYOUT_LISTITEMLIKES = 102;

  private static final int LAYOUT_LISTITEMMESSAGE = 103;

  private static final int LAYOUT_LISTITEMMUTUALFRIENDS = 104;

  private static final int LAYOUT_LISTITEMMYREFFERALS = 105;

  private static final int LAYOUT_LISTITEMNEWSFEED = 106;

  private static final int LAYOUT_LISTITEMONLINEFRIENDMESSAGE = 107;

  private static final int LAYOUT_LISTITEMPROBLEMREPORT = 108;

  private static final int LAYOUT_LISTITEMPROBLEMREPORTDESC = 109;

  private static final int LAYOUT_LISTITEMREPORTIMAGE = 110;

  private static final int LAYOUT_LISTITEMSEARCHITEM = 111;

  private static final int LAYOUT_LISTITEMSELECTFRIEND = 112;

  private static final int LAYOUT_LISTITEMSPINHISTORY = 113;

  private static final int LAYOUT_LISTITEMTAB = 114;

  private static final int LAYOUT_LISTITEMTRANSACTIONHISTORY = 115;

  private static final int LAYOUT_LISTITEMVIDEOGUIDE = 116;

  private static final int LAYOUT_LISTITEMVIEWEDPROFILE = 117;

  private static final int LAYOUT_LISTITEMWINNINGREWARD = 118;

  private static final int LAYOUT_LISTITEMWITHDRAWHISTORY = 119;

  private static final int LAYOUT_NAVHEADERMAIN = 120;

  private static final int LAYOUT_PLACEHOLDERCONTESTS = 121;

  private static final int LAYOUT_RAWCHATLIST = 122;

  private static final int LAYOUT_RAWCOMMENTLIST = 123;

  private static final int LAYOUT_RAWCOMMENTREPLYLIST = 124;

  private static final int LAYOUT_TABACTIVITIES = 125;

  private static final int LAYOUT_TABFOLLOWERS = 126;

  private static final int LAYOUT_TABFOLLOWING = 127;

  private static final int LAYOUT_TABFRIENDREQUESTS = 128;

  private static final int LAYOUT_TABFRIENDS = 129;

  private static final int LAYOUT_TABLIKES = 130;

  private static final int LAYOUT_TABMESSAGEONLINEFRIEND = 131;

  private static final int LAYOUT_TABNEWSFEED = 132;

  private static final int LAYOUT_TABTRANSACTIONHISTORY = 133;

  /**
   * Highest internal number. (134 - 1) / 50 = 2, so it is still served by the third helper. Number
   * 151 would give 3, which has no case in getDataBinder, so that lookup would quietly return null
   * until a fourth helper and a case for it were added. The capacities of 134 given to the two
   * lookup tables match this count.
   */
  private static final int LAYOUT_TABWITHDRAWHISTORY = 134;

  /**
   * Translates platform layout resource IDs, which are large and sparse, into the dense internal
   * numbers above. The 134 passed in is only a starting capacity. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so a lookup costs a logarithm of the entry count and
   * no Integer boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(134);

  static {
    // SparseIntArray sorts keys as they are put, so the order of these lines has no effect on
    // lookups. A put with a key already present replaces the stored value, so each resource ID
    // must appear only once, or the earlier mapping is lost.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allreports, LAYOUT_ACTIVITYALLREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_detail, LAYOUT_ACTIVITYAPPLICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_list, LAYOUT_ACTIVITYAPPLICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_block_users, LAYOUT_ACTIVITYBLOCKUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contest_leaderboard, LAYOUT_ACTIVITYCONTESTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contest_ranking, LAYOUT_ACTIVITYCONTESTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contests, LAYOUT_ACTIVITYCONTESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_youtube, LAYOUT_ACTIVITYCREATEYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_reward, LAYOUT_ACTIVITYDAILYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift, LAYOUT_ACTIVITYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_history, LAYOUT_ACTIVITYGIFTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hashtag, LAYOUT_ACTIVITYHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_invites, LAYOUT_ACTIVITYHOMEINVITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot, LAYOUT_ACTIVITYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_friends, LAYOUT_ACTIVITYMESSAGEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monthly_reward, LAYOUT_ACTIVITYMONTHLYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myrefferals, LAYOUT_ACTIVITYMYREFFERALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_profile, LAYOUT_ACTIVITYOTHERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policies, LAYOUT_ACTIVITYPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_views, LAYOUT_ACTIVITYPOSTVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem_report_desc, LAYOUT_ACTIVITYPROBLEMREPORTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_user_detail, LAYOUT_ACTIVITYREGISTERUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_verification_two, LAYOUT_ACTIVITYREGISTERVERIFICATIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_problem, LAYOUT_ACTIVITYREPORTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scartch, LAYOUT_ACTIVITYSCARTCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratch_reward, LAYOUT_ACTIVITYSCRATCHREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_gift_detail, LAYOUT_ACTIVITYSENDGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_statistic, LAYOUT_ACTIVITYSESSIONSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_super_share_one, LAYOUT_ACTIVITYSUPERSHAREONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_super_share_two, LAYOUT_ACTIVITYSUPERSHARETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_otp, LAYOUT_ACTIVITYVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_demo, LAYOUT_ACTIVITYVIDEODEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_guide, LAYOUT_ACTIVITYVIDEOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewed_my_profile, LAYOUT_ACTIVITYVIEWEDMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_layout, LAYOUT_BANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_fragment, LAYOUT_CONTAINERFRAGMENT);
    // Maps to internal number 49, which is still in the first helper's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    // Maps to internal number 50, the last layout handled by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    // Maps to internal number 51, the first layout handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_earn_coin_value, LAYOUT_DIALOGEARNCOINVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_google_login, LAYOUT_DIALOGGOOGLELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hidden_chat, LAYOUT_DIALOGHIDDENCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hidden_pin, LAYOUT_DIALOGHIDDENPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_limit_over, LAYOUT_DIALOGLIMITOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_ads, LAYOUT_DIALOGLOADINGADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more, LAYOUT_DIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_post_bg, LAYOUT_DIALOGPOSTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_gift, LAYOUT_DIALOGRECEIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_respond, LAYOUT_DIALOGREQUESTRESPOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_under_maintenance, LAYOUT_DIALOGUNDERMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_win_coin, LAYOUT_DIALOGWINCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_win_spin, LAYOUT_DIALOGWINSPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wining_reward, LAYOUT_DIALOGWININGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_report, LAYOUT_FLOWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hashtag, LAYOUT_FRAGMENTHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_live_data, LAYOUT_FRAGMENTHOMELIVEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_money, LAYOUT_FRAGMENTREDEEMMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home, LAYOUT_FRGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_native_fb_ads, LAYOUT_LAYOUTNATIVEFBADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_native_fb_ads_ph, LAYOUT_LAYOUTNATIVEFBADSPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_iem_message_friends, LAYOUT_LISTIEMMESSAGEFRIENDS);
    // Maps to internal number 75. Its key is a resource ID, so there is no risk of confusing it
    // with longer layout names the way a prefix test on strings could.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item, LAYOUT_LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chat_header, LAYOUT_LISTITEMCHATHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_monthly_reward, LAYOUT_LISTITEMMONTHLYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_monthly_reward_old, LAYOUT_LISTITEMMONTHLYREWARDOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rule, LAYOUT_LISTITEMRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_task, LAYOUT_LISTITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_activities, LAYOUT_LISTITEMACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_application, LAYOUT_LISTITEMAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_birthday_post, LAYOUT_LISTITEMBIRTHDAYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_block_user, LAYOUT_LISTITEMBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_contests, LAYOUT_LISTITEMCONTESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_contests_rank, LAYOUT_LISTITEMCONTESTSRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_daily_reward_post, LAYOUT_LISTITEMDAILYREWARDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed, LAYOUT_LISTITEMFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_followers, LAYOUT_LISTITEMFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_following, LAYOUT_LISTITEMFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_friend_request, LAYOUT_LISTITEMFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_friends, LAYOUT_LISTITEMFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_gift_history, LAYOUT_LISTITEMGIFTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_header, LAYOUT_LISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_hot, LAYOUT_LISTITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_image, LAYOUT_LISTITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_image_full, LAYOUT_LISTITEMIMAGEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_invite, LAYOUT_LISTITEMINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_invites, LAYOUT_LISTITEMINVITES);
    // Maps to internal number 100, the last layout handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_invites_contacts, LAYOUT_LISTITEMINVITESCONTACTS);
    // Maps to internal number 101, the first layout handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_leaderboard_global, LAYOUT_LISTITEMLEADERBOARDGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_likes, LAYOUT_LISTITEMLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_message, LAYOUT_LISTITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_mutual_friends, LAYOUT_LISTITEMMUTUALFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_myrefferals, LAYOUT_LISTITEMMYREFFERALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_newsfeed, LAYOUT_LISTITEMNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_online_friend_message, LAYOUT_LISTITEMONLINEFRIENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_problem_report, LAYOUT_LISTITEMPROBLEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_problem_report_desc, LAYOUT_LISTITEMPROBLEMREPORTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_report_image, LAYOUT_LISTITEMREPORTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_search_item, LAYOUT_LISTITEMSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_selectfriend, LAYOUT_LISTITEMSELECTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_spin_history, LAYOUT_LISTITEMSPINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_tab, LAYOUT_LISTITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_transactionhistory, LAYOUT_LISTITEMTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_video_guide, LAYOUT_LISTITEMVIDEOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_viewed_profile, LAYOUT_LISTITEMVIEWEDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_winning_reward, LAYOUT_LISTITEMWINNINGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_withdrawhistory, LAYOUT_LISTITEMWITHDRAWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_contests, LAYOUT_PLACEHOLDERCONTESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_chat_list, LAYOUT_RAWCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_comment_list, LAYOUT_RAWCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_comment_reply_list, LAYOUT_RAWCOMMENTREPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_activities, LAYOUT_TABACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_followers, LAYOUT_TABFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_following, LAYOUT_TABFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_friend_requests, LAYOUT_TABFRIENDREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_friends, LAYOUT_TABFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_likes, LAYOUT_TABLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_message_online_friend, LAYOUT_TABMESSAGEONLINEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_newsfeed, LAYOUT_TABNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_transaction_history, LAYOUT_TABTRANSACTIONHISTORY);
    // Last of the 134 entries. Together with the constants, these lines define every layout
    // getDataBinder can turn into a binding; any other resource ID comes back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_withdraw_history, LAYOUT_TABWITHDRAWHISTORY);
  }

  /**
   * Builds the binding for a single root view. It resolves the resource ID to an internal number,
   * insists the view carries a tag, and hands off to one of three helpers chosen by range. The
   * helper checks the tag against the expected "layout/<name>_0" string and constructs the
   * binding. A resource ID this mapper does not know gives null, so the runtime can try the
   * dependency mappers. A known ID with a missing or wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown resource ID this is 0, because that is SparseIntArray's default for a missing
    // key. It never returns a negative value here, since every stored value is from 1 to 134.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skips all tag checks for unknown layouts. A view from another module's layout is therefore
    // never rejected here, even when it has no tag; it simply gets null.
    if(localizedLayoutId > 0) {
      // The root view's tag is how a binding learns which layout file and variant the view came
      // from. It is read once and passed down, so the helpers do not read it again.
      final Object tag = view.getTag();
      if(tag == null) {
        // Reached only for a layout this mapper owns whose root has no tag, for example a view
        // that did not come from a layout processed for data binding. It throws a plain
        // RuntimeException, which is a different type from the IllegalArgumentException thrown for
        // a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across helper methods in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: internal 49 gives 48 / 50 = 0, internal 64 gives 63 / 50 = 1, and
      // internal 101 gives 100 / 50 = 2. The subtraction of 1 keeps 50 in group 0 and 100 in group
      // 1; without it, 50 would go to group 1 and find no case there.
      switch(methodIndex) {
        case 0: {
          // Handles internal numbers 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Handles internal numbers 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Handles internal numbers 101 to 134. There is no default branch, so an index of 3 or
          // more, from a constant above 150, falls out of the switch.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown resource ID, or for a method index with no case. A tag that fails its
    // check never gets here, because the helpers throw for it.
    return null;
  }

  /**
   * First of three helpers that keep each switch to 50 cases. Every case follows one pattern:
   * compare the tag with the exact string for that layout, construct the binding class from the
   * component and root view, or throw if the tag differs. getDataBinder only passes values from 1
   * to 50 here, and by then it has already rejected a null tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case ends in a return or a throw, so control never falls through into the next case.
    switch(internalId) {
      // internalId is 1 here. The case label uses the named constant, so renumbering the constant
      // moves the case along with it. It still has to stay within this helper's range of 1 to 50.
      case  LAYOUT_ACTIVITYALLREPORTS: {
        // The tag is typed as Object, and String.equals returns false for any non-String, so a tag
        // of some other type ends in the exception below rather than a ClassCastException. The
        // comparison is exact and case-sensitive, with no prefix matching.
        if ("layout/activity_allreports_0".equals(tag)) {
          // The binding's constructor receives the same component the caller passed in, unchanged.
          // Whatever it does with a null component depends on that class, not on this mapper.
          return new ActivityAllreportsBindingImpl(component, view);
        }
        // The message includes the tag's string form, so a mismatch shows both the expected layout
        // name and what the view carried. The exception is unchecked, and this mapper does not
        // catch it.
        throw new IllegalArgumentException("The tag for activity_allreports is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLICATIONDETAIL: {
        if ("layout/activity_application_detail_0".equals(tag)) {
          return new ActivityApplicationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_application_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLICATIONLIST: {
        if ("layout/activity_application_list_0".equals(tag)) {
          return new ActivityApplicationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_application_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOCKUSERS: {
        if ("layout/activity_block_users_0".equals(tag)) {
          return new ActivityBlockUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_block_users is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTESTLEADERBOARD: {
        if ("layout/activity_contest_leaderboard_0".equals(tag)) {
          return new ActivityContestLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contest_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTESTRANKING: {
        if ("layout/activity_contest_ranking_0".equals(tag)) {
          return new ActivityContestRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contest_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTESTS: {
        if ("layout/activity_contests_0".equals(tag)) {
          return new ActivityContestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contests is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEYOUTUBE: {
        if ("layout/activity_create_youtube_0".equals(tag)) {
          return new ActivityCreateYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_youtube is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYREWARD: {
        if ("layout/activity_daily_reward_0".equals(tag)) {
          return new ActivityDailyRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFT: {
        if ("layout/activity_gift_0".equals(tag)) {
          return new ActivityGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTHISTORY: {
        if ("layout/activity_gift_history_0".equals(tag)) {
          return new ActivityGiftHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHASHTAG: {
        if ("layout/activity_hashtag_0".equals(tag)) {
          return new ActivityHashtagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hashtag is invalid. Received: " + tag);
      }
      // The tag check compares the whole string, which keeps this layout apart from the
      // home-invites layout whose name extends it; a startsWith test would confuse the two.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEINVITES: {
        if ("layout/activity_home_invites_0".equals(tag)) {
          return new ActivityHomeInvitesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_invites is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOT: {
        if ("layout/activity_hot_0".equals(tag)) {
          return new ActivityHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITE: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEADERBOARD: {
        if ("layout/activity_leaderboard_0".equals(tag)) {
          return new ActivityLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEFRIENDS: {
        if ("layout/activity_message_friends_0".equals(tag)) {
          return new ActivityMessageFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONTHLYREWARD: {
        if ("layout/activity_monthly_reward_0".equals(tag)) {
          return new ActivityMonthlyRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monthly_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREFFERALS: {
        if ("layout/activity_myrefferals_0".equals(tag)) {
          return new ActivityMyrefferalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myrefferals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERPROFILE: {
        if ("layout/activity_other_profile_0".equals(tag)) {
          return new ActivityOtherProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICIES: {
        if ("layout/activity_policies_0".equals(tag)) {
          return new ActivityPoliciesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policies is invalid. Received: " + tag);
      }
      // Like the home case, this exact match keeps this layout apart from the post-detail and
      // post-views layouts that share its prefix.
      case  LAYOUT_ACTIVITYPOST: {
        if ("layout/activity_post_0".equals(tag)) {
          return new ActivityPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTDETAIL: {
        if ("layout/activity_post_detail_0".equals(tag)) {
          return new ActivityPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTVIEWS: {
        if ("layout/activity_post_views_0".equals(tag)) {
          return new ActivityPostViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_views is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROBLEMREPORTDESC: {
        if ("layout/activity_problem_report_desc_0".equals(tag)) {
          return new ActivityProblemReportDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem_report_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERUSERDETAIL: {
        if ("layout/activity_register_user_detail_0".equals(tag)) {
          return new ActivityRegisterUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERVERIFICATIONTWO: {
        if ("layout/activity_register_verification_two_0".equals(tag)) {
          return new ActivityRegisterVerificationTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_verification_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTPROBLEM: {
        if ("layout/activity_report_problem_0".equals(tag)) {
          return new ActivityReportProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_problem is invalid. Received: " + tag);
      }
      // The tag string keeps the layout's own spelling. A corrected spelling here alone would send
      // every such view to the exception below.
      case  LAYOUT_ACTIVITYSCARTCH: {
        if ("layout/activity_scartch_0".equals(tag)) {
          return new ActivityScartchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scartch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCRATCHREWARD: {
        if ("layout/activity_scratch_reward_0".equals(tag)) {
          return new ActivityScratchRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scratch_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDGIFTDETAIL: {
        if ("layout/activity_send_gift_detail_0".equals(tag)) {
          return new ActivitySendGiftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_gift_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSESSIONSTATISTIC: {
        if ("layout/activity_session_statistic_0".equals(tag)) {
          return new ActivitySessionStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_session_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPERSHAREONE: {
        if ("layout/activity_super_share_one_0".equals(tag)) {
          return new ActivitySuperShareOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_share_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPERSHARETWO: {
        if ("layout/activity_super_share_two_0".equals(tag)) {
          return new ActivitySuperShareTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_share_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYOTP: {
        if ("layout/activity_verify_otp_0".equals(tag)) {
          return new ActivityVerifyOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODEMO: {
        if ("layout/activity_video_demo_0".equals(tag)) {
          return new ActivityVideoDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOGUIDE: {
        if ("layout/activity_video_guide_0".equals(tag)) {
          return new ActivityVideoGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWEDMYPROFILE: {
        if ("layout/activity_viewed_my_profile_0".equals(tag)) {
          return new ActivityViewedMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_viewed_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Internal number 46. The same tag rule applies to included sub-layouts: an include that is
      // bound has to carry its own "layout/<name>_0" tag on its root view.
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERLAYOUT: {
        if ("layout/banner_layout_0".equals(tag)) {
          return new BannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTAINERFRAGMENT: {
        if ("layout/container_fragment_0".equals(tag)) {
          return new ContainerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERT: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new DialogAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      // Last case in this helper, internal number 50. A layout numbered 51 or above must not be
      // added to this switch, because getDataBinder never routes those numbers here.
      case  LAYOUT_DIALOGAPPUPDATE: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new DialogAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch. getDataBinder routes just 1 to 50
    // here, and each of those has a case.
    return null;
  }

  /**
   * Second helper, for internal numbers 51 to 100. It follows the same compare, construct or throw
   * pattern as the first, and receives a tag that is already known to be non-null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal number 51, the lowest value routed here: (51 - 1) / 50 = 1.
      case  LAYOUT_DIALOGEARNCOINVALUE: {
        if ("layout/dialog_earn_coin_value_0".equals(tag)) {
          return new DialogEarnCoinValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_earn_coin_value is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOOGLELOGIN: {
        if ("layout/dialog_google_login_0".equals(tag)) {
          return new DialogGoogleLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_google_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHIDDENCHAT: {
        if ("layout/dialog_hidden_chat_0".equals(tag)) {
          return new DialogHiddenChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hidden_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHIDDENPIN: {
        if ("layout/dialog_hidden_pin_0".equals(tag)) {
          return new DialogHiddenPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hidden_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIMITOVER: {
        if ("layout/dialog_limit_over_0".equals(tag)) {
          return new DialogLimitOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_limit_over is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADINGADS: {
        if ("layout/dialog_loading_ads_0".equals(tag)) {
          return new DialogLoadingAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMORE: {
        if ("layout/dialog_more_0".equals(tag)) {
          return new DialogMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATION: {
        if ("layout/dialog_notification_0".equals(tag)) {
          return new DialogNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOSTBG: {
        if ("layout/dialog_post_bg_0".equals(tag)) {
          return new DialogPostBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_post_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECEIVEGIFT: {
        if ("layout/dialog_receive_gift_0".equals(tag)) {
          return new DialogReceiveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receive_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQUESTRESPOND: {
        if ("layout/dialog_request_respond_0".equals(tag)) {
          return new DialogRequestRespondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_respond is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNDERMAINTENANCE: {
        if ("layout/dialog_under_maintenance_0".equals(tag)) {
          return new DialogUnderMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_under_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWINCOIN: {
        if ("layout/dialog_win_coin_0".equals(tag)) {
          return new DialogWinCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_win_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWINSPIN: {
        if ("layout/dialog_win_spin_0".equals(tag)) {
          return new DialogWinSpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_win_spin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWININGREWARD: {
        if ("layout/dialog_wining_reward_0".equals(tag)) {
          return new DialogWiningRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wining_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOWREPORT: {
        if ("layout/flow_report_0".equals(tag)) {
          return new FlowReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flow_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHASHTAG: {
        if ("layout/fragment_hashtag_0".equals(tag)) {
          return new FragmentHashtagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hashtag is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELIVEDATA: {
        if ("layout/fragment_home_live_data_0".equals(tag)) {
          return new FragmentHomeLiveDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_live_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGES: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new FragmentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEMMONEY: {
        if ("layout/fragment_redeem_money_0".equals(tag)) {
          return new FragmentRedeemMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGHOME: {
        if ("layout/frg_home_0".equals(tag)) {
          return new FrgHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNATIVEFBADS: {
        if ("layout/layout_native_fb_ads_0".equals(tag)) {
          return new LayoutNativeFbAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_native_fb_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNATIVEFBADSPH: {
        if ("layout/layout_native_fb_ads_ph_0".equals(tag)) {
          return new LayoutNativeFbAdsPhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_native_fb_ads_ph is invalid. Received: " + tag);
      }
      // The tag string and the binding class name both keep the layout's own spelling. The tag has
      // to match the resource name character for character.
      case  LAYOUT_LISTIEMMESSAGEFRIENDS: {
        if ("layout/list_iem_message_friends_0".equals(tag)) {
          return new ListIemMessageFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_iem_message_friends is invalid. Received: " + tag);
      }
      // Exact equality keeps this short name apart from the longer list_item_ layouts below. A tag
      // for the chat-header layout does not pass this check, and that layout has its own case.
      case  LAYOUT_LISTITEM: {
        if ("layout/list_item_0".equals(tag)) {
          return new ListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHATHEADER: {
        if ("layout/list_item_chat_header_0".equals(tag)) {
          return new ListItemChatHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMONTHLYREWARD: {
        if ("layout/list_item_monthly_reward_0".equals(tag)) {
          return new ListItemMonthlyRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_monthly_reward is invalid. Received: " + tag);
      }
      // This layout's name extends the one above it. Exact equality sends each tag to its own
      // case, so the two bindings are never swapped.
      case  LAYOUT_LISTITEMMONTHLYREWARDOLD: {
        if ("layout/list_item_monthly_reward_old_0".equals(tag)) {
          return new ListItemMonthlyRewardOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_monthly_reward_old is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRULE: {
        if ("layout/list_item_rule_0".equals(tag)) {
          return new ListItemRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTASK: {
        if ("layout/list_item_task_0".equals(tag)) {
          return new ListItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMACTIVITIES: {
        if ("layout/listitem_activities_0".equals(tag)) {
          return new ListitemActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAPPLICATION: {
        if ("layout/listitem_application_0".equals(tag)) {
          return new ListitemApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_application is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBIRTHDAYPOST: {
        if ("layout/listitem_birthday_post_0".equals(tag)) {
          return new ListitemBirthdayPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_birthday_post is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBLOCKUSER: {
        if ("layout/listitem_block_user_0".equals(tag)) {
          return new ListitemBlockUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_block_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCONTESTS: {
        if ("layout/listitem_contests_0".equals(tag)) {
          return new ListitemContestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_contests is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCONTESTSRANK: {
        if ("layout/listitem_contests_rank_0".equals(tag)) {
          return new ListitemContestsRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_contests_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDAILYREWARDPOST: {
        if ("layout/listitem_daily_reward_post_0".equals(tag)) {
          return new ListitemDailyRewardPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_daily_reward_post is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFEED: {
        if ("layout/listitem_feed_0".equals(tag)) {
          return new ListitemFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFOLLOWERS: {
        if ("layout/listitem_followers_0".equals(tag)) {
          return new ListitemFollowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_followers is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFOLLOWING: {
        if ("layout/listitem_following_0".equals(tag)) {
          return new ListitemFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_following is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFRIENDREQUEST: {
        if ("layout/listitem_friend_request_0".equals(tag)) {
          return new ListitemFriendRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_friend_request is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFRIENDS: {
        if ("layout/listitem_friends_0".equals(tag)) {
          return new ListitemFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGIFTHISTORY: {
        if ("layout/listitem_gift_history_0".equals(tag)) {
          return new ListitemGiftHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_gift_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHEADER: {
        if ("layout/listitem_header_0".equals(tag)) {
          return new ListitemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOT: {
        if ("layout/listitem_hot_0".equals(tag)) {
          return new ListitemHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMIMAGE: {
        if ("layout/listitem_image_0".equals(tag)) {
          return new ListitemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMIMAGEFULL: {
        if ("layout/listitem_image_full_0".equals(tag)) {
          return new ListitemImageFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_image_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINVITE: {
        if ("layout/listitem_invite_0".equals(tag)) {
          return new ListitemInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_invite is invalid. Received: " + tag);
      }
      // Like the other names sharing a prefix, the exact match keeps this tag apart from the
      // single-invite and contacts layouts next to it.
      case  LAYOUT_LISTITEMINVITES: {
        if ("layout/listitem_invites_0".equals(tag)) {
          return new ListitemInvitesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_invites is invalid. Received: " + tag);
      }
      // Internal number 100, the highest value routed here: (100 - 1) / 50 = 1.
      case  LAYOUT_LISTITEMINVITESCONTACTS: {
        if ("layout/listitem_invites_contacts_0".equals(tag)) {
          return new ListitemInvitesContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_invites_contacts is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch; getDataBinder does not send such
    // values here.
    return null;
  }

  /**
   * Third helper, for internal numbers 101 to 134. It uses the same pattern as the other two, so
   * it can take up to 16 more layouts before a fourth helper and a dispatch case for index 3 are
   * needed.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal number 101, the lowest routed here: (101 - 1) / 50 = 2.
      case  LAYOUT_LISTITEMLEADERBOARDGLOBAL: {
        if ("layout/listitem_leaderboard_global_0".equals(tag)) {
          return new ListitemLeaderboardGlobalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_leaderboard_global is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLIKES: {
        if ("layout/listitem_likes_0".equals(tag)) {
          return new ListitemLikesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_likes is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMESSAGE: {
        if ("layout/listitem_message_0".equals(tag)) {
          return new ListitemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMUTUALFRIENDS: {
        if ("layout/listitem_mutual_friends_0".equals(tag)) {
          return new ListitemMutualFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_mutual_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYREFFERALS: {
        if ("layout/listitem_myrefferals_0".equals(tag)) {
          return new ListitemMyrefferalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_myrefferals is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWSFEED: {
        if ("layout/listitem_newsfeed_0".equals(tag)) {
          return new ListitemNewsfeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_newsfeed is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMONLINEFRIENDMESSAGE: {
        if ("layout/listitem_online_friend_message_0".equals(tag)) {
          return new ListitemOnlineFriendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_online_friend_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROBLEMREPORT: {
        if ("layout/listitem_problem_report_0".equals(tag)) {
          return new ListitemProblemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_problem_report is invalid. Received: " + tag);
      }
      // Exact equality keeps this tag apart from the shorter problem-report tag in the case above.
      case  LAYOUT_LISTITEMPROBLEMREPORTDESC: {
        if ("layout/listitem_problem_report_desc_0".equals(tag)) {
          return new ListitemProblemReportDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_problem_report_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREPORTIMAGE: {
        if ("layout/listitem_report_image_0".equals(tag)) {
          return new ListitemReportImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_report_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHITEM: {
        if ("layout/listitem_search_item_0".equals(tag)) {
          return new ListitemSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELECTFRIEND: {
        if ("layout/listitem_selectfriend_0".equals(tag)) {
          return new ListitemSelectfriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_selectfriend is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSPINHISTORY: {
        if ("layout/listitem_spin_history_0".equals(tag)) {
          return new ListitemSpinHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_spin_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTAB: {
        if ("layout/listitem_tab_0".equals(tag)) {
          return new ListitemTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRANSACTIONHISTORY: {
        if ("layout/listitem_transactionhistory_0".equals(tag)) {
          return new ListitemTransactionhistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_transactionhistory is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVIDEOGUIDE: {
        if ("layout/listitem_video_guide_0".equals(tag)) {
          return new ListitemVideoGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_video_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVIEWEDPROFILE: {
        if ("layout/listitem_viewed_profile_0".equals(tag)) {
          return new ListitemViewedProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_viewed_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWINNINGREWARD: {
        if ("layout/listitem_winning_reward_0".equals(tag)) {
          return new ListitemWinningRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_winning_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWITHDRAWHISTORY: {
        if ("layout/listitem_withdrawhistory_0".equals(tag)) {
          return new ListitemWithdrawhistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_withdrawhistory is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEHOLDERCONTESTS: {
        if ("layout/placeholder_contests_0".equals(tag)) {
          return new PlaceholderContestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_contests is invalid. Received: " + tag);
      }
      // Internal number 122. Its binding is built the same way as any list-item layout; the name's
      // prefix has no meaning to this mapper.
      case  LAYOUT_RAWCHATLIST: {
        if ("layout/raw_chat_list_0".equals(tag)) {
          return new RawChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWCOMMENTLIST: {
        if ("layout/raw_comment_list_0".equals(tag)) {
          return new RawCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWCOMMENTREPLYLIST: {
        if ("layout/raw_comment_reply_list_0".equals(tag)) {
          return new RawCommentReplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_comment_reply_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TABACTIVITIES: {
        if ("layout/tab_activities_0".equals(tag)) {
          return new TabActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_TABFOLLOWERS: {
        if ("layout/tab_followers_0".equals(tag)) {
          return new TabFollowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_followers is invalid. Received: " + tag);
      }
      case  LAYOUT_TABFOLLOWING: {
        if ("layout/tab_following_0".equals(tag)) {
          return new TabFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_following is invalid. Received: " + tag);
      }
      case  LAYOUT_TABFRIENDREQUESTS: {
        if ("layout/tab_friend_requests_0".equals(tag)) {
          return new TabFriendRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_friend_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_TABFRIENDS: {
        if ("layout/tab_friends_0".equals(tag)) {
          return new TabFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLIKES: {
        if ("layout/tab_likes_0".equals(tag)) {
          return new TabLikesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_likes is invalid. Received: " + tag);
      }
      case  LAYOUT_TABMESSAGEONLINEFRIEND: {
        if ("layout/tab_message_online_friend_0".equals(tag)) {
          return new TabMessageOnlineFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_message_online_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_TABNEWSFEED: {
        if ("layout/tab_newsfeed_0".equals(tag)) {
          return new TabNewsfeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_newsfeed is invalid. Received: " + tag);
      }
      case  LAYOUT_TABTRANSACTIONHISTORY: {
        if ("layout/tab_transaction_history_0".equals(tag)) {
          return new TabTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_transaction_history is invalid. Received: " + tag);
      }
      // Internal number 134, the last constant: (134 - 1) / 50 = 2.
      case  LAYOUT_TABWITHDRAWHISTORY: {
        if ("layout/tab_withdraw_history_0".equals(tag)) {
          return new TabWithdrawHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_withdraw_history is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views rather than one. It reads the
   * tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the resource ID is not one of this
    // module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. It is not compared with any layout string here, only
      // tested for null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws only for a known layout whose first root view has no tag. Unknown layouts and
        // tagged views fall through to the return below.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource ID, backed by the
   * InnerLayoutIdLookup table. It returns 0 for a null or unknown tag, and 0 is not used as a real
   * value in that table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early so that a null key never reaches the table, and the answer matches the
    // unknown-tag case.
    if (tag == null) {
      return 0;
    }
    // The first call here loads the nested class, which fills its table in that class's static
    // initialiser. HashMap.get returns null for a missing key, so the Integer is kept boxed until
    // it has been checked.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null check must come before
    // the conversion. For example, the tag "layout/list_item_0" returns the list_item resource ID,
    // while "layout/list_item" with no "_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable ID into its name through InnerBrLookup. An ID not in the table gives
   * null, because SparseArray.get returns null for a missing key; the value is passed back without
   * a default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup.sKeys here is what first loads that nested class, so its table is
    // built on the first call and not when the outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers the runtime should also consult, so that layouts and variables from
   * other modules resolve as well. A new list is built and new mapper instances are created on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper is the data-binding library's own mapper for its base adapters.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper comes from another module of the application. Any layout of that module that is
    // missing from this class's tables is resolved through it.
    result.add(new com.obvarex.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Java initialises a nested static class on its first
   * active use, so the table is built only when convertBrIdToString first needs it. That first use
   * is also where the JVM's class-initialisation lock makes the filled table visible to other
   * threads.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by binding-variable ID, with the variable name as the value. The 33 is only a starting
     * capacity for the SparseArray and does not limit the keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // ID 0 is stored under the name "_all", so convertBrIdToString(0) returns that string and
      // not null.
      sKeys.put(0, "_all");
      // From here on the names are the variable names as written, kept exactly as they stand so
      // that a name-based lookup matches them.
      sKeys.put(1, "earnCoin");
      sKeys.put(2, "cmtSP");
      sKeys.put(3, "refSP");
      sKeys.put(4, "prefix");
      sKeys.put(5, "video");
      sKeys.put(6, "title");
      sKeys.put(7, "shareSP");
      sKeys.put(8, "type");
      sKeys.put(9, "suffix");
      sKeys.put(10, "imageUri");
      sKeys.put(11, "dayNo");
      sKeys.put(12, "monthlyDaily");
      sKeys.put(13, "balance");
      sKeys.put(14, "pos");
      sKeys.put(15, "doShowApp");
      sKeys.put(16, "oldCoin");
      sKeys.put(17, "spinHistory");
      sKeys.put(18, "isSignUp");
      sKeys.put(19, "user1");
      sKeys.put(20, "user2");
      sKeys.put(21, "ptsToInr");
      sKeys.put(22, "currentBalance");
      sKeys.put(23, "banner");
      sKeys.put(24, "playSpin");
      sKeys.put(25, "pts");
      sKeys.put(26, "likeSP");
      sKeys.put(27, "applicationModel");
      sKeys.put(28, "userCount");
      sKeys.put(29, "viewModel");
      sKeys.put(30, "contactNo");
      // Highest key stored. convertBrIdToString(32) or any larger ID returns null.
      sKeys.put(31, "status");
    }
  }

  /**
   * Holder class for the tag-to-resource table used by getLayoutId. It is filled on first access,
   * as with InnerBrLookup. Each key is the same string that the helper's case compares against, so
   * the two directions of lookup stay consistent only if both are edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 134 up to a power of two, giving 256 buckets and,
     * with the default load factor of 0.75, a resize threshold of 192. The 134 puts below
     * therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(134);

    static {
      // Keys are compared with String.equals and hashed, so a lookup needs the exact tag text. A
      // key spelled differently from its case string would make getLayoutId return 0 for a tag
      // that getDataBinder accepts.
      sKeys.put("layout/activity_allreports_0", R.layout.activity_allreports);
      sKeys.put("layout/activity_application_detail_0", R.layout.activity_application_detail);
      sKeys.put("layout/activity_application_list_0", R.layout.activity_application_list);
      sKeys.put("layout/activity_block_users_0", R.layout.activity_block_users);
      sKeys.put("layout/activity_contest_leaderboard_0", R.layout.activity_contest_leaderboard);
      sKeys.put("layout/activity_contest_ranking_0", R.layout.activity_contest_ranking);
      sKeys.put("layout/activity_contests_0", R.layout.activity_contests);
      sKeys.put("layout/activity_create_youtube_0", R.layout.activity_create_youtube);
      sKeys.put("layout/activity_daily_reward_0", R.layout.activity_daily_reward);
      sKeys.put("layout/activity_gift_0", R.layout.activity_gift);
      sKeys.put("layout/activity_gift_history_0", R.layout.activity_gift_history);
      sKeys.put("layout/activity_hashtag_0", R.layout.activity_hashtag);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_invites_0", R.layout.activity_home_invites);
      sKeys.put("layout/activity_hot_0", R.layout.activity_hot);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_leaderboard_0", R.layout.activity_leaderboard);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_friends_0", R.layout.activity_message_friends);
      sKeys.put("layout/activity_monthly_reward_0", R.layout.activity_monthly_reward);
      sKeys.put("layout/activity_myrefferals_0", R.layout.activity_myrefferals);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_other_profile_0", R.layout.activity_other_profile);
      sKeys.put("layout/activity_policies_0", R.layout.activity_policies);
      sKeys.put("layout/activity_post_0", R.layout.activity_post);
      sKeys.put("layout/activity_post_detail_0", R.layout.activity_post_detail);
      sKeys.put("layout/activity_post_views_0", R.layout.activity_post_views);
      sKeys.put("layout/activity_problem_report_desc_0", R.layout.activity_problem_report_desc);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_user_detail_0", R.layout.activity_register_user_detail);
      sKeys.put("layout/activity_register_verification_two_0", R.layout.activity_register_verification_two);
      sKeys.put("layout/activity_report_problem_0", R.layout.activity_report_problem);
      sKeys.put("layout/activity_scartch_0", R.layout.activity_scartch);
      sKeys.put("layout/activity_scratch_reward_0", R.layout.activity_scratch_reward);
      sKeys.put("layout/activity_send_gift_detail_0", R.layout.activity_send_gift_detail);
      sKeys.put("layout/activity_session_statistic_0", R.layout.activity_session_statistic);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_super_share_one_0", R.layout.activity_super_share_one);
      sKeys.put("layout/activity_super_share_two_0", R.layout.activity_super_share_two);
      sKeys.put("layout/activity_verify_otp_0", R.layout.activity_verify_otp);
      sKeys.put("layout/activity_video_demo_0", R.layout.activity_video_demo);
      sKeys.put("layout/activity_video_guide_0", R.layout.activity_video_guide);
      sKeys.put("layout/activity_viewed_my_profile_0", R.layout.activity_viewed_my_profile);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/banner_layout_0", R.layout.banner_layout);
      sKeys.put("layout/container_fragment_0", R.layout.container_fragment);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout/dialog_earn_coin_value_0", R.layout.dialog_earn_coin_value);
      sKeys.put("layout/dialog_google_login_0", R.layout.dialog_google_login);
      sKeys.put("layout/dialog_hidden_chat_0", R.layout.dialog_hidden_chat);
      sKeys.put("layout/dialog_hidden_pin_0", R.layout.dialog_hidden_pin);
      sKeys.put("layout/dialog_limit_over_0", R.layout.dialog_limit_over);
      sKeys.put("layout/dialog_loading_ads_0", R.layout.dialog_loading_ads);
      sKeys.put("layout/dialog_more_0", R.layout.dialog_more);
      sKeys.put("layout/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/dialog_post_bg_0", R.layout.dialog_post_bg);
      sKeys.put("layout/dialog_receive_gift_0", R.layout.dialog_receive_gift);
      sKeys.put("layout/dialog_request_respond_0", R.layout.dialog_request_respond);
      sKeys.put("layout/dialog_under_maintenance_0", R.layout.dialog_under_maintenance);
      sKeys.put("layout/dialog_win_coin_0", R.layout.dialog_win_coin);
      sKeys.put("layout/dialog_win_spin_0", R.layout.dialog_win_spin);
      sKeys.put("layout/dialog_wining_reward_0", R.layout.dialog_wining_reward);
      sKeys.put("layout/flow_report_0", R.layout.flow_report);
      sKeys.put("layout/fragment_hashtag_0", R.layout.fragment_hashtag);
      sKeys.put("layout/fragment_home_live_data_0", R.layout.fragment_home_live_data);
      sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout/fragment_redeem_money_0", R.layout.fragment_redeem_money);
      sKeys.put("layout/frg_home_0", R.layout.frg_home);
      sKeys.put("layout/layout_native_fb_ads_0", R.layout.layout_native_fb_ads);
      sKeys.put("layout/layout_native_fb_ads_ph_0", R.layout.layout_native_fb_ads_ph);
      sKeys.put("layout/list_iem_message_friends_0", R.layout.list_iem_message_friends);
      // This key is a prefix of later keys, but HashMap matches only whole strings, so it does not
      // collide with them.
      sKeys.put("layout/list_item_0", R.layout.list_item);
      sKeys.put("layout/list_item_chat_header_0", R.layout.list_item_chat_header);
      sKeys.put("layout/list_item_monthly_reward_0", R.layout.list_item_monthly_reward);
      sKeys.put("layout/list_item_monthly_reward_old_0", R.layout.list_item_monthly_reward_old);
      sKeys.put("layout/list_item_rule_0", R.layout.list_item_rule);
      sKeys.put("layout/list_item_task_0", R.layout.list_item_task);
      sKeys.put("layout/listitem_activities_0", R.layout.listitem_activities);
      sKeys.put("layout/listitem_application_0", R.layout.listitem_application);
      sKeys.put("layout/listitem_birthday_post_0", R.layout.listitem_birthday_post);
      sKeys.put("layout/listitem_block_user_0", R.layout.listitem_block_user);
      sKeys.put("layout/listitem_contests_0", R.layout.listitem_contests);
      sKeys.put("layout/listitem_contests_rank_0", R.layout.listitem_contests_rank);
      sKeys.put("layout/listitem_daily_reward_post_0", R.layout.listitem_daily_reward_post);
      sKeys.put("layout/listitem_feed_0", R.layout.listitem_feed);
      sKeys.put("layout/listitem_followers_0", R.layout.listitem_followers);
      sKeys.put("layout/listitem_following_0", R.layout.listitem_following);
      sKeys.put("layout/listitem_friend_request_0", R.layout.listitem_friend_request);
      sKeys.put("layout/listitem_friends_0", R.layout.listitem_friends);
      sKeys.put("layout/listitem_gift_history_0", R.layout.listitem_gift_history);
      sKeys.put("layout/listitem_header_0", R.layout.listitem_header);
      sKeys.put("layout/listitem_hot_0", R.layout.listitem_hot);
      sKeys.put("layout/listitem_image_0", R.layout.listitem_image);
      sKeys.put("layout/listitem_image_full_0", R.layout.listitem_image_full);
      sKeys.put("layout/listitem_invite_0", R.layout.listitem_invite);
      sKeys.put("layout/listitem_invites_0", R.layout.listitem_invites);
      sKeys.put("layout/listitem_invites_contacts_0", R.layout.listitem_invites_contacts);
      sKeys.put("layout/listitem_leaderboard_global_0", R.layout.listitem_leaderboard_global);
      sKeys.put("layout/listitem_likes_0", R.layout.listitem_likes);
      sKeys.put("layout/listitem_message_0", R.layout.listitem_message);
      sKeys.put("layout/listitem_mutual_friends_0", R.layout.listitem_mutual_friends);
      sKeys.put("layout/listitem_myrefferals_0", R.layout.listitem_myrefferals);
      sKeys.put("layout/listitem_newsfeed_0", R.layout.listitem_newsfeed);
      sKeys.put("layout/listitem_online_friend_message_0", R.layout.listitem_online_friend_message);
      sKeys.put("layout/listitem_problem_report_0", R.layout.listitem_problem_report);
      sKeys.put("layout/listitem_problem_report_desc_0", R.layout.listitem_problem_report_desc);
      sKeys.put("layout/listitem_report_image_0", R.layout.listitem_report_image);
      sKeys.put("layout/listitem_search_item_0", R.layout.listitem_search_item);
      sKeys.put("layout/listitem_selectfriend_0", R.layout.listitem_selectfriend);
      sKeys.put("layout/listitem_spin_history_0", R.layout.listitem_spin_history);
      sKeys.put("layout/listitem_tab_0", R.layout.listitem_tab);
      sKeys.put("layout/listitem_transactionhistory_0", R.layout.listitem_transactionhistory);
      sKeys.put("layout/listitem_video_guide_0", R.layout.listitem_video_guide);
      sKeys.put("layout/listitem_viewed_profile_0", R.layout.listitem_viewed_profile);
      sKeys.put("layout/listitem_winning_reward_0", R.layout.listitem_winning_reward);
      sKeys.put("layout/listitem_withdrawhistory_0", R.layout.listitem_withdrawhistory);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/placeholder_contests_0", R.layout.placeholder_contests);
      sKeys.put("layout/raw_chat_list_0", R.layout.raw_chat_list);
      sKeys.put("layout/raw_comment_list_0", R.layout.raw_comment_list);
      sKeys.put("layout/raw_comment_reply_list_0", R.layout.raw_comment_reply_list);
      sKeys.put("layout/tab_activities_0", R.layout.tab_activities);
      sKeys.put("layout/tab_followers_0", R.layout.tab_followers);
      sKeys.put("layout/tab_following_0", R.layout.tab_following);
      sKeys.put("layout/tab_friend_requests_0", R.layout.tab_friend_requests);
      sKeys.put("layout/tab_friends_0", R.layout.tab_friends);
      sKeys.put("layout/tab_likes_0", R.layout.tab_likes);
      sKeys.put("layout/tab_message_online_friend_0", R.layout.tab_message_online_friend);
      sKeys.put("layout/tab_newsfeed_0", R.layout.tab_newsfeed);
      sKeys.put("layout/tab_transaction_history_0", R.layout.tab_transaction_history);
      // Last of the 134 entries, matching the 134 internal constants one for one.
      sKeys.put("layout/tab_withdraw_history_0", R.layout.tab_withdraw_history);
    }
  }
}
