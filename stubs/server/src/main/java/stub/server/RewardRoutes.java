package stub.server;

import static stub.server.Call.fail;
import static stub.server.RestServer.Auth.USER;
import static stub.server.RestServer.json;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Lucky wheel, 30-day check-in, scratch card, reward apps, hot list, video guide (spec/jobs.md L, M, Q). */
final class RewardRoutes {

    /** The wheel's amounts a random ("R") spin may land on. */
    static final List<Double> RANDOM_COINS = Arrays.asList(0.05, 0.1, 0.2, 0.5, 1.0);

    private RewardRoutes() {
    }

    static void register(RestServer s) {
        s.api("GET", "get-spin", USER, c -> spinState(c.store, c.user.id));
        s.api("POST", "set-spin-reward", USER, RewardRoutes::spin);
        s.api("POST", "review-point", USER, RewardRoutes::review);
        s.api("GET", "hot-list", USER, c -> c.store.hotList);
        s.api("GET", "video-guide", USER, c -> c.store.videoGuide);
    }

    static int spinsLeft(Store s, String userId) {
        int used = 0;
        for (Store.Spin x : s.spins) if (x.userId.equals(userId)) used++;
        return s.spinsGranted.getOrDefault(userId, 0) - used;
    }

    /** The result of the user's next spin: every 50th spin wins 50, every 20th 20, every 10th 10, else a random small amount. */
    static String nextStatus(Store s, String userId) {
        int n = 1;
        for (Store.Spin x : s.spins) if (x.userId.equals(userId)) n++;
        return n % 50 == 0 ? "50" : n % 20 == 0 ? "20" : n % 10 == 0 ? "10" : "R";
    }

    /** GetSpinResp: status of the next spin, spins left, and the latest spin taken by anyone (user{name, rs, time}). */
    static Map<String, Object> spinState(Store s, String userId) {
        Map<String, Object> last = json("name", "", "rs", "", "time", "");
        if (!s.spins.isEmpty()) {
            Store.Spin x = s.spins.get(s.spins.size() - 1);
            Store.User u = s.users.get(x.userId);
            last = json("name", u == null ? "" : u.name, "rs", Views.coins(x.coin), "time", x.createdAt);
        }
        return json("status", nextStatus(s, userId), "spin", String.valueOf(spinsLeft(s, userId)), "user", last);
    }

    /** status, coin, is_random, timestamp: one spin; the coin must be what the status allows; 422 without spins left. */
    static Object spin(Call c) {
        if (spinsLeft(c.store, c.user.id) <= 0) throw new Call.ApiError(422, "You have no spins left.");
        String status = c.require("status");
        if (!status.equals(nextStatus(c.store, c.user.id))) throw fail("This spin's result does not match.");
        double coin;
        try {
            coin = Double.parseDouble(c.require("coin"));
        } catch (NumberFormatException e) {
            throw fail("The coin must be a number.");
        }
        boolean allowed = "R".equals(status) ? RANDOM_COINS.stream().anyMatch(v -> Math.abs(v - coin) < 1e-4)
                : Math.abs(Double.parseDouble(status) - coin) < 1e-4;
        if (!allowed) throw fail("This spin can't win " + c.str("coin") + " coins.");
        Store.Spin x = new Store.Spin();
        x.userId = c.user.id;
        x.status = status;
        x.coin = "R".equals(status) ? RANDOM_COINS.stream().filter(v -> Math.abs(v - coin) < 1e-4).findFirst().get() : coin;
        x.createdAt = Store.now();
        c.store.spins.add(x);
        c.store.credit(c.user, x.coin, "spin", "Lucky wheel");
        return spinState(c.store, c.user.id);
    }

    /** Pays review_sp coins once for rating the app. */
    static Object review(Call c) {
        if (!c.store.reviewed.add(c.user.id)) throw fail("You have already rated the app.");
        c.store.credit(c.user, Double.parseDouble(c.store.commonSettings.get("review_sp").getAsString()), "review", "Rated the app");
        c.message = "Thanks for rating us.";
        return null;
    }
}
