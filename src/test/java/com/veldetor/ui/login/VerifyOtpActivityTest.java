package com.veldetor.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;
import com.veldetor.R;
import com.veldetor.SomoApp;
import com.veldetor.TestServer;
import com.veldetor.data.prefs.AppPreferencesHelper;
import com.veldetor.ui.home.HomeActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class VerifyOtpActivityTest {

    /** Types the number on the login screen, taps the given control and returns the OTP screen it opens. */
    public static VerifyOtpActivity fromLogin(String mobile, int control) {
        phone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edMobileNo)).setText(mobile);
        login.findViewById(control).performClick();
        Intent next = nextStarted(login, VerifyOtpActivity.class);
        return Robolectric.buildActivity(VerifyOtpActivity.class, next).setup().get();
    }

    /** The phone: the stand-in server up and the device's ANDROID_ID set, as on a real device. */
    public static void phone() {
        TestServer.get();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** Waits for the server's answer and returns the screen of the app it starts (pickers passed over). */
    public static Intent nextStarted(Activity from, Class<?> expected) {
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Fills code and both passwords and taps verify. */
    public static void verify(VerifyOtpActivity screen, String otp, String password, String confirm) {
        ((EditText) screen.findViewById(R.id.edVerificationCode)).setText(otp);
        ((EditText) screen.findViewById(R.id.edPassword)).setText(password);
        ((EditText) screen.findViewById(R.id.edConfPassword)).setText(confirm);
        screen.findViewById(R.id.llVerify).performClick();
    }

    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString();
    }

    public static AppPreferencesHelper pref() {
        return ((SomoApp) RuntimeEnvironment.getApplication()).getAppPreferencesHelper();
    }

    /** A new user signed up through the login and OTP screens; returns the profile screen's intent. */
    public static Intent signUp(String mobile, String password) {
        VerifyOtpActivity screen = fromLogin(mobile, R.id.llGetOtp);
        verify(screen, TestServer.get().store().otpFor(mobile), password, password);
        return nextStarted(screen, RegisterUserDetailActivity.class);
    }

    @Test
    public void signUpWithOtpAndPassword() {
        signUp("7000100001", "secret1");
        Store.User user = TestServer.get().store().userByMobile("7000100001");
        assertEquals("secret1", user.password);
        assertEquals(user.id, pref().getUserData().getId());
        assertEquals(user.id, TestServer.get().store().userByToken(pref().getToken()).id);
    }

    @Test
    public void signUpByAReferralCodePaysTheReferrer() {
        Store store = TestServer.get().store();
        Store.User referrer = store.createUser("7000100006", "+91", "pw");
        phone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("referCode", referrer.affiliateCode)).setup().get();
        ((EditText) login.findViewById(R.id.edMobileNo)).setText("7000100007");
        login.findViewById(R.id.llGetOtp).performClick();
        VerifyOtpActivity screen = Robolectric.buildActivity(VerifyOtpActivity.class, nextStarted(login, VerifyOtpActivity.class)).setup().get();
        verify(screen, store.otpFor("7000100007"), "secret", "secret");
        nextStarted(screen, RegisterUserDetailActivity.class);
        assertEquals(referrer.id, store.userByMobile("7000100007").referredBy);
        assertEquals(50.0, referrer.wallet, 0.001);
    }

    @Test
    public void resendOtpSendsANewCode() {
        VerifyOtpActivity screen = fromLogin("7000100002", R.id.llGetOtp);
        String first = TestServer.get().store().otpFor("7000100002");
        TextView resend = screen.findViewById(R.id.tvResend);
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(screen.getString(R.string.resend_otp), resend.getText().toString());
        resend.performClick();
        // the countdown starts again once the new code is sent
        TestServer.waitFor(() -> !resend.getText().toString().equals(screen.getString(R.string.resend_otp)));
        assertFalse(resend.isEnabled());
        assertNotEquals(first, TestServer.get().store().otpFor("7000100002"));
    }

    @Test
    public void wrongOrMissingInputIsRefused() {
        VerifyOtpActivity screen = fromLogin("7000100003", R.id.llGetOtp);
        String otp = TestServer.get().store().otpFor("7000100003");
        verify(screen, "", "secret", "secret");
        assertEquals(screen.getString(R.string.error_verificationcode), dialogText());
        verify(screen, otp, "secret", "other");
        assertEquals(screen.getString(R.string.error_password_not_match), dialogText());
        verify(screen, otp.equals("000000") ? "111111" : "000000", "secret", "secret");
        TestServer.waitFor(() -> !screen.getString(R.string.error_password_not_match).equals(dialogText()));
        assertEquals("The OTP is invalid or has expired.", dialogText());
        assertEquals(null, TestServer.get().store().userByMobile("7000100003"));
    }

    @Test
    public void forgotPasswordSetsANewOne() {
        Store store = TestServer.get().store();
        Store.User user = store.createUser("7000100004", "+91", "old-secret");
        user.profileCompleted = 1;
        VerifyOtpActivity screen = fromLogin("7000100004", R.id.tvForgotPass);
        verify(screen, store.otpFor("7000100004"), "new-secret", "new-secret");
        nextStarted(screen, HomeActivity.class);
        assertEquals("new-secret", user.password);
    }

    @Test
    public void forgotPasswordForAnUnknownNumberIsRefused() {
        phone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edMobileNo)).setText("7000100005");
        login.findViewById(R.id.tvForgotPass).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("No account is registered with this mobile number.", dialogText());
    }
}
