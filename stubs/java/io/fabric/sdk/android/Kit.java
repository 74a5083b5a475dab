// Stand-in for io.fabric.sdk.android.Kit (Fabric SDK, not served by any registry here): the type
// of the kits that Fabric.with starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
