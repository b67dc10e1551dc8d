package com.veldetor.ui.invites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.data.network.model.Profile;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class InvitesActivityTest {

    /** A signed-in user (with the referral code and country code the profile holds) on the invite screen. */
    /** As on a phone: network allowed, and no Play services to hand Branch an advertising id. */
    public static void phone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.INTERNET);
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // Branch is one per process: start it again on this phone, not on an earlier test's
        try {
            java.lang.reflect.Field instance = io.branch.referral.Branch.class.getDeclaredField("branchReferral_");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        io.branch.referral.Branch.getAutoInstance(RuntimeEnvironment.getApplication());
    }

    static InvitesActivity open(Store.User me) {
        Profile p = VerifyOtpActivityTest.pref().getUserData();
        p.setAffiliate_code(me.affiliateCode);
        p.setCountry_code("+91");
        VerifyOtpActivityTest.pref().setUserData(p);
        phone();
        return Robolectric.buildActivity(InvitesActivity.class).setup().get();
    }

    /** The next screen the app starts (a chooser, an SMS or WhatsApp link), once Branch has answered with the referral link. */
    public static Intent started(Activity from) {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) return next;
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("nothing started");
    }

    @Test
    public void shareTheReferralLinkAndCopyTheCode() {
        Store.User me = HomeActivityTest.signIn("9711600051", "Yara");
        InvitesActivity screen = open(me);
        screen.findViewById(R.id.llMore).performClick();
        Intent shared = started(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("Referral link of " + screen.getString(R.string.app_name) + " is \nhttp"));
        screen.findViewById(R.id.llCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(me.affiliateCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void syncContactsInBunchesListsTheNonUsersAndInvitesOneBySms() {
        HomeActivityTest.signIn("9711600053", "Zed");
        Store.User me = HomeActivityTest.signIn("9711600052", "Abe");
        List<String> book = new ArrayList<>();
        for (int i = 10; i < 21; i++) book.addAll(List.of("Friend " + i, "98000 000" + i));
        book.addAll(List.of("Zed", "+91 97116-00053"));
        PhoneContacts.install(book.toArray(new String[0]));
        InvitesActivity screen = open(me);
        screen.findViewById(R.id.tvSyncNow).performClick();
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ContactsBackgroundService.class, service).create().startCommand(0, 1);
        RecyclerView list = screen.findViewById(R.id.rvInvites);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 11);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isShown());
        assertFalse(screen.findViewById(R.id.llNodataFound).isShown());
        assertEquals(12, TestServer.get().store().contacts.get(me.id).size());

        // the first row's invite button (the list sits in a collapsing layout that lays out no rows here)
        TextView invite = new TextView(screen);
        invite.setId(R.id.tvInvite);
        invite.setTag(0);
        screen.onItemViewClick(invite);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        Intent sms = started(screen);
        assertEquals("sms:919800000010", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").startsWith("Referral link of"));
    }
}
