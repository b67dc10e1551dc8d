package stub.server;

import static stub.server.Call.fail;
import static stub.server.RestServer.Auth.NONE;
import static stub.server.RestServer.Auth.OPTIONAL;
import static stub.server.RestServer.Auth.USER;
import static stub.server.RestServer.json;

import java.util.Map;

/** Area A: start, login by phone and OTP, sign-up, passwords, profile completion, logout. */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(RestServer s) {
        s.api("GET", "common-settings", OPTIONAL, c -> c.store.commonSettings);
        s.api("GET", "suggested-message", OPTIONAL, c -> c.store.suggestedMessages);
        s.api("GET", "country_list", NONE, c -> c.store.countries);
        s.api("POST", "login", NONE, AccountRoutes::login);
        s.api("POST", "forgotpass", NONE, AccountRoutes::forgotPass);
        s.api("POST", "resend_otp", NONE, AccountRoutes::resendOtp);
        s.api("POST", "verify_otp", NONE, AccountRoutes::verifyOtp);
        s.api("POST", "verify_password", NONE, AccountRoutes::verifyPassword);
        s.api("POST", "reset-password", NONE, AccountRoutes::resetPassword);
        s.api("POST", "register", NONE, AccountRoutes::signUp);
        s.api("POST", "upload-avatar", USER, AccountRoutes::uploadAvatar);
        s.api("POST", "save_profile", USER, AccountRoutes::saveProfile);
        s.api("GET", "logout", USER, AccountRoutes::logout);
    }

    /** What identifies the phone a session was opened on. */
    private static String device(Call c) {
        return c.str("device_id") + "|" + c.str("imei_number");
    }

    /** Known number with a password → password login (422 when signed in on another phone unless force=1); else an OTP to sign up. */
    static Object login(Call c) {
        String mobile = c.require("mobile");
        Store.User u = c.store.userByMobile(mobile);
        if (u != null && u.password != null) {
            if (!"1".equals(c.str("force")) && c.store.signedInElsewhere(u.id, device(c)))
                throw new Call.ApiError(422, "You are already logged in on another device.");
            if (!c.str("device_token").isEmpty()) u.deviceToken = c.str("device_token");
            return json("otp", "", "is_signup", false);
        }
        Store.Otp o = c.store.newOtp(mobile);
        o.countryCode = c.str("country_code");
        o.affiliate = c.str("affiliate_code");
        o.deviceToken = c.str("device_token");
        c.message = "We have sent an OTP to " + mobile + ".";
        return json("otp", "", "is_signup", true);
    }

    /** An OTP to set a new password (the app then verifies it in sign-up mode). */
    static Object forgotPass(Call c) {
        String mobile = c.require("mobile");
        Store.User u = c.store.userByMobile(mobile);
        if (u == null) throw fail("No account is registered with this mobile number.");
        c.store.newOtp(mobile).countryCode = u.countryCode;
        c.message = "We have sent an OTP to " + mobile + ".";
        return json("otp", "", "is_signup", true);
    }

    static Object resendOtp(Call c) {
        String mobile = c.require("mobile");
        Store.Otp old = c.store.otps.get(mobile);
        if (old == null && c.store.userByMobile(mobile) == null) throw fail("Please request an OTP first.");
        Store.Otp o = c.store.newOtp(mobile);
        if (old != null) {
            o.countryCode = old.countryCode;
            o.affiliate = old.affiliate;
            o.deviceToken = old.deviceToken;
        }
        c.message = "We have sent an OTP to " + mobile + ".";
        return null;
    }

    /** OTP + password: creates the account for a new number, or sets the password of a known one. */
    static Object verifyOtp(Call c) {
        String mobile = c.require("mobile"), password = c.require("password");
        Store.Otp o = c.store.useOtp(mobile, c.str("otp"));
        if (o == null) throw fail("The OTP is invalid or has expired.");
        Store.User u = c.store.userByMobile(mobile);
        if (u == null) {
            u = c.store.createUser(mobile, o.countryCode, password);
            u.deviceToken = o.deviceToken;
            Store.User referrer = c.store.userByAffiliateCode(o.affiliate);
            if (referrer != null) referred(c, u, referrer);
        } else {
            u.password = password;
        }
        return signIn(c, u);
    }

    static Object verifyPassword(Call c) {
        String mobile = c.require("mobile"), password = c.require("password");
        Store.User u = c.store.userByMobile(mobile);
        if (u == null || !password.equals(u.password)) throw fail("The mobile number or password is incorrect.");
        return signIn(c, u);
    }

    /** VerifyOTPResp: a new session (any other one of the user ends). */
    private static Map<String, Object> signIn(Call c, Store.User u) {
        c.user = u;
        return json("token", c.store.openSession(u.id, device(c)), "profile_completed", u.profileCompleted,
                "user", Views.profile(c, u));
    }

    static Object resetPassword(Call c) {
        String mobile = c.require("mobile"), otp = c.require("otp");
        String password = c.require("new_password"), confirm = c.require("confirm_password");
        if (!password.equals(confirm)) throw fail("The confirm password does not match.");
        Store.User u = c.store.userByMobile(mobile);
        if (u == null) throw fail("No account is registered with this mobile number.");
        if (c.store.useOtp(mobile, otp) == null) throw fail("The OTP is invalid or has expired.");
        u.password = password;
        c.store.sessions.values().removeIf(s -> s.userId.equals(u.id));
        c.message = "Your password has been reset.";
        return null;
    }

    /** The new user came by the referrer's code: the referrer earns the common settings' referral_sp. */
    private static void referred(Call c, Store.User u, Store.User referrer) {
        u.referredBy = referrer.id;
        c.store.credit(referrer, c.store.commonSettings.get("referral_sp").getAsDouble(), "referral", "Referral: " + u.mobile);
    }

    /** RegisterActivity: an account by email and username → Register{token}. */
    static Object signUp(Call c) {
        String name = c.require("full_name"), email = c.require("email");
        String username = c.require("username"), password = c.require("password");
        if (c.store.userByEmail(email) != null) throw fail("The email has already been taken.");
        if (c.store.userByUsername(username) != null) throw fail("The username has already been taken.");
        Store.User u = c.store.createUser("", "", password);
        u.name = name;
        u.email = email;
        u.username = username;
        u.deviceToken = c.str("device_token");
        u.profileCompleted = 1;
        Store.User referrer = c.store.userByAffiliateCode(c.str("affiliate"));
        if (referrer != null) referred(c, u, referrer);
        return json("token", c.store.openSession(u.id, device(c)));
    }

    /** Multipart part "avatar" → Media{_id, url}. */
    static Object uploadAvatar(Call c) {
        for (Call.Part p : c.parts()) {
            if (!p.name.equals("avatar")) continue;
            return Views.media(c, c.store.addMedia(c.user.id, p));
        }
        throw fail("The avatar field is required.");
    }

    /** Profile fields (avatar = an uploaded media id) → Profile; the username must be free. */
    static Object saveProfile(Call c) {
        Store.User u = c.user;
        String name = c.require("full_name"), username = c.require("username");
        Store.User owner = c.store.userByUsername(username);
        if (owner != null && owner != u) throw fail("The username has already been taken.");
        String avatar = c.str("avatar");
        if (!avatar.isEmpty()) {
            Store.Media m = c.store.media.get(avatar);
            if (m == null || !m.userId.equals(u.id)) throw fail("The selected avatar is invalid.");
            u.avatarId = avatar;
        }
        u.name = name;
        u.username = username;
        if (c.params.has("gender")) u.gender = c.str("gender");
        if (c.params.has("latitude")) u.latitude = c.str("latitude");
        if (c.params.has("longitude")) u.longitude = c.str("longitude");
        if (c.params.has("dob")) u.birthday = c.str("dob");
        if (c.params.has("occupation")) u.occupation = c.str("occupation");
        if (c.params.has("city")) u.city = c.str("city");
        if (c.params.has("country")) u.country = c.str("country");
        if (c.params.has("address")) u.address = c.str("address");
        u.profileCompleted = 1;
        return Views.profile(c, u);
    }

    static Object logout(Call c) {
        c.store.sessions.remove(c.token);
        c.message = "You have been logged out.";
        return null;
    }
}
