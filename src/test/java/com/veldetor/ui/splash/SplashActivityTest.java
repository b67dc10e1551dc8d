package com.veldetor.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import com.veldetor.R;
import com.veldetor.SomoApp;
import com.veldetor.TestServer;
import com.veldetor.data.network.model.Profile;
import com.veldetor.data.prefs.AppPreferencesHelper;
import com.veldetor.ui.login.LoginActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void maintenanceOrANewerVersionShowsItsDialogAndStopsThere() {
        Store store = TestServer.get().store();
        try {
            synchronized (store) {
                store.maintenance = true;
            }
            SplashActivity splash = launch();
            TestServer.waitFor(() -> shownDialogHas(R.id.tvUnderMaintenenanceOk));
            finishAnimation();
            assertNull(shadowOf(splash).getNextStartedActivity());

            synchronized (store) {
                store.maintenance = false;
                store.version = "58";
            }
            splash = launch();
            TestServer.waitFor(() -> shownDialogHas(R.id.tvUpdateNow));
            finishAnimation();
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            synchronized (store) {
                store.maintenance = false;
                store.version = "57";
            }
        }
    }

    @Test
    public void aSessionEndedOnTheServerClearsPrefsAndOpensLogin() {
        Store store = TestServer.get().store();
        AppPreferencesHelper pref = ((SomoApp) RuntimeEnvironment.getApplication()).getAppPreferencesHelper();
        synchronized (store) {
            Store.User u = store.createUser("9876510001", "91", "secret1");
            Profile profile = new Profile();
            profile.setId(u.id);
            profile.setMobile(u.mobile);
            pref.setToken(store.openSession(u.id, "test-device"));
            pref.setUserData(profile);
            pref.setLogin(true);
            store.openSession(u.id, "another-phone");
        }

        SplashActivity splash = launch();
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        finishAnimation();
        for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; )
            assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        assertFalse(pref.isLogin());
        assertEquals("", pref.getUserData().getId());
    }

    /** Starts the app from its launcher, READ_PHONE_STATE granted as the phone's user does. */
    public static SplashActivity launch() {
        TestServer.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Lets the logo animation end, after which Splash routes. */
    public static void finishAnimation() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static boolean shownDialogHas(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(id) != null;
    }
}
