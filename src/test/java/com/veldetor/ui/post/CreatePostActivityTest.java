package com.veldetor.ui.post;

import static com.veldetor.ui.login.VerifyOtpActivityTest.dialogText;
import static com.veldetor.ui.login.VerifyOtpActivityTest.pref;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.ui.home.HomeActivity;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.home.homeFragment.HomeFeedTest;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Call;
import stub.server.Store;

/** Creating and editing a post, with a photo or a YouTube video. */
@RunWith(RobolectricTestRunner.class)
public class CreatePostActivityTest {

    static CreatePostActivity open(Intent intent) {
        return Robolectric.buildActivity(CreatePostActivity.class, intent).setup().get();
    }

    static List<Store.Post> postsOf(Store.User u) {
        List<Store.Post> out = new ArrayList<>();
        for (Store.Post p : TestServer.get().store().posts.values()) if (p.userId.equals(u.id)) out.add(p);
        return out;
    }

    /** Other classes share the stand-in: the posts of this class's users (97111...) leave the store. */
    @After
    public void removePosts() {
        HomeFeedTest.removeTestPosts();
    }

    @Test
    public void createAPostWithAPhoto() throws Exception {
        Store.User me = HomeActivityTest.signIn("9711100201", "Ravi");
        CreatePostActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), CreatePostActivity.class));
        screen.findViewById(R.id.llGallery).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        File photo = new File(screen.getCacheDir(), "beach.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ((EditText) screen.findViewById(R.id.edDesc)).setText("A day at the beach");
        screen.findViewById(R.id.tvShareNow).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvOk) != null
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        HomeFeedTest.waitWithClock(screen::isFinishing);
        List<Store.Post> mine = postsOf(me);
        assertEquals(1, mine.size());
        assertEquals("A day at the beach", mine.get(0).description);
        assertEquals(1, mine.get(0).mediaIds.size());
        assertEquals(0, mine.get(0).viewPrivacy);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void attachAYoutubeVideo() {
        HomeActivityTest.signIn("9711100202", "Ravi");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.facebook.ads", "AdsService"), new Binder());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateYoutubeActivity.class).putExtra("youtubeVideoId", "");
        CreateYoutubeActivity screen = Robolectric.buildActivity(CreateYoutubeActivity.class, intent).setup().get();
        ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("url", "https://www.youtube.com/watch?v=dQw4w9WgXcQ"));
        EditText url = screen.findViewById(R.id.edYoutubeUrl);
        url.onTextContextMenuItem(android.R.id.paste);
        screen.findViewById(R.id.tvOk).performClick();
        assertEquals("dQw4w9WgXcQ", shadowOf(screen).getResultIntent().getStringExtra("videoId"));
    }

    /** Without media nothing is sent; with a YouTube video the post is created once, whatever the post count. */
    @Test
    public void aPostNeedsMediaAndIsCreatedOnce() {
        Store.User me = HomeActivityTest.signIn("9711100203", "Ravi");
        pref().addTaskCount("Post");
        CreatePostActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), CreatePostActivity.class));
        ((EditText) screen.findViewById(R.id.edDesc)).setText("Words only");
        screen.findViewById(R.id.tvShareNow).performClick();
        assertEquals(screen.getString(R.string.error_post), dialogText());

        screen.findViewById(R.id.llYoutube).performClick();
        Intent youtube = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(youtube, Activity.RESULT_OK, new Intent().putExtra("videoId", "dQw4w9WgXcQ"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        screen.findViewById(R.id.tvShareNow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        HomeFeedTest.waitWithClock(screen::isFinishing);
        List<Store.Post> mine = postsOf(me);
        assertEquals(1, mine.size());
        assertEquals("dQw4w9WgXcQ", mine.get(0).youtubeVideoId);
        assertEquals(1, mine.get(0).viewPrivacy);
    }

    /** The post with this many uploaded images. */
    public static Store.Post withPhotos(Store.Post post, int count) {
        Store store = TestServer.get().store();
        synchronized (store) {
            for (int i = 0; i < count; i++) {
                Call.Part part = new Call.Part();
                part.fileName = "photo" + i + ".jpg";
                part.contentType = "image/jpeg";
                part.bytes = new byte[] {1, 2, 3};
                post.mediaIds.add(store.addMedia(post.userId, part).id);
            }
        }
        return post;
    }

    /** The stored images stay as they are: none is uploaded again. */
    @Test
    public void editOwnPostFromTheFeedMenu() {
        Store.User me = HomeActivityTest.signIn("9711100204", "Ravi");
        Store.Post post = withPhotos(HomeFeedTest.post(me, "Draft words"), 2);
        List<String> media = new ArrayList<>(post.mediaIds);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        HomeFeedTest.row(home, "Draft words").findViewById(R.id.ivMenu).performClick();
        HomeFeedTest.clickMenu(R.id.menu1);
        CreatePostActivity screen = open(VerifyOtpActivityTest.nextStarted(home, CreatePostActivity.class));
        EditText desc = screen.findViewById(R.id.edDesc);
        assertEquals("Draft words", desc.getText().toString());
        desc.setText("Final words");
        screen.findViewById(R.id.tvShareNow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        TestServer.waitFor(() -> post.edited == 1);
        assertEquals("Final words", post.description);
        assertEquals(media, post.mediaIds);
        assertTrue(postsOf(me).size() == 1);
    }
}
