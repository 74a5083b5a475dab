/*
 * Turns a view click into a call on a shared Listener tagged with the callbackId fixed at
 * construction, so one Listener can serve many views and tell them apart by that id.
 */
package cz.mitalor.initialscreens.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View v) {
        listener._internalCallbackOnClick(callbackId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View v);
    }
}
