/*
 * Turns an Android click into a call to _internalCallbackOnClick with the callbackId fixed at
 * construction and the clicked view. A single listener object can therefore handle many views and
 * tell them apart by id.
 */
package cz.mitalor.feature.browser.generated.callback;

/**
 * <p>A callback to be invoked.</p>
 *
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int callbackId;

    public interface Listener {
        /**
         * <p>Executes a callback.</p>
         *
         */
        void _internalCallbackOnClick(int callbackId, android.view.View v);
    }

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View v0) {
        listener._internalCallbackOnClick(callbackId, v0);
    }
}
