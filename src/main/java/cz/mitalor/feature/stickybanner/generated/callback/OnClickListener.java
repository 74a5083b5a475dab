/*
 * Adapts a platform click to a shared callback: each instance stores one listener and an integer
 * id, and every click forwards that id with the clicked view.
 */
package cz.mitalor.feature.stickybanner.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener; public final int mCallbackId;
    public OnClickListener(Listener listener, int cId) { mListener = listener; mCallbackId = cId; }
    @Override
    public void onClick(android.view.View callbackArg_0) { mListener._internalCallbackOnClick(mCallbackId, callbackArg_0); }
    public interface Listener { public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0); }
}
