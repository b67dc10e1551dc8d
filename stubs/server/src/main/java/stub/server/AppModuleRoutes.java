package stub.server;

import static stub.server.Call.fail;
import static stub.server.RestServer.json;

/** The app-module API (the code's :4000/api/...): daily-reward apps and the Google registration. */
final class AppModuleRoutes {

    private AppModuleRoutes() {
    }

    static void register(RestServer s) {
        s.appModule("GET", "apps", c -> c.store.apps);
        s.appModule("POST", "register", AppModuleRoutes::registerUser);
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
