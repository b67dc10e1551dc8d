package com.veldetor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.veldetor.R;
import com.veldetor.SomoApp;
import com.veldetor.TestServer;
import com.veldetor.data.network.model.Profile;
import com.veldetor.data.prefs.AppPreferencesHelper;
import com.veldetor.ui.splash.SplashActivity;
import com.veldetor.ui.splash.SplashActivityTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void signedInLaunchShowsTheStoredPostsInTheFeed() {
        Store.User author = signIn("9876500001", "Asha");
        addPost(author, "Morning walk by the river");
        addPost(author, "Our new puppy says hello");

        SplashActivity splash = SplashActivityTest.launch();
        SplashActivityTest.finishAnimation();
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        RecyclerView feed = home.homeFragment.getView().findViewById(R.id.rvFeed);
        TestServer.waitFor(() -> texts(feed).contains("Our new puppy says hello"));
        assertTrue(texts(home.homeFragment.getView()).contains("Spin the wheel and win coins"));
        feed.scrollToPosition(1);
        TestServer.waitFor(() -> texts(feed).contains("Morning walk by the river"));
    }

    /** A user in the stand-in's store, signed in on the app as VerifyOtpActivity leaves it after a good OTP. */
    public static Store.User signIn(String mobile, String name) {
        Store store = TestServer.get().store();
        Store.User u;
        String token;
        synchronized (store) {
            u = store.createUser(mobile, "91", "secret1");
            u.name = name;
            u.username = name.toLowerCase();
            u.profileCompleted = 1;
            token = store.openSession(u.id, "test-device");
        }
        AppPreferencesHelper pref = ((SomoApp) RuntimeEnvironment.getApplication()).getAppPreferencesHelper();
        Profile profile = new Profile();
        profile.setId(u.id);
        profile.setName(u.name);
        profile.setUsername(u.username);
        profile.setMobile(mobile);
        pref.setToken(token);
        pref.setUserData(profile);
        pref.setLogin(true);
        return u;
    }

    public static void addPost(Store.User author, String text) {
        Store store = TestServer.get().store();
        synchronized (store) {
            Store.Post p = new Store.Post();
            p.id = store.nextId();
            p.userId = author.id;
            p.description = text;
            p.createdAt = Store.now();
            store.posts.put(p.id, p);
        }
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
