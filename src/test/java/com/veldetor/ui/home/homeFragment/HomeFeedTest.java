package com.veldetor.ui.home.homeFragment;

import static com.veldetor.ui.login.VerifyOtpActivityTest.nextStarted;
import static com.veldetor.ui.login.VerifyOtpActivityTest.pref;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.google.gson.Gson;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.data.network.model.CommonSettings;
import com.veldetor.ui.home.HomeActivity;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.gifts.GiftsActivity;
import com.veldetor.ui.home.YoutubePlayerActivity;
import com.veldetor.ui.home.hashtag.HashtagActivity;
import com.veldetor.ui.home.postdetail.PostDetailActivity;
import com.veldetor.ui.home.postviews.PostViewsActivity;
import com.veldetor.ui.profile.OtherProfileActivity;
import com.veldetor.ui.profile.ProfileActivityTest;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

/** The home feed (HomeFragmentLiveData) against the REST stand-in: likes, comments, shares, menu, taps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class HomeFeedTest {

    @Test
    public void likeAPostFromTheFeed() {
        Store.User me = HomeActivityTest.signIn("9711100001", "Ravi");
        Store.Post post = post(person("9711100002", "Mira"), "Sunset at the lake");
        HomeActivity home = home();
        row(home, "Sunset at the lake").findViewById(R.id.llLike).performClick();
        TestServer.waitFor(() -> post.likes.contains(me.id));
        assertEquals(1.0, me.wallet, 0.001);
        // the like button is back once the like animation has played
        waitWithClock(() -> row(home, "Sunset at the lake").findViewById(R.id.llLike).isShown());
    }

    @Test
    public void likeLimitsAskForAnAdOrRefuse() {
        Store.User me = HomeActivityTest.signIn("9711100003", "Ravi");
        Store.User mira = person("9711100004", "Mira");
        Store.Post first = post(mira, "First of two"), second = post(mira, "Second of two");
        HomeActivity home = home();
        row(home, "Second of two");
        for (int i = 0; i < 20; i++) pref().addTaskCount("Like");
        row(home, "Second of two").findViewById(R.id.llLike).performClick();
        Dialog limit = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.like_limit_by_ads), ((TextView) limit.findViewById(R.id.tvAlertMessage)).getText().toString());
        limit.findViewById(R.id.tvFindFriend).performClick();
        TestServer.waitFor(() -> second.likes.contains(me.id));

        TestServer.get().store().dailyCounts.put(me.id + "|like|" + Store.today(), 50);
        row(home, "First of two").findViewById(R.id.llLike).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != limit && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(home.getString(R.string.like_limit),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvAlertMessage)).getText().toString());
        assertFalse(first.likes.contains(me.id));
    }

    @Test
    public void readCommentReplyAndLikeAComment() {
        Store.User me = HomeActivityTest.signIn("9711100005", "Ravi");
        Store.User mira = person("9711100006", "Mira");
        Store.Post post = post(mira, "Who is coming tonight?");
        Store.Comment first = comment(mira, post, "Bring snacks");
        HomeActivity home = home();
        row(home, "Who is coming tonight?").findViewById(R.id.llComments).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rvComments);
        TestServer.waitFor(() -> texts(list).contains("Bring snacks"));

        ((EditText) dialog.findViewById(R.id.edReplyComment)).setText("I will be there");
        dialog.findViewById(R.id.tvSend).performClick();
        TestServer.waitFor(() -> commentsOf(post).contains("I will be there"));
        assertEquals(2, post.comments);
        // it shows in the dialog's list and in the row's count
        TestServer.waitFor(() -> texts(list).contains("I will be there"));
        TestServer.waitFor(() -> "2".contentEquals(((TextView) row(home, "Who is coming tonight?").findViewById(R.id.tvComments)).getText()));

        ProfileActivityTest.inRow(list, "Bring snacks", R.id.llReply).performClick();
        ((EditText) dialog.findViewById(R.id.edReplyComment)).setText("Chips it is");
        dialog.findViewById(R.id.tvSend).performClick();
        TestServer.waitFor(() -> commentsOf(post).contains("Chips it is"));
        assertEquals(first.id, lastComment(post).parentId);

        ProfileActivityTest.inRow(list, "Bring snacks", R.id.ivLike).performClick();
        TestServer.waitFor(() -> first.likes.contains(me.id));

        ViewGroup chips = dialog.findViewById(R.id.llSuggestion);
        TestServer.waitFor(() -> chips.getChildCount() > 0);
        String chip = ((TextView) chips.getChildAt(0).findViewById(R.id.tvSuggestion)).getText().toString();
        chips.getChildAt(0).findViewById(R.id.llCommentSuggestion).performClick();
        TestServer.waitFor(() -> commentsOf(post).contains(chip.trim()));
    }

    @Test
    public void shareAPostFromTheFeed() {
        Store.User me = HomeActivityTest.signIn("9711100007", "Ravi");
        Store.Post post = post(person("9711100008", "Mira"), "Our band plays Friday");
        HomeActivity home = home();
        row(home, "Our band plays Friday").findViewById(R.id.llShare).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        TestServer.waitFor(() -> post.shares.contains(me.id));
        RecyclerView feed = home.homeFragment.getView().findViewById(R.id.rvFeed);
        TestServer.waitFor(() -> texts(feed.getChildAt(0)).contains(home.getString(R.string.shared)));
    }

    @Test
    public void shareFromDetailPutsTheCopyAboveTheFeedsPosts() {
        Store.User me = HomeActivityTest.signIn("9711100022", "Ravi");
        Store.User mira = person("9711100023", "Mira");
        Store.Post older = post(mira, "Older news"), post = post(mira, "Tickets on sale");
        HomeActivity home = home();
        row(home, "Tickets on sale").findViewById(R.id.llFeed).performClick();
        Intent open = nextStarted(home, PostDetailActivity.class);
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, open).setup().get();
        TestServer.waitFor(() -> texts(detail.findViewById(android.R.id.content)).contains("Tickets on sale"));
        detail.findViewById(R.id.llShare).performClick();
        TestServer.waitFor(() -> texts(detail.findViewById(R.id.tabLayout)).contains(detail.getString(R.string.postshare, "1")));
        detail.onBackPressed();
        shadowOf(home).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        PostAdapter posts = home.homeFragment.viewModel.getPostListAdapter();
        TestServer.waitFor(() -> posts.getItemCount() > 0 && !posts.getItem(0).getId().equals(post.id));
        // the shared post is still in the feed below the copy, and so is the one under it
        assertTrue(indexOf(home.homeFragment.viewModel, post) > 0);
        indexOf(home.homeFragment.viewModel, older);
    }

    @Test
    public void reportAPostFromItsMenu() {
        Store.User me = HomeActivityTest.signIn("9711100009", "Ravi");
        pref().setCommonSettings(new Gson().fromJson(TestServer.get().store().commonSettings, CommonSettings.class));
        Store.Post theirs = post(person("9711100010", "Mira"), "Buy cheap watches here");
        HomeActivity home = home();
        row(home, "Buy cheap watches here").findViewById(R.id.ivMenu).performClick();
        clickMenu(R.id.menu1);
        Dialog report = ShadowDialog.getLatestDialog();
        ViewGroup reasons = report.findViewById(R.id.flowLayout);
        reasons.getChildAt(0).findViewById(R.id.llFlowLayout).performClick();
        report.findViewById(R.id.tvReportPostSend).performClick();
        TestServer.waitFor(() -> !TestServer.get().store().reports.isEmpty()
                && TestServer.get().store().reports.get(TestServer.get().store().reports.size() - 1).postId.equals(theirs.id));
        RecyclerView feed = home.homeFragment.getView().findViewById(R.id.rvFeed);
        TestServer.waitFor(() -> !texts(feed).contains("Buy cheap watches here"));
    }

    @Test
    public void feedIsKeptForOfflineAndRefreshesOnPull() throws Exception {
        HomeActivityTest.signIn("9711100015", "Ravi");
        Store.User mira = person("9711100016", "Mira");
        post(mira, "Kept on the phone");
        HomeActivity home = home();
        row(home, "Kept on the phone");
        post(mira, "Fresh from the server");
        SwipeRefreshLayout swipe = home.homeFragment.getView().findViewById(R.id.swipeRefresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        row(home, "Fresh from the server");

        post(mira, "Not fetched offline");
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeActivity offline = home();
        row(offline, "Fresh from the server");
        assertFalse(texts(offline.homeFragment.getView().findViewById(R.id.rvFeed)).contains("Not fetched offline"));
    }

    @Test
    public void shortcutStripOpensGifts() {
        HomeActivityTest.signIn("9711100021", "Ravi");
        HomeActivity home = home();
        View root = home.homeFragment.getView();
        int before = root.findViewById(R.id.llShortcutMenu).getVisibility();
        root.findViewById(R.id.ivShortcut).performClick();
        assertTrue(before != root.findViewById(R.id.llShortcutMenu).getVisibility());
        root.findViewById(R.id.ivGift).performClick();
        nextStarted(home, GiftsActivity.class);
    }

    @Test
    public void todaysBirthdayOffersAGift() {
        Store.User me = HomeActivityTest.signIn("9711100017", "Ravi");
        Store.User mira = person("9711100018", "Mira");
        mira.birthday = "1995-" + Store.today().substring(5);
        TestServer.get().store().friends.add(me.id.compareTo(mira.id) < 0 ? me.id + "|" + mira.id : mira.id + "|" + me.id);
        for (int i = 1; i <= 5; i++) post(mira, "Holiday photo " + i);
        HomeActivity home = home();
        View root = home.homeFragment.getView();
        row(home, "Holiday photo 5");

        View[] gift = new View[1];
        RecyclerView feed = root.findViewById(R.id.rvFeed);
        feed.scrollToPosition(3);
        waitWithClock(() -> (gift[0] = root.findViewById(R.id.tvSendGift1)) != null && gift[0].isShown());
        assertTrue(texts(root).contains("Mira"));
        gift[0].performClick();
        nextStarted(home, GiftsActivity.class);
    }

    @Test
    public void feedTapsOpenDetailProfileVideoViewersAndHashtag() {
        Store.User me = HomeActivityTest.signIn("9711100011", "Ravi");
        Store.User mira = person("9711100012", "Mira");
        Store.Post video = post(mira, "Watch this #music");
        video.youtubeVideoId = "dQw4w9WgXcQ";
        Store.Post post = post(mira, "Tap me for more");
        HomeActivity home = home();
        View row = row(home, "Tap me for more");
        row.findViewById(R.id.llFeed).performClick();
        assertEquals(post.id, nextStarted(home, PostDetailActivity.class).getStringExtra("postId"));
        row.findViewById(R.id.tvUserName).performClick();
        assertEquals(mira.id, nextStarted(home, OtherProfileActivity.class).getStringExtra("userId"));
        row.findViewById(R.id.llViews).performClick();
        assertEquals(post.id, nextStarted(home, PostViewsActivity.class).getStringExtra("postId"));

        View videoRow = row(home, "Watch this #music");
        videoRow.findViewById(R.id.mapYoutubeImage).performClick();
        assertEquals("dQw4w9WgXcQ", nextStarted(home, YoutubePlayerActivity.class).getStringExtra("youtubeId"));
        TextView desc = videoRow.findViewById(R.id.tvDesc);
        Spanned text = (Spanned) desc.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(desc);
        Intent tag = nextStarted(home, HashtagActivity.class);
        HashtagActivity hashtag = Robolectric.buildActivity(HashtagActivity.class, tag).setup().get();
        RecyclerView tagged = hashtag.findViewById(R.id.rvFeed);
        TestServer.waitFor(() -> texts(tagged).contains("Watch this #music"));
        assertFalse(texts(tagged).contains("Tap me for more"));

        // a share from the hashtag screen puts the copy above the feed's posts
        tagged.getChildAt(0).findViewById(R.id.llShare).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        TestServer.waitFor(() -> video.shares.contains(me.id));
        PostAdapter posts = home.homeFragment.viewModel.getPostListAdapter();
        waitWithClock(() -> !posts.getItem(0).getId().equals(post.id));
        assertTrue(posts.getItem(indexOf(home.homeFragment.viewModel, video)).getDidShared());
    }

    @Test
    public void postsWithAMissingOrUnreadableCoordinateShowInTheFeed() {
        HomeActivityTest.signIn("9711100031", "Ravi");
        Store.User mira = person("9711100032", "Mira");
        Store.Post half = post(mira, "Only the longitude known"), unreadable = post(mira, "Position unreadable");
        synchronized (TestServer.get().store()) {
            half.latitude = "";
            half.longitude = "72.8";
            unreadable.latitude = "n/a";
            unreadable.longitude = "n/a";
        }
        HomeActivity home = home();
        assertTrue(row(home, "Only the longitude known").isShown());
        assertTrue(row(home, "Position unreadable").isShown());
    }

    /** deletePost (no screen calls it) removes the caller's own post; another's is refused. */
    @Test
    public void deletePostOnlyOwn() {
        Store.User me = HomeActivityTest.signIn("9711100019", "Ravi");
        Store.Post theirs = post(person("9711100020", "Mira"), "Not yours to delete");
        Store.Post mine = post(me, "Delete me soon");
        HomeActivity home = home();
        row(home, "Not yours to delete");
        HomeViewModel model = home.homeFragment.viewModel;
        model.deletePost(indexOf(model, theirs));
        model.deletePost(indexOf(model, mine));
        TestServer.waitFor(() -> !TestServer.get().store().posts.containsKey(mine.id));
        assertTrue(TestServer.get().store().posts.containsKey(theirs.id));
    }

    static int indexOf(HomeViewModel model, Store.Post post) {
        for (int i = 0; i < model.getPostListAdapter().getItemCount(); i++)
            if (model.getPostListAdapter().getItem(i).getId().equals(post.id)) return i;
        throw new AssertionError("not in the feed");
    }

    /** On a phone-sized screen, every post scrolled through is sent as viewed once, one taller than the screen too. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void scrolledPostsCountAView() {
        Store.User me = HomeActivityTest.signIn("9711100013", "Ravi");
        Store.User mira = person("9711100014", "Mira");
        List<Store.Post> mine = new ArrayList<>();
        for (int i = 1; i <= 6; i++) mine.add(post(mira, (i == 3 ? "A long day<br>".repeat(60) : "") + "Count my views " + i));
        HomeActivity home = home();
        row(home, "Count my views 6");
        RecyclerView feed = home.homeFragment.getView().findViewById(R.id.rvFeed);
        for (int i = 0; i < 40 && !mine.stream().allMatch(p -> p.viewers.contains(me.id)); i++) {
            feed.smoothScrollBy(0, 400);
            waitWithClock(() -> feed.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        }
        waitWithClock(() -> mine.stream().allMatch(p -> p.viewers.contains(me.id)));
        PostAdapter posts = home.homeFragment.viewModel.getPostListAdapter();
        for (Store.Post p : mine) assertEquals(p.description, 1, posts.getItem(indexOf(home.homeFragment.viewModel, p)).getViews());
    }

    // ---- helpers

    /** Other classes share the stand-in: the posts of this class's users (97111...) leave the store. */
    @After
    public void removePosts() {
        HomeFeedTest.removeTestPosts();
    }

    public static void removeTestPosts() {
        Store store = TestServer.get().store();
        synchronized (store) {
            store.posts.values().removeIf(p -> store.users.get(p.userId) != null && store.users.get(p.userId).mobile.startsWith("97111"));
        }
    }

    static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
    }

    /** As TestServer.waitFor, moving the clock on too (ads show after a delay, scrolling settles by frames). */
    public static void waitWithClock(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            TestServer.waitFor(() -> true);
        }
    }

    /** A user who is not signed in on this phone. */
    public static Store.User person(String mobile, String name) {
        Store store = TestServer.get().store();
        synchronized (store) {
            Store.User u = store.createUser(mobile, "91", "secret1");
            u.name = name;
            u.username = name.toLowerCase() + mobile.substring(6);
            u.profileCompleted = 1;
            return u;
        }
    }

    public static Store.Post post(Store.User author, String text) {
        HomeActivityTest.addPost(author, text);
        Store store = TestServer.get().store();
        synchronized (store) {
            List<Store.Post> all = new ArrayList<>(store.posts.values());
            return all.get(all.size() - 1);
        }
    }

    static Store.Comment comment(Store.User by, Store.Post post, String text) {
        Store store = TestServer.get().store();
        synchronized (store) {
            Store.Comment c = new Store.Comment();
            c.id = store.nextId();
            c.postId = post.id;
            c.userId = by.id;
            c.description = text;
            c.createdAt = Store.now();
            store.comments.put(c.id, c);
            post.comments++;
            return c;
        }
    }

    static List<String> commentsOf(Store.Post post) {
        List<String> out = new ArrayList<>();
        for (Store.Comment c : TestServer.get().store().comments.values()) if (c.postId.equals(post.id)) out.add(c.description);
        return out;
    }

    static Store.Comment lastComment(Store.Post post) {
        Store.Comment last = null;
        for (Store.Comment c : TestServer.get().store().comments.values()) if (c.postId.equals(post.id)) last = c;
        return last;
    }

    /** The feed row of the post with this text, scrolled into view once the post is in the feed. */
    public static View row(HomeActivity home, String text) {
        RecyclerView feed = home.homeFragment.getView().findViewById(R.id.rvFeed);
        View[] row = new View[1];
        waitWithClock(() -> {
            PostAdapter posts = home.homeFragment.viewModel.getPostListAdapter();
            for (int i = 0; i < posts.getItemCount(); i++)
                if (posts.getItem(i).getDescription().equals(text)) {
                    RecyclerView.ViewHolder holder = feed.findViewHolderForAdapterPosition(i);
                    if (holder == null || !texts(holder.itemView).contains(text)) feed.scrollToPosition(i);
                    else row[0] = holder.itemView;
                    return row[0] != null;
                }
            return false;
        });
        return row[0];
    }

    /** Taps the item of the popup menu on screen. */
    public static void clickMenu(int item) {
        ListView list = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == item) list.performItemClick(null, i, list.getAdapter().getItemId(i));
    }

    static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (listIn(((ViewGroup) v).getChildAt(i)) != null) return listIn(((ViewGroup) v).getChildAt(i));
        return null;
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
