package com.veldetor.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.data.network.model.Profile;
import com.veldetor.data.prefs.AppPreferencesHelper;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.veldetor.ui.post.CreatePostActivityTest;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import com.veldetor.ui.login.RegisterUserDetailActivityTest;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void ownProfileShowsCountsTimelinePhotosAboutAndLocation() {
        Store.User me = HomeActivityTest.signIn("9711200001", "Mira");
        Store.User ravi = user("9711200002", "Ravi");
        befriend(me, ravi);
        me.address = "Lake Road";
        me.city = "Pune";
        me.latitude = "18.5";
        HomeActivityTest.addPost(me, "Sunset at the lake");
        addPhoto(me);

        ProfileActivity screen = open(ProfileActivity.class, new Intent());
        TestServer.waitFor(() -> text(screen, R.id.tvFriends).equals("1"));
        assertEquals("1", text(screen, R.id.tvFollowers));
        RecyclerView timeline = screen.newsFeedFragment.getView().findViewById(R.id.rvFeed);
        TestServer.waitFor(() -> texts(timeline).contains("added new photos"));
        timeline.scrollToPosition(1);
        TestServer.waitFor(() -> texts(timeline).contains("Sunset at the lake"));

        ViewPager pager = screen.findViewById(R.id.pager);
        pager.setCurrentItem(1);
        TestServer.waitFor(() -> ((ViewGroup) screen.photosFragment.getView().findViewById(R.id.rvPhotos)).getChildCount() == 1);
        pager.setCurrentItem(2);
        TestServer.waitFor(() -> text(screen.aboutFragment.getView(), R.id.tvCity).equals("Pune"));
        screen.aboutFragment.getView().findViewById(R.id.ivLocation).performClick();
        Intent map = VerifyOtpActivityTest.nextStarted(screen, MapActivity.class);
        assertEquals("18.5", map.getStringExtra("latitude"));
    }

    @Test
    public void editProfileSavesTheFieldsAndAnEmptyNameIsRefused() throws IOException {
        Store.User me = HomeActivityTest.signIn("9711200003", "Nora");
        ProfileActivity screen = open(ProfileActivity.class, new Intent());
        TestServer.waitFor(() -> text(screen, R.id.tvName).equals("Nora"));
        screen.findViewById(R.id.tvEditProfile).performClick();
        Intent edit = VerifyOtpActivityTest.nextStarted(screen, EditProfileActivity.class);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditProfileActivity form = Robolectric.buildActivity(EditProfileActivity.class, edit).setup().get();
        Spinner country = form.findViewById(R.id.spCountry);
        TestServer.waitFor(() -> country.getAdapter() != null && country.getAdapter().getCount() > 1);
        country.setSelection(1);
        ((EditText) form.findViewById(R.id.edName)).setText("");
        form.findViewById(R.id.tvSave).performClick();
        assertEquals(form.getString(R.string.error_fullname), VerifyOtpActivityTest.dialogText());

        // avatar: "Choose from Library", the picked photo is cropped and uploaded
        form.findViewById(R.id.rlChangePic).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(RegisterUserDetailActivityTest.photo()));
        TestServer.waitFor(() -> TestServer.get().store().media.values().stream().anyMatch(m -> m.userId.equals(me.id)));
        long settled = System.currentTimeMillis() + 500;
        TestServer.waitFor(() -> System.currentTimeMillis() > settled);

        ((EditText) form.findViewById(R.id.edName)).setText("Nora Lind");
        ((EditText) form.findViewById(R.id.edOccupation)).setText("Pilot");
        ((EditText) form.findViewById(R.id.edCity)).setText("Oslo");
        form.findViewById(R.id.tvSave).performClick();
        TestServer.waitFor(form::isFinishing);
        assertEquals("Nora Lind", me.name);
        assertEquals("Pilot", me.occupation);
        assertEquals(country.getSelectedItem().toString(), me.country);
        assertTrue(TestServer.get().store().media.get(me.avatarId).bytes.length > 0);

        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertEquals("Nora Lind", text(screen, R.id.tvName));
    }

    // ---- helpers for the profile-area tests

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Another user in the stand-in's store. */
    public static Store.User user(String mobile, String name) {
        Store store = TestServer.get().store();
        synchronized (store) {
            Store.User u = store.createUser(mobile, "91", "secret1");
            u.name = name;
            u.username = name.toLowerCase();
            u.profileCompleted = 1;
            return u;
        }
    }

    /** The user signs in on the app (a new session for an existing account). */
    public static void signInAs(Store.User u) {
        Profile profile = new Profile();
        profile.setId(u.id);
        profile.setName(u.name);
        profile.setUsername(u.username);
        AppPreferencesHelper pref = VerifyOtpActivityTest.pref();
        pref.setToken(TestServer.get().store().openSession(u.id, "test-device"));
        pref.setUserData(profile);
        pref.setLogin(true);
    }

    public static void befriend(Store.User a, Store.User b) {
        Store store = TestServer.get().store();
        synchronized (store) {
            store.setFriends(a.id, b.id, true);
            store.follows.add(a.id + ">" + b.id);
            store.follows.add(b.id + ">" + a.id);
        }
    }

    /** A post of the user with one uploaded image. */
    public static void addPhoto(Store.User u) {
        Store store = TestServer.get().store();
        synchronized (store) {
            Store.Post p = new Store.Post();
            p.id = store.nextId();
            p.userId = u.id;
            p.createdAt = Store.now();
            store.posts.put(p.id, CreatePostActivityTest.withPhotos(p, 1));
        }
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The shown view with this id in the list row whose texts hold rowText (a RecyclerView is scrolled to it). */
    public static View inRow(ViewGroup list, String rowText, int id) {
        int items = list instanceof RecyclerView ? ((RecyclerView) list).getAdapter().getItemCount() : 0;
        for (int p = 0; p <= items; p++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (texts(row).contains(rowText)) {
                    View v = row.findViewById(id);
                    assertTrue("not shown in the row of " + rowText, v != null && v.isShown());
                    return v;
                }
            }
            if (p < items) {
                ((RecyclerView) list).scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        throw new AssertionError("no row of " + rowText);
    }
}
