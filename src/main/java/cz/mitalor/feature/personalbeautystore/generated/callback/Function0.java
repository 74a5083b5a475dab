/*
 * Adapts a Kotlin no-argument function to a shared Listener: invoke forwards the stored
 * callbackId, so one listener can serve several callbacks, tell them apart by id and supply the
 * Unit result.
 */
package cz.mitalor.feature.personalbeautystore.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final Listener listener;
    public final int callbackId;
    public Function0(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }
    @Override
    public kotlin.Unit invoke() {
        return listener._internalCallbackInvoke(callbackId);
    }
    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int callbackId);
    }
}
