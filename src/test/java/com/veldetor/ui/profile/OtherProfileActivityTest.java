package com.veldetor.ui.profile;

import static com.veldetor.ui.profile.ProfileActivityTest.befriend;
import static com.veldetor.ui.profile.ProfileActivityTest.open;
import static com.veldetor.ui.profile.ProfileActivityTest.text;
import static com.veldetor.ui.profile.ProfileActivityTest.texts;
import static com.veldetor.ui.profile.ProfileActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.veldetor.ui.messages.ChatActivity;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class OtherProfileActivityTest {

    private static OtherProfileActivity profileOf(Store.User u) {
        return open(OtherProfileActivity.class, new Intent().putExtra("userId", u.id));
    }

    /** The list of the menu just popped up (a support PopupMenu shows its items in a window of its own). */
    @SuppressWarnings("unchecked")
    private static ListView popupList() throws Exception {
        Class<?> type = Class.forName("android.view.WindowManagerGlobal");
        Field views = type.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(type.getMethod("getInstance").invoke(null));
        return find(roots.get(roots.size() - 1));
    }

    private static ListView find(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void friendRequestFollowAndMutualFriends() {
        Store store = TestServer.get().store();
        Store.User me = HomeActivityTest.signIn("9711200011", "Omar");
        Store.User lena = user("9711200012", "Lena"), kim = user("9711200013", "Kim"), ann = user("9711200009", "Ann");
        befriend(me, kim);
        befriend(lena, kim);
        befriend(me, ann);
        befriend(lena, ann);
        synchronized (store) {
            store.follows.remove(me.id + ">" + ann.id);
        }

        OtherProfileActivity screen = profileOf(lena);
        TestServer.waitFor(() -> text(screen, R.id.tvFriendStatus).equals("Add Friend"));
        assertEquals("2 mutual friends", text(screen, R.id.tvMutualsFriend));
        screen.findViewById(R.id.tvFriendStatus).performClick();
        TestServer.waitFor(() -> store.friendRequests.contains(me.id + ">" + lena.id));
        assertEquals("Request Sent", text(screen, R.id.tvFriendStatus));

        screen.findViewById(R.id.tvFollowStatus).performClick();
        TestServer.waitFor(() -> store.isFollowing(me.id, lena.id));
        assertEquals("Following", text(screen, R.id.tvFollowStatus));

        screen.findViewById(R.id.tvMutualsFriend).performClick();
        Dialog mutuals = ShadowDialog.getLatestDialog();
        RecyclerView rows = mutuals.findViewById(R.id.rvMutuals);
        TestServer.waitFor(() -> texts(rows).contains("Kim"));
        // each row shows the one label its is_following names; Following unfollows, Follow follows,
        // the list opened again shows both, the profile opens
        assertEquals(List.of("Kim", "kim", "Following"), texts((View) ProfileActivityTest.inRow(rows, "Kim", R.id.tvFollowing).getParent()));
        assertEquals(List.of("Ann", "ann", "Follow"), texts((View) ProfileActivityTest.inRow(rows, "Ann", R.id.tvFollow).getParent()));
        ProfileActivityTest.inRow(rows, "Kim", R.id.tvFollowing).performClick();
        TestServer.waitFor(() -> !store.isFollowing(me.id, kim.id));
        ProfileActivityTest.inRow(rows, "Ann", R.id.tvFollow).performClick();
        TestServer.waitFor(() -> store.isFollowing(me.id, ann.id));
        mutuals.findViewById(R.id.ivDilogClose).performClick();
        screen.findViewById(R.id.tvMutualsFriend).performClick();
        RecyclerView again = ShadowDialog.getLatestDialog().findViewById(R.id.rvMutuals);
        TestServer.waitFor(() -> texts(again).contains("Kim"));
        assertEquals(List.of("Kim", "kim", "Follow"), texts((View) ProfileActivityTest.inRow(again, "Kim", R.id.tvFollow).getParent()));
        assertEquals(List.of("Ann", "ann", "Following"), texts((View) ProfileActivityTest.inRow(again, "Ann", R.id.tvFollowing).getParent()));
        ProfileActivityTest.inRow(again, "Ann", R.id.llProfile).performClick();
        assertEquals(ann.id, VerifyOtpActivityTest.nextStarted(screen, OtherProfileActivity.class).getStringExtra("userId"));
    }

    @Test
    public void acceptARequestThenChatFromTheProfile() {
        Store store = TestServer.get().store();
        Store.User me = HomeActivityTest.signIn("9711200014", "Ines");
        Store.User tom = user("9711200015", "Tom");
        store.friendRequests.add(tom.id + ">" + me.id);

        OtherProfileActivity screen = profileOf(tom);
        TestServer.waitFor(() -> text(screen, R.id.tvFriendStatus).equals("Respond"));
        screen.findViewById(R.id.tvFriendStatus).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        TestServer.waitFor(() -> store.areFriends(me.id, tom.id));
        assertTrue(store.isFollowing(tom.id, me.id));

        OtherProfileActivity again = profileOf(tom);
        TestServer.waitFor(() -> text(again, R.id.tvFriendStatus).equals("Friends"));
        again.findViewById(R.id.ivChat).performClick();
        VerifyOtpActivityTest.nextStarted(again, ChatActivity.class);
    }

    @Test
    public void blockFromTheMenuThenUnblock() throws Exception {
        Store store = TestServer.get().store();
        Store.User me = HomeActivityTest.signIn("9711200016", "Ada");
        Store.User zed = user("9711200017", "Zed");

        OtherProfileActivity screen = profileOf(zed);
        TestServer.waitFor(() -> text(screen, R.id.tvFriendStatus).equals("Add Friend"));
        screen.findViewById(R.id.ivMenu).performClick();
        popupList().performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        TestServer.waitFor(() -> store.isBlocked(me.id, zed.id));

        OtherProfileActivity blocked = open(OtherProfileActivity.class,
                new Intent().putExtra("userId", zed.id).putExtra("isBlockUser", "1").putExtra("userName", "zed"));
        blocked.findViewById(R.id.tvUnblock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        TestServer.waitFor(() -> !store.isBlocked(me.id, zed.id));
    }

    @Test
    public void privateProfileTakesFollowRequestsRefusesFriendRequestsAndABlockerShowsBlocked() {
        Store store = TestServer.get().store();
        Store.User me = HomeActivityTest.signIn("9711200018", "Noa");
        Store.User shy = user("9711200019", "Shy"), blocker = user("9711200020", "Blocker");
        store.privacy.put(shy.id, new java.util.HashMap<>(java.util.Map.of("profile_view", "friends", "friend_request", "nobody")));
        store.block(blocker.id, me.id, true);

        OtherProfileActivity screen = profileOf(shy);
        TestServer.waitFor(() -> text(screen, R.id.tvFollowStatus).equals("Follow"));
        screen.findViewById(R.id.tvFollowStatus).performClick();
        TestServer.waitFor(() -> store.followRequests.contains(me.id + ">" + shy.id));
        assertFalse(store.isFollowing(me.id, shy.id));
        assertEquals("Requested", text(screen, R.id.tvFollowStatus));
        screen.findViewById(R.id.tvFriendStatus).performClick();
        TestServer.waitFor(() -> text(screen, R.id.tvFriendStatus).equals("Add Friend"));
        assertEquals("Shy does not take friend requests.", VerifyOtpActivityTest.dialogText());
        assertFalse(store.friendRequests.contains(me.id + ">" + shy.id));

        OtherProfileActivity blocked = profileOf(blocker);
        TestServer.waitFor(() -> blocked.findViewById(R.id.llBlocked).getVisibility() == View.VISIBLE);
    }
}
