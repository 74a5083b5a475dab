/*
 * Wraps a listener and a fixed callbackId as a Kotlin no-argument function, so each invocation
 * reports that id to the listener and returns the Unit the listener gives back.
 */
package cz.mitalor.feature.terms.generated.callback;

import kotlin.Unit;

/**
 * Adapts a Kotlin no-argument function to one shared listener, passing callbackId so a single
 * listener can serve several sources.
 */
public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {
    public final Listener listener;
    public final int callbackId;

    public Function0(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public Unit invoke() {
        return listener._internalCallbackInvoke(callbackId);
    }
    public interface Listener {
        Unit _internalCallbackInvoke(int callbackId);
    }
}
