package com.veldetor.ui.monthlyReward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.data.network.model.MonthlyReward;
import com.veldetor.data.prefs.AppPreferencesHelper;
import com.veldetor.ui.WebView;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.veldetor.ui.profile.ProfileActivityTest;
import com.veldetor.utils.Task;
import com.veldetor.utils.TaskType;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class MonthlyRewardActivityTest {

    @Test
    public void checkInOpensOnceTheThreeTasksAreDoneAndGivesASpin() {
        Store.User u = HomeActivityTest.signIn("9711500011", "Kiran");
        ActivityController<MonthlyRewardActivity> c = Robolectric.buildActivity(MonthlyRewardActivity.class).setup();
        MonthlyRewardActivity screen = c.get();
        TextView checkIn = row(screen, 0).findViewById(R.id.tvRedeem);
        assertFalse(checkIn.isEnabled());
        for (Task t : pref().getTodayTask(0))
            TestServer.waitFor(() -> ProfileActivityTest.texts(row(screen, 0)).contains(t.toString()));

        row(screen, 0).findViewById(R.id.tvWatchVideo).performClick();
        TestServer.waitFor(() -> pref().getTaskCount(TaskType.Video.toString()) == 1);
        doTasksButTheVideo();
        c.pause().resume();
        TestServer.waitFor(() -> row(screen, 0).findViewById(R.id.tvRedeem).isEnabled());
        row(screen, 0).findViewById(R.id.tvRedeem).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.waitFor(() -> "1".contentEquals(((TextView) screen.findViewById(R.id.tvDiamond)).getText()));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        assertEquals(Collections.singletonList(Store.today()), TestServer.get().store().checkIns.get(u.id));
        assertEquals(1, (int) TestServer.get().store().spinsGranted.get(u.id));
        assertEquals(1, pref().getSpin());

        screen.findViewById(R.id.fabRule).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tvClose));
        screen.findViewById(R.id.tvRewards).performClick();
        VerifyOtpActivityTest.nextStarted(screen, WebView.class);
    }

    @Test
    public void afterAMissedDayTheCheckInCostsTheBalanceAndIsRefusedWithoutIt() {
        Store.User u = HomeActivityTest.signIn("9711500012", "Lata");
        synchronized (TestServer.get().store()) {
            TestServer.get().store().checkIns.put(u.id, new ArrayList<>(Collections.singletonList(LocalDate.parse(Store.today()).minusDays(3).toString())));
            u.wallet = 30;
        }
        pref().setWalletCoin("80");
        MonthlyRewardActivity screen = Robolectric.buildActivity(MonthlyRewardActivity.class).setup().get();
        TestServer.waitFor(() -> "1".contentEquals(((TextView) screen.findViewById(R.id.tvDiamond)).getText()));
        pref().addTaskCount(TaskType.Video.toString());
        doTasksButTheVideo();

        row(screen, 1).findViewById(R.id.tvRedeem).performClick();
        assertTrue(VerifyOtpActivityTest.dialogText().contains("50 points"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.waitFor(() -> alertSays("You need 50 coins"));

        synchronized (TestServer.get().store()) {
            u.wallet = 80;
        }
        row(screen, 1).findViewById(R.id.tvRedeem).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.waitFor(() -> "2".contentEquals(((TextView) screen.findViewById(R.id.tvDiamond)).getText()));
        assertEquals(30.0, u.wallet, 0.001);
        assertEquals(30.0, pref().getServerWalletCoin(), 0.001);
    }

    @Test
    public void theAppTaskGivesWayWhenNoRewardAppIsLeftToDo() {
        Store.User u = HomeActivityTest.signIn("9711500013", "Omar");
        Store store = TestServer.get().store();
        Store.AppUser a = new Store.AppUser();
        synchronized (store) {
            a.id = store.nextId();
            a.googleId = "g-9711500013";
            a.userId = u.id;
            store.appUsers.put(a.id, a);
            store.appStages.put(a.id, new java.util.HashSet<>(Arrays.asList("1|1", "1|2", "2|1", "3|1", "4|1", "4|2")));
        }
        pref().setAppModuleRegId(a.id);
        pref().set30DayObject(new MonthlyReward("0", "0", "0", Store.today(), "50"));
        pref().setTodayTask(new ArrayList<>(Arrays.asList(new Task(TaskType.Video, 1), new Task(TaskType.AppDownload, 1), new Task(TaskType.Like, 5))));

        Robolectric.buildActivity(MonthlyRewardActivity.class).setup();
        TestServer.waitFor(() -> pref().getTodayTask(0).get(1).getTaskType() != TaskType.AppDownload);
        assertEquals(3, pref().getTodayTask(0).size());
    }

    /** Likes, comments, invites... counted by the other screens as the user does them. */
    private static void doTasksButTheVideo() {
        for (Task t : pref().getTodayTask(0).subList(1, 3))
            for (int i = 0; i < t.getCount(); i++) pref().addTaskCount(t.getTaskType().toString());
    }

    /** An alert (dialog_alert) is showing with this in its message. */
    public static boolean alertSays(String part) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.tvMessage) != null
                && ((TextView) d.findViewById(R.id.tvMessage)).getText().toString().contains(part);
    }

    private static View row(MonthlyRewardActivity screen, int position) {
        return row(screen.findViewById(R.id.rvMonthlyReward), position);
    }

    /** The row's view once the list holds it (laid out here, as the screen would). */
    public static View row(RecyclerView list, int position) {
        View[] row = new View[1];
        TestServer.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
            return (row[0] = h == null ? null : h.itemView) != null;
        });
        return row[0];
    }

    private static AppPreferencesHelper pref() {
        return VerifyOtpActivityTest.pref();
    }
}
