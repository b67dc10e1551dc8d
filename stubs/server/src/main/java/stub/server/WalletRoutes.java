package stub.server;

import static stub.server.Call.fail;
import static stub.server.RestServer.Auth.USER;
import static stub.server.RestServer.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gifts, wallet and coins, contests and leaderboards (spec/jobs.md I, J, K). Every figure comes
 * from the store's coin ledger (Store.credit / Store.debit).
 */
final class WalletRoutes {

    /** Ledger kinds that move coins without earning them (left out of reports and leaderboards). */
    static final List<String> NOT_EARNED = Arrays.asList("transfer_in", "gift_received", "buy_coins");

    private WalletRoutes() {
    }

    static void register(RestServer s) {
        s.api("GET", "gift-list", USER, c -> c.store.gifts);
        s.api("POST", "gift-send", USER, WalletRoutes::sendGift);
        s.api("POST", "gift-report", USER, WalletRoutes::giftReport);
        s.api("POST", "gift-seen", USER, WalletRoutes::giftSeen);
        s.api("POST", "earning-report", USER, WalletRoutes::earningReport);
        s.api("POST", "send-bg_coin", USER, WalletRoutes::sendCoins);
        s.api("POST", "redeem-request", USER, WalletRoutes::redeem);
        s.api("POST", "my-reedem", USER, WalletRoutes::myRedeems);
        s.api("POST", "bg_coin-activity", USER, WalletRoutes::myTransactions);
        s.api("POST", "my-refferal", USER, WalletRoutes::myReferrals);
        s.api("POST", "buy-coins", USER, WalletRoutes::buyCoins);
        s.api("GET", "contests", USER, WalletRoutes::contests);
        s.api("POST", "contest-winner", USER, WalletRoutes::contestWinners);
        s.api("POST", "contest-leaderboard", USER, WalletRoutes::contestLeaderboard);
        s.api("GET", "leaderboard", USER, WalletRoutes::leaderboard);
    }

    // ---- gifts

    /** friend_id (one id or comma ids), gift_id, comment → SendGiftResp of the last gift, with the new wallet. */
    static Object sendGift(Call c) {
        JsonObject gift = gift(c.store, c.require("gift_id"));
        if (gift == null) throw fail("This gift is no longer available.");
        List<Store.User> to = new ArrayList<>();
        for (String id : c.require("friend_id").split(",")) {
            Store.User u = c.store.users.get(id.trim());
            if (u == null || u.id.equals(c.user.id)) throw fail("Please select a friend.");
            if (c.store.blockedBetween(c.user.id, u.id)) throw fail("You can't send a gift to " + u.name + ".");
            to.add(u);
        }
        double coins = gift.get("coins").getAsDouble();
        if (coins * to.size() > c.user.wallet) throw fail("You don't have enough coins to send this gift.");
        String name = gift.get("name").getAsString();
        Store.GiftSent g = null;
        for (Store.User u : to) {
            c.store.debit(c.user, coins, "gift_sent", "Gift " + name + " sent to " + u.name);
            c.store.credit(u, coins, "gift_received", "Gift " + name + " from " + c.user.name);
            g = new Store.GiftSent();
            g.id = c.store.nextId();
            g.giftId = gift.get("_id").getAsString();
            g.senderId = c.user.id;
            g.receiverId = u.id;
            g.message = c.str("comment");
            g.createdAt = Store.now();
            c.store.giftsSent.add(g);
        }
        return json("_id", g.id, "gift_id", g.giftId, "user_id", g.senderId, "to_user", g.receiverId,
                "message", g.message, "seen", 0, "created_at", g.createdAt, "wallet", Views.coins(c.user.wallet));
    }

    /** last_id → [GiftHistory]: gifts the caller sent or received, newest first. */
    static Object giftReport(Call c) {
        long lastId = HomeRoutes.parseId(c.str("last_id"));
        List<Object> page = new ArrayList<>();
        for (int i = c.store.giftsSent.size() - 1; i >= 0 && page.size() < pageSize(c); i--) {
            Store.GiftSent g = c.store.giftsSent.get(i);
            if (lastId > 0 && HomeRoutes.parseId(g.id) >= lastId) continue;
            if (!g.senderId.equals(c.user.id) && !g.receiverId.equals(c.user.id)) continue;
            JsonObject gift = gift(c.store, g.giftId);
            page.add(json("_id", g.id, "message", g.message, "created_at", g.createdAt, "seen", g.seen,
                    "gift", json("_id", g.giftId, "name", gift.get("name").getAsString(),
                            "gift_photo", gift.get("gift_photo").getAsString(), "coins", gift.get("coins").getAsString()),
                    "sender", Views.user(c, c.store.users.get(g.senderId)),
                    "receiver", Views.user(c, c.store.users.get(g.receiverId))));
        }
        return page;
    }

    /** _id: the receiver opened the gift. */
    static Object giftSeen(Call c) {
        String id = c.require("_id");
        for (Store.GiftSent g : c.store.giftsSent) {
            if (!g.id.equals(id)) continue;
            if (!g.receiverId.equals(c.user.id)) throw fail("Only the receiver can open this gift.");
            g.seen = true;
            return null;
        }
        throw fail("This gift is no longer available.");
    }

    static JsonObject gift(Store s, String id) {
        for (JsonElement e : s.gifts) if (e.getAsJsonObject().get("_id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    // ---- wallet

    /**
     * date "MM-yyyy" → EarningReport: the wallet, the month's earnings (total) and its like,
     * comment, share and referral rows (coins, count, share of the total in %).
     */
    static Object earningReport(Call c) {
        String date = c.require("date");
        if (!date.matches("\\d\\d-\\d{4}")) throw fail("The date must be MM-yyyy.");
        String month = date.substring(3) + "-" + date.substring(0, 2);
        double total = 0;
        int activity = 0;
        Map<String, double[]> rows = new LinkedHashMap<>();
        for (String kind : new String[]{"comment", "like", "share", "referral"}) rows.put(kind, new double[2]);
        for (Store.Entry e : c.store.ledger) {
            if (!e.userId.equals(c.user.id) || !earned(e) || !e.createdAt.startsWith(month)) continue;
            total += e.coins;
            activity++;
            double[] row = rows.get(e.kind);
            if (row != null) {
                row[0] += e.coins;
                row[1]++;
            }
        }
        Map<String, Object> individual = new LinkedHashMap<>();
        for (Map.Entry<String, double[]> r : rows.entrySet()) {
            double[] v = r.getValue();
            individual.put(r.getKey(), json("coins", Views.coins(v[0]), "count", String.valueOf((int) v[1]),
                    "from_total", Views.coins(total == 0 ? 0 : Math.round(v[0] * 1000 / total) / 10.0)));
        }
        return json("wallet_coin", Views.coins(c.user.wallet),
                "total", json("total_somopoints", (int) total, "total_activity", activity), "individual", individual);
    }

    /** mobile, coins, country_code → BuyCoin: the sender's wallet after the transfer. */
    static Object sendCoins(Call c) {
        String mobile = c.require("mobile");
        double coins = coins(c);
        Store.User to = c.store.userByMobile(mobile);
        String code = c.str("country_code").replace("+", "");
        if (to == null || !code.isEmpty() && !to.countryCode.isEmpty() && !to.countryCode.replace("+", "").equals(code))
            throw fail("No user is registered with this mobile number.");
        if (to.id.equals(c.user.id)) throw fail("You can't transfer coins to yourself.");
        if (c.store.blockedBetween(c.user.id, to.id)) throw fail("You can't transfer coins to this user.");
        if (c.store.debit(c.user, coins, "transfer_out", "Coins transferred to " + to.name) == null)
            throw fail("You don't have enough coins.");
        c.store.credit(to, coins, "transfer_in", "Coins received from " + c.user.name);
        return json("wallet", Views.coins(c.user.wallet));
    }

    /**
     * coins, type (paypal|paytm|somo_recharge), account_id, country_code, withdraw_type (1 instant,
     * 2 same day, 3 normal) → BuyCoin. Limits and fees from common settings.
     */
    static Object redeem(Call c) {
        JsonObject cs = c.store.commonSettings;
        double coins = coins(c);
        String type = c.require("type"), account = c.require("account_id"), withdrawType = c.require("withdraw_type");
        if (!Arrays.asList("paypal", "paytm", "somo_recharge").contains(type)) throw fail("Please select a payment method.");
        if (type.equals("paypal") && !account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("Please enter a valid email address.");
        String feeKey = withdrawType.equals("1") ? "instant_withdraw_fees" : withdrawType.equals("2") ? "same_day_withdraw_fees"
                : withdrawType.equals("3") ? "normal_withdraw_fees" : null;
        if (feeKey == null) throw fail("Please select a withdrawal mode.");
        if (coins < cs.get("withdraw_limit").getAsDouble())
            throw fail("You can redeem at least " + cs.get("withdraw_limit").getAsString() + " coins.");
        double today = 0;
        for (Store.Redeem r : c.store.redeems)
            if (r.userId.equals(c.user.id) && r.createdAt.startsWith(Store.today())) today += r.coins;
        if (today + coins > cs.get("daily_withdraw_limit").getAsDouble())
            throw fail("You can redeem up to " + cs.get("daily_withdraw_limit").getAsString() + " coins a day.");
        if (c.store.debit(c.user, coins, "redeem", "Redeem to " + type) == null) throw fail("You don't have enough coins.");
        Store.Redeem r = new Store.Redeem();
        r.id = c.store.nextId();
        r.userId = c.user.id;
        r.type = type;
        r.accountId = account;
        r.countryCode = c.str("country_code");
        r.withdrawType = withdrawType;
        r.coins = coins;
        r.payAmount = Math.round(coins * (100 - cs.get(feeKey).getAsDouble()) / cs.get("reddem_sp_Rate").getAsDouble()) / 100.0;
        r.createdAt = Store.now();
        c.store.redeems.add(r);
        return json("wallet", Views.coins(c.user.wallet));
    }

    /** last_id → [WithDrawalHistory], newest first. */
    static Object myRedeems(Call c) {
        long lastId = HomeRoutes.parseId(c.str("last_id"));
        List<Object> page = new ArrayList<>();
        for (int i = c.store.redeems.size() - 1; i >= 0 && page.size() < pageSize(c); i--) {
            Store.Redeem r = c.store.redeems.get(i);
            if (!r.userId.equals(c.user.id) || lastId > 0 && HomeRoutes.parseId(r.id) >= lastId) continue;
            page.add(json("_id", r.id, "user_id", r.userId, "type", r.type, "status", r.status, "amount", Views.coins(r.coins),
                    "pay_amount", Views.coins(r.payAmount), "created_at", r.createdAt));
        }
        return page;
    }

    /** last_id → [TransactionHistory]: the caller's ledger, newest first. */
    static Object myTransactions(Call c) {
        long lastId = HomeRoutes.parseId(c.str("last_id"));
        List<Object> page = new ArrayList<>();
        for (int i = c.store.ledger.size() - 1; i >= 0 && page.size() < pageSize(c); i--) {
            Store.Entry e = c.store.ledger.get(i);
            if (!e.userId.equals(c.user.id) || lastId > 0 && HomeRoutes.parseId(e.id) >= lastId) continue;
            page.add(json("_id", e.id, "user_id", e.userId, "title", e.note, "status", "success",
                    "somo_points", Views.coins(Math.abs(e.coins)), "activity_type", e.coins >= 0 ? "credit" : "debit",
                    "created_at", e.createdAt));
        }
        return page;
    }

    /** last_id, limit, user_id (the caller's own, or empty) → [MyRefferals]: users who joined with the caller's code. */
    static Object myReferrals(Call c) {
        String userId = c.str("user_id");
        if (!userId.isEmpty() && !userId.equals("null") && !userId.equals(c.user.id)) throw fail("You can only see your own referrals.");
        long lastId = HomeRoutes.parseId(c.str("last_id"));
        int limit = c.integer("limit", pageSize(c));
        List<Store.User> all = new ArrayList<>(c.store.users.values());
        Collections.reverse(all);
        List<Object> page = new ArrayList<>();
        for (Store.User u : all) {
            if (page.size() >= limit) break;
            if (!u.referredBy.equals(c.user.id) || lastId > 0 && HomeRoutes.parseId(u.id) >= lastId) continue;
            Map<String, Object> m = Views.user(c, u);
            m.put("is_blocked", c.store.isBlocked(c.user.id, u.id) ? 1 : 0);
            page.add(m);
        }
        return page;
    }

    /** amount, status: the app reports its own payment; "success" credits amount × buy_sp_rate coins → BuyCoin. */
    static Object buyCoins(Call c) {
        double amount;
        try {
            amount = Double.parseDouble(c.require("amount"));
        } catch (NumberFormatException e) {
            throw fail("Please enter a valid amount.");
        }
        if (amount <= 0) throw fail("Please enter a valid amount.");
        if (!"success".equals(c.str("status"))) throw fail("The payment was not completed.");
        double coins = amount * c.store.commonSettings.get("buy_sp_rate").getAsDouble();
        c.store.credit(c.user, coins, "buy_coins", "Bought " + Views.coins(coins) + " coins");
        return json("wallet", Views.coins(c.user.wallet));
    }

    private static double coins(Call c) {
        double coins;
        try {
            coins = Double.parseDouble(c.require("coins"));
        } catch (NumberFormatException e) {
            throw fail("Please enter valid coins.");
        }
        if (coins <= 0) throw fail("Please enter valid coins.");
        return coins;
    }

    private static int pageSize(Call c) {
        return c.store.commonSettings.get("large_page_size").getAsInt();
    }

    static boolean earned(Store.Entry e) {
        return e.coins > 0 && !NOT_EARNED.contains(e.kind);
    }

    // ---- contests and leaderboards

    /** [Contests]: the active ones. */
    static Object contests(Call c) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : c.store.contests) if ("1".equals(e.getAsJsonObject().get("is_active").getAsString())) out.add(e);
        return out;
    }

    /** contest_id → [ContestRank]: the first `winner` users by contest points. */
    static Object contestWinners(Call c) {
        JsonObject contest = contest(c);
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Store.User, Double> r : contestRanking(c.store, contest)) {
            if (out.size() >= contest.get("winner").getAsInt()) break;
            Store.User u = r.getKey();
            out.add(json("user_id", u.id, "name", u.name, "username", u.username, "avatar", c.mediaUrl(u.avatarId),
                    "points", Views.coins(r.getValue())));
        }
        return out;
    }

    /** contest_id → [MonthlyDaily]: everyone with contest points, best first (wallet = points). */
    static Object contestLeaderboard(Call c) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Store.User, Double> r : contestRanking(c.store, contest(c))) out.add(monthlyDaily(c, r));
        return out;
    }

    /** LeaderBoardData{daily, monthly}: users by coins earned today / this month. */
    static Object leaderboard(Call c) {
        List<Object> daily = new ArrayList<>(), monthly = new ArrayList<>();
        for (Map.Entry<Store.User, Double> r : ranking(c.store, null, Store.today(), null)) daily.add(monthlyDaily(c, r));
        for (Map.Entry<Store.User, Double> r : ranking(c.store, null, Store.today().substring(0, 7), null)) monthly.add(monthlyDaily(c, r));
        return json("daily", daily, "monthly", monthly);
    }

    private static JsonObject contest(Call c) {
        String id = c.require("contest_id");
        for (JsonElement e : c.store.contests)
            if (e.getAsJsonObject().get("_id").getAsString().equals(id)) return e.getAsJsonObject();
        throw fail("This contest is no longer available.");
    }

    /** Points = coins of the contest's kind earned in its period (daily: today, monthly: this month, else its dates). */
    private static List<Map.Entry<Store.User, Double>> contestRanking(Store s, JsonObject contest) {
        String type = contest.get("type").getAsString();
        String kind = contest.has("kind") ? contest.get("kind").getAsString() : null;
        if (type.equals("daily")) return ranking(s, kind, Store.today(), null);
        if (type.equals("monthly")) return ranking(s, kind, Store.today().substring(0, 7), null);
        return ranking(s, kind, null, new String[]{contest.get("start_date").getAsString(), contest.get("end_date").getAsString()});
    }

    /** Users by earned coins (of kind, if given) whose date starts with prefix or lies within range; best first. */
    private static List<Map.Entry<Store.User, Double>> ranking(Store s, String kind, String prefix, String[] range) {
        Map<Store.User, Double> points = new LinkedHashMap<>();
        for (Store.Entry e : s.ledger) {
            if (!earned(e) || kind != null && !kind.equals(e.kind)) continue;
            if (prefix != null && !e.createdAt.startsWith(prefix)) continue;
            if (range != null && (e.createdAt.compareTo(range[0]) < 0 || e.createdAt.compareTo(range[1]) > 0)) continue;
            Store.User u = s.users.get(e.userId);
            if (u != null) points.merge(u, e.coins, Double::sum);
        }
        List<Map.Entry<Store.User, Double>> out = new ArrayList<>(points.entrySet());
        out.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        return out;
    }

    private static Map<String, Object> monthlyDaily(Call c, Map.Entry<Store.User, Double> r) {
        Store.User u = r.getKey();
        return json("_id", u.id, "username", u.username, "name", u.name, "avatar", c.mediaUrl(u.avatarId),
                "wallet", Views.coins(r.getValue()));
    }
}
