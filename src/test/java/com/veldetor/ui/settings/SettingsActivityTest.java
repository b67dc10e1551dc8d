package com.veldetor.ui.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.veldetor.R;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.veldetor.ui.register.ChangePasswordActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void changePasswordRowOpensTheResetScreen() {
        VerifyOtpActivityTest.signUp("7000100031", "secret");
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        screen.findViewById(R.id.llChangePassword).performClick();
        Intent next = VerifyOtpActivityTest.nextStarted(screen, ChangePasswordActivity.class);
        assertEquals("7000100031", next.getStringExtra("mobileno"));
    }
}
