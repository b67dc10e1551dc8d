package stub.server;

import static stub.server.Call.fail;
import static stub.server.RestServer.Auth.USER;
import static stub.server.RestServer.json;

import com.google.gson.JsonElement;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Home feed, posting and post detail: likes, comments, shares, views, create/edit/report posts (spec/jobs.md B, C). */
final class FeedRoutes {

    private FeedRoutes() {
    }

    static void register(RestServer s) {
        s.api("POST", "post-media", USER, FeedRoutes::upload);
        s.api("POST", "create-post", USER, c -> savePost(c, null));
        s.api("POST", "update-post", USER, c -> savePost(c, own(c, c.require("postId"))));
        s.api("POST", "delete-post", USER, FeedRoutes::delete);
        s.api("POST", "like-post", USER, FeedRoutes::like);
        s.api("POST", "post-likes", USER, FeedRoutes::likes);
        s.api("POST", "share-post", USER, FeedRoutes::share);
        s.api("POST", "post-shares", USER, FeedRoutes::shares);
        s.api("POST", "post-comments", USER, FeedRoutes::comments);
        s.api("POST", "comment-post", USER, FeedRoutes::comment);
        s.api("POST", "like-comment", USER, FeedRoutes::likeComment);
        s.api("POST", "report-post", USER, FeedRoutes::report);
        s.api("POST", "post-viewed", USER, FeedRoutes::viewers);
    }

    /** The post, unless it is gone or its author and the caller have blocked one another. */
    static Store.Post post(Call c, String id) {
        Store.Post p = c.store.posts.get(id);
        if (p == null || c.store.blockedBetween(c.user.id, p.userId)) throw fail("This post is no longer available.");
        return p;
    }

    static Store.Post own(Call c, String id) {
        Store.Post p = post(c, id);
        if (!p.userId.equals(c.user.id)) throw fail("You can only change your own posts.");
        return p;
    }

    /** Counts one more like/comment/share for today, which earns its points (common settings' like_sp, …); over the daily limit → 422. */
    static void countToday(Call c, String kind) {
        String key = c.user.id + "|" + kind + "|" + Store.today();
        int done = c.store.dailyCounts.getOrDefault(key, 0);
        if (done >= c.store.dailyLimits.get(kind).getAsInt())
            throw new Call.ApiError(422, "You have reached today's " + kind + " limit.");
        c.store.dailyCounts.put(key, done + 1);
        c.store.credit(c.user, c.store.commonSettings.get(kind + "_sp").getAsDouble(), kind, "A post " + kind);
    }

    /** Multipart: each post_media part (or post_media[]) with the post_thumb part sent before it → [Media]. */
    static Object upload(Call c) {
        List<Object> out = new ArrayList<>();
        Store.Media thumb = null;
        for (Call.Part p : c.parts()) {
            if (p.name.startsWith("post_thumb")) {
                thumb = p.bytes.length == 0 ? null : c.store.addMedia(c.user.id, p);
            } else if (p.name.startsWith("post_media")) {
                Store.Media m = c.store.addMedia(c.user.id, p);
                m.thumbId = thumb != null ? thumb.id : m.contentType.startsWith("image/") ? m.id : "";
                thumb = null;
                out.add(Views.media(c, m));
            }
        }
        if (out.isEmpty()) throw fail("Please choose a photo or video.");
        return out;
    }

    /**
     * create-post (edit null) / update-post: needs a photo, video or YouTube video; media must be
     * the caller's uploads, tags the caller's friends. A super post (type 1) costs
     * (fees per day [+ notification fee]) × days from the wallet; an edit pays only added days.
     */
    static Object savePost(Call c, Store.Post edit) {
        Store s = c.store;
        List<String> mediaIds = new ArrayList<>(), tags = new ArrayList<>();
        for (String id : c.str("post_medias").split(",")) {
            Store.Media m = s.media.get(id.trim());
            if (m == null) continue;
            if (!m.userId.equals(c.user.id)) throw fail("This media was not uploaded by you.");
            mediaIds.add(m.id);
        }
        String youtube = c.str("youtube_video_id");
        if (mediaIds.isEmpty() && youtube.isEmpty()) throw fail("Please add a photo, a video or a YouTube video.");
        for (String id : c.str("user_tags").split(",")) {
            if (id.trim().isEmpty()) continue;
            if (!s.areFriends(c.user.id, id.trim())) throw fail("You can only tag your friends.");
            tags.add(id.trim());
        }
        String type = edit != null ? edit.type : "1".equals(c.str("type")) ? "1" : "0";
        if ("1".equals(type)) {
            long days, paidDays = 0;
            try {
                days = ChronoUnit.DAYS.between(LocalDate.parse(c.require("up_date")), LocalDate.parse(c.require("down_date")));
                if (edit != null) paidDays = ChronoUnit.DAYS.between(LocalDate.parse(edit.upDate), LocalDate.parse(edit.downDate));
            } catch (java.time.format.DateTimeParseException e) {
                throw fail("Please choose valid start and end dates.");
            }
            JsonElement min = s.commonSettings.get("super_post_min_days"), max = s.commonSettings.get("super_post_max_days");
            if (days < min.getAsInt() || days > max.getAsInt())
                throw fail("A super post runs for " + min.getAsString() + " to " + max.getAsString() + " days.");
            double perDay = s.commonSettings.get("super_post_fees_per_day").getAsDouble()
                    + ("1".equals(c.str("enable_notification")) ? s.commonSettings.get("super_post_fees_notification").getAsDouble() : 0);
            double fee = perDay * Math.max(0, days - paidDays);
            if (c.store.debit(c.user, fee, "super_post", "Super post") == null)
                throw fail("You need " + Views.coins(fee) + " coins for this super post.");
        }
        Store.Post p = edit;
        if (p == null) {
            p = new Store.Post();
            p.id = s.nextId();
            p.userId = c.user.id;
            p.type = type;
            p.createdAt = Store.now();
        } else {
            p.edited = 1;
        }
        p.description = c.str("description");
        p.mediaIds = mediaIds;
        p.taggedIds = tags;
        p.youtubeVideoId = youtube;
        p.location = c.str("location");
        p.latitude = c.str("latitude");
        p.longitude = c.str("longitude");
        p.viewPrivacy = c.integer("view_privacy", 0) == 1 ? 1 : 0;
        if ("1".equals(type)) {
            p.upDate = c.str("up_date");
            p.downDate = c.str("down_date");
            p.promotionLat = c.str("promotion_lat");
            p.promotionLong = c.str("promotion_long");
            p.promotionAddress = c.str("promotion_address");
        }
        s.posts.put(p.id, p);
        return Views.post(c, p);
    }

    /** The owner deletes a post with its comments and the shares of it. */
    static Object delete(Call c) {
        Store.Post p = own(c, c.require("post_id"));
        c.store.posts.values().removeIf(x -> x == p || x.sharedPostId.equals(p.id));
        c.store.comments.values().removeIf(x -> x.postId.equals(p.id));
        return json("deleted", true);
    }

    /** Toggles the caller's like; a new like counts against today's like limit. */
    static Object like(Call c) {
        Store.Post p = post(c, c.require("post_id"));
        String key = p.id + "|" + c.user.id;
        if (p.likes.remove(c.user.id)) {
            c.store.likeIds.remove(key);
        } else {
            countToday(c, "like");
            p.likes.add(c.user.id);
            c.store.likeIds.put(key, c.store.nextId());
        }
        return json("liked", p.likes.contains(c.user.id), "total_likes", p.likes.size());
    }

    /** Likes/Shares row: the user and how the caller stands with them. */
    static Map<String, Object> person(Call c, Store.User u, String idKey, String id, String postId) {
        Map<String, Object> out = Views.person(c, u);
        out.put(idKey, id);
        out.put("post_id", postId);
        return out;
    }

    /** [Likes]: newest like first, like_id below last_id, limit rows. */
    static Object likes(Call c) {
        Store.Post p = post(c, c.require("post_id"));
        long lastId = HomeRoutes.parseId(c.str("last_id"));
        int limit = c.integer("limit", c.store.commonSettings.get("large_page_size").getAsInt());
        List<String> likers = new ArrayList<>(p.likes);
        Collections.reverse(likers);
        List<Object> out = new ArrayList<>();
        for (String userId : likers) {
            String likeId = c.store.likeIds.get(p.id + "|" + userId);
            Store.User u = c.store.users.get(userId);
            if (out.size() >= limit) break;
            if (u == null || likeId == null || lastId > 0 && HomeRoutes.parseId(likeId) >= lastId) continue;
            out.add(person(c, u, "like_id", likeId, p.id));
        }
        return out;
    }

    /**
     * Shares a post (not one's own) as a new post on the caller's timeline, showing the original's
     * content; sharing a share shares its original. Counts against today's share limit → FeedShare{shared, post, share_count}.
     */
    static Object share(Call c) {
        Store.Post p = post(c, c.require("post_id"));
        while (c.store.posts.containsKey(p.sharedPostId)) p = c.store.posts.get(p.sharedPostId);
        if (p.userId.equals(c.user.id)) throw fail("You can't share your own post.");
        countToday(c, "share");
        Store.Post copy = new Store.Post();
        copy.id = c.store.nextId();
        copy.userId = c.user.id;
        copy.sharedPostId = p.id;
        copy.description = p.description;
        copy.mediaIds = new ArrayList<>(p.mediaIds);
        copy.youtubeVideoId = p.youtubeVideoId;
        copy.youtubeTitle = p.youtubeTitle;
        copy.createdAt = Store.now();
        c.store.posts.put(copy.id, copy);
        p.shares.add(c.user.id);
        return json("shared", true, "post", Views.post(c, copy), "share_count", shareCopies(c, p).size());
    }

    static List<Store.Post> shareCopies(Call c, Store.Post p) {
        List<Store.Post> out = new ArrayList<>();
        for (Store.Post x : c.store.posts.values()) if (x.sharedPostId.equals(p.id)) out.add(x);
        return out;
    }

    /** [Shares]: newest share first, share_id (the shared copy's id) below last_id, limit rows. */
    static Object shares(Call c) {
        Store.Post p = post(c, c.require("post_id"));
        long lastId = HomeRoutes.parseId(c.str("last_id"));
        int limit = c.integer("limit", c.store.commonSettings.get("large_page_size").getAsInt());
        List<Store.Post> copies = shareCopies(c, p);
        Collections.reverse(copies);
        List<Object> out = new ArrayList<>();
        for (Store.Post x : copies) {
            Store.User u = c.store.users.get(x.userId);
            if (out.size() >= limit) break;
            if (u == null || lastId > 0 && HomeRoutes.parseId(x.id) >= lastId) continue;
            out.add(person(c, u, "share_id", x.id, p.id));
        }
        return out;
    }

    static Map<String, Object> comment(Call c, Store.Comment m) {
        Store.User u = c.store.users.get(m.userId);
        List<Object> likes = new ArrayList<>();
        for (String id : m.likes) {
            Store.User l = c.store.users.get(id);
            if (l != null) likes.add(json("_id", l.id, "name", l.name));
        }
        return json("_id", m.id, "post_id", m.postId, "description", m.description, "user_id", m.userId,
                "parent_id", m.parentId, "avatar", u == null ? "" : c.mediaUrl(u.avatarId), "name", u == null ? "" : u.name,
                "created_at", m.createdAt, "comment_likes", likes);
    }

    /** [Comments]: top-level comments oldest first, id above last_id, a large page each; replies inside. */
    static Object comments(Call c) {
        Store.Post p = post(c, c.require("post_id"));
        long lastId = HomeRoutes.parseId(c.str("last_id"));
        int limit = c.store.commonSettings.get("large_page_size").getAsInt();
        List<Object> out = new ArrayList<>();
        for (Store.Comment m : c.store.comments.values()) {
            if (out.size() >= limit) break;
            if (!m.postId.equals(p.id) || !"0".equals(m.parentId) || HomeRoutes.parseId(m.id) <= lastId) continue;
            List<Object> replies = new ArrayList<>();
            for (Store.Comment r : c.store.comments.values()) if (r.parentId.equals(m.id)) replies.add(comment(c, r));
            Map<String, Object> row = comment(c, m);
            row.put("comment_replies", replies);
            out.add(row);
        }
        return out;
    }

    /** A comment, or with comment_id a reply to that comment of the post; counts against today's limit. */
    static Object comment(Call c) {
        Store.Post p = post(c, c.require("post_id"));
        String text = c.require("description");
        String parent = c.str("comment_id");
        if (!parent.isEmpty()) {
            Store.Comment to = c.store.comments.get(parent);
            if (to == null || !to.postId.equals(p.id)) throw fail("This comment is no longer available.");
            parent = "0".equals(to.parentId) ? to.id : to.parentId;
        }
        countToday(c, "comment");
        Store.Comment m = new Store.Comment();
        m.id = c.store.nextId();
        m.postId = p.id;
        m.userId = c.user.id;
        m.parentId = parent.isEmpty() ? "0" : parent;
        m.description = text;
        m.createdAt = Store.now();
        c.store.comments.put(m.id, m);
        if ("0".equals(m.parentId)) p.comments++;
        return json("commented", true, "comment_id", m.id);
    }

    /** The caller likes a comment or reply (once). */
    static Object likeComment(Call c) {
        Store.Comment m = c.store.comments.get(c.require("comment_id"));
        if (m == null) throw fail("This comment is no longer available.");
        m.likes.add(c.user.id);
        return json("liked", true, "total_likes", m.likes.size());
    }

    /** Reports someone else's post once, with a reason from common settings; it leaves the reporter's feed. */
    static Object report(Call c) {
        Store.Post p = post(c, c.require("postId"));
        String reason = c.require("reason");
        boolean known = false;
        for (JsonElement r : c.store.commonSettings.getAsJsonArray("post_report_reasons"))
            known |= r.getAsJsonObject().get("key").getAsString().equals(reason);
        if (!known) throw fail("Please choose a reason.");
        if (p.userId.equals(c.user.id)) throw fail("You can't report your own post.");
        for (Store.Report r : c.store.reports)
            if (r.postId.equals(p.id) && r.userId.equals(c.user.id)) throw fail("You have already reported this post.");
        Store.Report r = new Store.Report();
        r.id = c.store.nextId();
        r.postId = p.id;
        r.userId = c.user.id;
        r.reason = reason;
        r.comment = c.str("comment");
        r.createdAt = Store.now();
        c.store.reports.add(r);
        return json("reported", true);
    }

    static boolean reported(Store s, String postId, String userId) {
        for (Store.Report r : s.reports) if (r.postId.equals(postId) && r.userId.equals(userId)) return true;
        return false;
    }

    /** [PostViewUser]: who viewed the post; only its owner sees them when view_privacy is 1. */
    static Object viewers(Call c) {
        Store.Post p = post(c, c.require("postId"));
        if (p.viewPrivacy == 1 && !p.userId.equals(c.user.id)) throw fail("The owner of this post keeps its viewers private.");
        List<Object> out = new ArrayList<>();
        for (String id : p.viewers) {
            Store.User u = c.store.users.get(id);
            if (u != null) out.add(Views.person(c, u));
        }
        return out;
    }
}
