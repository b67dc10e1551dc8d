package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldetor.R;
import com.veldetor.ui.splash.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host launcher (run by ./run, not by the tests): starts the app under Robolectric as the phone
 * would, from the launcher activity with the manifest's application (SomoApp), against the REST
 * stand-in and prosody that ./run started. The phone's user grants the permissions the app asks
 * for. It follows the screens the app opens (handing a finished screen's result back to the one
 * that asked for it), then prints the screen it settles on with its visible texts and writes a
 * screenshot PNG to the system property host.screenshot (default target/screenshot.png).
 * The phone's storage (the app's preferences) is kept in host.phone/prefs.json between runs, so a
 * stored sign-in stays. With host.signIn (a mobile number) and host.password the user signs in:
 * gets past the intro, types the number, the code of the SMS (the stand-in's log, host.sms) and
 * the password, and for a new account a name and username.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HostLauncher {

    /** Real time a screen gets to answer (network, delayed routing) before it counts as settled. */
    private static final long SETTLE_MS = 15_000;
    private static final int MAX_HOPS = 10;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) shadowOf(app).grantPermissions(info.requestedPermissions);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e7f1a2b3c4d5e6f");
        // no Google advertising-id service on this phone (Audience Network's ads ask for it): binding it fails
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        File prefs = new File(System.getProperty("host.phone", "target/run-phone"), "prefs.json");
        if (prefs.exists()) restorePrefs(app, prefs);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Map<Activity, Intent> startedWith = new HashMap<>();
        Set<Activity> actedOn = new HashSet<>();
        stack.push(Robolectric.buildActivity(SplashActivity.class, launch).setup());
        for (int hop = 0; hop < MAX_HOPS; hop++) {
            Activity top = stack.peek().get();
            ShadowActivity.IntentForResult next = settle(top);
            if (next == null && actedOn.add(top) && signIn(top)) next = settle(top);
            if (next == null && top.isFinishing() && stack.size() > 1) {
                ActivityController<? extends Activity> done = stack.pop();
                System.out.println("[host] " + top.getClass().getName() + " finishes");
                shadowOf(stack.peek().get()).receiveResult(startedWith.get(top), shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                stack.peek().resume();
                done.destroy();
                continue;
            }
            if (next == null) break;
            System.out.println("[host] " + top.getClass().getName() + " starts " + next.intent);
            if (next.intent.getComponent() == null) {
                // another app's picker (no such app on this phone): the user backs out of it
                shadowOf(top).receiveResult(next.intent, Activity.RESULT_CANCELED, null);
                continue;
            }
            ActivityController<? extends Activity> previous = stack.peek().pause();
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class), next.intent).setup();
            startedWith.put(screen.get(), next.intent);
            previous.stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
                stack.pop();
            }
            stack.push(screen);
        }

        Activity shown = stack.peek().get();
        View decor = shown.getWindow().getDecorView();
        System.out.println("[host] on screen: " + shown.getClass().getName());
        printTexts(decor);
        Bitmap bitmap = Bitmap.createBitmap(decor.getMeasuredWidth(), decor.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            System.out.println("[host] dialog: " + dialog.getClass().getName());
            printTexts(window);
            canvas.drawARGB(0x99, 0, 0, 0);
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File file = new File(System.getProperty("host.screenshot", "target/screenshot.png")).getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[host] screenshot: " + file);
        savePrefs(app, prefs);
    }

    /** The phone's user signs in on the screen shown, when ./run was given a number; true when they acted. */
    private static boolean signIn(Activity screen) throws Exception {
        String mobile = System.getProperty("host.signIn", ""), password = System.getProperty("host.password", "");
        if (mobile.isEmpty()) return false;
        switch (screen.getClass().getSimpleName()) {
            case "OnboardingActivity":
                return screen.findViewById(R.id.llLetsGetStarted).performClick();
            case "LoginActivity":
                ((EditText) screen.findViewById(R.id.edMobileNo)).setText(mobile);
                return screen.findViewById(R.id.llGetOtp).performClick();
            case "VerifyOtpActivity":
                if (screen.findViewById(R.id.edVerificationCode).isShown()) {
                    String code = "";
                    for (String line : Files.readAllLines(new File(System.getProperty("host.sms", "target/rest-stub.log")).toPath()))
                        if (line.startsWith("[rest-stub] OTP for ") && line.contains(mobile + ": ")) code = line.substring(line.lastIndexOf(' ') + 1);
                    ((EditText) screen.findViewById(R.id.edVerificationCode)).setText(code);
                    ((EditText) screen.findViewById(R.id.edConfPassword)).setText(password);
                }
                ((EditText) screen.findViewById(R.id.edPassword)).setText(password);
                return screen.findViewById(R.id.llVerify).performClick();
            case "RegisterUserDetailActivity":
                ((EditText) screen.findViewById(R.id.edFullname)).setText("User " + mobile.substring(mobile.length() - 4));
                ((EditText) screen.findViewById(R.id.edUsername)).setText("user" + mobile);
                return screen.findViewById(R.id.llUpload).performClick();
            default:
                return false;
        }
    }

    /** The app's preferences (every file's text and flag entries, which is all the app stores) as they were at the end of the last run. */
    private static void restorePrefs(Application app, File file) throws Exception {
        Map<String, Map<String, Object>> all = new Gson().fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Map<String, Object>>>() { }.getType());
        for (Map.Entry<String, Map<String, Object>> f : all.entrySet()) {
            SharedPreferences.Editor editor = app.getSharedPreferences(f.getKey(), 0).edit();
            for (Map.Entry<String, ?> e : f.getValue().entrySet()) {
                if (e.getValue() instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean) e.getValue());
                else if (e.getValue() instanceof String) editor.putString(e.getKey(), (String) e.getValue());
            }
            editor.commit();
        }
    }

    private static void savePrefs(Application app, File file) throws Exception {
        Map<String, Map<String, ?>> all = new HashMap<>();
        File[] files = new File(app.getApplicationInfo().dataDir, "shared_prefs").listFiles();
        for (File f : files == null ? new File[0] : files)
            if (f.getName().endsWith(".xml")) {
                String name = f.getName().substring(0, f.getName().length() - 4);
                all.put(name, app.getSharedPreferences(name, 0).getAll());
            }
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new Gson().toJson(all).getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper and its clock while the app's background work answers; returns the activity it starts, if any. */
    private static ShadowActivity.IntentForResult settle(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MS;
        while (System.currentTimeMillis() < end && !activity.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            if (next != null) return next;
            Thread.sleep(100);
        }
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Visible texts in view-tree order (an empty field shows its hint; a faded-out pager page shows nothing). */
    private static void printTexts(View v) {
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0) return;
        if (v instanceof TextView && v.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) v).getText();
            if (text.length() == 0 && v instanceof EditText) text = ((EditText) v).getHint();
            if (text != null && text.toString().trim().length() > 0)
                System.out.println("[host]   " + v.getClass().getSimpleName() + ": " + text.toString().trim());
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
    }
}
