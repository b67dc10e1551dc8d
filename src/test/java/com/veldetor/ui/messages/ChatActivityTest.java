package com.veldetor.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.veldetor.R;
import com.veldetor.SomoApp;
import com.veldetor.TestServer;
import com.veldetor.data.db.SomoDao;
import com.veldetor.entities.ChatData;
import com.veldetor.entities.Discussion;
import com.veldetor.ui.gifts.GiftsActivity;
import com.veldetor.ui.gifts.GiftsDetailActivity;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.welvelix.ConnectXmpp;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import com.veldetor.ui.profile.ProfileActivityTest;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private final SomoApp app = (SomoApp) RuntimeEnvironment.getApplication();

    @After
    public void disconnect() {
        app.getXMPP().disconnectConnection();
    }

    @Test
    public void textMessagesGoBothWaysWithReceiptsAndPresence() throws Exception {
        Store.User me = HomeActivityTest.signIn("9711300001", "Asha");
        Store.User bob = user("9711300002", "Bobby");
        try (XmppPeer peer = new XmppPeer(bob)) {
            XmppPeer.connectApp();
            ChatActivity chat = open(bob).get();
            peer.await("MESSAGE_CATEGORY_READ_ALL", "");

            type(chat, "Hello Bobby");
            ChatData sent = peer.awaitChat("Hello Bobby");
            assertEquals(me.id, sent.getSender_id());
            TestServer.waitFor(() -> status(chat, sent.getMessage_id()) == 0);
            peer.send(me.id, "MESSAGE_CATEGORY_DELIVERED", sent.getMessage_id());
            TestServer.waitFor(() -> status(chat, sent.getMessage_id()) == 1);
            peer.send(me.id, "MESSAGE_CATEGORY_READ", sent.getMessage_id());
            TestServer.waitFor(() -> status(chat, sent.getMessage_id()) == 2);

            String replyId = peer.sendText(me.id, "Hi Asha, all good");
            TestServer.waitFor(() -> shows(chat, "Hi Asha, all good"));
            peer.await("MESSAGE_CATEGORY_DELIVERED", replyId);
            peer.await("MESSAGE_CATEGORY_READ", replyId);

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View online = chat.findViewById(R.id.tvStatus);
            TestServer.waitFor(() -> online.getVisibility() == View.VISIBLE);
            peer.close();
            TestServer.waitFor(() -> online.getVisibility() == View.GONE);
        }
    }

    @Test
    public void historyLoadsTenAtATimeFromTheNewest() {
        Store.User me = HomeActivityTest.signIn("9711300003", "Asha");
        Store.User bob = user("9711300004", "Bobby");
        SomoDao dao = app.getSomoDao();
        dao.insertDiscussion(new Discussion(0, bob.id, me.id, "", "Bobby", "", false, false));
        int chatId = dao.getChatUserByID(me.id, bob.id, me.id).getChatId();
        for (int i = 1; i <= 25; i++) {
            ChatData d = new ChatData(i % 2 == 0 ? me.id : bob.id, i % 2 == 0 ? bob.id : me.id, 0, "line " + i, "", "", Store.now());
            d.setMessage_id("m" + i);
            d.setChatId(chatId);
            d.setRead_status(2);
            dao.insertChat(d);
        }
        XmppPeer.connectApp();
        ChatActivity chat = open(bob).get();
        ChatAdapter adapter = adapter(chat);
        TestServer.waitFor(() -> adapter.getItemCount() == 10);
        assertEquals("line 25", adapter.getItem(9).getMessage());
        RecyclerView rv = chat.findViewById(R.id.rvChat);
        rv.scrollBy(0, -100000);
        assertEquals(20, adapter.getItemCount());
        rv.scrollBy(0, -100000);
        assertEquals(25, adapter.getItemCount());
        assertEquals("line 1", adapter.getItem(0).getMessage());
    }

    @Test
    public void messagesOfTheTimeInTheBackgroundGoBothWaysAfterTheNextLogin() throws Exception {
        Store.User me = HomeActivityTest.signIn("9711300005", "Asha");
        Store.User bob = user("9711300006", "Bobby");
        try (XmppPeer peer = new XmppPeer(bob)) {
            XmppPeer.connectApp();
            ActivityController<ChatActivity> controller = open(bob);
            ChatActivity chat = controller.get();
            controller.pause().stop();
            TestServer.waitFor(() -> !app.getXMPP().isConnected());

            type(chat, "Sent while away");
            peer.sendText(me.id, "Did you get this?");
            controller.start().resume();
            TestServer.waitFor(() -> adapter(chat).getItemCount() == 1);
            assertEquals(-1, adapter(chat).getItem(0).getRead_status());
            assertEquals(ConnectXmpp.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
            XmppPeer.connectApp();
            ChatData sent = peer.awaitChat("Sent while away");
            assertEquals(me.id, sent.getSender_id());
            TestServer.waitFor(() -> status(chat, sent.getMessage_id()) == 0);
            TestServer.waitFor(() -> shows(chat, "Did you get this?"));
        }
    }

    @Test
    public void videoPhotoAndGiftAreSentAsMessages() throws Exception {
        Store.User me = HomeActivityTest.signIn("9711300007", "Asha");
        Store.User bob = user("9711300008", "Bobby");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (XmppPeer peer = new XmppPeer(bob)) {
            XmppPeer.connectApp();
            ActivityController<ChatActivity> controller = open(bob);
            ChatActivity chat = controller.get();

            chat.findViewById(R.id.ivAttach).performClick();
            pick(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
            File video = new File(app.getCacheDir(), "clip.mp4");
            Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
            shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(video)));
            ChatData videoMsg = peer.awaitChat("\"messagetype\":2");
            assertTrue(videoMsg.getMedia().startsWith("http"));

            chat.findViewById(R.id.ivAttach).performClick();
            pick(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            Intent camera = shadowOf(chat).getNextStartedActivity();
            assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            // the chat is recreated while the camera app is open, and the photo still goes
            chat = controller.recreate().get();
            XmppPeer.connectApp();
            shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);
            ChatData photoMsg = peer.awaitChat("\"messagetype\":1");
            synchronized (TestServer.get().store()) {
                assertEquals(2, TestServer.get().store().media.values().stream().filter(m -> m.userId.equals(me.id)).count());
            }
            assertTrue(photoMsg.getMedia().startsWith("http"));

            synchronized (TestServer.get().store()) {
                TestServer.get().store().credit(me, 100, "like", "Likes");
            }
            chat.findViewById(R.id.ivGift).performClick();
            Intent giftsIntent = VerifyOtpActivityTest.nextStarted(chat, GiftsActivity.class);
            GiftsActivity gifts = Robolectric.buildActivity(GiftsActivity.class, giftsIntent).setup().get();
            RecyclerView grid = gifts.findViewById(R.id.rvGifts);
            TestServer.waitFor(() -> grid.getChildCount() > 0);
            grid.getChildAt(0).performClick();
            Intent detailIntent = VerifyOtpActivityTest.nextStarted(gifts, GiftsDetailActivity.class);
            GiftsDetailActivity detail = Robolectric.buildActivity(GiftsDetailActivity.class, detailIntent).setup().get();
            detail.findViewById(R.id.tvSendNow).performClick();
            TestServer.waitFor(() -> { // the interstitial shown before the answer opens 1.1 s later
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return detail.getString(R.string.send_msg).equals(dialogText());
            });
            ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
            shadowOf(gifts).receiveResult(detailIntent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
            shadowOf(chat).receiveResult(giftsIntent, Activity.RESULT_OK, shadowOf(gifts).getResultIntent());
            ChatData gift = peer.awaitChat("\"messagetype\":3");
            assertEquals(detailIntent.getStringExtra(GiftsDetailActivity.Companion.getEXTRA_GIFTURL()), gift.getGift());
            long settled = System.currentTimeMillis() + 1000;
            TestServer.waitFor(() -> System.currentTimeMillis() > settled);
            assertEquals("one gift message", 1, peer.inbox.stream().filter(b -> b.getPayload().contains("\"messagetype\":3")).count());
            synchronized (TestServer.get().store()) {
                assertTrue(TestServer.get().store().giftsSent.stream().anyMatch(g -> g.senderId.equals(me.id) && g.receiverId.equals(bob.id)));
            }
        }
    }

    @Test
    public void deleteConversationAndBlockUserFromTheMenu() throws Exception {
        Store.User me = HomeActivityTest.signIn("9711300009", "Asha");
        Store.User bob = user("9711300010", "Bobby");
        try (XmppPeer peer = new XmppPeer(bob)) {
            XmppPeer.connectApp();
            ChatActivity chat = open(bob).get();
            type(chat, "Soon gone");
            peer.awaitChat("Soon gone");

            menu(chat, 0);
            TestServer.waitFor(() -> adapter(chat).getItemCount() == 0);
            assertEquals(0, app.getSomoDao().getChatList(me.id, bob.id, 10).size());

            menu(chat, 1);
            TestServer.waitFor(chat::isFinishing);
            synchronized (TestServer.get().store()) {
                assertTrue(TestServer.get().store().isBlocked(me.id, bob.id));
            }
        }
    }

    @Test
    public void blankTextIsNotSentAndAHiddenChatAsksForItsPinFirst() {
        Store.User me = HomeActivityTest.signIn("9711300015", "Asha");
        Store.User bob = user("9711300016", "Bobby");
        XmppPeer.connectApp();
        ChatActivity chat = open(bob).get();
        ((EditText) chat.findViewById(R.id.etMessage)).setText("   ");
        assertEquals(View.GONE, chat.findViewById(R.id.ivSend).getVisibility());
        chat.findViewById(R.id.ivSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, app.getSomoDao().getChatList(me.id, bob.id, 10).size());

        SomoDao dao = app.getSomoDao();
        type(chat, "Keep this between us");
        dao.updateChatHideStatus(true, dao.getChatUserByID(me.id, bob.id, me.id).getChatId());
        app.getAppPreferencesHelper().setHiddenPin("1234");
        ChatActivity hidden = open(bob).get();
        Dialog pin = ShadowDialog.getLatestDialog();
        assertEquals(0, adapter(hidden).getItemCount());
        pin.findViewById(R.id.tvContinue).performClick();
        assertEquals(app.getString(R.string.please_enter_pin), VerifyOtpActivityTest.dialogText());
        ((EditText) pin.findViewById(R.id.tvPinNo)).setText("12");
        pin.findViewById(R.id.tvContinue).performClick();
        assertEquals(app.getString(R.string.enter_valid_pin), VerifyOtpActivityTest.dialogText());
        ((EditText) pin.findViewById(R.id.tvPinNo)).setText("9999");
        assertEquals("", ((EditText) pin.findViewById(R.id.tvPinNo)).getText().toString());
        ((EditText) pin.findViewById(R.id.tvPinNo)).setText("1234");
        TestServer.waitFor(() -> adapter(hidden).getItemCount() == 1);
        assertEquals("Keep this between us", adapter(hidden).getItem(0).getMessage());

        ChatActivity again = open(bob).get();
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
    }

    static Store.User user(String mobile, String name) {
        return ProfileActivityTest.user(mobile, name);
    }

    /** The chat with other, opened as MessageFriendActivity and profiles open it (the EXTRA map). */
    private ActivityController<ChatActivity> open(Store.User other) {
        HashMap<String, String> map = new HashMap<>();
        map.put(app.getString(R.string.id), other.id);
        map.put(app.getString(R.string.name), other.name);
        map.put(app.getString(R.string.avatar), "");
        return Robolectric.buildActivity(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("EXTRA", map)).setup();
    }

    private static void type(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.etMessage)).setText(text);
        chat.findViewById(R.id.ivSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(ListView list, int position) {
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the ⋮ menu, picks the item (its position) and says yes to the question that follows. */
    private static void menu(ChatActivity chat, int position) {
        chat.findViewById(R.id.ivMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = list(shadowOf(chat.getApplication()).getLatestPopupWindow().getContentView());
        items.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView list(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = list(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    static ChatAdapter adapter(ChatActivity chat) {
        return (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.rvChat)).getAdapter();
    }

    private static int status(ChatActivity chat, String messageId) {
        for (ChatData d : adapter(chat).getAll()) if (d.getMessage_id().equals(messageId)) return d.getRead_status();
        return -99;
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView m = d == null ? null : d.findViewById(R.id.tvMessage);
        return m == null ? null : m.getText().toString();
    }

    private static boolean shows(ChatActivity chat, String text) {
        RecyclerView rv = chat.findViewById(R.id.rvChat);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.tvReceived);
            if (t != null && t.getVisibility() == View.VISIBLE && t.getText().toString().equals(text)) return true;
        }
        return false;
    }
}
