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
 * class path; everything else is made by the requests. Ids are one increasing sequence, so a
 * later item always has a larger id (the feed pages by last_id).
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

    /** kind "request" (friend/follow requests) or "activity" (everything else). */
    public static class Notification {
        public String id, userId, fromId, kind, type, refId = "", createdAt;
        public boolean seen;
    }

    public static class AppUser {
        public String id, googleId, email, mobile, deviceId, userId;
    }

    public static final long OTP_TTL_MS = TimeUnit.MINUTES.toMillis(10);
    private static final SecureRandom RANDOM = new SecureRandom();

    // seed
    public JsonObject commonSettings;
    public JsonArray countries, suggestedMessages, banners, gifts, contests, videoGuide, hotList, apps;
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
    /** user id → dates (yyyy-MM-dd) of 30-day check-ins. */
    public final Map<String, List<String>> checkIns = new LinkedHashMap<>();
    public final Map<String, AppUser> appUsers = new LinkedHashMap<>();
    private long seq;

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
        maintenance = seed.getAsJsonObject("maintenance").get("status").getAsBoolean();
        version = seed.getAsJsonObject("maintenance").get("version").getAsString();
        retroCheckInFee = seed.get("retro_check_in_fee").getAsString();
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
