package com.veldetor;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import stub.server.RestServer;

/** The REST stand-in, started once in this JVM where the app's settings point, and waiting for the app. */
public final class TestServer {

    private static RestServer server;

    private TestServer() {
    }

    public static synchronized RestServer get() {
        // The phone has no Google advertising-id service (Audience Network's ads ask for it): binding it fails.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        if (server == null) {
            try {
                server = RestServer.start(port(R.string.setting_base_url), port(R.string.setting_app_module_url));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    private static int port(int setting) {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(setting)).getPort();
    }

    /**
     * Runs the main looper (and lets background calls finish) until the condition holds, for at most 30 s. Its clock
     * moves as real time passes, as a phone's does, so delayed tasks run when they are due.
     */
    public static void waitFor(BooleanSupplier condition) {
        long last = System.currentTimeMillis();
        long end = last + 30_000;
        while (!condition.getAsBoolean()) {
            long now = System.currentTimeMillis();
            if (now > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
