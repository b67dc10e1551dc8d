package com.veldetor.ui.contest;

import static com.veldetor.ui.gifts.GiftsActivityTest.user;
import static com.veldetor.ui.gifts.GiftsActivityTest.waitWithAds;
import static org.robolectric.Shadows.shadowOf;
import static com.veldetor.ui.wallet.WalletFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.leaderboard.LeaderBoardActivity;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class ContestActivityTest {

    private final Store store = TestServer.get().store();

    private Store.User earner(String mobile, String name, String kind, double coins) {
        Store.User u = user(mobile, name);
        synchronized (store) {
            store.credit(u, coins, kind, kind);
        }
        return u;
    }

    /** The contest list, then a tap on the row whose title is given. */
    private ContestRankingActivity openContest(String title) {
        ContestActivity contests = Robolectric.buildActivity(ContestActivity.class).setup().get();
        RecyclerView rows = contests.findViewById(R.id.rvContests);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        for (int i = 0; i < 10 && !texts(rows).contains(title); i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < rows.getChildCount(); i++)
            if (texts(rows.getChildAt(i)).contains(title)) rows.getChildAt(i).findViewById(R.id.llResult).performClick();
        Intent next = VerifyOtpActivityTest.nextStarted(contests, ContestRankingActivity.class);
        return Robolectric.buildActivity(ContestRankingActivity.class, next).setup().get();
    }

    @Test
    public void contestRankingShowsTheWinnersByContestPoints() {
        HomeActivityTest.signIn("9711400031", "Faye");
        earner("9711400032", "Gus", "referral", 90000);
        earner("9711400033", "Hal", "referral", 70000);
        earner("9711400034", "Ivy", "referral", 80000);
        earner("9711400035", "Jon", "like", 95000);
        ContestRankingActivity ranking = openContest("Referral season");
        RecyclerView ranks = ranking.findViewById(R.id.rvRanks);
        TestServer.waitFor(() -> ranks.getChildCount() == 2);
        List<String> shown = texts(ranks);
        assertTrue(shown.indexOf("Gus") >= 0 && shown.indexOf("Gus") < shown.indexOf("Ivy"));
        assertTrue(!shown.contains("Hal") && !shown.contains("Jon"));
    }

    @Test
    public void contestLeaderboardListsEveryoneWithPoints() {
        HomeActivityTest.signIn("9711400041", "Kai");
        earner("9711400042", "Lea", "like", 60000);
        earner("9711400043", "Max", "share", 61000);
        ContestRankingActivity ranking = openContest("Top liker of the month");
        ranking.findViewById(R.id.tvCheckState).performClick();
        Intent[] started = new Intent[1];
        waitWithAds(() -> (started[0] = shadowOf(ranking).getNextStartedActivity()) != null);
        Intent next = started[0];
        assertEquals("1", next.getStringExtra("eventId"));
        ContestLeaderBoardActivity board = Robolectric.buildActivity(ContestLeaderBoardActivity.class, next).setup().get();
        View screen = board.getWindow().getDecorView();
        TestServer.waitFor(() -> texts(screen).contains("Lea"));
        assertTrue(!texts(screen).contains("Max"));
    }

    @Test
    public void globalLeaderboardRanksTodaysEarners() {
        HomeActivityTest.signIn("9711400051", "Ned");
        earner("9711400052", "Ola", "spin", 500000);
        LeaderBoardActivity board = Robolectric.buildActivity(LeaderBoardActivity.class).setup().get();
        TestServer.waitFor(() -> "Ola".equals(((TextView) board.findViewById(R.id.tvName1)).getText().toString()));
        assertEquals("500000 pts", ((TextView) board.findViewById(R.id.tvPoints1)).getText().toString());
    }
}
