/*
 * Stand-in for io.fabric.sdk.android.Fabric (Fabric, not on Maven Central): crash reporting is not
 * rebuilt, so starting the kits does nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static final Fabric INSTANCE = new Fabric();

    public static Fabric with(Context context, Kit... kits) {
        return INSTANCE;
    }
}
