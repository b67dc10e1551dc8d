package com.veldetor.ui.superpost;

import static com.veldetor.ui.login.VerifyOtpActivityTest.nextStarted;
import static com.veldetor.ui.login.VerifyOtpActivityTest.pref;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.ui.gifts.GiftsActivityTest;
import com.veldetor.ui.home.HomeActivity;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.home.homeFragment.HomeFeedTest;
import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Store;

/** A super post from the Home button: photo, dates, promotion place, fees paid from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class SuperPostActivityTest {

    @After
    public void removePosts() {
        Store store = TestServer.get().store();
        synchronized (store) {
            store.posts.values().removeIf(p -> store.users.get(p.userId) != null && store.users.get(p.userId).mobile.startsWith("97117"));
        }
    }

    static void pickDate(SuperShareTwoActivity screen, int field, LocalDate day) {
        screen.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the super post from Home's menu, adds one gallery photo and the description, and taps Next. */
    private static SuperPostActivity firstStepWithAPhoto(String description) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        home.findViewById(R.id.floatingActionButton).performClick();
        home.findViewById(R.id.layoutSuperShare).performClick();
        Intent first = nextStarted(home, SuperPostActivity.class);
        SuperPostActivity one = Robolectric.buildActivity(SuperPostActivity.class, first).setup().get();
        TestServer.waitFor(() -> "20".equals(pref().getCommonSettings().getSuper_post_fees_per_day()));

        one.findViewById(R.id.llGallery).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(one).getNextStartedActivity();
        File photo = new File(one.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(one).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ((EditText) one.findViewById(R.id.edDesc)).setText(description);
        one.findViewById(R.id.ivNext).performClick();
        return one;
    }

    @Test
    public void createASuperPostPaidFromTheWallet() throws Exception {
        Store.User me = HomeActivityTest.signIn("9711700001", "Kiran");
        TestServer.get().store().credit(me, 500, "buy_coins", "test");
        pref().setWalletCoin("500");
        SuperPostActivity one = firstStepWithAPhoto("Fresh bread every morning");
        Intent second = nextStarted(one, SuperShareTwoActivity.class);
        SuperShareTwoActivity two = Robolectric.buildActivity(SuperShareTwoActivity.class, second).setup().get();

        LocalDate today = LocalDate.now();
        pickDate(two, R.id.edStartDate, today);
        pickDate(two, R.id.edEndDate, today.plusDays(3));
        assertEquals("60", ((TextView) two.findViewById(R.id.tvEstimentedPts)).getText().toString());
        two.findViewById(R.id.tvLocation).performClick();
        Intent search = shadowOf(two).getNextStartedActivity();
        shadowOf(two).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("address", "4 Mill Road, Pune")
                .putExtra("latitude", 18.52).putExtra("longitude", 73.85));
        assertEquals("4 Mill Road, Pune", ((TextView) two.findViewById(R.id.tvLocation)).getText().toString());
        two.findViewById(R.id.ivDone).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvOk) != null
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        HomeFeedTest.waitWithClock(two::isFinishing);

        Store.Post post = TestServer.get().store().posts.values().stream().filter(p -> p.userId.equals(me.id)).findFirst().get();
        assertEquals("1", post.type);
        assertEquals("Fresh bread every morning", post.description);
        assertEquals(1, post.mediaIds.size());
        assertEquals(today.plusDays(3).toString(), post.downDate);
        assertEquals("4 Mill Road, Pune", post.promotionAddress);
        assertEquals(440, me.wallet, 0.001);
        shadowOf(one).receiveResult(second, Activity.RESULT_OK, shadowOf(two).getResultIntent());
        assertTrue(one.isFinishing());
    }

    @Test
    public void withoutAPromotionAreaTheLocationRowIsHiddenAndThePostIsStillCreated() throws Exception {
        Store store = TestServer.get().store();
        synchronized (store) {
            store.commonSettings.addProperty("super_post_promotion_area_enabled", 0);
        }
        try {
            Store.User me = HomeActivityTest.signIn("9711700002", "Lalit");
            store.credit(me, 500, "buy_coins", "test");
            pref().setWalletCoin("500");
            SuperPostActivity one = firstStepWithAPhoto("Sunday market stalls");
            assertEquals(0, pref().getCommonSettings().getSuper_post_promotion_area_enabled());
            Intent second = nextStarted(one, SuperShareTwoActivity.class);
            SuperShareTwoActivity two = Robolectric.buildActivity(SuperShareTwoActivity.class, second).setup().get();
            assertFalse(two.findViewById(R.id.tvLocation).isShown());

            LocalDate today = LocalDate.now();
            pickDate(two, R.id.edStartDate, today);
            pickDate(two, R.id.edEndDate, today.plusDays(3));
            two.findViewById(R.id.ivDone).performClick();
            GiftsActivityTest.waitForDialog(two.getString(R.string.warning_post_viewer));
            ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
            HomeFeedTest.waitWithClock(two::isFinishing);

            Store.Post post = store.posts.values().stream().filter(p -> p.userId.equals(me.id)).findFirst().get();
            assertEquals("1", post.type);
            assertEquals("", post.promotionAddress);
            assertEquals(440, me.wallet, 0.001);
        } finally {
            synchronized (store) {
                store.commonSettings.addProperty("super_post_promotion_area_enabled", 1);
            }
        }
    }
}
