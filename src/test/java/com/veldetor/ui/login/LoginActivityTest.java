package com.veldetor.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;
import com.veldetor.R;
import com.veldetor.SomoApp;
import com.veldetor.TestServer;
import com.veldetor.data.prefs.AppPreferencesHelper;
import com.veldetor.ui.home.HomeActivity;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void aNewNumberGetsAnOtpAndTheSignUpStep() {
        LoginActivity login = open();
        Intent verify = submit(login, "9876520001");
        assertEquals(VerifyOtpActivity.class.getName(), verify.getComponent().getClassName());
        assertTrue(verify.getBooleanExtra("isSignUp", false));
        assertEquals("9876520001", verify.getStringExtra("mobileNo"));
        synchronized (TestServer.get().store()) {
            assertNotNull(TestServer.get().store().otpFor("9876520001"));
            assertEquals("+91", TestServer.get().store().otps.get("9876520001").countryCode);
        }
    }

    @Test
    public void anEmptyOrShortNumberIsRefusedOnTheScreen() {
        LoginActivity login = open();
        login.findViewById(R.id.llGetOtp).performClick();
        assertEquals(login.getString(R.string.error_mobileno), shownMessage());

        ((EditText) login.findViewById(R.id.edMobileNo)).setText("98765");
        login.findViewById(R.id.llGetOtp).performClick();
        assertEquals(login.getString(R.string.error_validmobileno), shownMessage());
        assertNull(startedScreen(login));
        synchronized (TestServer.get().store()) {
            assertNull(TestServer.get().store().otpFor("98765"));
        }
    }

    @Test
    public void aKnownUserLogsInWithThePassword() {
        Store.User u = knownUser("9876520002", false);
        Intent verify = submit(open(), u.mobile);
        assertFalse(verify.getBooleanExtra("isSignUp", true));

        Intent home = enterPassword(verify, "secret1");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        AppPreferencesHelper pref = ((SomoApp) RuntimeEnvironment.getApplication()).getAppPreferencesHelper();
        assertTrue(pref.isLogin());
        assertEquals(u.id, pref.getUserData().getId());
        synchronized (TestServer.get().store()) {
            assertEquals(u.id, TestServer.get().store().userByToken(pref.getToken()).id);
        }
    }

    @Test
    public void signedInElsewhereAsksThenForcesTheLogin() {
        Store.User u = knownUser("9876520003", true);
        LoginActivity login = open();
        ((EditText) login.findViewById(R.id.edMobileNo)).setText(u.mobile);
        login.findViewById(R.id.llGetOtp).performClick();
        TestServer.waitFor(() -> login.getString(R.string.warning_relogin).equals(shownMessage()));

        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        Intent verify = nextStarted(login);
        assertTrue(verify.getBooleanExtra("isForceLogin", false));

        Intent home = enterPassword(verify, "secret1");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        Store store = TestServer.get().store();
        synchronized (store) {
            List<Store.Session> sessions = store.sessions.values().stream().filter(s -> s.userId.equals(u.id)).collect(Collectors.toList());
            assertEquals(1, sessions.size());
            assertNotEquals("another-phone", sessions.get(0).device);
        }
    }

    /** A user with a password in the stand-in; signedIn: with a session on another phone. */
    private static Store.User knownUser(String mobile, boolean signedIn) {
        Store store = TestServer.get().store();
        synchronized (store) {
            Store.User u = store.createUser(mobile, "+91", "secret1");
            u.profileCompleted = 1;
            if (signedIn) store.openSession(u.id, "another-phone");
            return u;
        }
    }

    /** The login screen as Splash opens it, on a phone with its ANDROID_ID. */
    static LoginActivity open() {
        TestServer.get();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        return Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("referCode", "")).setup().get();
    }

    /** Types the number (India, +91, is the picker's default) and taps "continue". */
    static Intent submit(LoginActivity login, String mobile) {
        ((EditText) login.findViewById(R.id.edMobileNo)).setText(mobile);
        login.findViewById(R.id.llGetOtp).performClick();
        return nextStarted(login);
    }

    private static Intent enterPassword(Intent verifyIntent, String password) {
        VerifyOtpActivity verify = Robolectric.buildActivity(VerifyOtpActivity.class, verifyIntent).setup().get();
        ((EditText) verify.findViewById(R.id.edPassword)).setText(password);
        verify.findViewById(R.id.llVerify).performClick();
        return nextStarted(verify);
    }

    /** Waits for the next screen the activity starts. */
    static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = startedScreen(activity)) != null);
        return next[0];
    }

    /** The next started app screen, passing over the phone-number hint picker (no component); null if none. */
    private static Intent startedScreen(Activity activity) {
        Intent i;
        while ((i = shadowOf(activity).getNextStartedActivity()) != null && i.getComponent() == null) ;
        return i;
    }

    private static String shownMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null || !d.isShowing() ? null : d.findViewById(R.id.tvMessage);
        return message == null ? null : message.getText().toString();
    }
}
