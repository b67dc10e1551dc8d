package com.veldetor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import stub.server.RestServer;

/** The REST stand-in, started once in this JVM where the app's settings point, and waiting for the app. */
public final class TestServer {

    private static RestServer server;

    private TestServer() {
    }

    public static synchronized RestServer get() {
        if (server == null) {
            try {
                server = RestServer.start(8080, 4000);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Runs the main looper (and lets background calls finish) until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
