package com.veldetor.ui.viewedProfile;

import static com.veldetor.ui.profile.ProfileActivityTest.open;
import static com.veldetor.ui.profile.ProfileActivityTest.signInAs;
import static com.veldetor.ui.profile.ProfileActivityTest.texts;
import static com.veldetor.ui.profile.ProfileActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.profile.OtherProfileActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class ViewedProfileActivityTest {

    @Test
    public void viewersShowAfterTheRewardedAdAndStayUnlocked() {
        Store store = TestServer.get().store();
        Store.User eve = HomeActivityTest.signIn("9711200051", "Eve");
        Store.User vic = user("9711200052", "Vic");
        // Eve looks at Vic's profile; then Vic signs in.
        open(OtherProfileActivity.class, new Intent().putExtra("userId", vic.id));
        TestServer.waitFor(() -> store.profileViewers.getOrDefault(vic.id, java.util.Collections.emptySet()).contains(eve.id));
        signInAs(vic);

        ViewedProfileActivity screen = open(ViewedProfileActivity.class, new Intent());
        ViewGroup list = screen.findViewById(R.id.rvViewedProfile);
        assertFalse(texts(list).contains("Eve"));
        screen.findViewById(R.id.tvWatchAdvertisement).performClick();
        TestServer.waitFor(() -> texts(list).contains("Eve"));

        ViewedProfileActivity again = open(ViewedProfileActivity.class, new Intent());
        assertEquals(View.GONE, again.findViewById(R.id.tvWatchAdvertisement).getVisibility());
        TestServer.waitFor(() -> texts(again.findViewById(R.id.rvViewedProfile)).contains("Eve"));
    }
}
