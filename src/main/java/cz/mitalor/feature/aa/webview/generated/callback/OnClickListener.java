/*
 * Both fields are fixed at construction, so every click on a view using this instance reaches the
 * same Listener with the same callbackId, plus the clicked View, and nothing is reported back to
 * the view.
 */
package cz.mitalor.feature.aa.webview.generated.callback;

import android.view.View;

/**
 * Forwards clicks to one shared listener together with callbackId, so a single listener can tell
 * which source fired.
 */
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
