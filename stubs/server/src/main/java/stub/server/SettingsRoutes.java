package stub.server;

import static stub.server.Call.fail;
import static stub.server.RestServer.Auth.USER;
import static stub.server.RestServer.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/** Invites and contacts, settings, privacy, blocking, problem reports (spec/jobs.md N, O). */
final class SettingsRoutes {

    private SettingsRoutes() {
    }

    static void register(RestServer s) {
        s.api("POST", "sync-contacts", USER, SettingsRoutes::syncContacts);
        s.api("GET", "my-app-contacts", USER, SettingsRoutes::appContacts);
        s.api("GET", "privacy-settings", USER, SettingsRoutes::privacySettings);
        s.api("POST", "save-privacysettings", USER, SettingsRoutes::savePrivacySettings);
        s.api("POST", "my-blocked-users", USER, SettingsRoutes::blockedUsers);
        s.api("POST", "block-user", USER, SettingsRoutes::blockUser);
        s.api("POST", "report-media", USER, SettingsRoutes::reportMedia);
        s.api("POST", "problem-report", USER, SettingsRoutes::reportProblem);
        s.api("GET", "my-problem-reports", USER, SettingsRoutes::myReports);
        s.api("POST", "problem-report-discussion", USER, c -> report(c, ownReport(c)));
        s.api("POST", "discuss-problem-report", USER, SettingsRoutes::discuss);
        s.api("GET", "delete-my-account", USER, SettingsRoutes::deleteAccount);
    }

    /** contacts: comma phones of one bunch, kept for the caller; SyncContacts echoes the bunch's start_index, end_index. */
    static Object syncContacts(Call c) {
        String contacts = c.require("contacts");
        for (String phone : contacts.split(","))
            if (!phone.trim().isEmpty()) c.store.contacts.computeIfAbsent(c.user.id, k -> new LinkedHashSet<>()).add(phone.trim());
        return json("start_index", c.integer("start_index", 0), "end_index", c.integer("end_index", 0));
    }

    /** [String]: the caller's synced phones that belong to another user (country code + mobile, or the mobile alone). */
    static Object appContacts(Call c) {
        List<String> out = new ArrayList<>();
        for (String phone : c.store.contacts.getOrDefault(c.user.id, Collections.emptySet()))
            for (Store.User u : c.store.users.values())
                if (!u.id.equals(c.user.id) && !u.mobile.isEmpty()
                        && (phone.equals(u.countryCode.replace("+", "") + u.mobile) || phone.equals(u.mobile))) {
                    out.add(phone);
                    break;
                }
        return out;
    }

    /** [PrivacySafetyData]: the offered settings with the caller's current choice. */
    static Object privacySettings(Call c) {
        Map<String, String> mine = c.store.privacy.getOrDefault(c.user.id, Collections.emptyMap());
        List<Object> out = new ArrayList<>();
        for (JsonElement e : c.store.privacySettings) {
            JsonObject o = e.getAsJsonObject();
            String type = o.get("type").getAsString();
            out.add(json("type", type, "text", o.get("text").getAsString(),
                    "current_setting", mine.getOrDefault(type, o.get("default").getAsString()), "options", o.get("options")));
        }
        return out;
    }

    /** {<type>: <option key>}: each must be an offered setting and one of its options. */
    static Object savePrivacySettings(Call c) {
        if (c.params.size() == 0) throw fail("Please choose a setting.");
        Map<String, String> chosen = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> p : c.params.entrySet()) {
            JsonObject setting = null;
            for (JsonElement e : c.store.privacySettings)
                if (e.getAsJsonObject().get("type").getAsString().equals(p.getKey())) setting = e.getAsJsonObject();
            if (setting == null) throw fail("The selected setting is invalid.");
            boolean offered = false;
            for (JsonElement o : setting.getAsJsonArray("options"))
                offered |= o.getAsJsonObject().get("key").getAsString().equals(c.str(p.getKey()));
            if (!offered) throw fail("The selected option is invalid.");
            chosen.put(p.getKey(), c.str(p.getKey()));
        }
        c.store.privacy.computeIfAbsent(c.user.id, k -> new LinkedHashMap<>()).putAll(chosen);
        return privacySettings(c);
    }

    /** [BlockUsers]: whom the caller blocked, by id descending, below last_id, a large page each. */
    static Object blockedUsers(Call c) {
        long lastId = HomeRoutes.parseId(c.str("last_id"));
        int limit = c.integer("limit", c.store.commonSettings.get("large_page_size").getAsInt());
        List<Store.User> blocked = new ArrayList<>();
        for (Store.User u : c.store.users.values()) if (c.store.isBlocked(c.user.id, u.id)) blocked.add(u);
        blocked.sort((a, b) -> Long.compare(HomeRoutes.parseId(b.id), HomeRoutes.parseId(a.id)));
        List<Object> page = new ArrayList<>();
        for (Store.User u : blocked) {
            if (page.size() >= limit) break;
            if (lastId > 0 && HomeRoutes.parseId(u.id) >= lastId) continue;
            page.add(Views.user(c, u));
        }
        return page;
    }

    /** user_id, status "1" block / "0" unblock. */
    static Object blockUser(Call c) {
        Store.User other = c.store.users.get(c.require("user_id"));
        if (other == null) throw fail("The selected user is invalid.");
        if (other.id.equals(c.user.id)) throw fail("You cannot block yourself.");
        boolean block = "1".equals(c.str("status"));
        if (!block && !c.store.isBlocked(c.user.id, other.id)) throw fail("This user is not blocked.");
        c.store.block(c.user.id, other.id, block);
        c.message = block ? "User blocked." : "User unblocked.";
        return json("user_id", other.id, "status", block ? 1 : 0);
    }

    /** Parts upload_report_media → the new media ids, comma separated (a JSON string). */
    static Object reportMedia(Call c) {
        List<String> ids = new ArrayList<>();
        for (Call.Part p : c.parts())
            if ("upload_report_media".equals(p.name) && p.bytes.length > 0) ids.add(c.store.addMedia(c.user.id, p).id);
        if (ids.isEmpty()) throw fail("The upload report media field is required.");
        return String.join(",", ids);
    }

    /** problem_id (a key of report_problems_types), message, report_media → ReportProblem. */
    static Object reportProblem(Call c) {
        String problemId = c.require("problem_id"), title = null;
        for (JsonElement e : c.store.commonSettings.getAsJsonArray("report_problems_types"))
            if (e.getAsJsonObject().get("key").getAsString().equals(problemId)) title = e.getAsJsonObject().get("value").getAsString();
        if (title == null) throw fail("The selected problem is invalid.");
        Store.ProblemReportMessage m = message(c);
        Store.ProblemReport r = new Store.ProblemReport();
        r.id = c.store.nextId();
        r.userId = c.user.id;
        r.problemId = problemId;
        r.problemTitle = title;
        r.createdAt = m.createdAt;
        r.discussion.add(m);
        c.store.problemReports.put(r.id, r);
        return report(c, r);
    }

    /** [ReportProblem]: the caller's reports, newest first. */
    static Object myReports(Call c) {
        List<Object> out = new ArrayList<>();
        for (Store.ProblemReport r : c.store.problemReports.values()) if (r.userId.equals(c.user.id)) out.add(0, report(c, r));
        return out;
    }

    /** report_id, message, report_media → the new Discussion of the caller's report. */
    static Object discuss(Call c) {
        Store.ProblemReport r = ownReport(c);
        Store.ProblemReportMessage m = message(c);
        r.discussion.add(m);
        return discussion(c, m);
    }

    /** Removes the caller's account and sessions: the old token and the password no longer sign in. */
    static Object deleteAccount(Call c) {
        String id = c.user.id;
        c.store.users.remove(id);
        c.store.sessions.values().removeIf(s -> s.userId.equals(id));
        c.store.friends.removeIf(f -> f.startsWith(id + "|") || f.endsWith("|" + id));
        c.store.follows.removeIf(f -> f.startsWith(id + ">") || f.endsWith(">" + id));
        c.store.blocks.removeIf(b -> b.startsWith(id + ">") || b.endsWith(">" + id));
        return json("isAccountDelete", 1);
    }

    private static Store.ProblemReport ownReport(Call c) {
        Store.ProblemReport r = c.store.problemReports.get(c.require("report_id"));
        if (r == null || !r.userId.equals(c.user.id)) throw fail("This report is no longer available.");
        return r;
    }

    /** The user's message from message and report_media (ids of the caller's uploads). */
    private static Store.ProblemReportMessage message(Call c) {
        Store.ProblemReportMessage m = new Store.ProblemReportMessage();
        m.message = c.require("message");
        for (String id : c.str("report_media").split(",")) {
            if (id.trim().isEmpty()) continue;
            Store.Media media = c.store.media.get(id.trim());
            if (media == null || !media.userId.equals(c.user.id)) throw fail("The selected report media is invalid.");
            m.mediaIds.add(media.id);
        }
        m.id = c.store.nextId();
        m.createdAt = Store.now();
        return m;
    }

    static Map<String, Object> report(Call c, Store.ProblemReport r) {
        List<Object> discussion = new ArrayList<>();
        for (Store.ProblemReportMessage m : r.discussion) discussion.add(discussion(c, m));
        return json("_id", r.id, "problem_id", r.problemId, "problem_title", r.problemTitle, "created_at", r.createdAt,
                "discussion", discussion);
    }

    private static Map<String, Object> discussion(Call c, Store.ProblemReportMessage m) {
        List<String> images = new ArrayList<>();
        for (String id : m.mediaIds) images.add(c.mediaUrl(id));
        return json("_id", m.id, "message", m.message, "from", m.from, "images", images, "created_at", m.createdAt);
    }
}
