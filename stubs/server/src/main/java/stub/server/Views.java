package stub.server;

import static stub.server.RestServer.json;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The JSON shapes of the app's models (data/network/model), as seen by the calling user. */
final class Views {

    private Views() {
    }

    private static String me(Call c) {
        return c.user == null ? "" : c.user.id;
    }

    private static int flag(boolean b) {
        return b ? 1 : 0;
    }

    static String coins(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** User / TagObj-like brief: _id, name, username, avatar. */
    static Map<String, Object> user(Call c, Store.User u) {
        return json("_id", u.id, "name", u.name, "username", u.username, "avatar", c.mediaUrl(u.avatarId));
    }

    /** Profile. */
    static Map<String, Object> profile(Call c, Store.User u) {
        Store s = c.store;
        String me = me(c);
        Map<String, Object> mutual = mutuals(c, u);
        return json("_id", u.id, "timeline_id", u.id, "mobile", u.mobile, "mobile_verified", flag(!u.mobile.isEmpty()),
                "balance", coins(u.wallet), "birthday", u.birthday, "city", u.city, "address", u.address,
                "country_code", u.countryCode, "country", u.country, "designation", u.occupation, "gender", u.gender,
                "affiliate_code", u.affiliateCode, "latitude", u.latitude, "longitude", u.longitude, "name", u.name,
                "avatar", c.mediaUrl(u.avatarId), "avatar_id", u.avatarId, "about", "", "username", u.username,
                "occuption", u.occupation, "live_in", u.city,
                "is_following", s.followState(me, u.id), "is_friend", me.isEmpty() ? 0 : s.friendState(me, u.id),
                "is_private", flag(ProfileRoutes.isPrivate(s, u.id)), "is_follower", flag(s.isFollowing(u.id, me)),
                "total_friends", s.friendsOf(u.id).size(), "profile_views", s.profileViewers.getOrDefault(u.id, Collections.emptySet()).size(),
                "total_following", s.countFollows(u.id, false), "total_followers", s.countFollows(u.id, true),
                "can_follow", flag(!me.equals(u.id)), "created_at", u.createdAt, "is_blocked", blocked(s, me, u.id),
                "mutual_friends", mutual, "is_review", flag(s.reviewed.contains(u.id)));
    }

    /** is_blocked: 1 me blocked u, 2 u blocked me, 0 neither. */
    static int blocked(Store s, String me, String u) {
        return s.isBlocked(me, u) ? 1 : s.isBlocked(u, me) ? 2 : 0;
    }

    /** Mutuals{total, list}: the caller's friends among u's friends. */
    static Map<String, Object> mutuals(Call c, Store.User u) {
        Store s = c.store;
        String me = me(c);
        List<Object> mutual = new ArrayList<>();
        if (!me.isEmpty() && !me.equals(u.id))
            for (Store.User f : s.friendsOf(u.id))
                if (s.areFriends(me, f.id))
                    mutual.add(json("_id", f.id, "name", f.name, "username", f.username, "avatar", c.mediaUrl(f.avatarId),
                            "is_following", flag(s.isFollowing(me, f.id)), "is_friend", 1));
        return json("total", mutual.size(), "list", mutual);
    }

    /** A person in a list (Friend, Followers, Following, SearchFriend, ViewedProfile): brief + relation to the caller. */
    static Map<String, Object> person(Call c, Store.User u) {
        Store s = c.store;
        String me = me(c);
        Map<String, Object> out = user(c, u);
        out.put("timeline_id", u.id);
        out.put("is_friend", s.friendState(me, u.id));
        out.put("is_following", s.followState(me, u.id));
        out.put("is_follower", flag(s.isFollowing(u.id, me)));
        out.put("is_blocked", blocked(s, me, u.id));
        out.put("is_private", flag(ProfileRoutes.isPrivate(s, u.id)));
        out.put("can_follow", flag(!me.equals(u.id)));
        return out;
    }

    /** Media: the answer to an upload. */
    static Map<String, Object> media(Call c, Store.Media m) {
        return json("_id", m.id, "url", c.mediaUrl(m.id));
    }

    /** Medias: a post's media item. */
    static Map<String, Object> medias(Call c, Store.Media m) {
        boolean video = m.contentType.startsWith("video/");
        return json("id", m.id, "type", video ? "video" : "image", "source_url", c.mediaUrl(m.id),
                "thumb_url", c.mediaUrl(m.thumbId), "userid", m.userId);
    }

    /** Post. */
    static Map<String, Object> post(Call c, Store.Post p) {
        Store s = c.store;
        String me = me(c);
        Store.User author = s.users.get(p.userId);
        List<Object> media = new ArrayList<>(), tagged = new ArrayList<>();
        for (String id : p.mediaIds) if (s.media.containsKey(id)) media.add(medias(c, s.media.get(id)));
        for (String id : p.taggedIds) if (s.users.containsKey(id)) tagged.add(user(c, s.users.get(id)));
        Map<String, Object> out = json("_id", p.id, "description", p.description, "user_id", p.userId,
                "youtube_title", p.youtubeTitle, "youtube_video_id", p.youtubeVideoId, "location", p.location,
                "latitude", p.latitude, "longitude", p.longitude, "type", p.type, "views", p.viewers.size(),
                "created_at", p.createdAt, "shared_post_id", p.sharedPostId, "up_date", p.upDate, "down_date", p.downDate,
                "promotion_lat", p.promotionLat, "promotion_long", p.promotionLong, "promotion_address", p.promotionAddress,
                "users_tagged", tagged, "post_media", media, "total_likes", p.likes.size(), "total_shares", p.shares.size(),
                "total_comments", p.comments, "post_user", author == null ? json() : user(c, author),
                "can_comment", 1, "view_privacy", p.viewPrivacy, "can_share", flag(!p.userId.equals(me)),
                "is_edited", String.valueOf(p.edited), "is_super", flag("1".equals(p.type)),
                "is_liked", p.likes.contains(me), "is_shared_post", !p.sharedPostId.isEmpty(), "is_shared", p.shares.contains(me));
        Store.Post original = s.posts.get(p.sharedPostId);
        if (original != null) {
            out.put("shared_post", json("_id", original.id, "description", original.description, "user_id", original.userId,
                    "youtube_title", original.youtubeTitle, "youtube_video_id", original.youtubeVideoId,
                    "location", original.location, "latitude", original.latitude, "longitude", original.longitude,
                    "type", original.type, "created_at", original.createdAt));
            Store.User by = s.users.get(original.userId);
            if (by != null) {
                Map<String, Object> shared = user(c, by);
                shared.put("deleted_at", "0");
                out.put("shared_user", shared);
            }
        }
        return out;
    }
}
