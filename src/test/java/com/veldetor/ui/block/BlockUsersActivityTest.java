package com.veldetor.ui.block;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.veldetor.ui.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class BlockUsersActivityTest {

    private static Store.User blockedBy(Store.User me, String mobile, String name) {
        Store store = TestServer.get().store();
        synchronized (store) {
            Store.User u = store.createUser(mobile, "91", "pw");
            u.name = name;
            store.block(me.id, u.id, true);
            return u;
        }
    }

    /** The block list, opened from Settings. */
    private static BlockUsersActivity open() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.llBlockList).performClick();
        return Robolectric.buildActivity(BlockUsersActivity.class, VerifyOtpActivityTest.nextStarted(settings, BlockUsersActivity.class)).setup().get();
    }

    @Test
    public void unblockFromTheBlockedList() {
        Store.User me = HomeActivityTest.signIn("9711600021", "Tara");
        Store.User uma = blockedBy(me, "9711600022", "Uma");
        BlockUsersActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rvBlockUsers);
        TestServer.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Uma", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        list.getChildAt(0).findViewById(R.id.tvUnBlock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        TestServer.waitFor(() -> !TestServer.get().store().isBlocked(me.id, uma.id));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void blockedListPagesByLastId() {
        Store.User me = HomeActivityTest.signIn("9711600023", "Ivo");
        for (int i = 0; i < 12; i++) blockedBy(me, "97116001" + (10 + i), "Blocked " + i);
        BlockUsersActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rvBlockUsers);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 5000);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        TestServer.waitFor(() -> list.findViewHolderForAdapterPosition(11) != null);
        assertEquals("Blocked 0", ((TextView) list.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.tvName)).getText().toString());
    }
}
