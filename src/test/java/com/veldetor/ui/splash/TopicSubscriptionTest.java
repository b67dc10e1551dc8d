package com.veldetor.ui.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.messaging.FirebaseMessaging;
import com.veldetor.R;
import com.veldetor.data.network.model.Profile;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.TestServer;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.veldetor.ui.settings.SettingsActivity;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TopicSubscriptionTest {

    @Test
    public void signedInLaunchSubscribesByCountryGenderAndAgeAndLogoutUnsubscribes() {
        HomeActivityTest.signIn("9711600081", "Eve");
        Profile p = VerifyOtpActivityTest.pref().getUserData();
        p.setCountry("India");
        p.setGender("female");
        p.setBirthday("1990-06-15");
        VerifyOtpActivityTest.pref().setUserData(p);
        List<String> mine = Arrays.asList("SOMO_ALL", "SOMO_India", "SOMO_F", "SOMO_31-50", "SOMO_India_31-50",
                "SOMO_India_F", "SOMO_31-50_F", "SOMO_India_31-50_F");

        SplashActivityTest.launch();
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().containsAll(mine));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.tvLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        TestServer.waitFor(() -> !FirebaseMessaging.getInstance().getSubscribedTopics().contains("SOMO_India_31-50_F"));
        for (String topic : mine) assertFalse(topic, FirebaseMessaging.getInstance().getSubscribedTopics().contains(topic));
    }
}
