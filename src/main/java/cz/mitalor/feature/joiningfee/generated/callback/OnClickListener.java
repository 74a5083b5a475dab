/*
 * Turns a View click into a call on Listener that carries the callbackId given at construction, so
 * one Listener can serve several views and tell them apart by that id.
 */
package cz.mitalor.feature.joiningfee.generated.callback;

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

        void _internalCallbackOnClick(
            int sourceId,
            android.view.View view
        );
    }
}
