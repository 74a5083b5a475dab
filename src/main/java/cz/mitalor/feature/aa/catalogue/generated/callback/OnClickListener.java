/*
 * Adapts a numbered callback to a view click listener: each click forwards the fixed index and the
 * clicked view to one shared Listener, which tells its callbacks apart by that index.
 */
package cz.mitalor.feature.aa.catalogue.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final int index;
    public final Listener listener;
    public OnClickListener(Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }
    @Override
    public final void onClick(View callbackArg_0) {
        this.listener._internalCallbackOnClick(index, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int index, View callbackArg_0);
    }
}
