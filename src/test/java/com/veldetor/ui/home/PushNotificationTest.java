package com.veldetor.ui.home;

import static com.veldetor.ui.profile.ProfileActivityTest.open;
import static com.veldetor.ui.profile.ProfileActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.ui.applicationDownload.ApplicationListActivity;
import com.veldetor.ui.contest.ContestActivity;
import com.veldetor.ui.dailyReward.DailyRewardActivity;
import com.veldetor.ui.gifts.GiftsActivity;
import com.veldetor.ui.home.postdetail.PostDetailActivity;
import com.veldetor.ui.invites.InvitesActivity;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.veldetor.ui.notification.NotificationActivity;
import com.veldetor.ui.profile.OtherProfileActivity;
import com.veldetor.ui.settings.reportProblemDetail.ReportProblemDetailActivity;
import com.veldetor.ui.splash.SplashActivity;
import com.veldetor.ui.splash.SplashActivityTest;
import com.veldetor.ui.transaction.CoinHistoryActivity;
import com.veldetor.ui.viewedProfile.ViewedProfileActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

/** A tapped push notification: Splash, then Home, started with the notificationData extra. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private static HomeActivity homeWith(String json) {
        return open(HomeActivity.class, new Intent().putExtra("notificationData", json));
    }

    @Test
    public void aTappedLikeGoesThroughSplashToThePostAndIsSeen() {
        Store store = TestServer.get().store();
        Store.User me = HomeActivityTest.signIn("9711200061", "Pia");
        Store.User liker = user("9711200062", "Lou");
        HomeActivityTest.addPost(me, "My garden");
        String postId = "";
        for (String id : store.posts.keySet()) postId = id;
        Store.Notification n = store.notify(me.id, liker.id, "activity", "like_post", postId);
        String json = "{\"type\":\"like_post\",\"id\":\"" + n.id + "\",\"post_id\":\"" + postId + "\"}";

        Intent tapped = new Intent(app(), SplashActivity.class).putExtra("notificationData", json);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tapped).setup().get();
        SplashActivityTest.finishAnimation();
        Intent home = VerifyOtpActivityTest.nextStarted(splash, HomeActivity.class);
        HomeActivity screen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals(n.refId, VerifyOtpActivityTest.nextStarted(screen, PostDetailActivity.class).getStringExtra("postId"));
        TestServer.waitFor(() -> n.seen);
    }

    @Test
    public void eachRoutedTypeOpensItsScreen() {
        HomeActivityTest.signIn("9711200063", "Rui");
        Store.User joiner = user("9711200064", "Jan");
        Object[][] routes = {
                {"whoViewedMyProfile", ViewedProfileActivity.class}, {"friend", NotificationActivity.class},
                {"follow", NotificationActivity.class}, {"accept_friend_request", NotificationActivity.class},
                {"accept_follow_request", NotificationActivity.class}, {"comment_post", PostDetailActivity.class},
                {"like_comment", PostDetailActivity.class}, {"comment_reply", PostDetailActivity.class},
                {"super_post", PostDetailActivity.class}, {"daily_reward", ApplicationListActivity.class},
                {"contest_result", ContestActivity.class}, {"new_contest", ContestActivity.class},
                {"spin", DailyRewardActivity.class}, {"gift_redirection", GiftsActivity.class},
                {"transfer", CoinHistoryActivity.class}, {"withdraw_reject", CoinHistoryActivity.class},
                {"withdraw_process", CoinHistoryActivity.class}, {"withdraw_complete", CoinHistoryActivity.class},
                {"invite_friend", InvitesActivity.class}, {"reply_problem", ReportProblemDetailActivity.class},
                {"just_joined", OtherProfileActivity.class}};
        for (Object[] route : routes) {
            HomeActivity screen = homeWith("{\"type\":\"" + route[0] + "\",\"id\":\"0\",\"post_id\":\"1\",\"contest_id\":\"2\","
                    + "\"report_id\":\"3\",\"sender_id\":\"" + joiner.id + "\"}");
            Intent next = VerifyOtpActivityTest.nextStarted(screen, (Class<?>) route[1]);
            if ("follow".equals(route[0])) assertEquals(1, next.getIntExtra("currentPage", 0));
            if ("just_joined".equals(route[0])) assertEquals(joiner.id, next.getStringExtra("userId"));
            if ("comment_post".equals(route[0])) assertTrue(next.getBooleanExtra("doOpenComment", false));
        }
        Object[][] dialogs = {{"beactive", R.id.tvAlertMessage, app().getString(R.string.beactive)},
                {"share_last_month_earning", R.id.tvAlertMessage, "You earned 5"},
                {"friends_last_month_earning", R.id.tvAlertMessage, "Friends earned 9"}, {"refferal", R.id.tvMessage, "Welcome bonus"}};
        for (Object[] d : dialogs) {
            homeWith("{\"type\":\"" + d[0] + "\",\"message\":\"" + d[2] + "\",\"amount\":\"5\"}");
            assertEquals(d[2], ((TextView) ShadowDialog.getLatestDialog().findViewById((int) d[1])).getText().toString());
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void aReceivedGiftSaysThanksOrReturnsAGift() {
        Store store = TestServer.get().store();
        Store.User me = HomeActivityTest.signIn("9711200065", "Gil");
        Store.User giver = user("9711200066", "Ben");
        Store.GiftSent gift = new Store.GiftSent();
        gift.id = store.nextId();
        gift.giftId = "1";
        gift.senderId = giver.id;
        gift.receiverId = me.id;
        gift.createdAt = Store.now();
        store.giftsSent.add(gift);
        String json = "{\"type\":\"gift\",\"id\":\"" + gift.id + "\",\"sender_id\":\"" + giver.id + "\",\"user\":{\"name\":\"Ben\"},"
                + "\"gift\":{\"gift_photo\":\"\",\"gift_message\":\"For you\"}}";

        homeWith(json);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Ben", ((TextView) dialog.findViewById(R.id.tvName)).getText().toString());
        assertEquals("For you", ((TextView) dialog.findViewById(R.id.tvGiftMessage)).getText().toString());
        dialog.findViewById(R.id.tvSayThanks).performClick();
        TestServer.waitFor(() -> gift.seen);

        HomeActivity again = homeWith(json);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvReturnGift).performClick();
        VerifyOtpActivityTest.nextStarted(again, GiftsActivity.class);
    }
}
