package stub.server;

import static stub.server.Call.fail;
import static stub.server.RestServer.Auth.USER;
import static stub.server.RestServer.json;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Profiles, friends and followers, search, notifications, profile viewers (spec/jobs.md D, E, F, G, P). */
final class ProfileRoutes {

    /** FRIEND_PAGE_ITEM_COUNT of the app: userfriends pages by page number. */
    static final int FRIEND_PAGE = 20;
    static final int SEARCH_LIMIT = 50;

    private ProfileRoutes() {
    }

    static void register(RestServer s) {
        s.api("POST", "get-profile", USER, ProfileRoutes::profile);
        s.api("POST", "photos", USER, ProfileRoutes::photos);
        s.api("POST", "userfriends", USER, ProfileRoutes::friends);
        s.api("POST", "friend-request", USER, ProfileRoutes::friendRequest);
        s.api("POST", "cancel-friend", USER, ProfileRoutes::cancelFriend);
        s.api("POST", "unfriend", USER, ProfileRoutes::unfriend);
        s.api("POST", "process-friend", USER, ProfileRoutes::processFriend);
        s.api("POST", "follow", USER, ProfileRoutes::follow);
        s.api("POST", "process-request", USER, ProfileRoutes::processFollow);
        s.api("POST", "followers", USER, c -> followList(c, true));
        s.api("POST", "following", USER, c -> followList(c, false));
        s.api("POST", "user-mentions", USER, ProfileRoutes::search);
        s.api("POST", "activity-notifications", USER, c -> notifications(c, "activity"));
        s.api("POST", "request-notifications", USER, c -> notifications(c, "request"));
        s.api("POST", "mark-seen", USER, ProfileRoutes::markSeen);
        s.api("GET", "markall-request-seen", USER, c -> markAllSeen(c, "request"));
        s.api("POST", "profile-views", USER, ProfileRoutes::profileViews);
    }

    /** A privacy choice of the user (Store.privacy), else the seed's default for that type. */
    static String privacy(Store s, String userId, String type) {
        Map<String, String> mine = s.privacy.get(userId);
        if (mine != null && mine.containsKey(type)) return mine.get(type);
        if (s.privacySettings != null)
            for (JsonElement e : s.privacySettings)
                if (type.equals(e.getAsJsonObject().get("type").getAsString()))
                    return e.getAsJsonObject().get("default").getAsString();
        return "everyone";
    }

    /** A profile not shown to everyone: follows need approval, photos are for friends. */
    static boolean isPrivate(Store s, String userId) {
        return !"everyone".equals(privacy(s, userId, "profile_view"));
    }

    /** The user named by user_id, not the caller; refused when either has blocked the other. */
    private static Store.User other(Call c) {
        String id = c.require("user_id");
        Store.User u = c.store.users.get(id);
        if (u == null) throw fail("This user is no longer available.");
        if (u.id.equals(c.user.id)) throw fail("You can not do this with your own profile.");
        if (c.store.blockedBetween(c.user.id, u.id)) throw fail("You can not do this with a blocked user.");
        return u;
    }

    /** Profile of user_id (default the caller); a look at another's profile is recorded as a view. */
    static Object profile(Call c) {
        String id = c.str("user_id");
        Store.User u = id.isEmpty() ? c.user : c.store.users.get(id);
        if (u == null) throw fail("This user is no longer available.");
        if (!u.id.equals(c.user.id) && !c.store.blockedBetween(c.user.id, u.id)) {
            Set<String> viewers = c.store.profileViewers.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
            viewers.remove(c.user.id);
            viewers.add(c.user.id);
        }
        return Views.profile(c, u);
    }

    /** [Photos]: the media of the user's posts, newest first; a private profile shows them to friends only. */
    static Object photos(Call c) {
        String id = c.str("user_id").isEmpty() ? c.user.id : c.str("user_id");
        Store.User u = c.store.users.get(id);
        if (u == null) throw fail("This user is no longer available.");
        if (!u.id.equals(c.user.id)) {
            if (c.store.blockedBetween(c.user.id, u.id)) throw fail("You can not see this user's photos.");
            if (isPrivate(c.store, u.id) && !c.store.areFriends(c.user.id, u.id)) throw fail("This account is private.");
        }
        List<Store.Post> posts = new ArrayList<>(c.store.posts.values());
        Collections.reverse(posts);
        List<Object> out = new ArrayList<>();
        for (Store.Post p : posts)
            if (p.userId.equals(u.id))
                for (String m : p.mediaIds)
                    if (c.store.media.containsKey(m)) out.add(Views.medias(c, c.store.media.get(m)));
        return out;
    }

    /** [Friend] of user_id by name; page (0-based, FRIEND_PAGE a page) when sent, else all; query filters names. */
    static Object friends(Call c) {
        String id = c.str("user_id").isEmpty() ? c.user.id : c.str("user_id");
        if (c.store.blockedBetween(c.user.id, id)) throw fail("You can not see this user's friends.");
        String query = c.str("query").toLowerCase();
        List<Store.User> all = new ArrayList<>();
        for (Store.User f : c.store.friendsOf(id))
            if (!c.store.blockedBetween(c.user.id, f.id)
                    && (f.name.toLowerCase().contains(query) || f.username.toLowerCase().contains(query))) all.add(f);
        all.sort(Comparator.comparing((Store.User f) -> f.name.toLowerCase()).thenComparing(f -> f.id));
        int from = 0, to = all.size();
        if (!c.str("page").isEmpty()) {
            from = Math.min(all.size(), c.integer("page", 0) * FRIEND_PAGE);
            to = Math.min(all.size(), from + FRIEND_PAGE);
        }
        List<Object> out = new ArrayList<>();
        for (Store.User f : all.subList(from, to)) out.add(Views.person(c, f));
        return out;
    }

    /** A friend request; when the other has already asked, this makes the two friends. */
    static Object friendRequest(Call c) {
        Store s = c.store;
        Store.User u = other(c);
        String me = c.user.id;
        switch (s.friendState(me, u.id)) {
            case 1: throw fail("You are already friends.");
            case 2: throw fail("You have already sent a friend request.");
            case 3: return accept(c, u);
        }
        if ("nobody".equals(privacy(s, u.id, "friend_request"))) throw fail(u.name + " does not take friend requests.");
        s.friendRequests.add(me + ">" + u.id);
        s.notify(u.id, me, "request", "friend", "");
        c.message = "Friend request sent.";
        return null;
    }

    /** Both become friends and follow each other; the asker is told. */
    private static Object accept(Call c, Store.User asker) {
        Store s = c.store;
        String me = c.user.id;
        s.friendRequests.remove(asker.id + ">" + me);
        removeNotifications(s, me, asker.id, "friend");
        s.setFriends(me, asker.id, true);
        s.follows.add(me + ">" + asker.id);
        s.follows.add(asker.id + ">" + me);
        s.followRequests.remove(me + ">" + asker.id);
        s.followRequests.remove(asker.id + ">" + me);
        s.notify(asker.id, me, "request", "accept_friend_request", "");
        c.message = "You are now friends.";
        return null;
    }

    private static void removeNotifications(Store s, String to, String from, String type) {
        s.notifications.removeIf(n -> n.userId.equals(to) && n.fromId.equals(from) && n.type.equals(type));
    }

    static Object cancelFriend(Call c) {
        Store.User u = other(c);
        if (!c.store.friendRequests.remove(c.user.id + ">" + u.id)) throw fail("There is no friend request to cancel.");
        removeNotifications(c.store, u.id, c.user.id, "friend");
        c.message = "Friend request cancelled.";
        return null;
    }

    /** Ends the friendship and the follows between the two. */
    static Object unfriend(Call c) {
        Store.User u = other(c);
        if (!c.store.areFriends(c.user.id, u.id)) throw fail("You are not friends.");
        c.store.setFriends(c.user.id, u.id, false);
        c.store.follows.remove(c.user.id + ">" + u.id);
        c.store.follows.remove(u.id + ">" + c.user.id);
        c.message = "Unfriended.";
        return null;
    }

    /** The caller answers user_id's friend request: status 1 accept, 0 decline. */
    static Object processFriend(Call c) {
        Store.User u = other(c);
        if (c.store.friendState(c.user.id, u.id) != 3) throw fail("There is no friend request from this user.");
        if ("1".equals(c.str("status"))) return accept(c, u);
        c.store.friendRequests.remove(u.id + ">" + c.user.id);
        removeNotifications(c.store, c.user.id, u.id, "friend");
        c.message = "Friend request declined.";
        return null;
    }

    /** status 1: follow (a request when the profile is private); 0: unfollow or withdraw the request. */
    static Object follow(Call c) {
        Store s = c.store;
        Store.User u = other(c);
        String me = c.user.id, key = me + ">" + u.id;
        if ("1".equals(c.str("status"))) {
            if (s.followState(me, u.id) != 0) throw fail("You already follow this user.");
            if (isPrivate(s, u.id)) {
                s.followRequests.add(key);
                c.message = "Follow request sent.";
            } else {
                s.follows.add(key);
                c.message = "You are following " + u.name + ".";
            }
            removeNotifications(s, u.id, me, "follow");
            s.notify(u.id, me, "request", "follow", "");
        } else {
            if (!s.follows.remove(key) && !s.followRequests.remove(key)) throw fail("You do not follow this user.");
            removeNotifications(s, u.id, me, "follow");
            c.message = "Unfollowed.";
        }
        return null;
    }

    /** The caller answers user_id's follow request: status 1 accept, 0 decline. */
    static Object processFollow(Call c) {
        Store s = c.store;
        Store.User u = other(c);
        String key = u.id + ">" + c.user.id;
        if (!s.followRequests.remove(key)) throw fail("There is no follow request from this user.");
        if ("1".equals(c.str("status"))) {
            s.follows.add(key);
            s.notify(u.id, c.user.id, "request", "accept_follow_request", "");
            c.message = "Follow request accepted.";
        } else {
            removeNotifications(s, c.user.id, u.id, "follow");
            c.message = "Follow request declined.";
        }
        return null;
    }

    /** [Followers] / [Following] of user_id: by user id, newest first, below last_id, limit items. */
    static Object followList(Call c, boolean followers) {
        Store s = c.store;
        String id = c.str("user_id").isEmpty() ? c.user.id : c.str("user_id");
        if (s.blockedBetween(c.user.id, id)) throw fail("You can not see this user's list.");
        long lastId = HomeRoutes.parseId(c.str("last_id"));
        int limit = c.integer("limit", s.commonSettings.get("large_page_size").getAsInt());
        List<Store.User> people = new ArrayList<>();
        for (Store.User u : s.users.values())
            if (followers ? s.isFollowing(u.id, id) : s.isFollowing(id, u.id)) people.add(u);
        return page(c, people, lastId, limit);
    }

    private static List<Object> page(Call c, List<Store.User> people, long lastId, int limit) {
        people.sort(Comparator.comparingLong((Store.User u) -> HomeRoutes.parseId(u.id)).reversed());
        List<Object> out = new ArrayList<>();
        for (Store.User u : people) {
            if (out.size() >= limit) break;
            if (lastId > 0 && HomeRoutes.parseId(u.id) >= lastId) continue;
            if (c.store.blockedBetween(c.user.id, u.id)) continue;
            Map<String, Object> p = Views.person(c, u);
            p.put("mutual_friends", Views.mutuals(c, u));
            out.add(p);
        }
        return out;
    }

    /**
     * [SearchFriend]: other users whose name, username or mobile holds query (the screen opens with
     * an empty one: everyone, as suggestions), at most SEARCH_LIMIT; who blocked the caller stays hidden.
     */
    static Object search(Call c) {
        String q = c.str("query").toLowerCase();
        List<Object> out = new ArrayList<>();
        for (Store.User u : c.store.users.values()) {
            if (out.size() >= SEARCH_LIMIT) break;
            if (u.id.equals(c.user.id) || c.store.isBlocked(u.id, c.user.id)) continue;
            if (!u.name.toLowerCase().contains(q) && !u.username.toLowerCase().contains(q) && !u.mobile.contains(q)) continue;
            Map<String, Object> p = Views.person(c, u);
            p.put("mutual_friends", Views.mutuals(c, u));
            out.add(p);
        }
        return out;
    }

    private static final Map<String, Object> TEXTS = json("friend", "sent you a friend request",
            "accept_friend_request", "accepted your friend request", "follow", "started following you",
            "accept_follow_request", "accepted your follow request", "like_post", "liked your post",
            "comment_post", "commented on your post", "comment_reply", "replied to your comment",
            "like_comment", "liked your comment", "share_post", "shared your post", "super_post", "shared a super post",
            "tag_post", "tagged you in a post", "just_joined", "just joined");

    /** ActivitiesResponse / NotificationResponse {notifications}: the caller's of one kind, newest first, below last_id. */
    static Object notifications(Call c, String kind) {
        Store s = c.store;
        long lastId = HomeRoutes.parseId(c.str("last_id"));
        int limit = c.integer("limit", s.commonSettings.get("large_page_size").getAsInt());
        List<Object> out = new ArrayList<>();
        for (int i = s.notifications.size() - 1; i >= 0 && out.size() < limit; i--) {
            Store.Notification n = s.notifications.get(i);
            Store.User by = s.users.get(n.fromId);
            if (!n.userId.equals(c.user.id) || !kind.equals(n.kind) || by == null) continue;
            if (lastId > 0 && HomeRoutes.parseId(n.id) >= lastId) continue;
            if (s.blockedBetween(c.user.id, by.id)) continue;
            String text = by.name + " " + TEXTS.getOrDefault(n.type, n.type.replace('_', ' '));
            Map<String, Object> row = json("_id", n.id, "description", text, "type", n.type, "seen", n.seen,
                    "created_at", n.createdAt);
            Map<String, Object> person = Views.person(c, by);
            if ("activity".equals(kind)) {
                Store.Post p = s.posts.get(n.refId);
                row.put("post_id", p == null ? n.refId : p.id);
                row.put("comment_id", "0");
                row.put("activity_type", 0);
                row.put("notification_by", Views.user(c, by));
            } else {
                row.put("is_follower", "follow".equals(n.type) && s.followRequests.contains(by.id + ">" + c.user.id) ? 2
                        : s.isFollowing(by.id, c.user.id) ? 1 : 0);
                row.put("notification_by", person);
            }
            out.add(row);
        }
        return json("notifications", out);
    }

    /** notification_id: one of the caller's notifications is seen. */
    static Object markSeen(Call c) {
        String id = c.require("notification_id");
        for (Store.Notification n : c.store.notifications)
            if (n.id.equals(id)) {
                if (!n.userId.equals(c.user.id)) throw fail("This notification is not yours.");
                n.seen = true;
                return null;
            }
        throw fail("This notification is no longer available.");
    }

    static Object markAllSeen(Call c, String kind) {
        for (Store.Notification n : c.store.notifications)
            if (n.userId.equals(c.user.id) && kind.equals(n.kind)) n.seen = true;
        return null;
    }

    /** [ViewedProfile]: who looked at the caller's profile, by user id newest first, below last_id, a large page. */
    static Object profileViews(Call c) {
        Store s = c.store;
        List<Store.User> viewers = new ArrayList<>();
        for (String id : s.profileViewers.getOrDefault(c.user.id, Collections.emptySet()))
            if (s.users.containsKey(id)) viewers.add(s.users.get(id));
        List<Object> out = page(c, viewers, HomeRoutes.parseId(c.str("last_id")), s.commonSettings.get("large_page_size").getAsInt());
        for (Object p : out) ((Map<String, Object>) p).put("seen", 1);
        return out;
    }
}
