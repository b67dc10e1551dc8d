package com.veldetor.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.data.network.model.Profile;
import com.veldetor.ui.home.HomeActivity;
import com.veldetor.ui.home.HomeActivityTest;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import com.veldetor.ui.tablayout.CustomTabLayout;
import com.veldetor.ui.transaction.CoinHistoryActivity;
import com.veldetor.ui.transaction.transactionHistory.TransactionHistoryActivity;
import com.veldetor.ui.wallet.myrefferals.MyRefferalsActivity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stub.server.Store;

import static com.veldetor.ui.gifts.GiftsActivityTest.user;
import static com.veldetor.ui.gifts.GiftsActivityTest.waitForDialog;
import static com.veldetor.ui.gifts.GiftsActivityTest.waitWithAds;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletFragmentTest {

    private final Store store = TestServer.get().store();

    private Store.User signIn(String mobile, String name, double coins) {
        Store.User me = HomeActivityTest.signIn(mobile, name);
        if (coins > 0) synchronized (store) {
            store.credit(me, coins, "like", "Likes");
        }
        return me;
    }

    /** Home with the wallet tab chosen on the bottom bar. */
    private static HomeActivity walletTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BottomNavigationView bar = home.findViewById(R.id.bnve);
        bar.setSelectedItemId(bar.getMenu().getItem(3).getItemId());
        TestServer.waitFor(() -> shown(home) instanceof WalletFragment);
        return home;
    }

    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static View open(HomeActivity home, int row, Class<?> fragment) {
        shown(home).getView().findViewById(row).performClick();
        TestServer.waitFor(() -> fragment.isInstance(shown(home)) && shown(home).getView() != null);
        return shown(home).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    @Test
    public void overviewShowsTheMonthsEarningsAndTheBalanceWithLocalPoints() {
        Store.User me = signIn("9711400011", "Sam", 6);
        synchronized (store) {
            store.credit(me, 4, "comment", "Comments");
            store.credit(me, 50, "transfer_in", "Coins received from Tom");
        }
        VerifyOtpActivityTest.pref().addScratchPoint(5);
        HomeActivity home = walletTab();
        View wallet = shown(home).getView();
        TestServer.waitFor(() -> "10".equals(text(wallet, R.id.tvTotalPoints)));
        assertEquals("6", text(wallet, R.id.tvSuperPoints));
        assertEquals("1", text(wallet, R.id.tvCmntCount));
        assertEquals("40%", text(wallet, R.id.tvCmntFromTotal));
        assertEquals(home.getString(R.string.pts, "65.0"), text(home.getWindow().getDecorView(), R.id.tvWalletPoints));
    }

    @Test
    public void transfersPointsToAMobileNumber() {
        Store.User me = signIn("9711400012", "Tara", 100);
        Store.User other = user("9711400013", "Uma");
        View form = open(walletTab(), R.id.llTransferPoints, TransferPointsFragment.class);
        assertFalse("a raw format string", texts(form).stream().anyMatch(t -> t.contains("%1$s")));
        ((EditText) form.findViewById(R.id.edMobileNo)).setText(other.mobile);
        ((EditText) form.findViewById(R.id.edPoints)).setText("30");
        form.findViewById(R.id.tvTransferNow).performClick();
        waitForDialog(form.getContext().getString(R.string.successfully_transfer_money));
        assertEquals(70, me.wallet, 0);
        assertEquals(30, other.wallet, 0);
    }

    @Test
    public void transferNeedsPointsAKnownNumberAndTheBalance() {
        Store.User me = signIn("9711400014", "Vera", 10);
        View form = open(walletTab(), R.id.llTransferPoints, TransferPointsFragment.class);
        ((EditText) form.findViewById(R.id.edMobileNo)).setText("9711400015");
        form.findViewById(R.id.tvTransferNow).performClick();
        waitForDialog(form.getContext().getString(R.string.error_somo_points));
        ((EditText) form.findViewById(R.id.edPoints)).setText("5");
        form.findViewById(R.id.tvTransferNow).performClick();
        waitForDialog("No user is registered with this mobile number.");
        Store.User other = user("9711400015", "Wren");
        ((EditText) form.findViewById(R.id.edPoints)).setText("50");
        form.findViewById(R.id.tvTransferNow).performClick();
        waitForDialog("You don't have enough coins.");
        assertEquals(10, me.wallet, 0);
        assertEquals(0, other.wallet, 0);
    }

    private View redeemForm(HomeActivity home) {
        Profile p = VerifyOtpActivityTest.pref().getUserData();
        p.setBirthday("1990-01-01");
        p.setCity("Pune");
        p.setAddress("1 Main Road");
        VerifyOtpActivityTest.pref().setUserData(p);
        View form = open(home, R.id.llRedeem, RedeemMoneyFragment.class);
        TestServer.waitFor(() -> text(form, R.id.tvMinRedeemPoint).contains("500"));
        assertFalse("a raw format string", texts(form).stream().anyMatch(t -> t.contains("%1$s")));
        form.findViewById(R.id.llPaytm).performClick();
        ((EditText) form.findViewById(R.id.edMobileNo)).setText("9711400099");
        ((Spinner) form.findViewById(R.id.spWithdrawalType)).setSelection(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    private static void redeem(View form, String coins) {
        ((EditText) form.findViewById(R.id.edAmount)).setText(coins);
        form.findViewById(R.id.tvRedeemNow).performClick();
    }

    @Test
    public void redeemTakesTheFeeAndOpensCoinHistory() {
        Store.User me = signIn("9711400016", "Xena", 1000);
        HomeActivity home = walletTab();
        View form = redeemForm(home);
        // NDSpinner reports a choice with its selectedView, which is null while the spinner has no row laid out
        Spinner types = form.findViewById(R.id.spWithdrawalType);
        assertTrue(types.isShown());
        types.getOnItemSelectedListener().onItemSelected(types, null, 3, types.getItemIdAtPosition(3));
        redeem(form, "600");
        Intent[] next = new Intent[1];
        waitWithAds(() -> {
            next[0] = shadowOf(home).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null;
        });
        assertEquals(CoinHistoryActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(400, me.wallet, 0);
        CoinHistoryActivity history = Robolectric.buildActivity(CoinHistoryActivity.class, next[0]).setup().get();
        View screen = history.getWindow().getDecorView();
        TestServer.waitFor(() -> texts(screen).contains("Redeem to paytm") && texts(screen).contains("- 600 pts"));
        ((ViewPager) history.findViewById(R.id.pager)).setCurrentItem(1);
        TestServer.waitFor(() -> texts(screen).contains("Rs 5.4"));
    }

    @Test
    public void redeemKeepsToTheMinimumTheDailyLimitAndTheBalance() {
        Store.User me = signIn("9711400017", "Yara", 1000);
        View form = redeemForm(walletTab());
        redeem(form, "100");
        waitForDialog(form.getContext().getString(R.string.error_valid_amount));
        redeem(form, "2100");
        waitForDialog("You can redeem up to 2000 coins a day.");
        redeem(form, "1500");
        waitForDialog("You don't have enough coins.");
        assertEquals(1000, me.wallet, 0);
    }

    @Test
    public void buyCoinsRecordsThePaymentTheAppReports() {
        Store.User me = signIn("9711400018", "Zoe", 0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showFragments(new AddMoneyFragment());
        TestServer.waitFor(() -> shown(home) instanceof AddMoneyFragment);
        View form = shown(home).getView();
        form.findViewById(R.id.tvTenRupee).performClick();
        form.findViewById(R.id.tvProceed).performClick();
        TestServer.waitFor(() -> VerifyOtpActivityTest.pref().getServerWalletCoin() == 1000);
        assertEquals(1000, me.wallet, 0);
    }

    @Test
    public void reportsShowEachMonthsEarnings() {
        Store.User me = signIn("9711400019", "Abel", 7);
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        synchronized (store) {
            store.credit(me, 9, "share", "Shares").createdAt = new SimpleDateFormat("yyyy-MM-15 10:00:00", Locale.US).format(last.getTime());
        }
        String lastMonth = new SimpleDateFormat("MM-yyyy", Locale.US).format(last.getTime());
        last.add(Calendar.MONTH, -1);
        Profile p = VerifyOtpActivityTest.pref().getUserData();
        p.setCreated_at(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(last.getTime()));
        VerifyOtpActivityTest.pref().setUserData(p);
        AllReportsActivity reports = Robolectric.buildActivity(AllReportsActivity.class).setup().get();
        TestServer.waitFor(() -> {
            for (Fragment f : reports.getSupportFragmentManager().getFragments())
                if (f.getView() != null && lastMonth.equals(f.getArguments().getString(WalletReportFragment.EXTRA_MDATE)))
                    return "9".equals(text(f.getView(), R.id.tvTotalPoints));
            return false;
        });
        assertEquals(3, reports.getSupportFragmentManager().getFragments().size());

        // an account exactly six calendar months old still gets six month tabs, this month included
        Calendar sixAgo = Calendar.getInstance();
        sixAgo.add(Calendar.MONTH, -6);
        p.setCreated_at(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(sixAgo.getTime()));
        VerifyOtpActivityTest.pref().setUserData(p);
        AllReportsActivity older = Robolectric.buildActivity(AllReportsActivity.class).setup().get();
        assertEquals(6, ((CustomTabLayout) older.findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(6, ((ViewPager) older.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void myReferralsListsWhoJoinedWithMyCode() {
        Store.User me = signIn("9711400020", "Bea", 0);
        user("9711400021", "Cyd").referredBy = me.id;
        user("9711400022", "Dov").referredBy = me.id;
        MyRefferalsActivity screen = Robolectric.buildActivity(MyRefferalsActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        TestServer.waitFor(() -> texts(root).contains("Cyd") && texts(root).contains("Dov"));
    }

    @Test
    public void transactionHistoryPagesTheLedger() {
        Store.User me = signIn("9711400023", "Eli", 0);
        synchronized (store) {
            String id;
            do id = store.nextId(); while (String.valueOf(Long.parseLong(id) + 13).length() != id.length());
            for (int i = 1; i <= 12; i++) store.credit(me, i, "like", "Like " + i);
        }
        TransactionHistoryActivity screen = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rvTransactionhistory);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        assertTrue(texts(rows).contains("Like 12"));
        rows.scrollBy(0, 10000);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 12);
    }
}
