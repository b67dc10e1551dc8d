package com.veldetor.ui.gifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.Gson;
import com.veldetor.R;
import com.veldetor.SomoApp;
import com.veldetor.TestServer;
import com.veldetor.data.db.SomoDao;
import com.veldetor.data.network.model.User;
import com.veldetor.ui.gifts.gifthistory.GiftHistoryActivity;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.home.SelectBirthDayFriendListActivity;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.welvelix.ConnectXmpp;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class GiftsActivityTest {

    /** A user in the stand-in's store who is not signed in on the app. */
    public static Store.User user(String mobile, String name) {
        Store store = TestServer.get().store();
        synchronized (store) {
            Store.User u = store.createUser(mobile, "91", "secret1");
            u.name = name;
            u.username = name.toLowerCase();
            return u;
        }
    }

    /** Waits for the condition while time runs on, so that an interstitial ad shown on the way closes. */
    public static void waitWithAds(BooleanSupplier condition) {
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    /** Waits for a dialog whose tvMessage reads text. */
    public static void waitForDialog(String text) {
        waitWithAds(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView m = d == null ? null : d.findViewById(R.id.tvMessage);
            return m != null && text.equals(m.getText().toString());
        });
    }

    /** Taps the grid's second gift once the grid is in and opens its detail screen. */
    private static GiftsDetailActivity openSecondGift(GiftsActivity gifts) {
        RecyclerView grid = gifts.findViewById(R.id.rvGifts);
        TestServer.waitFor(() -> grid.getChildCount() > 1);
        grid.getChildAt(1).performClick();
        Intent intent = VerifyOtpActivityTest.nextStarted(gifts, GiftsDetailActivity.class);
        return Robolectric.buildActivity(GiftsDetailActivity.class, intent).setup().get();
    }

    /** Sends the gift with the chat connected and waits for the sent message. */
    private static void sendConnected(GiftsDetailActivity detail) {
        SomoApp app = (SomoApp) RuntimeEnvironment.getApplication();
        Robolectric.buildService(ConnectXmpp.class, new Intent(app, ConnectXmpp.class)).create().startCommand(0, 1);
        TestServer.waitFor(() -> app.getXMPP().isConnected());
        try {
            detail.findViewById(R.id.tvSendNow).performClick();
            waitForDialog(detail.getString(R.string.send_msg));
        } finally {
            app.getXMPP().disconnectConnection();
        }
    }

    @Test
    public void sendsAGiftToAFriendPickedFromTheList() {
        Store store = TestServer.get().store();
        Store.User me = HomeActivityTest.signIn("9711400001", "Mira");
        Store.User friend = user("9711400002", "Nadia");
        synchronized (store) {
            store.setFriends(me.id, friend.id, true);
            store.credit(me, 100, "like", "Likes");
        }
        GiftsActivity gifts = Robolectric.buildActivity(GiftsActivity.class).setup().get();
        GiftsDetailActivity detail = openSecondGift(gifts);

        detail.findViewById(R.id.llSelectFriends).performClick();
        Intent pick = VerifyOtpActivityTest.nextStarted(detail, SelectFriendListActivity.class);
        SelectFriendListActivity list = Robolectric.buildActivity(SelectFriendListActivity.class, pick).setup().get();
        RecyclerView friends = list.findViewById(R.id.rvFriends);
        TestServer.waitFor(() -> friends.getChildCount() > 0);
        friends.getChildAt(0).findViewById(R.id.llSelectFriend).performClick();
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("Nadia", ((TextView) detail.findViewById(R.id.tvSelectFriend)).getText().toString());

        ((EditText) detail.findViewById(R.id.edMessage)).setText("Happy birthday");
        sendConnected(detail);
        assertEquals(80, me.wallet, 0);
        assertEquals(20, friend.wallet, 0);
        assertEquals(80, VerifyOtpActivityTest.pref().getServerWalletCoin(), 0);
        assertEquals("Happy birthday", store.giftsSent.get(store.giftsSent.size() - 1).message);
    }

    @Test
    public void aGiftToSeveralBirthdayFriendsSavesEachChatUnderThatFriendsOwnName() {
        Store store = TestServer.get().store();
        Store.User me = HomeActivityTest.signIn("9711400007", "Sana");
        Store.User nadia = user("9711400008", "Nadia Rao");
        Store.User omar = user("9711400009", "Omar Ali");
        synchronized (store) {
            store.setFriends(me.id, nadia.id, true);
            store.setFriends(me.id, omar.id, true);
            store.credit(me, 100, "like", "Likes");
        }
        // the home feed hands its birthday users over as Gson JSON
        List<User> birthdays = Arrays.asList(new User(nadia.id, nadia.name, nadia.username, ""),
                new User(omar.id, omar.name, omar.username, ""));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SelectBirthDayFriendListActivity.class)
                .putExtra("extra_birthday_user_data", new Gson().toJson(birthdays));
        SelectBirthDayFriendListActivity select = Robolectric.buildActivity(SelectBirthDayFriendListActivity.class, open).setup().get();
        RecyclerView rows = select.findViewById(R.id.rvFriends);
        TestServer.waitFor(() -> rows.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View box = rows.getChildAt(i).findViewById(R.id.cbFriend);
            assertTrue(box.isShown());
            box.performClick();
        }
        View send = select.findViewById(R.id.appBar).findViewById(R.id.tvSave);
        assertTrue(send.isShown());
        send.performClick();
        Intent giftsIntent = VerifyOtpActivityTest.nextStarted(select, GiftsActivity.class);
        GiftsActivity gifts = Robolectric.buildActivity(GiftsActivity.class, giftsIntent).setup().get();
        GiftsDetailActivity detail = openSecondGift(gifts);

        sendConnected(detail);
        assertEquals(20, nadia.wallet, 0);
        assertEquals(20, omar.wallet, 0);
        SomoDao dao = ((SomoApp) RuntimeEnvironment.getApplication()).getSomoDao();
        assertEquals("Nadia Rao", dao.getChatUserByID(me.id, nadia.id, me.id).getFirstname());
        assertEquals("Omar Ali", dao.getChatUserByID(me.id, omar.id, me.id).getFirstname());
    }

    @Test
    public void sendingNeedsAFriendAndEnoughCoins() {
        Store.User me = HomeActivityTest.signIn("9711400003", "Omar");
        Store.User friend = user("9711400004", "Pia");
        Intent intent = new Intent().putExtra(GiftsDetailActivity.Companion.getEXTRA_GIFTID(), "5")
                .putExtra(GiftsDetailActivity.Companion.getEXTRA_GIFTNAME(), "Crown")
                .putExtra(GiftsDetailActivity.Companion.getEXTRA_GIFTURL(), "");
        GiftsDetailActivity detail = Robolectric.buildActivity(GiftsDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.tvSendNow).performClick();
        waitForDialog(detail.getString(R.string.error_plese_select_friend));
        detail.findViewById(R.id.llSelectFriends).performClick();
        Intent pick = VerifyOtpActivityTest.nextStarted(detail, SelectFriendListActivity.class);
        Intent picked = new Intent().putExtra(GiftsDetailActivity.Companion.getEXTRA_FRIENDID(), friend.id)
                .putExtra(GiftsDetailActivity.Companion.getEXTRA_FRIENDNAME(), friend.name)
                .putExtra(GiftsDetailActivity.Companion.getEXTRA_FRIEND_AVATAR(), "");
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, picked);
        detail.findViewById(R.id.tvSendNow).performClick();
        waitForDialog("You don't have enough coins to send this gift.");
        assertEquals(0, friend.wallet, 0);
        assertEquals(0, me.wallet, 0);
    }

    @Test
    public void historyShowsAReceivedGiftAndOpeningItMarksItSeen() {
        Store store = TestServer.get().store();
        Store.User sender = user("9711400005", "Quinn");
        Store.User me = HomeActivityTest.signIn("9711400006", "Rosa");
        Store.GiftSent g = new Store.GiftSent();
        synchronized (store) {
            g.id = store.nextId();
            g.giftId = "1";
            g.senderId = sender.id;
            g.receiverId = me.id;
            g.message = "For you";
            g.createdAt = Store.now();
            store.giftsSent.add(g);
        }
        GiftHistoryActivity history = Robolectric.buildActivity(GiftHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.rvGiftHistory);
        TestServer.waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.llReceiver).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("For you", ((TextView) dialog.findViewById(R.id.tvGiftMessage)).getText().toString());
        assertEquals("Quinn", ((TextView) dialog.findViewById(R.id.tvName)).getText().toString());
        dialog.findViewById(R.id.llGift).performClick();
        TestServer.waitFor(() -> g.seen);
        assertTrue(g.seen);
    }
}
