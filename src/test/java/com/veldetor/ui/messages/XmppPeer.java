package com.veldetor.ui.messages;

import android.content.Intent;
import com.google.gson.Gson;
import com.veldetor.R;
import com.veldetor.SomoApp;
import com.veldetor.TestServer;
import com.veldetor.entities.ChatData;
import com.welvelix.ConnectXmpp;
import com.welvelix.MessageBody;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stub.server.Store;

/** The other user of a chat, signed in to prosody with Smack as the app signs in (<id> / <id>@Somo). */
final class XmppPeer implements AutoCloseable {

    static final Gson GSON = new Gson();
    final Store.User user;
    final XMPPTCPConnection conn;
    final List<MessageBody> inbox = new CopyOnWriteArrayList<>();

    XmppPeer(Store.User user) throws Exception {
        this.user = user;
        SomoApp app = (SomoApp) RuntimeEnvironment.getApplication();
        conn = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(user.id, user.id + "@Somo")
                .setXmppDomain(app.getString(R.string.setting_xmpp_domain))
                .setHostAddress(InetAddress.getByName(app.getString(R.string.setting_xmpp_host)))
                .setPort(Integer.parseInt(app.getString(R.string.setting_xmpp_port))).build());
        Roster.getInstanceFor(conn).setSubscriptionMode(Roster.SubscriptionMode.accept_all);
        conn.connect().login();
        ChatManager.getInstanceFor(conn).addIncomingListener((from, m, chat) -> inbox.add(GSON.fromJson(m.getBody(), MessageBody.class)));
    }

    /** Runs ConnectXmpp as the system does after SomoApp (foreground) or MyXMPP asked for it, and waits for the login. */
    static void connectApp() {
        SomoApp app = (SomoApp) RuntimeEnvironment.getApplication();
        Robolectric.buildService(ConnectXmpp.class, new Intent(app, ConnectXmpp.class)).create().startCommand(0, 1);
        TestServer.waitFor(() -> app.getXMPP().isConnected());
    }

    void send(String toId, String category, String payload) throws Exception {
        ChatManager.getInstanceFor(conn).chatWith(JidCreate.entityBareFrom(toId + "@" + conn.getXMPPServiceDomain()))
                .send(GSON.toJson(new MessageBody(user.id, category, payload)));
    }

    /** A text message from this user to toId, as MyXMPP.sendMsg builds it; returns its id. */
    String sendText(String toId, String text) throws Exception {
        ChatData d = new ChatData(user.id, toId, 0, text, "", "", Store.now());
        d.setMessage_id("peer-" + System.nanoTime());
        d.setSender_firstname(user.name);
        send(toId, "MESSAGE_CATEGORY_MSG", GSON.toJson(d));
        return d.getMessage_id();
    }

    /** The first message of this category received whose payload contains part. */
    MessageBody await(String category, String part) {
        MessageBody[] found = new MessageBody[1];
        TestServer.waitFor(() -> {
            for (MessageBody b : inbox)
                if (b.getMessageCategory().equals(category) && b.getPayload().contains(part)) found[0] = b;
            return found[0] != null;
        });
        return found[0];
    }

    ChatData awaitChat(String part) {
        return GSON.fromJson(await("MESSAGE_CATEGORY_MSG", part).getPayload(), ChatData.class);
    }

    @Override
    public void close() {
        conn.disconnect();
    }
}
