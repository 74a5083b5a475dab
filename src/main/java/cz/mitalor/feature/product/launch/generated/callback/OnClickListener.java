/*
 * Turns each click into a call on one shared Listener, passing the callbackId fixed at
 * construction and the clicked view, so one listener can serve many views and tell them apart by
 * that id.
 */
package cz.mitalor.feature.product.launch.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    public final Listener mListener;

    public final int mCallbackId;

    public OnClickListener(Listener listener, int callbackId) {
        mListener = listener;
        mCallbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mCallbackId, callbackArg_0);
    }

    public interface Listener {

        void _internalCallbackOnClick(int viewId, android.view.View callbackArg_0);
    }
}
