/*
 * Forwards a view click to the shared Listener together with the fixed position given at
 * construction, so one listener can tell many click sources apart by that integer.
 */
package cz.mitalor.feature.dashboard.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(position, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int position, android.view.View view);
    }
}
