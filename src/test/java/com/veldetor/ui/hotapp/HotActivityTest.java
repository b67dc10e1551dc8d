package com.veldetor.ui.hotapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import com.veldetor.R;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.home.YoutubePlayerActivity;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.veldetor.ui.monthlyReward.MonthlyRewardActivityTest;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class HotActivityTest {

    @Test
    public void aHotListVideoPlaysInTheYoutubePlayer() {
        HomeActivityTest.signIn("9711500031", "Sam");
        HotActivity hot = Robolectric.buildActivity(HotActivity.class).setup().get();
        MonthlyRewardActivityTest.row(hot.findViewById(R.id.rvHotList), 0).findViewById(R.id.llmain).performClick();
        Intent play = VerifyOtpActivityTest.nextStarted(hot, YoutubePlayerActivity.class);
        assertEquals("hotDailySpn", playing(play));
    }

    /** The video id the player screen loads for this intent. */
    public static String playing(Intent play) {
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup view = player.findViewById(R.id.youtubePlayerView);
        return ((TextView) view.getChildAt(0)).getText().toString();
    }
}
