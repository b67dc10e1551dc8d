package com.veldetor.ui.search;

import static com.veldetor.ui.profile.ProfileActivityTest.inRow;
import static com.veldetor.ui.profile.ProfileActivityTest.open;
import static com.veldetor.ui.profile.ProfileActivityTest.texts;
import static com.veldetor.ui.profile.ProfileActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.veldetor.ui.profile.OtherProfileActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchFindsPeopleHidesWhoBlockedMeAndSendsARequest() {
        Store store = TestServer.get().store();
        Store.User me = HomeActivityTest.signIn("9711200041", "Sami");
        Store.User walker = user("9711200042", "Jo Walker"), wall = user("9711200043", "Wally Wall");
        user("9711200044", "Otto Other");
        store.block(wall.id, me.id, true);

        SearchActivity screen = open(SearchActivity.class, new Intent());
        ViewGroup list = screen.findViewById(R.id.rvSearch);
        ((EditText) screen.findViewById(R.id.edSearch)).setText("wal");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestServer.waitFor(() -> texts(list).contains("Jo Walker"));
        assertFalse(texts(list).contains("Wally Wall"));
        assertFalse(texts(list).contains("Otto Other"));

        inRow(list, "Jo Walker", R.id.tvAddFriend).performClick();
        TestServer.waitFor(() -> store.friendRequests.contains(me.id + ">" + walker.id));
        inRow(list, "Jo Walker", R.id.llProfile).performClick();
        Intent profile = VerifyOtpActivityTest.nextStarted(screen, OtherProfileActivity.class);
        assertEquals(walker.id, profile.getStringExtra("userId"));
    }
}
