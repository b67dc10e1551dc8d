package com.veldetor.ui.videoGuide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.home.YoutubePlayerActivity;
import com.veldetor.ui.hotapp.HotActivityTest;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.veldetor.ui.monthlyReward.MonthlyRewardActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoGuideActivityTest {

    @Test
    public void aGuideVideoPlaysAndTheListIsKeptForNextTime() {
        HomeActivityTest.signIn("9711500041", "Tara");
        VideoGuideActivity guide = Robolectric.buildActivity(VideoGuideActivity.class).setup().get();
        MonthlyRewardActivityTest.row(guide.findViewById(R.id.rvVideoGuide), 1).performClick();
        Intent play = VerifyOtpActivityTest.nextStarted(guide, YoutubePlayerActivity.class);
        assertEquals("guideRedeem", HotActivityTest.playing(play));
        TestServer.waitFor(() -> VerifyOtpActivityTest.pref().getVideoGuideResp().contains("How to redeem"));
    }
}
