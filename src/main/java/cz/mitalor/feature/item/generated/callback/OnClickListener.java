/*
 * Turns a View click into a call on its Listener, passing the fixed source id given at
 * construction, so one Listener can tell several clicked views apart.
 */
package cz.mitalor.feature.item.generated.callback;

// 1) onClick
// 2) onAddToBagClick
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener; public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {  
        mListener = listener; mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View arg0) {
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
