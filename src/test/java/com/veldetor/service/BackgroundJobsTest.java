package com.veldetor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import com.veldetor.TestServer;
import com.veldetor.ui.base.RxBus;
import com.veldetor.ui.home.HomeActivity;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.splash.SplashActivity;
import com.veldetor.utils.AppConstant;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    @Test
    public void dailyAlarmRemindsWhileTodaysCheckInIsOpen() {
        Store.User me = HomeActivityTest.signIn("9711600061", "Ada");
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.cancelAll();

        new ThirtyDayReminderReceiver().onReceive(app, fired);
        TestServer.waitFor(() -> shadowOf(notifications).getNotification(101) != null);
        Notification n = shadowOf(notifications).getNotification(101);
        assertEquals(SplashActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        notifications.cancelAll();
        synchronized (TestServer.get().store()) {
            TestServer.get().store().checkIns.computeIfAbsent(me.id, k -> new ArrayList<>()).add(Store.today());
        }
        new ThirtyDayReminderReceiver().onReceive(app, fired);
        long settled = System.currentTimeMillis() + 1500;
        TestServer.waitFor(() -> System.currentTimeMillis() > settled);
        assertNull(shadowOf(notifications).getNotification(101));
    }

    @Test
    public void dailyAlarmWhoseCheckInRequestIsRefusedPassesQuietly() {
        Store.User me = HomeActivityTest.signIn("9711600067", "Bea");
        synchronized (TestServer.get().store()) {
            TestServer.get().store().openSession(me.id, "another-phone");
        }
        Application app = RuntimeEnvironment.getApplication();
        // an error no subscriber handles reaches RxJava's global handler (on a phone that ends the app)
        Throwable[] crash = new Throwable[1];
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e);
        try {
            new ThirtyDayReminderReceiver().onReceive(app, new Intent());
            long settled = System.currentTimeMillis() + 1500;
            TestServer.waitFor(() -> crash[0] != null || System.currentTimeMillis() > settled);
            assertNull(crash[0]);
            assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101));
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void installPollingReportsTheInstalledApp() {
        List<Bundle> events = new ArrayList<>();
        Disposable listening = RxBus.INSTANCE.listen(Bundle.class).subscribe(events::add);
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, BgService.class).putExtra(AppConstant.Companion.getKEY_PACKAGE(), "com.example.notes");
        Robolectric.buildService(BgService.class, start).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(events.isEmpty());

        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        shadowOf(app.getPackageManager()).installPackage(notes);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        listening.dispose();
        assertEquals(1, events.size());
        assertEquals("notify_update_stage", events.get(0).getString("notify_type"));
        assertEquals("com.example.notes", events.get(0).getString(AppConstant.Companion.getKEY_PACKAGE()));
    }
}
