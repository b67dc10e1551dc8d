package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stub.server.Call.fail;
import static stub.server.RestServer.json;

/** The app-module API (the code's :4000/api/...): daily-reward apps and the Google registration. */
final class AppModuleRoutes {

    private AppModuleRoutes() {
    }

    static void register(RestServer s) {
        s.appModule("GET", "apps", c -> c.store.apps);
        s.appModule("POST", "register", AppModuleRoutes::registerUser);
        s.appModule("POST", "app", c -> tasks(c.store, appUser(c), app(c)));
        s.appModule("POST", "save_stage", AppModuleRoutes::saveStage);
        s.appModule("GET", "checkapps", AppModuleRoutes::checkApps);
    }

    static Store.AppUser appUser(Call c) {
        Store.AppUser a = c.store.appUsers.get(c.str("app_user_id"));
        if (a == null) throw fail("Please sign in with Google first.");
        return a;
    }

    static String app(Call c) {
        String appId = c.str("app_id");
        for (JsonElement e : c.store.apps) if (e.getAsJsonObject().get("id").getAsString().equals(appId)) return appId;
        throw fail("This app is no longer offered.");
    }

    /** [AppTask] of the app, in sqid order: is_active 0 = done, 1 = the one to do next, 2 = later. */
    static List<Object> tasks(Store s, Store.AppUser a, String appId) {
        Set<String> done = s.appStages.getOrDefault(a.id, Collections.emptySet());
        List<Object> out = new ArrayList<>();
        boolean next = true;
        for (JsonElement e : s.appTasks) {
            JsonObject t = e.getAsJsonObject();
            if (!t.get("app_id").getAsString().equals(appId)) continue;
            boolean isDone = done.contains(appId + "|" + t.get("sqid").getAsString());
            int active = isDone ? 0 : next ? 1 : 2;
            if (!isDone) next = false;
            out.add(json("id", t.get("id").getAsString(), "app_id", appId, "sqid", t.get("sqid").getAsString(),
                    "title", t.get("title").getAsString(), "coin", t.get("coin").getAsString(),
                    "spin", t.get("spin").getAsString(), "is_active", active));
        }
        return out;
    }

    /** app_id, app_user_id, user_type, userid, sqid: the app's next stage done; pays its coins and spins to the registered user. */
    static Object saveStage(Call c) {
        Store.AppUser a = appUser(c);
        String appId = app(c), sqid = c.str("sqid");
        if (a.userId.isEmpty() || !a.userId.equals(c.str("userid"))) throw fail("This Google account belongs to another user.");
        Map<String, Object> task = null;
        for (Object t : tasks(c.store, a, appId)) {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) t;
            if (m.get("sqid").equals(sqid)) task = m;
        }
        if (task == null) throw fail("No such task.");
        if (!task.get("is_active").equals(1)) throw fail(task.get("is_active").equals(0) ? "This task is already done." : "Finish the earlier task first.");
        c.store.appStages.computeIfAbsent(a.id, k -> new LinkedHashSet<>()).add(appId + "|" + sqid);
        Store.User u = c.store.users.get(a.userId);
        c.store.credit(u, Double.parseDouble((String) task.get("coin")), "app_task", (String) task.get("title"));
        c.store.spinsGranted.merge(u.id, Integer.parseInt((String) task.get("spin")), Integer::sum);
        c.message = "Stage saved.";
        return tasks(c.store, a, appId);
    }

    /** app_type, user_id (app user): [ApplicationModel] of the apps with a task still to do. */
    static Object checkApps(Call c) {
        Store.AppUser a = c.store.appUsers.get(c.str("user_id"));
        Set<String> done = a == null ? Collections.emptySet() : c.store.appStages.getOrDefault(a.id, Collections.emptySet());
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.apps) {
            String appId = e.getAsJsonObject().get("id").getAsString();
            for (JsonElement t : c.store.appTasks)
                if (t.getAsJsonObject().get("app_id").getAsString().equals(appId)
                        && !done.contains(appId + "|" + t.getAsJsonObject().get("sqid").getAsString())) {
                    out.add(e);
                    break;
                }
        }
        return out;
    }

    /** google_id, google_email, device_id, mobile, imei_number, type → GoogleRegisterResp{app_user_id}; once per Google account. */
    static Object registerUser(Call c) {
        String googleId = c.str("google_id");
        if (googleId.isEmpty()) throw fail("The google id field is required.");
        Store.AppUser a = null;
        for (Store.AppUser x : c.store.appUsers.values()) if (x.googleId.equals(googleId)) a = x;
        if (a == null) {
            a = new Store.AppUser();
            a.id = c.store.nextId();
            a.googleId = googleId;
            c.store.appUsers.put(a.id, a);
        }
        a.email = c.str("google_email");
        a.mobile = c.str("mobile");
        a.deviceId = c.str("device_id");
        Store.User u = c.store.userByMobile(a.mobile);
        a.userId = u == null ? "" : u.id;
        c.message = "Registered successfully.";
        return json("app_user_id", a.id);
    }
}
