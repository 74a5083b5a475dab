/*
 * Adapts View.OnClickListener to a numbered callback: each click forwards its fixed source id and
 * the clicked view to one Listener, so a binding can route several click sources through one
 * method.
 */
package cz.mitalor.feature.aa.main.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener= listener;
        mSourceId= sourceId;
    }
    @Override
    public void onClick(android.view.View arg0) {
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }
    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
