package stub.server;

import static stub.server.Call.fail;
import static stub.server.RestServer.Auth.USER;
import static stub.server.RestServer.json;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** What Home asks for when it opens: feed, post, banners, birthdays, notification count, 30-day stage. */
final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(RestServer s) {
        s.api("POST", "show-feed", USER, HomeRoutes::feed);
        s.api("GET", "get-post", USER, HomeRoutes::post);
        s.api("POST", "views-post", USER, HomeRoutes::viewPosts);
        s.api("GET", "banners", USER, c -> c.store.banners);
        s.api("GET", "friends-today-birthday", USER, HomeRoutes::birthdays);
        s.api("GET", "notifications-count", USER, HomeRoutes::notificationCount);
        s.api("GET", "get-monthly-stage", USER, c -> monthlyStage(c.store, c.user.id));
        s.api("POST", "set-monthly-stage", USER, HomeRoutes::checkIn);
    }

    /** Feed{posts}: newest first, below last_id ("0" = first page), limit items; optional user_id, hashtag. */
    static Object feed(Call c) {
        long lastId = parseId(c.str("last_id"));
        int limit = c.integer("limit", c.store.commonSettings.get("small_page_size").getAsInt());
        String userId = c.str("user_id"), hashtag = c.str("hashtag").replace("#", "");
        List<Store.Post> all = new ArrayList<>(c.store.posts.values());
        Collections.reverse(all);
        List<Object> page = new ArrayList<>();
        for (Store.Post p : all) {
            if (page.size() >= limit) break;
            if (lastId > 0 && parseId(p.id) >= lastId) continue;
            if (!userId.isEmpty() && !p.userId.equals(userId)) continue;
            if (FeedRoutes.reported(c.store, p.id, c.user.id) || c.store.blockedBetween(c.user.id, p.userId)) continue;
            if (!hashtag.isEmpty() && !p.description.toLowerCase().contains("#" + hashtag.toLowerCase())) continue;
            page.add(Views.post(c, p));
        }
        return json("posts", page);
    }

    /** get-post/{id} → Post. */
    static Object post(Call c) {
        return Views.post(c, FeedRoutes.post(c, c.pathArg));
    }

    /** post_ids: comma list of posts the user scrolled past. */
    static Object viewPosts(Call c) {
        for (String id : c.str("post_ids").split(",")) {
            Store.Post p = c.store.posts.get(id.trim());
            if (p != null && !p.userId.equals(c.user.id)) p.viewers.add(c.user.id);
        }
        return null;
    }

    /** [User]: the caller's friends whose birthday (yyyy-MM-dd) is today. */
    static Object birthdays(Call c) {
        String today = Store.today().substring(5);
        List<Object> out = new ArrayList<>();
        for (Store.User f : c.store.friendsOf(c.user.id))
            if (f.birthday.length() >= 10 && f.birthday.substring(5, 10).equals(today)) out.add(Views.user(c, f));
        return out;
    }

    /** NotificationCount{request, activity}: the caller's unseen notifications by kind. */
    static Object notificationCount(Call c) {
        int request = 0, activity = 0;
        for (Store.Notification n : c.store.notifications) {
            if (!n.userId.equals(c.user.id) || n.seen) continue;
            if ("request".equals(n.kind)) request++;
            else activity++;
        }
        return json("request", request, "activity", activity);
    }

    /**
     * MonthlyReward: current_stage = check-ins done, today_staged = 1 once today's is done,
     * missed_stage = days skipped since the last check-in (then today's costs balance coins).
     */
    static Map<String, Object> monthlyStage(Store s, String userId) {
        List<String> dates = s.checkIns.getOrDefault(userId, Collections.emptyList());
        String today = Store.today();
        boolean done = dates.contains(today);
        long missed = 0;
        if (!done && !dates.isEmpty())
            missed = Math.max(0, ChronoUnit.DAYS.between(LocalDate.parse(dates.get(dates.size() - 1)), LocalDate.parse(today)) - 1);
        return json("current_stage", String.valueOf(dates.size()), "missed_stage", String.valueOf(missed),
                "today_staged", done ? "1" : "0", "date", today, "balance", s.retroCheckInFee);
    }

    /** Today's check-in, worth one lucky-wheel spin; after a missed day it costs the retro fee from the wallet. */
    static Object checkIn(Call c) {
        Map<String, Object> stage = monthlyStage(c.store, c.user.id);
        if ("1".equals(stage.get("today_staged"))) throw fail("You have already checked in today.");
        if (Integer.parseInt((String) stage.get("current_stage")) >= 30) throw fail("You have completed all 30 days.");
        if (!"0".equals(stage.get("missed_stage"))) {
            double fee = Double.parseDouble(c.store.retroCheckInFee);
            if (c.store.debit(c.user, fee, "check_in", "Retro check-in") == null)
                throw fail("You need " + c.store.retroCheckInFee + " coins for a retro check-in.");
        }
        c.store.checkIns.computeIfAbsent(c.user.id, k -> new ArrayList<>()).add(Store.today());
        c.store.spinsGranted.merge(c.user.id, 1, Integer::sum);
        return monthlyStage(c.store, c.user.id);
    }

    static long parseId(String id) {
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
