package com.veldetor.ui.friends;

import static com.veldetor.ui.profile.ProfileActivityTest.befriend;
import static com.veldetor.ui.profile.ProfileActivityTest.inRow;
import static com.veldetor.ui.profile.ProfileActivityTest.open;
import static com.veldetor.ui.profile.ProfileActivityTest.texts;
import static com.veldetor.ui.profile.ProfileActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import com.veldetor.R;
import com.veldetor.SomoApp;
import com.veldetor.TestServer;
import com.veldetor.data.db.SomoDao;
import com.veldetor.ui.base.RxBus;
import com.veldetor.ui.home.HomeActivityTest;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class FriendsActivityTest {

    private static FriendsActivity listsOf(Store.User u, String type) {
        return open(FriendsActivity.class, new Intent().putExtra("userId", u.id).putExtra("type", type));
    }

    @Test
    public void friendsListLoadsFiltersAndUnfriends() {
        Store store = TestServer.get().store();
        Store.User me = HomeActivityTest.signIn("9711200021", "Paul");
        Store.User anna = user("9711200022", "Anna"), bert = user("9711200023", "Bert");
        befriend(me, anna);
        befriend(me, bert);

        FriendsActivity screen = listsOf(me, "friend");
        RecyclerView list = screen.friendsFragment.getView().findViewById(R.id.rvFriends);
        TestServer.waitFor(() -> texts(list).contains("Anna") && texts(list).contains("Bert"));
        assertEquals("All Friends (2)", ((android.widget.TextView) screen.friendsFragment.getView().findViewById(R.id.tvTitle)).getText().toString());

        ((EditText) screen.findViewById(R.id.edSearch)).setText("ber");
        TestServer.waitFor(() -> !texts(list).contains("Anna"));
        inRow(list, "Bert", R.id.tvFriend).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        TestServer.waitFor(() -> !store.areFriends(me.id, bert.id));
        assertTrue(store.areFriends(me.id, anna.id));
    }

    @Test
    public void unfriendThatFailsOnAnotherUsersListKeepsTheFriendOnThePhone() {
        Store.User me = HomeActivityTest.signIn("9711200081", "Ida");
        Store.User host = user("9711200082", "Host"), anna = user("9711200083", "Anna");
        befriend(me, anna);
        befriend(host, anna);
        SomoDao dao = ((SomoApp) RuntimeEnvironment.getApplication()).getSomoDao();
        RecyclerView mine = listsOf(me, "friend").friendsFragment.getView().findViewById(R.id.rvFriends);
        TestServer.waitFor(() -> texts(mine).contains("Anna"));

        FriendsActivity screen = listsOf(host, "friend");
        RecyclerView list = screen.friendsFragment.getView().findViewById(R.id.rvFriends);
        TestServer.waitFor(() -> texts(list).contains("Anna"));
        inRow(list, "Anna", R.id.tvFriend).performClick();
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        assertTrue(TestServer.get().store().areFriends(me.id, anna.id));
        assertTrue(dao.getGetAllFriends().stream().anyMatch(f -> f.getId().equals(anna.id)));
    }

    @Test
    public void anotherUsersFriendsPageByTwentyAndOfferAddFriend() {
        Store store = TestServer.get().store();
        HomeActivityTest.signIn("9711200024", "Vera");
        Store.User host = user("9711200025", "Host");
        for (int i = 0; i < 21; i++) befriend(host, user("97112001" + (10 + i), "Pal " + (char) ('a' + i)));

        FriendsActivity screen = listsOf(host, "friend");
        RecyclerView list = screen.friendsFragment.getView().findViewById(R.id.rvFriends);
        TestServer.waitFor(() -> screen.friendsFragment.viewModel.getFriendsAdapter().getItemCount() == 20);
        assertFalse(screen.friendsFragment.viewModel.getFriendsAdapter().getAll().stream().anyMatch(f -> f.getName().equals("Pal u")));
        screen.friendsFragment.onLoadMore();
        TestServer.waitFor(() -> screen.friendsFragment.viewModel.getFriendsAdapter().getItemCount() == 21);

        inRow(list, "Pal a", R.id.tvAddFriend).performClick();
        Store.User palA = store.userByMobile("9711200110");
        TestServer.waitFor(() -> store.friendRequests.contains(store.userByMobile("9711200024").id + ">" + palA.id));
    }

    @Test
    public void followersFollowBackAndFollowingUnfollow() {
        Store store = TestServer.get().store();
        Store.User me = HomeActivityTest.signIn("9711200026", "Rosa");
        Store.User fan = user("9711200027", "Fan"), star = user("9711200028", "Star");
        store.follows.add(fan.id + ">" + me.id);
        store.follows.add(me.id + ">" + star.id);

        FriendsActivity screen = listsOf(me, "followers");
        RecyclerView followers = screen.followersFragment.getView().findViewById(R.id.rvFriends);
        TestServer.waitFor(() -> texts(followers).contains("Fan"));
        inRow(followers, "Fan", R.id.tvFollow).performClick();
        TestServer.waitFor(() -> store.isFollowing(me.id, fan.id));

        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(2);
        RecyclerView following = screen.followingFragment.getView().findViewById(R.id.rvFollowing);
        TestServer.waitFor(() -> texts(following).contains("Star"));
        inRow(following, "Star", R.id.tvFollowing).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        TestServer.waitFor(() -> !store.isFollowing(me.id, star.id));
    }

    @Test
    public void searchAfterRotationFiltersTheShownFriendsList() {
        Store.User me = HomeActivityTest.signIn("9711200071", "Lena");
        befriend(me, user("9711200072", "Anna"));
        befriend(me, user("9711200073", "Bert"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendsActivity.class)
                .putExtra("userId", me.id).putExtra("type", "friend");
        ActivityController<FriendsActivity> controller = Robolectric.buildActivity(FriendsActivity.class, intent).setup();
        RecyclerView before = controller.get().friendsFragment.getView().findViewById(R.id.rvFriends);
        TestServer.waitFor(() -> texts(before).contains("Bert"));

        controller.recreate();
        FriendsActivity screen = controller.get();
        RecyclerView list = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabFriendFragment).findFirst().get().getView().findViewById(R.id.rvFriends);
        TestServer.waitFor(() -> texts(list).contains("Anna") && texts(list).contains("Bert"));
        EditText search = screen.findViewById(R.id.edSearch);
        assertTrue(search.isShown());
        search.setText("ber");
        TestServer.waitFor(() -> !texts(list).contains("Anna"));
        assertTrue(texts(list).contains("Bert"));
    }

    @Test
    public void unfollowConfirmedAfterAnotherRowLeftUnfollowsTheTappedFollower() {
        Store store = TestServer.get().store();
        Store.User me = HomeActivityTest.signIn("9711200074", "Nora");
        // Listed newest first: Rex, Max, Tom.
        Store.User tom = user("9711200075", "Tom"), max = user("9711200076", "Max"), rex = user("9711200077", "Rex");
        for (Store.User u : new Store.User[] {tom, max, rex}) {
            store.follows.add(u.id + ">" + me.id);
            store.follows.add(me.id + ">" + u.id);
        }

        FriendsActivity screen = listsOf(me, "followers");
        RecyclerView followers = screen.followersFragment.getView().findViewById(R.id.rvFriends);
        TestServer.waitFor(() -> texts(followers).containsAll(Arrays.asList("Rex", "Max", "Tom")));
        inRow(followers, "Max", R.id.tvFollowing).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());

        // While the dialog is open, Rex stops following and the screen is told so.
        store.follows.remove(rex.id + ">" + me.id);
        Bundle event = new Bundle();
        event.putString("notify_type", "unfollow");
        event.putString("userId", rex.id);
        RxBus.INSTANCE.publish(event);
        TestServer.waitFor(() -> !texts(followers).contains("Rex"));

        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.tvOk).performClick();
        TestServer.waitFor(() -> !store.isFollowing(me.id, max.id) || !store.isFollowing(me.id, tom.id));
        assertFalse(store.isFollowing(me.id, max.id));
        assertTrue(store.isFollowing(me.id, tom.id));
    }
}
