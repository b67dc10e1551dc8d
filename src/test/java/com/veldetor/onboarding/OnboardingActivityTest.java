package com.veldetor.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.ui.login.LoginActivity;
import com.veldetor.ui.splash.SplashActivity;
import com.veldetor.ui.splash.SplashActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    @Test
    public void theFirstLaunchShowsTheIntroOnceThenLogin() {
        SplashActivity splash = SplashActivityTest.launch();
        Intent intro = routed(splash);
        assertEquals(OnboardingActivity.class.getName(), intro.getComponent().getClassName());

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, intro).setup().get();
        onboarding.findViewById(R.id.llLetsGetStarted).performClick();
        shadowOf(splash).receiveResult(intro, shadowOf(onboarding).getResultCode(), null);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        assertEquals(LoginActivity.class.getName(), routed(SplashActivityTest.launch()).getComponent().getClassName());
    }

    private static Intent routed(SplashActivity splash) {
        SplashActivityTest.finishAnimation();
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }
}
