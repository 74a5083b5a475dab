/*
 * Adapts a View click into a Listener call, handing over the position fixed at construction so one
 * Listener can tell apart the many views wired to it.
 */
package cz.mitalor.feature.twotab.register.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mPosition;

    public interface Listener {
        void _internalCallbackOnClick(int position, android.view.View v);
    }

    public OnClickListener(Listener listener, int position) {
        this.mListener = listener;
        this.mPosition = position;
    }

    @Override
    public void onClick(android.view.View v) {
        mListener._internalCallbackOnClick(mPosition, v);
    }
}
