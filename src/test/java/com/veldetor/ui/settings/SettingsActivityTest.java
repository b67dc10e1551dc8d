package com.veldetor.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.BottomNavigationView;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.ui.home.HomeActivity;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.login.LoginActivity;
import com.veldetor.ui.login.VerifyOtpActivity;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.veldetor.ui.settings.notificationsettings.NotificationSettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void showsTheVersionAndChangesThePasswordByACodeSentToTheNumber() {
        Store.User u = HomeActivityTest.signIn("7000100031", "Tara");
        VerifyOtpActivityTest.phone();
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Version 57", ((TextView) screen.findViewById(R.id.tvVersion)).getText().toString());
        assertTrue(screen.findViewById(R.id.llChangePassword).isShown());
        screen.findViewById(R.id.llChangePassword).performClick();
        Intent next = VerifyOtpActivityTest.nextStarted(screen, VerifyOtpActivity.class);
        VerifyOtpActivity otp = Robolectric.buildActivity(VerifyOtpActivity.class, next).setup().get();
        VerifyOtpActivityTest.verify(otp, TestServer.get().store().otpFor("7000100031"), "new-secret", "new-secret");
        VerifyOtpActivityTest.nextStarted(otp, HomeActivity.class);
        assertEquals("new-secret", u.password);
    }

    @Test
    public void notificationSwitchIsKeptForTheNextVisit() {
        HomeActivityTest.signIn("9711600001", "Nina");
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        screen.findViewById(R.id.llNotifications).performClick();
        Intent next = VerifyOtpActivityTest.nextStarted(screen, NotificationSettingsActivity.class);
        CompoundButton likes = Robolectric.buildActivity(NotificationSettingsActivity.class, next).setup().get().findViewById(R.id.switchLikes);
        boolean was = likes.isChecked();
        likes.performClick();
        CompoundButton again = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get().findViewById(R.id.switchLikes);
        assertEquals(!was, again.isChecked());
    }

    @Test
    public void policyRowOpensItsPage() {
        HomeActivityTest.signIn("9711600002", "Omar");
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        screen.findViewById(R.id.llTermsOfUse).performClick();
        Intent next = VerifyOtpActivityTest.nextStarted(screen, PoliciesActivity.class);
        PoliciesActivity page = Robolectric.buildActivity(PoliciesActivity.class, next).setup().get();
        assertEquals(screen.getString(R.string.termsofuse), ((TextView) page.findViewById(R.id.appBar).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("http://policies.example/terms-of-use.php", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void deleteAccountRemovesTheUserAndItsSession() {
        HomeActivityTest.signIn("9711600003", "Pia");
        String token = VerifyOtpActivityTest.pref().getToken();
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        screen.findViewById(R.id.tvDeleteAccount).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        VerifyOtpActivityTest.nextStarted(screen, LoginActivity.class);
        Store store = TestServer.get().store();
        assertNull(store.userByMobile("9711600003"));
        assertNull(store.userByToken(token));
    }

    @Test
    public void rateRowOpensTheStoreListing() {
        HomeActivityTest.signIn("9711600004", "Ravi");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BottomNavigationView bar = home.findViewById(R.id.bnve);
        bar.setSelectedItemId(bar.getMenu().getItem(4).getItemId());
        home.findViewById(R.id.llRateUs).performClick();
        Intent market = shadowOf(home).getNextStartedActivity();
        while (market != null && market.getData() == null) market = shadowOf(home).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()), market.getData());
    }
}
