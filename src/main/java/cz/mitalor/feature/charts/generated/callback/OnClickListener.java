/*
 * Forwards a view click to a shared Listener along with the integer id fixed at construction, so
 * one listener object can serve several click sources and tell them apart by that id.
 */
package cz.mitalor.feature.charts.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mCallbackId;

    public OnClickListener(Listener listener, int callbackId) {
        mListener = listener;
        mCallbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mCallbackId, view);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
