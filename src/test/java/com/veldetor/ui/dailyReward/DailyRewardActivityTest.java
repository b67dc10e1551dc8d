package com.veldetor.ui.dailyReward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.obvarex.LuckyWheel;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.data.network.model.CommonSettings;
import com.veldetor.data.network.model.MonthlyReward;
import com.veldetor.data.prefs.AppPreferencesHelper;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.veldetor.ui.monthlyReward.MonthlyRewardActivity;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class DailyRewardActivityTest {

    @Test
    public void theWheelStopsOnTheSliceTheServerNamesThePrizeIsPaidAndRatingPaysReviewPoints() {
        Store.User u = HomeActivityTest.signIn("9711500001", "Ravi");
        Store store = TestServer.get().store();
        synchronized (store) {
            // nine spins taken before, so the server makes the tenth win 10
            for (int i = 0; i < 9; i++) {
                Store.Spin s = new Store.Spin();
                s.userId = u.id;
                s.status = "R";
                s.coin = 0.05;
                s.createdAt = Store.now();
                store.spins.add(s);
            }
            store.spinsGranted.put(u.id, 10);
        }
        CommonSettings settings = new CommonSettings();
        settings.setReview_sp("10");
        pref().setCommonSettings(settings);
        DailyRewardActivity screen = open("1");
        TextView spins = screen.findViewById(R.id.tvSpin);
        TestServer.waitFor(() -> spins.getText().toString().trim().equals("1"));

        screen.findViewById(R.id.iv_start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // slice 6 of 8 (the 10) under the pointer at the top
        assertEquals(112.5f, screen.findViewById(R.id.wv_main_wheel).getRotation(), 0.01f);
        TestServer.waitFor(() -> "Ravi".contentEquals(((TextView) screen.findViewById(R.id.tvWinnerName)).getText()));
        assertEquals("10", ((TextView) screen.findViewById(R.id.tvWinningAmount)).getText().toString());
        assertEquals("0", spins.getText().toString().trim());
        assertEquals(10.0, u.wallet, 0.001);
        Dialog win = ShadowDialog.getLatestDialog();
        assertEquals("10.0", ((TextView) win.findViewById(R.id.tvPoint)).getText().toString());

        win.findViewById(R.id.tvOkWin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtn1).performClick();
        Intent market = shadowOf(screen).getNextStartedActivity();
        assertEquals("market://details?id=" + screen.getPackageName(), market.getDataString());
        TestServer.waitFor(() -> pref().getUserData().is_review() == 1);
        assertEquals(20.0, u.wallet, 0.001);

        screen.findViewById(R.id.tvSpinHistory).performClick();
        RecyclerView history = ShadowDialog.getLatestDialog().findViewById(R.id.rvSpinHistory);
        assertEquals(1, history.getAdapter().getItemCount());

        // back ends the session: its figures show; Play stays on the wheel, Exit leaves it
        SessionStatisticActivity figures = sessionEnd(screen);
        assertEquals("0.0", ((TextView) figures.findViewById(R.id.tvOldCoin)).getText().toString());
        assertEquals("1", ((TextView) figures.findViewById(R.id.tvPlaySpin)).getText().toString());
        assertEquals("10", ((TextView) figures.findViewById(R.id.tvEarnCoin)).getText().toString());
        figures.findViewById(R.id.tvPlay).performClick();
        shadowOf(screen).receiveResult(figures.getIntent(), shadowOf(figures).getResultCode(), null);
        assertFalse(screen.isFinishing());
        figures = sessionEnd(screen);
        figures.findViewById(R.id.tvExit).performClick();
        shadowOf(screen).receiveResult(figures.getIntent(), shadowOf(figures).getResultCode(), null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSessionsEarnedPointsAddTheCoinsAsWon() throws Exception {
        Store.User u = HomeActivityTest.signIn("9711500003", "Lena");
        synchronized (TestServer.get().store()) {
            TestServer.get().store().spinsGranted.put(u.id, 2);
        }
        DailyRewardActivity screen = open("1");
        TextView spins = screen.findViewById(R.id.tvSpin);
        TestServer.waitFor(() -> spins.getText().toString().trim().equals("2"));
        // both random spins land on the 0.5 slice
        Field random = LuckyWheel.class.getDeclaredField("random");
        random.setAccessible(true);
        random.set(screen.findViewById(R.id.lwvPoint), new Random() {
            @Override
            public int nextInt(int bound) {
                return 3;
            }
        });
        for (String left : new String[] {"1", "0"}) {
            screen.findViewById(R.id.iv_start).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            TestServer.waitFor(() -> spins.getText().toString().trim().equals(left));
            ShadowDialog.getLatestDialog().findViewById(R.id.tvOkWin).performClick();
        }
        assertEquals(1.0, u.wallet, 0.001);
        assertEquals("1", ((TextView) sessionEnd(screen).findViewById(R.id.tvEarnCoin)).getText().toString());
    }

    /** Back on the wheel (after its ad): the session figures it opens. */
    private static SessionStatisticActivity sessionEnd(DailyRewardActivity screen) {
        screen.onBackPressed();
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivityForResult()) != null
                && next[0].intent.getComponent() != null
                && SessionStatisticActivity.class.getName().equals(next[0].intent.getComponent().getClassName()));
        return Robolectric.buildActivity(SessionStatisticActivity.class, next[0].intent).setup().get();
    }

    @Test
    public void noSpinsLeftOrTodaysCheckInOpenKeepsTheWheelShut() {
        Store.User u = HomeActivityTest.signIn("9711500002", "Mina");
        DailyRewardActivity screen = open("1");
        TestServer.waitFor(() -> ((TextView) screen.findViewById(R.id.tvSpin)).getText().toString().trim().equals("0"));
        screen.findViewById(R.id.iv_start).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tvOkLose));

        synchronized (TestServer.get().store()) {
            TestServer.get().store().spinsGranted.put(u.id, 1);
        }
        DailyRewardActivity shut = open("0");
        assertFalse(shut.findViewById(R.id.iv_start).isClickable());
        shut.findViewById(R.id.lwvPoint).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        VerifyOtpActivityTest.nextStarted(shut, MonthlyRewardActivity.class);
    }

    /** The wheel screen as the feed shortcut opens it, with today's 30-day stage done ("1") or not ("0"). */
    private static DailyRewardActivity open(String todayStaged) {
        pref().set30DayObject(new MonthlyReward("1", "0", todayStaged, Store.today(), "50"));
        return Robolectric.buildActivity(DailyRewardActivity.class).setup().get();
    }

    private static AppPreferencesHelper pref() {
        return VerifyOtpActivityTest.pref();
    }
}
