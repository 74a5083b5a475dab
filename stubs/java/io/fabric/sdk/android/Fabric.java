// Stand-in for io.fabric.sdk.android.Fabric (Fabric SDK, not served by any registry here). Called
// members only: with() starts the given kits, isInitialized() tells whether it ran.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static volatile boolean initialized;

    public static void with(Context context, Kit... kits) {
        // The kits are ignored here; Fabric starts them.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
