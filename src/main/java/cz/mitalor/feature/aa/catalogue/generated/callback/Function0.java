/*
 * Wraps a numbered callback as a Kotlin no-argument function: invoke forwards its fixed index to
 * one shared Listener, which decides by that index what to run and returns its Unit result.
 */
package cz.mitalor.feature.aa.catalogue.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {
    public final int index;
    public final Listener listener;
    public Function0(Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }
    @Override
    public final Unit invoke() {
        return this.listener._internalCallbackInvoke(index);
    }
    public interface Listener {
        Unit _internalCallbackInvoke(int index);
    }
}
