package com.veldetor.ui.notification;

import static com.veldetor.ui.profile.ProfileActivityTest.inRow;
import static com.veldetor.ui.profile.ProfileActivityTest.open;
import static com.veldetor.ui.profile.ProfileActivityTest.texts;
import static com.veldetor.ui.profile.ProfileActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.ui.home.HomeActivity;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.home.postdetail.PostDetailActivity;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @Test
    public void badgeThenAnActivityOpensItsPostAndIsSeen() {
        Store store = TestServer.get().store();
        Store.User me = HomeActivityTest.signIn("9711200031", "Lia");
        Store.User leo = user("9711200032", "Leo");
        HomeActivityTest.addPost(me, "Hello from the hills");
        String postId = lastPostId(store);
        Store.Notification like = store.notify(me.id, leo.id, "activity", "like_post", postId);

        HomeActivity home = open(HomeActivity.class, new Intent());
        TestServer.waitFor(() -> home.findViewById(R.id.ivNotificationBadge).getVisibility() == View.VISIBLE);

        NotificationActivity screen = open(NotificationActivity.class, new Intent());
        ViewGroup list = screen.tabActivitiesFragment.getView().findViewById(R.id.rvActivities);
        TestServer.waitFor(() -> texts(list).contains("Leo liked your post"));
        inRow(list, "Leo liked your post", R.id.llActivities).performClick();
        Intent detail = VerifyOtpActivityTest.nextStarted(screen, PostDetailActivity.class);
        assertEquals(postId, detail.getStringExtra("postId"));
        TestServer.waitFor(() -> like.seen);
    }

    @Test
    public void requestsAcceptDeclineFollowBackAndAllSeen() {
        Store store = TestServer.get().store();
        Store.User me = HomeActivityTest.signIn("9711200033", "Mona");
        Store.User ann = user("9711200034", "Ann"), bob = user("9711200035", "Bob"), cal = user("9711200036", "Cal");
        store.privacy.computeIfAbsent(me.id, k -> new java.util.HashMap<>()).put("profile_view", "friends");
        store.friendRequests.add(ann.id + ">" + me.id);
        store.notify(me.id, ann.id, "request", "friend", "");
        store.followRequests.add(bob.id + ">" + me.id);
        store.notify(me.id, bob.id, "request", "follow", "");
        store.follows.add(cal.id + ">" + me.id);
        store.notify(me.id, cal.id, "request", "follow", "");

        NotificationActivity screen = open(NotificationActivity.class, new Intent().putExtra("currentPage", 1));
        RecyclerView list = screen.tabRequestsFragment.getView().findViewById(R.id.rvRequests);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 3);
        TestServer.waitFor(() -> store.notifications.stream().noneMatch(n -> n.userId.equals(me.id) && !n.seen));

        inRow(list, "Ann", R.id.tvAccept).performClick();
        TestServer.waitFor(() -> store.areFriends(me.id, ann.id) && list.getAdapter().getItemCount() == 2);
        inRow(list, "Bob", R.id.ivRemove).performClick();
        TestServer.waitFor(() -> !store.followRequests.contains(bob.id + ">" + me.id));
        assertFalse(store.isFollowing(bob.id, me.id));
        inRow(list, "Cal", R.id.tvFollowBack).performClick();
        TestServer.waitFor(() -> store.isFollowing(me.id, cal.id));
        assertTrue(texts(list).contains("Cal"));
    }

    private static String lastPostId(Store store) {
        String id = "";
        for (String k : store.posts.keySet()) id = k;
        return id;
    }
}
