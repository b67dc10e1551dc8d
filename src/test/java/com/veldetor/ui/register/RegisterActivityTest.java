package com.veldetor.ui.register;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.ui.login.VerifyOtpActivity;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private static RegisterActivity open() {
        VerifyOtpActivityTest.phone();
        // the token Firebase gave the phone during onboarding
        VerifyOtpActivityTest.pref().setDeviceToken("fcm-token-register");
        return Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private static void fill(RegisterActivity screen, String name, String email, String username, String password) {
        ((EditText) screen.findViewById(R.id.edFullname)).setText(name);
        ((EditText) screen.findViewById(R.id.edEmailAddress)).setText(email);
        ((EditText) screen.findViewById(R.id.edUsername)).setText(username);
        ((EditText) screen.findViewById(R.id.edPassword)).setText(password);
        screen.findViewById(R.id.llSignUp).performClick();
    }

    @Test
    public void registerWithNameEmailUsernameAndPassword() {
        RegisterActivity screen = open();
        fill(screen, "Ravi Kumar", "ravi.register@example.org", "ravi_k", "secret");
        VerifyOtpActivityTest.nextStarted(screen, VerifyOtpActivity.class);
        Store.User user = TestServer.get().store().userByEmail("ravi.register@example.org");
        assertEquals("ravi_k", user.username);
        assertEquals("fcm-token-register", user.deviceToken);
        assertEquals(user.id, TestServer.get().store().userByToken(VerifyOtpActivityTest.pref().getToken()).id);
    }

    @Test
    public void badOrTakenFieldsAreRefused() {
        TestServer.get().store().createUser("", "", "pw").username = "taken_register_a";
        RegisterActivity screen = open();
        fill(screen, "Ravi", "not-an-email", "someone", "secret");
        assertEquals(screen.getString(R.string.error_valid_emailaddress), VerifyOtpActivityTest.dialogText());
        fill(screen, "Ravi", "ravi.taken@example.org", "taken_register_a", "secret");
        TestServer.waitFor(() -> "The username has already been taken.".equals(VerifyOtpActivityTest.dialogText()));
        assertEquals(null, TestServer.get().store().userByEmail("ravi.taken@example.org"));
    }
}
