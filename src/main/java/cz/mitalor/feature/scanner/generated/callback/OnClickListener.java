/*
 * Wraps a view click in a call to a shared Listener and passes along the stored view id, so one
 * listener can tell many views apart.
 */
package cz.mitalor.feature.scanner.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mViewId;
    public OnClickListener(Listener listener, int viewId) {
        mListener = listener;
        mViewId = viewId;
    }
    @Override
    public void onClick(android.view.View v) {
        mListener._internalCallbackOnClick(mViewId, v);
    }
    public interface Listener {
        void _internalCallbackOnClick(int viewId, android.view.View view);
    }
}
