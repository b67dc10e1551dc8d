package com.veldetor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.veldetor.TestServer;
import com.veldetor.ui.home.HomeActivity;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.veldetor.ui.splash.SplashActivity;
import com.veldetor.ui.splash.SplashActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThirtyDayReminderTapTest {

    @Test
    public void tappingTheReminderOpensHomeWithTheNotificationAsJson() {
        HomeActivityTest.signIn("9711500061", "Vik");
        Application app = RuntimeEnvironment.getApplication();
        new ThirtyDayReminderReceiver().onReceive(app, new Intent());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        TestServer.waitFor(() -> shadowOf(nm).getNotification(101) != null);
        Intent tap = shadowOf(shadowOf(nm).getNotification(101).contentIntent).getSavedIntent();

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        SplashActivityTest.finishAnimation();
        Intent open = VerifyOtpActivityTest.nextStarted(splash, HomeActivity.class);
        assertEquals("{\"type\":\"30_day\"}", open.getStringExtra("notificationData"));
        assertFalse(Robolectric.buildActivity(HomeActivity.class, open).setup().get().isFinishing());
    }
}
