package com.veldetor.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import com.veldetor.R;
import com.veldetor.TestServer;
import com.veldetor.ui.home.HomeActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class RegisterUserDetailActivityTest {

    /** A photo on the phone, as the gallery would hand it over. */
    public static Uri photo() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 120, 200));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gallery-photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** A user just signed up, on the profile screen, with the permissions the screen asks for granted, on a phone that knows where it is. */
    private static RegisterUserDetailActivity open(String mobile) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Intent intent = VerifyOtpActivityTest.signUp(mobile, "secret");
        return Robolectric.buildActivity(RegisterUserDetailActivity.class, intent).setup().get();
    }

    private static void save(RegisterUserDetailActivity screen, String name, String username) {
        ((EditText) screen.findViewById(R.id.edFullname)).setText(name);
        ((EditText) screen.findViewById(R.id.edUsername)).setText(username);
        screen.findViewById(R.id.llUpload).performClick();
    }

    @Test
    public void completeProfileAfterSignUp() throws IOException {
        Store store = TestServer.get().store();
        RegisterUserDetailActivity screen = open("7000100012");
        Store.User user = store.userByMobile("7000100012");

        // avatar: photo → "Choose from Library" → the picked image → crop → upload
        screen.findViewById(R.id.ivProPic).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo()));
        TestServer.waitFor(() -> store.media.values().stream().anyMatch(m -> m.userId.equals(user.id)));
        // the answer (the uploaded photo's id and url) reaches the screen just after
        long settled = System.currentTimeMillis() + 500;
        TestServer.waitFor(() -> System.currentTimeMillis() > settled);

        screen.findViewById(R.id.rlFemale).performClick();
        save(screen, "Asha Rao", "asha_rao");
        VerifyOtpActivityTest.nextStarted(screen, HomeActivity.class);
        assertEquals("Asha Rao", user.name);
        assertEquals("asha_rao", user.username);
        assertEquals("female", user.gender);
        assertEquals("12.97,77.59", user.latitude + "," + user.longitude);
        assertTrue(store.media.get(user.avatarId).bytes.length > 0);
        assertEquals(1, user.profileCompleted);
        assertTrue(VerifyOtpActivityTest.pref().isLogin());
    }

    @Test
    public void emptyNameOrTakenUsernameIsRefused() {
        TestServer.get().store().createUser("7000100013", "+91", "pw").username = "taken_profile_a";
        RegisterUserDetailActivity screen = open("7000100014");
        save(screen, " ", "someone");
        assertEquals(screen.getString(R.string.error_fullname), VerifyOtpActivityTest.dialogText());
        save(screen, "Asha", "taken_profile_a");
        TestServer.waitFor(() -> "The username has already been taken.".equals(VerifyOtpActivityTest.dialogText()));
        assertEquals(0, TestServer.get().store().userByMobile("7000100014").profileCompleted);
    }
}
