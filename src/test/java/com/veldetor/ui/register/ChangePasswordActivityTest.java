package com.veldetor.ui.register;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.ui.login.LoginActivity;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    /** The reset screen for a known number, with the code the stand-in sent to it by SMS. */
    private static ChangePasswordActivity open(String mobile) {
        VerifyOtpActivityTest.phone();
        Store store = TestServer.get().store();
        store.createUser(mobile, "+91", "old-secret");
        String otp = store.newOtp(mobile).code;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)
                .putExtra("mobileno", mobile).putExtra("code", otp);
        return Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
    }

    private static void submit(ChangePasswordActivity screen, String password, String confirm) {
        ((EditText) screen.findViewById(R.id.edNewPassword)).setText(password);
        ((EditText) screen.findViewById(R.id.edConfirmPassword)).setText(confirm);
        screen.findViewById(R.id.llChangePassword).performClick();
    }

    @Test
    public void resetPasswordWithMobileAndOtp() {
        ChangePasswordActivity screen = open("7000100021");
        submit(screen, "new-secret", "new-secret");
        VerifyOtpActivityTest.nextStarted(screen, LoginActivity.class);
        assertEquals("new-secret", TestServer.get().store().userByMobile("7000100021").password);
    }

    @Test
    public void emptyMismatchedOrUsedCodeIsRefused() {
        ChangePasswordActivity screen = open("7000100022");
        submit(screen, "", "");
        assertEquals(screen.getString(R.string.error_new_password), VerifyOtpActivityTest.dialogText());
        submit(screen, "new-secret", "other");
        assertEquals(screen.getString(R.string.error_password_not_match), VerifyOtpActivityTest.dialogText());
        TestServer.get().store().otps.remove("7000100022");
        submit(screen, "new-secret", "new-secret");
        TestServer.waitFor(() -> "The OTP is invalid or has expired.".equals(VerifyOtpActivityTest.dialogText()));
        assertEquals("old-secret", TestServer.get().store().userByMobile("7000100022").password);
    }
}
