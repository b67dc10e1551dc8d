package com.veldetor.ui.home.postdetail;

import static com.veldetor.ui.home.homeFragment.HomeFeedTest.person;
import static com.veldetor.ui.home.homeFragment.HomeFeedTest.post;
import static com.veldetor.ui.home.homeFragment.HomeFeedTest.texts;
import static com.veldetor.ui.login.VerifyOtpActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import com.veldetor.R;
import com.veldetor.ui.home.homeFragment.HomeFeedTest;
import com.veldetor.TestServer;
import com.veldetor.ui.home.HomeActivity;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.home.postviews.PostViewsActivity;
import com.veldetor.ui.post.CreatePostActivityTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import stub.server.Store;

/** A post's detail screen, its likes and shares tabs, and who viewed it. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailActivityTest {

    static PostDetailActivity open(Store.Post post) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("postId", post.id);
        return Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
    }

    static View content(PostDetailActivity screen) {
        return screen.findViewById(android.R.id.content);
    }

    /** Other classes share the stand-in: the posts of this class's users (97111...) leave the store. */
    @After
    public void removePosts() {
        HomeFeedTest.removeTestPosts();
    }

    @Test
    public void viewAPostWithWhoLikedAndWhoShared() {
        HomeActivityTest.signIn("9711100101", "Ravi");
        Store.User mira = person("9711100102", "Mira"), joe = person("9711100103", "Joe");
        Store.Post post = post(mira, "Lunch at noon");
        post.likes.add(joe.id);
        TestServer.get().store().likeIds.put(post.id + "|" + joe.id, TestServer.get().store().nextId());
        PostDetailActivity screen = open(post);
        TestServer.waitFor(() -> texts(content(screen)).contains("Lunch at noon"));
        TestServer.waitFor(() -> texts(content(screen)).contains("Joe"));
    }

    @Test
    public void likeCommentAndShareInDetail() {
        Store.User me = HomeActivityTest.signIn("9711100104", "Ravi");
        Store.Post post = post(person("9711100105", "Mira"), "New bakery opened");
        PostDetailActivity screen = open(post);
        TestServer.waitFor(() -> texts(content(screen)).contains("New bakery opened"));
        screen.findViewById(R.id.llLike).performClick();
        TestServer.waitFor(() -> post.likes.contains(me.id));
        // the screen shows the new count and the liked state
        assertTrue(texts(screen.findViewById(R.id.tabLayout)).contains(screen.getString(R.string.likes, "1")));
        assertEquals("1", ((android.widget.TextView) screen.findViewById(R.id.tvSupers)).getText().toString());
        TestServer.waitFor(() -> screen.getColor(R.color.colorViolet) == ((android.widget.ImageView) screen.findViewById(R.id.ivLike)).getImageTintList().getDefaultColor());
        // the like button is back once the like animation has played
        HomeFeedTest.waitWithClock(() -> screen.findViewById(R.id.llLike).isShown());
        screen.findViewById(R.id.llShare).performClick();
        TestServer.waitFor(() -> post.shares.contains(me.id));
        TestServer.waitFor(() -> texts(screen.findViewById(R.id.tabLayout)).contains(screen.getString(R.string.postshare, "1")));

        screen.findViewById(R.id.llComments).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.edReplyComment)).setText("Their bread is great");
        dialog.findViewById(R.id.tvSend).performClick();
        TestServer.waitFor(() -> TestServer.get().store().comments.values().stream()
                .anyMatch(c -> c.postId.equals(post.id) && c.description.equals("Their bread is great")));
        // it shows in the list and the field is cleared
        android.support.v7.widget.RecyclerView list = dialog.findViewById(R.id.rvComments);
        TestServer.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 2000);
            return list.isShown() && texts(list).contains("Their bread is great");
        });
        assertEquals("", ((android.widget.EditText) dialog.findViewById(R.id.edReplyComment)).getText().toString());
    }

    @Test
    public void downloadTheMediaIntoDownloads() {
        HomeActivityTest.signIn("9711100109", "Ravi");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Store.Post post = CreatePostActivityTest.withPhotos(post(person("9711100110", "Mira"), "Sunset at the pier"), 1);
        PostDetailActivity screen = open(post);
        TestServer.waitFor(() -> texts(content(screen)).contains("Sunset at the pier"));
        screen.findViewById(R.id.ivMenu).performClick();
        HomeFeedTest.clickMenu(R.id.downloadMedia);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE));
        TestServer.waitFor(() -> downloads.getRequestCount() == 1);
        String path = shadowOf(downloads.getRequest(0)).getDestination().getPath();
        assertTrue(path, path.contains("/" + Environment.DIRECTORY_DOWNLOADS + "/" + screen.getString(R.string.app_name) + "/"));
    }

    @Test
    public void aDeepLinkOpensThePost() {
        HomeActivityTest.signIn("9711100106", "Ravi");
        Store.Post post = post(person("9711100107", "Mira"), "Linked from outside");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("redirectTo", "post_" + post.id);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        assertEquals(post.id, nextStarted(home, PostDetailActivity.class).getStringExtra("postId"));
    }

    @Test
    public void whoViewedAPostAndItsPrivacy() {
        Store.User me = HomeActivityTest.signIn("9711100108", "Ravi");
        Store.User mira = person("9711100109", "Mira"), joe = person("9711100110", "Joe");
        Store.Post open = post(mira, "Seen by many"), closed = post(mira, "Seen by few");
        open.viewers.add(joe.id);
        closed.viewers.add(joe.id);
        closed.viewPrivacy = 1;
        PostViewsActivity views = Robolectric.buildActivity(PostViewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostViewsActivity.class).putExtra("postId", open.id)).setup().get();
        TestServer.waitFor(() -> texts(views.findViewById(android.R.id.content)).contains("Joe"));

        PostViewsActivity hidden = Robolectric.buildActivity(PostViewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostViewsActivity.class).putExtra("postId", closed.id)).setup().get();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!texts(hidden.findViewById(android.R.id.content)).contains("Joe"));
    }
}
