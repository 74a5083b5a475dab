/*
 * Wraps a Kotlin no-argument function around a shared Listener. invoke passes the stored
 * callbackId, so one Listener can serve many callbacks and tell them apart by id.
 */
package cz.mitalor.feature.aa.pdp.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {
    public final Listener listener;
    public final int callbackId;

    public Function0(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public Unit invoke() {
        return this.listener._internalCallbackInvoke(callbackId);
    }

    public interface Listener {
        Unit _internalCallbackInvoke(int callbackId);
    }
}
