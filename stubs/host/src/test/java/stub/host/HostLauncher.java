package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.veldetor.ui.splash.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host launcher (run by ./run, not by the tests): starts the app under Robolectric as the phone
 * would, from the launcher activity with the manifest's application (SomoApp), against the REST
 * stand-in and prosody that ./run started. The phone's user grants the permissions the app asks
 * for; no clicks. It follows the screens the app opens by itself, then prints the screen it
 * settles on with its visible texts and writes a screenshot PNG to the system property
 * host.screenshot (default target/screenshot.png). Each run is a fresh phone: Robolectric keeps no
 * preferences between runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HostLauncher {

    /** Real time a screen gets to answer (network, delayed routing) before it counts as settled. */
    private static final long SETTLE_MS = 15_000;
    private static final int MAX_HOPS = 6;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) shadowOf(app).grantPermissions(info.requestedPermissions);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        for (int hop = 0; hop < MAX_HOPS; hop++) {
            Intent next = settle(screen.get());
            if (next == null) break;
            System.out.println("[host] " + screen.get().getClass().getName() + " starts " + next);
            if (next.getComponent() == null) break;
            ActivityController<? extends Activity> previous = screen.pause();
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            previous.stop();
            if (previous.get().isFinishing()) previous.destroy();
        }

        Activity shown = screen.get();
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
    }

    /** Runs the main looper and its clock while the app's background work answers; returns the activity it starts, if any. */
    private static Intent settle(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        return null;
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
