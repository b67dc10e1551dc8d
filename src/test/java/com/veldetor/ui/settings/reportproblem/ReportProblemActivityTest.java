package com.veldetor.ui.settings.reportproblem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.gson.Gson;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.data.network.model.CommonSettings;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.home.mediadetail.MediaListActivity;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.veldetor.ui.settings.SettingsActivity;
import com.veldetor.ui.settings.reportProblemDetail.ReportDetailAdapter;
import com.veldetor.ui.settings.reportProblemDetail.ReportProblemDetailActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class ReportProblemActivityTest {

    /** Signed in with the common settings Splash keeps and the permissions the screen asks for. */
    private static Store.User signIn(String mobile, String name) {
        // the spinner tells its listener the row it shows, as on a phone (not a null view)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        VerifyOtpActivityTest.pref().setCommonSettings(new Gson().fromJson(TestServer.get().store().commonSettings, CommonSettings.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the banner ad binds its service as on a phone
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.facebook.ads", "AdsService"), new Binder());
        return HomeActivityTest.signIn(mobile, name);
    }

    /** "Report a problem", opened from Settings. */
    private static ReportProblemActivity open() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.llReportProblem).performClick();
        Intent next = VerifyOtpActivityTest.nextStarted(settings, ReportProblemActivity.class);
        return Robolectric.buildActivity(ReportProblemActivity.class, next).setup().get();
    }

    private static Uri photo() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Waits for the stand-in to hold what was sent, then lets the interstitial shown after it (1.1 s) close. */
    private static Store.ProblemReport sent(Store.User me, int messages) {
        Store.ProblemReport[] r = new Store.ProblemReport[1];
        TestServer.waitFor(() -> (r[0] = TestServer.get().store().problemReports.values().stream()
                .filter(p -> p.userId.equals(me.id) && p.discussion.size() == messages).findFirst().orElse(null)) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return r[0];
    }

    private static void waitForDialog(String message) {
        TestServer.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(R.id.tvMessage) != null && message.equals(text(d.getWindow().getDecorView(), R.id.tvMessage));
        });
    }

    @Test
    public void reportAProblemWithAnImage() throws IOException {
        Store.User me = signIn("9711600041", "Vera");
        ReportProblemActivity screen = open();
        screen.findViewById(R.id.tvReportProblem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(R.id.spProblems).isShown());
        ((Spinner) screen.findViewById(R.id.spProblems)).setSelection(2, false);
        ((EditText) screen.findViewById(R.id.edDescription)).setText("The feed does not load");
        screen.findViewById(R.id.tvUpload).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo()));
        TestServer.waitFor(() -> ((ViewGroup) screen.findViewById(R.id.flImages)).getChildCount() == 1);
        screen.findViewById(R.id.tvReportSubmit).performClick();
        Store.ProblemReport report = sent(me, 1);

        RecyclerView list = screen.findViewById(R.id.rvProblems);
        TestServer.waitFor(() -> list.getChildCount() == 1);
        assertEquals("App not working", text(list.getChildAt(0), R.id.tvReportTitle));
        assertEquals("The feed does not load", report.discussion.get(0).message);
        assertEquals(1, report.discussion.get(0).mediaIds.size());

        // in the thread, the question's thumbnail opens the image full screen
        list.getChildAt(0).findViewById(R.id.llReport).performClick();
        ReportProblemDetailActivity detail = Robolectric.buildActivity(ReportProblemDetailActivity.class,
                VerifyOtpActivityTest.nextStarted(screen, ReportProblemDetailActivity.class)).setup().get();
        RecyclerView thread = detail.findViewById(R.id.rvProblems);
        TestServer.waitFor(() -> thread.getChildCount() == 1);
        thread.getChildAt(0).findViewById(R.id.llImageview).performClick();
        Intent media = VerifyOtpActivityTest.nextStarted(detail, MediaListActivity.class);
        assertEquals(0, media.getIntExtra("innerPos", -1));
    }

    @Test
    public void threadShowsTheAnswerAndTakesAReply() {
        Store store = TestServer.get().store();
        Store.User me = signIn("9711600042", "Wes");
        synchronized (store) {
            Store.ProblemReport r = new Store.ProblemReport();
            r.id = store.nextId();
            r.userId = me.id;
            r.problemId = "1";
            r.problemTitle = "Coins not credited";
            r.createdAt = Store.now();
            for (String text : new String[] {"My coins are missing", "We have added them"}) {
                Store.ProblemReportMessage m = new Store.ProblemReportMessage();
                m.id = store.nextId();
                m.message = text;
                m.from = r.discussion.size();
                m.createdAt = Store.now();
                r.discussion.add(m);
            }
            store.problemReports.put(r.id, r);
        }
        ReportProblemActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rvProblems);
        TestServer.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.llReport).performClick();
        ReportProblemDetailActivity detail = Robolectric.buildActivity(ReportProblemDetailActivity.class,
                VerifyOtpActivityTest.nextStarted(screen, ReportProblemDetailActivity.class)).setup().get();
        RecyclerView thread = detail.findViewById(R.id.rvProblems);
        TestServer.waitFor(() -> thread.getChildCount() == 2);
        assertEquals("We have added them", text(thread.getChildAt(1), R.id.tvAdminReply));

        detail.findViewById(R.id.tvAskQuestion).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(detail).getNextStartedActivityForResult();
        ReportProblemActivity reply = Robolectric.buildActivity(ReportProblemActivity.class, ask.intent).setup().get();
        ((EditText) reply.findViewById(R.id.edDescription)).setText("Thanks, I see them now");
        reply.findViewById(R.id.tvReportSubmit).performClick();
        sent(me, 3);
        TestServer.waitFor(reply::isFinishing);
        shadowOf(detail).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(reply).getResultIntent());
        TestServer.waitFor(() -> thread.getAdapter().getItemCount() == 3);
        assertEquals("Thanks, I see them now", ((ReportDetailAdapter) thread.getAdapter()).getItem(2).getMessage());
    }

    @Test
    public void emptyDescriptionOrAnotherUsersReportIsRefused() {
        signIn("9711600043", "Xia");
        ReportProblemActivity screen = open();
        screen.findViewById(R.id.tvReportProblem).performClick();
        screen.findViewById(R.id.tvReportSubmit).performClick();
        waitForDialog(screen.getString(R.string.error_desc));

        Store store = TestServer.get().store();
        Store.ProblemReport theirs = new Store.ProblemReport();
        synchronized (store) {
            theirs.id = store.nextId();
            theirs.userId = store.createUser("9711600044", "91", "pw").id;
            store.problemReports.put(theirs.id, theirs);
        }
        Robolectric.buildActivity(ReportProblemDetailActivity.class,
                new Intent().putExtra("report_problem_id", theirs.id)).setup();
        waitForDialog("This report is no longer available.");
    }
}
