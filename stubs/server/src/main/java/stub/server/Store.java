package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The stand-in's in-memory state. Seed data no app screen creates comes from seed.json on the
 * class path; everything else is made by the requests. Ids are one increasing sequence of
 * six-digit numbers, so a later item always has a larger id, as number and as text (the feed pages
 * by last_id; the app's Room tables order the text ids).
 */
public class Store {

    public static class User {
        public String id, mobile = "", countryCode = "", password, name = "", username = "", email = "",
                gender = "", avatarId = "", latitude = "", longitude = "", birthday = "", city = "", country = "",
                address = "", occupation = "", affiliateCode = "", referredBy = "", deviceToken = "", createdAt;
        public int profileCompleted;
        public double wallet;
    }

    public static class Session {
        public String token, userId, device;
    }

    /** A one-time code sent "by SMS" (logged); it also holds what login sent for the account to come. */
    public static class Otp {
        public String mobile, code, countryCode = "", affiliate = "", deviceToken = "";
        public long created;
    }

    public static class Media {
        public String id, userId, fileName, contentType, thumbId = "";
        public byte[] bytes;
    }

    public static class Post {
        public String id, userId, description = "", type = "0", youtubeVideoId = "", youtubeTitle = "",
                location = "", latitude = "", longitude = "", sharedPostId = "", upDate = "", downDate = "",
                promotionLat = "", promotionLong = "", promotionAddress = "", createdAt;
        public int viewPrivacy, edited;
        public List<String> mediaIds = new ArrayList<>(), taggedIds = new ArrayList<>();
        public Set<String> likes = new LinkedHashSet<>(), shares = new LinkedHashSet<>(), viewers = new LinkedHashSet<>();
        public int comments;
    }

    /** A comment on a post, or a reply when parentId is not "0"; likes are user ids. */
    public static class Comment {
        public String id, postId, userId, parentId = "0", description = "", createdAt;
        public Set<String> likes = new LinkedHashSet<>();
    }

    /** A user's report of a post (reason key from common settings post_report_reasons). */
    public static class Report {
        public String id, postId, userId, reason, comment = "", createdAt;
    }

    /** kind "request" (friend/follow requests) or "activity" (everything else). */
    public static class Notification {
        public String id, userId, fromId, kind, type, refId = "", createdAt;
        public boolean seen;
    }

    public static class AppUser {
        public String id, googleId, email, mobile, deviceId, userId;
    }

    /** A line of the coin ledger: coins > 0 earned or received, < 0 spent or sent (see credit/debit). */
    public static class Entry {
        public String id, userId, kind, note, createdAt;
        public double coins;
    }

    /** A gift sent (gift-send): one per receiver; seen once the receiver opened it. */
    public static class GiftSent {
        public String id, giftId, senderId, receiverId, message = "", createdAt;
        public boolean seen;
    }

    /** A redeem (withdraw) request: coins taken from the wallet, pay_amount to be paid out. */
    public static class Redeem {
        public String id, userId, type, accountId, countryCode, withdrawType, status = "pending", createdAt;
        public double coins, payAmount;
    }

    /** A problem report (problem-report) and its thread; from 0 = the user, 1 = support. */
    public static class ProblemReport {
        public String id, userId, problemId, problemTitle, createdAt;
        public List<ProblemReportMessage> discussion = new ArrayList<>();
    }

    public static class ProblemReportMessage {
        public String id, message, createdAt;
        public int from;
        public List<String> mediaIds = new ArrayList<>();
    }

    public static class Spin {
        public String userId, status, createdAt;
        public double coin;
    }

    public static final long OTP_TTL_MS = TimeUnit.MINUTES.toMillis(10);
    private static final SecureRandom RANDOM = new SecureRandom();

    // seed
    public JsonObject commonSettings;
    public JsonArray countries, suggestedMessages, banners, gifts, contests, videoGuide, hotList, apps, appTasks;
    /** Privacy settings offered: type, text, default, options [{key, value}]. */
    public JsonArray privacySettings;
    /** Maintenance answer: status, and the newest app version (above the path's A57 → update, 402). */
    public boolean maintenance;
    public String version;
    public String retroCheckInFee;

    // made by requests
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    public final Map<String, Otp> otps = new LinkedHashMap<>();
    public final Map<String, Media> media = new LinkedHashMap<>();
    public final Map<String, Post> posts = new LinkedHashMap<>();
    public final List<Notification> notifications = new ArrayList<>();
    /** "a|b" with a < b. */
    public final Set<String> friends = new HashSet<>();
    /** "follower>followed". */
    public final Set<String> follows = new HashSet<>();
    /** "blocker>blocked", in the order the blocks were made (block-user; my-blocked-users lists them). */
    public final Set<String> blocks = new LinkedHashSet<>();
    /** Pending friend requests "from>to". */
    public final Set<String> friendRequests = new LinkedHashSet<>();
    /** Pending follow requests to private profiles "follower>followed". */
    public final Set<String> followRequests = new LinkedHashSet<>();
    /** viewed user id → viewer ids, latest view last (get-profile of another user). */
    public final Map<String, Set<String>> profileViewers = new LinkedHashMap<>();
    /** user id → dates (yyyy-MM-dd) of 30-day check-ins. */
    public final Map<String, List<String>> checkIns = new LinkedHashMap<>();
    public final Map<String, AppUser> appUsers = new LinkedHashMap<>();
    /** Lucky-wheel spins taken, oldest first; user id → spins granted (check-ins, app tasks); users paid for rating the app. */
    public final List<Spin> spins = new ArrayList<>();
    public final Map<String, Integer> spinsGranted = new LinkedHashMap<>();
    public final Set<String> reviewed = new HashSet<>();
    /** app user id → app task stages done, "appId|sqid". */
    public final Map<String, Set<String>> appStages = new LinkedHashMap<>();
    /** The coin ledger of every wallet, oldest first; write it only through credit/debit. */
    public final List<Entry> ledger = new ArrayList<>();
    public final List<GiftSent> giftsSent = new ArrayList<>();
    public final List<Redeem> redeems = new ArrayList<>();
    /** Privacy choices: user id → (setting type → option key); unset types take the seed's default. */
    public final Map<String, Map<String, String>> privacy = new LinkedHashMap<>();
    public final Map<String, ProblemReport> problemReports = new LinkedHashMap<>();
    /** user id → phones of the contacts synced from the phone (sync-contacts). */
    public final Map<String, Set<String>> contacts = new LinkedHashMap<>();
    public final Map<String, Comment> comments = new LinkedHashMap<>();
    public final List<Report> reports = new ArrayList<>();
    /** "postId|userId" → like id (likes page by it). */
    public final Map<String, String> likeIds = new LinkedHashMap<>();
    /** "userId|kind|yyyy-MM-dd" → likes, comments or shares made that day (kind like/comment/share). */
    public final Map<String, Integer> dailyCounts = new LinkedHashMap<>();
    /** Daily limits by kind (like, comment, share); over them the app gets 422. */
    public JsonObject dailyLimits;
    private long seq = 100000;

    public Store() {
        JsonObject seed = new JsonParser().parse(new InputStreamReader(
                Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        commonSettings = seed.getAsJsonObject("common_settings");
        countries = seed.getAsJsonArray("countries");
        suggestedMessages = seed.getAsJsonArray("suggested_messages");
        banners = seed.getAsJsonArray("banners");
        gifts = seed.getAsJsonArray("gifts");
        contests = seed.getAsJsonArray("contests");
        videoGuide = seed.getAsJsonArray("video_guide");
        hotList = seed.getAsJsonArray("hot_list");
        apps = seed.getAsJsonArray("apps");
        appTasks = seed.getAsJsonArray("app_tasks");
        privacySettings = seed.getAsJsonArray("privacy_settings");
        maintenance = seed.getAsJsonObject("maintenance").get("status").getAsBoolean();
        version = seed.getAsJsonObject("maintenance").get("version").getAsString();
        retroCheckInFee = seed.get("retro_check_in_fee").getAsString();
        dailyLimits = seed.getAsJsonObject("daily_limits");
    }

    public synchronized String nextId() {
        return String.valueOf(++seq);
    }

    public static String now() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    public static String today() {
        return format("yyyy-MM-dd", new Date());
    }

    static String format(String pattern, Date date) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    // ---- users and sessions

    public User userByMobile(String mobile) {
        for (User u : users.values()) if (!mobile.isEmpty() && u.mobile.equals(mobile)) return u;
        return null;
    }

    public User userByUsername(String username) {
        for (User u : users.values()) if (!username.isEmpty() && u.username.equalsIgnoreCase(username)) return u;
        return null;
    }

    public User userByEmail(String email) {
        for (User u : users.values()) if (!email.isEmpty() && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    public User userByAffiliateCode(String code) {
        for (User u : users.values()) if (!code.isEmpty() && u.affiliateCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    public User userByToken(String token) {
        Session s = sessions.get(token);
        return s == null ? null : users.get(s.userId);
    }

    /** A new user with its own referral code and its XMPP account (<id>, password <id>@Somo). */
    public User createUser(String mobile, String countryCode, String password) {
        User u = new User();
        u.id = nextId();
        u.mobile = mobile;
        u.countryCode = countryCode;
        u.password = password;
        u.createdAt = now();
        u.affiliateCode = "SOMO" + u.id + randomDigits(3);
        users.put(u.id, u);
        registerXmpp(u.id);
        return u;
    }

    /** Signs the user in on this device; the one session per user replaces any other. */
    public String openSession(String userId, String device) {
        sessions.values().removeIf(s -> s.userId.equals(userId));
        Session s = new Session();
        s.token = randomHex(20);
        s.userId = userId;
        s.device = device;
        sessions.put(s.token, s);
        return s.token;
    }

    public boolean signedInElsewhere(String userId, String device) {
        for (Session s : sessions.values()) if (s.userId.equals(userId) && !s.device.equals(device)) return true;
        return false;
    }

    // ---- OTPs

    public Otp newOtp(String mobile) {
        Otp o = new Otp();
        o.mobile = mobile;
        o.code = randomDigits(6);
        o.created = System.currentTimeMillis();
        otps.put(mobile, o);
        System.out.println("[rest-stub] OTP for " + mobile + ": " + o.code);
        return o;
    }

    /** The code last sent to this number (for tests), or null. */
    public String otpFor(String mobile) {
        Otp o = otps.get(mobile);
        return o == null ? null : o.code;
    }

    /** Takes the OTP if the code matches and is fresh; null otherwise. */
    public Otp useOtp(String mobile, String code) {
        Otp o = otps.get(mobile);
        if (o == null || code.isEmpty() || !o.code.equals(code) || System.currentTimeMillis() - o.created > OTP_TTL_MS)
            return null;
        otps.remove(mobile);
        return o;
    }

    // ---- media

    /** Keeps an uploaded file; its type from the part, else from the file name. */
    public Media addMedia(String userId, Call.Part p) {
        Media m = new Media();
        m.id = nextId();
        m.userId = userId;
        m.fileName = p.fileName;
        m.bytes = p.bytes;
        String guessed = URLConnection.guessContentTypeFromName(p.fileName.toLowerCase());
        m.contentType = p.contentType.matches("(image|video)/.*") ? p.contentType
                : p.fileName.toLowerCase().matches(".*\\.(mp4|3gp|mov|mkv|webm)") ? "video/mp4"
                : guessed != null ? guessed : "image/jpeg";
        media.put(m.id, m);
        return m;
    }

    // ---- relations

    public boolean areFriends(String a, String b) {
        return friends.contains(a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a);
    }

    public List<User> friendsOf(String id) {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) if (!u.id.equals(id) && areFriends(id, u.id)) out.add(u);
        return out;
    }

    public boolean isFollowing(String follower, String followed) {
        return follows.contains(follower + ">" + followed);
    }

    public int countFollows(String id, boolean followers) {
        int n = 0;
        for (String f : follows) if (followers ? f.endsWith(">" + id) : f.startsWith(id + ">")) n++;
        return n;
    }

    /** Blocks (status true) or unblocks blocked for blocker. */
    public void block(String blocker, String blocked, boolean status) {
        if (status) blocks.add(blocker + ">" + blocked);
        else blocks.remove(blocker + ">" + blocked);
    }

    public boolean isBlocked(String blocker, String blocked) {
        return blocks.contains(blocker + ">" + blocked);
    }

    /** Either of the two has blocked the other. */
    public boolean blockedBetween(String a, String b) {
        return isBlocked(a, b) || isBlocked(b, a);
    }

    public void setFriends(String a, String b, boolean status) {
        String key = a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
        if (status) friends.add(key);
        else friends.remove(key);
    }

    /** is_friend as me sees other: 0 none, 1 friends, 2 me sent a request, 3 other sent one. */
    public int friendState(String me, String other) {
        return areFriends(me, other) ? 1 : friendRequests.contains(me + ">" + other) ? 2
                : friendRequests.contains(other + ">" + me) ? 3 : 0;
    }

    /** is_following: 0 no, 1 follows, 2 follow request pending. */
    public int followState(String follower, String followed) {
        return isFollowing(follower, followed) ? 1 : followRequests.contains(follower + ">" + followed) ? 2 : 0;
    }

    /** A notification to userId from fromId (kind request or activity). */
    public Notification notify(String userId, String fromId, String kind, String type, String refId) {
        Notification n = new Notification();
        n.id = nextId();
        n.userId = userId;
        n.fromId = fromId;
        n.kind = kind;
        n.type = type;
        n.refId = refId;
        n.createdAt = now();
        notifications.add(n);
        return n;
    }

    // ---- wallet ledger

    /**
     * Adds coins to the user's wallet and writes the ledger line. kind names the source: like,
     * comment, share, referral (the earning report's rows), spin, scratch, check_in, review,
     * app_task, contest, gift_received, transfer_in, buy_coins; note is the title coin history shows.
     */
    public synchronized Entry credit(User u, double coins, String kind, String note) {
        u.wallet += coins;
        return entry(u, coins, kind, note);
    }

    /**
     * Takes coins from the user's wallet and writes the ledger line (kind e.g. gift_sent,
     * transfer_out, redeem, super_post, check_in); null, and nothing taken, when the balance is short.
     */
    public synchronized Entry debit(User u, double coins, String kind, String note) {
        if (coins > u.wallet) return null;
        u.wallet -= coins;
        return entry(u, -coins, kind, note);
    }

    private Entry entry(User u, double coins, String kind, String note) {
        Entry e = new Entry();
        e.id = nextId();
        e.userId = u.id;
        e.coins = coins;
        e.kind = kind;
        e.note = note;
        e.createdAt = now();
        ledger.add(e);
        return e;
    }

    // ---- XMPP accounts

    /**
     * Registers the user's XMPP account on prosody (domain XMPP_DOMAIN, default localhost; config
     * PROSODY_CONFIG if set); skipped quietly when prosodyctl is not installed.
     */
    void registerXmpp(String id) {
        String prosodyctl = null;
        for (String dir : System.getenv().getOrDefault("PATH", "/usr/bin:/usr/sbin").split(File.pathSeparator))
            if (new File(dir, "prosodyctl").canExecute()) prosodyctl = new File(dir, "prosodyctl").getPath();
        if (prosodyctl == null) return;
        List<String> cmd = new ArrayList<>();
        cmd.add(prosodyctl);
        String config = System.getenv("PROSODY_CONFIG");
        if (config != null && !config.isEmpty()) {
            cmd.add("--config");
            cmd.add(config);
        }
        cmd.add("register");
        cmd.add(id);
        cmd.add(System.getenv().getOrDefault("XMPP_DOMAIN", "localhost"));
        cmd.add(id + "@Somo");
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (!p.waitFor(20, TimeUnit.SECONDS)) p.destroy();
            else if (p.exitValue() != 0) System.out.println("[rest-stub] prosodyctl register " + id + " exited " + p.exitValue());
        } catch (Exception e) {
            System.out.println("[rest-stub] prosodyctl register " + id + ": " + e);
        }
    }

    static String randomDigits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(RANDOM.nextInt(10));
        return s.toString();
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Envelope.hex(b);
    }
}
