package com.veldetor.ui.applicationDownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.data.network.model.ApplicationModel;
import com.veldetor.service.BgService;
import com.veldetor.ui.home.HomeActivity;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.veldetor.ui.monthlyReward.MonthlyRewardActivityTest;
import com.veldetor.utils.TaskType;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class ApplicationListActivityTest {

    private final Store store = TestServer.get().store();

    @Test
    public void signingInWithGoogleFromTheFeedRegistersThenTheWalletGoesStraightToTheApps() {
        Store.User u = HomeActivityTest.signIn("9711500021", "Nia");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.homeFragment.getView().findViewById(R.id.ivDailyReward).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGoogleLoginOk).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());

        VerifyOtpActivityTest.nextStarted(home, ApplicationListActivity.class);
        Store.AppUser a = store.appUsers.get(VerifyOtpActivityTest.pref().getAppModuleRegId());
        assertEquals(home.getString(R.string.setting_google_account_id), a.googleId);
        assertEquals(u.id, a.userId);

        BottomNavigationView bar = home.findViewById(R.id.bnve);
        bar.setSelectedItemId(bar.getMenu().getItem(3).getItemId());
        TestServer.waitFor(() -> home.findViewById(R.id.llDailyReward) != null);
        home.findViewById(R.id.llDailyReward).performClick();
        VerifyOtpActivityTest.nextStarted(home, ApplicationListActivity.class);
    }

    @Test
    public void appsShowByTierAndATaskIsSavedOnceTheAppIsInstalled() {
        Store.User u = HomeActivityTest.signIn("9711500022", "Ola");
        appUser(u.id);
        ApplicationListActivity list = Robolectric.buildActivity(ApplicationListActivity.class).setup().get();
        assertEquals("Weather", name(list, R.id.rvPlatinumApp));
        assertEquals("Recipes", name(list, R.id.rvGoldApp));
        assertEquals("Steps", name(list, R.id.rvSilverApp));
        assertEquals("Notes", name(list, R.id.rvOtherApp));

        row(list, R.id.rvOtherApp, 0).findViewById(R.id.tvCompleteIt).performClick();
        Intent open = VerifyOtpActivityTest.nextStarted(list, ApplicationDetailActivity.class);
        ApplicationDetailActivity detail = Robolectric.buildActivity(ApplicationDetailActivity.class, open).setup().get();
        row(detail, R.id.rvTask, 0).findViewById(R.id.tvCompleteIt).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes", shadowOf(detail).getNextStartedActivity().getDataString());
        Intent watch;
        do watch = shadowOf(detail).getNextStartedService();
        while (!BgService.class.getName().equals(watch.getComponent().getClassName()));

        install("com.example.notes");
        Robolectric.buildService(BgService.class, watch).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestServer.waitFor(() -> VerifyOtpActivityTest.pref().getTaskCount(TaskType.AppDownload.toString()) == 1);
        assertTrue(store.appStages.get(VerifyOtpActivityTest.pref().getAppModuleRegId()).contains("1|1"));
        assertEquals(10.0, u.wallet, 0.001);
        assertEquals(1, (int) store.spinsGranted.get(u.id));
        TestServer.waitFor(() -> row(detail, R.id.rvTask, 1).findViewById(R.id.tvCompleteIt).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anInstalledAppWithoutALauncherScreenStillSavesItsTaskAndOpensNothing() {
        Store.User u = HomeActivityTest.signIn("9711500027", "Tao");
        appUser(u.id);
        install("com.example.notes");
        ApplicationListActivity list = Robolectric.buildActivity(ApplicationListActivity.class).setup().get();
        row(list, R.id.rvOtherApp, 0).findViewById(R.id.tvCompleteIt).performClick();
        Intent open = VerifyOtpActivityTest.nextStarted(list, ApplicationDetailActivity.class);
        ApplicationDetailActivity detail = Robolectric.buildActivity(ApplicationDetailActivity.class, open).setup().get();
        View complete = row(detail, R.id.rvTask, 0).findViewById(R.id.tvCompleteIt);
        assertEquals(View.VISIBLE, complete.getVisibility());
        complete.performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        TestServer.waitFor(() -> VerifyOtpActivityTest.pref().getTaskCount(TaskType.AppDownload.toString()) == 1);
        assertTrue(store.appStages.get(VerifyOtpActivityTest.pref().getAppModuleRegId()).contains("1|1"));
    }

    @Test
    public void anotherUsersGoogleAccountCannotSaveAStage() {
        Store.User other = HomeActivityTest.signIn("9711500023", "Pia");
        HomeActivityTest.signIn("9711500024", "Raj");
        appUser(other.id);
        install("com.example.weather");
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.weather";
        launcher.activityInfo.name = "com.example.weather.Main";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.weather"), launcher);
        ApplicationModel weather = new ApplicationModel("2", "2", "com.example.weather", "Weather", "", "", "", "30", "1");
        ApplicationDetailActivity detail = Robolectric.buildActivity(ApplicationDetailActivity.class,
                new Intent().putExtra("applicationData", weather)).setup().get();
        row(detail, R.id.rvTask, 0).findViewById(R.id.tvCompleteIt).performClick();
        TestServer.waitFor(() -> MonthlyRewardActivityTest.alertSays("This Google account belongs to another user."));
        assertEquals(0, VerifyOtpActivityTest.pref().getTaskCount(TaskType.AppDownload.toString()));
        assertEquals(0.0, other.wallet, 0.001);
    }

    private void appUser(String userId) {
        synchronized (store) {
            Store.AppUser a = new Store.AppUser();
            a.id = store.nextId();
            a.googleId = "g-" + a.id;
            a.userId = userId;
            store.appUsers.put(a.id, a);
            VerifyOtpActivityTest.pref().setAppModuleRegId(a.id);
        }
    }

    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static View row(Activity screen, int list, int position) {
        return MonthlyRewardActivityTest.row(screen.findViewById(list), position);
    }

    private static String name(Activity screen, int list) {
        return ((TextView) row(screen, list, 0).findViewById(R.id.tvName)).getText().toString();
    }
}
