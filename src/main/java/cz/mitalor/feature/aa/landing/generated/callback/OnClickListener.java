/*
 * Instances are immutable. onClick passes the stored callbackId and the clicked view straight
 * through, so the listener can tell sources apart only by the ids it handed out.
 */
package cz.mitalor.feature.aa.landing.generated.callback;

import android.view.View;

/**
 * Forwards every click to one shared listener, tagged with callbackId so a single listener can
 * serve several views.
 */
public final class OnClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        this.listener._internalCallbackOnClick(callbackId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, View view);
    }
}
