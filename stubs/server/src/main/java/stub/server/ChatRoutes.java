package stub.server;

/**
 * Messages and chat: what the chat screens ask the REST API for (spec/jobs.md H). Messages travel
 * over XMPP (prosody); the REST calls the chat makes are served by other areas' routes: userfriends
 * (ProfileRoutes), post-media (FeedRoutes), gift-send (WalletRoutes), block-user (SettingsRoutes).
 */
final class ChatRoutes {

    private ChatRoutes() {
    }

    static void register(RestServer s) {
    }
}
