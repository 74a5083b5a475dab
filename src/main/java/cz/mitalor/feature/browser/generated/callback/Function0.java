/*
 * Adapts a Kotlin no-argument function to a Listener. invoke passes the stored callbackId to
 * _internalCallbackInvoke and returns its Unit, so one listener can serve several callbacks told
 * apart by id.
 */
package cz.mitalor.feature.browser.generated.callback;

/**
 * <p>A callback to be invoked.</p>
 *
 */
public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final Listener listener;
    public final int callbackId;

    public interface Listener {
        /**
         * <p>Executes a callback.</p>
         *
         */
        kotlin.Unit _internalCallbackInvoke(int callbackId);
    }

    public Function0(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public kotlin.Unit invoke() {
        return listener._internalCallbackInvoke(callbackId);
    }
}
