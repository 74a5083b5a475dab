/*
 * Adapts a Kotlin no-argument function to a shared listener: each instance keeps an index, and
 * invoke() passes that index to _internalCallbackInvoke and returns its Unit result.
 */
package cz.mitalor.feature.aa_brand.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    // callback field
    final public Listener _listener;
    // index field
    final public int _index;

    public Function0(Listener listener, int index) {
        this._listener = listener;
        this._index = index;
    }

    @Override
    public kotlin.Unit invoke() {
        return _listener._internalCallbackInvoke(this._index);
    }

    public interface Listener {

        kotlin.Unit _internalCallbackInvoke(int itemIndex);
    }
}
