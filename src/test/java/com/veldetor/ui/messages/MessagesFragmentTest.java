package com.veldetor.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.veldetor.R;
import com.veldetor.SomoApp;
import com.veldetor.TestServer;
import com.veldetor.entities.InboxData;
import com.veldetor.ui.home.HomeActivity;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.messages.messageFriend.MessageFriendActivity;
import io.reactivex.plugins.RxJavaPlugins;
import java.time.Duration;
import java.util.HashMap;
import org.jivesoftware.smack.packet.Presence;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class MessagesFragmentTest {

    private final SomoApp app = (SomoApp) RuntimeEnvironment.getApplication();

    @After
    public void disconnect() {
        app.getXMPP().disconnectConnection();
        RxJavaPlugins.reset();
    }

    @Test
    public void conversationListShowsIncomingChatAndHidesItBehindAPin() throws Exception {
        HomeActivityTest.signIn("9711300011", "Asha");
        Store.User bob = ChatActivityTest.user("9711300012", "Bobby");
        try (XmppPeer peer = new XmppPeer(bob)) {
            HomeActivity home = messagesTab();
            // Messages opened again (through Wallet): the message reaches the list on screen, and no
            // subscriber of the old list fails (on a phone that ends the app)
            Throwable[] crash = new Throwable[1];
            RxJavaPlugins.setErrorHandler(e -> crash[0] = e);
            BottomNavigationViewEx bar = home.findViewById(R.id.bnve);
            bar.setSelectedItemId(R.id.wallet);
            shadowOf(Looper.getMainLooper()).idle();
            bar.setSelectedItemId(R.id.message);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = home.findViewById(R.id.rvMessages);
            peer.sendText(app.getAppPreferencesHelper().getUserData().getId(), "Are you coming tonight?");
            TestServer.waitFor(() -> row(list) != null && text(row(list), R.id.tvMessage).equals("Are you coming tonight?"));
            assertEquals("Bobby", text(row(list), R.id.tvName).trim());
            assertNull(crash[0]);

            row(list).performClick();
            Intent chat = shadowOf(home).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(bob.id, ((InboxData) chat.getSerializableExtra("InboxData")).getSender_id());

            row(list).performLongClick();
            yes();
            pin("1234");
            assertEquals(app.getString(R.string.confirm_digit_pin), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogPinTitle)).getText().toString());
            pin("1234");
            row(list).performLongClick();
            yes();
            assertEquals(0, list.getChildCount());

            home.findViewById(R.id.ivLogo).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            pin("1234");
            TestServer.waitFor(() -> row(list) != null);
            assertEquals(View.VISIBLE, row(list).findViewById(R.id.ivLocked).getVisibility());
            row(list).performLongClick();
            yes();
            assertEquals(View.GONE, row(list).findViewById(R.id.ivLocked).getVisibility());
        }
    }

    @Test
    public void newChatListsFriendsAndOnlineTabShowsFriendsWhoAreOnline() throws Exception {
        Store.User me = HomeActivityTest.signIn("9711300013", "Asha");
        Store.User bob = ChatActivityTest.user("9711300014", "Bobby");
        synchronized (TestServer.get().store()) {
            TestServer.get().store().setFriends(me.id, bob.id, true);
        }
        try (XmppPeer peer = new XmppPeer(bob)) {
            // Messages opened while the XMPP login started on coming to the foreground hasn't ended
            app.getXMPP().init(app, me.id, me.id + "@Somo");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
            BottomNavigationViewEx bar = home.findViewById(R.id.bnve);
            bar.setSelectedItemId(bar.getMenu().getItem(1).getItemId());
            TestServer.waitFor(() -> app.getSomoDao().getGetAllFriends().size() == 1);
            XmppPeer.connectApp();
            // online before any chat
            ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView online = home.findViewById(R.id.rvOnlineFriends);
            TestServer.waitFor(() -> online.isShown() && online.getChildCount() == 1
                    && text(online.getChildAt(0), R.id.tvName).equals("Bobby"));
            // the answer to an older "unavailable" presence, come back late, leaves the friend online
            Presence stale = new Presence(Presence.Type.unavailable);
            stale.setFrom(JidCreate.from(bob.id + "@" + app.getString(R.string.setting_xmpp_domain) + "/Smack"));
            app.getBus().post(stale);
            long end = System.currentTimeMillis() + 2000;
            TestServer.waitFor(() -> System.currentTimeMillis() > end || !online.isShown());
            assertTrue(online.isShown());

            home.findViewById(R.id.llNewMessage).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            MessageFriendActivity friends = Robolectric.buildActivity(MessageFriendActivity.class, next).setup().get();
            RecyclerView rv = friends.findViewById(R.id.rvFriends);
            TestServer.waitFor(() -> rv.getChildCount() == 1);
            rv.getChildAt(0).findViewById(R.id.llProfile).performClick();
            Intent chat = shadowOf(friends).getNextStartedActivity();
            assertEquals(bob.id, ((HashMap<?, ?>) chat.getSerializableExtra("EXTRA")).get(app.getString(R.string.id)));
        }
    }

    /** Home, signed in, with XMPP connected as the app connects on coming to the foreground, on the Messages tab. */
    private HomeActivity messagesTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        XmppPeer.connectApp();
        BottomNavigationViewEx bar = home.findViewById(R.id.bnve);
        bar.setSelectedItemId(bar.getMenu().getItem(1).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static View row(RecyclerView list) {
        return list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Says yes to the question shown, and lets the list's animations finish. */
    private static void yes() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void pin(String digits) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.tvPinNo)).setText(digits);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
