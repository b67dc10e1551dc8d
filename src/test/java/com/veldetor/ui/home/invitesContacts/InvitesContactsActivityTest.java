package com.veldetor.ui.home.invitesContacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.ui.home.HomeActivity;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.invites.InvitesActivityTest;
import com.veldetor.ui.invites.PhoneContacts;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvitesContactsActivityTest {

    @Test
    public void inviteAWhatsAppContactFromHome() {
        HomeActivityTest.signIn("9711600071", "Bea");
        PhoneContacts.install("Cal", "919800000071", "Dee", "919800000072");
        InvitesActivityTest.phone();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestServer.waitFor(() -> home.homeFragment.getView() != null);
        home.homeFragment.getView().findViewById(R.id.llMore).performClick();
        Intent next = VerifyOtpActivityTest.nextStarted(home, InvitesContactsActivity.class);
        InvitesContactsActivity screen = Robolectric.buildActivity(InvitesContactsActivity.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvData);
        TestServer.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Dee", ((TextView) list.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
        list.getChildAt(1).findViewById(R.id.llContact).performClick();
        Uri link = InvitesActivityTest.started(screen).getData();
        assertEquals("api.whatsapp.com", link.getHost());
        assertEquals("919800000072", link.getQueryParameter("phone"));
        assertTrue(link.getQueryParameter("text").contains("Referral link of"));
    }
}
