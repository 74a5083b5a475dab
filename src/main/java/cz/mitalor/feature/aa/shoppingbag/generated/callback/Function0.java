/*
 * Turns a Kotlin no-argument function call into a Listener call: invoke hands the
 * construction-time index to _internalCallbackInvoke and returns its result, so one listener can
 * serve several callbacks.
 */
package cz.mitalor.feature.aa.shoppingbag.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0 {

    public final Listener listener; public final int index;

    public Function0(Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public kotlin.Unit invoke() {
        kotlin.Unit result = listener._internalCallbackInvoke(index);
        return result;
    }

    
    public interface Listener {
        
        kotlin.Unit _internalCallbackInvoke(int index);
    }
}
