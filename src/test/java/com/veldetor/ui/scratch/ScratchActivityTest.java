package com.veldetor.ui.scratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.data.prefs.AppPreferencesHelper;
import com.veldetor.ui.dailyReward.DailyRewardActivity;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.hotapp.HotActivity;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchActivityTest {

    @Test
    public void theScratchNotificationLeadsThroughARewardedAdToPointsAndOnToTheWheel() {
        HomeActivityTest.signIn("9711500051", "Uma");
        AppPreferencesHelper pref = VerifyOtpActivityTest.pref();
        pref.setScratchTerm(0);
        pref.setScratchTime(0);
        // any screen opened while a rewarded ad is ready posts it
        Robolectric.buildActivity(HotActivity.class).setup();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(nm).getNotification(1).contentIntent).getSavedIntent();
        assertEquals(ScratchRewardActivity.class.getName(), tap.getComponent().getClassName());

        ScratchRewardActivity offer = Robolectric.buildActivity(ScratchRewardActivity.class, tap).setup().get();
        offer.findViewById(R.id.tvScratchNow).performClick();
        ScratchActivity card = Robolectric.buildActivity(ScratchActivity.class,
                VerifyOtpActivityTest.nextStarted(offer, ScratchActivity.class)).setup().get();
        card.findViewById(R.id.tvOpens).performClick();
        int points = pref.getScratchPoint();
        assertTrue(String.valueOf(points), points >= 10 && points <= 50);
        assertEquals(points, (int) Double.parseDouble(pref.getWalletCoin()));

        card.findViewById(R.id.tvSpinNow).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        VerifyOtpActivityTest.nextStarted(card, DailyRewardActivity.class);
    }
}
