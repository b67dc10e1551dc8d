package com.veldetor.ui.settings.privacySafety;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.veldetor.ui.settings.SettingsActivity;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class PrivacySafetyActivityTest {

    private static PrivacySafetyActivity open() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.llPrivacySafety).performClick();
        PrivacySafetyActivity screen = Robolectric.buildActivity(PrivacySafetyActivity.class,
                VerifyOtpActivityTest.nextStarted(settings, PrivacySafetyActivity.class)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rvPrivacySafety);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 0);
        return screen;
    }

    private static Spinner spinner(PrivacySafetyActivity screen, int row) {
        return ((RecyclerView) screen.findViewById(R.id.rvPrivacySafety)).getChildAt(row).findViewById(R.id.svPrivacy);
    }

    @Test
    public void savedChoiceComesBack() {
        Store.User me = HomeActivityTest.signIn("9711600011", "Sara");
        Store store = TestServer.get().store();
        PrivacySafetyActivity screen = open();
        assertEquals("Who can see my profile", ((TextView) ((RecyclerView) screen.findViewById(R.id.rvPrivacySafety))
                .getChildAt(0).findViewById(R.id.tvPrivacy)).getText().toString());
        assertEquals("Everyone", ((TextView) spinner(screen, 0).getSelectedView()).getText().toString());
        spinner(screen, 0).setSelection(2);
        TestServer.waitFor(() -> "only_me".equals(store.privacy.getOrDefault(me.id, new HashMap<>()).get("profile_view")));
        assertEquals(2, spinner(open(), 0).getSelectedItemPosition());
    }

    @Test
    public void anOptionNotOfferedIsRefused() {
        Store.User me = HomeActivityTest.signIn("9711600012", "Tom");
        PrivacySafetyActivity screen = open();
        screen.savePrivacySettings("profile_view", "strangers");
        TestServer.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && "The selected option is invalid.".equals(((TextView) d.findViewById(R.id.tvMessage)).getText().toString());
        });
        Map<String, String> mine = TestServer.get().store().privacy.getOrDefault(me.id, new HashMap<>());
        assertEquals("everyone", mine.getOrDefault("profile_view", "everyone"));
    }
}
