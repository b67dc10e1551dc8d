package com.veldetor.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.ui.login.VerifyOtpActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountryListActivityTest {

    @Test
    public void pickACountryReturnsItsCode() {
        VerifyOtpActivityTest.phone();
        CountryListActivity screen = Robolectric.buildActivity(CountryListActivity.class).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.recycler_countryDialog);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        ((EditText) screen.findViewById(R.id.edSearch)).setText("bra");
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Brazil", ((TextView) row.findViewById(R.id.tvCountryName)).getText().toString());
        row.findViewById(R.id.llCountry).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("55", shadowOf(screen).getResultIntent().getStringExtra("code"));
    }
}
