/*
 * Forwards an EditText's done event to a shared Listener along with the callbackId fixed at
 * construction, so one Listener can handle several fields and tell them apart by that id.
 */
package cz.mitalor.initialscreens.generated.callback;

public final class OnDoneListener implements cz.mitalor.initialscreens.util.binding.OnDoneListener {
    final Listener listener;
    final int callbackId;

    public OnDoneListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onDone(android.widget.EditText v) {
        listener._internalCallbackOnDone(callbackId, v);
    }

    public interface Listener {
        void _internalCallbackOnDone(int sourceId , android.widget.EditText v);
    }
}
