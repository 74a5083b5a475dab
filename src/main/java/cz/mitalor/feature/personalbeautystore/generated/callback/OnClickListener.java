/*
 * Click listener that forwards every click, together with the fixed callbackId it was built with,
 * to a shared Listener. The listener tells the callbacks apart by that id and also receives the
 * clicked view.
 */
package cz.mitalor.feature.personalbeautystore.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int callbackId;
    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }
    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(callbackId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View view);
    }
}
