/*
 * Adapts a View click into a call on a shared Listener, passing the position fixed at construction
 * so that one Listener can tell its click sources apart.
 */
package cz.mitalor.feature.oldnotificationlist.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int position;

    public interface Listener {
        void _internalCallbackOnClick(int id, View view);
    }

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        // The position is passed as the id argument, so a Listener that serves several views can
        // branch on it.
        this.listener._internalCallbackOnClick(this.position, view);
    }
}
