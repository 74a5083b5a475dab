/*
 * Turns a plain View.OnClickListener into one Listener call that carries a fixed source id, so a
 * single Listener can serve several views and tell them apart by that id.
 */
package cz.mitalor.oriflamebrowser.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }
}
